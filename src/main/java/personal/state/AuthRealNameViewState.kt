package personal.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean

/**
 * One step of the real-name form: an input check that failed, or the server's answer to the
 * submitted name and ID card number.
 */
data class AuthRealNameViewState(
    val checkResultBean: Event<InputCheckResultBean>? = null,
    val submitRealNameResult: Event<BaseHttpResultBean>? = null
)
