/*
 * An Event for feedback that passes its type and optional data straight on.
 */
package com.daldario.cloud.ui.bot

import com.daldario.cloud.core.utils.Event

class FeedbackEvent(
        type: String,
        data: Any?) : Event(type, data = data)
