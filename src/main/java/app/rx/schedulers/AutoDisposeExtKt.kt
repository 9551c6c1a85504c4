package app.rx.schedulers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import r1.q.a.d
import r1.q.a.f0.g.b
import r1.q.a.h
import r1.q.a.u
import r1.q.a.x
import r1.q.a.y
import s1.b.j
import s1.b.q
import s1.b.z

/**
 * Event defaults to ON_DESTROY, which the single-argument overloads below rely on.
 */
fun <T : Any> bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): h<T> = d.a(b.i(lifecycleOwner, event))

fun <T : Any> j<T>.autoDispose(
    lifecycleOwner: LifecycleOwner
) = k<u<T>>(
    bindLifecycle<T>(lifecycleOwner)
)

fun <T : Any> j<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
) = k<u<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)

fun <T : Any> z<T>.autoDispose(
    lifecycleOwner: LifecycleOwner
) = `as`<y<T>>(
    bindLifecycle<T>(lifecycleOwner)
)

fun <T : Any> z<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
) = `as`<y<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)

/**
 * Unlike the j and z forms, one function with a default event covers both call shapes.
 */
fun <T : Any> q<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) = this.h<x<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)
