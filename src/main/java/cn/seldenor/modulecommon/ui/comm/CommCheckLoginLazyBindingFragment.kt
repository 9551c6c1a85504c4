/*
 * Provides a lazy-binding fragment base that gates actions on login state. checkUserLogin reads
 * UserCache and, when the user is not logged in, runs a supplied callback, which by default logs
 * out through the login module router. The fragment also exposes a shared application view model
 * that is created on first access.
 */
package cn.seldenor.modulecommon.ui.comm

import androidx.databinding.ViewDataBinding
import app.data.cache.UserCache
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseLazyBindingFragment
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel

/**
 *  @desc : 判断用户是否登录的Fragment 加载就是懒加载
 */
abstract class CommCheckLoginLazyBindingFragment<T : ViewDataBinding> : BaseLazyBindingFragment<T>() {

    /**
     * The model is created on the first call to getSharedViewModel without synchronization, so it
     * must only be accessed from one thread.
     */
    private val mSharedViewModel: SharedApplicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }

    /**
     * 默认验证失败操作（一般验证失败都需要执行的操作写到这里）
     */
    private val defCheckLoginFailAction: () -> Unit = {
        //用户登录 验证失败时操作
        ModuleRouters.loginModuleRouter.logout(requireActivity())
    }

    /**
     * 检测用户是否登录
     *
     * @param successAction 用户未登录时执行的操作（默认 defCheckLoginFailAction 并且会执行默认方法）
     * @return Boolean
     */
    fun checkUserLogin(successAction: (() -> Unit)? = defCheckLoginFailAction): Boolean {
        // Despite its name, successAction runs only when the user is not logged in. Passing null
        // returns false without running anything.
        if (UserCache.isLoggedIn().not()) {
            successAction?.invoke()
            return false
        }
        return true
    }

    fun getDefCheckLoginFailAction(): () -> Unit = defCheckLoginFailAction

    fun getSharedViewModel(): SharedApplicationViewModel {
        return mSharedViewModel
    }
}
