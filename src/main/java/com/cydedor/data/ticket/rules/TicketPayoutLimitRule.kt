/*
 * Resolves the highest sport payout allowed for a given row count from the repository's limits,
 * falling back to the configured maxSportPayout; a result of 0.0 means uncapped.
 */
package com.cydedor.data.ticket.rules

import com.cydedor.data.repository.entities.TicketLimitsRepository
import com.cydedor.dto.Limit
import com.cydedor.models.update.ApplicationSettings
import javax.inject.Inject

class TicketPayoutLimitRule @Inject constructor(
    private val limitsRepository: TicketLimitsRepository,
    private val remoteConfig: ApplicationSettings?
) {
    /**
     * The repository is queried again on each access.
     */
    private val limits: Array<Limit> get() = limitsRepository.getLimits()

    /**
     * Picks the limit with the largest numberOfRows not above rowNumber. Example: limits at 1 and
     * 5 rows with a rowNumber of 3 select the 1-row limit. No match or a non-positive limit falls
     * back to the setting.
     */
    fun getMaxSportPayoutForRow(rowNumber: Int): Double {
        if (limits.isNotEmpty()) {
            return limits
                .filter { it.numberOfRows <= rowNumber }
                .maxByOrNull { it.numberOfRows }
                ?.payoutLimit
                ?.takeIf { it > 0 }
                ?: (remoteConfig?.maxSportPayout?.takeIf { it > 0 } ?: 0.0)
        }
        return (remoteConfig?.maxSportPayout?.takeIf { it > 0 } ?: 0.0)
    }


}
