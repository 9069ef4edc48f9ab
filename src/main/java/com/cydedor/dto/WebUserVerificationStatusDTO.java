/*
 * Four fixed verification states a web user can be in.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public enum WebUserVerificationStatusDTO {
	NOT_VERIFIED,
	VERIFIED,
	BLOCKED,
	OTHER
}
