/*
 * Runs the splash screen's startup decision. checkVersion asks VersionRepository for a version
 * check, and every emitted VersionUpdateState goes to handleEvent. handleEvent either asks for a
 * config refresh, whose results come back into handleEvent, or publishes one outcome: a new
 * version, a config success, or a launch with the start type. Each outcome is posted as a fresh
 * SingleEventStatuses, so fields from earlier posts are not carried over. Subscriptions end with
 * this view model through AutoDispose, and stream errors are only logged.
 */
package cn.seldenor.modulecommon.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.version.VersionRepository
import app.startup.events.StartupEvents
import app.version.state.VersionUpdateState
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.tools.cache.booleanPreference
import com.uber.autodispose.AutoDispose

class SplashViewModel : BaseViewModel() {

    private val dataRepo by lazy { VersionRepository() }

    /**
     * Starts with a default value, so the null checks below throw only if that value is ever
     * cleared.
     */
    private val stateLiveData =
        MutableLiveData(StartupEvents.SingleEventStatuses())

    private fun handleEvent(event: VersionUpdateState) {
        when (event) {
            is VersionUpdateState.Empty -> {   //刷新配置
                requestUpdate()
            }
            is VersionUpdateState.Idle -> {    //不需要更新
                navigateToMain()
            }
            is VersionUpdateState.CheckNewVersionSuccess -> {  //需要更新
                // A version result without data falls back to a config refresh instead of showing
                // an update.
                if (event.newVersionInfo.data != null) {
                    stateLiveData.value?.let {
                        // postValue lets this run off the main thread. Fields that are not passed
                        // take their defaults.
                        stateLiveData.postValue(
                            StartupEvents.SingleEventStatuses(
                                hashNewVersionResult = Event(event.newVersionInfo.data),
                                launchAppModel = null
                            )
                        )
                    } ?: throw NullPointerException(
                        "MutableLiveData<${StartupEvents.SingleEventStatuses::class.java}> not contain value."
                    )
                } else {
                    requestUpdate()
                }
            }
            is VersionUpdateState.UpdateConfigSuccess -> { //更新配置
                // Only a config success flagged as main is published. Otherwise startup goes
                // straight to the main screen.
                if (event.isMain) {
                    stateLiveData.value?.let {
                        stateLiveData.postValue(
                            StartupEvents.SingleEventStatuses(
                                hashNewVersionResult = null,
                                launchAppModel = null,
                                getSuccessSystemConfig = Event(event.isMain)
                            )
                        )
                    } ?: throw NullPointerException(
                        "MutableLiveData<${StartupEvents.SingleEventStatuses::class.java}> not contain value."
                    )
                } else {
                    navigateToMain()
                }
            }
        }
    }

    fun navigateToMain() {
        stateLiveData.value?.let {
            stateLiveData.postValue(
                StartupEvents.SingleEventStatuses(hashNewVersionResult = null, launchAppModel = Event(startType))
            )
        }
            ?: throw NullPointerException("MutableLiveData<${StartupEvents.SingleEventStatuses::class.java}> not contain value.")
    }


    fun checkVersion() {
        dataRepo
            .fetchVersionCheck()
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleEvent, { logThrowable(throwable = it) })
    }

    fun getState(): LiveData<StartupEvents.SingleEventStatuses> = stateLiveData

    /**
     * Returns false when no version result is stored, for example after navigateToMain replaced
     * the state.
     */
    fun isForceUpdate(): Boolean {
        return stateLiveData.value?.hashNewVersionResult?.peekContent()
            ?.whetherMandatoryUpdate == 1
    }

    /**
     * With the default false, a successful refresh comes back as UpdateConfigSuccess with isMain
     * false, which leads to navigateToMain.
     */
    fun requestUpdate(isMain: Boolean = false) {
        dataRepo
            .updateConfig(isMain)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::handleEvent, { logThrowable(throwable = it) })
    }

    var isFirstAppRun by booleanPreference("isFirstRunLead", true)

    /**
     * Read once when the object is built. This must stay below isFirstAppRun, because the delegate
     * is initialized in declaration order.
     */
    private val startType = if (isFirstAppRun) "firstStart" else "normalStart"
}
