package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Description 分站基本信息
 */
data class BranchBean(
    var data:List<BranchListBean>
) : BaseHttpResultBean()
