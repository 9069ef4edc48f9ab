package com.cydedor.models.livebet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The home and visitor score of the current period. It is a {@link GameScore} under the name the
 * period score is read by (ScoreByPeriod, MatchGroupDTO, the live bet rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrentPeriodScore extends GameScore {
}
