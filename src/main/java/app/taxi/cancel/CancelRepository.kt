package app.taxi.cancel

import app.paging.PagingBase
import app.core.base.utils.log.ext.logThrowable
import app.data.cache.LocationCache
import app.core.taxi.data.remote.TaxiCarRemoteDataSource
import app.order.state5.CancelState
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import s1.b.j
import s1.b.u0.o

class CancelRepository : PagingBase() {
    /**
     * 取消订单
     */
    fun cancelOrder(orderId: String,cancelReason: String = ""): j<CancelState> {
        return TaxiCarRemoteDataSource.getInstance()
                .cancelOrder(orderId,(LocationCache.lat.toDoubleOrNull()?:0.toDouble()),(LocationCache.lon.toDoubleOrNull()?:0.toDouble()), cancelReason)
                .E1()
                .K3(CancelResultMapper)
                .C4(CancelErrorMapper)
                .b6(CancelState.loading())
    }

    /**
     * 获取 未读条数
     */
    fun loadUnreadCount(): j<CancelState> {
        return CommLocalDataSource.getInstance()
                .getCarTypeCount(9)
                .K3(CountResultMapper)
                .C4(CountErrorMapper)
                .l4(s1.b.q0.d.a.c())
    }

    object CancelResultMapper : o<BaseHttpResultBean, CancelState> {
        override fun apply(it: BaseHttpResultBean): CancelState {
            return CancelState.cancelSuccess(it)
        }
    }

    object CancelErrorMapper : o<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            return CancelState.cancelFailure(it)
        }
    }

    object CountResultMapper : o<Int, CancelState> {
        override fun apply(count: Int): CancelState {
            return if (count <= 0) {
                CancelState.noUnread()
            } else {
                CancelState.unreadCount(count)
            }
        }
    }

    object CountErrorMapper : o<Throwable, CancelState> {
        override fun apply(it: Throwable): CancelState {
            logThrowable(throwable = it)
            return CancelState.noUnread()
        }
    }
}
