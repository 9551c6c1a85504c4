/*
 * Each property asks AppJoint for the registered implementation of its interface when this object
 * is first used. All four are therefore resolved together at that moment, and the same instances
 * are reused afterwards.
 */
package app.rentcar.router

import app.build.router.AddressSelectNavigator
import app.build.router.DialogHost
import app.build.router.ModuleEntry
import app.build.router.PriceDialogHost
import io.github.prototypez.appjoint.AppJoint

object RentCarRouters {
    val moduleRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val personRouter: AddressSelectNavigator = AppJoint.service(AddressSelectNavigator::class.java)
    val orderRouter: DialogHost = AppJoint.service(DialogHost::class.java)
    val shareRouter: PriceDialogHost = AppJoint.service(PriceDialogHost::class.java)
}
