package app.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.tools.ToastStatus
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** How long a status toast stays; disposing the returned Disposable hides it sooner. */
private const val STATUS_TOAST_MILLIS = 2000L

/**
 * Shows [message] in a toast marked with the icon of [status]. The returned Disposable hides the
 * toast when disposed, so a screen that goes away can take its toast with it.
 */
fun showStatusMessage(context: Context, status: ToastStatus = ToastStatus.ERROR, message: String?): Disposable {
    val view = LayoutInflater.from(context).inflate(R.layout.toast_status, null)
    view.findViewById<ImageView>(R.id.img_toast_status).setImageResource(
        if (status == ToastStatus.SUCCESS) R.drawable.ic_toast_status_success else R.drawable.ic_toast_status_error
    )
    view.findViewById<TextView>(R.id.tv_toast_status_message).text = message.orEmpty()
    @Suppress("DEPRECATION")
    val toast = Toast(context.applicationContext).apply {
        duration = Toast.LENGTH_SHORT
        this.view = view
    }
    toast.show()
    return Completable.timer(STATUS_TOAST_MILLIS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .doOnDispose { toast.cancel() }
        .subscribe { toast.cancel() }
}

@JvmName("showStatusMessageIn")
fun Context.showStatusMessage(status: ToastStatus = ToastStatus.ERROR, msg: String?): Disposable =
    showStatusMessage(this, status, msg)

fun showStatusRes(context: Context, status: ToastStatus = ToastStatus.ERROR, @StringRes resId: Int): Disposable =
    showStatusMessage(context, status, context.getString(resId))

@JvmName("showStatusResIn")
fun Context.showStatusRes(status: ToastStatus = ToastStatus.ERROR, @StringRes resId: Int): Disposable =
    showStatusMessage(this, status, getString(resId))
