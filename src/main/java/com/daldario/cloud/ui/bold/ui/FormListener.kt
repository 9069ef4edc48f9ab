/*
 * Declares a listener that completes with an optional Form through Completion.
 */
package com.daldario.cloud.ui.bold.ui

import com.daldario.cloud.core.utils.Completion
import com.daldario.cloud.integration.bold.visitorapi.Form

interface FormListener : Completion<Form?>
