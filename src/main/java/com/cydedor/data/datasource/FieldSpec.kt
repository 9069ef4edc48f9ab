package com.cydedor.data.datasource

import kotlin.reflect.KType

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
    val extractor: T.() -> R?,
    val isEncrypted: Boolean = false,
    val shouldBeCleared: Boolean = true,
)
