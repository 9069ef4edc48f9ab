package com.cydedor.backend.domain.casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * The key of a casino wallet transaction on its platform (the fields of dto.ExtTxKey).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExtTxKey extends com.cydedor.dto.ExtTxKey {
}
