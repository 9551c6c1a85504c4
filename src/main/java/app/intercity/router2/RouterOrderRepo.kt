package app.intercity.router2

import app.intercity.remote.InterCityRemoteDataSource
import app.order.state2.IntercityState
import app.paging.PagingBase
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import s1.b.j
import s1.b.q0.d.a
import s1.b.u0.o

/**
 * 旧版远程特惠DataRepo
 */
@Deprecated(message = "旧版远程特惠DataRepo")
class RouterOrderRepo : PagingBase() {

    var orderId = 0L
    var startCity = ""
    var endCity = ""

    /**获取特惠班次*/
    fun fetchRouterOrder(): j<IntercityState>{
        return InterCityRemoteDataSource.getInstance()
            .getRouterOrder()
            .E1()
            .K3(RouterOrderMapper)
            .C4(RouterErrorMapper)
    }

    /** 获取feed推荐*/
    fun fetchHotRouter(): j<IntercityState> {
        return InterCityRemoteDataSource.getInstance()
            .getHotRouter()
            .E1()
            .K3(HotRouterMapper)
            .C4(HotRouterErrorMapper)
    }

    fun observeCountDown(): j<IntercityState> {
        return CommLocalDataSource
            .getInstance()
            .getCarTypeCount(15)
            .l4(a.c())
            .K3(CountDownMapper)
            .C4(CountDownErrorMapper)
    }


    /** 抢单浮窗 倒计时结束*/
    private object CountDownErrorMapper : o<Throwable, IntercityState> {
        /**
         * The return type is narrowed to IntercityState.Empty, which is allowed as a covariant
         * override. Any Throwable yields Empty, not only the "CountDownOver" one.
         */
        override fun apply(it: Throwable): IntercityState.Empty {
            return IntercityState.Empty
        }
    }

    /** 抢单浮窗 数据更新*/
    private object CountDownMapper : o<Int, IntercityState> {
        override fun apply(count: Int): IntercityState {
            // Zero or a negative count throws instead of producing a state, so countDown only ever
            // carries a positive value.
            if (count <= 0) {
                throw Exception("CountDownOver")
            }
            return IntercityState.countDown(count)
        }
    }

    private object HotRouterErrorMapper : o<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.failure(it)
        }
    }

    /** 特惠Feed流列表*/
    private object HotRouterMapper : o<HotRouterHttpBean.DataBean, IntercityState> {
        override fun apply(it: HotRouterHttpBean.DataBean): IntercityState {
            return IntercityState.hotRouter(it)
        }
    }

    /**
     * The cause is kept in the failure state, unlike the count-down error mapper, which discards
     * it.
     */
    private object RouterErrorMapper : o<Throwable, IntercityState> {
        override fun apply(it: Throwable): IntercityState {
            return IntercityState.failure(it)
        }
    }

    private object RouterOrderMapper : o<HasRouterOrderHttpBean.DataBean, IntercityState> {
        override fun apply(it: HasRouterOrderHttpBean.DataBean): IntercityState {
            return IntercityState.hasRouterOrder(it)
        }
    }
}
