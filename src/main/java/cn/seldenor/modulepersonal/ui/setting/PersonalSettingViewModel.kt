/*
 * Backs the personal settings screen by exposing switch icons and a version label for data
 * binding, and by running two requests through VersionUpdateRepository. Both requests feed one
 * shared loading flag, while version results and bind results go to separate LiveData streams.
 * Each switch toggle reads the stored flag in GlobalSettings, writes the opposite value back and
 * sets the matching icon, so the icon follows the stored setting rather than its own previous
 * state.
 */
package cn.seldenor.modulepersonal.ui.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.resource.Resource
import app.log.logThrowable
import app.util.getVersionName
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.update.VersionUpdateRepository
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulepersonal.R
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode

/**
 * <pre>
 *     desc   : 设置
 * </pre>
 */
class PersonalSettingViewModel : BaseViewModel() {

    /**
     * Created on the first call to checkVersion or checkBindStatus; LazyThreadSafetyMode.NONE does
     * no locking, so that first access is expected on a single thread.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { VersionUpdateRepository() }

    /**
     * Read once at construction; no method in this class updates it afterwards.
     */
    val shakeOrderEnabled = ObservableBoolean(GlobalSettings.isShakeOrderOpen())
    /*接单摇一摇开关*/
    val shakeSwitchIcon = ObservableInt(if (GlobalSettings.isShakeOpen()) R.mipmap.icon_switch else R.mipmap.icon_switch_off)

    /**
     * Read once at construction. Later changes go through togglePushSwitch so the icon and the
     * stored flag stay in step.
     */
    val pushSwitchIcon = ObservableInt(if (GlobalSettings.isPushOpen()) R.mipmap.icon_switch else R.mipmap.icon_switch_off)

    /**
     * Prefixes the app's version name, so a version name of 2.3 shows as "v 2.3".
     */
    val versionText = ObservableField<String>("v ${getVersionName(BaseApplication.INSTANCE)}")

    /**
     * Shared by checkVersion and checkBindStatus: Idle and Loading emissions set it true, and
     * Success and Failure set it false.
     */
    private val loadingLiveData = MutableLiveData(false)
    private val successLiveData = MutableLiveData(false)
    /**
     * Holds only non-null update data; a successful check without data shows a toast instead of
     * posting here.
     */
    private val versionUpdateLiveData = MutableLiveData<Event<VersionUpdateBean.DataBean>>()

    val loading: LiveData<Boolean> get() = loadingLiveData
    val success: LiveData<Boolean> get() = successLiveData
    val versionUpdate: LiveData<Event<VersionUpdateBean.DataBean>> get() = versionUpdateLiveData

    fun checkVersion() {
        // The subscription is bound to this view model through AutoDispose, so it is disposed with
        // the model's scope.
        mDataRepo.fetchVersionUpdate()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(Consumer {
                    when (it) {
                        is Resource.Idle, is Resource.Loading -> {
                            loadingLiveData.value = true
                        }
                        is Resource.Success -> {
                            loadingLiveData.value = false
                            // The inner data field decides the outcome: non-null means an update
                            // is offered, and null means the installed version is current.
                            val data = it.data.data
                            if (data != null) {
                                versionUpdateLiveData.value = Event(data)
                            } else {
                                getApplicationContext().showStatusRes(ToastStatus.SUCCESS, R.string.msg_is_latest_version)
                            }
                        }
                        is Resource.Failure -> {
                            loadingLiveData.value = false
                        }
                    }
                }, VersionErrorConsumer)

    }

    fun checkBindStatus() {
        mDataRepo.fetchBaseResult()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ resource ->
                when (resource) {
                    is Resource.Idle, is Resource.Loading -> {
                        loadingLiveData.value = true
                    }
                    is Resource.Success -> {
                        loadingLiveData.value = false
                        // Only ever set to true; nothing in this class resets it, so later
                        // observers still see true after one success.
                        successLiveData.value = true
                    }
                    is Resource.Failure -> {
                        loadingLiveData.value = false
                    }
                }
            }, RequestErrorConsumer)
    }

    /**
     * Stateless singleton consumer that only logs the error it receives and leaves all LiveData
     * unchanged.
     */
    private object VersionErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }

    }

    private object RequestErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    fun togglePushSwitch() {
        // Branches on the stored flag, not the icon: if push is open, the icon turns off and false
        // is stored; otherwise the icon turns on and true is stored.
        if (GlobalSettings.isPushOpen()) {
            pushSwitchIcon.set(R.mipmap.icon_switch_off)
            GlobalSettings.setPushLocalOpen(false)
        } else {
            pushSwitchIcon.set(R.mipmap.icon_switch)
            GlobalSettings.setPushLocalOpen(true)
        }
    }

    fun toggleShakeSwitch() {
        // Same flip as togglePushSwitch, applied to the shake setting and its icon.
        if (GlobalSettings.isShakeOpen()) {
            shakeSwitchIcon.set(R.mipmap.icon_switch_off)
            GlobalSettings.setShakeLocalOpen(false)
        } else {
            shakeSwitchIcon.set(R.mipmap.icon_switch)
            GlobalSettings.setShakeLocalOpen(true)
        }
    }
}
