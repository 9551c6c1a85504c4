/*
 * Holds one AppJoint service handle for each router interface provided by other modules. Kotlin
 * initializes all properties of an object together the first time it is accessed, so reading any
 * one handle, such as orderRouter, runs all eight AppJoint.service lookups.
 */
package personal.router

import app.build.router.ModuleEntry
import app.build.router.ICarRentalModuleService
import app.build.router.FragmentNavigator
import app.build.router.AccountApi
import app.build.router.DialogHost
import app.build.router.OrderPageNavigator
import app.build.router.OrderPageHost
import app.build.router.ExtraPageHost
import io.github.prototypez.appjoint.AppJoint

/**
 * Internal, so only this module reads these handles.
 */
internal object RouterHolder {
    val orderRouter: DialogHost = AppJoint.service(DialogHost::class.java)
    val loginRouter: AccountApi = AppJoint.service(AccountApi::class.java)
    val appRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    val specialRouter: OrderPageNavigator = AppJoint.service(OrderPageNavigator::class.java)
    val substituteRouter: OrderPageHost = AppJoint.service(OrderPageHost::class.java)
    val zalreToRouter: ExtraPageHost = AppJoint.service(ExtraPageHost::class.java)
    val interCityRouter: FragmentNavigator = AppJoint.service(FragmentNavigator::class.java)
    val carRentRouter: ICarRentalModuleService = AppJoint.service(ICarRentalModuleService::class.java)
}
