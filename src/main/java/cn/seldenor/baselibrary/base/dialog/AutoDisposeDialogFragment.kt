/*
 * Gives dialog fragments a lazily built AutoDispose scope, bound to the fragment lifecycle, that
 * disposes subscriptions when that lifecycle reaches ON_DESTROY.
 */
package cn.seldenor.baselibrary.base.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

open class AutoDisposeDialogFragment : DialogFragment() {

    val scopeProvider: AndroidLifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
