/*
 * Keeps a short history of picked places in the database, with the newest entry stored under id 1.
 * Each add reads the stored rows, clears the table and writes every row back with new ids.
 */
package cn.seldenor.modulecommorder.tools

import app.db.HistoryAddress
import app.log.logVerbose
import cn.seldenor.baselibrary.base.BaseApplication

suspend fun addHistoryAddress(
    poiName: String?,
    poiAddress: String?,
    lat: Double?,
    lon: Double?
) {
    logVerbose("新增历史记录：$poiName----$poiAddress")
    val dao = BaseApplication.INSTANCE.getDatabase().historyAddressDao()
    val newHistoryAddressList = ArrayList<HistoryAddress>()
    // If the table is empty, the new place is just inserted under id 1.
    val oldHistoryAddressList = dao.getAll()
    if (oldHistoryAddressList.isNullOrEmpty()) {
        val contact = HistoryAddress(1)
        contact.lat = lat
        contact.lon = lon
        contact.poiName = poiName
        contact.poiAddress = poiAddress
        dao.insert(contact)
    } else {
        newHistoryAddressList.addAll(oldHistoryAddressList)
        // The rows are cleared before the rewrite so that the reused ids cannot collide with old
        // rows.
        dao.deleteAll()
        // The list is capped only when it holds exactly five rows and the name is new. For
        // example, with five old rows the last one is dropped, the new place takes id 1 and the
        // rest take ids 2 to 5.
        if (newHistoryAddressList.size == 5) {
            if (newHistoryAddressList.none { it.poiName == poiName }) {
                //集合中不存在
                newHistoryAddressList.removeAt(newHistoryAddressList.size - 1)
            }
        }
        val contact = HistoryAddress(1)
        contact.lat = lat
        contact.lon = lon
        contact.poiName = poiName
        contact.poiAddress = poiAddress
        dao.insert(contact)
        // Old rows take id j+2 and skip any row with the same poiName, so a repeated place moves
        // to id 1. For example, if B is added to [A,B,C], A gets id 2 and C gets id 4, which
        // leaves a gap.
        for (j in newHistoryAddressList.indices) {
            if (newHistoryAddressList[j].poiName != poiName) {
                val contact = HistoryAddress(j+2)
                contact.lat = newHistoryAddressList[j].lat
                contact.lon = newHistoryAddressList[j].lon
                contact.poiName = newHistoryAddressList[j].poiName
                contact.poiAddress = newHistoryAddressList[j].poiAddress
                dao.insert(contact)
            }
        }
    }
}


suspend fun getHistoryAddresses(): List<HistoryAddress>? {
    return BaseApplication.INSTANCE.getDatabase().historyAddressDao().getAll()
}
