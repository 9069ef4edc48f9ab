package com.cydedor.backend.domain.loto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The even and odd ball counts of the statistics period (the fields of dto.BallParityStatistics).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BallParityStatistics extends com.cydedor.dto.BallParityStatistics {
}
