/*
 * Turns any Throwable into an AddressResult error value for onErrorReturn in saveAddress.
 */
package cn.seldenor.modulepersonal.ui.setting.address

import personal.state.AddressResult
import io.reactivex.functions.Function

object ErrorResultMapper : Function<Throwable, AddressResult> {
    override fun apply(it: Throwable): AddressResult {
        return AddressResult.fromError(it)
    }
}
