/*
 * Feeds a RecyclerView with photo rows for returning a car, plus a trailing add-photo slot while
 * fewer than six photos exist. getItemCount and getItemViewType together decide whether the last
 * position is that slot, and onCreateViewHolder and onBindViewHolder inflate and wire the matching
 * layout. Clicks are forwarded to the lambdas set by the caller, who owns the list and the action
 * taken on add or delete.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar.alsocartest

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

/**
 * 还车拍图的图片适配器类
 */

class AlsoCarOtherPhotoAdapter(context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context = context;

    /**
     * Holds the caller's list object itself, so changes the caller makes to it show up here once
     * the adapter is notified.
     */
    private var photoList = mutableListOf<String>() //用来放我们图像的数据

    private var headClickAction: (() -> Unit)? = null

    private var deleteClickAction: ((Int) -> Unit)? = null

    fun updatePhotoList(list: MutableList<String>) {
        // Rebinding every row refreshes the positions captured by the delete listeners.
        this.photoList = list
        notifyDataSetChanged()
    }

    /**
     * Swaps the list without notifying, so the RecyclerView keeps showing the old rows until it is
     * told to refresh.
     */
    fun setPhotoList(list: MutableList<String>) {
        this.photoList = list
    }

    fun setDeleteClickAction(action: (Int) -> Unit) {
        this.deleteClickAction = action
    }

    fun setHeadClickAction(action: () -> Unit) {
        this.headClickAction = action
    }

    /**
     * A negative value, distinct from photoViewType, marks the add-photo slot.
     */
    private val headViewType = -1 //头部布局

    private val photoViewType = 1 //图片布局


    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {//填充item的holder
    }

    class FindListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    //返回itemView的个数
    override fun getItemCount(): Int {
        /**
         * With 3 photos the count is 4 and position 3 is the add slot, while with 6 photos the
         * count is 6 and no slot is shown.
         */
        if (photoList.size < 6) { //当小于6张时，后面总会保留一个布局，大于等于6张时则不显示后面的布局了
            return photoList.size + 1
        }
        return photoList.size
    }

    //返回每个条目对应的ItemViewType,-1代表头布局，1代表其他布局。
    override fun getItemViewType(position: Int): Int {
        // The add slot sits just past the last photo, and this position only exists when
        // getItemCount added one.
        if (position == photoList.size) {
            return headViewType
        }
        return photoViewType
    }

    //根据ViewHolder类型绑定数据
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            if (this is HeadViewHolder) {//头部布局
                itemView.findViewById<ConstraintLayout>(R.id.iv_item_release_right_ima).setOnClickListener {
                    headClickAction?.invoke()
                }
            } else if (this is FindListViewHolder) {//图片布局（可删除）
                itemView.run {
                    val item_delete_ima = findViewById<AppCompatImageView>(R.id.iv_item_release_delete)

                    item_delete_ima.setOnClickListener {

                        // Passes the position this row had when it was bound, as the index into
                        // photoList.
                        deleteClickAction?.invoke(position)
                    }
                    val imageView = findViewById<AppCompatImageView>(R.id.iv_item_release_ima)
                    imageView.loadBitmap(photoList[position])
                }
            }
        }
    }

    //创建卡片布局，将创建的ViewHolder返回给onBindViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder //holder是屏幕上显示的东西
        if (viewType == headViewType) {//头部布局
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.share_car_item_other_photo_right, parent, false)
            holder = HeadViewHolder(inflate)
        } else {
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.share_car_item_other_photo, parent, false)
            holder = FindListViewHolder(inflate)
        }
        return holder
    }
}
