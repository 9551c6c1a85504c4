/*
 * Reads device identifiers from Build, system settings, telephony and the network interfaces. Each
 * reader turns a missing value, a denied permission or a caught exception into an empty string or
 * a fixed fallback instead of throwing. getMacAddress picks a MAC reader by API level, and
 * getDeviceUuid falls back on getBuildInfo.
 */
package app.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.log.logThrowable
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Random
import java.util.UUID

/**
 * Joins five Build fields with '/' in a fixed order; getDeviceUuid hashes this string into the low
 * half of its fallback UUID.
 */
fun getBuildInfo(): String {
    return Build.BRAND + '/' +//厂商
            Build.PRODUCT + '/' +//产品
            Build.DEVICE + '/' +//设备
            Build.ID + '/' +//版本号
            Build.VERSION.INCREMENTAL//版本号(增量)
}

fun getDeviceUuid(context: Context): String {
    var deviceUuid: UUID? = null
    val androidId: String? = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // A non-empty id other than the excluded constant gives a name-based MD5 UUID, which is the
    // same for the same id. The fallback mixes random ints, so it differs between calls.
    deviceUuid = if (androidId != null && androidId.isNotEmpty() && "9774d56d682e549c" != androidId) {
        UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8))
    } else {
        val random = Random()
        val id = Integer.toHexString(random.nextInt()) +
                Integer.toHexString(random.nextInt()) +
                Integer.toHexString(random.nextInt())
        UUID(id.hashCode().toLong(), getBuildInfo().hashCode().toLong())
    }
    return deviceUuid.toString()
}

/**
 * 获取 android id，获取不到时返回空字符串
 */
@SuppressLint("HardwareIds")
fun getAndroidId(context: Context): String {
    // Null, empty or a SecurityException while reading all give an empty string; the exception is
    // logged first.
    return try {
        val androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (androidId.isNullOrEmpty()) {
            ""
        } else {
            androidId
        }
    } catch (e: SecurityException) {
        logThrowable(throwable = e)
        ""
    }
}

@Deprecated(message = "Android10获取不到，已废弃")
@SuppressLint("HardwareIds")
fun getSubscriberId(context: Context): String {
    // Without the READ_PHONE_STATE grant this returns at once; with it, any exception from the
    // read is logged and gives an empty string.
    val permission = Manifest.permission.READ_PHONE_STATE
    val permissionResult = ContextCompat.checkSelfPermission(context, permission)
    if (permissionResult != PackageManager.PERMISSION_GRANTED) {
        return ""
    }

    val telephonyManager: TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return try {
        val subscriberId = telephonyManager.subscriberId ?: ""
        return if (TextUtils.isEmpty(subscriberId)) {
            ""
        } else subscriberId
    } catch (e: Exception) {
        logThrowable(throwable = e)
        ""
    }
}

@SuppressLint("HardwareIds")
fun getWifiMacAddress(context: Context): String {
    return try {
        val wifi: WifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info: WifiInfo = wifi.connectionInfo
        return info.macAddress ?: ""
    } catch (e: Exception) {
        logThrowable(throwable = e)
        ""
    }
}

/**
 * 获取 wlan0 接口的 Mac 地址
 *
 * @return String mac地址, 找不到 wlan0 时返回 02:00:00:00:00:00
 */
@SuppressLint("DefaultLocale")
fun getWlanMacAddress(): String {
    try {
        // Only the interface named wlan0, in any case, is read. No such interface, or a
        // SocketException, falls through to 02:00:00:00:00:00.
        for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue
            val macBytes = nif.hardwareAddress
            if (macBytes == null) {
                return ""//no mac address
            }
            val res1 = StringBuilder()
            for (b in macBytes) {
                // Each byte becomes two upper-case hex digits and a colon, with negative bytes
                // shown as unsigned. Bytes 0x0A and -1 give "0A:FF:", which is trimmed and
                // lower-cased to "0a:ff".
                res1.append(String.format("%02X:", b))
            }
            if (res1.isNotEmpty()) {
                res1.deleteCharAt(res1.lastIndex)
            }
            return res1.toString().toLowerCase()
        }
    } catch (ex: SocketException) {
        logThrowable(throwable = ex)
    }
    return "02:00:00:00:00:00"
}

@SuppressLint("HardwareIds")
fun getMacAddress(context: Context): String {
    // Below API 23 the WifiManager reader is used; from 23 on, the wlan0 scan is used.
    val macAddress: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        getWifiMacAddress(context)
    } else {
        getWlanMacAddress()
    }
    return macAddress
}
