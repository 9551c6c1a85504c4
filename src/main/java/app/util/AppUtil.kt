package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hooks the application's activity lifecycle up to [ActivityHolder] for the process's lifetime.
 */
object AppUtil {

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityHolder)
    }

    fun teardown(application: Application) {
        application.unregisterActivityLifecycleCallbacks(ActivityHolder)
    }
}

/**
 * The activities that are alive, in the order they were created; the last one is current.
 */
object ActivityHolder : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /** The most recently created activity that is still alive; throws when none is. */
    fun currentActivity(): Activity = activities.last()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
