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
     * Each router is resolved on its first use and then reused, so a module that is not in the
     * build fails only where its own router is used.
     */
    val appModuleRouter: ModuleEntry by lazy { AppJoint.service(ModuleEntry::class.java) }

    val loginModuleRouter: AccountApi by lazy { AppJoint.service(AccountApi::class.java) }

    val orderModuleRouter: DialogHost by lazy { AppJoint.service(DialogHost::class.java) }

    val specialModuleRouter: OrderPageNavigator by lazy { AppJoint.service(OrderPageNavigator::class.java) }

    val substituteModuleRouter: OrderPageHost by lazy { AppJoint.service(OrderPageHost::class.java) }

    val zalreToModuleRouter: ExtraPageHost by lazy { AppJoint.service(ExtraPageHost::class.java) }

}
