package com.datadog.android.core.internal.data.upload.v2

import com.datadog.tools.annotation.NoOpImplementation

/**
 * Flushes stored data through a [DataUploader].
 */
@NoOpImplementation
internal interface Flusher {
    /**
     * Flush stored batches of data using the uploader provided.
     */
    fun flush(uploader: DataUploader)
}
