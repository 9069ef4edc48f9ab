/*
 * Holds optional missing-entity and initialization-entity collections and renders one of them as a
 * comma-joined string, or null when that collection is unset.
 */
package com.daldario.cloud.integration.bot

class AccountEntities(var missingEntities: Array<String>? = null,
                      var initializationEntities: Map<String, String>? = null) {

    /**
     * A map {a=1, b=2} becomes "a:1,b:2", and an empty map becomes "".
     */
    private val entities: String? get() = initializationEntities?.map { "${it.key}:${it.value}" }?.joinToString(",")

    fun joinToString(entitiesType: String): String? {
        return when (entitiesType) {
            // Any type other than MissingEntities falls through to the key:value map form.
            BotAccount.MissingEntities -> joinMissingEntities()
            else -> entities
        }
    }

    private fun joinMissingEntities(): String? {
        return missingEntities?.joinToString(",")
    }
}
