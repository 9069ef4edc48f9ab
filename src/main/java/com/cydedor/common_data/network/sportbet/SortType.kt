/*
 * Two sort orders, where toName maps each to a string, for example TIME to "BY_TIME".
 */
package com.cydedor.common_data.network.sportbet

enum class SortType {
    COMPETITION,TIME;
    fun toName(): String =  when(this) {
        COMPETITION -> "BY_COMPETITION"
        TIME -> "BY_TIME"
    }
}
