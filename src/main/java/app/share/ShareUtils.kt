/*
 * Wraps the link, title, description and a drawable-resource thumbnail in one Umeng web media
 * object, then hands it to a share action aimed at the given platform.
 */
package app.share

import android.app.Activity
import androidx.annotation.DrawableRes
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares a web page (title, description, thumbnail, link) to one social platform.
 */
object ShareUtils {

    fun share(activity: Activity, media: SHARE_MEDIA, title: String, @DrawableRes thumbRes: Int, content: String, url: String) {
        val web = UMWeb(url).apply {
            setTitle(title)
            setDescription(content)
            setThumb(UMImage(activity, thumbRes))
        }
        // setPlatform fixes the target to media, so share() goes straight there instead of asking
        // the user.
        ShareAction(activity).setPlatform(media).withMedia(web).share()
    }
}
