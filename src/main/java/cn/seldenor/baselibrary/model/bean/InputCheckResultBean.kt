package cn.seldenor.baselibrary.model.bean

import cn.seldenor.baselibrary.tools.exception.InputCheckException
import io.reactivex.Maybe

/**
 * The result of checking what a user typed: [allow] when it passes; otherwise which input failed
 * ([errType]) and the message to show ([errMsg]).
 */
class InputCheckResultBean {
    var allow = false
    var errType: String = ""
    var errMsg: String = ""

    companion object {
        /** Emits [bean] when it passes, else fails with an [InputCheckException] holding it. */
        @JvmStatic
        fun createInputCheckObservable(bean: InputCheckResultBean): Maybe<InputCheckResultBean> =
            if (bean.allow) Maybe.just(bean) else Maybe.error(InputCheckException(bean))
    }
}
