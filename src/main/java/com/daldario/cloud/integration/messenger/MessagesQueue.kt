/*
 * Keeps outgoing messages in FIFO order and hands the head to onMessageReady once its status is
 * 99, after first dropping any head messages with status -3. Every status-filtered lookup goes
 * through peek(status), which only ever looks at the head and returns null while the queue is
 * paused. countDown starts the head's timer in queueScope, and poll removes the head when status
 * and optional id match, then offers the next message. pause and resume toggle the self field and
 * cancel running countdowns, while destruct also resets the callbacks and empties the queue.
 */
package com.daldario.cloud.integration.messenger

import android.util.Log
import com.daldario.cloud.integration.core.MessageStorageController
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

@Deprecated("This class using internaly for messanger.")
internal class MessagesQueue(var messagesExpirationTime: Long = 20 * 1000L) : ConcurrentLinkedQueue<OutgoingMessage>(),
    MessageStorageController<OutgoingMessage> {
    private val queueTag = "MessagesQueue"
    private val queueScope = CoroutineScope(Job() +  Dispatchers.IO)
    /**
     * Acts as the pause flag: while it is null, peek(status) returns null, so countDown, poll and
     * nextIdle find nothing.
     */
    private var self: MessagesQueue? = this
    /**
     * Lock held around adding, polling and invoking onMessageReady, so ready notifications do not
     * run concurrently.
     */
    private val sync = Object()

    var onMessageReady: (OutgoingMessage) -> Unit = {
        // on message ready
    }

    var onMessageFailure: (OutgoingMessage) -> Unit = {
        // on message failure
    }

    private fun notifyNext() {
        val nextStep = nextIdle()
        nextStep?.let {
            synchronized(sync) {
                Log.v(queueTag, "notifyNext: got ready message for handling. ${nextStep.id}")
                onMessageReady.invoke(nextStep)
            }
        }
    }

    @Synchronized
    private fun nextIdle(): OutgoingMessage? {
        // Drops leading messages with status -3 one at a time; if paused, peek returns null and
        // nothing is dropped.
        while (peek(-3) != null) {
            poll()
        }
        // A head with any status other than 99 yields null, so no ready notification is sent.
        return peek(99)
    }

    /**
     * This function is adding a new message to queue and notify next idle message
     *
     * @param message - a new message for sending to Daldario Cloud
     */
    fun addMessage(message: OutgoingMessage) {
        synchronized(sync) {
            message.id
            // Captures the current onMessageReady value; reassigning the property later does not
            // change this message's callback.
            message.onCountDown =
                onMessageReady
            message.onFailure = {
                Log.i(queueTag, "onFailure: Message failed due to ${it.failure}: ${it.id}")
                onMessageFailure.invoke(it)
            }

            add(message)
            Log.v(queueTag, "in queue: ${this.joinToString { it.id }}")
            notifyNext()
        }
    }

    override fun contains(element: OutgoingMessage): Boolean {
        return super.contains(element)
    }

    //region queue element control functions
    fun countDown(status: Int): OutgoingMessage? {
        return peek(status)?.apply {
            countDown(queueScope, messagesExpirationTime)
        }
    }

    override fun destruct() {
        pause()
        onMessageFailure = {

        }
        onMessageReady = {

        }
        clear()
    }

    override val count get() = size

    override fun pause() {
        // Cancelling the scope's children stops running countdowns; the scope itself stays
        // active, so countdowns started after resume() still run.
        queueScope.coroutineContext.cancelChildren(CancellationException("paused"))
        self = null
    }

    fun peek(status: Int): OutgoingMessage? {
        return self?.run {
            peek()?.apply {
                if (this.status == status) {
                    // Non-local return out of peek: a matching head is returned, a mismatching one
                    // gives null.
                    return this
                }
                return null
            }
        }
    }

    fun poll(status: Int, id: String? = null): OutgoingMessage? {
        peek(status)?.let {
            // A null id matches any head; otherwise the head's id must equal it.
            if (id?.let { requestedId ->
                    requestedId == it.id
                } != false) {
                synchronized(sync) {
                    return super.poll()?.apply {
                        this.cancelCountDown()
                        notifyNext()
                    }
                }
            }
        }
        return null
    }

    override fun remove(element: OutgoingMessage): Boolean {
        return super.remove(element)
    }

    override fun resume() {
        self = this
        // Only notifies the next message when the head is not at status -1; countDown(-1) restarts
        // that head's timer instead.
        if (countDown(-1) == null) {
            notifyNext()
        }
    }
}
