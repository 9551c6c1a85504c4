/*
 * Holds one lazily built wrapper per business module, and the home screen forwards its calls
 * through these wrappers. Those calls cover creating pages, back presses, map resets, login
 * changes, order states and activity results. When a router is null, void calls do nothing,
 * predicates answer false, parseServiceType gives 0 and the dialog factories give null. Each
 * wrapper maps the same generic verb to a differently named router call. For example,
 * handleBackPressed runs handleBackPressed, detachFragment, addFragment, resetState,
 * attachFragment or showFragment, depending on the module.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.build.router.AddressSelectNavigator
import app.build.router.BannerHost
import app.build.router.DialogHost
import app.build.router.ExtraPageHost
import app.build.router.FragmentNavigator
import app.build.router.FragmentProvider
import app.build.router.ICarRentalModuleService
import app.build.router.OrderPageHost
import app.build.router.OrderPageNavigator
import app.build.router.PageNavigator
import io.github.prototypez.appjoint.AppJoint

/**
 * 首页使用的各业务模块服务：创建各业务首页，转交返回键、页面结果和登录状态变化。
 * Each service reaches its module through the module's router. A module whose router is not
 * registered gives an empty fragment (its tab shows nothing) and claims no request code.
 */
object ModuleServices {

    /**
     * by lazy runs the AppJoint lookup on first access only, in synchronized mode, and the wrapper
     * then keeps that router, even a null one, for the rest of the process.
     */
    private val priviTro by lazy { PriviTroService(AppJoint.service(OrderPageNavigator::class.java)) }
    private val substitute by lazy { SubstituteService(AppJoint.service(OrderPageHost::class.java)) }
    private val taxi by lazy { TaxiService(AppJoint.service(ExtraPageHost::class.java)) }
    private val interCity by lazy { InterCityService(AppJoint.service(FragmentNavigator::class.java)) }
    private val privoTec by lazy { PrivoTecService(AppJoint.service(PageNavigator::class.java)) }
    private val rentCar by lazy { RentCarService(AppJoint.service(BannerHost::class.java)) }
    private val carRental by lazy { CarRentalService(AppJoint.service(ICarRentalModuleService::class.java)) }
    /**
     * callCar and personal look up their router inside the lambda, so unlike the other services
     * the lookup runs again on each createFragment call.
     */
    private val callCar by lazy { FragmentService { AppJoint.service(FragmentProvider::class.java)?.getFragment() } }
    private val personal by lazy { FragmentService { AppJoint.service(AddressSelectNavigator::class.java)?.getRouteFragment() } }
    private val order by lazy { OrderService(AppJoint.service(DialogHost::class.java)) }

    /** 专车（类型 2） */
    fun priviTroService() = priviTro

    /** 代驾（类型 4） */
    fun substituteService() = substitute

    /** 出租车（类型 5） */
    fun taxiService() = taxi

    /** 城际（类型 6） */
    fun interCityService() = interCity

    /** 共享汽车（类型 8） */
    fun privoTecService() = privoTec

    /** 个人租车（类型 9） */
    fun rentCarService() = rentCar

    /** 门店租车（类型 11） */
    fun carRentalService() = carRental

    /** 电召（类型 10） */
    fun callCarService() = callCar

    /** 个人中心（侧滑菜单） */
    fun personalService() = personal

    /** 订单公共模块 */
    fun orderService() = order

    /**
     * A null from the factory, whether from a missing router or a router that returns no fragment,
     * becomes a blank Fragment, so the caller always has a page to add.
     */
    class FragmentService(private val build: () -> Fragment?) {
        fun createFragment(): Fragment = build() ?: Fragment()
    }

    /**
     * Login changes here stop and start shake listening, and the order hooks cancel and start the
     * nearby-car task.
     */
    class PriviTroService(private val router: OrderPageNavigator?) {
        fun createFragment(): Fragment = router?.createMainHostFragment() ?: Fragment()
        /**
         * The safe call yields Boolean?, and comparing it with == true turns a missing router into
         * false.
         */
        fun isRequestCode(requestCode: Int) = router?.isMainRequestCode(requestCode) == true
        fun isServiceType(serviceType: Int) = router?.isServiceType(serviceType) == true
        fun handleBackPressed(fragment: Fragment) { router?.handleBackPressed(fragment) }
        fun resetMap(fragment: Fragment) { router?.resetMap(fragment) }
        fun refreshPage(fragment: Fragment) { router?.resetToDefault(fragment) }
        fun showLoggedOutState(fragment: Fragment) { router?.stopShakeListening(fragment) }
        fun showLoggedInState(fragment: Fragment) { router?.startShakeListening(fragment) }
        fun clearOrderState(fragment: Fragment) { router?.cancelNearCarTask(fragment) }
        fun refreshOrderState(fragment: Fragment) { router?.startNearCarTask(fragment) }
        fun openOrderDetail(activity: Activity, orderId: String) { router?.openOrderDetail(activity, orderId) }
        fun openWaitingOrder(activity: Activity, orderId: String, startTime: Long) { router?.openWaitResponse(activity, orderId, startTime) }
        /**
         * The dialog is null when the router is missing, so callers must handle having nothing to
         * show; the two actions are passed on as given and may themselves be null.
         */
        fun createUpdateDestinationDialog(
            endAddress: String, price: String, orderId: String, confirmTime: Int,
            cancelAction: (() -> Unit)?, confirmAction: (() -> Unit)?
        ): DialogFragment? = router?.createUpdateDestinationDialog(endAddress, price, orderId, confirmTime, cancelAction, confirmAction)
    }

    /**
     * The same home screen calls do different work here than for PriviTroService: logout cancels
     * the nearby-car task, login commits the fragment, and clearing the order state replaces the
     * fragment.
     */
    class SubstituteService(private val router: OrderPageHost?) {
        fun createFragment(): Fragment = router?.createMainHostFragment() ?: Fragment()
        fun isRequestCode(requestCode: Int) = router?.isMainRequestCode(requestCode) == true
        fun isServiceType(serviceType: Int) = router?.isServiceType(serviceType) == true
        fun handleBackPressed(fragment: Fragment) { router?.handleBackPressed(fragment) }
        fun resetMap(fragment: Fragment) { router?.resetMap(fragment) }
        fun refreshPage(fragment: Fragment) { router?.resetToDefault(fragment) }
        fun showLoggedOutState(fragment: Fragment) { router?.cancelNearCarTask(fragment) }
        fun showLoggedInState(fragment: Fragment) { router?.commitFragment(fragment) }
        fun clearOrderState(fragment: Fragment) { router?.replaceFragment(fragment) }
        fun refreshOrderState(fragment: Fragment) { router?.startNearCarTask(fragment) }
        fun openOrderDetail(activity: Activity, orderId: String) { router?.openOrderDetail(activity, orderId) }
    }

    /**
     * Each page verb here is a fragment transaction on the router: detach, remove, show, attach or
     * replace. This wrapper defines no clearOrderState or refreshOrderState.
     */
    class TaxiService(private val router: ExtraPageHost?) {
        fun createFragment(): Fragment = router?.createMainHostFragment() ?: Fragment()
        fun isRequestCode(requestCode: Int) = router?.isMainRequestCode(requestCode) == true
        fun isServiceType(serviceType: Int) = router?.isServiceType(serviceType) == true
        fun handleBackPressed(fragment: Fragment) { router?.detachFragment(fragment) }
        fun resetMap(fragment: Fragment) { router?.removeFragment(fragment) }
        fun refreshPage(fragment: Fragment) { router?.showFragment(fragment) }
        fun showLoggedOutState(fragment: Fragment) { router?.attachFragment(fragment) }
        fun showLoggedInState(fragment: Fragment) { router?.replaceFragment(fragment) }
        fun openOrderDetail(activity: Activity, orderId: String) { router?.openOrderDetail(activity, orderId) }
    }

    /**
     * Request codes are tested with isAllowed, there is no service-type check, and of these
     * wrappers only this one has onMenuClosed.
     */
    class InterCityService(private val router: FragmentNavigator?) {
        fun createFragment(): Fragment = router?.getPanelFragment() ?: Fragment()
        fun isRequestCode(requestCode: Int) = router?.isAllowed(requestCode) == true
        fun handleBackPressed(fragment: Fragment) { router?.addFragment(fragment) }
        fun refreshPage(fragment: Fragment) { router?.removeFragment(fragment) }
        fun onMenuClosed(fragment: Fragment) { router?.replaceFragment(fragment) }
    }

    /**
     * The back press resets the router's state and resetMap resets its map state; there are no
     * service-type or login hooks.
     */
    class PrivoTecService(private val router: PageNavigator?) {
        fun createFragment(): Fragment = router?.getMainFragment() ?: Fragment()
        fun isRequestCode(requestCode: Int) = router?.isRequestCode(requestCode) == true
        fun handleBackPressed(fragment: Fragment) { router?.resetState(fragment) }
        fun resetMap(fragment: Fragment) { router?.resetMapState(fragment) }
        fun refreshPage(fragment: Fragment) { router?.showFragment(fragment) }
    }

    /**
     * Only page creation, the request-code test through isGranted and the back press are
     * forwarded.
     */
    class RentCarService(private val router: BannerHost?) {
        fun createFragment(): Fragment = router?.getFragment() ?: Fragment()
        fun isRequestCode(requestCode: Int) = router?.isGranted(requestCode) == true
        fun handleBackPressed(fragment: Fragment) { router?.attachFragment(fragment) }
    }

    class CarRentalService(private val router: ICarRentalModuleService?) {
        fun createFragment(): Fragment = router?.getHomeFragment() ?: Fragment()
        /**
         * The request code is passed as the type argument, so a code counts as this module's when
         * the router accepts that number as a rental order type.
         */
        fun isRequestCode(requestCode: Int) = router?.isRentalOrderType(requestCode) == true
        fun handleBackPressed(fragment: Fragment) { router?.showFragment(fragment) }
    }

    /**
     * This service creates no fragment; it covers request codes, scan results, order dialogs and
     * the payment screen.
     */
    class OrderService(private val router: DialogHost?) {
        fun isRequestCode(requestCode: Int) = router?.hasPermission(requestCode) == true

        /** The service type a scan result names; only asked for results of [isRequestCode]. */
        fun parseServiceType(resultCode: Int, requestCode: Int, data: Intent): Int =
            router?.onActivityResult(requestCode, resultCode, data) ?: 0

        /**
         * The result is null when the router is missing; the action goes to the router unchanged.
         */
        fun createOrderInProgressDialog(startAddress: String, endAddress: String, action: () -> Unit): DialogFragment? =
            router?.createDialog(startAddress, endAddress, action)

        /** 支付取消订单的违约金等 */
        fun openPayment(activity: Activity, orderId: String, serviceType: Int, defaultIndex: Int, price: Float, minValue: Int, maxValue: Int) {
            // When the router is missing, the call is dropped silently: no payment screen opens
            // and the caller gets no signal.
            router?.showPicker(activity, orderId, serviceType, defaultIndex, price, minValue, maxValue)
        }

        /** 扫码下单 */
        fun openPlaceOrder(activity: Activity) { router?.dismissDialog(activity) }
    }
}
