/*
 * Single callback that hands new BoldChatSettings to listeners.
 */
package com.daldario.cloud.integration.bold.core

interface ChatSettingsUpdated {
    fun onSettingsUpdated(chatSettings: BoldChatSettings)
}
