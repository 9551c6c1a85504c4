/*
 * Loads the passenger list and deletes passengers through the repository. Each call becomes a
 * Flowable of Resource that starts with idle and then carries success or failure. Before loading,
 * callers can set selectedPassengerIds so that matching passengers come back already flagged as
 * selected. Named Function objects map results to success and errors to failure, so the stream
 * completes normally in both cases.
 */
package app.intercity.passenger

import app.intercity.remote.InterCityCarRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Note：乘车人列表
 */
internal class PassengerListModel : PagingBase()
{

    /**
     * 已选乘车人ID
     */
    var selectedPassengerIds: List<String>? = null

    /**
     * 加载乘机人列表数据
     */
    fun loadPassengers(): Flowable<Resource<List<PassengerListHttpBean.DataBean>>>
    {
        return InterCityCarRepository
                .getInstance()
                .getContactList()
                .toFlowable()
                .map {
                    // When the selection is null or empty, the list passes through unchanged.
                    if(!selectedPassengerIds.isNullOrEmpty()) {
                        // 选中已选乘车人
                        for(passenger in it) {
                            // This only sets flags. Passengers whose id is not in the selection
                            // keep whatever isSelected value the response gave them.
                            if(selectedPassengerIds?.contains(passenger.id) == true) {
                                passenger.isSelected = true
                            }
                        }
                    }
                    // The same list instance is wrapped, with the flags changed in place.
                    Resource.success(it)
                }
                .onErrorReturn(PassengerListErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * 乘机人[id]
     */
    fun deletePassenger(passengerId: Int): Flowable<Resource<BaseHttpResultBean>>
    {
        // The delete response is wrapped unchanged as success, and any error becomes failure.
        return InterCityCarRepository.getInstance().deleteContact(passengerId)
                .toFlowable()
                .map(PassengerResultPassthrough)
                .onErrorReturn(PassengerResultErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * Turns a load error into a failure Resource, so subscribers get a value instead of onError.
     */
    private object PassengerListErrorMapper :
            Function<Throwable, Resource<List<PassengerListHttpBean.DataBean>>>
    {
        override fun apply(t: Throwable): Resource<List<PassengerListHttpBean.DataBean>>
        {
            return Resource.failure(t)
        }
    }

    /**
     * Wraps the delete response as success without inspecting its contents.
     */
    private object PassengerResultPassthrough :
            Function<BaseHttpResultBean, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean>
        {
            return Resource.success(t)
        }
    }

    /**
     * Turns a delete error into a failure Resource.
     */
    private object PassengerResultErrorMapper :
            Function<Throwable, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: Throwable): Resource<BaseHttpResultBean>
        {
            return Resource.failure(t)
        }
    }

}
