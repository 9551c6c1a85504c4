package order.router

import app.build.router.ExtraPageHost
import app.build.router.ModuleEntry
import app.build.router.OrderPageHost
import app.build.router.OrderPageNavigator
import io.github.prototypez.appjoint.AppJoint

/**
 * Each router is looked up through AppJoint once, when this object is first accessed, and then
 * reused.
 */
internal object RouterHolder{
    
    val appRouter: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
    
    val specialRouter: OrderPageNavigator = AppJoint.service(OrderPageNavigator::class.java)
    
    val substituteRouter: OrderPageHost = AppJoint.service(OrderPageHost::class.java)
    
    val zalreToRouter: ExtraPageHost = AppJoint.service(ExtraPageHost::class.java)
    
}
