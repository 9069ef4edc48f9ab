package ixrerex.devicerisk

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Sends collected device data, with the client id and session of the options set up, to the
 * options' submit address, on a thread of its own. Without an address, or when the service does
 * not answer 2xx, the callback fails.
 */
class DeviceDataSubmitter private constructor() {

    fun submit(deviceData: Map<*, *>, callback: DeviceIntelligence.Callback<DeviceIntelligence.Response>) {
        val options = DeviceIntelligence.options
        val url = options.submitUrl
        if (url == null) {
            callback.onFailure()
            return
        }
        val payload = JSONObject().apply {
            put("clientId", options.clientId)
            put("sessionKey", options.sessionKey)
            put("environment", options.environment)
            put("data", JSONObject(deviceData.entries.associate { it.key.toString() to it.value }))
        }
        Thread {
            val success = runCatching {
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
                    connection.responseCode in 200..299
                } finally {
                    connection.disconnect()
                }
            }.getOrDefault(false)
            if (success) callback.onSuccess(DeviceIntelligence.Response()) else callback.onFailure()
        }.start()
    }

    companion object {
        @JvmStatic
        val instance = DeviceDataSubmitter()
    }
}
