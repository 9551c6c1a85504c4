/*
 * Represents the states a home screen can be in as a closed set: branch map data, one branch's car
 * list, certification data, a confirmed order id, a failure, idle or loading. Companion factories
 * build each case. Data classes carry payloads, while Idle and Loading carry none.
 */
package app.cyvanex.state

import cn.seldenor.modulesharecar.model.bean.BranchListBean
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class HomeState {
    /**
     * Each factory returns the base type, so a caller's exhaustive when must handle every
     * subclass.
     */
    companion object {
        fun certifyStatus(cyvaNexStatus: CyvaNexData): HomeState =
            CertifyStatus(cyvaNexStatus)

        fun confirmOrderSuccess(orderId: Int): HomeState =
            ConfirmOrderSuccess(orderId)

        fun failure(error: Throwable): HomeState =
            Failure(error)

        /**
         * Returns the single shared Idle object on every call, so two idle states compare equal by
         * identity.
         */
        fun idle(): HomeState = Idle

        fun mainBranchCarListSuccess(data: List<CarListBean>): HomeState =
            HomeState.MainBranchCarListSuccess(data)

        fun mainMapSuccess(data: List<BranchListBean>): HomeState =
            MainMapSuccess(data)

        fun loading(): HomeState = Loading
    }

    /**
     * 地图数据
     */
    data class MainMapSuccess(
        val data: List<BranchListBean>
    ) : HomeState()

    data class CertifyStatus(
        val cyvaNexStatus: CyvaNexData
    ) : HomeState()

    /**
     *  分店车列表
     */
    data class MainBranchCarListSuccess(
        val data: List<CarListBean>
    ) : HomeState()

    /**
     *  确认订单
     */
    data class ConfirmOrderSuccess(
        val orderId: Int
    ) : HomeState()

    /**
     * 失败
     */
    data class Failure(val error: Throwable) : HomeState()

    object Idle : HomeState()

    /**
     * 加载中
     */
    object Loading : HomeState()
}
