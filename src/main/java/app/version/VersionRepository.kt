/*
 * Provides two start-up streams that end with a state rather than an error. The version check
 * gives up after two seconds and falls back to an empty state. The settings fetch stores settings
 * through GlobalSettingConsumer before emitting a configUpdated state, or an idle state on any
 * failure.
 */
package app.version

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.version.state.VersionUpdateState
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class VersionRepository {

    /**
     * 版本更新检查
     */
    fun fetchVersionCheck(): Flowable<VersionUpdateState> = CommonRepository.getInstance().checkAppVersion()
        .timeout(2, TimeUnit.SECONDS)
        .toFlowable(BackpressureStrategy.LATEST)
        .map(VersionUpdateMapper)
        .onErrorReturn(CheckVersionErrorMapper)

    /**
     * 更新全局配置
     *
     * @param forceUpdate 是否强制更新配置
     */
    fun updateConfig(forceUpdate: Boolean): Flowable<VersionUpdateState> = CommonRepository.getInstance()
        .getSystemSetting()
        .toFlowable(BackpressureStrategy.LATEST)
        .doOnNext(GlobalSettingConsumer)
        .map(GlobalSettingMapper(forceUpdate))
        .onErrorReturn(UpdateConfigErrorMapper)

}
