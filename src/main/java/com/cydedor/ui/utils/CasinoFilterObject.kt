/*
 * Holds one set of casino game filter settings: a text query, an on/off flag for each game
 * provider, a numeric min/max range and a min/max line-count range. Every default is permissive,
 * with all flags true and wide ranges. The secondary constructor copies all 25 settings from
 * another instance, so a caller can edit the copy and leave the original unchanged.
 */
package com.cydedor.ui.utils

/**
 * As a data class, equality, hashCode and copy() cover every constructor property. Two filters are
 * equal only when all settings match.
 */
data class CasinoFilterObject(
    var eko: Boolean = true,
    var query: String = "",
    var netentGames: Boolean = true,
    var microgamingGames: Boolean = true,
    var faziGames: Boolean = true,
    var greentubeGames: Boolean = true,
    var egtGames: Boolean = true,
    var pragmaticPlay: Boolean = true,
    var playNGO: Boolean = true,
    var min: Double = 0.001,
    var max: Double = 100000.0,
    var minNumOfLines: Int = 1,
    var maxNumOfLines: Int = 100000,
    var playson : Boolean = true,
    var endorphina : Boolean = true,
    var evoPlay : Boolean = true,
    var amatic:Boolean = true,
    var oryx:Boolean = true,
    var spinomenal:Boolean = true,
    var habanero:Boolean = true,
    var isoftbet : Boolean= true,
    var relax : Boolean = true,
    var spribe : Boolean = true,
    var evolution : Boolean = true,
    var expanse : Boolean = true
) {
    /**
     * Starts from the defaults and then overwrites each field. A property added to the primary
     * constructor must also be copied here, or copies keep its default.
     */
    constructor(filterObject: CasinoFilterObject) : this() {
        this.eko = filterObject.eko
        this.query = filterObject.query
        this.netentGames = filterObject.netentGames
        this.microgamingGames = filterObject.microgamingGames
        this.faziGames = filterObject.faziGames
        this.greentubeGames = filterObject.greentubeGames
        this.egtGames = filterObject.egtGames
        this.min = filterObject.min
        this.max = filterObject.max
        this.minNumOfLines = filterObject.minNumOfLines
        this.maxNumOfLines = filterObject.maxNumOfLines
        this.pragmaticPlay = filterObject.pragmaticPlay
        this.playNGO = filterObject.playNGO
        this.amatic = filterObject.amatic
        this.oryx = filterObject.oryx
        this.spinomenal = filterObject.spinomenal
        this.playson = filterObject.playson
        this.endorphina = filterObject.endorphina
        this.evoPlay = filterObject.evoPlay
        this.habanero = filterObject.habanero
        this.isoftbet = filterObject.isoftbet
        this.relax = filterObject.relax
        this.spribe = filterObject.spribe
        this.evolution = filterObject.evolution
        this.expanse = filterObject.expanse
    }

}
