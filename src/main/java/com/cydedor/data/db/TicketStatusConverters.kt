/*
 * Turns ticket-status entity objects into JSON text so Room can keep each one in a single column,
 * and turns the text back into objects when rows are read. Each pair uses the same serializer in
 * both directions and the same injected Json, so text written by one method is read by its
 * partner. Malformed text makes decoding throw instead of returning a default.
 */
package com.cydedor.data.db

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.cydedor.data.db.entities.ticketstatus.CashoutEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusAdditionalTicketDetailsEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusBetRowDetailEntity
import com.cydedor.data.db.entities.ticketstatus.TicketStatusSystemDetailsEntity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Because the converter is marked as provided, Room does not create it, and an instance built with
 * the Json must be registered when the database is built.
 */
@ProvidedTypeConverter
class TicketStatusConverters(
    private val json: Json,
) {
    @TypeConverter
    fun fromTicketStatusAdditionalDetails(value: TicketStatusAdditionalTicketDetailsEntity): String =
        json.encodeToString(TicketStatusAdditionalTicketDetailsEntity.serializer(), value)

    @TypeConverter
    fun toTicketStatusAdditionalTicketDetails(value: String): TicketStatusAdditionalTicketDetailsEntity =
        json.decodeFromString(TicketStatusAdditionalTicketDetailsEntity.serializer(), value)

    @TypeConverter
    fun fromTicketStatusSystemDetails(value: TicketStatusSystemDetailsEntity): String =
        json.encodeToString(TicketStatusSystemDetailsEntity.serializer(), value)

    @TypeConverter
    fun toTicketStatusSystemDetails(value: String): TicketStatusSystemDetailsEntity =
        json.decodeFromString(TicketStatusSystemDetailsEntity.serializer(), value)

    /**
     * A list is stored as one JSON array, so an empty list becomes "[]" and is read back as an
     * empty list.
     */
    @TypeConverter
    fun fromTicketStatusBetRowDetails(value: List<TicketStatusBetRowDetailEntity>): String =
        json.encodeToString(
            serializer = ListSerializer(TicketStatusBetRowDetailEntity.serializer()),
            value
        )

    @TypeConverter
    fun toTicketStatusRowDetails(value: String): List<TicketStatusBetRowDetailEntity> =
        json.decodeFromString(
            deserializer = ListSerializer(TicketStatusBetRowDetailEntity.serializer()),
            value
        )

    /**
     * The nullable serializer writes a missing cashout as the JSON text null, not as SQL NULL, and
     * toCashoutData turns that text back into null.
     */
    @TypeConverter
    fun fromCashoutData(value: CashoutEntity?): String =
        json.encodeToString(
            serializer = CashoutEntity.serializer().nullable,
            value
        )

    @TypeConverter
    fun toCashoutData(value: String): CashoutEntity? =
        json.decodeFromString(
            deserializer = CashoutEntity.serializer().nullable,
            value
        )
}
