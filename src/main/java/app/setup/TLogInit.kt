package app.setup

import android.app.Application
import app.util.getBrand
import app.util.getModel
import app.util.getVersionName
import com.alibaba.ha.adapter.service.tlog.TLogService

/**
 * Remote logging (TLog): the session's device and app version once, then the user the following
 * lines belong to.
 */
object TLogInit {

    private const val MODULE = "TLog"

    @Volatile
    private var started = false

    @Volatile
    private var userNick = ""

    /** Opens the remote log session; a second call does nothing. */
    fun init(application: Application) {
        if (started) return
        started = true
        TLogService.logd(MODULE, "session", "${application.packageName} ${getVersionName(application)} ${getBrand()} ${getModel()} user=$userNick")
    }

    /** Binds the remote log to [phone]; lines logged from now on belong to that user. */
    fun bindUser(application: Application, phone: String) {
        if (phone == userNick) return
        userNick = phone
        TLogService.logd(MODULE, "user", "${application.packageName} user=$phone")
    }
}
