/*
 * Turns incoming data into readout text with the configured parser and hands it to the callback,
 * optionally after an alter step. When an alter function is set and the message is not empty, a
 * coroutine passes it a ReadRequest tagged with a time-based id, then waits for the timeout. A
 * reply whose id still matches lastId supplies the text; otherwise the original is read after the
 * wait. Each parse or cancel clears lastId and cancels pending children, so stale replies and
 * timeouts are dropped.
 */
package com.daldario.cloud.ui.components

import android.util.Log
import com.daldario.cloud.accessibility.voice.engines.textToSpeech.AsyncParser
import com.daldario.cloud.core.model.Parser
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.core.utils.SystemUtil
import com.daldario.cloud.ui.bot.ReadoutMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class TTSReadParser : AsyncParser {
    private val coroutineScope : CoroutineScope = IOScope()
    private var parser : Parser<Any, ReadoutMessage>? = null
    private var readAlter : ((ReadRequest, (ReadRequest?) -> Unit) -> Unit)? = null
    private var lastId = ""
    private var alterWaitTimeout = 20_000L

    fun setParser(parser: Parser<Any, ReadoutMessage>?) {
        this.parser = parser
    }

    fun setReadAlter(readAlter: ((ReadRequest, (ReadRequest?) -> Unit) -> Unit)?) {
        this.readAlter = readAlter
    }

    /**
     * Blank ids never match, so once lastId is cleared, every reply is rejected.
     */
    private fun String.isSame(id: String)
        = (!this.isBlank()) and (this == id)

    override fun parse(data: Any, callback: (parsedText: String) -> Unit) {
        // With no parser or a null result, the callback is never called.
        val parsedText = parser?.parse(data) ?: return
        Log.v("ttsCmp", "parse: readAlter = ${readAlter}, parsedText = $parsedText")
        // Drops any request still waiting before starting a new one.
        cancelJob()
        // Empty text or no alter function means the text is read at once, without launching a
        // coroutine.
        val alterRequestProvider = (if(parsedText.isEmpty()) null else readAlter) ?: return callback(parsedText.toReadout())
        lastId = SystemUtil.syncedCurrentTimeMillis().toString()
        Log.d("ttsCmp", "parse:launch: invoking alter provider with ReadRequest id = $lastId")
        coroutineScope.launch {
            val request = ReadRequest(parsedText, lastId)
            alterRequestProvider.invoke(request){
                Log.d("ttsCmp", "alter callback received with id ${it?.readReqId}, lastId = $lastId, readoutJob is active = ${isActive}")
                // Null replies or replies for an older id are ignored, leaving the timeout to read
                // the original.
                val colT = if(it == null || !(lastId.isSame(it.readReqId))) null else it
                colT?.let {
                    Log.d("ttsCmp", "alter callback received canceling timeout job")
                    cancelJob()
                    callback(colT.readoutResult)
                }
            }
            // No answer from the alter provider in time: read the original text
            delay(alterWaitTimeout)
            Log.d("ttsCmp", "callback wasn't called, reading text as is")
            // A newer parse or an already handled reply changed lastId, so this wait must not
            // read.
            if(!lastId.isSame(request.readReqId))
                return@launch
            lastId = ""
            callback(parsedText.toReadout())
        }
    }

    private fun cancelJob(){
        // Cancels only the children, so the scope stays usable for later parses, unlike release.
        coroutineScope.coroutineContext.cancelChildren()
        lastId = ""
    }

    fun cancel(){
        cancelJob()
    }

    fun release(){
        coroutineScope.cancel()
    }
}
