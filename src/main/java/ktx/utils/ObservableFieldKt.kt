/*
 * Replaces an ObservableField's value with the result of action applied to it, and throws
 * NullPointerException when the field holds null.
 */
package ktx.utils

import androidx.databinding.ObservableField

inline fun <reified T> ObservableField<T>.copyValue(action: (T) -> T) {
    val requireValue = get()
        ?: throw NullPointerException("MutableLiveData<${T::class.java}> not contain value.")
    set(action.invoke(requireValue))
}
