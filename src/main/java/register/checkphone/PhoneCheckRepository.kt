/*
 * Checks a phone number in two stages, a local check through the login router and then a
 * registration check on the server. The result comes as a Flowable of Resource states.
 */
package register.checkphone

import app.paging.PagingBase
import app.resource.Resource
import app.personal.api.PersonalRepositoryImpl
import personal.router.RouterHolder
import cn.seldenor.modulepersonal.model.bean.CheckRegisterBean
import io.reactivex.Flowable

class PhoneCheckRepository : PagingBase() {
    fun checkPhone(
        phone: String
    ): Flowable<Resource<CheckRegisterBean.DataBean>> {
        // Only whether this check emits matters, because its value is discarded by the flatMap
        // below.
        val localCheckPhone =
            RouterHolder.loginRouter
                .checkPhone(phone)
        // The call that builds this source runs when checkPhone is invoked, even if the local
        // check later fails.
        val networkCheck =
            PersonalRepositoryImpl.getInstance().checkRegister(phone)
        // The remote check is only subscribed after the local check has emitted
        return localCheckPhone
            .flatMap { networkCheck }
            .toFlowable()
            .map { Resource.success(it) }
            .onErrorReturn { Resource.failure(it) }
            .startWith(Resource.loading())
    }
}
