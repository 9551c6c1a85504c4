/*
 * Displays the user's car list with pull-to-refresh, paging and deletion. CommMyCarListViewModel
 * loads pages, and its loadMoreState observer fills or empties the adapter and the carList mirror.
 * RentCarRentalDeteleViewModel runs deletions, and its observer drives the loading dialog and
 * removes the deleted car. carList and the adapter are changed together so that list positions
 * stay aligned for removal by id.
 */
package cn.seldenor.rent.car.ui.fragment.rental.mycarlist

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.modulecommorder.ui.mycar.CommMyCarListViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalFragmentMycarListviewBinding
import cn.seldenor.rent.car.ui.activity.rental.cardetailed.RentCarRentalCarDetailedActivity
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import cn.seldenor.rent.car.ui.fragment.RentCarRentalMainListAdapter
import kotlin.LazyThreadSafetyMode

class RentCarRentalMyCarListFragment : BaseBindingFragment<RentCarRentalFragmentMycarListviewBinding>() {

    private val listViewModel by fragmentViewModel(CommMyCarListViewModel::class)
    private val viewModel by fragmentViewModel(RentCarRentalDeteleViewModel::class)

    private val listAdapter: RentCarRentalMainListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRentalMainListAdapter(requireActivity(), R.layout.rent_car_rental_fragment_my_car_main_item).apply {
            setHasStableIds(true)
        }
    };

    private val wrapper: HeaderAndFooterWrapper<BaseViewHolder> by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(listAdapter)
    }

    /**
     * This copy of the shown items is used to find a deleted car's position by its id.
     */
    var carList:ArrayList<MyCarList>? = ArrayList()


    companion object {
        private const val TYPE_KEY = "type"

        fun newInstance(type: Int): Fragment {
            return RentCarRentalMyCarListFragment().apply {
                arguments = bundleOf(TYPE_KEY to type)

            }
        }
    }

    /**
     * Read from the arguments in initData and passed to setPageSize.
     */
    var type = 1

    private fun showList() {
        mFragmentBinding.recyclerMyCar.isVisible = true
        mFragmentBinding.includedEmptyView.constraintLayout.isVisible = false
    }

    private fun showEmpty() {
        mFragmentBinding.recyclerMyCar.isVisible = false
        mFragmentBinding.includedEmptyView.constraintLayout.isVisible = true
        mFragmentBinding.includedEmptyView.iconView.setImageResource(R.mipmap.no_car)
    }

    override fun getLayoutId() = R.layout.rent_car_rental_fragment_mycar_listview

    override fun initData() {
        // If the argument is missing, 0 is used.
        type = arguments?.getInt(TYPE_KEY) ?: 0

        // Page 1 is requested right after the page size is set, so the first load uses this type.
        listViewModel.setPageSize(type)
        listViewModel.loadPage(1)

        listViewModel.loadMoreState.observe(viewLifecycleOwner, Observer { state ->
            mFragmentBinding.refreshLayout.isRefreshing = state.isRefreshing

            // A value of 1 clears the adapter and footer and shows the empty view; any other value
            // only updates the load-more footer.
            state.onListEmptyEvent?.getContentIfNotHandled()?.let {
                if (it == 1) {
                    listAdapter.clearData()
                    wrapper.removeFootView()

                    showEmpty()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerMyCar, listViewModel.getTotalPages(), 102, null)
                }
            }
            // Page 1 resets carList and the adapter and scrolls to the top, while later pages
            // append to both.
            state.listDataResultEvent?.getContentIfNotHandled()?.let { list ->
                if (listViewModel.getPageNumber() == 1) {
                    showList()
                    carList?.clear()

                    carList?.addAll(list)
                    listAdapter.replaceData(list)
                    mFragmentBinding.recyclerMyCar.scrollToPosition(0)
                } else {
                    carList?.addAll(list)
                    listAdapter.setData(list)
                    LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerMyCar, 101)
                }
            }

            // An error past page 1 shows a footer that reloads the current page when tapped; an
            // error on page 1 shows the empty view.
            state.onListErrorEvent?.getContentIfNotHandled()?.let {
                if (it > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerMyCar, listViewModel.getTotalPages(), 104, View.OnClickListener { listViewModel.loadPage(listViewModel.getPageNumber()) })
                } else {
                    showEmpty()
                }
            }
        })
        // The delete state controls the loading dialog; IdleState shows it, and DeleteState or
        // FailureState hides it.
        viewModel.getState().observe(this, Observer { state ->
            if (state.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // The first car with the matching id is removed from carList and from the adapter at
            // the same index, which assumes both keep the same order. If no car matches, nothing
            // changes.
            state.deleteResult?.getContentIfNotHandled()?.let {carId->
                carList?.let {
                    for (i in 0 until it.size){
                        if (it[i].id == carId){
                            carList?.let { it.removeAt(i) }
                            listAdapter.removeItem(i)
                            listAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Pull-to-refresh reloads from page 1, which replaces the list through the page-1 branch
        // above.
        mFragmentBinding.refreshLayout.setOnRefreshListener { listViewModel.loadPage(1) }

        mFragmentBinding.recyclerMyCar.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = wrapper

            setPadding(0, app.util.DensityUtil.dp2px(requireActivity(), 6f), 0, 0)
            addItemDecoration(RecyclerViewItemSpace(app.util.DensityUtil.dp2px(requireActivity(), 15f), app.util.DensityUtil.dp2px(requireActivity(), 6f)))

            // When scrolling reaches the end, the listener asks for the next page through
            // loadPage.
            addOnScrollListener(object : BaseLoadMoreScrollListener(requireActivity()) {
                override fun getCurrentPage() = listViewModel.getPageNumber()

                override fun getTotalCount() = listViewModel.getPageSize()

                override fun setCurrentPage(nextPageNum: Int) {
                    listViewModel.loadPage(nextPageNum)
                }
            })
        }

//        点击删除按钮回调
        listAdapter.setOnDeleteClick {
            // The value from the delete callback is sent to deleteCar as the car id; the list
            // updates only after deleteResult is observed.
            viewModel.deleteCar(it)
        }
        //列表的条目的点击时间
        listAdapter.setOnItemClickListener { view, pos, item ->
            if (item.certifyState != 1){
                RentCarRentnalUploadVehicleInformationActivity.NAVIGATOR.startWithCarId(requireActivity(),item.id)
            }else{
                RentCarRentalCarDetailedActivity.launch(requireActivity(), item.id)
            }
        }
    }

    /**
     * Only calls through to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
