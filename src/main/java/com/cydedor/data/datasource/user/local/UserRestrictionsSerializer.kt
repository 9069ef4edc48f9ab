/*
 * Writes and reads the models-layer UserRestrictions with kotlinx.serialization as a structure of
 * three booleans, addressed by element indices 0 to 2 in descriptor order. deserialize accepts
 * elements in any order the decoder reports, leaves absent ones false, and then sets them on a new
 * mutable UserRestrictions.
 */
package com.cydedor.data.datasource.user.local

import com.cydedor.models.user.UserRestrictions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UserRestrictionsSerializer : KSerializer<UserRestrictions>{
    override fun serialize(encoder: Encoder, value: UserRestrictions){

        // The getter builds a new descriptor on each access, so it is read once here and reused
        // for the whole structure.
        val descriptor = descriptor
        val tv = encoder.beginStructure(descriptor)
        tv.encodeBooleanElement(descriptor, 0, value.isWarnOnLogin)
        tv.encodeBooleanElement(descriptor, 1, value.isWarnOnMoneyTransfer)
        tv.encodeBooleanElement(descriptor, 2, value.isRestrictMoneyTransfers)
        tv.endStructure(descriptor)

    }
    override fun deserialize(decoder: Decoder): UserRestrictions {
        var warnOnLogin = false
        var warnOnMoneyTransfer = false
        var restrictMoneyTransfers = false

        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        // Repeats until DECODE_DONE. Any index other than 0, 1 or 2 throws IllegalStateException
        // through error.
        loop@ while (true) {
            val i = dec.decodeElementIndex(descriptor)
            when (i) {
                0 -> warnOnLogin = dec.decodeBooleanElement(descriptor, 0)
                1 -> warnOnMoneyTransfer = dec.decodeBooleanElement(descriptor, 1)
                2 -> restrictMoneyTransfers = dec.decodeBooleanElement(descriptor, 2)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> error("Unexpected index $i")
            }
        }

        // For example, input holding only warnOnLogin=true yields true, false, false.
        val restrictions = UserRestrictions().apply {
            this.isWarnOnLogin = warnOnLogin
            this.isWarnOnMoneyTransfer = warnOnMoneyTransfer
            this.isRestrictMoneyTransfers = restrictMoneyTransfers
        }
        dec.endStructure(descriptor)

        return restrictions
    }
    /**
     * Element positions here define the indices used in serialize and deserialize, so reordering
     * them changes which flag each field maps to.
     */
    override val descriptor: SerialDescriptor get() = buildClassSerialDescriptor("UserRestrictions") {
        element<Boolean>("warnOnLogin")
        element<Boolean>("warnOnMoneyTransfer")
        element<Boolean>("restrictMoneyTransfers")
    }
}
