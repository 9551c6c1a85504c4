/*
 * Turns a stream of Resource<InvoiceHistoryDetailBean> into observable fields for data binding.
 * loadInvoice stores the id on the repository, and fetchDetail then subscribes to its loadDetail
 * stream with AutoDispose scoped to this view model. Each emission goes through applyResult: Idle
 * and Loading raise the loading flag, and Failure clears it. Success clears it too and rewrites
 * the display fields from the bean, including label strings padded with spaces and their raw
 * values. Stream errors are only logged.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.util.DateUtils
import app.log.logThrowableTagged
import app.invoice.detail.InvoiceDetailModel
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryDetailBean
import com.uber.autodispose.AutoDispose
import kotlin.LazyThreadSafetyMode

/**发票历史记录详情*/
class InvoiceHistoryDetailViewModel : BaseViewModel() {

    /**加载状态*/
    private val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Read-only view of loadingState for observers outside the view model.
     */
    val loading: LiveData<Boolean>
        get() = loadingState
    /** 提示1*/
    val tipText = ObservableField("")
    /** 当前状态文本*/
    val statusText = ObservableField("")
    /** 当前状态字体颜色*/
    val statusColor = ObservableInt(R.color.app_color)
    /** 发票类型*/
    val paperType = ObservableInt(0)
    /** 物流信息*/
    val deliveryInfo = ObservableField("")
    /** 收件人姓名电话或邮箱*/
    val recipientInfo = ObservableField("")
    /** 收件地址*/
    val address = ObservableField("")
    /** item 字体颜色*/
    val textColor = ObservableInt(R.color.black_33)
    /** item 强调色*/
    val accentColor = ObservableInt(R.color.app_color)
    /** 公司抬头label*/
    val companyTitle = ObservableField("")
    /** 所选的公司抬头*/
    val companyName = ObservableField("")
    /** 纳税人号码标签*/
    val taxNumberText = ObservableField("")
    /** 纳税人号码*/
    val taxpayerNumber = ObservableField("")
    /** 纳税人号码是否显示*/
    val taxNumberVisible = ObservableBoolean(false)
    /** 地址标签*/
    val addressLabel = ObservableField("")
    /** 地址*/
    val addressValue = ObservableField("")
    /** 电话标签*/
    val phoneLabel = ObservableField("")
    /** 电话*/
    val phoneValue = ObservableField("")
    /** 开户银行标签*/
    val bankLabel = ObservableField("")
    /** 开户银行*/
    val bankValue = ObservableField("")
    /** 银行账号标签*/
    val accountLabel = ObservableField("")
    /** 银行账号*/
    val accountValue = ObservableField("")
    /** 备注标签*/
    val remarkText = ObservableField("")
    /** 备注内容*/
    val remark = ObservableField("")
    /** 发票金额标签*/
    val amountText = ObservableField("")
    /** 发票金额*/
    val amount = ObservableField("")
    /** 创建时间标签*/
    val createTimeText = ObservableField("")
    /** 创建时间内容*/
    val createTime = ObservableField("")
    /** 订单数量*/
    val orderNumText = ObservableField("")
    /** 订单时间*/
    val orderTime = ObservableField("")

    /**
     * Created on first use without synchronization, so access is expected from a single thread.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { InvoiceDetailModel() }

    /**
     * Call this before fetchDetail so the repository holds the id when the detail is loaded.
     */
    fun loadInvoice(invoiceId: String) {
        mDataRepo.invoiceId = invoiceId
    }

    /**
     * If loadDetail returns null, the safe calls skip subscribing and the loading flag stays
     * false.
     */
    fun fetchDetail() {
        mDataRepo.loadDetail()
            ?.`as`(AutoDispose.autoDisposable<Resource<InvoiceHistoryDetailBean>>(this))
            ?.subscribe({
                applyResult(it)
            }, { logThrowableTagged(throwable = it) })
    }

    /**
     * The when is exhaustive over the four Resource cases handled here; only Success touches the
     * display fields.
     */
    private fun applyResult(b: Resource<InvoiceHistoryDetailBean>) {
        when (b) {
            is Resource.Idle, is Resource.Loading -> {
                loadingState.value = true
            }
            is Resource.Success -> {
                loadingState.value = false
                //时间
                val createDate  = DateUtils.convertDateString(b.data.createdAt?:"","yyyy.MM.dd HH:mm","yyyy.MM.dd")

                //1.（顶部提示）
                tipText.set(
                    when (b.data.state) {
                        // State 1 maps to sent and 2 to error; 0 and any other value fall to the
                        // unset texts.
                        1 -> getString(R.string.personal_text_invoice_sent_tip)
                        2 -> getString(R.string.personal_text_invoice_error_tip)
                        else -> getString(R.string.personal_text_invoice_unset_tip)
                    }
                )
                //2.当前发票状态
                statusText.set(when (b.data.state) {
                    1 -> getString(R.string.personal_text_invoice_sent_status)
                    2 -> getString(R.string.personal_text_invoice_error_status)
                    else -> getString(R.string.personal_text_invoice_unset_status)
                }
                )
                //2.当前发票状态字体颜色
                statusColor.set(
                    when (b.data.state) {
                        1 -> R.color.black_33
                        2 -> R.color.red
                        else -> R.color.app_color
                    }
                )
                //7.判断是否更新了物流信息
                deliveryInfo.set(
                    when (b.data.state) {
                        // The branches differ from the tip and status fields. State 0 shows the
                        // creation date plus a suffix, and 2 shows the failure text. State 1 and
                        // any other value show the logistics company and number separated by a
                        // space.
                        0 -> "$createDate${getString(R.string.personal_text_invoice_latest_sent_time_suffix)}"
                        2 -> b.data.failed
                        else -> "${b.data.logisticsCompany} ${b.data.logisticsNumber}"
                    }
                )
                //3.区分发票类型
                paperType.set(b.data.isPaper)

                //收件人姓名电话或邮箱
                if(b.data.isPaper == 0){
                    // An isPaper value of 0 shows name and phone separated by a space; any other
                    // value shows the email.
                    recipientInfo.set("${b.data.recipientName}" + " " + "${b.data.phone}")
                }else{
                    recipientInfo.set(b.data.email)
                }

                //收件地址
                address.set("${b.data.location}${b.data.detailedAddress}")

                //5.发票信息

                //选择的抬头
                companyTitle.set(
                        getString(R.string.personal_text_invoice_detail_title_tag) + "               ${b.data.companyName}"
                )
                // companyTitle embeds label and name for one binding, while companyName keeps the
                // bare value.
                companyName.set(b.data.companyName)
                //纳税人号码不为空时显示
                if (b.data.taxpayerNumber.isNullOrEmpty()) {
                    // When the number is empty, only visibility changes; taxNumberText and
                    // taxpayerNumber keep any earlier values.
                    taxNumberVisible.set(false)
                } else {
                    taxNumberVisible.set(true)
                    taxNumberText.set(
                            getString(R.string.personal_text_invoice_detail_tax_number_tag) + "               ${b.data.taxpayerNumber}"
                    )
                    taxpayerNumber.set(b.data.taxpayerNumber)
                }
                //单位地址 电话
                val addressPhone = b.data.addressPhone
                // addressPhone is split on commas: the first part is the address and the second is
                // the phone. For example, "A,B" gives A and B, while "A" gives A and an empty
                // phone. Parts after the second are ignored.
                if(addressPhone != null && addressPhone.isNotEmpty()){
                    addressLabel.set(
                            "${getString(R.string.personal_text_company_address)}" + "       " + "${addressPhone.split(",")[0]}"
                    )
                    addressValue.set("${addressPhone.split(",")[0]}")
                    phoneLabel.set(
                            "${getString(R.string.personal_hint_unit_phone)}" + "       " + "${addressPhone.split(",").getOrElse(1) { "" }}"
                    )
                    phoneValue.set("${addressPhone.split(",").getOrElse(1) { "" }}")
                }else{
                    // With no data, labels keep their text with trailing padding and values are
                    // cleared.
                    addressLabel.set("${getString(R.string.personal_text_company_address)}" + "    ")
                    addressValue.set("")
                    phoneLabel.set("${getString(R.string.personal_hint_unit_phone)}" + "    ")
                    phoneValue.set("")
                }

                val bankAccount = b.data.bankAccount
                // bankAccount uses the same comma layout: bank name first, then account number.
                if(bankAccount != null && bankAccount.isNotEmpty()){
                    //开户银行 银行账号
                    bankLabel.set(
                            "${getString(R.string.personal_bank_of_the_company)}" + "   "  +
                                    "${bankAccount.split(",")[0]}"
                    )
                    bankValue.set("${bankAccount.split(",")[0]}")
                    accountLabel.set(
                            "${getString(R.string.personal_bank_account_number)}" + "   "  +
                                    "${bankAccount.split(",").getOrElse(1) { "" }}")
                    accountValue.set("${bankAccount.split(",").getOrElse(1) { "" }}")
                }else{
                    bankLabel.set("${getString(R.string.personal_bank_of_the_company)}" + "   ")
                    bankValue.set("")
                    accountLabel.set("${getString(R.string.personal_bank_account_number)}" + "  " )
                    accountValue.set("")
                }


                //备注
                remarkText.set(
                        "${getString(R.string.personal_remark)}" + "               ${b.data.remark}"
                )
                // remarkText carries the padded label form; remark holds the raw value.
                remark.set(b.data.remark)
                //金额
                amountText.set(
                        getString(R.string.personal_text_invoice_detail_amount_tag) + "               ${b.data.invoiceAmount}"
                )
                amount.set(b.data.invoiceAmount)
                //创建时间
                createTimeText.set(
                        getString(R.string.personal_text_invoice_detail_create_time_tag) + "       ${b.data.createdAt}"
                )
                createTime.set(b.data.createdAt)
                //订单数量
                orderNumText.set(
                        getString(R.string.personal_text_invoice_order_num_prefix) +
                                "${b.data.orderNum?:"0"}" + getString(R.string.personal_text_invoice_order_num_suffix)
                )
                // A null orderTime becomes an empty string.
                orderTime.set(b.data.orderTime ?:"")

            }
            is Resource.Failure -> {
                // Failure only ends loading, so fields keep whatever the last Success set.
                loadingState.value = false
            }
        }
    }
}
