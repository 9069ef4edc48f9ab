/*
 * Wraps the outcome of loading the chat UI: the conversation fragment on success, or null together
 * with the error.
 */
package com.daldario.cloud.ui.structure.controller

import androidx.fragment.app.Fragment
import com.daldario.cloud.core.utils.DataStructure
import com.daldario.cloud.core.utils.NRError

class ChatLoadResponse(fragment: Fragment?, error: NRError? = null) :
    DataStructure<Fragment>(fragment, error) {

    val fragment: Fragment? get() = data
}
