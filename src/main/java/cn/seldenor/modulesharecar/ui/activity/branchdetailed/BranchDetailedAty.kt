/*
 * Shows one branch's details from a BranchListBean passed in the intent extras under "branchBean".
 * initData only sets up the title bar's status-bar guideline and back button. initEvents reads the
 * bean and parses its images field as a JSON array of URLs into imageUrls. It then feeds those
 * URLs to an auto-playing banner through ImageAdapter and fills the name, address and a coloured
 * tip text. parseImages must run before the adapter receives imageUrls, because it replaces the
 * list object rather than filling it.
 */
package cn.seldenor.modulesharecar.ui.activity.branchdetailed

import android.app.Activity
import android.content.Intent
import android.graphics.Color

import androidx.core.os.bundleOf

import ktx.utils.setOnSingleClickListener

import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchDetailedBinding
import cn.seldenor.modulesharecar.model.bean.BranchListBean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.to.aboomy.pager2banner.IndicatorView

class BranchDetailedAty : CommTitleBarBindingActivity<PrivoTecActivityBranchDetailedBinding>() {
    /**
     * Null until initEvents reads the "branchBean" extra; every later use goes through ?. so a
     * missing extra does not throw here.
     */
    var branchBean: BranchListBean? = null
    var imageUrls: MutableList<String> = ArrayList()

    override val layoutId: Int = R.layout.share_car_activity_branch_detailed

    override fun initData() {
        setStatusBarGuideline(
            mBinding.titleBar.headerLayout,
            mBinding.titleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.titleBar.titleText)
        mBinding.titleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        mBinding.listener = RetryHandler()
        mBinding.titleBar.titleText.text = getString(R.string.share_car_network_details)
        branchBean = intent.getParcelableExtra<BranchListBean>("branchBean")
        // A missing bean or images field becomes an empty string, which parseImages turns into an
        // empty list.
        var image = branchBean?.images ?: ""
        parseImages(image)
        //indicator
        val indicatorView = IndicatorView(this)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4)
            .setIndicatorColor(Color.GRAY)
            .setIndicatorSelectorColor(Color.WHITE)
        val imageAdapter: BaseMultiRecyclerAdapter<String> = ImageAdapter(this, R.layout.item_image)
        val banner = mBinding.banner
            .setAutoPlay(true)
            .setIndicator(indicatorView)
            .setOrientation(0)
            .setPagerScrollDuration(5000)
        banner.setAdapter(imageAdapter)
        // The adapter is attached first and then given the parsed URLs; with an empty list the
        // banner has no pages.
        imageAdapter.replaceData(imageUrls)
        //网点信息
        mBinding.statusText.text = branchBean?.name
        mBinding.addressText.text = branchBean?.address
        // The text is the share_car_tip string, a ￥ sign and the branch's district, with
        // share_car_tip passed again as the part to colour with app_color.
        mBinding.hintText.text = applyColorSpansByType(
            this,
            1,
            R.color.app_color,
            "${getString(R.string.share_car_tip)}￥${branchBean?.district}",
            (getString(R.string.share_car_tip))
        )
    }

    /**
     * Assigns a new list instead of adding to the old one; for example, ["a.jpg","b.jpg"] yields
     * two URLs, while input that is not a JSON array of strings makes Gson throw.
     */
    private fun parseImages(images: String) {
        // Gson returns null for empty input
        imageUrls = Gson().fromJson<MutableList<String>>(images, object : TypeToken<MutableList<String>>() {}.type)
            ?: ArrayList()
    }

    inner class RetryHandler {
        fun onRetry() {

        }
    }

    companion object Launcher {
        /**
         * Uses BaseActivity's animated start when the caller is one, otherwise a plain intent
         * carrying the same bundle; either path delivers "branchBean" to initEvents.
         */
        fun start(activity: Activity, branchBean: BranchListBean) {
            var baseActivity = activity as? BaseActivity
            var bundle = bundleOf("branchBean" to branchBean)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(
                    BranchDetailedAty::class.java, bundle
                )
                return
            }
            var intent = Intent(activity, BranchDetailedAty::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
