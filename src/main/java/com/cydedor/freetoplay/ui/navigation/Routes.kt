/*
 * Holds the route names for the free-to-play navigation destinations, plus a history-details route
 * template that carries a prediction ID argument.
 */
package com.cydedor.freetoplay.ui.navigation

const val FTP_OFFER_ROUTE = "FTP_OFFER_ROUTE"
const val FTP_LOADER_SCREEN_ROUTE = "FTP_LOADER_SCREEN_ROUTE"
const val FTP_TUTORIAL_ROUTE = "FTP_TUTORIAL_ROUTE"
const val FTP_CLAIM_PRIZE_ROUTE = "FTP_CLAIM_PRIZE_ROUTE"
const val FTP_HISTORY_ROUTE = "FTP_HISTORY_ROUTE"
const val FTP_HISTORY_DETAILS_ROUTE = "FTP_HISTORY_DETAILS_ROUTE"

const val FTP_PREDICTION_ID_NAV = "predictionId"

/**
 * Expands to "FTP_HISTORY_DETAILS_ROUTE/{predictionId}", so the destination reads the ID from the
 * path segment named by FTP_PREDICTION_ID_NAV.
 */
const val FTP_HISTORY_DETAILS_FULL_ROUTE = "$FTP_HISTORY_DETAILS_ROUTE/{$FTP_PREDICTION_ID_NAV}"
