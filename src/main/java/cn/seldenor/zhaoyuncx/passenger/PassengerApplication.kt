package cn.seldenor.zhaoyuncx.passenger

import app.setup.AppInit
import cn.seldenor.baselibrary.base.BaseApplication

/**
 * The host application: the base application's set-up, then the module applications.
 */
class PassengerApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        AppInit.onCreate(this)
    }
}
