/*
 * An RxJava map function that hands each result bean on unchanged, so subscribers get the whole
 * bean.
 */
package app.privitro.order2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import io.reactivex.functions.Function

/**
 * Returns its input unchanged, mirroring ConfirmReplaceDestinationMapper.
 */
object RefuseReplaceDestinationMapper : Function<BaseHttpResultBean, BaseHttpResultBean> {
    override fun apply(it: BaseHttpResultBean): BaseHttpResultBean {
        return it
    }
}
