/*
 * Shows the personal-centre screen. It hands PersonalMainViewModel and a ClickHandler to the
 * data-binding layout, fills a vertical list with the view model's menu entries, and routes each
 * tapped entry to its screen by id. User info is reloaded through the view model in three cases:
 * when the connection status turns true while a user is logged in, when the agreement observable
 * emits true, and when request 257 or 263 returns RESULT_OK.
 */
package cn.seldenor.modulepersonal.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.ui.message.MessageCenterActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalFragmentMainBinding
import cn.seldenor.modulepersonal.model.bean.PersonalItemBean
import cn.seldenor.modulepersonal.ui.award.AwardListActivity
import cn.seldenor.modulepersonal.ui.order.MyOrderListActivity
import cn.seldenor.modulepersonal.ui.recommendprize.RecommendPrizeActivity
import cn.seldenor.modulepersonal.ui.safety.SafetySettingActivity
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import cn.seldenor.modulepersonal.ui.userinfo.UserInfoCenterActivity
import cn.seldenor.modulepersonal.ui.wallet.MyWalletActivity
import cn.seldenor.modulepersonal.ui.wallet.coupon.CouponListActivity

import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.wechat.service.CustomerServiceLauncher

/**
 * @Description    个人中心fragment
 */
class PersonalMainFragment : BaseBindingFragment<PersonalFragmentMainBinding>() {

    private val mActivityViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)

    private val mViewModel: PersonalMainViewModel by fragmentViewModel(PersonalMainViewModel::class)

    override fun getLayoutId(): Int = R.layout.personal_fragment_main

    override fun initData() {
        // Both observers use the fragment as lifecycle owner. Each calls loadUserInfo on its own,
        // so a single change can start more than one request.
        GlobalSettings.getShakeStatusLiveData().observe(this, Observer { isConnect ->
            if (isConnect && UserCache.isLoggedIn())
                mViewModel.loadUserInfo()
        })
        UserCache.observeAgreement().observe(this, Observer { isLogin ->
            if (isLogin) {
                mViewModel.loadUserInfo()
            }
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // These two binding variables give the layout its data source and its click target.
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.handler = ClickHandler()
        // The left image uses its own ClickHandler instance rather than the bound one, and opens
        // the same recommend-prize screen.
        mFragmentBinding.leftImageView.setOnClickListener { ClickHandler().openRecommendPrize() }
        initAdapter()
    }

    private fun initAdapter() {
        val adapter: BaseMultiRecyclerAdapter<PersonalItemBean> = PersonalItemAdapter(
                requireActivity(),
                R.layout.personal_item_main
        )
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = adapter
        // Reading mPersonalList here builds the lazy list on first use, so rows appear in the
        // order the view model declares them.
        adapter.replaceData(mViewModel.mPersonalList)
        // item ids match the entries built in PersonalMainViewModel.mPersonalList
        adapter.setOnItemClickListener { _, _, data ->
            when (data.id) {
                // Ids are matched exactly; an id without a branch does nothing when tapped.
                24 -> {
                    CouponListActivity.start(requireActivity())
                }
                17 -> {
                    MyOrderListActivity.start(requireActivity())
                }
                18 -> {
                    MyWalletActivity.start(requireActivity())
                }
                19 -> {
                    SafetySettingActivity.start(requireActivity())
                }
                20 -> {
                    // An empty configured customer-service URL falls back to
                    // CustomerServiceLauncher; any non-empty URL opens WebActivity's
                    // customer-service page instead.
                    if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                        CustomerServiceLauncher.openCustomerService(requireContext())
                    } else {
                        WebActivity.startWebPage(requireActivity(), WebActivity.TYPE_CUSTOMER_SERVICE)
                    }
                }
                21 -> {
                    PersonalSettingActivity.start(requireActivity())
                }
                277 -> {
                    AwardListActivity.launch(requireActivity())
                }
            }
        }
    }


    /**
     * Every method here works through requireActivity, which throws if the fragment is not
     * attached to an activity when the click arrives.
     */
    inner class ClickHandler {
        fun noop() {

        }

        fun openMessageCenter() {
            MessageCenterActivity.start(requireActivity(), 11)
        }

        fun openRecommendPrize() {
            RecommendPrizeActivity.launch(requireActivity())
        }
        
        fun openUserInfo() {
            // 257 is the request code that onActivityResult checks to reload user info after a
            // successful return.
            UserInfoCenterActivity.startForResult(requireActivity(), 257)
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return PersonalMainFragment()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads; a cancelled return leaves the shown info as it was, and codes
        // 257 and 263 get the same reload.
        if (resultCode == Activity.RESULT_OK) {
            // 257 is the request code used when opening the user info center
            if (requestCode == 257) {
                mViewModel.loadUserInfo()
            }
            if (requestCode == 263) {
                mViewModel.loadUserInfo()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
