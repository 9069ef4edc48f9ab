/*
 * Callback contract for chat events such as typing, message arrival and change, state transitions,
 * attachments and configuration; every method has an empty default, so implementers override only
 * what they need.
 */
package com.daldario.cloud.integration.core

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.ErrorListener
import com.daldario.cloud.integration.core.configuration.ChatSettings

interface ChatListener : ErrorListener {
    fun showTypingIndicator() {}
    fun hideTypingIndicator() {}
    fun messageStatusChanged(message:ChatStatement, status:Int) {}
    fun messageChanged(id:String, message:ChatStatement? = null) {}
    fun stateChanged(prevState:String, state:String, data:Any? = null) {}

    fun messageArrived(chatStatement: ChatStatement) {}
    /**
     * Batch form of message arrival; its default does not forward to the single-statement
     * overload.
     */
    fun messageArrived(chatStatements: List<ChatStatement>) {}

    fun onAttachmentUploaded(id:String, fileName:String?, downloadUrl:String?) {}
    fun onAttachmentAdded(id:String, fileName:String?, fileData:ByteArray?) {}
    fun onAttachmentRefreshed(id:String, fileName:String?, downloadUrl:String?) {}
    fun onConfiguration(settings: ChatSettings) {}
}
