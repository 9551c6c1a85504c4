/*
 * A bottom dialog that offers navigation to a stored location through whichever map apps are
 * installed. Callers build it with create() and then withLocation(...), which sets the point and
 * the address label. initView hides each app entry whose app is missing and shows a hint when none
 * remain. The layout's listener is a NavActions instance, which reads the stored point and address
 * when an entry is tapped. If no location was set, the actions do nothing.
 */
package cn.seldenor.share.cert.ui.fragment.nav

import android.view.View
import android.widget.TextView
import app.common.map.CoordinateConverter
import app.common.map.MapNavigator
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.model.bean.GPS
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecNavBottomFragmentBinding

class NavBottomFragment : BaseBindingBottomDialogFragment<PrivoTecNavBottomFragmentBinding>() {

    /**
     * Stays null until withLocation is called, and each navigate action does nothing while it is
     * null.
     */
    var latLngPoint: LatLngPoint? = null
    var addressText: String = ""

    companion object {
        fun create(): NavBottomFragment {
            return NavBottomFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.share_car_nav_bottom_fragment

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = NavActions()
        // Each entry's visibility comes from an install check made here, and the hint below
        // depends on these results, so it must be computed after them.
        mFragmentBinding.baiduView.visibility = if (MapNavigator.isBaiduMapInstalled(requireActivity()))
            View.VISIBLE else View.GONE
        mFragmentBinding.gaodeView.visibility = if (MapNavigator.isAmapInstalled(requireActivity()))
            View.VISIBLE else View.GONE
        mFragmentBinding.tencentView.visibility = if (MapNavigator.isTencentMapInstalled(requireActivity()))
            View.VISIBLE else View.GONE
        updateNoInstallVisibility(
            mFragmentBinding.baiduView,
            mFragmentBinding.gaodeView,
            mFragmentBinding.tencentView
        )
    }

    override fun initData() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the same instance so the call chains after create(). It must run before an entry is
     * tapped, because the actions read these fields at tap time.
     */
    fun withLocation(latLngPoint: LatLngPoint, addressText: String): NavBottomFragment {
        this.latLngPoint = latLngPoint
        this.addressText = addressText
        return this
    }

    // Shows the "not installed" hint only when none of the given map entries is visible.
    private fun updateNoInstallVisibility(vararg views: TextView) {
        // With only Gaode installed the count is 1, so the hint is hidden; with no app installed
        // the count is 0, so it is shown.
        val visibleCount = views.count { it.visibility == View.VISIBLE }
        mFragmentBinding.noInstallView.visibility = if (visibleCount == 0) View.VISIBLE else View.GONE
    }

    inner class NavActions {
        fun dismissDialog() {
            dismiss()
        }

        fun navigateBaidu() {
            // The Baidu app receives the stored coordinates unchanged.
            latLngPoint?.let { point ->
                MapNavigator.navigateToBaiduMap(
                    requireActivity(),
                    point.latitude,
                    point.longitude,
                    addressText
                )
            }
        }

        fun navigateGaode() {
            latLngPoint?.let { point ->
                val converted: GPS = CoordinateConverter.bd09ToGcj02(point.latitude, point.longitude)
                MapNavigator.navigateToAmap(
                    requireActivity(),
                    converted.lat,
                    converted.lon,
                    addressText
                )
            }
        }

        fun navigateTencent() {
            latLngPoint?.let { point ->
                val converted: GPS = CoordinateConverter.bd09ToGcj02(point.latitude, point.longitude)
                MapNavigator.navigateToAmap(
                    requireActivity(),
                    converted.lat,
                    converted.lon,
                    addressText
                )
            }
        }
    }
}
