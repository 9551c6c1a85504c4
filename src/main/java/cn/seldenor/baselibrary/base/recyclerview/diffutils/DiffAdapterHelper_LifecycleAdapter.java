/*
 * Routes lifecycle events to a DiffAdapterHelper: only ON_DESTROY is handled, by calling its
 * onDestroy, and calls flagged onAny return at once.
 */
package cn.seldenor.baselibrary.base.recyclerview.diffutils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DiffAdapterHelper_LifecycleAdapter implements GeneratedAdapter {
    public final DiffAdapterHelper mReceiver;

    public DiffAdapterHelper_LifecycleAdapter(DiffAdapterHelper receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // When a logger is given, onDestroy runs only if the logger approves the call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
