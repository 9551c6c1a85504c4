/*
 * Adds observeEvent, which registers an observer that passes each message from
 * getContentIfNotHandled to the callback and returns that observer so it can be removed.
 */
package cn.seldenor.privitro.ui.helpcall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loading.Event

fun LiveData<Event<String>>.observeEvent(
    owner: LifecycleOwner,
    onErrorEventAction: (String) -> Unit
): Observer<Event<String>> {
    val observer = Observer<Event<String>> {
        it?.getContentIfNotHandled()?.let { msg ->
            onErrorEventAction(msg)
        }
    }
    observe(owner, observer)
    return observer
}
