/*
 * Takes a newly logged-in user from the share-car tab's certification gate through four photo
 * uploads and the licence data, with dates picked on a wheel, to the deposit step, then reads the
 * backend's certification record. Each step is found as the nav host's primary fragment, and a
 * submit before the dates are picked must send nothing.
 */
package cn.seldenor.modulesharecar

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.seldenor.modulesharecar.ui.fragment.main.bottompart.MainBottomPartFragment
import cn.seldenor.share.cert.databinding.PrivoTecFragmentAcknowledgmentMessageBinding
import cn.seldenor.share.cert.databinding.PrivoTecFragmentUploadDocumentsBinding
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment
import cn.seldenor.share.cert.ui.activity.auth.VehicleCertificationActivity
import cn.seldenor.share.cert.ui.fragment.PrivoTecAcknowledgmentMessageFragment
import cn.seldenor.share.cert.ui.fragment.PrivoTecDepositDepositFragment
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.seldenor.share.cert.R as CertR

/** A fresh user certifies as a driver from the share-car tab: photos, confirmed data, audit. */
class ShareCarCertificationTest : ShareCarTest() {

    /**
     * Collects every WheelView under root, depth first in child order, whatever its visibility;
     * any other leaf gives an empty list, so the caller must pick the shown one.
     */
    private fun wheels(root: View): List<WheelView> = when (root) {
        is WheelView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { wheels(root.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun freshUserCertifiesWithPhotosAndLicenceData() {
        val user = loggedIn("13900000058")
        val (activity, home) = openShareCarTab()
        waitUntil("certification shown as missing") { visibleTexts(activity).contains("Vehicle certification") }
        // single() throws unless exactly one bottom part is attached to the home fragment.
        val bottom = home.childFragmentManager.fragments.filterIsInstance<MainBottomPartFragment>().single()
        tap(viewWithText(bottom.requireView(), "Use the car")!!)
        // The gate dialog lives in the bottom part's child fragment manager, not the activity's.
        val gate = bottom.childFragmentManager.fragments.filterIsInstance<VehicleCertificationDialogFragment>().single()
        waitUntil("certification asked for") { gate.isResumed }
        val certify = viewWithText(gate.requireView(), "Confirm")!!
        assertApart(viewWithText(gate.requireView(), "Vehicle certification")!!, viewWithText(gate.requireView(), "Cancel")!!, certify)
        tap(certify)

        val cert = next(activity, VehicleCertificationActivity::class.java)
        val host = CertR.id.vehicle_certification_navigation
        // navShown gives the host's primary navigation fragment; the !! fails if the host shows
        // none yet.
        val upload = binding<PrivoTecFragmentUploadDocumentsBinding>(navShown(cert, host)!!)
        // Each slot: tap it, take the photo; the slot's hint gives way to the uploaded photo.
        for ((slot, hint) in listOf(upload.frontImageView to upload.frontOfIdCardView, upload.backImageView to upload.backOfIdCardView,
                upload.licenseFrontImageView to upload.licenseFrontView, upload.licenseBackImageView to upload.licenseBackView)) {
            tap(slot)
            takePhoto(cert)
            waitUntil("photo uploaded") { hint.visibility == View.GONE }
        }
        // One upload per slot makes four calls in all, so an extra or a missing upload fails here.
        assertEquals(4, calls().count { it == "POST user/photoOss" })
        tap(upload.submitView)

        waitUntil("data to confirm") { navShown(cert, host) is PrivoTecAcknowledgmentMessageFragment }
        val confirm = binding<PrivoTecFragmentAcknowledgmentMessageBinding>(navShown(cert, host)!!)
        confirm.etAcknowledgmentMessageName.setText("Li Lei")
        confirm.etAcknowledgmentMessageIdCard.setText("330106199001011234")
        confirm.etAcknowledgmentMessageLicenseNumber.setText("330106199001011234")
        // Without the licence's dates nothing is sent.
        tap(confirm.textview1)
        // A prefix match, so any call on the certify path counts.
        assertFalse(calls().any { it.startsWith("POST privotec/center/userCertify") })
        tap(confirm.textView2)
        // btnSubmit confirms the picker that textView2 opened, with its shown value unchanged.
        tap(cert.findViewById(CertR.id.btnSubmit))
        tap(confirm.textView11)
        val year = wheels(cert.window.decorView).first { it.visibility == View.VISIBLE && it.adapter != null }
        // Moving the wheel six items on, e.g. from item 3 to item 9, sets a later date than the
        // first picker kept, which the start-before-end check below relies on.
        year.currentItem = year.currentItem + 6
        tap(cert.findViewById(CertR.id.btnSubmit))
        tap(confirm.textview1)

        // The second submit, now with both dates, moves the nav host on.
        waitUntil("deposit step") { navShown(cert, host) is PrivoTecDepositDepositFragment }
        val state = certs().of(user)
        assertEquals(null, state.errorMessage)
        assertEquals(1, state.status)
        // Both timestamps must be present and stored as Long, or the casts throw.
        assertTrue((state.info!!["licenceStartTimestamp"] as Long) < (state.info!!["licenceEndTimestamp"] as Long))
        assertTrue(visibleTexts(cert).any { "500.0" in it })
    }
}
