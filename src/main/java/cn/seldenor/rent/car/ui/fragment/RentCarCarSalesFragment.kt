/*
 * Shows the car sales screen as a fragment that requires a login check, inflating its layout from
 * getLayoutId. initData attaches an ActionHandler to the binding so the layout can call it. The
 * Factory companion's newInstance returns a fresh instance typed as Fragment.
 */
package cn.seldenor.rent.car.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarFragmentCarSalesBinding

class RentCarCarSalesFragment : CommCheckLoginBindingFragment<RentCarFragmentCarSalesBinding>() {
   override fun initView(
      viewGroup: View,
      savedInstanceState: Bundle?
   ) {
   }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_fragment_car_sales
    }




    override fun initData() {
        // The binding must already exist here, because initData writes the handler into it.
        mFragmentBinding.actionHandler = ActionHandler()
    }

    inner class ActionHandler{
        fun onClick(){

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): Fragment {
            return RentCarCarSalesFragment()
        }

    }
}
