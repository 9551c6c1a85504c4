/*
 * Lets the user pick a branch from a searchable list and returns it to the caller. initEvents
 * starts loadNearbyBranches and observes stateLiveData, toggling the loading dialog. When a result
 * is present, it caches the full list in branchListLiveData and shows it filtered by the current
 * keyword. Typing in the search box updates the view model's keyword and refilters the cached
 * list. Tapping a row sets RESULT_OK with siteId and siteName and finishes, and Launcher starts
 * the screen for a result so the caller receives that intent.
 */
package cn.seldenor.modulesharecar.ui.activity.branchsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.seldenor.viewmodel.activityViewModel
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.afterTextChangeEvent
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityBranchAddressListBinding
import cn.seldenor.modulesharecar.model.bean.BranchListBean

/**
 * 地址列表
 */
class SearchBranchListAty : BaseBindingActivity<PrivoTecActivityBranchAddressListBinding>() {

    private val mViewModel: PrivoTecBranchListViewModel by activityViewModel(PrivoTecBranchListViewModel::class)

    /**
     * Built with the application context and shared by the state observer and the search
     * subscription, both of which replace its whole data set.
     */
    private val adapter = SearchBranchListAdapter(BaseApplication.INSTANCE)

    /**
     * Holds the unfiltered list from the last result, so each keystroke can refilter without
     * reloading; its value is null until the first result arrives, and filterBranches then
     * receives that null.
     */
    var branchListLiveData: MutableLiveData<List<BranchListBean>> = MutableLiveData()

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(this.window, true)
    }

    override val layoutId: Int = R.layout.share_car_activity_branch_address_list

    override fun initEvents() {
        mViewModel.loadNearbyBranches()
        // 网点列表数据
        mViewModel.stateLiveData.observe(this, Observer { state ->
            when {
                state.isLoading -> this.showLoadingProgress(cn.seldenor.share.cert.R.string.msg_dialog_loading)
                else -> this.dismissLoadingProgress()
            }
            // The let body runs only when getContentIfNotHandled yields a list; filtering by
            // mViewModel.keyword keeps any text typed before the data arrived applied to it.
            state.branchListResult?.getContentIfNotHandled()?.let {
                branchListLiveData.value = it
                adapter.replaceData(mViewModel.filterBranches(mViewModel.keyword, it))
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {

        mBinding.clickListener = BackHandler()
        //初始化地址列表
        val recyclerView = mBinding.recyclerAddressSearchContent
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            RecyclerViewItemSpace(
                0,
                app.util.DensityUtil.dp2px(this, 0.5f),
                ContextCompat.getColor(this, R.color.gray_ed),
                2
            )
        )
        // Returns the tapped branch's id and name under siteId and siteName, which is what the
        // caller started through Launcher reads back.
        adapter.setOnItemClickListener { _, _, data ->
            //返回选中网点
            val intent = Intent()
            intent.putExtra("siteId", data.id)
            intent.putExtra("siteName", data.name)
            this.setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
        //搜索框
        mBinding.searchInput.clearFocus()
        // The filter drops events whose text equals the current keyword, so an event with
        // unchanged text does not refilter, and a null editable counts as empty text;
        // autoDispose(this) ties the subscription to this activity.
        mBinding.searchInput.afterTextChangeEvent()
            .filter { input -> mViewModel.keyword != (input.editable?.toString() ?: "") }
            .autoDispose(this)
            .subscribe({ content ->
                mViewModel.keyword = content.editable?.toString() ?: ""
                // Filters the cached full list, not the adapter's current rows, so deleting
                // characters widens the results again.
                val filterBranches = mViewModel.filterBranches(mViewModel.keyword, branchListLiveData.value)
                adapter.replaceData(filterBranches)
            }, { error ->
                logVerbose("search location address error---->")
                logThrowable(throwable = error)
            })
    }

    inner class BackHandler {
        fun onBack() {
            finish()
        }
    }

    companion object Launcher {
        /**
         * Uses the animated start-for-result when the caller is a BaseActivity and the platform
         * call otherwise; either way the result comes back under requestCode.
         */
        fun start(activity: Activity, requestCode: Int) {
            var baseActivity = activity as? BaseActivity
            var intent = Intent(activity, SearchBranchListAty::class.java)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
