/*
 * Shared string constants for the live-bet screens: a score delimiter and two state labels.
 */
package com.cydedor.commonui.ui.screens.livebet

const val DELIMITER = ":"

const val STOPPED = "STOPPED"
const val CURRENT = "CURRENT"
