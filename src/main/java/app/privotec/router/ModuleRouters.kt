package app.privotec.router

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import app.build.router.PriceDialogHost
import io.github.prototypez.appjoint.AppJoint

/**
 * 共享汽车模块间的路由单例
 */
object ModuleRouters {

    /**
     * appModule 的路由
     */
    val appModuleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)

    /**
     * personModule 的路由
     */
    val personModuleRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)

    /**
     * orderModule 的路由
     */
    val orderModuleRouter: DialogHost = AppJoint.service(DialogHost::class.java)

    /**
     * privoTec 模块的路由
     */
    val privoTecModuleRouter: PriceDialogHost = AppJoint.service(PriceDialogHost::class.java)
}
