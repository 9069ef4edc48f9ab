/*
 * Filter kinds, where validOnly lets DEFAULT match any requested type.
 */
package com.cydedor.common_data.network.sportbet

enum class FilterType {
    DEFAULT,
    FAVORITES,
    SPECIALS;

    /**
     * For example, FAVORITES.validOnly(SPECIALS) is false, and DEFAULT.validOnly(SPECIALS) is
     * true.
     */
    fun validOnly(type: FilterType): Boolean = this == DEFAULT || this == type
}
