/*
 * Exposes four module routers as properties of a singleton object, each fetched from AppJoint by
 * its interface class. All four lookups run in the object's initializer on first access to
 * ModuleRouters, not when each property is first read.
 */
package app.navigation

import app.build.router.AddressSelectNavigator
import app.build.router.BannerHost
import app.build.router.ModuleEntry
import app.build.router.PageNavigator
import io.github.prototypez.appjoint.AppJoint

// Module routers resolved once through the service locator.
object ModuleRouters {
    val appModuleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personModuleRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)
    val rentCarModuleRouter: BannerHost = AppJoint.service(BannerHost::class.java)
    val shareCModuleRouter: PageNavigator = AppJoint.service(PageNavigator::class.java)

}
