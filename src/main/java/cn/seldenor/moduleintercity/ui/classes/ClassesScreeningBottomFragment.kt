/*
 * Shows a bottom dialog of six screening options in a two-column grid. On confirm it hands the
 * adapter's whole list, with its isSelect flags, to resultListener. initView fills the adapter and
 * sets its selectedCode to 1, matching the option that starts selected. initData binds
 * ScreeningActions as the layout's listener, through which the dismiss, confirm and reset actions
 * are reached.
 */
package cn.seldenor.moduleintercity.ui.classes

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentBottomClassesScreeningMainBinding
import cn.seldenor.moduleintercity.model.bean.ClassesScreeningBean
import kotlin.LazyThreadSafetyMode
import app.util.DensityUtil

class ClassesScreeningBottomFragment : BaseBindingBottomDialogFragment<InterCityCarFragmentBottomClassesScreeningMainBinding>() {


    /**
     * Receives every option, not only the selected ones; when null, confirm only dismisses. It can
     * also be set through setOnResultListener.
     */
    var resultListener: ((List<ClassesScreeningBean>) -> Unit)? = null

    /**
     * 适配器
     */
    private val screeningAdapter: ClassesScreeningAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Built on first access with requireActivity(), so that access must happen while the
        // fragment is attached; the lazy is unsynchronized.
        ClassesScreeningAdapter(requireActivity())
    }

    /**
     * 筛选数据
     */
    private val beanList by lazy(mode = LazyThreadSafetyMode.NONE) {
        // Codes 1 to 6 feed the adapter's selection rules; only code 1 starts with isSelect true.
        arrayListOf(
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_all), 1, true),
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_only_see_ticket), 2),
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_only_am), 3),
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_only_pm), 4),
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_only_night), 5),
            ClassesScreeningBean(getString(R.string.inter_city_car_text_classes_bottom_screening_only_before_dawn), 6)
        )
    }

    private fun setupRecyclerView() {
        screeningAdapter.replaceData(beanList)
        mFragmentBinding.screeningRecycler.apply {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            adapter = screeningAdapter
            //间距处理
            addItemDecoration(
                RecyclerViewItemSpace(
                    DensityUtil.dp2px(requireActivity(), 8f),
                    DensityUtil.dp2px(requireActivity(), 8f),
                    DensityUtil.dp2px(requireActivity(), 8f),
                    DensityUtil.dp2px(requireActivity(), 8f)
                )
            )
        }
        // The adapter was built with the default code 0, so this aligns it with the option
        // preselected in beanList; reset relies on this value.
        screeningAdapter.updateSelectedCode(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.inter_city_car_fragment_bottom_classes_screening_main
    }


    override fun initData() {
        mFragmentBinding.listener = ScreeningActions()
    }

    override fun initView(viewGroup: View) {
        setupRecyclerView()
    }

    fun setOnResultListener(action: (List<ClassesScreeningBean>) -> Unit) {
        resultListener = action
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ScreeningActions {
        /**
         * 不展示
         */
        fun dismissDialog() {
            dialog?.dismiss()
        }

        /**
         * 确认
         */
        fun confirm() {
            // The list goes out as the adapter holds it, selected and unselected items alike.
            resultListener?.invoke(screeningAdapter.adapterList)
            dialog?.dismiss()
        }

        /**
         * 重置
         */
        fun reset() {
            // Rebuilds the flags from selectedCode, which nothing in this fragment changes after
            // setup, so only code 1 ends up selected.
            screeningAdapter.updateSelection()
        }
    }
}
