package app.privotec.router

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import app.build.router.PriceDialogHost
import s1.a.a.a.a

/**
 * 共享汽车模块间的路由单例
 */
object ModuleRouters {

    /**
     * appModule 的路由
     */
    val appModuleRouter: ModuleEntry = a.k(ModuleEntry::class.java)

    /**
     * personModule 的路由
     */
    val personModuleRouter: AddressSelectNavigator = a.k(AddressSelectNavigator::class.java)

    /**
     * orderModule 的路由
     */
    val orderModuleRouter: DialogHost = a.k(DialogHost::class.java)

    /**
     * privoTec 模块的路由
     */
    val privoTecModuleRouter: PriceDialogHost = a.k(PriceDialogHost::class.java)
}
