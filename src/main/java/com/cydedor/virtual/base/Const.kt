/*
 * Shared string constants: keys naming game attributes, plus the category and provider values
 * those attributes can take.
 */
package com.cydedor.virtual.base

const val GAME_TYPE_KEY = "type"
const val GAME_NAME_KEY = "name"
const val GAME_SPORT_KEY = "sport"
const val GAME_PROVIDER_KEY = "provider"
const val GAME_PATH_KEY = "gamePath"
const val GAME_ID_KEY = "gameId"

/**
 * Soccer is its own category value, separate from the broader sports value.
 */
const val CATEGORY_SPORTS = "sports"
const val CATEGORY_RACES = "races"
const val CATEGORY_NUMBERS = "numbers"
const val CATEGORY_SOCCER = "soccer"

const val PROVIDER_INSPIRED_VIRTUALS = "inspiredVirtuals"
const val PROVIDER_BET_RADAR = "betRadar"
const val PROVIDER_GOLDEN_RACE = "goldenRace"
