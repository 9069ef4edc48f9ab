package com.daldario.cloud.integration.bold.visitorapi.json

/**
 * The visitor API reads and writes its payloads with the platform's org.json classes.
 */
typealias JSONObject = org.json.JSONObject

/**
 * The matching org.json alias for lists, such as form options.
 */
typealias JSONArray = org.json.JSONArray
