/*
 * Hosts the pick-up screen. It copies the order id sent by its launcher into
 * PrivoTecPickTheCarViewModel, starts the car status subscription, and places a map fragment and a
 * bottom fragment into the layout's two containers. It also receives the Baidu face liveness
 * result and verifies the captured image against the view model's flag and image. On a high enough
 * score it moves on to the car validation screen. The launcher and initEvents share the "OrderId"
 * bundle key.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.face.model.FaceCallback
import app.face.model.FaceResult
import app.face.model.FaceVerifier
import app.log.logError
import app.seldenor.viewmodel.activityViewModel
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libfacesdkthirdbaidu.utils.FaceException
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.databinding.PrivoTecActivityPickTheCarBinding
import cn.seldenor.modulesharecar.ui.activity.pickthecar.bottompart.PickCarBottomPartFragment
import cn.seldenor.modulesharecar.ui.activity.pickthecar.map.PrivoTecPickCarMapFragment
import cn.seldenor.modulesharecar.ui.activity.validatecar.PrivoTecValidateCarAty

class PrivoTecPickCarAty : BaseBindingActivity<PrivoTecActivityPickTheCarBinding>() {


    /**
     * Bound as the layout's presenter in initData; close ends this screen.
     */
    inner class PickCarCallback {
        fun onCancel() {

        }

        fun close() =finish()

    }

    companion object Launcher {
        /**
         * Both branches pass the order id under "OrderId" and finish the calling activity, so it
         * does not stay behind this screen. A BaseActivity caller gets its animated start; any
         * other activity gets a plain intent.
         */
        fun launch(activity: Activity, orderid: Int) {
            val aty = activity as? BaseActivity
            val bundle = bundleOf(
                "OrderId" to orderid
            )
            if (aty != null) {
                aty.startActivityWithAnim(PrivoTecPickCarAty::class.java, bundle)
                activity.finish()
            } else {
                val intent = Intent(activity, PrivoTecPickCarAty::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }


    /**
     * Holds carId, flag and image, which the face verification result below reads.
     */
    private val mPrivoTecPickTheCarViewModel by activityViewModel(PrivoTecPickTheCarViewModel::class)

    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { PrivoTecPickCarMapFragment.newInstance() }
    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { PickCarBottomPartFragment.newInstance() }


    override val layoutId: Int = R.layout.share_car_activity_pick_the_car

    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 百度人脸核身处理回调
        if (resultCode == 3333 && requestCode == 22) {
            //照片存储路径
            val path = data!!.getStringExtra("bestimage_path")
            // An empty or missing image path means there is no usable capture, so the user is
            // asked to test again and nothing is verified.
            if (TextUtils.isEmpty(path)) {
                showStatusRes(ToastStatus.ERROR, R.string.baidu_please_retest)
                return
            } else {
                // Compares the captured image at path with the view model's image under its flag;
                // each callback only shows a toast or navigates.
                FaceVerifier.getInstance().verifyFace(mPrivoTecPickTheCarViewModel.flag, mPrivoTecPickTheCarViewModel.image, path, object : FaceCallback<FaceResult> {
                    override fun onError(e: FaceException?) {
                        e?.printStackTrace()
                        logError(e.toString())
                        showStatusRes(ToastStatus.ERROR, R.string.baidu_please_scan_again)
                    }

                    override fun onSuccess(result: FaceResult?) {
                        // A score of 80 or more passes: 80 continues, while 79 or a null result
                        // asks for another scan. On success carId is passed on and this screen
                        // closes.
                        if (result != null && result.score >= 80) {
                            PrivoTecValidateCarAty.start(this@PrivoTecPickCarAty, mPrivoTecPickTheCarViewModel.carId)
                            finish()
                        } else {
                            showStatusRes(ToastStatus.ERROR, R.string.baidu_please_scan_again)
                        }
                    }
                })
            }
        }
    }

    override fun initEvents() {
        intent?.extras?.run {
            // The value stored under "OrderId" is assigned to carId. With no extras nothing is
            // subscribed, and a missing key reads as 0, the Bundle default.
            mPrivoTecPickTheCarViewModel.carId = getInt("OrderId")
            mPrivoTecPickTheCarViewModel.subscribeCarStatus()
        }

    }

    override fun initData(bundle: Bundle?) {
        mBinding.presenter = PickCarCallback()
        mBinding.viewModel = mPrivoTecPickTheCarViewModel

        supportFragmentManager.run {
            beginTransaction().apply {
                /**
                 * 地图部分
                 */
                if (!mMapFragment.isAdded) {
                    logError("加载了地图")
                    replace(mBinding.fragmentMainMapGroup.id, mMapFragment)
                }
                /**
                 * 底部功能部分
                 */
                if (!mBottomPartFragment.isAdded) {
                    logError("加载了底部功能")
                    replace(mBinding.fragmentBottomInfoGroup.id, mBottomPartFragment)
                }
                commit()
            }
        }
    }
}
