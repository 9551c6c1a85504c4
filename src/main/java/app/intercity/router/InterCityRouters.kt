/*
 * Looks up three router services from AppJoint once, when the object is first used, and shares
 * them as read-only properties.
 */
package app.intercity.router

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import io.github.prototypez.appjoint.AppJoint

object InterCityRouters {
    val appModuleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personModuleRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)
    val orderModuleRouter: DialogHost = AppJoint.service(DialogHost::class.java)
}
