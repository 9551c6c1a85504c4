/*
 * Registers the app's Glide module through the annotation; registerComponents only delegates to
 * the superclass.
 */
package cn.seldenor.baselibrary.tools.image

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
    }
}
