/*
 * Room DAO whose suspend functions insert, update, delete by id or wholesale, and read
 * HistoryAddress rows, so every call has to run inside a coroutine.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/*
    获取历史地址的sql查询实现
 */
@Dao
interface HistoryAddressDao {
    @Insert
    suspend fun insert(historyAddress: HistoryAddress)

    /**
     * Returns the number of rows changed, matched by primary key, so 0 means no stored row had
     * that id.
     */
    @Update
    suspend fun update(historyAddress: HistoryAddress):Int

    @Query("DELETE FROM HistoryAddress WHERE id=:id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM HistoryAddress")
    suspend fun deleteAll()


    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM HistoryAddress WHERE id=:id")
    suspend fun getById(id: Int): HistoryAddress?

    @Query("SELECT * FROM HistoryAddress")
    suspend fun getAll(): List<HistoryAddress>
}
