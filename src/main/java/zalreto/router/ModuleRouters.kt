package zalreto.router

import app.build.router.IAppModuleRouter
import app.build.router.IOrderModuleRouter
import app.build.router.IPersonModuleRouter
import io.github.prototypez.appjoint.AppJoint

/**
 * Each service is looked up once, when this object is first accessed, and then reused.
 */
object ModuleRouters {
    val appRouter: IAppModuleRouter = AppJoint.service(IAppModuleRouter::class.java)
    val personRouter: IPersonModuleRouter = AppJoint.service(IPersonModuleRouter::class.java)
    val orderRouter: IOrderModuleRouter = AppJoint.service(IOrderModuleRouter::class.java)
}
