/*
 * Wraps a single payout location name, which must not be null.
 */
package com.cydedor.data.repository.payment.depozitron

data class DepozitronPayoutLocationData(val name: String)
