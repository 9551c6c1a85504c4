/*
 * Lets the album picker display images through Glide; the AlbumFile overload passes the file's
 * path to the URL overload.
 */
package app.picker2

import android.widget.ImageView
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumLoader
import com.bumptech.glide.Glide

class AlbumImageLoader : AlbumLoader {
    override fun load(imageView: ImageView, albumFile: AlbumFile?) {
        this.load(imageView, albumFile?.path)
    }

    override fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }
}
