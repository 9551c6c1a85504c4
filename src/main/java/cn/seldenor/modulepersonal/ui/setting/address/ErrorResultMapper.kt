package cn.seldenor.modulepersonal.ui.setting.address

import personal.state.AddressModelResult
import io.reactivex.functions.Function

/**
 * Lets onErrorReturn end the stream with an error result, not an exception.
 */
object ErrorResultMapper : Function<Throwable, AddressModelResult> {
    override fun apply(it: Throwable): AddressModelResult {
        return AddressModelResult.fromError(it)
    }
}
