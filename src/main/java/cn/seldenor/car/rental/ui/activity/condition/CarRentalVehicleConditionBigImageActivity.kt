/*
 * Displays a single photo from a URL passed as an intent extra. The URL goes into the view model's
 * bigImageUrl for the layout binding to show, and tapping the image closes the screen.
 */
package cn.seldenor.car.rental.ui.activity.condition

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityBigImageBinding
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import app.seldenor.viewmodel.activityViewModel

class CarRentalVehicleConditionBigImageActivity : CommTitleBarBindingActivity<CarRentalActivityBigImageBinding>() {
    companion object Starter {
        /*图片大图显示*/
        fun start(activity: Activity, imageUrl: String?) {
            // The "imageUrl" key must match the one read in initData. A null URL is stored as a
            // null extra.
            val bundle = bundleOf(Pair("imageUrl", imageUrl))
            val intent = Intent(activity, CarRentalVehicleConditionBigImageActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    private val mViewModel by activityViewModel(CarRentalVehicleConditionViewModel::class)

    override val layoutId: Int = R.layout.car_rental_activity_big_image

    override fun initEvents() {

    }

    override fun initData() {
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray_f8))
        mBinding.viewModel = mViewModel
        intent?.extras?.apply {
            // If the extra is missing, Bundle.getString returns null and the observable is set to
            // null.
            mViewModel.bigImageUrl.set(getString("imageUrl"))
        }
        // Tapping the image finishes this activity and returns to the screen that started it.
        mBinding.bigImage.setOnClickListener {
            finish()
        }

    }
}
