package com.daldario.cloud.integration.messenger.translations

import android.content.Context
import android.content.res.AssetManager

/**
 * File-backed data source for translations.
 *
 * Loads translation JSON from the application's `assets/` and returns it as a raw string.
 * The default file is always read, whatever language is requested.
 *
 */
@Deprecated(message = "Not required for basic language translations")
internal class TranslationsFileDataSource(val context: Context) : TranslationsDataSource {

    companion object {
        /**
         * Asset name opened for every request; the file must exist under assets/ or the read
         * throws.
         */
        const val defaultFileName = "en_us.json"
    }

    /**
     * The reader is closed by use even when readText throws, and the whole file is loaded into
     * memory as one string.
     */
    private fun AssetManager.readAssetsFile(fileName : String): String = open(fileName).bufferedReader().use{it.readText()}

    /**
     * language and domain are ignored, so every caller gets the same default file's content.
     */
    override suspend fun fetch(language: String, domain: String?): String {
         return  context.assets.readAssetsFile(defaultFileName)
    }
}
