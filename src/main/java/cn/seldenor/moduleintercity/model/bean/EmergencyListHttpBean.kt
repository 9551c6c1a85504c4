/*
 * Result wrapper whose mutable, nullable data holds one EmergencyListBean page.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class EmergencyListHttpBean (var data: EmergencyListBean?):BaseHttpResultBean()
