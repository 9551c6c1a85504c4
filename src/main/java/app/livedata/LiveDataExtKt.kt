/*
 * Adds read-modify-write helpers to MutableLiveData: each passes the current value to action and
 * stores the result, and throws NullPointerException when no value is held.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

// Java
// - liveData.setValue(function(liveData.getValue()));
// - liveData.postValue(function(liveData.getValue()));

inline fun <reified T : Any> MutableLiveData<T>.copyValue(action: (oldValue: T) -> T) {
    // postValue applies the result later on the main thread, so two calls in a row can both read
    // the same old value.
    value?.let { value ->
        postValue(action(value))
    } ?: throw NullPointerException("MutableLiveData<${T::class.java}> not contain value.")
}

/**
 * setValue applies the result at once, so this variant must be called on the main thread.
 */
inline fun <reified T : Any> MutableLiveData<T>.copyValueNow(action: (oldValue: T) -> T) {
    value?.let { value ->
        setValue(action(value))
    } ?: throw NullPointerException("MutableLiveData<${T::class.java}> not contain value.")
}
