package cn.seldenor.zhaoyuncx.passenger

import android.app.Activity
import android.content.Context
import app.background.LocationBackgroundWork
import app.build.router.ModuleEntry
import app.data.cache.UserCache
import app.router.ModuleRouters
import cn.seldenor.modulecommon.services.WebSocketBackgroundWorker
import io.github.prototypez.appjoint.core.ServiceProvider

/**
 * 主工程（app 模块）对外提供的路由：首页、返回首页、登录页，以及首页的后台工作。
 */
@ServiceProvider
class AppModuleRouterImpl : ModuleEntry {

    /** Stops the main screen's background work: location and, for a logged-in user, the socket. */
    override fun release(context: Context) {
        LocationBackgroundWork.getInstance().stop()
        WebSocketBackgroundWorker.getInstance().stop()
    }

    override fun getPageClass(): Class<*> = MainActivity::class.java

    /** Starts the main screen's background work; the socket only for a logged-in user. */
    override fun init(context: Context) {
        if (!LocationBackgroundWork.isRunning()) LocationBackgroundWork.getInstance().start()
        if (UserCache.isLoggedIn() && !WebSocketBackgroundWorker.isRunning()) WebSocketBackgroundWorker.getInstance().start()
    }

    override fun navigateToHome(context: Context) {
        if (context is Activity) MainActivity.start(context) else MainActivity.startNewTask(context)
    }

    /** The main screen comes back to the front (it is single-task) and [activity] closes. */
    override fun navigateBack(activity: Activity) {
        MainActivity.start(activity)
        activity.finish()
    }

    /**
     * The login screen opens from an activity through the login module. Its callers (log out and
     * close the account in the settings) leave the account, so the stored user is cleared first
     * and the main screen comes back to the front before the login opens above it: its logged-out
     * branch (onNewIntent) stops the old user's order socket and clears the order state.
     */
    override fun toLogin(context: Context) {
        UserCache.logout()
        navigateToHome(context)
        (context as? Activity)?.let { ModuleRouters.loginModuleRouter.logout(it) }
    }
}
