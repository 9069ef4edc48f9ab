// Stand-in for Datadog Android SDK's internal com.datadog.android.core.internal.data.upload.v2.DataUploader
// (dd-sdk-android, not served): the uploader type that the in-tree Flusher hands batches to.
package com.datadog.android.core.internal.data.upload.v2

/**
 * This stub declares no members, while the SDK's uploader declares the call that uploads a batch.
 */
internal interface DataUploader
