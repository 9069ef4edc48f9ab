/*
 * Converts the nullable service response into CurrentFTPStateData, filling missing scalars with
 * empty strings, zero or false. The map method hands nested prizes, daily offer, questions,
 * answers and match details to the member extension functions below. It also reads the message
 * list twice, so a MAX_PRIZE_WON entry both sets the alternative state and swaps in maxLevel as
 * the current level. Prizes and daily offer stay null when the response lacks them.
 */
package com.cydedor.data.repository.freetoplay.currentstate.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.repository.freetoplay.currentstate.CurrentFTPStateData
import com.cydedor.data.repository.freetoplay.currentstate.FTPAnswerData
import com.cydedor.data.repository.freetoplay.currentstate.FTPAvailablePrizeData
import com.cydedor.data.repository.freetoplay.currentstate.FTPDailyOfferData
import com.cydedor.data.repository.freetoplay.currentstate.FTPMatchDetailsData
import com.cydedor.data.repository.freetoplay.currentstate.FTPPrizesData
import com.cydedor.data.repository.freetoplay.currentstate.FTPQuestionData
import com.cydedor.data.repository.freetoplay.currentstate.Outcome
import com.cydedor.data.service.model.freetoplay.currentstate.DailyOfferResponse
import com.cydedor.data.service.model.freetoplay.currentstate.FTPAnswerResponse
import com.cydedor.data.service.model.freetoplay.currentstate.FTPAvailablePrizeResponse
import com.cydedor.data.service.model.freetoplay.currentstate.FTPMatchDetailsResponse
import com.cydedor.data.service.model.freetoplay.currentstate.FTPPrizesResponse
import com.cydedor.data.service.model.freetoplay.currentstate.FTPQuestionResponse
import com.cydedor.data.service.model.freetoplay.currentstate.GetCurrentFTPStateResponse

/**
 * If there is at least one MAX_PRIZE_WON message, ACTION_REQUIRED is returned
 * as the alternative state and maxLevel as the current level.
 */
class CurrentFTPStateResponseMapper : Mapper<GetCurrentFTPStateResponse, CurrentFTPStateData> {

    // If there is at least one MAX_PRIZE_WON message, return ACTION_REQUIRED
    private fun readMessagesForAlternativeState(messages: List<String>?): String {
        // Elvis binds tighter than >, so this reads (count ?: 0) > 0. A null message list gives 0
        // > 0, which is false, and so an empty string. Example: ["MAX_PRIZE_WON", "X"] counts 1,
        // giving ACTION_REQUIRED.
        return when (messages?.count { it == "MAX_PRIZE_WON" } ?:  0 > 0) {
            true -> "ACTION_REQUIRED"
            false -> ""
        }
    }

    // If there is at least one MAX_PRIZE_WON message, return maxLevel
    private fun readMessagesForCurrentLevel(messages: List<String>?, maxLevel: Int?, currentLevel: Int?): Int? {
        // With the message present, maxLevel 5 and currentLevel 3 yield 5. If maxLevel is null,
        // the result is null and map turns it into 0.
        return when(messages?.count { it == "MAX_PRIZE_WON" } ?: 0 > 0) {
            true -> maxLevel
            false -> currentLevel
        }

    }

    /**
     * The two message readers get the raw nullable list, while the stored messages field defaults
     * to an empty list.
     */
    override fun map(input: GetCurrentFTPStateResponse): CurrentFTPStateData {
        return CurrentFTPStateData(
            currentState = input.currentState ?: "",
            alternativeCurrentState = readMessagesForAlternativeState(input.messages),
            availableActions = input.availableActions ?: emptyList(),
            currentLevel = readMessagesForCurrentLevel(input.messages, input.maxLevel, input.currentLevel) ?: 0,
            currentProgress = input.currentProgress ?: 0,
            maxLevel = input.maxLevel ?: 0,
            isMaxPrizeWon = input.isMaxPrizeWon ?: false,
            numberOfMatchesToPlay = input.numberOfMatchesToPlay ?: 0,
            numberOfMatchesToOffer = input.numberOfMatchesToOffer ?: 0,
            usedJokers = input.usedJokers ?: 0,
            totalJokerCount = input.totalJokerCount ?: 0,
            prizes = input.prizes?.toFTPPrizesData(),
            dailyOffer = input.dailyOffer?.toFTPDailyOfferData(),
            messages = input.messages ?: emptyList()
        )
    }

    /**
     * Unlike the nested lists below, availablePrizes is mapped with no null fallback; missing
     * counters become 0.
     */
    internal fun FTPPrizesResponse.toFTPPrizesData(): FTPPrizesData {
        return FTPPrizesData(
            claimedPrizes = this.claimedPrizes ?: 0,
            totalPrizesCount = this.totalPrizesCount ?: 0,
            availablePrizes = this.availablePrizes.map { it.toFTPAvailablePrizeData() }
        )
    }

    /**
     * id is copied as is; a missing type becomes an empty string and a missing amount becomes 0.0.
     */
    internal fun FTPAvailablePrizeResponse.toFTPAvailablePrizeData(): FTPAvailablePrizeData {
        return FTPAvailablePrizeData(
            id = this.id,
            type = this.type ?: "",
            amount = this.amount ?: 0.0
        )
    }

    /**
     * A null questions list yields an empty list, so consumers can iterate it without checks.
     */
    internal fun DailyOfferResponse.toFTPDailyOfferData(): FTPDailyOfferData {
        return FTPDailyOfferData(
            offerId = this.offerId,
            questions = this.questions?.map { it.toFTPQuestionData() } ?: emptyList()
        )
    }

    /**
     * status is passed through with no default. A missing selectedOutcome maps to ACTIVE, and
     * absent matchDetails stays null.
     */
    internal fun FTPQuestionResponse.toFTPQuestionData(): FTPQuestionData {
        return FTPQuestionData(
            questionId = this.questionId,
            text = this.text ?: "",
            status = this.status,
            outcome = this.selectedOutcome?.toOutcome() ?: Outcome.ACTIVE,
            matchDetails = this.matchDetails?.toFTPMatchDetailsData(),
            answers = this.answers?.map { it.toFTPAnswerData() } ?: emptyList()
        )
    }

    /**
     * Matching is exact and case-sensitive: "WINNER" gives WON, and both "LOSER" and "LOOSER" give
     * LOST. Anything else, such as "winner", falls back to ACTIVE.
     */
    internal fun String.toOutcome(): Outcome {
        return when(this) {
            "WINNER" -> Outcome.WON
            "LOSER", "LOOSER" -> Outcome.LOST
            else -> Outcome.ACTIVE
        }
    }

    /**
     * Missing flags default to false, so an answer with no data reads as unselected and not
     * correct.
     */
    internal fun FTPAnswerResponse.toFTPAnswerData(): FTPAnswerData {
        return FTPAnswerData(
            answerId = this.answerId,
            text = this.text ?: "",
            isSelected = this.isSelected ?: false,
            isCorrect = this.isCorrect ?: false,
        )
    }


    /**
     * sportId falls back to -1 rather than 0 when missing, while startTime keeps its null.
     */
    internal fun FTPMatchDetailsResponse.toFTPMatchDetailsData(): FTPMatchDetailsData {
        return FTPMatchDetailsData(
            home = this.home ?: "",
            away = this.away ?: "",
            startTime = this.startTime,
            competition = this.competition ?: "",
            sport = this.sport ?: "",
            sportId = this.sportId ?: -1
        )
    }
}
