/*
 * Gives each ticket kind a value string and a separate key used for saved amounts.
 */
package com.cydedor.commonui.ui.scaffold

enum class TicketType(val value: String, val saveAmountKey: String) {
    SPORT("SPORT_BETTING", "SPORTBET"),
    LIVE("LIVEBET", "LIVEBET"),
    LOTTO("LOTTO", "LOTTO"),
    VIRTUALS("VFL","VIRTUALS"),
    /**
     * GREEK_TOMBO has the same value as LOTTO, so only saveAmountKey tells the two apart.
     */
    GREEK_TOMBO("LOTTO","GREEK_TOMBO"),
    LUCKY_6("LUCKY6","LUCKY_6");
}
