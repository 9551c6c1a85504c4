package order.router

import app.build.router.ExtraPageHost
import app.build.router.ModuleEntry
import app.build.router.OrderPageHost
import app.build.router.OrderPageNavigator
import io.github.prototypez.appjoint.AppJoint

/**
 * Each router is looked up through AppJoint once, when it is first used, and then
 * reused.
 */
internal object RouterHolder{
    
    val appRouter: ModuleEntry by lazy { AppJoint.service(ModuleEntry::class.java) }
    
    val specialRouter: OrderPageNavigator by lazy { AppJoint.service(OrderPageNavigator::class.java) }
    
    val substituteRouter: OrderPageHost by lazy { AppJoint.service(OrderPageHost::class.java) }
    
    val zalreToRouter: ExtraPageHost by lazy { AppJoint.service(ExtraPageHost::class.java) }
    
}
