package register.checkphone

import app.paging.PagingBase
import app.resource.Resource
import app.modules.personal.data.remote.PersonalRemoteDataSource
import personal.router.RouterHolder
import cn.seldenor.modulepersonal.model.bean.CheckRegisterBean
import s1.b.j

class PhoneCheckRepository : PagingBase() {
    fun checkPhone(
        phone: String
    ): j<Resource<CheckRegisterBean.DataBean>> {
        val localCheckPhone =
            RouterHolder.getLocalSource()
                .checkPhone(phone)
        // Created eagerly here; the lambda below hands back this same instance each time it runs
        // instead of building a new request.
        val networkCheck =
            PersonalRemoteDataSource.getInstance().checkRegister(phone)
        // The remote check is only subscribed after the local check has emitted
        return localCheckPhone
            .b0 { networkCheck }
            .E1()
            .K3 { Resource.success(it) }
            .C4 { Resource.failure(it) }
            .b6(Resource.loading())
    }
}
