package app.privotec.router

import android.app.Activity
import androidx.fragment.app.Fragment
import app.build.router.PageNavigator
import cn.seldenor.modulesharecar.ui.activity.evaluation.PrivoTecOrderEvaluationAty
import cn.seldenor.modulesharecar.ui.activity.payment.PrivoTecPaymentDetailedAty
import cn.seldenor.modulesharecar.ui.activity.pickthecar.PrivoTecPickCarAty
import cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarAty
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment
import io.github.prototypez.appjoint.core.ServiceProvider

/**
 * 共享汽车模块的路由器
 */
@ServiceProvider
class PrivoTecRouterService : PageNavigator {

    /**
     * 启动共享汽车的用车页面
     */
    override fun openUseCarPage(activity: Activity, orderId: Int) {
        // Each method opens a fixed share-car activity and passes orderId through unchanged.
        PrivoTecUseTheCarAty.start(activity, orderId)
    }

    /**
     * 启动共享汽车的取车页面
     */
    override fun openPickCarPage(activity: Activity, orderId: Int) {
        // The pick-car and payment-detail screens are started through their launcher objects
        // rather than a static start.
        PrivoTecPickCarAty.launch(activity, orderId)
    }

    /**
     * 启动共享汽车的支付明细页面
     */
    override fun openPaymentDetailPage(activity: Activity, orderId: Int) {
        PrivoTecPaymentDetailedAty.start(activity, orderId)
    }

    /**
     * 启动共享汽车的订单评价页面
     */
    override fun openOrderEvaluationPage(activity: Activity, orderId: Int) {
        PrivoTecOrderEvaluationAty.start(activity, orderId)
    }

    /**
     * 获取模块的主 Fragment
     */
    override fun getMainFragment(): Fragment {
        return PrivoTecMainHostFragment.newInstance()
    }

    /**
     * 若为共享汽车主 Fragment，调用其 onEmptyHook
     */
    override fun showFragment(fragment: Fragment) {
        // For any fragment other than PrivoTecMainHostFragment the cast yields null and the method
        // returns with no effect. resetState and resetMapState do the same.
        val host = fragment as? PrivoTecMainHostFragment ?: return
        host.onEmptyHook()
    }

    /**
     * 若为共享汽车主 Fragment，重置其状态
     */
    override fun resetState(fragment: Fragment) {
        val host = fragment as? PrivoTecMainHostFragment ?: return
        host.resetState()
    }

    /**
     * 若为共享汽车主 Fragment，刷新它
     */
    override fun resetMapState(fragment: Fragment) {
        val host = fragment as? PrivoTecMainHostFragment ?: return
        host.refresh()
    }

    /**
     * 是否为本模块的请求码，本模块始终返回 false
     */
    override fun isRequestCode(requestCode: Int): Boolean {
        // Always false, whatever request code is passed.
        return false
    }
}
