/*
 * Base dialog fragment that inflates a subclass layout, then runs initView and initData once the
 * view exists. It also offers a loading dialog, status toasts, a permission helper and a cache of
 * looked-up child views. The loading dialog and the toast subscriptions are kept in fields and
 * released in onDestroy. The view cache is emptied in onDestroyView, because its entries point
 * into the hierarchy being torn down. show() only goes ahead while the FragmentManager can still
 * commit.
 */
package cn.seldenor.baselibrary.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import app.util.createLoadingDialog
import app.log.logThrowable
import app.util.showStatusMessage
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.tools.ToastStatus
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import kotlin.LazyThreadSafetyMode

abstract class BaseDialogFragment : AutoDisposeDialogFragment() {
    /**
     * Loading dialog built by showLoadingDialog; null when none exists, and reset to null by
     * dismissDialog so the next show builds a new one.
     */
    private var dialog: Dialog? = null
    /**
     * Built on first access for this fragment; the lazy mode has no locking, so it is meant to be
     * read from one thread, normally the main thread.
     */
    val rxPermission by lazy(LazyThreadSafetyMode.NONE) {
        RxPermissions(this)
    }
    /**
     * Holds the subscription of the latest status message; cleared before each new message and
     * disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Child views by id, filled by findCachedView; the map is created on first lookup and emptied
     * when the view is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null
    abstract fun getLayoutId(): Int
    abstract fun initView(view: View)
    abstract fun initData()

    /**
     * 关闭并释放加载对话框
     */
    open fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * 此处使用了反射
     */
    @Deprecated("废弃，不能反射到字段")
    fun showDialog(fm: FragmentManager, tag: String) {
        // Each reflective write is tried on its own; a missing or inaccessible field is only
        // logged, and the fragment is still added to the manager below.
        try {
            val dismissField = javaClass.getDeclaredField("mDismissed")
            dismissField.isAccessible = true
            dismissField.set(this, false)
        } catch (e: NoSuchFieldException) {
            logThrowable(throwable = e)
        } catch (e: IllegalAccessException) {
            logThrowable(throwable = e)
        }

        try {
            val shownField = javaClass.getDeclaredField("mShownByMe")
            shownField.isAccessible = true
            shownField.set(this, true)
        } catch (e: NoSuchFieldException) {
            logThrowable(throwable = e)
        } catch (e: IllegalAccessException) {
            logThrowable(throwable = e)
        }

        // commitAllowingStateLoss lets the add go through even after the manager has saved its
        // state, where a plain commit would throw.
        fm.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    open fun showLoadingDialog(msgId: Int) {
        val msg = getString(msgId)
        showLoadingDialog(msg)
    }

    open fun showLoadingDialog(msg: String) {
        val ctx = activity
        if (ctx != null) {
            // An existing dialog is reused, so the message only takes effect when the dialog is
            // first created; with no attached activity the call does nothing.
            if (this.dialog == null) {
                this.dialog = createLoadingDialog(ctx, msg, R.color.white)
            }
            this.dialog?.show()
        }
    }

    open fun showShortToast(status: ToastStatus? = ToastStatus.SUCCESS, @StringRes msgId: Int) {
        val activity = activity
        if (activity != null) {
            // Dropping the previous subscription first means only the latest status message is
            // tracked; a null status falls back to SUCCESS.
            disposables.clear()
            val toastStatus = status ?: ToastStatus.SUCCESS
            val msg = getString(msgId)
            disposables.add(activity.showStatusMessage(toastStatus, msg))
        }
    }

    open fun showShortToast(status: ToastStatus? = ToastStatus.SUCCESS, msg: String) {
        val activity = activity
        if (activity != null) {
            // Same rule as the resource overload: the earlier subscription is cleared and a null
            // status means SUCCESS.
            disposables.clear()
            disposables.add(activity.showStatusMessage(status ?: ToastStatus.SUCCESS, msg))
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = getDialog()
        // requestWindowFeature has to run before the window's content is set, so the title bar is
        // removed here rather than after inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the fragment goes away; disposing the composite
        // afterwards also rejects any subscription added later.
        dismissDialog()
        super.onDestroy()
        disposables.dispose()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before initData, so data loading can rely on the views being set up.
        initView(view)
        initData()
        // 注册一次性的空闲回调
        Looper.myQueue().addIdleHandler(NoOpIdleHandler)

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing is skipped silently when state is saved or the manager is destroyed, because
        // committing the show transaction then would throw.
        if (!manager.isStateSaved && !manager.isDestroyed) {
            super.show(manager, tag)
        }
    }

    open fun clearViews() {
        viewCache?.clear()
    }

    open fun findCachedView(id: Int): View? {
        viewCache = viewCache ?: HashMap()

        // A null entry, whether never looked up or not found, triggers a new findViewById; without
        // a root view the result is null and nothing is cached.
        var view = viewCache!![id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the hierarchy just destroyed, so they are dropped before a
        // new view is created.
        clearViews()
    }

}
