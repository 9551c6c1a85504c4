/*
 * Fragment base that shares the application ViewModel and checks login before actions. By default
 * it logs the user out when the check fails.
 */
package cn.seldenor.modulecommon.ui.comm

import androidx.databinding.ViewDataBinding
import app.data.cache.UserCache
import app.router.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel

/**
 * 通用检查登录的ViewDataBinding Fragment
 */
abstract class CommCheckLoginBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    /**
     * 共享ViewModel
     */
    val mSharedViewModel: SharedApplicationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Unsynchronized lazy, so first access belongs on the main thread.
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }

    /**
     * 检查用户登录状态
     * @param failAction 失败后回调
     * @return true 已经登录  false 未登录
     */
    fun checkUserLogin(failAction: (() -> Unit)? = defCheckLoginFailAction): Boolean {
        // Unlike the activity base, failAction defaults to the logout action, so a bare call logs
        // the user out. Pass null to only test the state.
        return if (!UserCache.isLoggedIn()) {
            failAction?.invoke()
            false
        } else {
            true
        }
    }

    val defCheckLoginFailAction: () -> Unit = {
        ModuleRouters.loginModuleRouter.logout(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
