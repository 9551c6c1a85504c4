/*
 * Resolves the other module interfaces through AppJoint when this object is first accessed. Each
 * property keeps the service found by its interface class.
 */
package app.rentcar.route

import app.build.router.ModuleEntry
import app.build.router.DialogHost
import app.build.router.AddressSelectNavigator
import app.build.router.BannerHost
import io.github.prototypez.appjoint.AppJoint

object ModuleRouters {
    val appModuleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personModuleRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)
    val orderModuleRouter: DialogHost = AppJoint.service(DialogHost::class.java)
    val rentCarModuleRouter: BannerHost = AppJoint.service(BannerHost::class.java)
}
