/*
 * Fetches the invitation share data from the personal repository and publishes it as Event-wrapped
 * LiveData for the activity to consume. The loading flag turns true on subscribe and false on
 * success or failure. The subscription is bound to this view model through AutoDispose. shareMedia
 * holds the channel the activity chose, starting at WEIXIN.
 */
package cn.seldenor.modulepersonal.ui.recommend

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulepersonal.model.bean.InvitationShareBean
import com.uber.autodispose.AutoDispose
import com.umeng.socialize.bean.SHARE_MEDIA
import app.loading.Event
import app.log.logThrowable
import app.personal.api.PersonalRepositoryImpl

class RecommendViewModel : BaseViewModel() {
    /**
     * 加载状态
     */
    val loading = ObservableBoolean(false)

    /**
     * 分享渠道
     */
    val shareMedia = ObservableField(SHARE_MEDIA.WEIXIN)

    /**
     * 分享信息
     */
    private val _shareData = MutableLiveData<Event<InvitationShareBean.DataBean>>()

    val shareData: LiveData<Event<InvitationShareBean.DataBean>>
        get() = _shareData

    /**
     * 获取我的分享信息
     */
    fun fetchShareData() {
        PersonalRepositoryImpl.getInstance().getInvitationShare()
                .doOnSubscribe { loading.set(true) }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe({
                    loading.set(false)
                    _shareData.value = Event(it)
                }, {
                    loading.set(false)
                    // A new Event is built around the old content, so the observer sees a fresh
                    // event and shares the previous data again; if nothing was ever loaded,
                    // nothing is emitted.
                    _shareData.value?.peekContent()?.run {
                        //加载失败时,重新发送上一次的分享信息
                        _shareData.value = Event(this)
                    }
                    logThrowable(throwable = it)
                })
    }
}
