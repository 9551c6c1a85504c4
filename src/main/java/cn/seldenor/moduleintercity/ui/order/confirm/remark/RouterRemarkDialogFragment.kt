/*
 * Bottom sheet where the user picks remark tags and types free text, then both are passed back to
 * a listener. newInstance stores the preselected tags and the default remark in arguments.
 * initData reads them, fills the view model's text field, asks it to load tags and puts each
 * delivered list into the adapter. The confirm handler joins the selected tag names and reads the
 * text, then calls the listener before dismissing.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.remark

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarDialogFragmentRouterRemarkBinding
import app.util.DensityUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.LazyThreadSafetyMode
import android.view.View

class RouterRemarkDialogFragment : cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment<InterCityCarDialogFragmentRouterRemarkBinding>() {

    /**
     * 确认备注监听
     */
    interface OnRemarkConfirmListener {
        fun onConfirm(tab: String, remark: String)
    }

    companion object {
        /**
         * Both values default to empty strings, which initData also falls back to when a key is
         * absent.
         */
        fun newInstance(selectTabs: String = "", defRemark: String = ""): RouterRemarkDialogFragment {
            return RouterRemarkDialogFragment().apply {
                arguments = bundleOf(
                        "selectTabs" to selectTabs,
                        "defRemark" to defRemark
                )
            }
        }
    }

    private val mViewModel by dialogViewModel(RouterRemarkViewModel::class)
    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) { RemarkTabSelectListAdapter(requireActivity()) }
    private var remarkListener: OnRemarkConfirmListener? = null

    override fun getLayoutId(): Int {
        return R.layout.inter_city_car_dialog_fragment_router_remark
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.viewModel = mViewModel
        mFragmentBinding.listener = ClickHandler()

        mFragmentBinding.tabList.let {
            // Tags run left to right and wrap onto new lines, with 5dp gaps both ways from the
            // item decoration.
            it.layoutManager = FlexboxLayoutManager(requireActivity(), FlexDirection.ROW, FlexWrap.WRAP)
                    .apply {
                        justifyContent = JustifyContent.FLEX_START
                    }
            val horizontal = DensityUtil.dp2px(requireActivity(), 5f)
            val vertical = DensityUtil.dp2px(requireActivity(), 5f)
            it.addItemDecoration(RecyclerViewItemSpace(horizontal, vertical))
            it.adapter = mListAdapter
        }
    }

    override fun initData() {
        arguments?.apply {
            val defSelectTabs = getString("selectTabs", "")
            mViewModel.remarkInputText.set(getString("defRemark", ""))
            mViewModel.loadSelectTabs(defSelectTabs)
            // The observer is tied to the view lifecycle, and the adapter's list is replaced only
            // when getContentIfNotHandled returns non-null content.
            mViewModel.selectTabsLiveData.observe(viewLifecycleOwner, Observer {
                it?.getContentIfNotHandled()?.let { data ->
                    mListAdapter.replaceData(data)
                }
            })
        }
    }

    fun setRemarkListener(listener: OnRemarkConfirmListener) {
        // The listener lives only in this field, not in arguments, so a new instance has none
        // until this is called.
        remarkListener = listener
    }

    inner class ClickHandler {
        fun onConfirmClick() {
            val tab = mListAdapter.joinSelectedNames()
            // A null field value becomes an empty string, and the dialog closes whether or not a
            // listener is set.
            val remark = mViewModel.remarkInputText.get() ?: ""
            remarkListener?.let {
                it.onConfirm(tab, remark)
            }
            dismiss()
        }

        fun onCancelClick() {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
