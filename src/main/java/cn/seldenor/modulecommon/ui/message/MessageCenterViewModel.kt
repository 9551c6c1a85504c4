/*
 * Adds no state or behavior beyond what BaseViewModel provides.
 */
package cn.seldenor.modulecommon.ui.message

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel

class MessageCenterViewModel : BaseViewModel() {

}
