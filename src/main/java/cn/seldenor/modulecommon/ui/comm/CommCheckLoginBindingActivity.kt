/*
 * Activity base that adds the shared application ViewModel and login checks on top of the location
 * permission request.
 */
package cn.seldenor.modulecommon.ui.comm

import androidx.databinding.ViewDataBinding
import app.data.cache.UserCache
import app.router.ModuleRouters
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel

abstract class CommCheckLoginBindingActivity<T : ViewDataBinding> : BaseLocationBindingActivity<T>() {

    /**
     * 共享ViewModel
     */
    val mSharedViewModel: SharedApplicationViewModel by lazy {
        // Default lazy is synchronized, so first access from any thread yields one instance.
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }

    /**
     * 检查用户登录状态
     * @param failAction 失败后回调
     * @return true 已经登录  false 未登录
     */
    fun checkUserLogin(failAction: (() -> Unit)? = null): Boolean {
        return if (!UserCache.isLoggedIn()) {
            failAction?.invoke()
            false
        } else {
            true
        }
    }

    /**
     * 判断是否登录
     */
    fun isLoggedIn() = UserCache.isUserLoginLogReported()

    /**
     * Pass this to checkUserLogin to send a logged-out user through the login router's logout with
     * this activity.
     */
    val defCheckLoginFailAction: () -> Unit = {
        ModuleRouters.loginModuleRouter.logout(this)
    }

}
