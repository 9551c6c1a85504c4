/*
 * Exposes two CommonRepository calls, the app version check and device deregistration, as
 * Flowables of Resource. Each method converts its source with the LATEST backpressure strategy. It
 * then maps a value to a success Resource and an error to a failure Resource through its own pair
 * of mapper objects.
 */
package app.update

import app.common.remote.CommonRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class VersionUpdateRepository : PagingBase() {
    /*    检测新的版本数据信息    */
    fun fetchVersionUpdate(): Flowable<Resource<VersionUpdateBean>> {
        // Success and failure both become a Resource, so subscribers handle one type.
        // Resource.idle() is passed to startWith with them.
        return CommonRepository.getInstance().checkAppVersion().toFlowable(BackpressureStrategy.LATEST)
                .map(VersionSuccessMapper)
                .onErrorReturn(VersionErrorMapper)
                .startWith(Resource.idle())
    }

    /*   解除设备注册数据   */
    fun fetchBaseResult(): Flowable<Resource<BaseHttpResultBean>> {
        // Under BackpressureStrategy.LATEST, if the subscriber falls behind, only the newest
        // pending item is kept and older undelivered ones are dropped.
        return CommonRepository.getInstance().deRegister().toFlowable(BackpressureStrategy.LATEST)
                .map(BaseResultSuccessMapper)
                .onErrorReturn(BaseResultErrorMapper)
                .startWith(Resource.idle())

    }

    object VersionSuccessMapper : Function<VersionUpdateBean, Resource<VersionUpdateBean>> {
        /*    获取新的版本数据信息SuccessMapper    */
        override fun apply(t: VersionUpdateBean): Resource<VersionUpdateBean> = Resource.success(t)
    }


    /**
     * After onErrorReturn emits this failure item the Flowable completes, so subscribers see no
     * onError.
     */
    object VersionErrorMapper : Function<Throwable, Resource<VersionUpdateBean>> {
        /*    获取新的版本数据信息ErrorMapper    */
        override fun apply(
            t: Throwable
        ): Resource<VersionUpdateBean> = Resource.failure(t)
    }

    object BaseResultSuccessMapper : Function<BaseHttpResultBean, Resource<BaseHttpResultBean>> {
        /*    解除设备注册数据SuccessMapper    */

        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean> = Resource.success(t)
    }


    object BaseResultErrorMapper : Function<Throwable, Resource<BaseHttpResultBean>> {
        /*    解除设备注册数据ErrorMapper    */
        override fun apply(
            t: Throwable
        ): Resource<BaseHttpResultBean> = Resource.failure(t)
    }
}
