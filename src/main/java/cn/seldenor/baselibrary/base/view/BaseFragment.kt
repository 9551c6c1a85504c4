/*
 * Base fragment that inflates a layout, then runs initView and initData once the view exists. It
 * also adds helpers for permission-gated phone calls and contact picking, animated activity
 * starts, loading dialogs, toasts and keyboard hiding. Subclasses supply getLayoutId, initView and
 * initData, and can override inflateView to build the root view differently. The loading helpers
 * hand off to the host when it is a BaseActivity and otherwise use this fragment's own dialog.
 * Views fetched through findView are cached per id, and the cache is emptied in onDestroyView so
 * lookups do not reach into a destroyed hierarchy.
 */
package cn.seldenor.baselibrary.base.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.permission.requestPermission
import app.util.createLoadingDialog
import app.util.showStatusRes
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.constant.TransitionInAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class BaseFragment : AutoDisposeFragment() {
    /**
     * Set in onCreateView to the inflated root. The lazy subclass relies on it being non-null when
     * it runs its deferred init.
     */
    protected var rootView: View? = null

    /**
     * Created on first access; the NONE mode assumes it is only touched from the main thread.
     */
    val rxPermission: RxPermissions by lazy(LazyThreadSafetyMode.NONE) { RxPermissions(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every subclass opts into options-menu callbacks here.
        setHasOptionsMenu(true)
        rootView = inflateView(inflater, container)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView runs before initData, so data loading can assume the views are already set up.
        initView(view, savedInstanceState)
        initData()
    }

    open fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)
    abstract fun initData()

    /**
     * The CALL_PHONE check happens inside requestPermission, so lint cannot see it at the
     * startActivity call.
     */
    @SuppressLint("MissingPermission")
    fun callPhone(phone: String) {
        // On grant, "123" becomes the URI "tel:123" and is dialed directly. On denial, the same
        // permission text is shown as an error status.
        requestPermission(
            rxPermission,
            getScopeProvider(),
            getString(R.string.text_permission_call_phone),
            permissions = arrayOf(Manifest.permission.CALL_PHONE),
            successAction = {
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
            },
            failureAction = {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_permission_call_phone)
            }
        )
    }

    fun startActivityWithAnim(clazz: Class<out Any>, intentContent: Bundle?, type: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        // Does nothing when the fragment is detached, because activity is null.
        activity?.apply {
            val intent = Intent(this, clazz)
            if (null != intentContent) {
                intent.putExtras(intentContent)
            }
            // The start goes through the fragment, and the transition is then overridden on the
            // host activity right after it.
            this@BaseFragment.startActivity(intent)
            // Only SLIDE_DOWN_IN picks the push-down pair; any other value, including null, gets
            // the slide-right pair.
            if (type == TransitionInAnimType.SLIDE_DOWN_IN) {
                overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
            } else {
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    fun startActivityWithAnimForResult(clazz: Class<out Any>, intentContent: Bundle?, requestCode: Int, type: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        activity?.apply {
            val intent = Intent(this, clazz)
            if (null != intentContent) {
                intent.putExtras(intentContent)
            }
            // Inside apply, this call resolves to the fragment's Intent overload below, which does
            // the start and the animation.
            startActivityWithAnimForResult(intent, requestCode, type)
        }
    }

    fun startActivityWithAnimForResult(intent: Intent?, requestCode: Int, type: TransitionInAnimType? = TransitionInAnimType.SLIDE_RIGHT_IN) {
        activity?.apply {
            // Started from the fragment so the result is delivered to this fragment's
            // onActivityResult.
            this@BaseFragment.startActivityForResult(intent, requestCode)
            if (type == TransitionInAnimType.SLIDE_DOWN_IN) {
                overridePendingTransition(R.anim.push_down_in, R.anim.push_keep_still)
            } else {
                overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    fun getViewModelProvider(): ViewModelProvider {
        // Throws if the fragment is detached or the application class is not a BaseApplication;
        // the provider is built for the host activity.
        return (requireActivity().applicationContext as BaseApplication).getViewModelProvider(requireActivity())
    }

    /**
     * Only used when the host is not a BaseActivity; it is kept until dismissLoadingProgress
     * clears it.
     */
    private var loadingDialog: Dialog? = null

    open fun showLoadingProgress(msg: String, @ColorRes color: Int = R.color.default_loading_color) {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            if (activity is BaseActivity) {
                activity.showLoadingProgress(msg, color)
            } else {
                // The dialog is built once, so later calls reuse it with the first call's msg and
                // color until it is dismissed.
                if (null == loadingDialog) loadingDialog = createLoadingDialog(activity, msg, color)
                loadingDialog?.show()
            }
        }
    }

    open fun showLoadingProgress(msgId: Int, @ColorRes color: Int = R.color.default_loading_color) {
        // getString needs the fragment to be attached.
        val msg = getString(msgId)
        showLoadingProgress(msg, color)
    }

    open fun dismissLoadingProgress() {
        val activity: Activity? = activity
        // Mirrors showLoadingProgress, so the dialog is dismissed wherever it was shown.
        if (null != activity && activity is BaseActivity) {
            activity.dismissLoadingProgress()
        } else {
            if (null != loadingDialog) {
                loadingDialog?.cancel()
                // Cleared so the next show builds a fresh dialog with the new message.
                loadingDialog = null
            }
        }
    }

    fun launchSystemContractUri() {
        requestPermission(
            rxPermission,
            getScopeProvider(),
            getString(R.string.text_permission_read_contract),
            permissions = arrayOf(Manifest.permission.READ_CONTACTS),
            successAction = {
                    // 257: request code of the contact picker result
                    requireActivity().startActivityForResult(
                            Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                            257)
            },
            failureAction = {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_permission_read_contract)
            }
        )
    }

    fun showToast(str: String) {
        val activity: Activity? = activity
        if (null != activity) {
            // The toast appears only when the host is a BaseActivity; otherwise nothing is shown.
            if (activity is BaseActivity) {
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun hideKeyboard(view: View) {
        val imm = requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token, so the view must still be attached to a window.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so a recreated hierarchy never returns views from the old one.
        clearViews()
    }


    /**   支持 Kotlin Android Extensions      */
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearViews() {
        viewCache?.clear()
    }

    override fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry counts as a miss, so an id that is not in the layout is searched again on
        // every call.
        var view = viewCache?.get(id)
        if (view == null) {
            // Returns null without caching when there is no view, for example before onCreateView
            // or after onDestroyView.
            val fragmentView = this.view ?: return null
            view = fragmentView.findViewById(id)
            viewCache?.set(id, view)
        }
        return view
    }
}
