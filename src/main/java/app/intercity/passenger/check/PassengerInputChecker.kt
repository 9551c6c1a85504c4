/*
 * Validates passenger input locally and, once the check yields a result, sends an add or update
 * request to the repository. The outcome arrives as a Flowable of Resource that starts with idle.
 * Callers set passengerType, isValidateIdCard and, for updates, passengerId beforehand, because
 * these fields are read when the chain is assembled. The flatMap functions discard the check
 * result and simply switch to the prepared request. Any error, from the check or from the request,
 * becomes a failure Resource.
 */
package app.intercity.passenger.check

import app.intercity.remote.InterCityCarRepository
import app.paging.PagingBase
import app.resource.Resource
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.moduleintercity.model.local.InterCityLocalDataSource
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Note：保存乘车人
 */
internal class PassengerInputChecker : PagingBase()
{

    /**
     * 乘车人[id]
     */
    var passengerId: String? = null

    /**
     * 校验证件号
     */
    var isValidateIdCard: Boolean = false

    /**
     * This value is passed both to the local input check and to the repository request.
     */
    var passengerType: Int = 0

    /**
     * 加载中
     */
    var isLoading: Boolean = false

    /**
     * 检查输入并添加乘车人
     */
    fun checkAndAddPassenger(passengerName: String, idCardNum: String, linkPhone: String):
            Flowable<Resource<BaseHttpResultBean>>
    {
        // editContact is called while the chain is being assembled, before the check runs. Its
        // Maybe is subscribed only after checkInputSimple emits, so the request is not sent if the
        // check fails or completes empty.
        return InterCityLocalDataSource
                .getInstance()
                .checkInputSimple(passengerType, passengerName, idCardNum)
                .flatMap(CheckThenAddPassenger(InterCityCarRepository.getInstance().editContact(passengerName,
                        passengerType, idCardNum, isValidateIdCard, linkPhone)))
                .toFlowable()
                .map(AddPassengerResultPassthrough)
                .onErrorReturn(AddPassengerErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * 检查输入并修改乘车人
     */
    fun checkAndUpdatePassenger(passengerName: String, idCardNum: String, linkPhone: String):
            Flowable<Resource<BaseHttpResultBean>>
    {
        // passengerId falls back to an empty string when null. As with adding, the request Maybe
        // is created here but only subscribed after the check emits.
        return InterCityLocalDataSource
                .getInstance()
                .checkInputSimple(passengerType, passengerName, idCardNum)
                .flatMap(CheckThenUpdatePassenger(InterCityCarRepository.getInstance().sendOrderOperation(passengerId ?: "",
                        passengerName, passengerType, idCardNum, isValidateIdCard, linkPhone)))
                .toFlowable()
                .map(UpdatePassengerResultPassthrough)
                .onErrorReturn(UpdatePassengerErrorMapper)
                .startWith(Resource.idle())
    }

    /**
     * Returns the same prepared add request whatever the check result contains.
     */
    private class CheckThenAddPassenger(
        private val addSource: Maybe<BaseHttpResultBean>) :
            Function<InputCheckResultBean, Maybe<BaseHttpResultBean>>
    {
        override fun apply(t: InputCheckResultBean): Maybe<BaseHttpResultBean>
        {
            return addSource
        }
    }

    /**
     * Wraps the add response as success without inspecting it.
     */
    private object AddPassengerResultPassthrough :
            Function<BaseHttpResultBean, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean>
        {
            return Resource.success(t)
        }
    }

    /**
     * Errors from both checkInputSimple and editContact reach this mapper, so a failure may come
     * from validation as well as from the request.
     */
    private object AddPassengerErrorMapper :
            Function<Throwable, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: Throwable): Resource<BaseHttpResultBean>
        {
            return Resource.failure(t)
        }
    }

    /**
     * Like CheckThenAddPassenger, but returns the prepared update request.
     */
    private class CheckThenUpdatePassenger(
        private val updateSource: Maybe<BaseHttpResultBean>) :
            Function<InputCheckResultBean, Maybe<BaseHttpResultBean>>
    {
        override fun apply(t: InputCheckResultBean): Maybe<BaseHttpResultBean>
        {
            return updateSource
        }
    }

    /**
     * Wraps the update response as success without inspecting it.
     */
    private object UpdatePassengerResultPassthrough :
            Function<BaseHttpResultBean, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: BaseHttpResultBean): Resource<BaseHttpResultBean>
        {
            return Resource.success(t)
        }
    }

    /**
     * Receives errors from both the input check and sendOrderOperation, and turns them into a
     * failure Resource.
     */
    private object UpdatePassengerErrorMapper :
            Function<Throwable, Resource<BaseHttpResultBean>>
    {
        override fun apply(t: Throwable): Resource<BaseHttpResultBean>
        {
            return Resource.failure(t)
        }
    }
}
