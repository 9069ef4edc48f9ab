/*
 * API error carrying only a message; toUIError maps it to VIRTUAL_OFFER_NOT_AVAILABLE.
 */
package com.cydedor.data.service.exception

class VirtualOfferNotAvailableException(message: String):APIException(message)
