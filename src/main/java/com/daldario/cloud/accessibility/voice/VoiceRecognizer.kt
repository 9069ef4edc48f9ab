package com.daldario.cloud.accessibility.voice

import android.content.Context

/**
 * Base for voice recognizers, holding the [Context] they work with.
 */
abstract class VoiceRecognizer protected constructor(private val context: Context)
