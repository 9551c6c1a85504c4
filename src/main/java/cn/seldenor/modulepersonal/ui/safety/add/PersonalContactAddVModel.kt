/*
 * Holds the form state for adding, editing or deleting one emergency contact, and turns each
 * repository call into a series of ViewState values on mViewState. bind fills the form fields and
 * record id from an existing record. save validates the input before choosing the add or update
 * request. Every request first posts a loading state, then either a success state tagged vsType 0,
 * 1 or 2 (add, update, delete) or a plain non-loading state for any other result, with
 * subscriptions tied to this ViewModel through AutoDispose.
 */
package cn.seldenor.modulepersonal.ui.safety.add

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.resource.Resource
import app.util.showStatusMessage
import app.contact.ContactRepository
import app.contact.ContactRepository.ViewState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.model.bean.EmergencyRecordBean
import com.uber.autodispose.AutoDispose

/**
 * 紧急联系人添加业务处理类
 */
class PersonalContactAddVModel : BaseViewModel() {
    /**
     * Set to true by bind when a record is supplied; save decides from its own edit argument, not
     * from this field.
     */
    var isEdit = false
    /**
     * Server id used by update and delete; it stays 0 until bind receives a bean, and is also 0
     * when the bean's id is null.
     */
    var recordId = 0
    //仓库类
    private val repository = ContactRepository()

    //viewStates[可监听][数据驱动]
    val mViewState by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData<ViewState>() }

    //姓名
    val contactName = ObservableField("")

    //手机号
    val contactMobile = ObservableField("")

    //是否是默认联系人
    val isChecked by lazy(LazyThreadSafetyMode.NONE) { MutableLiveData(false) }

    /**
     * Stops at the first failure and shows one message: empty name, then empty mobile, then any
     * mobile whose length is not exactly 11, so a 10-digit or 12-digit entry is rejected.
     */
    fun save(edit: Boolean = false) {
        //校验紧急联系人姓名
        if (TextUtils.isEmpty(contactName.get())) {
            BaseApplication.INSTANCE.showStatusMessage(msg = "名字不能为空")
            return
        }

        //校验紧急联系人手机号
        if (TextUtils.isEmpty(contactMobile.get())) {
            BaseApplication.INSTANCE.showStatusMessage(msg = "手机号码不能为空")
            return
        }

        //验证手机号长度是否为11位
        if (contactMobile.get()!!.length < 11 || contactMobile.get()!!.length > 11) {
            BaseApplication.INSTANCE.showStatusMessage(msg = "请输入正确的手机号")
            return
        }

        if (edit) {
            updateContact()
        } else {
            addContact()
        }
    }

    /**
     * isChecked is sent as 1 only when it is true; false or null both send 0.
     */
    private fun addContact() {
        //1.更新状态
        mViewState.value =
                ViewState(
                        isLoading = true
                )
        //2.操作数据仓库
        repository.addContact(contactName.get() ?: "",
                              contactMobile.get() ?: "",
                              if (isChecked.value == true) 1 else 0
        )
                .`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
                    if (result is Resource.Success) {
                        //3.成功则更新成功数据 否则则为失败状态
                        mViewState.value =
                                ViewState(
                                        vsType = 0,
                                        isLoading = false,
                                        apiResult = result.data
                                )
                    } else {
                        // Any non-Success resource only clears the loading flag, so observers see
                        // loading end with no apiResult.
                        mViewState.value =
                                ViewState(
                                        isLoading = false
                                )
                    }
                }
    }

    /**
     * Same flow as addContact, with recordId appended and success tagged vsType 1 so observers can
     * tell an update from an add.
     */
    private fun updateContact() {
        //1.更新状态
        mViewState.value =
                ViewState(
                        isLoading = true
                )
        //2.操作数据仓库
        repository.updateContact(contactName.get() ?: "",
                                 contactMobile.get() ?: "",
                                 if (isChecked.value == true) 1 else 0,
                                 recordId
        )
                .`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
                    if (result is Resource.Success) {
                        //3.成功则更新成功数据 否则则为失败状态
                        mViewState.value =
                                ViewState(
                                        vsType = 1,
                                        isLoading = false,
                                        apiResult = result.data
                                )
                    } else {
                        mViewState.value =
                                ViewState(
                                        isLoading = false
                                )
                    }
                }
    }

    /**
     * Sends only recordId, which bind sets; if bind never received a bean, id 0 is sent.
     */
    fun delete() {
        //1.更新状态
        mViewState.value =
                ViewState(
                        isLoading = true
                )
        //2.操作数据仓库
        repository.deleteContact(
                recordId
        )
                .`as`(AutoDispose.autoDisposable(this)).subscribe { result ->
                    if (result is Resource.Success) {
                        //3.成功则更新成功数据 否则则为失败状态
                        mViewState.value =
                                ViewState(
                                        vsType = 2,
                                        isLoading = false,
                                        apiResult = result.data
                                )
                    } else {
                        mViewState.value =
                                ViewState(
                                        isLoading = false
                                )
                    }
                }
    }

    /**
     * A null bean leaves the form and add mode untouched; otherwise checked == 1 maps to true and
     * any other value to false.
     */
    fun bind(bean: EmergencyRecordBean?) {
        bean?.let {
            isEdit = true
            recordId = it.id?.toInt() ?: 0
            contactName.set(it.contactName)
            contactMobile.set(it.contactMobile)
            isChecked.value =
                    it.checked == 1
        }
    }
}
