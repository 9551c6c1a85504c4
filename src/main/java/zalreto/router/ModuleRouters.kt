/*
 * Holds three cross-module services looked up through AppJoint once, when the object initializes,
 * so every caller shares the same instances.
 */
package zalreto.router

import app.build.router.ModuleEntry
import app.build.router.DialogHost
import app.build.router.AddressSelectNavigator
import io.github.prototypez.appjoint.AppJoint

object ModuleRouters {
    val appRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)
    val orderRouter: DialogHost = AppJoint.service(DialogHost::class.java)
}
