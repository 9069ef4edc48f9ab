/*
 * Persists a typed value T, plus optional metadata V, as individual SharedPreferences entries
 * described by field specs, with encryption applied per field. Subclasses supply the specs, and
 * the same lists drive load, save, clear and observe. load reads every spec into a map keyed by
 * preferencesKey and hands it to factory to build the result. save writes each spec's extracted
 * value, and clear removes the specs flagged for clearing. observe re-runs load whenever a
 * monitored key changes.
 */
package com.cydedor.data.datasource

import android.content.SharedPreferences
import android.util.Log
import com.cydedor.data.datasource.exception.DataSourceException
import com.cydedor.data.datasource.exception.FailedReadingLocalData
import com.cydedor.data.service.Result
import com.cydedor.data.utility.encryptAndStore
import com.cydedor.data.utility.generateKeystoreKey
import com.cydedor.data.utility.isKeystoreKeyGenerated
import com.cydedor.data.utility.remove
import com.cydedor.data.utility.retrieve
import com.cydedor.data.utility.retrieveAndDecrypt
import com.cydedor.data.utility.store
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/**
 * T is the value that factory builds from the raw map and that the standard specs extract from. V
 * is only the input to the metadata specs' extractors.
 */
abstract class BaseSharedPreferencesDataSource<T : Any, V>(
    private val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val factory: (Map<String, Any?>) -> Result<T, DataSourceException>
) {
    protected abstract val TAG: String
    protected abstract val fields: List<FieldSpec<T, *>>
    /**
     * This is a suspend function rather than a property, so it is evaluated again on every load,
     * save and clear call.
     */
    protected open suspend fun getMetadataFields(): List<FieldSpec<V, *>> = emptyList()

    /**
     * These hooks default to no-ops. save and clear call them last, after the spec entries have
     * been written or removed.
     */
    protected open suspend fun storeDataOld(data: T) {}
    protected open suspend fun clearDataOld() {}

    /**
     * Read failures do not propagate from here. Any exception, thrown by a retrieve call or by
     * factory, becomes a FailedReadingLocalData error result.
     */
    internal suspend fun load(): Result<T, DataSourceException> = withContext(ioDispatcher) {
        // The keystore key is ensured before any encrypted field is read, in the same way save
        // ensures it before writing.
        if (!isKeystoreKeyGenerated()) {
            TAG.logd("load() :: missing keystore key")
            generateKeystoreKey()
        }

        return@withContext try {
            val params = mutableMapOf<String, Any?>()

            TAG.logd("load() :: loading standard fields")
            fields.forEach { spec ->
                params[spec.preferencesKey] = if (spec.isEncrypted) {
                    sharedPreferences.retrieveAndDecrypt(spec.preferencesKey, spec.type)
                } else {
                    sharedPreferences.retrieve(spec.preferencesKey, spec.type)
                }
            }

            TAG.logd("load() :: loading metadata fields")
            // Metadata values go into the same map after the standard ones. A metadata spec that
            // shares a preferencesKey with a standard field therefore overwrites that entry.
            getMetadataFields().forEach { spec ->
                params[spec.preferencesKey] = if (spec.isEncrypted) {
                    sharedPreferences.retrieveAndDecrypt(spec.preferencesKey, spec.type)
                } else {
                    sharedPreferences.retrieve(spec.preferencesKey, spec.type)
                }
            }

            TAG.logd("load() :: creating result")
            // factory alone decides whether the collected map yields a value or an error.
            factory.invoke(params)
        } catch (exception: Exception) {
            Log.e(TAG, "load() :: failed loading data ${exception}")
            Result.error(FailedReadingLocalData("Exception while reading from preferences $exception"))
        }
    }

    /**
     * Unlike load, this method has no try/catch, so storage exceptions reach the caller.
     */
    internal suspend fun save(data: T, metadata: V? = null) {
        withContext(ioDispatcher) {
            if (!isKeystoreKeyGenerated()) {
                TAG.logd("save() :: missing keystore key")
                generateKeystoreKey()
            }

            TAG.logd("save() :: saving standard fields")
            fields.forEach { spec ->
                val value = spec.extractor(data)
                if (spec.isEncrypted) {
                    sharedPreferences.encryptAndStore(spec.preferencesKey, value, spec.type)
                } else {
                    sharedPreferences.store(spec.preferencesKey, value, spec.type)
                }
            }

            // When metadata is null, only the standard fields are written and existing metadata
            // entries stay untouched.
            metadata?.let {
                TAG.logd("save() :: saving metadata fields")
                getMetadataFields().forEach { spec ->
                    val value = spec.extractor(metadata)
                    if (spec.isEncrypted) {
                        sharedPreferences.encryptAndStore(spec.preferencesKey, value, spec.type)
                    } else {
                        sharedPreferences.store(spec.preferencesKey, value, spec.type)
                    }
                }
            }

            TAG.logd("save() :: storing old data")
            storeDataOld(data)
        }
    }

    /**
     * Only specs with shouldBeCleared are removed; every other entry survives. No keystore key
     * check happens here.
     */
    internal suspend fun clear() {
        withContext(ioDispatcher) {
            TAG.logd("clear() :: clearing standard fields")
            fields.forEach { spec ->
                if (spec.shouldBeCleared) {
                    sharedPreferences.remove(spec.preferencesKey, spec.isEncrypted)
                }
            }

            TAG.logd("clear() :: clearing metadata fields")
            getMetadataFields().forEach { spec ->
                if (spec.shouldBeCleared) {
                    sharedPreferences.remove(spec.preferencesKey, spec.isEncrypted)
                }
            }

            TAG.logd("clear() :: clearing old data")
            clearDataOld()
        }
    }

    internal fun observe(): Flow<Result<T, DataSourceException>> = callbackFlow {
        // Only standard field keys are watched, so a change to a metadata key alone does not
        // trigger a reload.
        val keysToMonitor = fields.map { it.preferencesKey }.toSet()

        // A null key means the preferences were cleared, so reload in that case as well
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || keysToMonitor.contains(key)) {
                // Each change launches a separate coroutine in the flow's scope, because the
                // listener callback itself cannot suspend.
                launch { send(load()) }
            }
        }

        // The current state is emitted once before any change arrives.
        launch { send(load()) }

        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The flow stays open until the collector cancels, and only then is the listener
        // unregistered.
        awaitClose { sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.conflate().buffer().flowOn(ioDispatcher)
}
