/*
 * Declares a fragment source and which page numbers it handles.
 */
package app.build.router

import androidx.fragment.app.Fragment

interface FragmentProvider {

    fun getFragment(): Fragment
    fun canHandle(page: Int): Boolean
}
