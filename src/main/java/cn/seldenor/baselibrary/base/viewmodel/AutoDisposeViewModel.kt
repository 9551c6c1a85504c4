/*
 * Lets RxJava streams in a ViewModel be scoped with AutoDispose. A BehaviorSubject starts at
 * CREATED and receives CLEARED from onCleared. The mapper pairs CREATED with CLEARED, so any
 * stream bound while the ViewModel is alive is disposed when it is cleared. requestScope builds
 * that scope from lifecycle(), correspondingEvents() and peekLifecycle().
 */
package cn.seldenor.baselibrary.base.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import com.uber.autodispose.lifecycle.LifecycleScopes
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

open class AutoDisposeViewModel : ViewModel(), LifecycleScopeProvider<AutoDisposeViewModel.ViewModelEvent> {

    companion object {
        @JvmStatic
        private val clearMapper: CorrespondingEventsFunction<ViewModelEvent> = ViewModelEventMapper()
    }

    enum class ViewModelEvent {
        CREATED, CLEARED
    }

    private class ViewModelEventMapper : CorrespondingEventsFunction<ViewModelEvent> {
        /**
         * Binding while the last event is CLEARED throws LifecycleEndedException, so streams bound
         * after clearing fail instead of never ending.
         */
        override fun apply(event: ViewModelEvent): ViewModelEvent {
            return when (event) {
                ViewModelEvent.CREATED -> ViewModelEvent.CLEARED
                else -> throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
            }
        }
    }

    /**
     * Starting at CREATED lets streams bind right after construction, and peekLifecycle has a
     * value from the start.
     */
    private val lifecycleEvents: BehaviorSubject<ViewModelEvent> = BehaviorSubject.createDefault(ViewModelEvent.CREATED)

    override fun lifecycle(): Observable<ViewModelEvent> {
        // hide() keeps callers from casting back to the subject and pushing events.
        return lifecycleEvents.hide()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> = clearMapper

    override fun peekLifecycle(): ViewModelEvent? {
        return lifecycleEvents.value
    }

    fun emitCreated() {
        lifecycleEvents.onNext(ViewModelEvent.CREATED)
    }

    @CallSuper
    override fun onCleared() {
        // This is emitted before super so that bound streams end as clearing starts. Overrides
        // must call super, or the streams never get CLEARED.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED)
        super.onCleared()
    }

    override fun requestScope(): CompletableSource {
        return LifecycleScopes.resolveScopeFromLifecycle(this)
    }
}
