/*
 * Builds the locally cached remote configuration and saves new configuration to the device.
 * fetchData joins two separately stored pieces into one RemoteConfigEntity. The first is
 * application settings, which fall back to a bundled JSON asset. The second is a list of update
 * configurations kept as a JSON string. storeData writes the same two pieces under the same keys,
 * so what it saves is what later fetchData calls return.
 */
package com.cydedor.data.datasource.remoteConfig.local

import android.content.SharedPreferences
import android.content.res.AssetManager

import com.cydedor.data.datasource.LocalDataSource
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.remoteConfig.local.entities.ApplicationSettingsEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.ApplicationSettingsEntitySerializer
import com.cydedor.data.datasource.remoteConfig.local.entities.RemoteConfigEntity
import com.cydedor.data.datasource.remoteConfig.local.entities.UpdateConfigEntity
import com.cydedor.data.service.Result
import com.cydedor.data.utility.readFile
import com.cydedor.data.utility.retrieve
import com.cydedor.data.utility.store

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Preference key for the settings object, read and written with ApplicationSettingsEntity passed
 * as the type.
 */
private const val APPLICATION_SETTINGS_KEY = "APPLICATION_SETTINGS_KEY"
private const val APPLICATION_SETTINGS_ASSET_JSON_FILE_NAME = "remoteConfig.json"
private const val UPDATE_CONFIG_KEY = "UPDATE_CONFIG_KEY"

@Singleton
class RemoteConfigLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val assetManager: AssetManager,
    private val json: Json,
) : LocalDataSource<Unit, RemoteConfigEntity> {

    override fun sourcePriority(): Int = 0

    /**
     * Never returns a failure: a section that cannot be read or parsed becomes null or an empty
     * list instead.
     */
    override suspend fun fetchData(param: Unit?): Result<RemoteConfigEntity, DataSourceException> {
        // Stored settings take precedence; the bundled asset is the fallback
        val applicationSettings = sharedPreferences.retrieve(APPLICATION_SETTINGS_KEY, ApplicationSettingsEntity::class)
            ?: try {
                // The asset read blocks the calling thread inside this suspend function; the
                // annotation only silences the IDE inspection. Any error from reading or decoding,
                // including a missing asset, prints a stack trace and leaves the settings null.
                @Suppress("BlockingMethodInNonBlockingContext")
                assetManager.readFile(APPLICATION_SETTINGS_ASSET_JSON_FILE_NAME).let { json.decodeFromString(ApplicationSettingsEntitySerializer, it) }
            } catch (e:Throwable) { e.printStackTrace(); null }

        // A missing key, or stored text that does not parse as a list of UpdateConfigEntity, gives
        // an empty list rather than null.
        val updateConfigs = (sharedPreferences.retrieve(UPDATE_CONFIG_KEY, String::class) ?: "").let {
            try { json.decodeFromString<List<UpdateConfigEntity>>(it) }
            catch (e:Exception) { emptyList() }
        }

        return Result.success(
            RemoteConfigEntity(
                updateConfigResponses = updateConfigs,
                applicationSettings = applicationSettings
            )
        )
    }

    override suspend fun storeData(data: RemoteConfigEntity, param: Unit?) {
        val sp = sharedPreferences

        // Null sections are skipped, so a partial entity leaves the value already stored under
        // that key in place rather than erasing it.
        data.applicationSettings?.let{ sp.store(APPLICATION_SETTINGS_KEY, it, ApplicationSettingsEntity::class) }

        data.updateConfigResponses?.let {
            sp.store(UPDATE_CONFIG_KEY, json.encodeToString(it), String::class)
        }
    }

    override suspend fun clearData() {
        TODO("Not yet implemented")
    }

    override suspend fun clearEntry(param: Unit) {
        TODO("Not yet implemented")
    }
}
