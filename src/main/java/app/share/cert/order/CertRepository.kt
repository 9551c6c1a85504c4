/*
 * Wraps order, certification and local countdown sources as Flowables of CyvaNexState for a view
 * layer. The network methods map a result to a success state and emit CyvaNexState.reset() first.
 * They also turn errors into a failure state, so the stream still completes normally.
 * startCountDown works differently: it starts with empty(), treats a non-positive count as its
 * end, and delivers every emission on the Android main thread.
 */
package app.share.cert.order

import app.log.logThrowable
import app.order.rank.RentCarServiceImpl
import app.paging.PagingBase
import app.cyvanex.state.CyvaNexState
import app.rx.schedulers.downToMainThread
import app.privotec.cert.remote.PrivoTecCertRepository
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class CertRepository : PagingBase() {

    /**提交图片和备注，返回订单详情*/
    fun cancelOrder(
        flag: String,
        image: String,
        orderId: Int,
        remark: String
    ): Flowable<CyvaNexState>? {
        return RentCarServiceImpl.getInstance().cancelOrder(flag, image, orderId, remark)
            .toFlowable()
            .map {
                CyvaNexState.cancelSuccess(it)
            }
            .onErrorReturn {
                CyvaNexState.Failure(it)
            }
            .startWith(CyvaNexState.reset())
    }

    /**获取租车认证状态*/
    fun loadCyvaNex(): Flowable<CyvaNexState>? {
        return PrivoTecCertRepository.getInstance().fetchCertifyStatus()
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                CyvaNexState.certifyStatus(it)
            }
            .onErrorReturn {
                CyvaNexState.Failure(it)
            }
            .startWith(CyvaNexState.reset())
    }

    /**获取订单详情*/
    fun loadOrderDetail(orderNo: Int): Flowable<CyvaNexState>? {
        return RentCarServiceImpl.getInstance().getOrderDetail(orderNo)
            .toFlowable()
            .map {
                CyvaNexState.orderDetailedSuccess(it)
            }
            .onErrorReturn {
                CyvaNexState.Failure(it)
            }
            .startWith(CyvaNexState.reset())
    }

    /**读取本地倒计时，计数不大于0时视为倒计时结束*/
    fun startCountDown(seconds: Int): Flowable<CyvaNexState> {
        return CommLocalDataSource.getInstance()
            .getCarTypeCount(seconds)
            .map {
                // A count of zero or below is thrown as an exception so that onErrorReturn below
                // ends the stream. For counts 3, 2, 1, 0 the subscriber gets empty,
                // countDownChange for 3, 2 and 1, then loading, then completion.
                if (it > 0) CyvaNexState.countDownChange(it) else throw Exception("countDownOver")
            }
            .onErrorReturn {
                // The end-of-countdown exception and any real failure from the local source are
                // both logged and end in the same loading state, so downstream cannot tell them
                // apart.
                logThrowable(throwable = it)
                CyvaNexState.loading()
            }
            .startWith(CyvaNexState.empty())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**上传车辆各视角及车位的照片*/
    fun submitVehicleInspection(
        orderNo: Int,
        floor: String,// 楼层
        authType: Int,
        frontImage: String,// 正面
        rearImage: String,// 背面
        leftImage: String,// 左侧面
        rightImage: String,// 右侧面
        otherImage: String,// 其他
        parkingSpaceImage: String,// 车位
        remark: String// 备注
    ): Flowable<CyvaNexState>? {
        return RentCarServiceImpl.getInstance().returnCar(
            orderNo, floor, authType, frontImage, rearImage, leftImage,
            rightImage, otherImage, parkingSpaceImage, remark
        )
            .toFlowable()
            .map {
                // The returnCar response is discarded, and success is reported only as the
                // dismissed state.
                CyvaNexState.dismissed()
            }
            .onErrorReturn {
                CyvaNexState.Failure(it)
            }
            .startWith(CyvaNexState.reset())
    }

    /**上传驾驶证照片，延迟1秒后返回结果*/
    fun recognizeDrivingLicense(drivingPhoto: String): Flowable<CyvaNexState> {
        // The upload result is held back one second before it is mapped. RxJava's delay forwards
        // an error without waiting, so failures reach onErrorReturn at once.
        return PrivoTecCertRepository.getInstance()
            .uploadDrivingLicense(drivingPhoto)
            .delay(1, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .downToMainThread()
            .map {
                CyvaNexState.updateImageSuccess(it)
            }
            .onErrorReturn {
                // This method uses the lowercase failure factory, not the Failure constructor used
                // by the other methods.
                CyvaNexState.failure(it)
            }
            .startWith(CyvaNexState.reset())
    }

}
