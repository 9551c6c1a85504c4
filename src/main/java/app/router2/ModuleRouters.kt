package app.router2

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import io.github.prototypez.appjoint.AppJoint

/**
 * 模块路由
 */
object ModuleRouters {

    /**
     * 程序模块
     */
    val appModuleRouter: ModuleEntry by lazy { AppJoint.service(ModuleEntry::class.java) }

    /**
     * 个人中心模块
     */
    val personModuleRouter: AddressSelectNavigator by lazy { AppJoint.service(AddressSelectNavigator::class.java) }

    /**
     * 订单模块
     */
    val orderModuleRouter: DialogHost by lazy { AppJoint.service(DialogHost::class.java) }

}
