/*
 * Ties RxJava subscriptions to an Android lifecycle through AutoDispose. bindLifecycle builds a
 * converter from a LifecycleOwner and an end event, and each autoDispose extension passes it to
 * as(). Subscribing through the returned proxy then disposes the subscription when that event
 * arrives.
 */
package app.rx.schedulers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.FlowableSubscribeProxy
import com.uber.autodispose.MaybeSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The event defaults to ON_DESTROY, so a subscription made in onCreate lasts until the owner is
 * destroyed.
 */
fun <T : Any> bindLifecycle(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
): AutoDisposeConverter<T> = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner, event))

/**
 * The one-argument overloads rely on bindLifecycle's default ON_DESTROY; Maybe instead puts that
 * default on its own parameter.
 */
fun <T : Any> Flowable<T>.autoDispose(
    lifecycleOwner: LifecycleOwner
) = `as`<FlowableSubscribeProxy<T>>(
    bindLifecycle<T>(lifecycleOwner)
)

fun <T : Any> Flowable<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
) = `as`<FlowableSubscribeProxy<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)

fun <T : Any> Observable<T>.autoDispose(
    lifecycleOwner: LifecycleOwner
) = `as`<ObservableSubscribeProxy<T>>(
    bindLifecycle<T>(lifecycleOwner)
)

fun <T : Any> Observable<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event
) = `as`<ObservableSubscribeProxy<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)

fun <T : Any> Maybe<T>.autoDispose(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
) = this.`as`<MaybeSubscribeProxy<T>>(
    bindLifecycle<T>(lifecycleOwner, event)
)
