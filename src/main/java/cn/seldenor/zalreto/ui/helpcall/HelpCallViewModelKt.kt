/*
 * Lifecycle-aware observing for one-shot string events, as used for the help-call error messages.
 * Each Event is unwrapped once and its message handed to the callback.
 */
@file:JvmName("HelpCallViewModelKt")

package cn.seldenor.zalreto.ui.helpcall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loading.Event

/**
 *错误事件处理
 * */
inline fun LiveData<Event<String>>.observeEvent(owner: LifecycleOwner, crossinline onErrorEventAction: (String) -> Unit): Observer<Event<String>> {
    // The callback runs only when getContentIfNotHandled returns content; a null event or an empty
    // result is skipped.
    val observer: Observer<Event<String>> = Observer { event ->
        event?.getContentIfNotHandled()?.let { onErrorEventAction(it) }
    }
    observe(owner, observer)
    // The observer is returned so a caller can remove it later; HelpCallActivity does not keep it.
    return observer
}
