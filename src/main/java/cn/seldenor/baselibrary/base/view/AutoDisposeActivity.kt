/*
 * Gives subclasses an AutoDispose scope that ends at ON_DESTROY, created lazily once. It also
 * keeps a lazily allocated id-to-View cache that only clearViews empties.
 */
package cn.seldenor.baselibrary.base.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import java.util.HashMap
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

abstract class AutoDisposeActivity : AppCompatActivity() {
    /**
     * 在 ON_DESTROY 时结束的作用域
     */
    private val lifecycleScopeProvider by lazy {
        AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
    }

    fun getScopeProvider(): AndroidLifecycleScopeProvider {
        return lifecycleScopeProvider
    }

    var viewCache: HashMap<Int, View>? = null

    fun clearViews() {
        viewCache?.clear()
    }

    fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // Only non-null results are stored, so a missing id is looked up again on every call.
        return viewCache!![id] ?: findViewById<View>(id)?.also { viewCache!![id] = it }
    }
}
