/*
 * Holds a tid plus amount-visibility and anonymity flags, all required.
 */
package com.cydedor.data.repository.mozzApp.data.shareTicket

data class MozzAppContentData(
    val tid: String,
    val showAmounts: Boolean,
    val isAnonymus: Boolean,
)
