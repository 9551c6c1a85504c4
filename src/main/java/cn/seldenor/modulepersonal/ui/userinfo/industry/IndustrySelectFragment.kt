/*
 * Shows the menu list held in UserInfoCenterViewModel as a plain, non-refreshable list. When a row
 * is tapped, it posts that row's name back to the same view model and pops the navigation back
 * stack. initData subscribes to menuList and feeds each emitted list into the adapter, and
 * initView sets up the RecyclerView and the click handling. The selection is left in the view
 * model rather than returned as a navigation result.
 */
package cn.seldenor.modulepersonal.ui.userinfo.industry

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.ui.userinfo.UserInfoCenterViewModel
import app.util.DensityUtil

class IndustrySelectFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {

    /**
     * Both the input (menuList) and the output (postSelectedItem) go through this single view
     * model instance.
     */
    private val mActivityShareViewModel by fragmentViewModel(UserInfoCenterViewModel::class, shared = true)

    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        IndustrySelectListAdapter(requireActivity())
    }

    override fun getLayoutId(): Int =
        R.layout.include_common_refresh_list

    override fun initData() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view. LiveData also
        // delivers any list it already holds as soon as observing starts, and each emission
        // replaces the whole adapter list.
        mActivityShareViewModel.menuList.observe(viewLifecycleOwner, Observer { list ->
            mListAdapter.replaceData(list)
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The shared refresh-list layout is reused, but pull-to-refresh is switched off and no
        // refresh handler is set.
        mFragmentBinding.refreshLayout.isEnabled = false
        mFragmentBinding.recyclerView.apply {
            setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.white))
            layoutManager = LinearLayoutManager((requireActivity()))
            adapter = mListAdapter
            // Draws a 0.5dp divider, converted to pixels by DensityUtil and colored gray_ed,
            // between rows.
            addItemDecoration(
                RecyclerViewItemSpace(
                    0,
                    DensityUtil.dp2px(this@IndustrySelectFragment.requireActivity(), 0.5f),
                    ContextCompat.getColor(requireActivity(), R.color.gray_ed),
                    2
                )
            )
        }

        mListAdapter.setOnItemClickListener { _, _, data ->
            mActivityShareViewModel.postSelectedItem(data.name)
            // The selection is posted before navigating up, so the view model already holds the
            // value when this fragment leaves the back stack.
            Navigation.findNavController(mFragmentBinding.recyclerView).navigateUp()
        }
    }
}
