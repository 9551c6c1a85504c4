/*
 * Carries an EmergencyListBean page as the nullable data of a BaseHttpResultBean.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class EmergencyListHttpBean(
        var data: EmergencyListBean?
) : BaseHttpResultBean() {

}
