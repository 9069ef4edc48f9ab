/*
 * Runs delivery of one async message as a coroutine job with a limited number of attempts. send,
 * resume and resumeDelayed all launch execute, which sets status to 1 and calls the recursive
 * postR; each round spends one retry and posts the message through the post callback. A message
 * that expects no ack completes at once with status 2; otherwise each round waits timeout ms, and
 * when retries run out the job sets status -1 and reports an error through completion. cancel
 * stops the job with a CancellationStatusException, and execute's catch copies that exception's
 * status, when it has one, into status.
 */
package com.daldario.cloud.integration.async

import android.util.Log

import com.daldario.cloud.integration.async.core.AsyncMessage
import com.daldario.cloud.integration.async.core.IncomingMessage
import com.daldario.cloud.integration.async.core.Message
import com.daldario.cloud.integration.async.core.MessageType

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// status of a job that was never started
internal const val MS_NONE = 0

/**
 * retries is the number of posts allowed before the timeout; with expectAck false the first post
 * is final.
 */
internal class MessageJobData(val message: AsyncMessage<*>,
                              private val destination: String?,
                              private var timeout: Long,
                              retries: Int,
                              private var expectAck: Boolean) {

    var post:(( AsyncMessage<*>,  String?) -> Unit)? = null

    var completion:((Message<*>, IncomingMessage?, String?) -> Unit)? = null

    private var job: Job? = null

    override fun toString(): String {
        return "MessageJobData: ["+"message:"+message.payload.type+"]" + "[id:"+message.id+"][timeout:"+timeout+"][retries:"+retries+"]"
    }

    fun resumeDelayed(crScope: CoroutineScope) {
        resumeExec(crScope,null)
    }

    fun resume(crScope: CoroutineScope) {
        resumeExec(crScope,post)
    }

    /**
     * Cancels any running job and gives back one retry, so the round cut short by the cancel is
     * not counted; with post null the first round only waits timeout.
     */
    private fun resumeExec(crScope: CoroutineScope, post: (( AsyncMessage<*>,  String?) -> Unit)?) {
        cancel()
        val currentRetryCount = retries.incrementAndGet()
        Log.v("MessagesManager", "MessageJobData:restartTimeout for message [" + message.messageType + ":"+message.id+ "]"+"retries count = ${currentRetryCount}")
        execute(crScope, post)
    }

    fun send(crScope: CoroutineScope) {
        execute(crScope, post)
    }

    private suspend fun postR(post: (( AsyncMessage<*>,  String?) -> Unit)?): Int {
        Log.d("MessagesManager", "MessageJobData:postR retries = ${retries.get()}")
        // getAndDecrement returns the old value: with retries 3 the message is posted at 3, 2 and
        // 1, the fourth round sees 0 and times out, and the counter is left at -1.
        val remainingRetries = retries.getAndDecrement()
        if ( remainingRetries == 0 ){
            // retries exhausted: delivery timed out
            return -1
        }else {
            if (post != null) {
                post(message, destination)
            }else {
                Log.v("MessagesManager", "retry with delay only")
            }
            //  it is one-time operation
            if (!expectAck) {
                completion?.invoke(message.payload,  null, null)
                // delivered
                return 2
            }
            // wait for timeout
            delay(timeout)
            // Later rounds always use the post property, so a delay-only resume posts again after
            // its first wait.
            return postR(this.post)
        }
    }

    private fun execute(crScope: CoroutineScope, firstPost: (( AsyncMessage<*>,  String?) -> Unit)?) {
        job = crScope.launch {
            try {
                    // sending
                    status = 1
                    Log.i("MessagesManager", "MessageJobData:" + message.messageType + " start processing, retries = ${retries.get()}")
                // Returns -1 or 2 only after all rounds; a cancel during a wait ends the coroutine
                // through the catch below instead.
                status = postR(firstPost) // wait until postR returns either some status, or will throw an exception caused by coroutine cancel call
                if (status == -1 ) {
                    completion?.invoke(message.payload, null, "Ack message timeout for message [" + message.payload.type + ":" + message.id + ": ${retries} retries]")
                    Log.i("MessagesManager", "MessageJobData reached timeout: ${this@MessageJobData} ")
                }
            } catch (e: CancellationStatusException) {
                Log.i("MessagesManager", "MessageJobData canceled: ${this@MessageJobData} ")
                // A cancel without a status leaves status unchanged, for example at 1, which lets
                // the queue's resume restart the job.
                e.status?.let {
                    status = it
                }
            }
        }
    }

    fun cancel(newStatus: Int? =null) {
        job?.cancel(CancellationStatusException(newStatus,"removed"))
    }

    var status: Int = MS_NONE
        set(value) {
            field = value
            Log.v("MessagesManager", "Message:" + message.messageType + ":status changed to " + value)
        }

    private var retries = AtomicInteger(retries)

    companion object
}
