/*
 * Turns the remote brand list into a stream of list-result states for the UI. A loading state is
 * emitted first, followed by either a success state wrapping the brands or an error state. If no
 * answer arrives within one second, the timeout error is caught and becomes the error state.
 */
package app.rentcar.brand

import app.order.state3.ModelListResult
import app.paging.PagingBase
import app.rentcar.api2.RentCarRemoteDataSource
import app.rx.schedulers.downToMainThread
import cn.seldenor.rent.car.model.bean.BrandListBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class BrandRepository : PagingBase() {

    /**
     * 获取品牌列表
     */
    fun fetchBrandList(): Flowable<ModelListResult> {
        // 限制一秒超时
        return RentCarRemoteDataSource.instance.brandList
            .timeout(1, TimeUnit.SECONDS).toFlowable()
            .downToMainThread()
            .map(BrandListMapper)
            .onErrorReturn(BrandErrorMapper)
            .startWith(ModelListResult.loading())
    }

    private object BrandListMapper : Function<List<BrandListBean>, ModelListResult> {
        override fun apply(listData: List<BrandListBean>): ModelListResult {
            // Copies the incoming list into a new ArrayList before wrapping it in the success
            // state.
            val list = ArrayList(listData)
            return ModelListResult.success(list)
        }
    }

    private object BrandErrorMapper : Function<Throwable, ModelListResult> {
        override fun apply(error: Throwable): ModelListResult {
            return ModelListResult.error(error)
        }
    }
}
