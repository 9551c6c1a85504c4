package app.router

import app.build.router.IAppModuleRouter
import app.build.router.ILoginModuleRouter
import app.build.router.IOrderModuleRouter
import app.build.router.ISpecialModuleRouter
import app.build.router.ISubstituteModuleRouter
import app.build.router.IZalreToModuleRouter
import io.github.prototypez.appjoint.AppJoint

/**
 * 各模块路由获取
 */
object ModuleRouters {

    /**
     * Kotlin object properties initialise together, so the first access to any router resolves all
     * six services at once, and each is then reused.
     */
    val appModuleRouter: IAppModuleRouter = AppJoint.service(IAppModuleRouter::class.java)

    val loginModuleRouter:ILoginModuleRouter= AppJoint.service(ILoginModuleRouter::class.java)

    val orderModuleRouter:IOrderModuleRouter= AppJoint.service(IOrderModuleRouter::class.java)

    val specialModuleRouter:ISpecialModuleRouter=AppJoint.service(ISpecialModuleRouter::class.java)

    val substituteModuleRouter:ISubstituteModuleRouter=AppJoint.service(ISubstituteModuleRouter::class.java)

    val zalreToModuleRouter:IZalreToModuleRouter=AppJoint.service(IZalreToModuleRouter::class.java)

}
