/*
 * Resolves the ModuleEntry and AddressSelectNavigator implementations through AppJoint once, when
 * the object is first used, and shares them as vals.
 */
package app.callcar.bridge

import app.build.router.AddressSelectNavigator
import app.build.router.ModuleEntry
import io.github.prototypez.appjoint.AppJoint

object ServiceRouters {
    val appRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personRouter: AddressSelectNavigator =
        AppJoint.service(AddressSelectNavigator::class.java)
}
