/*
 * Converts a User to and from a structured format with a hand-written serializer of 21 fixed-index
 * elements. The descriptor gives each element's name and type, serialize writes the User's
 * properties under those indices, and deserialize takes indices in whatever order the decoder
 * yields them before filling a new User. The index numbers in the descriptor, the when branches
 * and the encode calls must stay in step, because each index is bound to one name in the
 * descriptor. The nested restrictions and session configuration go through their own serializers,
 * whose descriptors are embedded here.
 */
package com.cydedor.data.datasource.user.local

import com.cydedor.dto.account.SessionLimitResponse
import com.cydedor.models.user.User
import com.cydedor.models.user.UserRestrictions

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * As an object, one instance serves every call, and it holds no state between calls.
 */
object LegacyUserSerializer : KSerializer<User> {

    // Built anew on every access
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("User") {
            element<String>("sessionToken")
            element<String>("username")
            element<String>("displayName")
            element<Boolean>("clubActivated")
            element<Int>("userId")
            element<String>("identityNumber")
            element<String>("jwt")
            element<String>("loyaltyCardId")
            element<String>("omegaToken")
            element<Boolean>("dataComplete")
            element<Boolean>("askForPoliticalDataAgain")
            element<Boolean>("documentExpired")
            element<String>("email")
            element<Boolean>("playsCasino")
            element<String>("verificationStatus")
            element<Int>("countryId")
            element<String>("bankAccount")
            element<String>("bankAccountConfirmationStatus")
            // The nested descriptors come from the nested serializers, so the format sees their
            // structure.
            element("userRestrictions", UserRestrictionsSerializer.descriptor)
            element("userSessionConfiguration", UserSessionConfigurationSerializer.descriptor)
            element<String>("userVerificationStatus")
        }

    override fun deserialize(decoder: Decoder): User {
        // decodeStructure opens the composite, runs the block and ends the structure after it
        // returns, so the User built at the end of the block is the result.
        return decoder.decodeStructure(descriptor) {
            // These defaults stand when an element never appears in the input: empty strings,
            // false, 0, and null for the two nested objects. For example, input holding only
            // username yields a User with userId 0 and an empty email.
            var sessionToken = ""
            var username = ""
            var displayName = ""
            var clubActivated = false
            var userId = 0
            var identityNumber = ""
            var jwt = ""
            var loyaltyCardId = ""
            var omegaToken = ""
            var dataComplete = false
            var askForPoliticalDataAgain = false
            var documentExpired = false
            var email: String = ""
            var playsCasino = false
            var verificationStatus = ""
            var countryId = 0
            var bankAccount: String = ""
            var bankStatusConfirmationStatus: String = ""
            var userRestrictions: UserRestrictions? = null
            var userSessionConfiguration: SessionLimitResponse.SessionConfiguration? = null
            var userVerificationStatus: String = ""

            // The loop runs until the decoder reports DECODE_DONE. A key repeated in the input
            // overwrites the earlier value, since each branch simply reassigns.
            while (true) {
                // Indices may arrive in any order the format delivers them. Any value that is
                // neither 0..20 nor DECODE_DONE throws an IllegalStateException through error.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> sessionToken = decodeStringElement(descriptor, 0)
                    1 -> username = decodeStringElement(descriptor, 1)
                    2 -> displayName = decodeStringElement(descriptor, 2)
                    3 -> clubActivated = decodeBooleanElement(descriptor, 3)
                    4 -> userId = decodeIntElement(descriptor, 4)
                    5 -> identityNumber = decodeStringElement(descriptor, 5)
                    6 -> jwt = decodeStringElement(descriptor, 6)
                    7 -> loyaltyCardId = decodeStringElement(descriptor, 7)
                    8 -> omegaToken = decodeStringElement(descriptor, 8)
                    9 -> dataComplete = decodeBooleanElement(descriptor, 9)
                    10 -> askForPoliticalDataAgain = decodeBooleanElement(descriptor, 10)
                    11 -> documentExpired = decodeBooleanElement(descriptor, 11)
                    12 -> email = decodeStringElement(descriptor, 12)
                    13 -> playsCasino = decodeBooleanElement(descriptor, 13)
                    14 -> verificationStatus = decodeStringElement(descriptor, 14)
                    15 -> countryId = decodeIntElement(descriptor, 15)
                    16 -> bankAccount = decodeStringElement(descriptor, 16)
                    17 -> bankStatusConfirmationStatus = decodeStringElement(descriptor, 17)
                    // Element 18 is decoded with the same serializer whose descriptor sits at
                    // index 18, so the nested layouts match.
                    18 -> userRestrictions = decodeSerializableElement(descriptor, 18, UserRestrictionsSerializer)
                    19 -> userSessionConfiguration = decodeSerializableElement(descriptor, 19, UserSessionConfigurationSerializer)
                    20 -> userVerificationStatus = decodeStringElement(descriptor, 20)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }

            // Properties are assigned after construction through apply, so User needs a
            // no-argument constructor and mutable properties.
            User().apply {
                this.sessionToken = sessionToken
                this.username = username
                this.displayName = displayName
                this.isClubActivated = clubActivated
                this.userId = userId
                this.identityNumber = identityNumber
                this.jwt = jwt
                this.loyaltyCardId = loyaltyCardId
                this.omegaToken = omegaToken
                this.isDataComplete = dataComplete
                this.askForPoliticalDataAgain = askForPoliticalDataAgain
                this.documentExpired = documentExpired
                this.email = email
                this.playsCasino = playsCasino
                this.verificationStatus = verificationStatus
                this.countryId = countryId
                this.bankAccount = bankAccount
                this.bankAccountConfirmationStatus = bankStatusConfirmationStatus
                this.userRestrictions = userRestrictions
                this.userSessionConfiguration = userSessionConfiguration
                this.userVerificationStatus = userVerificationStatus
            }
        }
    }

    /**
     * Writes the elements in ascending index order, one call per element.
     */
    override fun serialize(encoder: Encoder, value: User) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.sessionToken)
            encodeStringElement(descriptor, 1, value.username)
            encodeStringElement(descriptor, 2, value.displayName)
            encodeBooleanElement(descriptor, 3, value.isClubActivated)
            encodeIntElement(descriptor, 4, value.userId)
            encodeStringElement(descriptor, 5, value.identityNumber)
            encodeStringElement(descriptor, 6, value.jwt)
            encodeStringElement(descriptor, 7, value.loyaltyCardId)
            encodeStringElement(descriptor, 8, value.omegaToken)
            encodeBooleanElement(descriptor, 9, value.isDataComplete)
            encodeBooleanElement(descriptor, 10, value.askForPoliticalDataAgain)
            encodeBooleanElement(descriptor, 11, value.documentExpired)
            encodeStringElement(descriptor, 12, value.email)
            encodeBooleanElement(descriptor, 13, value.playsCasino)
            encodeStringElement(descriptor, 14, value.verificationStatus)
            encodeIntElement(descriptor, 15, value.countryId)
            encodeStringElement(descriptor, 16, value.bankAccount)
            encodeStringElement(descriptor, 17, value.bankAccountConfirmationStatus)
            // A null nested object is left out instead of encoded, so the output for a User
            // without restrictions has no element 18. Reading that output back leaves the default
            // null in deserialize.
            if (value.userRestrictions != null) {
                encodeSerializableElement(descriptor, 18, UserRestrictionsSerializer, value.userRestrictions)
            }
            if (value.userSessionConfiguration != null) {
                encodeSerializableElement(descriptor, 19, UserSessionConfigurationSerializer, value.userSessionConfiguration)
            }
            // This comes after the optional elements, so index 20 is still emitted when 18 and 19
            // are skipped.
            encodeStringElement(descriptor, 20, value.userVerificationStatus)
        }
    }
}
