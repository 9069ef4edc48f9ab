package com.daldario.cloud.integration.async

import com.daldario.cloud.integration.core.MessageStorageController

/**
 * Interface for queue manipulation.
 *
 */
internal interface MessageRegion <T> : MessageStorageController<T>
