package com.daldario.cloud.integration.core

import android.net.Uri

/**
 * Represents an event that is triggered when a user wants to attach a file during a chat.
 *
 * @property uri          Uri of file
 * @property onAttach  -> callback invoked on attach. Defaults to a no-op.
 */
class FileAttachEventData(val uri: Uri, val onAttach: () -> Unit = {})
