/*
 * Wraps a FileUploadInfo in a named Notification; it is open, and ProgressNotification subclasses
 * it.
 */
package com.daldario.cloud.ui.structure

import com.daldario.cloud.core.utils.Notification
import com.daldario.cloud.integration.utils.FileUploadInfo

@Deprecated("Class was exposed by an error and should be removed")
open class UploadNotification(name: String, val uploadInfo: FileUploadInfo): Notification(name) {}
