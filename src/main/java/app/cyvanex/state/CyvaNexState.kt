/*
 * A closed set of screen states, with singleton objects for payload-free signals and data classes
 * that carry an order, an image, a certification status, a countdown number or an error. The
 * companion factories build each variant and return it typed as the base class, so an exhaustive
 * when over CyvaNexState covers every case.
 */
package app.cyvanex.state

import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import cn.seldenor.share.cert.model.bean.ImageBean
import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class CyvaNexState {
  /**
   * Each object is a single instance, so every loading, reset, empty or dismissed signal compares
   * equal to any other of its kind.
   */
  object Loading : CyvaNexState()

  object Reset : CyvaNexState()
  object Empty : CyvaNexState()

  /**
   * Equality compares the wrapped Throwable.
   */
  data class Failure(val error: Throwable) : CyvaNexState()

  /**
   * Factories return the base type, so callers hold CyvaNexState rather than the concrete
   * subclass.
   */
  companion object {
    fun loading(): CyvaNexState = Loading
    fun failure(error: Throwable): CyvaNexState = Failure(error)
    fun orderDetailedSuccess(data: OrderDetailed): CyvaNexState = GetOrderDetailedSuccess(data)
    fun cancelSuccess(result: OrderDetailed): CyvaNexState = CancelSuccess(result)
    fun certifyStatus(cyvaNexStatus: CyvaNexData): CyvaNexState = CertifyStatus(cyvaNexStatus)
    fun countDownChange(countNum: Int): CyvaNexState = CountDownChange(countNum)
    fun reset(): CyvaNexState = Reset
    fun empty(): CyvaNexState = Empty
    fun updateImageSuccess(result: ImageBean): CyvaNexState = UpdateImageSuccess(result)
    fun dismissed(): CyvaNexState = Dismissed
  }

  data class UpdateImageSuccess(val result: ImageBean) : CyvaNexState()
  data class GetOrderDetailedSuccess(val data: OrderDetailed) : CyvaNexState()
  /**
   * No range is enforced on the countdown value here.
   */
  data class CountDownChange(val countNum: Int) : CyvaNexState()

  data class CertifyStatus(val cyvaNexStatus: CyvaNexData) : CyvaNexState()
  /**
   * The cancelSuccess factory passes its result argument into this charge property.
   */
  data class CancelSuccess(val charge: OrderDetailed) : CyvaNexState()
  object Dismissed : CyvaNexState()
}
