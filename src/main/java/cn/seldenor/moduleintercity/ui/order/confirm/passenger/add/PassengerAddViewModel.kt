/*
 * Holds the add/edit passenger form as observable fields for data binding and sends it through a
 * PassengerInputChecker. The checker (mDataRepo) also keeps the passenger id, type, ID-card
 * validation flag and the isLoading flag, which serves as edit mode. loadPassenger fills in the
 * form for editing, and the toggle methods flip the type and the switch together with their icons.
 * submit picks update or add and maps each Resource state of the request into a SubmitEventStatus.
 * postResult merges that status with the previous one and posts it to resultLiveData.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.passenger.add

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.util.showStatusRes
import app.intercity.passenger.check.PassengerInputChecker
import app.intercity.order.event.OrderSubmitEvents

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean

import com.uber.autodispose.AutoDispose

/**
 * 添加修改乘车人viewModel
 *
 */
class PassengerAddViewModel : BaseViewModel() {
    /**
     * Created on first access without synchronization; all form state besides the observable
     * fields lives here.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { PassengerInputChecker() }
    /**
     * Edit mode is stored as the checker's isLoading, which is why submit reads
     * mDataRepo.isLoading to choose update over add.
     */
    var isEditMode: Boolean
        get() = mDataRepo.isLoading
        set(value) {
            mDataRepo.isLoading = value
        }

    /**
     * 选中按钮图片ObservableInt
     */
    val radioOnIcon: ObservableInt = ObservableInt(R.mipmap.icon_item_on)
    /**
     * 没选中按钮图片ObservableInt
     */
    val radioOffIcon: ObservableInt = ObservableInt(R.mipmap.icon_item)
    /**
     * 默认开关按钮图片ObservableInt
     */
    val switchIcon: ObservableInt = ObservableInt(R.mipmap.switch_default)
    /**
     * 标题ObservableField
     */
    val titleText: ObservableField<String> = ObservableField(getString(R.string.inter_city_car_text_passenger_confirm_add))
    /**
     * 姓名ObservableField
     */
    val passengerName: ObservableField<String> = ObservableField("")
    /**
     * 身份证号项提示语ObservableField
     */
    val idCardHint: ObservableField<String> = ObservableField(getString(R.string.inter_city_car_hint_passenger_id_card_number_input))
    /**
     * 身份证号ObservableField
     */
    val idCardNumber: ObservableField<String> = ObservableField("")
    /**
     * 手机号ObservableField
     */
    val phone: ObservableField<String> = ObservableField("")
    /**
     * 提交结果状态[MutableLiveData]
     */
    private val resultMutableLiveData: MutableLiveData<OrderSubmitEvents.SubmitEventStatus> = MutableLiveData(
        OrderSubmitEvents.SubmitEventStatus()
    )

    /**
     * 提交结果状态[LiveData]
     */
    val resultLiveData: LiveData<OrderSubmitEvents.SubmitEventStatus>
        get() = resultMutableLiveData

    /**
     * Flips passengerType between 0 and 1, and any nonzero type goes back to 0. For example, type
     * 0 becomes 1, the hint switches to the choosable text, radioOnIcon becomes radio_default and
     * radioOffIcon becomes radio_select.
     */
    fun toggleIdCardType() {
        if (mDataRepo.passengerType == 0) {
            mDataRepo.passengerType = 1
            idCardHint.set(getString(R.string.inter_city_car_hint_passenger_id_card_number_input_choosable))
            radioOnIcon.set(R.mipmap.radio_default)
            radioOffIcon.set(R.mipmap.radio_select)
        } else {
            idCardHint.set(getString(R.string.inter_city_car_hint_passenger_id_card_number_input))
            mDataRepo.passengerType = 0
            radioOnIcon.set(R.mipmap.radio_select)
            radioOffIcon.set(R.mipmap.radio_default)
        }
    }

    /**
     * The icon is chosen from the old flag before it flips. For example, true sets switch_default
     * and the flag becomes false.
     */
    fun toggleSwitch() {
        if (mDataRepo.isValidateIdCard) {
            switchIcon.set(R.mipmap.switch_default)
        } else {
            switchIcon.set(R.mipmap.switch_select)
        }
        mDataRepo.isValidateIdCard = !mDataRepo.isValidateIdCard
    }

    /**
     * [resultMutableLiveData]的[OrderSubmitEvents.SubmitEventStatus]设置值。
     */
    private fun postResult(
        isLoading: Boolean = false,
        submitPassengerDataResult: Event<out BaseHttpResultBean>? = null,
        inputCheckResult: Event<InputCheckResultBean>? = null
    ) {
        // resultMutableLiveData is created with a default status, so the value is expected to be
        // present here.
        val status = resultMutableLiveData.value
                ?: throw NullPointerException("MutableLiveData<${OrderSubmitEvents.SubmitEventStatus::class.java}> not contain value.")
        // A null argument keeps the previous event, but isLoading is never carried over and
        // defaults to false. For example, posting only an input-check result keeps the earlier
        // submit event and clears loading.
        val submitPassengerDataResultValue =
            submitPassengerDataResult ?: status.submitPassengerDataResultValue
        val inputCheckResultValue = inputCheckResult ?: status.inputCheckResultValue
        resultMutableLiveData.postValue(
            OrderSubmitEvents.SubmitEventStatus(
                isLoadingValue = isLoading,
                inputCheckResultValue = inputCheckResultValue,
                submitPassengerDataResultValue = submitPassengerDataResultValue
            )
        )
    }

    /**
     * 装载乘客信息
     * @param passengerData [PassengerListHttpBean.DataBean]
     */
    fun loadPassenger(passengerData: PassengerListHttpBean.DataBean) {
        titleText.set(getString(R.string.inter_city_car_text_passenger_confirm_edit))
        // A null id becomes "", which submit rejects in edit mode.
        mDataRepo.passengerId = passengerData.id ?: ""
        mDataRepo.passengerType = passengerData.passengersType
        // The validation switch is on only when isMaster equals 1.
        mDataRepo.isValidateIdCard = passengerData.isMaster == 1
        // Type 0 highlights radioOnIcon and any other type highlights radioOffIcon, matching
        // toggleIdCardType.
        if (mDataRepo.passengerType == 0) {
            radioOnIcon.set(R.mipmap.radio_select)
            radioOffIcon.set(R.mipmap.radio_default)
        } else {
            radioOnIcon.set(R.mipmap.radio_default)
            radioOffIcon.set(R.mipmap.radio_select)
        }
        passengerName.set(passengerData.passengersName)
        idCardNumber.set(passengerData.identityCard)
        phone.set(passengerData.phone)
        switchIcon.set(if (mDataRepo.isValidateIdCard) R.mipmap.switch_select else R.mipmap.switch_default)
    }

    /**
     * 提交乘客信息
     * 编辑状态时修改乘客，否则添加乘客。
     */
    fun submit() {
        // 编辑状态时passengerId不能为空
        if (mDataRepo.isLoading && mDataRepo.passengerId.isNullOrEmpty()) {
            // An edit without a passenger id stops here with a toast and no request.
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            return
        }
        // Null fields are sent as empty strings, leaving validation to the checker.
        val request = if (mDataRepo.isLoading) {
            mDataRepo.checkAndUpdatePassenger(
                passengerName = passengerName.get() ?: "",
                idCardNum = idCardNumber.get() ?: "",
                linkPhone = phone.get() ?: ""
            )
        } else {
            mDataRepo.checkAndAddPassenger(
                passengerName = passengerName.get() ?: "",
                idCardNum = idCardNumber.get() ?: "",
                linkPhone = phone.get() ?: ""
            )
        }
        // The subscription is disposed according to this view model's AutoDispose scope.
        request.`as`(AutoDispose.autoDisposable(this))
            .subscribe({ res ->
                when (res) {
                    is Resource.Idle, is Resource.Loading -> {
                        // Idle and Loading both show the loading dialog.
                        postResult(isLoading = true)
                    }
                    is Resource.Success -> {
                        // isLoading defaults to false, so a success also dismisses the dialog.
                        postResult(submitPassengerDataResult = Event(res.data))
                    }
                    is Resource.Failure -> {
                        // Only an InputCheckException yields a validation message; any other
                        // failure just clears loading and keeps the earlier events.
                        val inputCheckResult =
                            (res.error as? InputCheckException)?.inputCheckResult
                        if (inputCheckResult != null)
                            postResult(inputCheckResult = Event(inputCheckResult))
                        else postResult(isLoading = false)
                    }
                }
            }, { logThrowable(throwable = it) })
    }

}
