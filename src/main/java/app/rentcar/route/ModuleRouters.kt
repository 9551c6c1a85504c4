package app.rentcar.route

import app.build.router.IAppModuleRouter
import app.build.router.IOrderModuleRouter
import app.build.router.IPersonModuleRouter
import app.build.router.IRentCarModuleRouter
import io.github.prototypez.appjoint.AppJoint

/**
 * Kotlin initialises an object's properties together on first access, so all four routers are
 * looked up once, on first use of any one of them.
 */
object ModuleRouters {
    val appModuleRouter: IAppModuleRouter = AppJoint.service(IAppModuleRouter::class.java)
    val personModuleRouter: IPersonModuleRouter = AppJoint.service(IPersonModuleRouter::class.java)
    val orderModuleRouter: IOrderModuleRouter = AppJoint.service(IOrderModuleRouter::class.java)
    val rentCarModuleRouter: IRentCarModuleRouter = AppJoint.service(IRentCarModuleRouter::class.java)
}
