/*
 * Shows the result of a vehicle certification audit, read from the launching intent. certifyStatus
 * 0, 1 or 2 picks the status image, a two-line styled status text and whether the description line
 * is shown. start packs the status, error message and deposit amount into a bundle under the same
 * keys that initEvents reads back. The layout is bound to an ActionHandler, which reads the
 * description text to choose between the rent-car module and VehicleCertificationActivity.
 */
package cn.seldenor.share.cert.ui.activity.audit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ktx.utils.setOnSingleClickListener
import app.navigation.ModuleRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyIndexedColorSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.RentCarRentalActivityAuditBinding
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity

class MyCarAuditActivity : CommTitleBarBindingActivity<RentCarRentalActivityAuditBinding>() {


	/**
	 * Copied from the depositAmount extra in initEvents and passed on by ActionHandler when
	 * certification is opened again; it stays 0.0 if the extra is missing.
	 */
	var depositAmount: Double = 0.0


	override val layoutId = R.layout.rent_car_rental_activity_audit

	override fun initData() {
		setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
		initTitleBarData(titleView = mBinding.headerTitleBar.titleText, rightText = mBinding.headerTitleBar.rightText)

		mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = { this.onBackPressed() })
	}

	override fun initEvents() {

		mTitleBarViewModel.title.value = getString(R.string.share_car_certification_audit)


		val extras = this.intent


		// A missing extra yields 0, so the screen then shows the under-review state. Values other
		// than 0, 1 and 2 match no branch and leave the layout's defaults.
		val certifyStatus = extras.getIntExtra("certifyStatus", 0)
		val errorMessage = extras.getStringExtra("errorMessage") ?: ""
		depositAmount = extras.getDoubleExtra("depositAmount", 0.0)


		when (certifyStatus) {
			0 -> {
				//审核中
				mBinding.privoTecAuditImage.setImageResource(R.mipmap.icon_under_review)
				val text = getString(R.string.order_text_under_review)
				mBinding.auditStatusText.text = applyColorAndDpSpans(this, 3, R.color.share_car_gray_6469,14,"$text\n${getString(R.string.order_text_under_review_remark)}",getString(R.string.order_text_under_review_remark))
				mBinding.auditDescText.visibility = View.GONE
			}

			1 -> {
				//审核成功

				mBinding.privoTecAuditImage.setImageResource(R.mipmap.icon_examination_passed)
				val text = getString(R.string.order_text_under_review_success)
				mBinding.auditStatusText.text = applyColorAndDpSpans(this, 3, R.color.share_car_gray_6469,14,"$text\n${getString(R.string.order_text_under_review_success_remark)}",getString(R.string.order_text_under_review_success_remark))


				mBinding.auditDescText.visibility = View.VISIBLE
				mBinding.auditDescText.text = getString(R.string.share_car_my_car_audit_to_add_vehicles)

			}

			2 -> {
				// 审核失败，需要重新提交
				mBinding.privoTecAuditImage.setImageResource(R.mipmap.icon_audit_failure)
				val text = getString(R.string.order_text_audit_fail)
				val moreText = getString(R.string.share_car_my_car_item_remain_to_be_improved_remark)

				// For a failure the text becomes "<fail text>,<errorMessage>\n<moreText>". With no
				// errorMessage extra the message is empty, and only the comma remains before the
				// line break.
				mBinding.auditStatusText.text = applyIndexedColorSpans(this, R.color.red, R.color.share_car_gray_6469,14,"$text,$errorMessage\n$moreText",errorMessage,moreText)
				mBinding.auditDescText.visibility = View.VISIBLE
				mBinding.auditDescText.text = getString(R.string.share_car_my_car_audit_to_modify)
			}
		}
	}


	inner class ActionHandler {
		fun onAuditButtonClick() {
			// The branch is chosen by comparing the shown text. Only status 1 sets this string, so
			// any other text, including whatever the hidden view holds under review, opens
			// certification again.
			if (mBinding.auditDescText.text.toString() == getString(R.string.share_car_my_car_audit_to_add_vehicles)) {
				ModuleRouters.rentCarModuleRouter.onCreate(this@MyCarAuditActivity)
			} else {
				VehicleCertificationActivity.start(this@MyCarAuditActivity,"privotec",16,depositAmount)
			}
		}

	}


	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)
		mBinding.setAuditListener(ActionHandler())
	}

	companion object {
		fun start(
			activity: Activity,
			certifyStatus: Int,
			errorMessage: String,
			depositAmount: Double
		) {
			val baseActivity = activity as? BaseActivity
			// Keys must match the extras read in initEvents, and depositAmount goes in as a Double
			// so that getDoubleExtra finds it.
			val bundle = bundleOf("certifyStatus" to certifyStatus, "errorMessage" to errorMessage, "depositAmount" to depositAmount)
			if (baseActivity != null) {
				baseActivity.startActivityWithAnim(MyCarAuditActivity::class.java, bundle)
			} else {
				val intent = Intent(activity, MyCarAuditActivity::class.java)
				intent.putExtras(bundle)
				activity.startActivity(intent)
			}
		}
	}
}
