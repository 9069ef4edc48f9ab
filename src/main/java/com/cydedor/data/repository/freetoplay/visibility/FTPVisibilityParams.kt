/*
 * Holds the player id for a visibility request, zero when omitted.
 */
package com.cydedor.data.repository.freetoplay.visibility

data class FTPVisibilityParams(val playerId: Long = 0)
