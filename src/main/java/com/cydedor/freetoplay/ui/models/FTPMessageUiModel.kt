/*
 * Pairs a streak event with a visibility flag defaulting true.
 */
package com.cydedor.freetoplay.ui.models

data class FTPMessageUiModel(val message: StreakEvent, val isVisible: Boolean = true)
