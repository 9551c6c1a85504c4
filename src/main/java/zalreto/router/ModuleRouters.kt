package zalreto.router

import app.core.router.IAppModuleRouter
import app.core.router.IOrderModuleRouter
import app.core.router.IPersonModuleRouter
import io.github.prototypez.appjoint.AppJoint

/**
 * Each service is looked up once, when this object is first accessed, and then reused.
 */
object ModuleRouters {
    val appRouter: IAppModuleRouter = AppJoint.service(IAppModuleRouter::class.java)
    val personRouter: IPersonModuleRouter = AppJoint.service(IPersonModuleRouter::class.java)
    val orderRouter: IOrderModuleRouter = AppJoint.service(IOrderModuleRouter::class.java)
}
