package app.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
    历史记录实体类
*/
@Entity(
    tableName = "HistoryAddress"
)
data class HistoryAddress(
    @PrimaryKey(autoGenerate = true)
    var id: Int
) {
    @ColumnInfo(name = "POINAME")
    var poiName: String? = ""

    @ColumnInfo(name = "POIADDRESS")
    var poiAddress: String? = ""

    @ColumnInfo(name = "LAT")
    var lat: Double? = 0.0

    @ColumnInfo(name = "LON")
    var lon: Double? = 0.0

    /**
     * Two instances are equal whenever their ids match, even if name, address or coordinates
     * differ, and hashCode returns the id so hashing agrees.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else ((other is HistoryAddress) && (this.id == other.id))

    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "HistoryAddressBean(id=$id)"
    }


}
