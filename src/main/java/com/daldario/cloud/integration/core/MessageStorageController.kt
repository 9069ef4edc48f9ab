package com.daldario.cloud.integration.core

/**
 * A controller for managing Messenger Message Storage functionality.
 *
 * @param T the type of the item in the Message Storage.
 */
@Deprecated("")
interface MessageStorageController<T> {

    /**
     * Pauses Message Storage.
     */
    fun pause()

    /**
     * Resumes Message Storage.
     */
    fun resume()

    /**
     * Empties Message Storage.
     *
     * All the items of type T are removed from the Message Storage.
     */
    fun clear()

    /**
     * Returns the size of the Message Storage.
     *
     * @return The count of items within the Message Storage.
     */
    val count: Int

    /**
     * Executes the given block function for each element of the Message Storage,
     * providing the sequential index of the element.
     *
     * Unsupported by default.
     *
     * @param block: A function that takes the index of the element and the element itself as a parameter.
     */
    fun forEachIndexed(block: (index: Int, item: T) -> Unit) {
        // Default for regions without indexed access; implementations that support iteration must
        // override this or callers get UnsupportedOperationException.
        throw UnsupportedOperationException("Region doesn't support this operation")
    }

    /**
     * Returns the message at the given index within the Message Storage.
     *
     * Unsupported by default.
     *
     * @param index: The index of the message item to be retrieved.
     * @return The message item at the specific index within the Message Storage.
     */
    operator fun get(index: Int): T? {
        // Throws rather than returning null, so a null result only ever comes from an overriding
        // implementation.
        throw UnsupportedOperationException("Region doesn't support this operation")
    }

    /**
     * Cleanup before object destruction.
     */
    fun destruct() {}
}
