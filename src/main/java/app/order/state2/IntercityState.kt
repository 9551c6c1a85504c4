/*
 * Describes the outcomes of the intercity screen as one sealed hierarchy. It has a failure that
 * holds the thrown error, a failure that holds only a message, and success states that each wrap
 * one response data bean or a list of them. It also has a countdown tick and the Empty and Reset
 * singletons. The companion factory returns each case typed as the base class, so producers can
 * expose a single state type and consumers can branch on the subclass.
 */
package app.order.state2

import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean

sealed class IntercityState{
    /**
     * 空状态
     */
    object Empty : IntercityState()

    /**
     * Keeps the whole Throwable rather than just its message, so observers can inspect its type or
     * cause, whereas ClassesFail carries only text.
     */
    data class Failure(val throwable: Throwable) : IntercityState()

    data class HotRouterDataSuccess(val data:HotRouterHttpBean.DataBean) : IntercityState()

    data class HotRouterDataListSuccess(val data: List<OpenCityHttpBean.DataBean>) : IntercityState()

    data class OriginRouterCitySuccess(val data: OriginCityHttpBean.DataBean) : IntercityState()

    data class HasInRouterOrderSuccess(val result: HasRouterOrderHttpBean.DataBean) : IntercityState()

    /**
     * Carries one countdown value per emission, and because it is a data class, two ticks with the
     * same number compare as equal.
     */
    data class HasInRouterOrderTipCountDownChange(val countDownNum: Int) : IntercityState()

    data class ClassesDetailSuccess(val data: ClassesDetailHttpBean.DataBean) : IntercityState()

    data class ClassesFail(val msg: String) : IntercityState()

    data class ClassesSuccess(val data: ClassesHttpBean.DataBean) : IntercityState()

    object Reset : IntercityState()

    /**
     * Every factory method declares IntercityState as its return type, which lets callers assign
     * the result without naming the concrete subclass.
     */
    companion object factory {
        fun failure(throwable: Throwable): IntercityState =
            Failure(throwable)

        fun classesDetailSuccess(data:ClassesDetailHttpBean.DataBean): IntercityState = ClassesDetailSuccess(data)
        fun classesFail(msg:String): IntercityState = ClassesFail(msg)
        fun classesSuccess(data: ClassesHttpBean.DataBean): IntercityState = ClassesSuccess(data)
        fun hotRouterDataSuccess(data: HotRouterHttpBean.DataBean): IntercityState =
            HotRouterDataSuccess(data)

        fun hotRouterDataListSuccess(data: List<OpenCityHttpBean.DataBean>): IntercityState =
            HotRouterDataListSuccess(data)
        fun originRouterCitySuccess(data: OriginCityHttpBean.DataBean): IntercityState =
            OriginRouterCitySuccess(data)

        fun hasInRouterOrderSuccess(result: HasRouterOrderHttpBean.DataBean): IntercityState =
            HasInRouterOrderSuccess(result)

        fun hasInRouterOrderTipCountDownChange(countDownNum:Int): IntercityState =
            HasInRouterOrderTipCountDownChange(countDownNum)

        fun loading(): IntercityState = IntercityState.Reset
    }
}
