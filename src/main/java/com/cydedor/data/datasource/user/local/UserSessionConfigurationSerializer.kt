/*
 * Converts a SessionConfiguration to and from a structure of three Long fields, writing and
 * reading each field by a fixed element index so that any kotlinx.serialization format can store
 * it. The descriptor fixes the order of the fields. serialize writes indices 0 to 2, and
 * deserialize reads them back in whatever order the decoder reports, then builds a new object.
 */
package com.cydedor.data.datasource.user.local

import com.cydedor.dto.account.SessionLimitResponse.SessionConfiguration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal data object UserSessionConfigurationSerializer : KSerializer<SessionConfiguration> {
    /**
     * Being a getter, this builds a fresh descriptor on each access. The declaration order here
     * sets the indices 0, 1 and 2 that both methods rely on, so reordering the elements changes
     * the meaning of stored data.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("UserSessionConfiguration") {
            element<Long>("sessionDuration")
            element<Long>("pendingSessionDuration")
            element<Long>("pendingSessionActivationInterval")
        }

    override fun serialize(encoder: Encoder, value: SessionConfiguration) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.sessionDuration)
            encodeLongElement(descriptor, 1, value.pendingSessionDuration)
            encodeLongElement(descriptor, 2, value.pendingSessionActivationInterval)
        }
    }

    override fun deserialize(decoder: Decoder): SessionConfiguration {
        // A field absent from the input keeps -1, so decoding an empty structure yields a
        // configuration with all three values at -1.
        var sessionDuration: Long = -1L
        var pendingSessionDuration: Long = -1L
        var pendingSessionActivationInterval: Long = -1L

        return decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index beyond 2 raises an IllegalStateException through error().
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> sessionDuration = decodeLongElement(descriptor, 0)
                    1 -> pendingSessionDuration = decodeLongElement(descriptor, 1)
                    2 -> pendingSessionActivationInterval = decodeLongElement(descriptor, 2)
                    else -> error("Unexpected index $index")
                }
            }

            SessionConfiguration().apply {
                this.sessionDuration = sessionDuration
                this.pendingSessionDuration = pendingSessionDuration
                this.pendingSessionActivationInterval = pendingSessionActivationInterval
            }
        }
    }
}
