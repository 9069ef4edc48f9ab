package com.ixrerex.core

/**
 * The models shared by the SDK, one instance per class; a model not stored yet is created with its
 * no-argument constructor on first access.
 */
class DataManager {

    private val models = HashMap<Class<*>, Any>()

    @Synchronized
    operator fun <T : Any> get(type: Class<T>): T {
        return type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
    }

    @Synchronized
    fun <T : Any> put(type: Class<T>, model: T) {
        models[type] = model
    }
}
