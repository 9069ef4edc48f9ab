/*
 * Maps a free-to-play game info entity to and from shared preference entries. The class hands its
 * base a factory that rebuilds the entity from a key-to-value map. It also lists in fields which
 * key, type and entity property belong together, and both sides use the same key constants. The
 * top-level typedValue helper reads each entry by its expected type during that rebuild.
 */
package com.cydedor.data.datasource.freetoplay.local.gameinfo

import android.content.SharedPreferences
import com.cydedor.data.datasource.BaseSharedPreferencesDataSource
import com.cydedor.data.datasource.FieldSpec
import com.cydedor.data.datasource.exception.LocalDataMissingException
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.service.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Used both by the TAG override and by the missing-data error, so both report the same name.
 */
private const val TAG = "GetFTPGameInfoSharedPreferencesDataSource"
/**
 * These keys are public and name the stored entries, so renaming one no longer matches values
 * already saved under the old key.
 */
const val TIMESTAMP_KEY = "get_ftp_game_info_timestamp"
const val GAME_ID_KEY = "get_ftp_game_info_game_id"
const val GAME_NAME_KEY = "get_ftp_game_info_game_name"
const val STARTS_AT_KEY = "get_ftp_game_info_starts_at"
const val CYCLE_TYPE_KEY = "get_ftp_game_info_cycle_type"
const val CYCLE_COUNT_KEY = "get_ftp_game_info_cycle_count"
const val MAX_LEVEL_KEY = "get_ftp_game_info_max_level"
const val TOTAL_JOKERS_COUNT_KEY = "get_ftp_game_info_total_jokers_count"
const val JOKER_TYPE_KEY = "get_ftp_game_info_joker_type"
const val SKIP_IF_SEEN_KEY = "get_ftp_game_info_skip_if_seen"
const val GAME_LEVELS_KEY = "get_ftp_game_info_game_levels"
const val LANGUAGE_KEY = "get_ftp_game_language"

// Returns null for a missing value and fails when the stored value has an unexpected type.
private inline fun <reified T : Any> Map<String, *>.typedValue(key: String): T? {
    // Returns null both when the key is absent and when the map holds null for it.
    val value = this[key] ?: return null
    // No conversion is made, so an Int stored under a key read as Long fails here with
    // IllegalStateException rather than being widened. For generic types such as List, only the
    // outer class is checked at runtime.
    check(value is T) {
        "Value for key '$key' is not of expected type ${T::class.javaObjectType.simpleName}, " +
            "but was ${value.javaClass.simpleName}."
    }
    return value
}

/**
 * Scoped as a singleton for the injection container, so all consumers share one instance.
 */
@Singleton
class FTPGameInfoSharedPreferencesDataSource @Inject constructor(
    sharedPreferences: SharedPreferences,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseSharedPreferencesDataSource<FTPGameInfoEntity, Unit>(
    sharedPreferences = sharedPreferences,
    ioDispatcher = ioDispatcher,
    factory = {
        val timeOfFetching = it.typedValue<Long>(TIMESTAMP_KEY)
        val gameId = it.typedValue<Long>(GAME_ID_KEY)
        val gameName = it.typedValue<String>(GAME_NAME_KEY)
        val startsAt = it.typedValue<Long>(STARTS_AT_KEY)
        val cycleType = it.typedValue<String>(CYCLE_TYPE_KEY)
        val cycleCount = it.typedValue<Int>(CYCLE_COUNT_KEY)
        val maxLevel = it.typedValue<Int>(MAX_LEVEL_KEY)
        val totalJokersCount = it.typedValue<Int>(TOTAL_JOKERS_COUNT_KEY)
        val jokerType = it.typedValue<String>(JOKER_TYPE_KEY)
        val skipIfSeen = it.typedValue<Boolean>(SKIP_IF_SEEN_KEY)
        val gameLevels = it.typedValue<List<FTPGameLevelEntity>>(GAME_LEVELS_KEY) ?: emptyList()
        val language = it.typedValue<String>(LANGUAGE_KEY) ?: "sr"


        if (timeOfFetching == null ||
            gameId == null ||
            gameName == null
        ) {
            // Only the timestamp, game ID and name are required. A map holding just a game ID and
            // name gives LocalDataMissingException. The qualified name selects the file-level TAG
            // rather than the class property.
            Result.error(LocalDataMissingException(com.cydedor.data.datasource.freetoplay.local.gameinfo.TAG))
        } else {
            // Optional fields fall back to zero, false or an empty string. Game levels default to
            // an empty list and language to "sr".
            Result.success(
                FTPGameInfoEntity(
                    language = language,
                    timeOfFetching = timeOfFetching,
                    gameId = gameId,
                    gameName = gameName,
                    startsAt = startsAt ?: 0L,
                    cycleType = cycleType ?: String(),
                    cycleCount = cycleCount ?: 0,
                    maxLevel = maxLevel ?: 0,
                    totalJokersCount = totalJokersCount ?: 0,
                    jokerType = jokerType ?: String(),
                    skipIfSeen = skipIfSeen ?: false,
                    gameLevels = gameLevels
                )
            )
        }
    },
) {

    // Returns the file-level tag, qualified by package so it does not resolve to this property
    // itself.
    override val TAG: String
        get() = com.cydedor.data.datasource.freetoplay.local.gameinfo.TAG

    // As a getter, the list is built anew on each access. Keys and types here mirror the reads in
    // the factory, so changing one side alone breaks that pairing.
    override val fields get() = listOf(
        FieldSpec(TIMESTAMP_KEY, typeOf<Long>(), FTPGameInfoEntity::timeOfFetching),
        FieldSpec(GAME_ID_KEY, typeOf<Long>(), FTPGameInfoEntity::gameId),
        FieldSpec(GAME_NAME_KEY, typeOf<String>(), FTPGameInfoEntity::gameName),
        FieldSpec(STARTS_AT_KEY, typeOf<Long>(), FTPGameInfoEntity::startsAt),
        FieldSpec(CYCLE_TYPE_KEY, typeOf<String>(), FTPGameInfoEntity::cycleType),
        FieldSpec(CYCLE_COUNT_KEY, typeOf<Int>(), FTPGameInfoEntity::cycleCount),
        FieldSpec(MAX_LEVEL_KEY, typeOf<Int>(), FTPGameInfoEntity::maxLevel),
        FieldSpec(TOTAL_JOKERS_COUNT_KEY, typeOf<Int>(), FTPGameInfoEntity::totalJokersCount),
        FieldSpec(JOKER_TYPE_KEY, typeOf<String>(), FTPGameInfoEntity::jokerType),
        FieldSpec(SKIP_IF_SEEN_KEY, typeOf<Boolean>(), FTPGameInfoEntity::skipIfSeen),
        FieldSpec(GAME_LEVELS_KEY, typeOf<List<FTPGameLevelEntity>>(), FTPGameInfoEntity::gameLevels),
        FieldSpec(LANGUAGE_KEY, typeOf<String>(), FTPGameInfoEntity::language)
    )
}
