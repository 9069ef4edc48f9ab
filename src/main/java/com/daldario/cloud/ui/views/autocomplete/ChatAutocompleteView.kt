package com.daldario.cloud.ui.views.autocomplete

/**
 * Matches the tag the other autocomplete classes log under.
 */
private const val TAG = "autocomplete"
