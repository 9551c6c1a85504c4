/*
 * Collects shared constants: string keys for stored user, location and flag values, two base URLs,
 * numeric settings held as strings, integer type codes, channel type and key pairs, and
 * notification ids. All are const vals, so their values are copied into each caller at compile
 * time, and any change needs those callers rebuilt.
 */
package app.constants

object AppConstants {
    const val keyUid = "uid"
    const val keyToken = "token"

    const val keyPersonalInfo = "personal_info"
    const val keyMobilePhone = "mobile_phone"
    const val keyRealName = "real_name"
    const val keyIdentityCard = "identity_card"
    const val keyAvatar = "avatar"

    const val keyIsFirstRunLead = "isFirstRunLead"
    const val keyIsFirstShowAgreement = "isFirstShowAgreement"
    const val keyIsFirstLogin = "isFirstLogin"
    const val keyUpdateDes = "update_des"
    const val keyIsLoginReportLog = "isLoginReportLog"
    const val keyPushDeviceId = "pushDeviceId"
    const val keyIsShakeOpen = "isShakeOpen"
    const val keyIsPushOpen = "isPushOpen"
    const val keyLon = "lon"
    const val keyLat = "lat"
    const val keyCity = "city"
    const val keyCurrCityCode = "currCityCode"
    const val keyAdCode = "adCode"
    const val keyAddress = "address"
    const val keyDeviceUuid = "DeviceUUId"

    const val keyBlob = "UFRBWEk="
    const val constant1425 = 1425
    const val demoBaseUrl = "https://demo.appvendor.example/"
    const val testBaseUrl = "https://test.rideservice.example/"
    const val setting15 = "15"
    const val setting60 = "60"
    const val setting0 = "0"
    const val setting3 = "3"
    /**
     * Holds the same "60" as setting60, but the two are independent, so editing one does not
     * change the other.
     */
    const val setting60Alt = "60"
    const val setting4 = "4"
    const val setting5 = "5"
    const val setting8 = "8"
    const val setting9 = "9"
    const val type2 = 2
    const val type4 = 4
    const val type3 = 3
    const val type6 = 6
    const val type8 = 8
    const val type9 = 9
    const val type5 = 5
    /**
     * The only type code that CallCarBridge.canHandle accepts, which makes it the code that
     * selects the call-car fragment.
     */
    const val typeCallCar = 10
    const val type11 = 11
    const val pushChannelType = "1"
    const val pushChannelKey = "push_channel"
    const val serviceChannelType = "2"
    const val serviceChannelKey = "service_channel"
    const val notificationId4113 = 4113
    const val notificationId4114 = 4114
    const val notificationId4115 = 4115
    const val notificationId4116 = 4116
}
