/*
 * Runs the referral reward screen: car types load into a spinner, and each selected value is
 * passed to viewModel.loadRecordData. Each recordResult event fills the rule list, share text, QR
 * captions and a two-tab record table. The selected tab is kept in viewModel.pageIndex, and
 * showRecordList swaps one RecyclerView between two adapters according to it. For sharing, the
 * bottom sheet stores a platform in shareMedia and requests share info; the shareResult observer
 * then shares, with QQ and Qzone passing a storage-permission check first. Saving the QR code
 * draws rootLayout into a bitmap once storage permissions are granted.
 */
package cn.seldenor.modulepersonal.ui.recommendprize

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.logVerbose
import app.permission.requestPermission
import app.seldenor.viewmodel.activityViewModel
import app.tab.item.TabViewHolder
import app.util.DensityUtil
import app.util.showStatusMessage
import app.util.showStatusRes
import app.share.ShareUtils
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.file.saveBitmapToGallery
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.cartype.CommCarTypeViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityRecommendPrizeBinding
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlin.LazyThreadSafetyMode
import personal.spinner.CarTypeSpinnerAdapter

/**
 *-Description: 推荐有奖
 */
class RecommendPrizeActivity :
    CommTitleBarBindingActivity<PersonalActivityRecommendPrizeBinding>(),
    AdapterView.OnItemSelectedListener {

    /**
     * Holds pageIndex, recordData, shareMedia and the observable strings the layout binds to; the
     * binding gets it in initData(savedInstanceState).
     */
    private val viewModel by activityViewModel(RecommendPrizeViewModel::class)

    /**
     * Lazy with no locking, so it must be first touched on the main thread. Here it is touched
     * from showRecordList for tab index 1, which shows the mobileOrderSuccess list.
     */
    private val mInviteRewardsAdapter: InvitedToRecordAdapter by lazy(LazyThreadSafetyMode.NONE) {

        InvitedToRecordAdapter(this, 1).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Adapter for tab index 0, showing the mobileRegister list; it differs from the adapter above
     * only by its second constructor argument.
     */
    private val mInvitedRecordAdapter: InvitedToRecordAdapter by lazy(LazyThreadSafetyMode.NONE) {

        InvitedToRecordAdapter(this, 0).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Feeds the rules list; it is given either rewardDetailList or a single placeholder row.
     */
    private val mRewardTextAdapter: RewardTextAdapter by lazy(LazyThreadSafetyMode.NONE) {

        RewardTextAdapter(this)
    }

    private val mCarTypeViewModel by activityViewModel(CommCarTypeViewModel::class)

    /**
     * Created once and reused across shows. The callback compares the chosen label with localized
     * strings, and a label matching none of the four does nothing. shareMedia is set before
     * loadShareInfo because shareByMedia reads it when shareResult arrives.
     */
    private val mThirdPartyShareBottomFragment: ThirdPartyShareBottomFragment by lazy(LazyThreadSafetyMode.NONE) {

        ThirdPartyShareBottomFragment.newInstance {
            when (it) {
                getString(R.string.personal_share_qq) -> {
                    viewModel.shareMedia.set(SHARE_MEDIA.QQ)
                    viewModel.loadShareInfo("share_type")
                }
                getString(R.string.personal_share_qq_space) -> {
                    viewModel.shareMedia.set(SHARE_MEDIA.QZONE)
                    viewModel.loadShareInfo("share_type")
                }
                getString(R.string.personal_share_wx) -> {
                    viewModel.shareMedia.set(SHARE_MEDIA.WEIXIN)
                    viewModel.loadShareInfo("share_type")
                }
                getString(R.string.personal_share_friend) -> {
                    viewModel.shareMedia.set(SHARE_MEDIA.WEIXIN_CIRCLE)
                    viewModel.loadShareInfo("share_type")
                }
            }
        }
    }

    override val layoutId = R.layout.personal_activity_recommend_prize


    @SuppressLint("SetTextI18n")
    override fun initEvents() {

        // Loading can start before the observer below is attached, since LiveData hands its latest
        // value to an observer when it becomes active.
        mCarTypeViewModel.loadCarTypes()

        mBinding.spinner.apply {


            dropDownVerticalOffset = DensityUtil.dp2px(this@RecommendPrizeActivity, 30f)
        }

        mCarTypeViewModel.carTypeNames.observe(this, {

            if (it.getContentIfNotHandled() != null) {

                // Spinner values always start with 0, followed by the service-type indexes. For
                // example, indexes [2, 5] give [0, 2, 5], while null or empty gives [0].
                val serviceTypes = ArrayList<Int>().apply {

                    val array = mCarTypeViewModel.getServiceTypeIndexes()

                    if (array.isNullOrEmpty()) {
                        add(0)
                    } else {
                        add(0)
                        addAll(array)
                    }

                }
                // A new adapter replaces any earlier one on each new event, so the 30dp drop-down
                // offset is applied again here.
                mBinding.spinner.adapter =
                    CarTypeSpinnerAdapter(this@RecommendPrizeActivity, serviceTypes)
                mBinding.spinner.dropDownVerticalOffset =
                    DensityUtil.dp2px(this@RecommendPrizeActivity, 30f)
            }
        })

        // onItemSelected turns each spinner choice into a loadRecordData call for that value.
        mBinding.spinner.onItemSelectedListener = this

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RecommendPrizeActivity)
            adapter = mRewardTextAdapter
        }

        // No adapter is set here; showRecordList assigns one of the two record adapters depending
        // on the page.
        mBinding.secondRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@RecommendPrizeActivity)
        }

        // Uses the "qr_code_type" request, while the share sheet uses "share_type". The result
        // arrives through qrCodeResult, not shareResult.
        viewModel.loadShareInfo("qr_code_type")

        viewModel.shareResult.observe(this, {

            // Null title, content or url are passed on as empty strings, so sharing always
            // receives three non-null values.
            it?.getContentIfNotHandled()?.let { bean ->
                shareByMedia(
                    bean.title.orEmpty(),
                    bean.content.orEmpty(),
                    bean.url.orEmpty()
                )
            }
        })

        viewModel.qrCodeResult.observe(this, {

            it?.getContentIfNotHandled()?.let { bean ->

                viewModel.shareTitle.set(bean.qrCode)
            }
        })

        // The bean is stored in recordData before showRecordList runs, because that method reads
        // the lists from recordData rather than from the event.
        viewModel.recordResult.observe(this, { event ->

            event?.getContentIfNotHandled()?.let { bean ->

                viewModel.recordData = bean
                //表格展示
                showRecordList(viewModel.pageIndex)

                //活动规则展示
                if (bean.rewardDetailList.isNullOrEmpty()) {
                    // With no rules, the list shows one placeholder row whose second field is
                    // empty.
                    val textData = InvitedToRecordBean.Data.RewardTextData(
                        getString(R.string.personal_share_activity_empty_des_text),
                        ""
                    )

                    mRewardTextAdapter.replaceData(mutableListOf(textData))
                } else {

                    // The list is non-null here because the isNullOrEmpty check above failed.
                    mRewardTextAdapter.replaceData(bean.rewardDetailList!!)
                }

                //结算条件设置
                val item = bean.rewardMode
                // A missing price becomes the text "0", so the share sentence still contains a
                // number.
                val num = bean.rewardPrice ?: "0"
                val target = bean.rewardType

                // Content and URL are cleared only when both rewardMode and rewardType are null or
                // empty. If just one is missing, it is appended as empty text.
                if (item.isNullOrEmpty() && target.isNullOrEmpty()) {

                    viewModel.shareContent.set("")
                    viewModel.shareUrl.set("")
                } else {

                    // Concatenation example: item "A", num "5", target "B" gives invite text + "A"
                    // + have_to text + "5" + price unit + "B".
                    viewModel.shareContent.set(
                        getString(R.string.personal_share_invite_friends)
                            .plus(item.orEmpty())
                            .plus(getString(R.string.personal_share_have_to))
                            .plus(num)
                            .plus(getString(R.string.personal_share_price_unit))
                            .plus(target.orEmpty())
                    )

                    viewModel.shareUrl.set(num)
                }

                //二维码展示
                viewModel.qrCodeTitle.set(
                    "${bean.invitationBonus
                        ?: 0}${getString(R.string.personal_share_price_unit)}" +
                            "\n${getString(R.string.personal_share_cash_income)}"
                )

                // qrCodeTitle above holds the amount and unit plus a caption on a second line,
                // while this one holds only the amount and unit. A null bonus gives "0" followed
                // by the unit.
                viewModel.qrCodeDesc.set(
                    "${bean.invitationBonus
                        ?: 0}${getString(R.string.personal_share_price_unit)}"
                )

                // Same two forms as the bonus captions, built from invitationCouponNum with the
                // coupon unit.
                viewModel.qrCodeHint.set(
                    "${bean.invitationCouponNum
                        ?: 0}${getString(R.string.personal_share_coupon_unit)}" +
                            "\n${getString(R.string.personal_share_coupon_revenue)}"
                )

                viewModel.qrCodeSubtitle.set(
                    "${bean.invitationCouponNum
                        ?: 0}${getString(R.string.personal_share_coupon_unit)}"
                )

                //表格头更新
                val titles = listOf(
                    "${getString(R.string.personal_share_register_success)}" +
                            "(${bean.registerNum ?: 0})",
                    "${getString(R.string.personal_share_invitation_prize)}" +
                            "(${bean.rewardSuccessNum ?: 0})"
                )

                // Tabs are rebuilt on every record event so their counts stay current; for
                // example, registerNum 3 gives the register text followed by "(3)".
                initInvitedTabLayout(titles)
            }
        })
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The cast to Int matches the list of Ints the adapter was built from, so position 0
        // yields value 0.
        viewModel.loadRecordData((mBinding.spinner.adapter.getItem(position) as Int))
    }

    /**
     * Leaves the current records and tabs unchanged.
     */
    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    @SuppressLint("SetTextI18n")
    private fun initInvitedTabLayout(statusTitles: List<String>) {

        // Color resources shared by the initial tab styling and the selection callbacks below.
        val noSelected = R.color.gray_66
        val selected = R.color.black_33

        mBinding.tabLayout.apply {

            // Clearing first keeps repeated record events from stacking duplicate tabs.
            if (tabViewHolderCount > 0) {
                clearTabs()
            }

            // Only the index is used; a tab whose index equals pageIndex gets the selected style
            // and is passed as selected, so the current page survives rebuilds.
            statusTitles.forEachIndexed { index, _ ->

                addTabViewHolder(
                    TabViewHolder.inflateItem(
                        this@apply,
                        R.layout.tab_layout_item_car_model_select
                    ).apply {

                        // The title goes both to the underlying tab and to the custom item's text
                        // view.
                        getTab().setText(statusTitles[index])
                        setVisibleOrGone(
                            R.id.view_car_model_tab_item_indicator,
                            index == viewModel.pageIndex
                        )
                            .setTextString(R.id.tv_car_model_tab_item_name, statusTitles[index])
                            .setTextSizeValue(
                                R.id.tv_car_model_tab_item_name,
                                if (index == viewModel.pageIndex) 16f else 14f
                            )
                            .setBold(
                                R.id.tv_car_model_tab_item_name,
                                index == viewModel.pageIndex
                            )
                            .setTextColorRes(
                                R.id.tv_car_model_tab_item_name,
                                if (index == viewModel.pageIndex) selected else noSelected
                            )
                    },
                    index == viewModel.pageIndex
                )
            }
            //Tab切换监听
            addTabSelectionActions(
                {// tab选中控制
                    // Restyling happens before the early return, so a tab reported as selected
                    // still looks selected even when no reload follows.
                    it.setTextColorRes(R.id.tv_car_model_tab_item_name, selected)
                        .setTextSizeValue(R.id.tv_car_model_tab_item_name, 16f)
                        .setBold(R.id.tv_car_model_tab_item_name, true)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)

                    logVerbose("当前选择tab index = ${it.getTab().position}")

                    // If the page did not change, the list is not reloaded.
                    if (viewModel.pageIndex == it.getTab().position) return@addTabSelectionActions

                    // Storing the page before showing it lets later record events and tab rebuilds
                    // reopen the same page.
                    viewModel.pageIndex = it.getTab().position
                    showRecordList(viewModel.pageIndex)
                },
                {// tab未选中控制
                    it.setTextColorRes(R.id.tv_car_model_tab_item_name, noSelected)
                        .setTextSizeValue(R.id.tv_car_model_tab_item_name, 14f)
                        .setBold(R.id.tv_car_model_tab_item_name, false)
                        .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
                }
            )
        }
    }

    /**
     * Index 0 shows registrations and disables sharing; index 1 shows rewarded invites and enables
     * it. If recordData or the chosen list is null, the RecyclerView keeps whatever adapter and
     * rows it already had.
     */
    private fun showRecordList(index: Int) {

        when (index) {
            0 -> {
                viewModel.canShare.set(false)
                //显示邀请记录
                viewModel.recordData?.let {

                    it.mobileRegister?.let { list ->
                        mBinding.secondRecyclerView.adapter = mInvitedRecordAdapter
                        mInvitedRecordAdapter.replaceData(list)
                    }
                }
            }
            1 -> {
                viewModel.canShare.set(true)
                //显示邀请记录
                viewModel.recordData?.let {

                    it.mobileOrderSuccess?.let { list ->
                        mBinding.secondRecyclerView.adapter = mInviteRewardsAdapter
                        mInviteRewardsAdapter.replaceData(list)
                    }
                }

            }
        }
    }


    /**
     * On Android 10 and later with scoped storage active, sharing starts at once; otherwise read
     * and write storage permissions are requested first, and a refusal shows an error toast. A
     * null shareMedia falls back to QQ.
     */
    private fun checkLocalStoragePermission(
        title: String,
        content: String,
        shareUrl: String
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {

            ShareUtils.share(
                this,
                viewModel.shareMedia.get() ?: SHARE_MEDIA.QQ,
                title,
                R.mipmap.icon_launch,
                content,
                shareUrl
            )
        } else {

            requestPermission(rxPermission,
                getScopeProvider(),
                getString(R.string.text_permission_local_storage),
                false,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                {
                    ShareUtils.share(
                        this,
                        viewModel.shareMedia.get() ?: SHARE_MEDIA.QQ,
                        title,
                        R.mipmap.icon_launch,
                        content,
                        shareUrl
                    )
                },
                {
                    showStatusRes(
                        this,
                        ToastStatus.ERROR, R.string.text_permission_local_storage
                    )
                })
        }
    }

    /**
     * The no-argument initData has nothing to do; setup is done in the Bundle overload and in
     * initEvents.
     */
    override fun initData() {
    }

    /**
     * QQ and Qzone go through the storage check. Every other value, including a null shareMedia,
     * is shared directly, with null falling back to WEIXIN.
     */
    private fun shareByMedia(targetTitle: String, targetDes: String, targetUrl: String) {

        when (viewModel.shareMedia.get()) {
            SHARE_MEDIA.QQ -> checkLocalStoragePermission(targetTitle, targetDes, targetUrl)
            SHARE_MEDIA.QZONE -> checkLocalStoragePermission(targetTitle, targetDes, targetUrl)
            else -> {
                ShareUtils.share(
                    this,
                    viewModel.shareMedia.get() ?: SHARE_MEDIA.WEIXIN,
                    targetTitle,
                    R.mipmap.icon_launch,
                    targetDes,
                    targetUrl
                )
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Paints the window white behind the layout.
        window.decorView.background = ColorDrawable(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )
        // Both binding variables must be set before the layout can read viewModel fields or call
        // ClickHandler methods.
        mBinding.viewModel = viewModel
        mBinding.handler = ClickHandler()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Umeng share SDK so it can finish callbacks from platform apps
        // that return through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Releases the share SDK's hold on this activity before the base teardown.
        UMShareAPI.get(this).release()
        super.onDestroy()
    }

    /**
     * Methods here are called from the layout through the handler binding variable.
     */
    inner class ClickHandler {

        fun goBack() {
            onBackPressed()
        }

        fun toggleShareDialog() {

            // While enabled is false, a tap only sets it to true; the sheet opens on a later tap.
            if (!viewModel.enabled.get()) {
                viewModel.enabled.set(true)
                return
            }

            // Showing a fragment instance that is already added would throw, so a repeat tap is
            // ignored while the sheet is up.
            if (!mThirdPartyShareBottomFragment.isAdded)
                mThirdPartyShareBottomFragment.show(
                    supportFragmentManager,
                    mThirdPartyShareBottomFragment::class.java.name
                )
        }

        fun openRules() {
            WebActivity.startWebPage(this@RecommendPrizeActivity, WebActivity.TYPE_ACTIVE_RECOMMEND_PRIZE)
        }

        /**
         * The QR capture runs only in the permission success path of checkStoragePermission.
         */
        fun saveQrCode() {
            checkStoragePermission()
        }
    }

    /**
     * On grant, rootLayout is drawn at its current width and height into an ARGB_8888 bitmap,
     * which is then saved to the gallery. A zero width or height would make createBitmap throw, so
     * the view must already be laid out.
     */
    private fun checkStoragePermission() {

        val strDesc = getString(R.string.text_desc_permission_storage)
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        requestPermission(rxPermission,
            getScopeProvider(),
            strDesc,
            false,
            permissions,
            successAction = {
                val bmp: Bitmap =
                    Bitmap.createBitmap(
                        mBinding.rootLayout.width,
                        mBinding.rootLayout.height,
                        Bitmap.Config.ARGB_8888
                    )
                val c = Canvas(bmp)
                mBinding.rootLayout.draw(c)
                saveBitmapToGallery(this, bmp)
                showStatusMessage(this, ToastStatus.SUCCESS, getString(R.string.save_successfully))
            },
            failureAction = {
                showStatusMessage(this, ToastStatus.ERROR, strDesc)
            })
    }


    companion object {

        /**
         * An activity that is a BaseActivity starts the screen with its animated helper; any other
         * activity uses a plain explicit intent.
         */
        fun launch(context: Activity) {
            (context as? BaseActivity)?.startActivityWithAnim(RecommendPrizeActivity::class.java)
                ?: context.startActivity(Intent(context, RecommendPrizeActivity::class.java))
        }
    }
}
