package app.seldenor.viewmodel

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Gets the view model of [clazz] on first read and keeps it. An activity's view model belongs to
 * the activity. A fragment's belongs to the fragment, or to its activity when [shared], so the
 * fragments of one screen share it; [retained] with [shared] scopes it to the parent fragment
 * instead, when there is one.
 */
class ViewModelDelegate<T : ViewModel>(
    private val clazz: KClass<T>,
    private val shared: Boolean,
    private val retained: Boolean = false
) : ReadOnlyProperty<Any, T> {

    private var viewModel: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        viewModel ?: ViewModelProvider(owner(thisRef)).get(clazz.java).also { viewModel = it }

    private fun owner(thisRef: Any): ViewModelStoreOwner = when (thisRef) {
        is Fragment -> when {
            !shared -> thisRef
            retained -> thisRef.parentFragment ?: thisRef.requireActivity()
            else -> thisRef.requireActivity()
        }
        is ComponentActivity -> thisRef
        else -> throw IllegalArgumentException("${thisRef.javaClass.name} has no view model store")
    }
}
