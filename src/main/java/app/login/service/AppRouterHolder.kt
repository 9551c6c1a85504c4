/*
 * Holds one ModuleEntry service looked up through AppJoint.
 */
package app.login.service

import app.build.router.ModuleEntry
import io.github.prototypez.appjoint.AppJoint

internal object AppRouterHolder {
    val router: ModuleEntry = AppJoint.service(ModuleEntry::class.java)
}
