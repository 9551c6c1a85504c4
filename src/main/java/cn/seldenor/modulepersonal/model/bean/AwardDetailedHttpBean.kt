/*
 * Response carrying one nullable AwardDetailedBean as its data.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class AwardDetailedHttpBean (
    var data: AwardDetailedBean?
): BaseHttpResultBean()
