/*
 * Body carrying the language id for a country request; Jackson skips unknown JSON fields.
 */
package com.cydedor.data.service.model.registration.register

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.serialization.Serializable

@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
  data class CountryRequest(
    val languageId: Int
)
