package com.cydedor.data.datasource

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType

/**
 * Represents a single parameter that the mapper DataSource knows how to extract.
 *
 * @param T The type of the object being mapped.
 * @param R The return type of this specific field's extractor.
 * @param preferencesKey The key to identify this field in SharedPreferences.
 * @param extractor A lambda that takes the object [T] and returns the field's value [R].
 * @param shouldBeCleared Whether the field is removed when the stored data is cleared.
 */
data class FieldSpec<T, R>(
    val preferencesKey: String,
    val type: KType,
    val extractor: (T) -> R?,
    val isEncrypted: Boolean = false,
    val shouldBeCleared: Boolean = true,
) {
    /**
     * For a plain (non-generic) class, e.g. `FieldSpec(KEY, String::class, Entity::name)`.
     */
    constructor(
        preferencesKey: String,
        clazz: KClass<*>,
        extractor: (T) -> R?,
        isEncrypted: Boolean = false,
        shouldBeCleared: Boolean = true,
    ) : this(preferencesKey, clazz.createType(), extractor, isEncrypted, shouldBeCleared)
}
