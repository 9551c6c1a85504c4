/*
 * Serves the call-car host fragment through the FragmentProvider contract; canHandle accepts only
 * AppConstants.typeCallCar (10), and getFragment hands back whatever
 * CallCarMainHostFragment.createFragment returns.
 */
package app.callcar.bridge

import androidx.fragment.app.Fragment
import app.build.router.FragmentProvider
import app.constants.AppConstants
import cn.seldenor.modulecallcar.ui.CallCarMainHostFragment
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class CallCarBridge : FragmentProvider {
    override fun getFragment(): Fragment = CallCarMainHostFragment.createFragment()


    override fun canHandle(type: Int): Boolean {
        return type == AppConstants.typeCallCar
    }
}
