/*
 * Shows photos from a list of paths in a RecyclerView, with an extra "add" tile after them while
 * fewer than six photos are held. The host hands in paths through refreshPhotos or setPhotos and
 * registers two callbacks: one fired by the add tile, one by a photo's delete button with that
 * photo's position. The adapter never edits photoPaths itself, so after a delete or add the host
 * must supply the new list for the view to change.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.glide.request.loadBitmap
import cn.seldenor.modulesharecar.R

class CancelOrderPhotoAdapter(context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context = context
    private var headClickAction: (() -> Unit)? = null
    private var deleteAction: ((Int) -> Unit)? = null
    private val headViewType = -1
    private val itemViewType = 1
    private var photoPaths: List<String> = arrayListOf()
    fun refreshPhotos(list:List<String>){
        photoPaths = list
        notifyDataSetChanged()
    }
    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller must notify or use
     * refreshPhotos before the change is drawn.
     */
    fun setPhotos(list:List<String>){
        photoPaths = list
    }

    fun setDeleteAction(action: (Int) -> Unit){
        this.deleteAction = action
    }
    override fun getItemCount(): Int {
        // Below six photos an extra trailing "add" item is shown
        return if (photoPaths.size < 6) {
            // With 3 photos the count is 4, and position 3 becomes the add tile.
            photoPaths.size + 1
        } else {
            photoPaths.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the slot just past the last photo is the add tile; with six or more photos the
        // count equals the size, so no position reaches it.
        if (position == photoPaths.size) {
            return headViewType
        } else {
            return itemViewType
        }
    }

    fun setHeadClickAction(action: () -> Unit) {
        this.headClickAction = action
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadViewHolder) {
            // The listener is set again on every bind because views are recycled, and the callback
            // is looked up at click time, so it may be registered after binding.
            holder.itemView.findViewById<ConstraintLayout>(R.id.iv_item_release_right_ima)
                    .setOnClickListener {
                        headClickAction?.invoke()
                    }
        } else if (holder is FindListViewHolder) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_delete).setOnClickListener {
                // The position is the index into photoPaths, since photos fill positions 0 to
                // size-1 ahead of the add tile.
                deleteAction?.invoke(position)
            }
            val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_ima)
            val image = photoPaths[position]
            imageView.loadBitmap(image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headViewType) {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.share_car_item_cancel_photo_right, parent, false)
            return HeadViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.share_car_item_cancel_photo, parent, false)
            return FindListViewHolder(inflate)
        }

    }

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FindListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
