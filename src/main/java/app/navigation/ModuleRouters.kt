package app.navigation

import app.build.router.AddressSelectNavigator
import app.build.router.BannerHost
import app.build.router.ModuleEntry
import app.build.router.PageNavigator
import s1.a.a.a.a

// Module routers resolved once through the service locator.
object ModuleRouters {
    /**
     * All four lookups run together the first time the object is used, and each result is then
     * reused.
     */
    val appModuleRouter: ModuleEntry = a.k(ModuleEntry::class.java)
    val personModuleRouter: AddressSelectNavigator = a.k(AddressSelectNavigator::class.java)
    val rentCarModuleRouter: BannerHost = a.k(BannerHost::class.java)
    val shareCModuleRouter: PageNavigator = a.k(PageNavigator::class.java)

}
