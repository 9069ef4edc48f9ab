/*
 * Joins a QuickOption container and an element options handler into one adapter type, naming the
 * handler through a file-private alias.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.views.OptionsContainer

private typealias OptionsListener = ElementOptionsHandler

/**
 * Adapter containing quick option buttons
 */
@Deprecated("Do not use this method instead of [ElementPresenter].")
interface ChatElementOptionsAdapter : OptionsContainer<QuickOption>, OptionsListener
