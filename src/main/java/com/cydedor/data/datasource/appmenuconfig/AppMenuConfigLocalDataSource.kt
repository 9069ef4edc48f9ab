/*
 * Reads the bundled menu configuration from the app's assets and decodes it with the injected Json
 * instance. If reading or decoding fails, it falls back to an empty AppMenuConfigResponse.
 */
package com.cydedor.data.datasource.appmenuconfig

import android.content.res.AssetManager
import android.util.Log

import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse
import com.cydedor.data.utility.readFile

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Singleton
class AppMenuConfigLocalDataSource @Inject constructor(
    private val assetManager: AssetManager,
    private val json: Json
) {

    var cachedConfig: AppMenuConfigResponse? = null

    companion object {
        private const val TAG = "AppMenuConfigLocalDataSource"
        private const val CONFIG_FILE_NAME = "app_menu_config.json"
    }


    /**
     * Any exception, such as a missing asset or malformed JSON, is logged as a warning and
     * swallowed, so callers always get a config object.
     */
    fun getDefaultConfig(): AppMenuConfigResponse {
        return try {
            val configJsonString = assetManager.readFile(CONFIG_FILE_NAME)
            json.decodeFromString(AppMenuConfigResponse.serializer(), configJsonString)

        } catch (e: Exception) {
            Log.w(
                TAG,
                "Failed to load local AppMenuConfig. Using empty config.",
                e
            )
            AppMenuConfigResponse()
        }
    }
}
