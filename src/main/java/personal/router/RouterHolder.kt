package personal.router

import app.build.router.IAppModuleRouter
import app.build.router.ICarRentalModuleRouter
import app.build.router.IInterCityModuleRouter
import app.build.router.ILoginModuleRouter
import app.build.router.IOrderModuleRouter
import app.build.router.IPriviTroModuleRouter
import app.build.router.ISubstituteModuleRouter
import app.build.router.IZalreToModuleRouter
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
