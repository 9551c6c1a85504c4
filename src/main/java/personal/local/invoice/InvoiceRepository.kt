/*
 * Wraps invoice validation and invoice submission as Rx streams of Resource values for a UI to
 * observe. Each stream first emits Resource.idle(), then one Resource.success carrying the
 * response, or Resource.failure when the upstream errors, through the nested mapper objects.
 * Submission reads orderIds and totalPrice from this instance, so a caller sets both before
 * calling submitInvoice; validation needs no such state.
 */
package personal.local.invoice

import app.paging.PagingBase
import app.resource.Resource
import app.rx.schedulers.makeBackThreadToMain
import app.util.showStatusRes
import app.personal.profile.ProfileCheckerImpl
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean
import cn.seldenor.modulepersonal.model.bean.SubmitNewInvoiceHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class InvoiceRepository : PagingBase() {

    var orderIds: String = ""
    var totalPrice: String = ""

    /**
     * Passes the whole input bean to the profile checker, and applies makeBackThreadToMain before
     * converting to a Flowable. A validation error arrives as a failure item rather than ending
     * the stream with onError.
     */
    fun addInvoice(invoiceInfo: InvoiceAddInputBean): Flowable<Resource<InputCheckResultBean?>> {
        return ProfileCheckerImpl.getInstance().validateInvoice(invoiceInfo).makeBackThreadToMain().toFlowable()
                .map(InvoiceCheckMapper)
                .onErrorReturn(InvoiceCheckErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * Returns null instead of a stream when orderIds or totalPrice is empty, so callers must
     * check for null before using it.
     */
    fun submitInvoice(invoiceInfo: InvoiceAddInputBean, invoiceType: Int):
            Flowable<Resource<SubmitNewInvoiceHttpBean.DataBean?>>? {

        // The order ids are checked before the amount, so one call shows at most one error toast.
        // Both checks use the same message.
        if (orderIds.isEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return null
        }

        // Example: orderIds set but totalPrice left at its initial empty value ends here, with a
        // toast and a null result.
        if (totalPrice.isEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return null
        }

        // Reached only when both fields are non-empty; their contents, together with invoiceType,
        // are passed on to the submit request without further checks.
        return PersonalRepositoryImpl.getInstance().submitNewInvoice(invoiceInfo, orderIds, totalPrice, invoiceType).toFlowable()
                .map(SubmitInvoiceMapper)
                .onErrorReturn(SubmitInvoiceErrorMapper)
                .startWith(Resource.idle())
    }

    object InvoiceCheckMapper : Function<InputCheckResultBean, Resource<InputCheckResultBean?>> {
        override fun apply(it: InputCheckResultBean): Resource<InputCheckResultBean?> {
            return Resource.success(it)
        }
    }

    object InvoiceCheckErrorMapper : Function<Throwable, Resource<out InputCheckResultBean?>> {
        override fun apply(it: Throwable): Resource<InputCheckResultBean?> {
            return Resource.failure(it)
        }
    }


    object SubmitInvoiceMapper : Function<SubmitNewInvoiceHttpBean.DataBean, Resource<SubmitNewInvoiceHttpBean.DataBean?>> {
        override fun apply(it: SubmitNewInvoiceHttpBean.DataBean): Resource<SubmitNewInvoiceHttpBean.DataBean?> {
            return Resource.success(it)
        }
    }

    object SubmitInvoiceErrorMapper : Function<Throwable, Resource<out SubmitNewInvoiceHttpBean.DataBean?>> {
        override fun apply(it: Throwable): Resource<SubmitNewInvoiceHttpBean.DataBean?> {
            return Resource.failure(it)
        }
    }

}
