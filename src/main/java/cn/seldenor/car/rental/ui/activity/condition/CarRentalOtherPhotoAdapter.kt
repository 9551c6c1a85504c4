/*
 * Shows a list of image strings in a RecyclerView, loading each one into an image view with
 * loadBitmap. Taps go to callbacks set through the setter methods: image and delete taps receive
 * the item position, and the add tap receives nothing. getItemViewType picks the add layout for
 * the position equal to items.size and the photo layout for every other position.
 * onCreateViewHolder maps those view types to HeadViewHolder and FindListViewHolder. setItems
 * replaces the list and redraws everything, while setItemsWithMode also stores mode but does not
 * notify.
 */
package cn.seldenor.car.rental.ui.activity.condition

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
import cn.seldenor.car.rental.R

class CarRentalOtherPhotoAdapter(context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<String>()
    /**
     * The two view type values only need to differ, because onCreateViewHolder tests for
     * headViewType and treats any other value as a photo row.
     */
    private val headViewType = -1
    private val itemViewType = 1
    private var mode = 1
    private var onImageClick: ((position: Int) -> Unit)? = null
    private var onDeleteClick: ((position: Int) -> Unit)? = null
    private var onAddClick: (() -> Unit)? = null
    private val context: Context = context

    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) {
            headViewType
        } else {
            itemViewType
        }
    }

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class FindListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //点击图片
    fun setOnImageClick(block: (position: Int) -> Unit) {
        onImageClick = block
    }


    /**
     * With no notify call here, the new list and mode show only after the caller refreshes the
     * adapter.
     */
    fun setItemsWithMode(mode: Int, itemList: List<String>) {
        this.mode = mode
        this.items = itemList
    }

    fun setItems(itemList: List<String>) {
        this.items = itemList
        notifyDataSetChanged()
    }

    fun setOnDeleteClick(block: (position: Int) -> Unit) {
        onDeleteClick = block
    }

    fun setOnAddClick(block: () -> Unit) {
        onAddClick = block
    }

    /**
     * Counts only the strings in items, so bound positions run from 0 to items.size - 1.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, replacing those left on the recycled view.
        if (holder is HeadViewHolder) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.iv_item_release_right_ima)
                .setOnClickListener {
                    onAddClick?.invoke()
                }
        } else if (holder is FindListViewHolder) {
            if (mode == 1) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_delete).visibility = View.GONE
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_delete).visibility = View.GONE
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_delete)
                .setOnClickListener {
                    // Passes the bound position, which the callback can use as an index into the
                    // list it gave the adapter.
                    onDeleteClick?.invoke(position)
                }
            loadBitmap(holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_ima), items[position])


            holder.itemView.findViewById<AppCompatImageView>(R.id.iv_item_release_ima)
                .setOnClickListener {
                    onImageClick?.invoke(position)
                }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == headViewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_rental_item_other_photo_right, parent, false)
            HeadViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.car_rental_item_other_photo, parent, false)
            FindListViewHolder(view)
        }
    }
}
