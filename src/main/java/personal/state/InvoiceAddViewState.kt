package personal.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulepersonal.model.bean.SubmitNewInvoiceHttpBean

/**
 * State of the new-invoice form: loading, the submitted invoice, the last failed input check.
 */
data class InvoiceAddViewState(
    val isLoading: Boolean = false,
    val submitInvoiceState: Event<SubmitNewInvoiceHttpBean.DataBean>? = null,
    val inputCheckState: Event<InputCheckResultBean>? = null
)
