/*
 * Runs the car-use screen. It starts repository streams for order detail, a countdown, parking
 * submission and licence recognition, and sends each emitted CyvaNexState through dispatchEvent.
 * That method writes the countdown into a bindable text field and builds a new OrderState.Status
 * for uiState, carrying pending image and order events forward. sendBleCommand writes only once
 * the BluetoothConnection created at construction is enabled and connected. Streams are disposed
 * through AutoDispose with this view model as scope, and stream errors are only logged.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowableTagged
import app.log.logVerbose
import app.util.showStatusMessage
import app.bluetooth.BluetoothConnection
import app.share.cert.order.CertRepository
import app.cyvanex.state.CyvaNexState
import app.ordercomment.state.OrderState

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import cn.seldenor.share.cert.model.bean.ImageBean

import com.uber.autodispose.AutoDispose

import io.reactivex.functions.Consumer

class PrivoTecUseTheCarViewModel : BaseMapViewModel() {

    // Maps repository events onto the countdown text and the UI status.
    private fun dispatchEvent(event: CyvaNexState) {
        // CountDownChange updates only the text and posts no status, so the flags from the last
        // posted status stay as they are.
        when (event) {
            is CyvaNexState.GetOrderDetailedSuccess -> copySingleEventFromPreStatus(orderDetailedResult = Event(event.data))
            is CyvaNexState.UpdateImageSuccess -> copySingleEventFromPreStatus(updateImageResult = Event(event.result))
            is CyvaNexState.Dismissed -> copySingleEventFromPreStatus(validateCarResult = true)
            is CyvaNexState.Empty -> {
                logVerbose("-------倒计时启动成功--")
                countdownText.set("0")
                copySingleEventFromPreStatus()
            }
            is CyvaNexState.CountDownChange -> {
                // A count of 7 shows as "7". ObservableField.set notifies bound views directly
                // rather than going through uiState.
                countdownText.set(event.countNum.toString())
            }
            is CyvaNexState.Loading -> {
                countdownText.set("0")
                copySingleEventFromPreStatus(countOver = true)
            }
            is CyvaNexState.Reset -> {
                copySingleEventFromPreStatus(isLoading = true)
            }
            is CyvaNexState.Failure -> {
                copySingleEventFromPreStatus()
            }
            else -> Unit

        }
    }

    /**
     * The screen fills these plain vars in, and submitParking and sendBleCommand read them when
     * called, so they must be set before those calls.
     */
    var serviceType = 0
    var batteryLevel = 0
    var parkingLocation: LatLngPoint? = null
    var floorNumber = 0
    var orderDetail: OrderDetailed? = null
    var deviceAddress = ""
    var devicePassword = "1234"
    /**
     * It is built once with the application context, and the !! calls in sendBleCommand rely on it
     * staying non-null.
     */
    var bleClient: BluetoothConnection? = BluetoothConnection(BaseApplication.INSTANCE)

    var plateNumber = ""
    var carNumber = ""
    var floorNumberText = ""
    var serialNumber = ""
    var carModel = ""
    var cityCode = ""
    var lockCode = ""
    var keyCode = ""

    /**
     * NONE skips locking, so the first access must come from a single thread. The repository is
     * created only when a stream first starts.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        CertRepository()
    }
    private val _uiState = MutableLiveData(OrderState.Status())
    val uiState: LiveData<OrderState.Status> get() = _uiState

    // Posts a fresh status; image and order events not given are carried over from the previous status.
    private fun copySingleEventFromPreStatus(
        isLoading: Boolean = false,
        updateImageResult: Event<ImageBean>? = null,
        orderDetailedResult: Event<OrderDetailed>? = null,
        validateCarResult: Boolean = false,
        countOver: Boolean = false

    ) {

        // The constructor seeds an empty Status, so the value is non-null unless something stores
        // null into it.
        val currentState = _uiState.value
            ?: throw NullPointerException("MutableLiveData<${OrderState.Status::class.java}> not contain value.")

        // Events are kept until replaced, so a later status still carries the last order detail.
        // isLoading, validateCarResult and countOver fall back to false on every call unless
        // passed.
        val result_image = updateImageResult ?: currentState.updateImageResult
        val result_orderDetail = orderDetailedResult ?: currentState.orderDetailedResult
        // postValue works from any thread, but value changes only when the main thread applies the
        // post, so two quick calls can both read the same prior status.
        _uiState.postValue(
            OrderState.Status(
                isLoading = isLoading,
                updateImageResult = result_image,
                orderDetailedResult = result_orderDetail,
                validateCarResult = validateCarResult,
                countOver = countOver
            )
        )
    }
    /**
     * The three strings are resolved on first read, with no locking.
     */
    val doorArrays by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(
            getString(R.string.share_car_return_car_one),
            getString(R.string.share_car_return_car_two),
            getString(R.string.share_car_return_car_three)

        )
    }
    val countdownText = ObservableField("0")
    var selectedIndex = ObservableInt(1)

    fun connectDevice() {


        // When the repository returns null, no subscription is made and nothing is posted.
        mDataRepo.loadOrderDetail(serviceType)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ event ->
                dispatchEvent(event)
            }, ConnectErrorHandler)

    }

    // Sends the AT command chosen by status once the device is enabled and connected.
    @SuppressLint("SetTextI18n")
    fun sendBleCommand(status: Int) {
        // This is posted before the checks, so the loading status shows even when nothing is sent
        // or when status is outside 1 to 6.
        copySingleEventFromPreStatus(isLoading = true)
        // This call only asks for Bluetooth to be enabled. Nothing retries afterwards, so the
        // caller must call again.
        if (!bleClient!!.isBluetoothEnabled()) {
            bleClient?.enableBluetooth()
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, getString(R.string.share_car_not_connected))
        } else if (!bleClient!!.isConnected() || !bleClient!!.isReady()) {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.ERROR, getString(R.string.share_car_connected))
            // This only starts connecting. The command is not queued and must be sent again once
            // the link is ready.
            bleClient?.connect(deviceAddress)
        } else {
            showStatusMessage(BaseApplication.INSTANCE, ToastStatus.SUCCESS, getString(R.string.share_car_title_connected))
            // Each status from 1 to 6 sends one fixed string ending in CRLF, and any other value
            // sends nothing.
            when (status) {
                1 -> {
                    bleClient?.sendCommand("AT+B06+E62037008019+F123456789ABCDE0\r\n")
                }
                2 -> {
                    bleClient?.sendCommand("AT+B81+E62037008019+F123456789ABCDE0\r\n")

                }
                3 -> {
                    bleClient?.sendCommand("AT+B01+E62037008019+F123456789ABCDE0\r\n")

                }
                4 -> {
                    bleClient?.sendCommand("ATVEBR=F123456789ABCDE0\r\n")

                }
                5 -> {
                    bleClient?.sendCommand("ATVERT+\r\n")
                }
                6 -> bleClient?.sendCommand("AT+BTSTAT+\r\n")
            }
        }
    }

    fun requestStatus(tag: Int) {
        // Each tick arrives as a state, and dispatchEvent turns it into the countdown text.
        mDataRepo.startCountDown(tag)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                dispatchEvent(it)
            }
    }

    fun submitParking(floor: String, remark: String) {
        // floor comes from the argument, while floorNumber and the car fields come from stored
        // vars.
        mDataRepo.submitVehicleInspection(
            serviceType, floor, floorNumber, carModel, cityCode, lockCode, keyCode, carNumber, plateNumber, remark
        )?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ state -> dispatchEvent(state) }, SendErrorHandler)
    }

    fun uploadDrivingPhoto(drivingPhoto: String) {
        mDataRepo.recognizeDrivingLicense(drivingPhoto)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({
                dispatchEvent(it)
            }, ReturnErrorHandler)
    }

    override fun onCleared() {
        // The link to the car's box ends with the screen, not when a rotation recreates it.
        bleClient?.disconnect()
        super.onCleared()
    }

    /**
     * Errors are only logged, so a failed stream leaves uiState on its last posted status.
     */
    private object ConnectErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logThrowableTagged(throwable = throwable)
        }
    }

    private object SendErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logThrowableTagged(throwable = throwable)
        }
    }

    private object ReturnErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logThrowableTagged(throwable = throwable)
        }

    }


}
