/*
 * Exposes the emergency list request as a Flowable of Resource states: idle and loading first,
 * then one success or failure item.
 */
package app.personal.emergency

import app.paging.PagingBase
import app.personal.api.PersonalRepositoryImpl
import app.resource.Resource
import cn.seldenor.modulepersonal.model.bean.EmergencyListBean
import cn.seldenor.modulepersonal.model.bean.EmergencyListHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class EmergencyListViewModel : PagingBase() {

    data class ViewState(
        val isLoading: Boolean = false,
        val throwable: Throwable? = null,
        val apiResult: EmergencyListBean? = null
    )

    fun loadEmergencyList():Flowable<Resource<EmergencyListHttpBean>>{
        val emergencyListService = PersonalRepositoryImpl.getInstance()

        /**
         * onErrorReturn turns a request error into a failure item, so subscribers get the error as
         * data and the stream completes normally. startWithArray emits idle and loading before the
         * request result.
         */
        return  emergencyListService.getEmergencyList().toFlowable()
            .map(ResultSuccessMapper)
            .onErrorReturn(ResultErrorMapper)
            .startWithArray(Resource.idle(), Resource.loading())

    }
    object ResultSuccessMapper:Function<EmergencyListHttpBean, Resource<EmergencyListHttpBean>>{
        override fun apply(it: EmergencyListHttpBean): Resource<EmergencyListHttpBean> {
            return Resource.success(it)
        }
    }
    object ResultErrorMapper: Function<Throwable, Resource<EmergencyListHttpBean>> {
        override fun apply(it: Throwable): Resource<EmergencyListHttpBean> {
           return Resource.failure(it)
        }
    }
}
