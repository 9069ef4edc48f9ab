package com.cydedor.greektombo.viewModel

/**
 * Game identifier, a fixed integer constant shared across this package.
 */
const val GREEK_TOMBO_GAME_ID = 26
