/*
 * Registers an observer that passes on each Event message not yet reported as handled. The
 * observer is returned so the caller can remove it early.
 */
@file:JvmName("HelpCallViewModelKt")

package cn.seldenor.substitutecar.ui.helpcall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loading.Event

/**
 * 封装 Event 消费观察，供 Activity 中调用。
 *
 * @return 注册的 Observer，供调用方生命周期管理（可选）
 */
inline fun LiveData<Event<String>>.observeEvent(
    owner: LifecycleOwner,
    crossinline onErrorEventAction: (String) -> Unit
): Observer<Event<String>> {
    val observer = Observer<Event<String>> { event ->
        event?.getContentIfNotHandled()?.let { message ->
            onErrorEventAction.invoke(message)
        }
    }
    observe(owner, observer)
    return observer
}
