/*
 * Form parsed from JSON that is tracked under "Prechat_" instead of Form's null prefix.
 */
package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

class PreChat(json: JSONObject) : Form(json) {
    override fun getTrackPrefix(): String {
        return "Prechat_" // track with "Prechat_" prefix
    }
}
