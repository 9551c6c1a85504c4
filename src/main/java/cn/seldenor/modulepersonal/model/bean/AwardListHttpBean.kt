/*
 * Response whose nullable data holds a BaseJsonListBean of AwardListBean items.
 */
package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

data class AwardListHttpBean (
    var data: BaseJsonListBean<AwardListBean>?
): BaseHttpResultBean()
