package app.rx.schedulers

import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import java.util.concurrent.TimeUnit
import r1.k.a.f.i
import r1.k.a.g.b1
import s1.b.q0.d.a

/**
 * 对输入框文字变化事件做节流处理
 */
fun EditText.afterTextChangeEvent() = b1.a(this)
    .debounce(200, TimeUnit.MILLISECONDS, a.c())

/**
 * 给 View 的点击事件做节流处理
 * @return 点击事件。 View 的 id
 */
fun View.clicksThrottleFirst() = i.c(this)
    .throttleFirst(500, TimeUnit.MILLISECONDS)
    .map { id }

/**
 * 给 View 的点击事件做节流处理
 *
 * @return 点击事件。 viewId
 */
fun View.clicksThrottleFirst(@IdRes viewId: Int) = i.c(this)
    .throttleFirst(500, TimeUnit.MILLISECONDS)
    .map { viewId }
