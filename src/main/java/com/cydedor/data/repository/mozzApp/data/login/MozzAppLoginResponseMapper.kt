/*
 * Converts a service login response into repository login data, copying the token and rebuilding
 * the participant field by field, with the service's _id becoming id on both the participant and
 * each conversation.
 */
package com.cydedor.data.repository.mozzApp.data.login

import com.cydedor.data.Mapper
import com.cydedor.data.service.model.mozzApp.login.MozzAppLoginResponse

class MozzAppLoginResponseMapper : Mapper<MozzAppLoginResponse, MozzAppLoginData> {

    override fun map(input: MozzAppLoginResponse): MozzAppLoginData = MozzAppLoginData(
        token = input.token,
        participantData = MozzAppParticipantData(
            id = input.participant._id,
            banned = input.participant.banned,
            createdAd = input.participant.createdAd,
            email = input.participant.email,
            name = input.participant.name,
            noBorder = input.participant.noBorder,
            role = input.participant.role,
            showTutorial = input.participant.showTutorial,
            special = input.participant.special,
            termsAccepted = input.participant.termsAccepted,
            conversations = input.participant.conversations?.map {
                // A null conversations list stays null rather than becoming empty; a list of two
                // service conversations yields two entries in the same order.
                MozzAppConversationData(
                    id = it._id,
                    access = it.access,
                    photoUrl = it.photoUrl,
                    subject = it.subject,
                    type = it.type,
                )
            }
        )
    )
}
