/*
 * Resolves one implementation for each of three router interfaces through AppJoint.service when
 * the object is first used, and keeps it for all later calls.
 */
package app.router3

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import io.github.prototypez.appjoint.AppJoint

object ModuleRouters {

    //AppModule路由转发
    val appModuleRouter: ModuleEntry =
        AppJoint.service(ModuleEntry::class.java)

    //PersonModule路由转发
    val personModuleRouter: AddressSelectNavigator =
        AppJoint.service(AddressSelectNavigator::class.java)

    //OrderModule路由转发
    val orderModuleRouter: DialogHost =
        AppJoint.service(DialogHost::class.java)

}
