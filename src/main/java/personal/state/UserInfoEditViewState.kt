package personal.state

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo

/**
 * State of the profile editor: loading, the saved profile's reply, the rows to show and the last
 * failed input check.
 */
data class UserInfoEditViewState(
    val loadingFlag: Boolean = false,
    val editUserInfoState: Event<BaseHttpResultBean?>? = null,
    val userInfoListState: Event<List<MenuInfo>?>? = null,
    val inputCheckState: Event<InputCheckResultBean?>? = null
)
