/*
 * Describes a host's simulate feature; implementers must supply the how-to-play modal and its
 * allowed flag, while the other members default to no-op callbacks, an empty quota, inactive and
 * forbidden.
 */
package com.cydedor.commonui.ui.scaffold

interface SimulateProperties {
    fun showSimulateHowToPlayModal()

    fun onSimulateAccepted(): (() -> Unit) {
        return {}
    }

    fun onSimulateClicked(): (() -> Unit) {
        return {}
    }

    val simulateQuota: String
        get() = ""

    val isSimulateActive: Boolean
        get() = false

    val isSimulateForbidden: Boolean
        get() = true

    val isSimulateHowToPlayModalAllowed: Boolean
}
