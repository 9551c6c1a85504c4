package cn.seldenor.modulepersonal.ui.setting.address

import personal.state.AddressModelResult
import io.reactivex.functions.Function

/**
 * Maps the same way as ErrorResultMapper; fetchCommonAddresses uses this one.
 */
object ThrowableResultMapper : Function<Throwable, AddressModelResult> {
    override fun apply(it: Throwable) = AddressModelResult.fromError(it)
}
