/*
 * Shows the evaluation screen for a rental car order: it reads the order passed in the launch
 * bundle, fills in the car details, and then either shows an existing reply read-only or lets the
 * user pick a star rank and labels to submit. Star taps go through RankClickHandler to applyRank,
 * which redraws the five star views and passes the rank to the view model. The view model's
 * inputLocked flag is set from whether the order already has a reply, and it blocks both rank
 * changes and label toggles. Results arrive through the view model's state LiveData: label lists
 * fill the grid, and a successful comment closes the screen with RESULT_OK.
 */
package cn.seldenor.rent.car.ui.activity.irental.evaluate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarOrderDetailedEvaluateLayoutBinding
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.privitro.ui.orderdetail.evaluate.IRentCarOrderEvaluateLabelListAdapter
import app.glide.request.loadBitmapNoCache
import com.google.gson.reflect.TypeToken
import ktx.utils.setOnSingleClickListener
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode

class IRentCarEvaluateActivity : CommTitleBarBindingActivity<RentCarOrderDetailedEvaluateLayoutBinding>() {

    /**
     * The order is stored under the key "bean", which initEvents reads back. A null order still
     * launches the screen, but initEvents then skips all of the car and reply setup.
     */
    companion object Launcher {
        const val REQUEST_CODE = 21

        fun start(context: Activity, data: RentOrderDetailedData?, requestCode: Int) {
            val bundle = bundleOf("bean" to data)
            (context as? BaseActivity)?.let {
                it.startActivityWithAnimForResult(IRentCarEvaluateActivity::class.java, bundle, requestCode)
            } ?: run {
                val intent = Intent(context, IRentCarEvaluateActivity::class.java)
                intent.putExtras(bundle)
                context.startActivityForResult(intent, requestCode)
                context.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    private val viewModel by activityViewModel(IRentCarEvaluateViewModel::class)

    /**
     * NONE thread-safety is enough because the adapter is only touched from activity callbacks.
     * While input is locked, taps are ignored. Otherwise the tapped item's isSelected is flipped
     * and written back at its position so that row redraws.
     */
    private val labelAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IRentCarOrderEvaluateLabelListAdapter(this).apply {
            setOnItemClickListener { _, position, item ->
                if (viewModel.inputLocked.get()) return@setOnItemClickListener
                item.isSelected = !item.isSelected
                setItem(item, position)
            }
        }
    }

    /**
     * Bound to the layout as mBinding.handler in initData. Each star method passes its fixed level
     * to applyRank. Submit sends only the selected label keys, as JSON built by the adapter.
     */
    inner class RankClickHandler {
        fun onOneStarClick() {
            applyRank(OrderEvaluateRankType.LEVEL_ONE)
        }

        fun onTwoStarClick() {
            applyRank(OrderEvaluateRankType.LEVEL_TWO)
        }

        fun onThreeStarClick() {
            applyRank(OrderEvaluateRankType.LEVEL_THREE)
        }

        fun onFourStarClick() {
            applyRank(OrderEvaluateRankType.LEVEL_FOUR)
        }

        fun onFiveStarClick() {
            applyRank(OrderEvaluateRankType.LEVEL_FIVE)
        }

        fun onSubmitClick() {
            viewModel.submitLabels(labelAdapter.getSelectedKeysJson())
        }
    }

    override val layoutId: Int = R.layout.rent_car_order_detailed_evaluate_layout

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_order_detailed)
        val bundle = this.intent.extras
        bundle?.let {
            // If the key is missing or its value is null, orderDetail stays null and the whole
            // block below is skipped, leaving the layout's defaults on screen.
            viewModel.orderDetail = it.getParcelable<RentOrderDetailedData>("bean")
            viewModel.orderDetail?.let { detail ->
                viewModel.saveTags(detail.orderId.toString())
                viewModel.saveComment(detail.carId.toString())
                // True only when the order already carries a reply. This single flag decides the
                // read-only branch below and the early returns in applyRank and the label click
                // listener.
                viewModel.inputLocked.set(detail.reply != null)
                // A missing image URL becomes an empty string, and R.mipmap.minivan is passed as
                // the fallback image.
                mBinding.ivOrderDetailedCarIma.loadBitmapNoCache(detail.carBodyImgUrl ?: "", R.mipmap.minivan)
                mBinding.tvOrderDetailedCarName.text = "${detail.brandName} ${detail.carModel}"
                // Only car types 1 to 6 set remark. Any other value leaves whatever remark the
                // view model already holds, and that value is then used in the plate line below.
                when (detail.carType) {
                    1 -> viewModel.remark = getString(R.string.rent_car_type_one)
                    2 -> viewModel.remark = getString(R.string.rent_car_type_two)
                    3 -> viewModel.remark = getString(R.string.rent_car_type_three)
                    4 -> viewModel.remark = getString(R.string.rent_car_type_four)
                    5 -> viewModel.remark = getString(R.string.rent_car_type_five)
                    6 -> viewModel.remark = getString(R.string.rent_car_type_six)
                }
                // The full text is "plate colour Nseats remark". Colour, seat text and remark are
                // passed as the pieces to style with the gray color, and the plate number is left
                // out of that list. A missing colour is passed as an empty string.
                mBinding.tvOrderDetailedCarPlace.text = applyColorSpansByType(
                    this@IRentCarEvaluateActivity,
                    1,
                    R.color.share_car_gray_8d95,
                    "${detail.plateNumber} ${detail.carColour} ${detail.seatsNumber}${getString(R.string.rent_car_seats)} ${viewModel.remark}",
                    *arrayOf(
                        detail.carColour ?: "",
                        "${detail.seatsNumber}${getString(R.string.rent_car_seats)}",
                        viewModel.remark
                    )
                )
                mBinding.tvOrderDetailedCarInfo.text = "${getString(R.string.rent_car_auto_age)}${detail.carAge}${getString(R.string.rent_car_year)}  ${detail.displacement}"
                if (viewModel.inputLocked.get()) {
                    // An existing reply is shown read-only
                    mBinding.etEvaluate.isEnabled = false
                    // Turning off both focus flags as well as isEnabled stops the field from
                    // taking focus by touch, so the shown reply cannot be edited.
                    mBinding.etEvaluate.isFocusable = false
                    mBinding.etEvaluate.isFocusableInTouchMode = false
                    bindReply(detail)
                } else {
                    // A new evaluation starts at LEVEL_FIVE in the view model; no star views are
                    // redrawn at this point.
                    viewModel.submitRank(OrderEvaluateRankType.LEVEL_FIVE)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Both handler and viewModel must be set on the binding for the layout's click and data
        // expressions to work.
        mBinding.handler = RankClickHandler()
        mBinding.viewModel = viewModel
        mBinding.recyclerDialogOrderEvaluateTab.apply {
            // Labels are laid out three per row with 5dp spacing both ways; the adapter is the
            // same lazy instance that bindReply and the observer fill.
            layoutManager = GridLayoutManager(this@IRentCarEvaluateActivity, 3)
            addItemDecoration(
                RecyclerViewItemSpace(
                    app.util.DensityUtil.dp2px(this@IRentCarEvaluateActivity, 5f),
                    app.util.DensityUtil.dp2px(this@IRentCarEvaluateActivity, 5f))
            )
            adapter = labelAdapter
        }
        // The observer is registered only after the adapter is attached, so label results always
        // land in a visible grid.
        observeViewModel()
    }

    /**
     * This no-argument overload sets up the title bar: the status bar guideline, the title text
     * view, and a back arrow that calls onBackPressed.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.titleBar.headerLayout, mBinding.titleBar.topGuideline)
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * Tapping the rank that is already chosen returns at once, so the content is not cleared
     * again. When locked, nothing changes. Otherwise, for example going from FIVE to THREE: stars
     * 1–3 light up, sendContent gets an empty string, and then LEVEL_THREE is submitted.
     */
    private fun applyRank(level: OrderEvaluateRankType) {
        if (level == viewModel.rankType) return
        if (viewModel.inputLocked.get()) return
        updateRankViews(level)
        viewModel.sendContent("")
        viewModel.submitRank(level)
    }

    private fun bindReply(detail: RentOrderDetailedData) {
        // reply.flag is read as a JSON array of strings, and each string becomes a label key shown
        // as already selected. With no flag, labels is null and the grid is hidden and emptied.
        val labels = detail.reply?.flag?.let {
            Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
        }?.map { MenuInfo(key = it, isSelected = true) }
        if (labels == null) {
            mBinding.recyclerDialogOrderEvaluateTab.isVisible = false
            labelAdapter.clearData()
        } else {
            mBinding.recyclerDialogOrderEvaluateTab.isVisible = true
            labelAdapter.replaceData(labels)
        }
        // A reply without a scope is treated as level 1 when rankFromLevel maps it to a rank.
        val level = viewModel.rankFromLevel(detail.reply?.scope ?: 1)
        // The reply text goes into evaluateContent, or an empty string when the reply has none.
        viewModel.evaluateContent.set(detail.reply?.content ?: "")
        updateRankViews(level)
    }

    /**
     * Star n is lit when the level is at least n, and a lit star gets both the "on" color and the
     * "on" text. For example, LEVEL_THREE lights stars 1–3 and turns off 4 and 5, while LEVEL_ONE
     * lights only star 1.
     */
    private fun updateRankViews(level: OrderEvaluateRankType) {
        mBinding.tvStar5.setTextColor(
            ContextCompat.getColor(
                this,
                if (level == OrderEvaluateRankType.LEVEL_FIVE)
                    R.color.order_icon_text_evaluate_star_on
                else
                    R.color.order_icon_text_evaluate_star_off
            )
        )
        mBinding.tvStar5.setText(
            if (level == OrderEvaluateRankType.LEVEL_FIVE)
                R.string.order_icon_text_evaluate_star_on
            else
                R.string.order_icon_text_evaluate_star
        )
        mBinding.tvStar4.setTextColor(
            ContextCompat.getColor(
                this,
                when (level) {
                    OrderEvaluateRankType.LEVEL_FOUR,
                    OrderEvaluateRankType.LEVEL_FIVE ->
                        R.color.order_icon_text_evaluate_star_on
                    else ->
                        R.color.order_icon_text_evaluate_star_off
                }
            )
        )
        mBinding.tvStar4.setText(
            when (level) {
                OrderEvaluateRankType.LEVEL_FOUR,
                OrderEvaluateRankType.LEVEL_FIVE ->
                    R.string.order_icon_text_evaluate_star_on
                else ->
                    R.string.order_icon_text_evaluate_star
            }
        )
        // Written as an exclusion: every level except ONE and TWO lights star 3.
        mBinding.tvStar3.setTextColor(
            ContextCompat.getColor(
                this,
                if (level != OrderEvaluateRankType.LEVEL_TWO && level != OrderEvaluateRankType.LEVEL_ONE)
                    R.color.order_icon_text_evaluate_star_on
                else
                    R.color.order_icon_text_evaluate_star_off
            )
        )
        mBinding.tvStar3.setText(
            if (level != OrderEvaluateRankType.LEVEL_TWO && level != OrderEvaluateRankType.LEVEL_ONE)
                R.string.order_icon_text_evaluate_star_on
            else
                R.string.order_icon_text_evaluate_star
        )
        mBinding.tvStar2.setTextColor(
            ContextCompat.getColor(
                this,
                if (level == OrderEvaluateRankType.LEVEL_ONE)
                    R.color.order_icon_text_evaluate_star_off
                else
                    R.color.order_icon_text_evaluate_star_on
            )
        )
        mBinding.tvStar2.setText(
            if (level == OrderEvaluateRankType.LEVEL_ONE)
                R.string.order_icon_text_evaluate_star
            else
                R.string.order_icon_text_evaluate_star_on
        )
        // Star 1 is lit unconditionally, so even LEVEL_ONE shows one lit star.
        mBinding.tvStar1.setTextColor(
            ContextCompat.getColor(this, R.color.order_icon_text_evaluate_star_on)
        )
        mBinding.tvStar1.setText(R.string.order_icon_text_evaluate_star_on)
    }

    private fun observeViewModel() {
        // One observer handles all results. Each field is read through getContentIfNotHandled, and
        // only a non-null return triggers any action.
        viewModel.state.observe(this, Observer {
            it.sendCommentResult?.getContentIfNotHandled()?.let {
                showStatusRes(this@IRentCarEvaluateActivity, ToastStatus.SUCCESS, R.string.rent_car_text_order_evaluate_success)
                // RESULT_OK goes back to the activity that launched this screen with start's
                // request code, before the animated finish.
                setResult(Activity.RESULT_OK)
                finishWithAnim()
            }
            // The label list received replaces the grid's data wholesale.
            it.labelListResult?.getContentIfNotHandled()?.let { labels ->
                labelAdapter.replaceData(labels)
            }
            it.commentDetailResult?.getContentIfNotHandled()
        })
    }
}
