/*
 * Room queries over stored ticket statuses: single inserts and deletes, clearing the whole table,
 * and lookups by ticketId, by tid, or by a list of ticket types.
 */
package com.cydedor.data.db.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity

@Dao
interface TicketStatusDao {

    /**
     * Room's default conflict strategy is abort, so inserting a row that clashes with an existing
     * primary key throws.
     */
    @Insert
    suspend fun insertTicketStatus(ticketStatus: TicketStatusEntity)

    @Delete
    suspend fun delete(item: TicketStatusEntity)

    @Query("DELETE FROM TicketStatusEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM TicketStatusEntity")
    suspend fun getAllTicketStatuses(): List<TicketStatusEntity>

    /**
     * Returns null when no row has this ticketId.
     */
    @Query("SELECT * FROM TicketStatusEntity WHERE ticketId = :ticketId")
    suspend fun getTicketStatusByTicketId(ticketId: String): TicketStatusEntity?

    @Query("SELECT * FROM TicketStatusEntity WHERE tid = :id")
    suspend fun getTicketStatusByTid(id: Long): TicketStatusEntity?

    @Query("SELECT * FROM TicketStatusEntity WHERE ticketType IN (:types)")
    suspend fun getAllTicketStatusesForTypes(types: List<String>): List<TicketStatusEntity>

}
