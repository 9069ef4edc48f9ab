/*
 * Request body that marks a message as deleted. A new instance already carries isDeleted as true.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PermanentlyDeleteMessageRequest {

	/**
	 * The annotations fix the JSON key as isDeleted. Jackson's default key for the is-prefixed
	 * boolean getter would be deleted. The annotation also makes Jackson use isDeleted(boolean) as
	 * the setter.
	 */
	@JsonProperty("isDeleted")
	private boolean isDeleted;

	public PermanentlyDeleteMessageRequest() {
		isDeleted = true;
	}

	@JsonProperty("isDeleted")
	public boolean isDeleted() {
		return isDeleted;
	}

	@JsonProperty("isDeleted")
	public void isDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
