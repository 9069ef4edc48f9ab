package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * How often a ball was drawn and missed in the statistics period (the fields of dto.BallPickStatistic).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BallPickStatistic extends com.cydedor.dto.BallPickStatistic {
}
