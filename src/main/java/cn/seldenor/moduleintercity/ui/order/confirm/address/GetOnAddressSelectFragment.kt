/*
 * Lets the user pick a boarding or alighting point for an intercity trip. A child map fragment
 * shows the area, a list shows recommended points, and tapping a point with a positive fence id
 * hands the chosen address to the shared application view model and leaves the screen. initData
 * copies the arguments written by start into GetOnAddressSelectViewModel, and those arguments fix
 * the mode and which origin name and code are used. Search results arrive as events on the
 * order-confirm shared view model: a point inside any fence polygon triggers a reload of
 * recommended fences, while any other point is inserted as an extra list entry and published
 * through fenceResult and fenceIdResult.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.address

import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.loading.Event
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.util.showStatusRes
import app.intercity.router.InterCityRouters
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentGetOnAddressSelectBinding
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmSharedViewModel
import app.util.DensityUtil

/**
 * <pre>
 *     description : 上下车地址选择
 * </pre>
 */
class GetOnAddressSelectFragment : BaseBindingFragment<InterCityCarFragmentGetOnAddressSelectBinding>() {

    companion object navigator {

        /**
         * The bundle uses the same keys initData reads back, with classesBean and
         * startAreaAddressBean read there through getParcelable; isGetOnMode defaults to true
         * here, so a caller opening the get-off screen must pass false.
         */
        fun start(activity: Activity, @IdRes hostViewId: Int, @IdRes actionId: Int, classesBean: ClassesListHttpBean.DataBean?, isGetOnMode: Boolean = true, originAdCode: String? = null, originName: String? = null,areaName:String?=null,areaAdCode:String?=null,currentCity: String? = null,isScan:Boolean=false,startAreaAddressBean:GetAddressBean?=null) {
            val arguments = bundleOf("isGetOnMode" to isGetOnMode, "classesBean" to classesBean, "isScan" to isScan, "originAdCode" to originAdCode, "originName" to originName,"areaName" to areaName,"areaAdCode" to areaAdCode, "currentCity" to currentCity,"startAreaAddressBean" to startAreaAddressBean)
            logError("-----------跳转选择上下车地址------")
            Navigation.findNavController(activity, hostViewId).navigate(actionId, arguments)
        }

        /**
         * 作为 Fragment  添加到对应得界面
         */
        fun newInstance(params: Bundle): Fragment {
            // Used when the fragment is hosted without navigation; the bundle must carry the keys
            // that start writes, because initData reads only those.
            return GetOnAddressSelectFragment().apply {
                this.arguments = params
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.inter_city_car_fragment_get_on_address_select

    /**
     * 向上提供  默认地址
     */
    private val mSharedViewModel: SharedApplicationViewModel by lazy {
        // Receives the picked address through setAddress in the list's item click listener.
        getViewModelProvider().get(SharedApplicationViewModel::class.java)
    }
    /**
     * titlebar
     */
    private val mTitleBarSharedViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    /**
     * 主界面的ViewModel
     */
    private val mViewModel by fragmentViewModel(GetOnAddressSelectViewModel::class)

    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class)
    /**
     * 向上提供  地址检索回调
     */
    private val mActivityShareViewModel: OrderConfirmSharedViewModel  by fragmentViewModel(OrderConfirmSharedViewModel::class, true)
    /**
     * 适配器
     */
    private val mListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the adapter must first be touched from a single thread, as it is
        // here from initView and the main-thread observers.
        RecommendAddressListAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        arguments?.let {

            logError("----看看主viewmodel 是否被启动2222----"+it.getString("originAdCode", ""))

            // The default here is false, while start defaults to true, so a bundle without this
            // key makes the screen act in get-off mode.
            mViewModel.isRecommendEnabled = it.getBoolean("isGetOnMode",false)
            // Decides how the screen is left after a pick: navigateUp when true, finishing the
            // activity when false.
            mViewModel.fenceEnabled = it.getBoolean("isScan",false)
            // repoOrigin and repoOriginCode serve the get-off mode, while origin and originCode
            // serve the get-on mode, in both searchCity and the click listener.
            mViewModel.repoOrigin = it.getString("areaName", "")
            mViewModel.repoOriginCode = it.getString("areaAdCode", "")
            mViewModel.originCode = it.getString("originAdCode", "")
            mViewModel.origin = it.getString("originName", "")
            mViewModel.selectedAddress = it.getString("currentCity", "")
            mViewModel.addressBean=it.getParcelable("startAreaAddressBean")
            mViewModel.selectedClass=it.getParcelable("classesBean")
        }
        // The title string depends only on the mode flag read above.
        mTitleBarSharedViewModel.title.value = if (mViewModel.isRecommendEnabled) getString(R.string.inter_city_car_text_get_on_address_select) else getString(R.string.inter_city_car_text_get_off_address_select)
        // Content is taken through getContentIfNotHandled, so a result that was already consumed
        // is skipped rather than processed again.
        mActivityShareViewModel.poiLiveData.observe(viewLifecycleOwner, Observer { poi ->
            poi?.getContentIfNotHandled()?.let { data ->
                logError("----地址检索回调----"+data.toString())
                // Reset before the loop so that a true left over from an earlier search cannot
                // carry over.
                mViewModel.pickupConfirmed = false
                // Stops at the first polygon that contains the point; with no polygons the flag
                // stays false and the point is treated as outside every fence.
                for (fence in mViewModel.fencePolygons) {
                    logError("----地址检索回调--判断是否在区域内--"+mLocationViewModel.containsPoint(fence.toMutableList(),data.location))
                    if (mLocationViewModel.containsPoint(fence.toMutableList(), data.location)) {
                        mViewModel.pickupConfirmed = true
                        break
                    }
                }
                mViewModel.repoPoi = data

                if(mViewModel.pickupConfirmed){
                    logError("获取指定班次的上（下）车区域及推荐上车点1111----")
                    // Inside a fence, the list is rebuilt from the view model's reload rather than
                    // edited here.
                    mViewModel.loadRecommendFences(2)
                }else{
                    // Set only on this branch, where the searched point lies outside all fences.
                    mViewModel.pickerLocked = true
                    // The list is copied into a mutable list without entries from an earlier
                    // search before inserting, and a null list becomes empty. Example: two
                    // recommends become three, with the searched poi at index 0.
                    mViewModel.fenceInfo.recommends = (mViewModel.fenceInfo.recommends?.filter { it.fenceId > 0 }?.toMutableList()
                        ?: mutableListOf()).apply {
                        // The item click listener ignores entries whose fenceId is not positive,
                        // so this searched entry is shown but cannot be picked from the list.
                        add(0, FenceAreaHttpBean.RecommendListBean(data.poiAddress, 0, 0, data.location.latitude, data.location.longitude, data.adName, true))
                    }
                    // Both values are wrapped in new Events so that observers handle each update
                    // once; fenceIdResult is sent 0 for the point outside all fences.
                    mViewModel.fenceResult.value = Event(mViewModel.fenceInfo)
                    mViewModel.fenceIdResult.value = Event(0)
                }
            }
        })
        // A true value shows the loading dialog and false dismisses it.
        mViewModel.loadingState.observe(viewLifecycleOwner, Observer {
            if (it) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
        })
        // The same list both replaces the adapter's data and is used to update the selected
        // position, in that order.
        mViewModel.recommendResult.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { data ->
                mListAdapter.replaceData(data)
                mListAdapter.updateSelectedPosition(data)
            }
        })
    }

    /**
     * Bound to the layout as its listener in initView, so the layout can call these methods.
     */
    inner class ClickProxy {

        fun resetLoading() {
            // Clears the view model's observable loading flag.
            mViewModel.loading.set(false)
        }

        //搜索城市
        fun searchCity() {
            // A search needs repoPoi; until it is set, an error toast is shown and nothing is
            // launched.
            if (mViewModel.repoPoi == null) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // Get-on mode searches with origin and originCode, and get-off mode with repoOrigin
            // and repoOriginCode; a null name is sent as an empty string, while the code is passed
            // as it is.
            logError("----检索传输城市11---"+if (mViewModel.isRecommendEnabled)mViewModel.origin else mViewModel.repoOrigin)
            // 请求码：上车 37，下车 38
            InterCityRouters.personModuleRouter.launchAddressSelectActivityForResult(requireActivity(), (if (mViewModel.isRecommendEnabled) mViewModel.origin else mViewModel.repoOrigin) ?: "", if (mViewModel.isRecommendEnabled)mViewModel.originCode else mViewModel.repoOriginCode, true, if (mViewModel.isRecommendEnabled) 37 else 38)
        }
    }

    /**
     * Holds the child map fragment placed into the address container.
     */
    var mapFragment: Fragment? = null

    /**
     * Binds the click proxy and view model, places the map fragment, and sets up the recommend
     * list together with its click handling.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        mFragmentBinding.apply {
            listener = ClickProxy()
            viewModel = mViewModel
        }
        // A new map fragment instance is created each time the view is built, and it replaces
        // whatever the container held.
        mapFragment = RecommendPointMapFragment.newInstance()
        childFragmentManager.beginTransaction().apply {
            logError("------"+mapFragment!!.isAdded)
            if (!mapFragment!!.isAdded) replace(mFragmentBinding.addressContainer.id, mapFragment!!)
        }.commit()

        mFragmentBinding.addressRecycler.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mListAdapter
            // Adds a thin divider between rows, with a height of 0.5dp converted to pixels.
            addItemDecoration(RecyclerViewItemSpace(0, DensityUtil.dp2px(requireActivity(), 0.5f), ContextCompat.getColor(requireActivity(), R.color.gray_ed), 2))
        }
        // Entries with a non-positive fenceId are ignored; otherwise the mode picks the flag and
        // the origin pair for GetAddressBean, and fenceEnabled picks how the screen closes.
        mListAdapter.setOnItemClickListener { _, _, recommendListBean ->
            if (recommendListBean.fenceId <= 0) return@setOnItemClickListener
            if (mViewModel.fenceEnabled){
                if (mViewModel.isRecommendEnabled){
                    // The fenceId is passed as a string, and a null poi address becomes an empty
                    // string.
                    mSharedViewModel.setAddress(GetAddressBean(true,mViewModel.origin,mViewModel.originCode,recommendListBean.fenceId.toString(), recommendListBean.getPoiName(), recommendListBean.getPoiAddress()
                        ?: "", LatLngPoint(recommendListBean.lat, recommendListBean.lon)))
                }else{
                    // Get-off mode uses the area name and code from the arguments instead of the
                    // origin pair.
                    mSharedViewModel.setAddress(GetAddressBean(false,mViewModel.repoOrigin,mViewModel.repoOriginCode,recommendListBean.fenceId.toString(), recommendListBean.getPoiName(), recommendListBean.getPoiAddress()
                        ?: "", LatLngPoint(recommendListBean.lat, recommendListBean.lon)))
                }

                // Returns to the previous destination in the navigation graph, keeping the hosting
                // activity alive.
                Navigation.findNavController(mFragmentBinding.addressRecycler).navigateUp()
            }else{

                if (mViewModel.isRecommendEnabled){
                    mSharedViewModel.setAddress(GetAddressBean(true,mViewModel.origin,mViewModel.originCode,recommendListBean.fenceId.toString(), recommendListBean.getPoiName(), recommendListBean.getPoiAddress()
                        ?: "", LatLngPoint(recommendListBean.lat, recommendListBean.lon)))
                    // When the fence flag is false, the whole activity closes once the address is
                    // set.
                    requireActivity().finish()
                }else{
                    mSharedViewModel.setAddress(GetAddressBean(false,mViewModel.repoOrigin,mViewModel.repoOriginCode,recommendListBean.fenceId.toString(), recommendListBean.getPoiName(), recommendListBean.getPoiAddress()
                        ?: "", LatLngPoint(recommendListBean.lat, recommendListBean.lon)))
                    requireActivity().finish()
                }

            }
        }

    }

    /**
     * Needs no extra teardown, because the observers are registered with viewLifecycleOwner and
     * LiveData removes them when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
