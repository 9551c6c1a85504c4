/*
 * Shows the cost summary of the current order: the billing start date, the time the car was used,
 * the distance and the total price. It reads the view model's cached orderDetail once, in
 * initData, and has no observer, so it does not refresh if the detail changes later. Each text is
 * built by applyColorAndDpSpans from the full string plus a substring of it taken from the same
 * values.
 */
package cn.seldenor.modulesharecar.ui.activity.usethecar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecFragmentPriceDetailBinding
import java.text.DecimalFormat

/**
 * 用车计价.
 */
class UseTheCarValuationFragment : BaseBindingFragment<PrivoTecFragmentPriceDetailBinding>()  {

    companion object Factory {
        /**
         * 创建用车计价Fragment.
         */
        fun newInstance(): Fragment = UseTheCarValuationFragment()
    }


    /**
     * Obtained the same way as in the control fragment, with the same class and arguments.
     */
    private val mPrivoTecUseTheCarViewModel: PrivoTecUseTheCarViewModel by fragmentViewModel(PrivoTecUseTheCarViewModel::class, true)

    override fun getLayoutId(): Int {
        return R.layout.share_car_fragment_price_detail
    }

    override fun initData() {

        // If orderDetail is null, none of the four texts is set and the layout keeps its defaults.
        mPrivoTecUseTheCarViewModel.orderDetail?.also {

            binding@ run {}
            // The last argument repeats the second half of the full text, the label plus the start
            // date.
            mFragmentBinding.tvCarBilling.text = applyColorAndDpSpans(requireContext(),
                    3, R.color.gray_babc, 12,
                    "${getString(R.string.share_car_car_billing)}     " +
                            "${getString(R.string.share_car_the_billing_in)}${it.startDate}",
                    "${getString(R.string.share_car_the_billing_in)}${it.startDate}")

            // 用车时间
            var usTime: String
            // Values up to and including 60 use the else branch, so 60 is shown as "60" with the
            // second unit. For 125, the parts format as "02" and "05" with the minute and second
            // units.
            if (it.useTime > 60) {
                val df = DecimalFormat("00")
                usTime = "${df.format(it.useTime / 60)}" +
                        "${getString(R.string.text_minute_unit)}" +
                        "${df.format(it.useTime % 60)}" +
                        "${getString(R.string.text_second_unit)}"
            } else {
                usTime = "${it.useTime}${getString(R.string.text_second_unit)}"
            }
            mFragmentBinding.tvCarTransportTime.text = applyColorAndDpSpans(requireContext(),
                    3, R.color.black_1221, 20,
                    "$usTime\n${getString(R.string.share_car_the_transport_time)}",
                    "$usTime")

            // 用车里程
            var usMileage: String
            // Values up to and including 1000 stay in meters. For 2350, the kilometer part is 2,
            // formatted as "02", and the remainder of 350 stays "350", because "00" only pads to
            // at least two digits.
            if (it.useMileage > 1000) {
                val df = DecimalFormat("00")
                usMileage = "${df.format((it.useMileage / 1000).toLong())}" +
                        "${getString(R.string.text_kilometer)}" +
                        "${df.format(it.useMileage % 1000)}" +
                        "${getString(R.string.text_meter)}"
            } else {
                usMileage = "${it.useMileage}${getString(R.string.text_meter)}"
            }
            mFragmentBinding.tvCarActualServiceLife.text = applyColorAndDpSpans(requireContext(),
                    3, R.color.black_1221, 20,
                    "$usMileage\n${getString(R.string.share_car_actual_service_life)}",
                    "$usMileage")

            // The price is printed as it is, after a "￥" prefix, and the price line is the
            // substring passed in.
            mFragmentBinding.tvCarFeeInTotal.text = applyColorAndDpSpans(requireContext(),
                    3, R.color.app_color, 20,
                    "￥${it.price}\n${getString(R.string.share_car_fee_in_total)}",
                    "￥${it.price}")
        }
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.viewModel = mPrivoTecUseTheCarViewModel

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
