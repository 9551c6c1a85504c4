/*
 * Holds the observable state a shared title bar binds to: the background drawable, icon resource
 * ids, texts, a title color and visibility flags. The background is wrapped in an Event, while the
 * three visibility flags are ObservableBooleans that start false. As a result the title, back
 * button and right area stay hidden until a caller turns them on.
 */
package cn.seldenor.modulecommon.viewmodel.titlebar

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.modulecommon.R

class CommTitleBarViewModel : BaseViewModel() {

    /**
     * 背景
     */
    val background: MutableLiveData<Event<Drawable>> = MutableLiveData(Event(ColorDrawable(getColor(R.color.gray_f8))))

    /**
     * 左边iconImage图片id
     */
    val leftIcon: MutableLiveData<Int> = MutableLiveData(R.mipmap.icon_back)


    /**
     * 标题
     */
    val title: MutableLiveData<String> = MutableLiveData("")

    /**
     * 返回键可见性
     */
    val backVisible: ObservableBoolean = ObservableBoolean(false)


    /**
     * 右边文本
     */
    val rightText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Visibility of the right-side area. Like the other flags, it starts false.
     */
    val rightVisible: ObservableBoolean = ObservableBoolean(false)


    val titleVisible: ObservableBoolean = ObservableBoolean(false)


    /**
     * 右边iconImage图片id
     */
    val rightIcon: MutableLiveData<Int> = MutableLiveData(0)


    /**
     * Title color, initially 0 in the same way as rightIcon. The code here gives 0 no further
     * meaning.
     */
    val titleColor: MutableLiveData<Int> = MutableLiveData(0)

}
