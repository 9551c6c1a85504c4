package personal.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Replies of the verification-code page: the code sent, the phone number changed, the code
 * checked. A null event means that request has not answered yet.
 */
data class HttpResultState(
    val firstResult: Event<BaseHttpResultBean?>? = null,
    val secondResult: Event<BaseHttpResultBean?>? = null,
    val thirdResult: Event<BaseHttpResultBean?>? = null
)
