/*
 * Shows the wallet menu as a two-column grid and opens the screen that matches a tapped item's id.
 * MyWalletViewModel supplies the list, the loading state and the coupon count.
 * initData(savedInstanceState) binds the view model and click handler to the layout and fills the
 * adapter. initEvents sets the title, starts car type loading and observes the loading and coupon
 * streams. onResume reloads the data each time the screen returns to the foreground.
 */
package cn.seldenor.modulepersonal.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.log.logError
import app.data.cache.MiscCache
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.viewmodel.cartype.CommCarTypeViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityMyWalletBinding
import cn.seldenor.modulepersonal.ui.wallet.invoice.InvoiceManagerActivity
import cn.seldenor.modulepersonal.ui.wallet.recharge.RechargeActivity
import cn.seldenor.modulepersonal.ui.wallet.transaction.TransactionRecordActivity

class MyWalletActivity : CommTitleBarBindingActivity<PersonalActivityMyWalletBinding>() {

    private val mViewModel by activityViewModel(MyWalletViewModel::class)
    private val myWalletListAdapter by lazy(LazyThreadSafetyMode.NONE) { MyWalletAdapter(this, R.layout.personal_item_my_wallet) }
    private val mCarTypeViewModel by activityViewModel(CommCarTypeViewModel::class)

    companion object Launcher {
        // Uses the BaseActivity transition helper when the caller is a BaseActivity; otherwise it
        // starts with a plain Intent and applies the push_right_in / push_left_out animations
        // explicitly.
        fun start(activity: Activity) {
            (activity as? BaseActivity)?.apply {
                startActivityWithAnim(MyWalletActivity::class.java)
            } ?: run {
                activity.startActivity(Intent(activity, MyWalletActivity::class.java))
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    override val layoutId: Int
        get() = R.layout.personal_activity_my_wallet

    /**
     * onBack and onRecharge are called from the layout through the listener binding variable set
     * in initData.
     */
    inner class ClickHandler {
        fun onBack(){
            onBackPressed()
        }
        fun onRecharge(){
            RechargeActivity.start(this@MyWalletActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so balance and coupon data are fetched again after any screen
        // opened from here closes.
        mViewModel.loadData()
    }

    override fun initData() {
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_wallet)
        //加载车型数据
        mCarTypeViewModel.loadCarTypes()

        logError("当前车型" + MiscCache.cachedCount)

        // A true value shows the loading dialog and false dismisses it; the flag is driven by
        // every BalanceResult in MyWalletViewModel.handleResult.
        mViewModel.loadingLiveData.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })

        mViewModel.couponLiveData.observe(this, Observer {
            // Only an Event whose content has not yet been taken is applied. Its count is copied
            // onto items with id 24, and the list is then pushed to the adapter again.
            it?.getContentIfNotHandled()?.let { couponNum ->
                mViewModel.myWalletList.forEach {
                    if (it.id.equals(24)) {
                        it.couponNum = couponNum
                        myWalletListAdapter.replaceData(mViewModel.myWalletList)
                    }
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)

        mBinding.viewModel = mViewModel
        mBinding.listener = ClickHandler()

        initAdapter()
    }

    private fun initAdapter() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)

        mBinding.recyclerView.adapter = myWalletListAdapter
        // Runs once, before the first replaceData. It removes the item from the view model's own
        // list, so the removal lasts as long as that view model does.
        if(MiscCache.cachedIds.size == 1 && MiscCache.cachedCount == 5) {
            mViewModel.myWalletList.removeIf(InvoiceItemFilter)
        }

        myWalletListAdapter.replaceData(mViewModel.myWalletList)
        // The pool keeps no spare holders of view type 0, so the RecyclerView cannot reuse them
        // from the pool.
        mBinding.recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)

        myWalletListAdapter.setOnItemClickListener { view, _, myWalletItemBean ->
            when (myWalletItemBean.id) {
                22 -> RechargeActivity.start(this)
                23 -> TransactionRecordActivity.start(this)
                25 -> InvoiceManagerActivity.start(this)
            }
        }
    }
}
