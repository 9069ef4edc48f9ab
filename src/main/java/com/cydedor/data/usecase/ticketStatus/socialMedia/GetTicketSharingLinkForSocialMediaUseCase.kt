/*
 * Builds the URL for sharing a ticket on social media from the remote ticket share config. Sport
 * and uber sport tickets prefer the share-code base URL plus their share code. Lotto tickets, and
 * sport tickets that lack a share code or a share-code URL, use the status base URL plus the
 * ticket id. Other ticket types, or a missing base URL, yield a missing-parameters error.
 */
package com.cydedor.data.usecase.ticketStatus.socialMedia

import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.mybets.models.enums.TicketType
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketShareConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTicketSharingLinkForSocialMediaUseCase @Inject constructor(
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase
) : ParameterizedUseCase<TicketSharingLinkParams, String> {

    /**
     * A failed config fetch falls back to a default-constructed config. The config error is
     * therefore not returned; the outcome then depends on that default's URL fields.
     */
    private suspend fun getSharingConfig(): TicketShareConfigData {
        val config = getTicketShareConfigUseCase.execute()
        return if (config.isSuccess) {
            config.data
        } else {
            TicketShareConfigData()
        }
    }

    override suspend fun execute(params: TicketSharingLinkParams): Result<String, UIError> {
        val config = getSharingConfig()
        val isShareCodeTicket = listOf(TicketType.SPORT_BETTING, TicketType.UBER_SPORT_BETTING).contains(params.ticketType)
        if (!isShareCodeTicket && params.ticketType != TicketType.LOTTO ) {
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }
        // Example: SPORT_BETTING with shareCode "ABC" and both URLs set takes the share-code URL.
        // With an empty shareCode it takes the status URL.
        val baseUrl = if (isShareCodeTicket && !params.shareCode.isNullOrEmpty() && !config.sharingShareCodeBaseUrl.isNullOrEmpty()) {
            config.sharingShareCodeBaseUrl
        } else {
            config.sharingStatusBaseUrl
        }
        // Only the status URL can be null here, since the share-code branch requires a non-empty
        // value.
        if (baseUrl == null) {
            return Result.error(UIError.DataSourceError(DataErrorType.MISSING_PARAMETERS))
        }
        // Repeats the baseUrl condition, so the appended suffix matches the chosen base URL.
        val urlToShare = if (isShareCodeTicket && !params.shareCode.isNullOrEmpty() && !config.sharingShareCodeBaseUrl.isNullOrEmpty()) {
            baseUrl + params.shareCode
        } else {
            baseUrl + params.tid
        }
        return Result.success(urlToShare)
    }
}
