/*
 * Wraps three sources into IntercityState streams: the router order, the hot router feed, and a
 * countdown for the router order tip. None of them emits a loading state first, so the first item
 * is the result itself. Request errors become failure states that carry the throwable. The
 * countdown instead ends quietly with Empty.
 */
package app.intercity.router2

import app.intercity.remote.InterCityCarRepository
import app.order.state2.IntercityState
import app.paging.PagingBase
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * 旧版远程特惠DataRepo
 */
@Deprecated(message = "旧版远程特惠DataRepo")
class RouterOrderRepo : PagingBase() {

    var orderId = 0L
    var startCity = ""
    var endCity = ""

    /**获取特惠班次*/
    fun fetchRouterOrder(): Flowable<IntercityState>{
        return InterCityCarRepository.getInstance()
            .getRouterOrder()
            .toFlowable()
            .map(RouterOrderMapper)
            .onErrorReturn(RouterErrorMapper)
    }

    /** 获取feed推荐*/
    fun fetchHotRouter(): Flowable<IntercityState> {
        return InterCityCarRepository.getInstance()
            .getHotRouter()
            .toFlowable()
            .map(HotRouterMapper)
            .onErrorReturn(HotRouterErrorMapper)
    }

    fun observeCountDown(): Flowable<IntercityState> {
        return CommLocalDataSource
            .getInstance()
            .getCarTypeCount(15)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CountDownMapper)
            .onErrorReturn(CountDownErrorMapper)
    }


    /** 抢单浮窗 倒计时结束*/
    private object CountDownErrorMapper : Function<Throwable, IntercityState> {
        /**
         * Handles the end signal thrown by CountDownMapper and any real error from the count
         * source in the same way. onErrorReturn emits Empty and then completes the stream.
         */
        override fun apply(it: Throwable): IntercityState.Empty {
            return IntercityState.Empty
        }
    }

    /** 抢单浮窗 数据更新*/
    private object CountDownMapper : Function<Int, IntercityState> {
        override fun apply(count: Int): IntercityState {
            // A count of zero or less ends the countdown by throwing. For example, counts 3, 2, 1,
            // 0 give three countdown changes, then Empty, then completion.
            if (count <= 0) {
                throw Exception("CountDownOver")
            }
            return IntercityState.hasInRouterOrderTipCountDownChange(count)
        }
    }

    private object HotRouterErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            // The throwable is kept in the failure state.
            return IntercityState.failure(it)
        }
    }

    /** 特惠Feed流列表*/
    private object HotRouterMapper : Function<HotRouterHttpBean.DataBean, IntercityState> {
        override fun apply(it: HotRouterHttpBean.DataBean): IntercityState {
            return IntercityState.hotRouterDataSuccess(it)
        }
    }

    private object RouterErrorMapper : Function<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.failure(it)
        }
    }

    private object RouterOrderMapper : Function<HasRouterOrderHttpBean.DataBean, IntercityState> {
        override fun apply(it: HasRouterOrderHttpBean.DataBean): IntercityState {
            return IntercityState.hasInRouterOrderSuccess(it)
        }
    }
}
