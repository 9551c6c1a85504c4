/*
 * Matches wallet items whose id is 25, the invoice entry, so removeIf can drop them from the list.
 */
package cn.seldenor.modulepersonal.ui.wallet

import cn.seldenor.modulepersonal.model.bean.MyWalletItemBean
import java.util.function.Predicate

object InvoiceItemFilter : Predicate<MyWalletItemBean> {
    override fun test(t: MyWalletItemBean): Boolean {
        return t.id == 25
    }
}
