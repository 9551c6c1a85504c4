package app.router

import app.build.router.ModuleEntry
import app.build.router.AccountApi
import app.build.router.DialogHost
import app.build.router.OrderPageNavigator
import app.build.router.OrderPageHost
import app.build.router.ExtraPageHost
import io.github.prototypez.appjoint.AppJoint

/**
 * 各模块路由获取
 */
object ModuleRouters {

    /**
     * Kotlin object properties initialise together, so the first access to any router resolves all
     * six services at once, and each is then reused.
     */
    val appModuleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)

    val loginModuleRouter:AccountApi= AppJoint.service(AccountApi::class.java)

    val orderModuleRouter:DialogHost= AppJoint.service(DialogHost::class.java)

    val specialModuleRouter:OrderPageNavigator=AppJoint.service(OrderPageNavigator::class.java)

    val substituteModuleRouter:OrderPageHost=AppJoint.service(OrderPageHost::class.java)

    val zalreToModuleRouter:ExtraPageHost=AppJoint.service(ExtraPageHost::class.java)

}
