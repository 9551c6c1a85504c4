/*
 * Wraps the contact add, delete and update calls of the PersonalRepositoryImpl singleton as
 * Flowable streams of Resource states. Each method builds its request and turns the single
 * response into a Flowable. A reply becomes Resource.success, and any error becomes
 * Resource.failure, so the stream ends without an error signal. Every stream first emits
 * Resource.loading and then Resource.idle. A subscriber therefore gets three items per call, in
 * that fixed order, whether the call succeeds or fails.
 */
package app.contact

import app.data.cache.UserCache
import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.Flowable

class ContactRepository : PagingBase() {

    data class ViewState(
        val vsType: Int = 0,
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,
        val apiResult: BaseHttpResultBean? = null
    )

    fun  addContact(name:String,mobile:String,emergency:Int) : Flowable<Resource<BaseHttpResultBean>> {
        /**
         * The map is the request body; userId is read from UserCache at call time, and emergency
         * is sent unchanged under the key checked.
         */
        val param = HashMap<String, Any>()
        param["userId"] = UserCache.userId
        param["contactName"] = name
        param["contactMobile"] = mobile
        param["checked"] = emergency
        return PersonalRepositoryImpl.getInstance().addEmergency(param)
                .toFlowable()
                .map { Resource.success(it) }
                .onErrorReturn { Resource.failure(it) }
                .startWithArray(Resource.loading(), Resource.idle())
    }

    fun  deleteContact(contactId:Int) : Flowable<Resource<BaseHttpResultBean>> {
        // The id is sent as its decimal string, so 42 becomes "42".
        return PersonalRepositoryImpl.getInstance().deleteEmergency(contactId.toString())
                .toFlowable()
                .map { Resource.success(it) }
                .onErrorReturn { Resource.failure(it) }
                .startWithArray(Resource.loading(), Resource.idle())
    }

    fun updateContact(name:String,mobile:String,emergency:Int,contactId:Int) : Flowable<Resource<BaseHttpResultBean>> {
        // Uses the same keys as addContact plus id, which selects the contact to change.
        val param = HashMap<String, Any>()
        param["userId"] = UserCache.userId
        param["contactName"] = name
        param["contactMobile"] = mobile
        param["checked"] = emergency
        param["id"] = contactId
        return PersonalRepositoryImpl.getInstance().updateEmergency(param)
                .toFlowable()
                .map { Resource.success(it) }
                .onErrorReturn { Resource.failure(it) }
                .startWithArray(Resource.loading(), Resource.idle())
    }



}
