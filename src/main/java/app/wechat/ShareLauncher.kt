package app.wechat

import android.app.Activity
import androidx.annotation.DrawableRes
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares a web link (title, thumbnail, description) through the share SDK; the user picks where
 * it goes.
 */
object ShareLauncher {

    fun shareLink(activity: Activity, title: String, @DrawableRes thumbRes: Int, description: String, url: String) {
        val web = UMWeb(url).apply {
            setTitle(title)
            setThumb(UMImage(activity, thumbRes))
            setDescription(description)
        }
        ShareAction(activity).withText(title).withMedia(web).share()
    }
}
