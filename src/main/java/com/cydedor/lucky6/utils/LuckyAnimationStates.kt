/*
 * Shared string keys for the START, COUNTDOWN and STATE animation states.
 */
package com.cydedor.lucky6.utils

const val START_STATE = "START"
const val COUNTDOWN_STATE = "COUNTDOWN"
const val STATE_STATE = "STATE"
