/*
 * Holds only the bonus id; the data class gives value equality.
 */
package com.cydedor.data.repository.casino

data class CancelOmegaBonusParams(
    val bonusId: Long
)
