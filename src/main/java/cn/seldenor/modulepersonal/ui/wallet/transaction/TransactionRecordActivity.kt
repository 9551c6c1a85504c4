/*
 * Shows the transaction records as a pull-to-refresh, load-more list filtered by a type tab and a
 * month. Every filter change, refresh or first display calls
 * TransactionRecordViewModel.loadPage(1), and the scroll listener asks for later pages. The view
 * model answers through loadMoreState, and observeData turns each event into a list replacement,
 * an append, a footer status or the empty view. The adapter sits inside HeaderAndFooterWrapper,
 * which owns the load-more footer. The month lives in the view model and is picked through a
 * lazily built MonthSelectDialogFragment.
 */
package cn.seldenor.modulepersonal.ui.wallet.transaction

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityTransactionRecordBinding
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean
import cn.seldenor.modulepersonal.widget.MonthSelectDialogFragment
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.loading.LoadMoreListSingleEventStatus
import ktx.utils.setOnSingleClickListener
import kotlin.LazyThreadSafetyMode

/**
 * # 交易记录界面
 */
class TransactionRecordActivity : CommTitleBarBindingActivity<PersonalActivityTransactionRecordBinding>(), View.OnClickListener {

    private val viewModel: TransactionRecordViewModel by activityViewModel(TransactionRecordViewModel::class)
    override val layoutId: Int = R.layout.personal_activity_transaction_record

    companion object {
        /**
         * A BaseActivity caller goes through startActivityWithAnim; any other Activity gets a
         * plain explicit intent.
         */
        fun start(context: Activity) {
            if (context is BaseActivity) {
                context.startActivityWithAnim(TransactionRecordActivity::class.java)
            } else {
                context.startActivity(Intent(context, TransactionRecordActivity::class.java))
            }
        }
    }

    /**
     * The RecyclerView is given headerWrapper, not this adapter, so row data changes go to the
     * adapter while footer changes go to the wrapper.
     */
    private val adapter: TransactionRecordListAdapter = TransactionRecordListAdapter(this)
    private val headerWrapper = HeaderAndFooterWrapper(adapter)


    /**
     * Tab one sets type 2 and tab two sets type 1; both restart at page 1, so the list is replaced
     * rather than appended.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.headerTitleBar.leftIcon.id -> onBackPressed()
            mBinding.monthView.id -> showMonthDialog()
            mBinding.typeTabOne.id -> {
                viewModel.type.set(2)
                viewModel.loadPage(1)
            }
            mBinding.typeTabTwo.id -> {
                viewModel.type.set(1)
                viewModel.loadPage(1)
            }
        }
    }


    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_record)
        observeData()
        viewModel.loadPage(1)
    }


    override fun initContentView() {
        super.initContentView()
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.clickHandler = this
        mBinding.viewModel = viewModel
        mBinding.includeRecordListLayout.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Pull-to-refresh restarts at page 1, which observeData treats as a full replacement.
        mBinding.includeRecordListLayout.refreshLayout.setOnRefreshListener { viewModel.loadPage(1) }
        mBinding.includeRecordListLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.includeRecordListLayout.recyclerView.adapter = headerWrapper
        // The 0.5 dp size is converted to pixels for the current density before it is handed to
        // the decoration.
        mBinding.includeRecordListLayout.recyclerView.addItemDecoration(RecyclerViewItemSpace(0, app.util.DensityUtil.dp2px(this, 0.5f),
                ContextCompat.getColor(this, R.color.gray_ed), 2))
        // setCurrentPage forwards whatever page number the base listener passes straight to
        // loadPage, and getTotalCount answers with the view model's page size, not a count of
        // records.
        mBinding.includeRecordListLayout.recyclerView.addOnScrollListener(object : BaseLoadMoreScrollListener(this@TransactionRecordActivity) {
            override fun getCurrentPage(): Int = viewModel.getPageNumber()

            override fun setCurrentPage(nextPageCount: Int) {
                viewModel.loadPage(nextPageCount)
            }

            override fun getTotalCount(): Int = viewModel.getPageSize()
        })
    }

    override fun initData() {
        // The left icon gets a single-click listener pointing at this activity, so onClick handles
        // it as a back press.
        mBinding.headerTitleBar.run {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(titleView = titleText)
            leftIcon.setOnSingleClickListener(onClickListener = this@TransactionRecordActivity)
        }
    }


    /**
     * Each event is taken with getContentIfNotHandled, so an event already consumed is skipped
     * when the same state is delivered again.
     */
    private fun observeData() {
        viewModel.loadMoreState.observe(this, Observer<LoadMoreListSingleEventStatus<TransactionRecordBean.PageBean>> {
            mBinding.includeRecordListLayout.refreshLayout.isRefreshing = it.isRefreshing
            // An empty page 1 means there are no records: the data is cleared, the footer removed
            // and the empty view shown. An empty later page only updates the footer with status
            // 102 and the total page count.
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { pageNum ->
                if (pageNum == 1) {
                    adapter.clearData()
                    headerWrapper.removeFootView()
                    showEmptyView()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(this, mBinding.includeRecordListLayout.recyclerView,
                            viewModel.getTotalPages(), 102, null)

                }
            }
            // The branch reads the view model's current page number, not a value carried by the
            // event. Page 1 replaces the rows and scrolls to the top, while later pages go through
            // setData and set footer status 101.
            it.listDataResultEvent?.getContentIfNotHandled()?.let { pageList ->
                if (viewModel.getPageNumber() == 1) {
                    showList()
                    adapter.replaceData(pageList)
                    mBinding.includeRecordListLayout.recyclerView.scrollToPosition(0)
                } else {
                    adapter.setData(pageList)
                    LoadMoreHelper.setLoadMoreState(mBinding.includeRecordListLayout.recyclerView, 101)
                }
            }
            // A failure on a later page sets footer status 104 with a callback that reloads the
            // current page. A failure on page 1 shows the empty view, which hides older rows
            // without clearing them.
            it.onListErrorEvent?.getContentIfNotHandled()?.let { pageNum ->
                if (pageNum > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(this, mBinding.includeRecordListLayout.recyclerView,
                            viewModel.getTotalPages(), 104) {
                        viewModel.loadPage(viewModel.getPageNumber())
                    }
                } else {
                    showEmptyView()
                }
            }
        })
    }

    /**
     * showList and showEmptyView keep exactly one of the list and the empty view visible.
     */
    private fun showList() {
        mBinding.includeRecordListLayout.recyclerView.visibility = View.VISIBLE
        mBinding.includeRecordListLayout.emptyDataView.root.visibility = View.GONE
    }

    private fun showEmptyView() {
        mBinding.includeRecordListLayout.recyclerView.visibility = View.GONE
        mBinding.includeRecordListLayout.emptyDataView.root.visibility = View.VISIBLE
    }


    /**
     * NONE skips synchronization, and the dialog is reached here only from showMonthDialog. A
     * chosen month string is stored in the view model and the list reloads from page 1.
     */
    private val monthSelectDialog: MonthSelectDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        MonthSelectDialogFragment.newInstance(getString(R.string.personal_text_record_year_month)).apply {
            setListener(object : MonthSelectDialogFragment.MonthSelectListener {
                override fun onMonthSelected(selectItem: String) {
                    viewModel.month.set(selectItem)
                    viewModel.loadPage(1)
                }
            })
        }
    }

    private fun showMonthDialog() {
        // Preselects the stored month; a null month is passed as empty text.
        monthSelectDialog.setDate(viewModel.month.get() ?: "")
        monthSelectDialog.show(supportFragmentManager, "monthSelectDialog")

    }

}
