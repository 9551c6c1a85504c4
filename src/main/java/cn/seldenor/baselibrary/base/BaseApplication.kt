/*
 * Makes the application object an app-wide ViewModelStoreOwner and the holder of the Room
 * database. onCreate must run first: it sets INSTANCE, creates the store and database and starts
 * AppUtil and the logger, and the lateinit fields throw before then. ViewModels from
 * getViewModelProvider live in this single store, so each activity asking for the same class gets
 * the same instance.
 */
package cn.seldenor.baselibrary.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDexApplication
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.HistoryAddress
import app.db.HistoryAddressDao
import app.log.initLogger
import app.util.AppUtil

open class BaseApplication : MultiDexApplication(), ViewModelStoreOwner {

    companion object {

        /**
         * Suppressed because it holds the Application, which lives as long as the process; it is
         * assigned in onCreate.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var INSTANCE: BaseApplication
    }

    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null
    private fun getApplicationFrom(activity: Activity): Application {
        return activity.application ?: throw IllegalStateException("Your activity/fragment is " +
                "not yet attached to Application. You can't request ViewModel before onCreate call.")
    }
    private fun getViewModelFactory(activity: Activity): ViewModelProvider.Factory {
        val application = getApplicationFrom(activity)
        // The factory is built from the first caller's Application and cached, so later calls
        // reuse it whichever activity asks.
        return viewModelFactory ?: ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                .also { viewModelFactory = it }
    }

    fun getViewModelProvider(activity: Activity): ViewModelProvider {
        // Throws ClassCastException unless the running Application is BaseApplication or a
        // subclass; the provider uses this app-wide store, not the activity's own.
        return ViewModelProvider((activity.applicationContext as BaseApplication), (activity.applicationContext as BaseApplication).getViewModelFactory(activity))
    }



    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        mAppViewModelStore = ViewModelStore()
        AppUtil.setup(this)
        initLogger(false)
        // The store is created first, then the database; addMigrations gets no arguments, so no
        // migrations are registered for "historyDatabase.db".
        db = Room
                .databaseBuilder(applicationContext, AppDatabase::class.java, "historyDatabase.db")
                .addMigrations()
                .build()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Android only calls onTerminate in emulated processes, so AppUtil.teardown cannot be
        // relied on to run on devices.
        AppUtil.teardown(this)
    }


    open fun getDatabase(): AppDatabase {

        return db
    }

    private lateinit var db: AppDatabase

    //声明Database
    @Database(entities = arrayOf(HistoryAddress::class), version = 1)
    abstract class AppDatabase : RoomDatabase() {
        abstract fun historyAddressDao(): HistoryAddressDao
    }
}
