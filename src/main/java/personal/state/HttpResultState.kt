package personal.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Replies of the verification-code page: the code sent, the phone number changed, the code
 * checked. A null event means that request has not answered yet.
 */
data class HttpResultState(
    val sendCodeResult: Event<BaseHttpResultBean?>? = null,
    val changePhoneResult: Event<BaseHttpResultBean?>? = null,
    val checkCodeResult: Event<BaseHttpResultBean?>? = null
)
