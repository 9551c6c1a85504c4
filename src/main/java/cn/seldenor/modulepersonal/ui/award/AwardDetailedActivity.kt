/*
 * Shows one award activity's details and lets the user claim the award. Launcher.start puts an
 * award id and a state into the extras. initEvents copies them into AwardDetailedViewModel, asks
 * it to load the detail, and observes two LiveData streams. The detail stream fills the progress
 * list, title image, record text, dates, city, content, vehicle and order remarks, and the claim
 * title. The submit stream shows or hides the loading dialog and, once a result arrives, sends a
 * status broadcast and reloads the detail.
 */
package cn.seldenor.modulepersonal.ui.award

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusMessage
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyStyledSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAwardDetailBinding

class AwardDetailedActivity :
    CommTitleBarBindingActivity<PersonalActivityAwardDetailBinding>() {
    /**
     * Replaced by a new instance on each detail update that has a progress list, because the rule
     * type and the item count are fixed when it is constructed.
     */
    private var adapter: ScheduleAdapter? = null
    //车辆类型提示
    var vehicleTypeText = ""
    //订单区分提示
    var orderDistinctionRemark = ""
    private val mViewModel: AwardDetailedViewModel by activityViewModel(
        AwardDetailedViewModel::class
    )

    override fun initData() {
        setStatusBarGuideline(
            mBinding.includeTitleBar.headerLayout,
            mBinding.includeTitleBar.topGuideline
        )

        initTitleBarData(
            titleView = mBinding.includeTitleBar.titleText
        )

        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Sets the window background to plain white behind the layout.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this,android.R.color.white))
        mBinding.viewModel = mViewModel
        // Gives the layout its activityHandler variable, so layout bindings can call scrollToTop
        // and reload.
        mBinding.activityHandler = ActionHandler()
    }

    inner class ActionHandler{
        fun scrollToTop(){
            // FOCUS_UP makes fullScroll jump the scroll view to its top.
            mBinding.scrollView.fullScroll(View.FOCUS_UP)
        }
        fun reload(){
            // Submits the claim again for the award id read from the extras. The outcome comes
            // back through submitResultLiveData, not as a return value.
            mViewModel.submitAward(mViewModel.awardId)
        }
    }

    override val layoutId: Int = R.layout.personal_activity_award_detail

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_activity_center)

        mBinding.recyclerSchedule.layoutManager = LinearLayoutManager(this)

        // These keys must match the ones Launcher.start writes. getInt returns 0 for a missing
        // key, so state and awardId fall back to 0. With no extras at all, nothing is loaded.
        intent?.extras?.let {
            mViewModel.state = it.getInt("state")
            mViewModel.awardId = it.getInt("awardId")
            mViewModel.loadAwardDetail(mViewModel.awardId)
        }

        //提交通知
        mViewModel.submitResultLiveData.observe(this, Observer {
            // Every emission either shows or hides the dialog. An Idle from the repository shows
            // it, and the following Success or Failure hides it.
            if (it.loadingState) showLoadingProgress(
                R.string.msg_dialog_loading
            ) else dismissLoadingProgress()
            // The view model only passes data for Success, so a failure just hides the dialog. On
            // success the user gets a message, receivers of the updateAwardStatus action are
            // notified, and the detail is fetched again to show the new state.
            it.apiResult?.let {
                showStatusMessage(msg = getString(R.string.personal_get_the_success))
                sendBroadcast(Intent("updateAwardStatus"))
                mViewModel.loadAwardDetail(mViewModel.awardId)
            }

        })

        //奖励详情及进度列表
        mViewModel.awardDetailLiveData.observe(this, Observer {
            // detail is null when the event gives no content, and then this whole update is
            // skipped.
            val detail = it.getContentIfNotHandled()
            detail?.let {
                if (it.progress != null){
                    adapter = ScheduleAdapter(this,it.ruleType,it.progress.size)
                    adapter?.setHasStableIds(true)
                    mBinding.recyclerSchedule.adapter = adapter
                    adapter?.replaceData(it.progress)
                    // An empty list hides the record line. A null progress leaves its visibility
                    // unchanged.
                    if (it.progress.isEmpty())
                        mBinding.textAwardRecord.visibility = View.GONE
                    else
                        mBinding.textAwardRecord.visibility = View.VISIBLE
                }

                // ruleType 2 shows a completed count and ruleType 1 a spent amount. Any other
                // value leaves the title image and record text as they were. The total goes to
                // applyStyledSpans twice: inside the full sentence and on its own, with a 21sp
                // size.
                if(it.ruleType == 2){
                    mBinding.imageTitle.setBackgroundResource(R.mipmap.img_title)
                    mBinding.textAwardRecord.text = applyStyledSpans(
                        this,
                        3,
                        R.color.app_color,
                        app.util.DensityUtil.sp2px(this, 21.0f).toFloat(),
                        getString(R.string.personal_completed)+it.total+getString(R.string.personal_single),
                        "${it.total}")
                }else if(it.ruleType == 1){
                    mBinding.imageTitle.setBackgroundResource(R.mipmap.img_title_1)
                    mBinding.textAwardRecord.text = applyStyledSpans(
                        this,
                        3,
                        R.color.app_color,
                        app.util.DensityUtil.sp2px(this, 21.0f).toFloat(),
                        getString(R.string.personal_has_been_spending)+it.total+getString(
                            R.string.text_amount_yuan),
                        "${it.total}")
                }

                // The begin and end times appear on two separate lines.
                mBinding.textIntroductionTime.text = it.beginDateTime+"\n"+it.endDateTime

                // Same styling call as the record text, with the city name as the separate piece
                // and a 14sp size.
                mBinding.textIntroductionCity.text = applyStyledSpans(
                    this,
                    3,
                    R.color.app_color,
                    app.util.DensityUtil.sp2px(this, 14.0f).toFloat(),
                    getString(R.string.personal_activity_city) + "${it.cityName}",
                    "${it.cityName}")

                mBinding.textActivityContent.text = it.content

                if(it.vehicleType != null){
                    // rebuilt on every update so a reload doesn't append the same types again
                    vehicleTypeText = ""
                    // Codes 1 to 5 each map to a fixed string and are joined with commas in list
                    // order; other codes add nothing. For vehicleType [3, 1] the text is the
                    // type-three string, a comma, then the type-one string.
                    it.vehicleType.forEach{
                        if(it.toInt() == 1)
                            vehicleTypeText = if (vehicleTypeText.isEmpty()) getString(R.string.personal_vehicleType_one) else vehicleTypeText + ","+getString(R.string.personal_vehicleType_one)
                         if (it.toInt() == 2)
                            vehicleTypeText = if (vehicleTypeText.isEmpty()) getString(R.string.personal_vehicleType_two) else vehicleTypeText + ","+getString(R.string.personal_vehicleType_two)
                        if (it.toInt() == 3)
                            vehicleTypeText = if (vehicleTypeText.isEmpty()) getString(R.string.personal_vehicleType_three) else vehicleTypeText + ","+getString(R.string.personal_vehicleType_three)
                        if (it.toInt() == 4)
                            vehicleTypeText = if (vehicleTypeText.isEmpty()) getString(R.string.personal_vehicleType_four) else vehicleTypeText + ","+getString(R.string.personal_vehicleType_four)
                        if (it.toInt() == 5)
                            vehicleTypeText = if (vehicleTypeText.isEmpty()) getString(R.string.personal_vehicleType_five) else vehicleTypeText + ","+getString(R.string.personal_vehicleType_five)

                    }
                    mBinding.textOrderTypeRemark.text = vehicleTypeText
                }

                // Both 0 and 1 give remark3, only 0 gives remark, and only 1 gives remark2. A list
                // with neither leaves orderDistinctionRemark as an earlier update set it (empty at
                // first), and that value is shown.
                if(it.orderType != null){
                    if (it.orderType.contains(0))
                        orderDistinctionRemark = getString(if (it.orderType.contains(1)) R.string.personal_order_distinction_remark3 else R.string.personal_order_distinction_remark)
                    else if (it.orderType.contains(1))
                        orderDistinctionRemark = getString(R.string.personal_order_distinction_remark2)

                    mBinding.textOrderDistinctionRemark.text = orderDistinctionRemark
                }

                mBinding.textDescriptionRemark.text = it.description

                // The claim title appears only when the launcher passed state 0 and the detail's
                // getState is 0. Every other combination hides it.
                if (mViewModel.state == 0)
                    mBinding.textAwardTitle.visibility = if (it.getState == 0) View.VISIBLE else View.GONE
                else
                    mBinding.textAwardTitle.visibility =View.GONE
            }

        })


    }

    companion object Launcher{
        /**
         * Bundles awardId and state under the keys initEvents reads. A BaseActivity caller starts
         * the screen through startActivityWithAnim. Any other Activity gets a plain Intent
         * carrying the same extras.
         */
        fun start(activity:Activity,awardId: Int, state:Int) {
            val params = bundleOf("awardId" to awardId,"state" to state)
            when (activity) {
                is BaseActivity -> activity.startActivityWithAnim(AwardDetailedActivity::class.java, params)
                else -> {
                    val intent = Intent(activity, AwardDetailedActivity::class.java).apply {
                        putExtras(params)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }
}
