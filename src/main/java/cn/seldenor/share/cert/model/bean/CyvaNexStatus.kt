package cn.seldenor.share.cert.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * Wraps CyvaNexData; data may be null even when the result arrives.
 */
data class CyvaNexStatus(
        var data: CyvaNexData?
) : BaseHttpResultBean()
