/*
 * Coordinates outgoing message jobs in two modes. The first is a serial queue that is advanced
 * with processNext, both when a new element becomes its head and when the head is dequeued. The
 * second is a map keyed by message type, where a new job cancels and replaces the earlier one of
 * that type. Incoming acks reach onMessage, which matches them to a job by response id, cancels
 * that job and runs its completion. The completion then either drops the job from the map or
 * dequeues the queue and starts the next job. The active flag gates sending of parallel jobs, and
 * syncObj guards the queue head checks.
 */
package com.daldario.cloud.integration.async

import android.util.Log
import com.daldario.cloud.core.utils.IOScope
import com.daldario.cloud.integration.async.core.AsyncMessage
import com.daldario.cloud.integration.async.core.IncomingContent
import com.daldario.cloud.integration.async.core.IncomingMessage
import com.daldario.cloud.integration.async.core.Message
import com.daldario.cloud.integration.async.core.MessageType
import com.daldario.cloud.integration.async.core.responseTo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "MessagesManager"

internal class MessageSendingManager {

    private val syncObj = Any()

    private var active = AtomicBoolean(false)
    private val scope = IOScope()
    private val queue = MessageJobQueue(scope)
    private val parallel = ConcurrentHashMap<MessageType, MessageJobData>()
    private val incomingQueue = IncomingQueue()

    var post: (AsyncMessage<*>, String?) -> Unit = dummyPost()
    var onMessageRemoved: (Message<*>, IncomingMessage?, String?) -> Unit =
        dummyOnMessageRemove()

    internal val outgoing: MessageRegion<MessageJobData> get() = queue
    internal val incoming: MessageRegion<IncomingMessage> get() = incomingQueue

    /**
     * Yields null while paused, so send can store a parallel job without starting it; activate
     * sends it later.
     */
    private val self get() = if (active.get()) this else null

    /**
     * Returns null when the ack was consumed by a job; otherwise it returns the ack unchanged for
     * the caller to handle.
     */
    fun onMessage(ackMessage: IncomingMessage): IncomingMessage? {
        Log.d(
            TAG,
            "$this: Received message [${ackMessage.type}] responses to type:${ackMessage.type.responseTo} id:${ackMessage.responseTo}"
        )
        // Ack is matched against the parallel job of the answered type, or the queue top,
        // falling back to any parallel job with the same message id.
        var job = ackMessage.type.responseTo?.let { parallel[it] }
            ?: peek()
        // The first candidate can be a parallel job of the answered type that has a different id.
        // For example, if the ack answers id 7 and the parallel job holds id 5, the queue top is
        // used only if its id is 7.
        if (job?.message?.id != ackMessage.responseTo) {
            job = peek()?.takeIf { it.message.id == ackMessage.responseTo }
        }
        if (job == null) {
            job = parallel.values.firstOrNull { it.message.id == ackMessage.responseTo }
        }
        if (job != null) {
            // After cancelling, the completion removes the job from the map or dequeues it,
            // depending on which one send or add installed.
            job.cancel(2)
            job.completion?.invoke(job.message.payload, ackMessage, ackMessage.error)
            return null
        }
        Log.i(TAG, "$this: ack, do not match parallel executed nor queue top")
        return ackMessage
    }

    private fun dummyPost(): (AsyncMessage<*>, String?) -> Unit =
        { message, _ -> Log.v(TAG, "Dummy post impl, sending message: $message ") }

    private fun dummyOnMessageRemove(): (Message<*>, IncomingMessage?, String?) -> Unit =
        { sent, message, error ->
            Log.v(
                TAG, "Dummy onMessageRemoved impl, removed "
                        + sent.type
                        + " from queue due to: "
                        + (error
                    ?: message?.type
                    ?: "unknown"))
        }

    private fun parallelJobCompletion(
        message: Message<*>,
        ackMessage: IncomingMessage?,
        error: String?
    ) {
        Log.v(TAG, "removing parallel message $message")
        // Removal is by type, followed by the external callback.
        parallel.remove(message.type)
        onMessageRemoved(message, ackMessage, error)
    }

    /**
     * Ignores the message argument and polls the queue head, so it relies on the completing job
     * being that head.
     */
    private fun queuedJobCompletion(
        message: Message<*>,
        ackMessage: IncomingMessage?,
        error: String?
    ) {
        dequeue(ackMessage, error)
    }

    fun pause() {
        Log.v(TAG, "$this: pause: pausing all messages queues.")
        active.set(false)
        queue.pause()
        incomingQueue.pause()
        // Only parallel jobs with status 1 are cancelled, and they stay in the map so activate can
        // resume them.
        processing().forEach { it.cancel() }
    }

    fun activate() {
        Log.v(TAG, "$this: activate: resuming parallel messages handling.")
        active.set(true)
        parallel.values.forEach {
            // Jobs with status 1 are resumed, and any other status is sent afresh.
            if (it.status == 1) {
                it.resume(scope)
            } else {
                it.send(scope)
            }
        }
    }

    private fun processing() = parallel.values.filter {
        it.status == 1
    }

    private fun dequeue(ackMessage: Message<*>?, error: String?) {
        // Holding the lock across poll and processNext keeps a concurrent add from seeing a stale
        // head.
        synchronized(syncObj) {
            val job = queue.poll()
            if (job == null) {
                // A null poll means either the queue is empty or it is paused.
                Log.w(TAG, if (queue.isEmpty()) "!!! Tried to dequeue from an empty/paused queue" else "queue paused")
                return
            }
            Log.i(
                TAG,
                "Removing message ${job.message.payload.type} from queue due to: " +
                        (error ?: (ackMessage?.type ?: "unknown"))
            )
            // The callback is launched on the scope so that it runs outside the lock.
            scope.launch {
                onMessageRemoved(
                    job.message.payload,
                    ackMessage as? IncomingMessage,
                    error
                )
            }
            queue.processNext()
        }
    }

    fun addAll(messages: List<IncomingContent>): Boolean = incomingQueue.addAll(messages)

    fun add(incomingMessage: IncomingMessage): IncomingMessage? = incomingQueue.add(incomingMessage)

    fun add(element: MessageJobData) {
        Log.d(TAG, "Adding message to the queue: $element")
        queue.run {
            // Post and completion are wired before insertion, so the job is complete before it can
            // be processed.
            element.post = post
            element.completion = this@MessageSendingManager::queuedJobCompletion
            add(element)
            synchronized(syncObj) {
                // Processing starts only when the new element became the head, which means the
                // queue was empty. Otherwise the element waits for earlier jobs to be dequeued.
                if (peek() == element) {
                    processNext()
                }
            }
        }
    }

    fun send(element: MessageJobData) {
        Log.d(TAG, "$this: Adding message to the parallel map: $element")
        // Any earlier job of the same type is cancelled before it is overwritten.
        parallel[element.message.messageType]?.cancel(2)
        parallel.also { p ->
            p[element.message.messageType] = element.also {
                it.post = post
                it.completion = this@MessageSendingManager::parallelJobCompletion
                self?.let { element.send(it.scope) }
            }
        }
    }

    fun clear() {
        Log.v(TAG, "$this: clear: in queue: ${queue.size} messages")
        // Cancelling the scope first stops any pending removal callbacks. Calling pause after the
        // map is cleared finds no jobs left to cancel.
        scope.cancel()
        queue.clear()
        parallel.clear()
        incoming.clear()
        pause()
        // After clear, removals and posts only log until new callbacks are assigned.
        onMessageRemoved = dummyOnMessageRemove()
        post = dummyPost()
    }

    private fun peek(type: MessageType? = null): MessageJobData? = queue.peek()?.takeIf {
        type == null || it.message.payload.type == type
    }

    /**
     * A parallel job takes precedence over a queued job of the same type.
     */
    operator fun get(messageType: MessageType) = parallel[messageType] ?: queue[messageType]

    /**
     * Does nothing when no job of that type exists.
     */
    fun resumeDelayed(messageType: MessageType) {
        get(messageType)?.resumeDelayed(scope)
    }
}
