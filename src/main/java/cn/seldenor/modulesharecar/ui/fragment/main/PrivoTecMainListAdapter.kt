/*
 * Feeds a RecyclerView with one header row followed by one row per car in carList. getItemViewType
 * marks position 0 as the header, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder shifts every later position down by one to index carList, then fills in the
 * name, plate, a ten-bar battery gauge, mileage, image and type/seat text. The title, the car list
 * and both click listeners live in the adapter and are read at bind or click time. Only addCars
 * notifies the RecyclerView, so after setTitle, replaceCars or clearCars the rows on screen change
 * only after a later notify or rebind.
 */
package cn.seldenor.modulesharecar.ui.fragment.main

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.CarListBean

import com.baidu.idl.face.platform.utils.DensityUtils

import app.glide.request.loadBitmapRes

import android.widget.ImageView
import android.widget.TextView

class PrivoTecMainListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Used for string lookups and the mileage spans; it is set from the constructor and nothing
     * shown clears it, which the context!! calls in onBindViewHolder rely on.
     */
    private var context: Context? = context
    private var headClickListener: (() -> Unit)? = null
    /**
     * Shown by the header at bind time; it stays empty until setTitle is called.
     */
    private var title = ""
    /**
     * Backing list for rows 1..n, changed in place by addCars, replaceCars and clearCars.
     */
    private var carList: ArrayList<CarListBean> = ArrayList()
    /**
     * View type for position 0; onCreateViewHolder sends every other type, CAR_VIEW_TYPE included,
     * to the car layout.
     */
    private val HEAD_VIEW_TYPE = -1
    private val CAR_VIEW_TYPE = 1
    /**
     * Null until setCarClickListener is called; a row tapped while it is null does nothing.
     */
    private var carClickListener: ((car: CarListBean) -> Unit)? = null


    private var itemHeightPx = DensityUtils.dip2px(context,110F)

    /**
     * One extra row for the header, so an empty carList still yields 1 and shows only the header.
     */
    override fun getItemCount() = carList.size + 1

    /**
     * Only position 0 is the header; every later position is a car row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEAD_VIEW_TYPE else CAR_VIEW_TYPE
    }
    /**
     * Appends and then calls notifyDataSetChanged, so every row, header included, is rebound; for
     * example, 3 cars plus 2 added gives 6 rows.
     */
    fun addCars(list: List<CarListBean>){
        carList.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * Stores the title without notifying, so a header already on screen keeps its old text until
     * it is rebound.
     */
    fun setTitle(title: String){
        this.title = title
    }
    /**
     * Swaps the contents without notifying, so the rows on screen and each row's view_bottom_bg
     * state stay as they were until a notify or rebind.
     */
    fun replaceCars(list: List<CarListBean>){
        carList.clear()
        carList.addAll(list)
    }

    /**
     * Read only when the header title is clicked, so it can be set before or after the header is
     * bound.
     */
    fun setHeadClickListener(clickListener: (() -> Unit)) {
        this.headClickListener = clickListener
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Converts an adapter position to a car index: position 1 maps to carList[0]. The header
        // gets p = -1, which its branch never reads.
        val p = position - 1
        when (holder) {
            is HeadViewHolder -> {
                holder.itemView.tv_car_list_top_title.text =title
                holder.itemView.tv_car_list_top_title.setOnClickListener {
                    headClickListener?.invoke()
                }
            }
            is FindListViewHolder -> {
                // Depends on the size of the whole list, not on the row. With 2 cars both rows
                // hide view_bottom_bg; with 3 cars all three show it. Rows bound before the size
                // changed keep their old state until they are rebound.
                if (carList.size <=2) holder.itemView.view_bottom_bg.visibility = View.GONE
                else holder.itemView.view_bottom_bg.visibility = View.VISIBLE
                holder.itemView.tv_car_list_item_name.text = "${carList[p].brand} ${carList[p].carModel}" //车型
                holder.itemView.tv_car_list_item_plate_number.text = carList[p].plateNumber //牌照
                // Resets all ten bars to their inflated backgrounds first, because holders are
                // recycled. Without this, a row that last showed 8 bars and is rebound to a car
                // with 3 would keep bars four to eight lit.
                holder.batteryBars.forEachIndexed { i, bar -> bar.background = holder.batteryOffBgs[i] }
                // Lights the first N bars for a value N from 1 to 10. For example, 4 sets bars one
                // to four to power_on and leaves five to ten as reset above. Zero, negative values
                // and values above 10 match no branch, so every bar stays off.
                when (carList[p].dumpEnergy.toInt()) {                                                  //电量
                    1 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                    }
                    2 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                    }
                    3 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                    }
                    4 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                    }
                    5 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                    }
                    6 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_sex.setBackgroundResource(R.mipmap.power_on)
                    }
                    7 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_sex.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_seven.setBackgroundResource(R.mipmap.power_on)
                    }
                    8 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_sex.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_seven.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_eight.setBackgroundResource(R.mipmap.power_on)
                    }
                    9 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_sex.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_seven.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_eight.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_night.setBackgroundResource(R.mipmap.power_on)
                    }
                    10 -> {
                        holder.itemView.iv_battery_one.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_two.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_three.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_four.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_five.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_sex.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_seven.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_eight.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_night.setBackgroundResource(R.mipmap.power_on)
                        holder.itemView.iv_battery_ten.setBackgroundResource(R.mipmap.power_on)
                    }
                }
                // The text is the text_about string followed by lifeMileage and "KM". It is passed
                // to applyColorAndDpSpans together with the lifeMileage value, 3, the black_1221
                // colour and 14.
                holder.itemView.tv_car_list_item_mileage.text = applyColorAndDpSpans(context!!, 3, R.color.black_1221, 14, context!!.getString(R.string.text_about) + "${carList[p].lifeMileage}KM", carList[p].lifeMileage)
                // Passes carImg along with R.mipmap.carimg as the resource argument.
                holder.itemView.iv_car_list_item_ima.loadBitmapRes(carList[p].carImg, R.mipmap.carimg)  //车型图片
                // Only a type of 1 gives the fuel-vehicle label; every other value, 0 included,
                // gives the new-energy label.
                val str: String? = if (carList[p].type.toInt() == 1) {                            //燃油车类型
                    context?.getString(R.string.share_car_fuel_vehicle)
                } else {
                    context?.getString(R.string.share_car_new_energy)//新能源车类型
                }
                // Reads as the type label, " | ", the seat count, then the seat string.
                holder.itemView.tv_car_list_item_info.text =str +" | ${carList[p].seatsNumber}" + context?.getString(R.string.share_car_seat)//座位数
                // The listener is read when the click happens, so one set after binding still
                // receives this car.
                holder.itemView.cl_car_list_item_bg.setOnClickListener {
                    // The index p is captured at bind time and carList is read at click time, so
                    // the listener receives whichever car sits at that index when the row is
                    // tapped.
                    carClickListener?.invoke(carList[p])
                }
            }
        }
    }

    /**
     * Chooses the layout by viewType alone. Each view is inflated with attachToRoot false, so
     * RecyclerView does the attaching.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEAD_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.share_car_recycler_top, parent, false)
                HeadViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.share_car_recycler_item_car_list, parent, false)
                FindListViewHolder(view)
            }
        }

    /**
     * Caches no views; the header's title view is looked up by id on each bind.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * Car-row holder that keeps the ten bar views and their original backgrounds so that each bind
     * can reset the gauge.
     */
    class FindListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The bar views and their backgrounds as inflated, restored before each bind.
        val batteryBars = listOf(itemView.iv_battery_one, itemView.iv_battery_two, itemView.iv_battery_three,
            itemView.iv_battery_four, itemView.iv_battery_five, itemView.iv_battery_sex, itemView.iv_battery_seven,
            itemView.iv_battery_eight, itemView.iv_battery_night, itemView.iv_battery_ten)
        /**
         * Evaluated once when the holder is constructed, before any bind changes a background, so
         * index i holds the inflated background of batteryBars[i].
         */
        val batteryOffBgs = batteryBars.map { it.background }
    }



    /**
     * Empties the list without notifying, so the rows on screen stay until a later notify or
     * rebind.
     */
    fun clearCars() {
        carList.clear()
    }


    /**
     * Replaces any earlier listener; the adapter keeps only one.
     */
    fun setCarClickListener(clickListener: ((car: CarListBean) -> Unit)) {
        this.carClickListener = clickListener
    }
}

// The row views, looked up by id in the inflated share_car_recycler_top / share_car_recycler_item_car_list.
private val View.tv_car_list_top_title: TextView get() = findViewById(R.id.tv_car_list_top_title)
/**
 * Each of these properties calls findViewById on every access and caches nothing, so every read
 * during a bind is a fresh lookup under the row view.
 */
private val View.view_bottom_bg: View get() = findViewById(R.id.view_bottom_bg)
private val View.tv_car_list_item_name: TextView get() = findViewById(R.id.tv_car_list_item_name)
private val View.tv_car_list_item_plate_number: TextView get() = findViewById(R.id.tv_car_list_item_plate_number)
private val View.iv_battery_one: View get() = findViewById(R.id.iv_battery_one)
private val View.iv_battery_two: View get() = findViewById(R.id.iv_battery_two)
private val View.iv_battery_three: View get() = findViewById(R.id.iv_battery_three)
private val View.iv_battery_four: View get() = findViewById(R.id.iv_battery_four)
private val View.iv_battery_five: View get() = findViewById(R.id.iv_battery_five)
private val View.iv_battery_sex: View get() = findViewById(R.id.iv_battery_sex)
private val View.iv_battery_seven: View get() = findViewById(R.id.iv_battery_seven)
private val View.iv_battery_eight: View get() = findViewById(R.id.iv_battery_eight)
private val View.iv_battery_night: View get() = findViewById(R.id.iv_battery_night)
private val View.iv_battery_ten: View get() = findViewById(R.id.iv_battery_ten)
private val View.tv_car_list_item_mileage: TextView get() = findViewById(R.id.tv_car_list_item_mileage)
private val View.iv_car_list_item_ima: ImageView get() = findViewById(R.id.iv_car_list_item_ima)
private val View.tv_car_list_item_info: TextView get() = findViewById(R.id.tv_car_list_item_info)
private val View.cl_car_list_item_bg: View get() = findViewById(R.id.cl_car_list_item_bg)
