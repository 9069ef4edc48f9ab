/*
 * Form parsed from JSON whose tracking prefix is "Postchat_".
 */
package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

class PostChat(json: JSONObject) : Form(json) {
    override fun getTrackPrefix(): String {
        return "Postchat_"
    }
}
