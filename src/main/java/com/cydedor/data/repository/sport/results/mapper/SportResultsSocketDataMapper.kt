/*
 * Turns a raw socket payload into the use-case SocketPayloadData by converting its topic and
 * payload type to their use-case enums and passing the data through as it is. map applies the two
 * private converters independently, and only the payload type can end up null.
 */
package com.cydedor.data.repository.sport.results.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.service.socket.RawPayloadResponse
import com.cydedor.data.service.socket.SocketPayloadTypeResponse
import com.cydedor.data.service.socket.SocketPushTopic
import com.cydedor.data.usecase.sport.common.SocketPayloadData
import com.cydedor.data.usecase.sport.common.SocketPayloadTypeData
import com.cydedor.data.usecase.sport.common.SocketPushTopicData

class SportResultsSocketDataMapper : Mapper<RawPayloadResponse, SocketPayloadData> {

    /**
     * Unlike convertTopic, this has an else branch: a null payload type, or any response value not
     * listed here, maps to null rather than failing to compile.
     */
    private fun convertPayloadType(payloadType: SocketPayloadTypeResponse?): SocketPayloadTypeData? {
        return when(payloadType) {
            SocketPayloadTypeResponse.MATCH_STATUS -> SocketPayloadTypeData.MATCH_STATUS
            SocketPayloadTypeResponse.ODD_CHANGE -> SocketPayloadTypeData.ODD_CHANGE
            SocketPayloadTypeResponse.BET_STOP -> SocketPayloadTypeData.BET_STOP
            SocketPayloadTypeResponse.BET_START -> SocketPayloadTypeData.BET_START
            SocketPayloadTypeResponse.TICKET_STATUS -> SocketPayloadTypeData.TICKET_STATUS
            SocketPayloadTypeResponse.TICKET_ODD_STATUS -> SocketPayloadTypeData.TICKET_ODD_STATUS
            SocketPayloadTypeResponse.CASH_OUT -> SocketPayloadTypeData.CASH_OUT
            SocketPayloadTypeResponse.TICKET_PAYIN_ACK -> SocketPayloadTypeData.TICKET_PAYIN_ACK
            SocketPayloadTypeResponse.TICKET_VERIFICATION_ACK -> SocketPayloadTypeData.TICKET_VERIFICATION_ACK
            SocketPayloadTypeResponse.ACTIVATE_MATCH -> SocketPayloadTypeData.ACTIVATE_MATCH
            SocketPayloadTypeResponse.NEW_MATCH -> SocketPayloadTypeData.NEW_MATCH
            else -> null
        }
    }

    /**
     * The parameter is non-null and the when has no else, so every topic maps, and a new
     * SocketPushTopic value must be added here before the code compiles.
     */
    private fun convertTopic(topic: SocketPushTopic): SocketPushTopicData {
        return when(topic) {
            SocketPushTopic.TOPIC_TO_ALL -> SocketPushTopicData.TOPIC_TO_ALL
            SocketPushTopic.QUEUE_TO_USER -> SocketPushTopicData.QUEUE_TO_USER
        }
    }

    override fun map(input: RawPayloadResponse): SocketPayloadData {
        return SocketPayloadData(
            topic = convertTopic(input.topic),
            payloadType = convertPayloadType(input.payloadType),
            data = input.data
        )
    }
}
