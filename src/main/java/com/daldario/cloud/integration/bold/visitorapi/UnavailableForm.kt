/*
 * Form parsed from JSON that keeps Form's null tracking prefix.
 */
package com.daldario.cloud.integration.bold.visitorapi

import com.daldario.cloud.integration.bold.visitorapi.json.JSONObject

class UnavailableForm(json: JSONObject) : Form(json)
