/*
 * A bottom dialog whose confirm button sends the user to vehicle certification, deposit payment or
 * audit status. showDialog copies its arguments into plain fields and then shows the fragment; the
 * confirm handler reads those fields, starts at most one activity and dismisses. The values live
 * only in fields, not arguments, so a fragment recreated by the system falls back to the field
 * defaults.
 */
package cn.seldenor.share.cert.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.share.cert.databinding.PrivoTecDialogVehicleCertificationBinding
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.ui.activity.audit.MyCarAuditActivity
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity

class VehicleCertificationDialogFragment : BaseBindingBottomDialogFragment<PrivoTecDialogVehicleCertificationBinding>() {

    var certified = false //是否已经车辆认证
    var audited = false //是押金否已经审核的

    var type = 0 //车辆认证状态
    var pledgeAmount = 0.00 //押金金额
    /**
     * Only showDialog changes this. Its value selects the branch in onConfirmClick once the
     * vehicle is certified.
     */
    private var sourceType = "privotec" //privotec 共享租车  irentcar 预约租车  rentcar  分时租车
    var certifyErrorMessage = "" //车辆认证描述

    inner class ButtonClickListener {
        fun onCancelClick() {
            dismiss()
        }

        /**
         * An uncertified vehicle always goes to certification. For a certified one, privotec and
         * irentcar show audit status once the deposit is audited and the deposit page otherwise.
         * rentcar always shows audit status, and any other source opens nothing.
         */
        fun onConfirmClick() {
            if (!certified) {
                // An uncertified vehicle takes this path whatever the source or audit flag,
                // passing both the source and the deposit amount along.
                VehicleCertificationActivity.start(requireActivity(), sourceType, 16, pledgeAmount)
            } else {
                when (sourceType) {
                    "privotec", "irentcar" -> {
                        if (audited) {
                            MyCarAuditActivity.start(requireActivity(), type, certifyErrorMessage, pledgeAmount)
                        } else {
                            //缴纳押金
                            CashPledgeActivity.start(requireActivity(), pledgeAmount)
                        }
                    }
                    "rentcar" -> {
                        MyCarAuditActivity.start(requireActivity(), type, certifyErrorMessage, pledgeAmount)
                    }
                }
            }
            // Runs after every branch, so the dialog also closes for a source that starts nothing.
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.share_car_dialog_vehicle_certification

    override fun initData() {
    }

    override fun initView(viewGroup: View) {
        mFragmentBinding.listener = ButtonClickListener()
    }

    /**
     * Fields must be set before show so the click handler sees them. For example, from "rentcar"
     * with audited false still opens MyCarAuditActivity on confirm.
     */
    fun showDialog(manager: FragmentManager, from: String, certified: Boolean, audited: Boolean, type: Int, certifyErrorMessage: String, pledgeAmount: Double) {
        this.sourceType = from
        this.certified = certified
        this.audited = audited
        this.type = type
        this.certifyErrorMessage = certifyErrorMessage
        this.pledgeAmount = pledgeAmount
        // The tag is the class's toString, so every instance shown this way shares one tag.
        super.show(manager, VehicleCertificationDialogFragment::class.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun clearViews() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Same lookup as the other dialog: a stored null is searched again, and nothing is cached
     * before the view exists.
     */
    override fun findCachedView(id: Int): View? {
        val cache = viewCache ?: hashMapOf<Int, View?>().also { viewCache = it }
        var targetView = cache[id]
        return if (targetView != null) {
            targetView
        } else {
            val root = view ?: return null
            targetView = root.findViewById(id)
            cache[id] = targetView
            targetView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so they don't outlive the view hierarchy they came from.
        clearViews()
    }
}
