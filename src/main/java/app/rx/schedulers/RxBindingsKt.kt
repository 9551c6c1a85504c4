package app.rx.schedulers

import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 对输入框文字变化事件做节流处理
 */
fun EditText.afterTextChangeEvent() = afterTextChangeEvents()
    .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())

/**
 * 给 View 的点击事件做节流处理
 * @return 点击事件。 View 的 id
 */
fun View.clicksThrottleFirst() = clicks()
    .throttleFirst(500, TimeUnit.MILLISECONDS)
    .map { id }

/**
 * 给 View 的点击事件做节流处理
 *
 * @return 点击事件。 viewId
 */
fun View.clicksThrottleFirst(@IdRes viewId: Int) = clicks()
    .throttleFirst(500, TimeUnit.MILLISECONDS)
    .map { viewId }
