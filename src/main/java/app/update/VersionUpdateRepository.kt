package app.update

import app.common.remote.CommonRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import s1.b.j
import s1.b.u0.o

class VersionUpdateRepository : PagingBase() {
    /*    检测新的版本数据信息    */
    fun fetchVersionUpdate(): j<Resource<VersionUpdateBean>> {
        // Success and failure both become a Resource, so subscribers handle one type.
        // Resource.idle() is passed to b6 with them.
        return CommonRepository.getInstance().checkAppVersion().E1()
                .K3(VersionSuccessMapper)
                .C4(VersionErrorMapper)
                .b6(Resource.idle())
    }

    /*   解除设备注册数据   */
    fun fetchBaseResult(): j<Resource<BaseHttpResultBean>> {
        // Same shape as the version check, with its own mappers typed to BaseHttpResultBean.
        return CommonRepository.getInstance().deRegister().E1()
                .K3(BaseResultSuccessMapper)
                .C4(BaseResultErrorMapper)
                .b6(Resource.idle())

    }

    /**
     * A stateless object, so one instance serves every call.
     */
    object VersionSuccessMapper : o<VersionUpdateBean, Resource<VersionUpdateBean>> {
        /*    获取新的版本数据信息SuccessMapper    */
        override fun apply(t: VersionUpdateBean): Resource<VersionUpdateBean> = Resource.success(t)
    }


    object VersionErrorMapper : o<Throwable, Resource<VersionUpdateBean>> {
        /*    获取新的版本数据信息ErrorMapper    */
        override fun apply(
            t: Throwable
        ): Resource<VersionUpdateBean> = Resource.failure(t)
    }

    object BaseResultSuccessMapper : o<BaseHttpResultBean, Resource<BaseHttpResultBean>> {
        /*    解除设备注册数据SuccessMapper    */

        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean> = Resource.success(t)
    }


    object BaseResultErrorMapper : o<Throwable, Resource<BaseHttpResultBean>> {
        /*    解除设备注册数据ErrorMapper    */
        override fun apply(
            t: Throwable
        ): Resource<BaseHttpResultBean> = Resource.failure(t)
    }
}
