/*
 * Same Throwable-to-AddressResult conversion, used by fetchCommonAddresses's onErrorReturn.
 */
package cn.seldenor.modulepersonal.ui.setting.address

import personal.state.AddressResult
import io.reactivex.functions.Function

object ThrowableResultMapper : Function<Throwable, AddressResult> {
    override fun apply(it: Throwable) = AddressResult.fromError(it)
}
