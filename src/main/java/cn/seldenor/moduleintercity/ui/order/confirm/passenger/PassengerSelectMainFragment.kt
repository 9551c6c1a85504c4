/*
 * Lets the user pick passengers from a loaded list and hand the chosen ids back to the order
 * confirmation screen. Launcher.start passes the already chosen ids and a remaining count as
 * arguments. initData copies them into PassengerSelectMainViewModel before asking it to load, then
 * feeds each delivered list and the count into PassengerSelectListAdapter. Row edit and delete
 * callbacks open the add screen or call the view model's delete. ActionHandler, bound through data
 * binding, confirms by posting the adapter's selected ids to OrderConfirmSharedViewModel and
 * navigating up.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.passenger

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes

import cn.seldenor.baselibrary.base.recyclerview.CustomItemTouchCallback
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentPassengerSelectListBinding
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmSharedViewModel

import app.util.dp2px

class PassengerSelectMainFragment : BaseBindingFragment<InterCityCarFragmentPassengerSelectListBinding>() {

/**
 * Opens the passenger selection with the already selected passenger ids and the number of passengers still to pick.
 */
companion object Launcher {
    /**
     * The bundle keys must match the ones read in initData; num becomes the view model's remainNum
     * and is later passed to the adapter's setMaxSelectCount, so a num of 2 reaches the adapter as
     * a cap of 2.
     */
    fun start(
            activity: Activity, @IdRes navHostView: Int, @IdRes viewId: Int,
            selectIds: List<String>?, num: Int) {
        val bundle = bundleOf("selectIds" to selectIds, "remainNum" to num)
        Navigation.findNavController(activity, navHostView).navigate(viewId, bundle)
    }
}

    override fun getLayoutId(): Int =
        R.layout.inter_city_car_fragment_passenger_select_list

    /**
     * Scoped to the passenger nav graph rather than to this fragment, so the same instance lives
     * on while the user visits the add passenger screen and returns, and other destinations in
     * that graph get it too.
     */
    private val mainViewModel: PassengerSelectMainViewModel by navGraphViewModels(
            R.id.inter_city_car_nav_graph_passenger)

    private val mTitleBarSharedViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, shared = true)
    private val mActivitySharedViewModel by fragmentViewModel(OrderConfirmSharedViewModel::class, shared = true)

    private val mListAdapter: PassengerSelectListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PassengerSelectListAdapter(requireActivity()).also { it.setHasStableIds(true) }
    }

    override fun initData() {
        // Arguments are copied before loadPassengers runs, so remainNum is already set when the
        // passenger list observer reads it; without arguments the view model keeps its defaults, a
        // null selection and remainNum 0.
        arguments?.let {
            mainViewModel.setSelectedIds(it.getStringArrayList("selectIds"))
            mainViewModel.remainNum = it.getInt("remainNum")
        }
        mTitleBarSharedViewModel.title.value = getString(R.string.inter_city_car_text_select_passenger)
        mainViewModel.loadPassengers()
        mainViewModel.run {
            loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
                if (isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }
            })
            // Only non-null content from getContentIfNotHandled is applied: the adapter first
            // receives the rows, then the cap taken from remainNum.
            passengerList.observe(viewLifecycleOwner, Observer { envent ->
                envent.getContentIfNotHandled()?.let {
                    mListAdapter.replaceData(it)
                    mListAdapter.setMaxSelectCount(remainNum)
                }
            })
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.viewModel = mainViewModel
        mFragmentBinding.handler = ActionHandler()
        mFragmentBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // The one callback instance is both attached to the RecyclerView through
            // ItemTouchHelper and handed to the adapter through setItemTouchCallback.
            val itemCallback = CustomItemTouchCallback(requireActivity().dp2px(60f))
            ItemTouchHelper(itemCallback).attachToRecyclerView(this)
            mListAdapter.setItemTouchCallback(itemCallback)
            adapter = mListAdapter
            addItemDecoration(RecyclerViewItemSpace(
                    0,
                    requireActivity().dp2px(0.5f),
                    ContextCompat.getColor(requireActivity(), R.color.gray_ed),
                    2
            ))
        }

        // Goes to the same destination as navigateToAdd, but passes the tapped row under the key
        // passengerData.
        mListAdapter.setOnEditClickListener {
            val bundle = bundleOf("passengerData" to it)
            Navigation.findNavController(mFragmentBinding.recyclerView).navigate(
                    R.id.action_passenger_select_to_passenger_add, bundle)
        }
        mListAdapter.setOnDeleteClickListener {
            // Rows with a null id are skipped, and the string id is turned into an Int for the
            // view model.
            it.id?.let { id -> mainViewModel.deletePassenger(id.toInt()) }
        }
    }

    inner class ActionHandler {
        fun navigateToAdd() = Navigation.findNavController(mFragmentBinding.container).navigate(
                R.id.action_passenger_select_to_passenger_add)
        /**
         * Because run is inline, the return leaves confirmSelection itself, so with no passenger
         * selected nothing is posted and the screen stays open.
         */
        fun confirmSelection() {
            mListAdapter.getSelectedIds().run {
                if (this.isEmpty()) {
                    requireActivity().showStatusRes(
                            ToastStatus.ERROR, R.string.inter_city_car_error_passenger_select_empty)
                    return
                }
                // The ids reach the activity-level shared model before navigateUp, so the
                // confirmation screen can read them once this screen is popped.
                mActivitySharedViewModel.postPassengerIds(this)
                Navigation.findNavController(mFragmentBinding.container).navigateUp()
            }
        }
    }
}
