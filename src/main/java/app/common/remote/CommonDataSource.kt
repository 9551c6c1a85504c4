/*
 * Declares the common remote operations: extension data, deregistration, location reporting, label
 * configuration, version check, system settings, the order in progress, web pages and paged
 * messages. Each call returns an RxJava Observable, so callers subscribe to get the result or an
 * error. CommonRepository implements it.
 */
package app.common.remote

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import cn.seldenor.modulecommon.model.bean.LabelConfigureHttpBean
import cn.seldenor.modulecommon.model.bean.MessageListBean
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import io.reactivex.Observable

interface CommonDataSource {

    fun getExtensionData(extensionType: Int): Observable<ExtensionBean.Data>

    fun deRegister(): Observable<BaseHttpResultBean>

    fun reportLocation(cityName: String, deviceId: String): Observable<BaseHttpResultBean>

    fun getLabelConfigure(labelType: Int, serviceType: Int): Observable<LabelConfigureHttpBean.DataBean>

    fun checkAppVersion(): Observable<VersionUpdateBean>

    fun getSystemSetting(): Observable<GlobalSettingBean>

    fun getOrderInProgress(): Observable<OrderInProgressBean>

    fun getWebPage(typeName: String): Observable<WebPageHttpBean.DataBean>

    /**
     * The page, type and count arguments are forwarded as given. The result wraps a list of
     * MessageListBean in BaseJsonListBean.
     */
    fun getMessageList(page:Int,type:Int,count:Int): Observable<BaseJsonListBean<MessageListBean>>

}
