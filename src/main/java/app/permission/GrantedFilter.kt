/*
 * RxJava predicate that passes only true values and drops false ones.
 */
package app.permission

import io.reactivex.functions.Predicate

object GrantedFilter: Predicate<Boolean> {

    override fun test(granted: Boolean): Boolean {
        return granted
    }
}
