/*
 * Holds the state of the add-invoice flow: observable fields bound to its screens, one
 * InvoiceAddInputBean those screens edit, and an InvoiceRepository that keeps the amount and order
 * ids and performs the requests. validateInput and submit each subscribe to a repository stream of
 * Resource values, auto-disposed with this view model. They route every emission through
 * updateUiState, which posts a new InvoiceAddViewState on uiState. Screens read that state through
 * getUiState, with results wrapped in Event.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.add

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.resource.Resource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceAddInputBean
import cn.seldenor.modulepersonal.model.bean.SubmitNewInvoiceHttpBean
import personal.local.invoice.InvoiceRepository
import personal.state.InvoiceAddViewState
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer

class InvoiceAddViewModel : BaseViewModel() {

    // 一次性操作
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { InvoiceRepository() }

    /**
     * 提交发票时使用的发票类型
     * submit()
     */
    var invoiceType: Int = 2

    // 状态值{分为个人和企业}
    val titleTypeIconOn = ObservableInt(R.mipmap.icon_item_on)
    /**
     * While personal is chosen titleTypeIconOn holds icon_item_on and titleTypeIconOff holds
     * icon_item; setTitleType swaps the two when enterprise is chosen.
     */
    val titleTypeIconOff = ObservableInt(R.mipmap.icon_item)

    /**
     * The bean is changed in place by setArea and setTitleType without calling set, so those
     * changes do not notify observers of inputBean itself.
     */
    val inputBean = ObservableField(InvoiceAddInputBean())

    // [开发票页面]，{添加更多信息},右侧提示文字
    val moreInfoHint = ObservableField("")

    // 开票金额
    val amountText = ObservableField(amount + getString(R.string.text_amount_yuan))
    val amountTextColor = ObservableInt(R.color.app_color)

    // 开票地址
    val area = ObservableField("")

    // 开票类型 true: 个人, false: 企业
    val personalTypeSelected = ObservableBoolean(true)

    /** The tax number and the further enterprise fields apply to enterprise titles only. */
    val moreContentVisible = ObservableBoolean(false)

    /**
     * UI控制
     */
    private val uiState = MutableLiveData(InvoiceAddViewState())

    /**
     * Falls back to "0.00" while the repository has no total; amountText takes its first value
     * from this getter at construction.
     */
    val amount: String
        get() = if (mDataRepo.totalPrice.isEmpty()) {
            "0.00"
        } else {
            mDataRepo.totalPrice
        }

    // 设置开票金额
    fun setAmount(value: String) {
        // An empty value is stored as "0.00", so setAmount("") leaves amountText as "0.00"
        // followed by the yuan suffix string.
        mDataRepo.totalPrice = value.ifEmpty {
            "0.00"
        }
        amountText.set(mDataRepo.totalPrice + getString(R.string.text_amount_yuan))
    }

    fun setInvoiceItems(strIds: String) {
        mDataRepo.orderIds = strIds
    }

    /**
     * 提交
     */
    fun submit() {
        // Nothing is sent when the bean is null.
        val bean = inputBean.get() ?: return
        // submitInvoice may return null, in which case the safe calls skip subscribing and no
        // state is posted.
        val resourceObservable = mDataRepo.submitInvoice(bean, invoiceType)
        resourceObservable
            ?.autoDispose(this)
            ?.subscribe(
                { resource ->
                    when (resource) {
                        is Resource.Idle, is Resource.Loading -> {
                            updateUiState(true)
                        }
                        is Resource.Success -> {
                            // Only a non-null data payload replaces the submit event; with null
                            // data updateUiState keeps the previous submitInvoiceState.
                            updateUiState(false, submitState = resource.data?.let { Event(it) })
                        }
                        is Resource.Failure -> {
                            // A failure only ends loading and leaves both events unchanged.
                            updateUiState(false)
                        }
                    }
                }, {
                    // Errors raised by the stream itself are logged and post no state.
                    logThrowable(throwable = it)
                }
            )
    }

    /**
     * 审核用户在{添加更多信息}内输入的数据的有效性
     */
    fun checkMoreInfo() {
        // The four enterprise fields are checked in order and the first empty one stops the check;
        // a null field passes, since null?.isEmpty() == true is false. Only when no field is empty
        // is the filled-more-content text shown.
        if (inputBean.get()?.registerAddress?.isEmpty() == true) {
            moreInfoHint.set("")
            return
        }
        if (inputBean.get()?.enterprisePhone?.isEmpty() == true) {
            moreInfoHint.set("")
            return
        }
        if (inputBean.get()?.openingBankName?.isEmpty() == true) {
            moreInfoHint.set("")
            return
        }
        if (inputBean.get()?.openingBankAccount?.isEmpty() == true) {
            moreInfoHint.set("")
            return
        }
        moreInfoHint.set(getString(R.string.personal_text_filled_more_content))
    }

    /**
     * 设置开票地址操作
     */
    fun setArea(area: String) {
        // Writes the area both into the bean sent to the repository and into the observable area
        // field.
        inputBean.get()?.area = area
        this.area.set(area)
    }

    /**
     * 到底选择个人还是企业[抬头类型]
     */
    fun setTitleType(selectedPersonal: Boolean) {
        // A selection that matches the current one returns early, so repeated taps change nothing.
        if (personalTypeSelected.get() && selectedPersonal) return
        if (!personalTypeSelected.get() && !selectedPersonal) return
        if (selectedPersonal) {
            // titleType 0 goes with the personal choice and 1 with enterprise, which also turns
            // moreContentVisible on.
            inputBean.get()?.titleType = 0
            personalTypeSelected.set(true)
            moreContentVisible.set(false)
            titleTypeIconOn.set(R.mipmap.icon_item_on)
            titleTypeIconOff.set(R.mipmap.icon_item)
        } else {
            personalTypeSelected.set(false)
            moreContentVisible.set(true)
            inputBean.get()?.titleType = 1
            titleTypeIconOn.set(R.mipmap.icon_item)
            titleTypeIconOff.set(R.mipmap.icon_item_on)
        }
    }

    /**
     * 校验输入
     */
    fun validateInput() {
        // Does nothing when the bean is null; otherwise the addInvoice stream drives loading like
        // submit but fills inputCheckState.
        inputBean.get()?.let { bean ->
            mDataRepo.addInvoice(bean)
                .autoDispose(this@InvoiceAddViewModel)
                .subscribe(Consumer<Resource<InputCheckResultBean?>> { resource ->
                    when (resource) {
                        is Resource.Idle, is Resource.Loading -> {
                            updateUiState(true)
                        }
                        is Resource.Success -> {
                            /**
                             * 将oldState信息 投递完毕,其他state置为false
                             */
                            updateUiState(false, null, resource.data?.let { Event(it) })
                        }
                        is Resource.Failure -> {
                            val exception = resource.error
                            // An InputCheckException that carries an inputCheckResult is delivered
                            // as an input-check event just as a success is; any other failure, or
                            // one without a result, only clears loading.
                            if (exception is InputCheckException) {
                                exception.inputCheckResult?.apply {
                                    updateUiState(false, null, Event(this))
                                } ?: updateUiState(false)
                            } else {
                                updateUiState(false)
                            }
                        }
                    }
                }, Consumer<Throwable> {
                    logThrowable(throwable = it)
                })
        }
    }

    /**
     * 状态更新
     */
    private fun updateUiState(
        isLoading: Boolean = false,
        submitState: Event<SubmitNewInvoiceHttpBean.DataBean>? = null,
        inputCheckState: Event<InputCheckResultBean>? = null
    ) {
        uiState.run {
            value?.apply {
                // A null argument keeps the matching event from the current state, so a
                // loading-only call does not drop an earlier event; isLoading always comes from
                // the argument.
                val newSubmitInvoiceState = submitState ?: this.submitInvoiceState
                val newInputCheckState = inputCheckState ?: this.inputCheckState
                // postValue lets this run from whatever thread the stream emits on.
                postValue(
                    InvoiceAddViewState(
                        isLoading,
                        newSubmitInvoiceState,
                        newInputCheckState
                    )
                )
            } ?: let {
                // uiState starts with an InvoiceAddViewState and only non-null states are posted
                // here, so this branch runs only if its value is null.
                throw NullPointerException("MutableLiveData<${InvoiceAddViewState::class.java}> not contain value.")
            }
        }
    }

    /**
     * Exposes uiState as read-only LiveData so only this view model posts states.
     */
    fun getUiState(): LiveData<InvoiceAddViewState> {
        return uiState
    }

}
