/*
 * Carries the language code sent with a request for sport items.
 */
package com.cydedor.models.livebet

data class SportItemsRequest(val languageCode: String)
