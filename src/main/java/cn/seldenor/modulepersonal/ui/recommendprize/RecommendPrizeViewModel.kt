/*
 * Holds the state for the recommend-prize screen: observable fields the layout can bind to, and
 * three LiveData streams fed by repository calls. loadShareInfo fetches invitation share data and
 * sends it to the share stream or the QR stream, chosen by a type string. Only a successful QR
 * fetch then starts loadRecordData, which posts one page of records to the record stream. On
 * failure, each call posts the last payload it delivered again instead of an error. Each
 * subscription is tied to this view model through AutoDispose.
 */
package cn.seldenor.modulepersonal.ui.recommendprize

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowable
import app.personal.api.PersonalRepositoryImpl
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvitationShareBean
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean

import com.uber.autodispose.AutoDispose
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * @Description 推荐有奖
 */
class RecommendPrizeViewModel : BaseViewModel() {
    var recordData: InvitedToRecordBean.Data? = null
    var pageIndex = 0

    val loading = ObservableBoolean(false)
    val shareMedia = ObservableField<SHARE_MEDIA>(SHARE_MEDIA.WEIXIN)
    val shareTitle = ObservableField<String>("")
    val shareContent = ObservableField<String>("")
    val shareUrl = ObservableField<String>("")
    val titleColor = ObservableInt(R.color.yellow_F9DD)

    val qrCodeTitle = ObservableField<String>("")
    val qrCodeDesc = ObservableField<String>("")
    val qrColor = ObservableInt(R.color.green_13C2)
    val qrTextSize = ObservableInt(14)//文字大小
    val qrCodeHint = ObservableField<String>("")
    val qrCodeSubtitle = ObservableField<String>("")
    val subtitleColor = ObservableInt(R.color.green_13C2)
    val subtitleSize = ObservableInt(14)

    val shareActivityTitle = ObservableField<String>(getString(R.string.personal_share_activity_des_title_text))
    val enabled = ObservableBoolean(true)
    val canShare = ObservableBoolean(false)
    /**
     * The mutable streams stay private, and observers subscribe through the read-only getters
     * below. Every value is wrapped in Event.
     */
    private val _shareResult = MutableLiveData<Event<InvitationShareBean.DataBean?>>()
    private val _qrCodeResult = MutableLiveData<Event<InvitationShareBean.DataBean?>>()
    private val _recordResult = MutableLiveData<Event<InvitedToRecordBean.Data?>>()
    val shareResult: LiveData<Event<InvitationShareBean.DataBean?>>
        get() = _shareResult
    val qrCodeResult: LiveData<Event<InvitationShareBean.DataBean?>>
        get() = _qrCodeResult
    val recordResult: LiveData<Event<InvitedToRecordBean.Data?>>
        get() = _recordResult


    // 获取分享或者二维码的信息
    fun loadShareInfo(type: String) {
        // loading turns true when the request is subscribed and false in both the success and the
        // error callback, so it follows the request's lifetime.
        PersonalRepositoryImpl.getInstance().getInvitationShare().doOnSubscribe { loading.set(true) }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({ data ->
                    loading.set(false)

                    // Only "share_type" and "qr_code_type" are handled. Any other type clears
                    // loading and posts nothing.
                    when (type) {
                        "share_type" -> {
                            _shareResult.value = Event(data)
                        }
                        "qr_code_type" -> {
                            _qrCodeResult.value = Event(data)
                            // 成功才去加载奖励列表
                            loadRecordData()
                        }

                    }
                }, {
                    loading.set(false)

                    // On failure, the previous payload, if there is one, is wrapped in a new Event
                    // and posted again, so observers get the last good data. If no value was
                    // posted before, nothing is posted.
                    when (type) {


                        "share_type" -> {
                            _shareResult.value?.peekContent()?.let {

                                _shareResult.value = Event(it)
                            }
                        }
                        "qr_code_type" -> {
                            _qrCodeResult.value?.peekContent()?.let {

                                _qrCodeResult.value = Event(it)
                            }
                        }

                    }

                    // The error is logged after the stream handling, whatever the type.
                    logThrowable(throwable = it)
                })
    }

    //获取推荐数据
    fun loadRecordData(pageIndex: Int = 0) {
        // The page argument goes straight to the repository. The call from loadShareInfo uses the
        // default of 0.
        PersonalRepositoryImpl.getInstance().getInvitedToRecord(pageIndex).`as`(AutoDispose.autoDisposable(this))
                .subscribe({ data ->

                    _recordResult.value = Event(data)


                }, {
                    // This uses the same fallback as the share flow: it posts the last record data
                    // again, or nothing if none has arrived yet.
                    _recordResult.value?.peekContent()?.let {
                        _recordResult.value = Event(it)
                    }
                })
    }

}
