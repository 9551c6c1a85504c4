package personal.router

import app.modules.router.IAppModuleRouter
import app.modules.router.ICarRentalModuleRouter
import app.modules.router.IInterCityModuleRouter
import app.modules.router.ILoginModuleRouter
import app.modules.router.IOrderModuleRouter
import app.modules.router.IPriviTroModuleRouter
import app.modules.router.ISubstituteModuleRouter
import app.modules.router.IZalreToModuleRouter
import io.github.prototypez.appjoint.AppJoint

/**
 * Every router is looked up once, when this object is first touched.
 */
internal object RouterHolder {
    /**
     * All eight lookups run together on that first access, even if only one router is used.
     */
    val orderRouter: IOrderModuleRouter = AppJoint.service(IOrderModuleRouter::class.java)
    val loginRouter: ILoginModuleRouter = AppJoint.service(ILoginModuleRouter::class.java)
    val appRouter: IAppModuleRouter = AppJoint.service(IAppModuleRouter::class.java)
    val specialRouter: IPriviTroModuleRouter = AppJoint.service(IPriviTroModuleRouter::class.java)
    val substituteRouter: ISubstituteModuleRouter = AppJoint.service(ISubstituteModuleRouter::class.java)
    val zalreToRouter: IZalreToModuleRouter = AppJoint.service(IZalreToModuleRouter::class.java)
    val interCityRouter: IInterCityModuleRouter = AppJoint.service(IInterCityModuleRouter::class.java)
    val carRentRouter: ICarRentalModuleRouter = AppJoint.service(ICarRentalModuleRouter::class.java)
}
