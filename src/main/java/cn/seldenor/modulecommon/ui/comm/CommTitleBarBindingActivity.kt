/*
 * Gives activities a title bar driven by an activity-scoped view model. initTitleBarData
 * subscribes whichever views are passed in to the model's LiveData for background, left icon,
 * title, right text, right icon and title icon, so values posted to the model update the bar. The
 * visibility of the right-side and title-icon views depends on the model's backVisible,
 * rightVisible and titleVisible flags, read at the moment each value arrives. The activity also
 * makes the status bar translucent with light icons and wraps a location permission request with
 * an error toast on denial.
 */
package cn.seldenor.modulecommon.ui.comm

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.loading.Event
import app.log.logError
import app.permission.requestPermission
import app.seldenor.viewmodel.activityViewModel
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel

/**
 *  @desc:带左右图标的titlebar
 */
abstract class CommTitleBarBindingActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {
    val mTitleBarViewModel by activityViewModel(CommTitleBarViewModel::class)

    abstract fun initData()

    /**
     * Forwards the framework's initData(Bundle) to the parameterless hook, so subclasses never see
     * the saved state.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    open fun initTitleBarData(
        group: ViewGroup? = null,//背景
        leftIcon: ImageView? = null,//左侧图标
        titleView: TextView? = null,//标题
        rightText: TextView? = null,//右侧文字
        rightIcon: ImageView? = null,//右侧图标
        titleIcon: ImageView? = null//标题图标
    ) {
        // Background values are wrapped in Event, so each drawable is applied once. A re-delivered
        // event yields null and is dropped, and a drawable equal to the current background is
        // skipped.
        mTitleBarViewModel.background.observe(this, Observer<Event<Drawable>> {
            val contentIfNotHandled = it?.getContentIfNotHandled() ?: return@Observer
            group?.run {
                if (background != null && background == contentIfNotHandled) return@Observer
                background = contentIfNotHandled
            }
        })
        // Observers are registered only for the views passed in. Every call to initTitleBarData
        // adds another set of observers to the same LiveData.
        leftIcon?.also {
            mTitleBarViewModel.leftIcon.observe(this, Observer { iconResId ->
                leftIcon.setImageResource(iconResId)
            })
        }
        mTitleBarViewModel.title.observe(this, Observer {
            logError("-------标题--------$it")
            val oldTitle = titleView?.text ?: ""
            // A null or empty title never clears the view, and an unchanged title skips a
            // redundant setText.
            if (it.isNullOrEmpty() || oldTitle == it) {
                return@Observer
            }
            titleView?.text = it
        })

        rightText?.also {
            mTitleBarViewModel.rightText.observe(this, Observer {
                // backVisible is read only when new text arrives, so toggling the flag alone does
                // not re-run this. For example, backVisible true with text null shows an empty but
                // visible view.
                if (mTitleBarViewModel.backVisible.get()) {
                    //处于返回视图 则显示
                    rightText.text = it ?: ""
                    rightText.visibility = View.VISIBLE
                } else {
                    rightText.text = ""
                    rightText.visibility = View.GONE
                }
            })
        }
        rightIcon?.also {
            mTitleBarViewModel.rightIcon.observe(this, Observer { drawableId ->
                if (drawableId == 0 || mTitleBarViewModel.backVisible.get()) {
                    return@Observer
                }
                if (mTitleBarViewModel.rightVisible.get()) {
                    rightIcon.setImageResource(drawableId)
                    rightIcon.visibility = View.VISIBLE
                    // The right icon and right text share one slot: showing the icon hides a
                    // visible right text.
                    if (rightText != null && rightText.visibility == View.VISIBLE) {
                        rightText.visibility = View.GONE
                    }
                } else {
                    rightIcon.visibility = View.GONE
                }
            })
        }
        titleIcon?.also {
            // Title icon ids come from the titleColor LiveData. Showing the title icon also hides
            // a visible right text.
            mTitleBarViewModel.titleColor.observe(this, Observer { drawableId ->
                if (drawableId == 0) {
                    return@Observer
                }
                if (mTitleBarViewModel.titleVisible.get()) {
                    titleIcon.visibility = View.VISIBLE
                    titleIcon.setImageResource(drawableId)
                    if (rightText != null && rightText.visibility == View.VISIBLE) {
                        rightText.visibility = View.GONE
                    }
                } else {
                    titleIcon.visibility = View.GONE
                }
            })
        }
    }

    /**
     * 获取定位权限
     *
     * @param connect       业务连同一串的功能 完了后会继续往下走 完成后进行下一步
     * @param successAction 获取权限成功后执行的操作
     */
    fun requestLocationPermission(connect: Boolean = false, successAction: () -> Unit) {
        // Requests fine and coarse location together and hands connect and successAction to
        // requestPermission. A denial shows the location error toast.
        requestPermission(
                this.rxPermission,
                getScopeProvider(),
                getString(R.string.permission_location_desc),
                connect,
                permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                successAction = successAction,
                failureAction = {
                    showStatusRes(status = ToastStatus.ERROR, resId = R.string.permission_location_error)
                })
    }
}
