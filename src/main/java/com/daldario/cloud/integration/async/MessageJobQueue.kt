/*
 * Keeps message jobs in a concurrent FIFO queue and runs only the head job on the given scope. The
 * self field is the pause switch: it starts null, so nothing is sent or polled until resume is
 * called. pause clears it and cancels the head job, which keeps status 1 because no status is
 * passed. resume restarts a head still in status 1, and otherwise starts a head that has never
 * run.
 */
package com.daldario.cloud.integration.async

import android.util.Log

import com.daldario.cloud.integration.async.core.MessageType

import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.CoroutineScope

internal class MessageJobQueue (private val scope: CoroutineScope) : ConcurrentLinkedQueue<MessageJobData>(), MessageRegion<MessageJobData> {

    override fun contains(element: MessageJobData?): Boolean {
        return super<ConcurrentLinkedQueue>.contains(element)
    }

    override fun remove(element: MessageJobData?): Boolean {
        return super<ConcurrentLinkedQueue>.remove(element)
    }

    override val size: Int
        get() = super<ConcurrentLinkedQueue>.size

    // null while the queue is paused
    private var self: MessageJobQueue? = null

    override fun pause() {
        self = null
        this.peek()?.cancel()
    }

    override fun resume() {
        self = this
        // resume the head job if it is still sending (status 1), otherwise start the next one
        val mdata = this.peek()
        if (mdata?.status == 1){
            mdata.resume(scope)
        }else {
            processNext()
        }
    }

    @Synchronized
    internal fun processNext() {
        // Heads with status 2 or -1 are not started again; they stay at the head until polled or
        // removed.
        self?.peek()?.let { mdata ->
            if (mdata.status == MS_NONE) {
                mdata.send(scope)
            }
        }
    }

    override fun poll() : MessageJobData? {
        return if (self == null) null else super<ConcurrentLinkedQueue>.poll()
    }


    override val count: Int
        get() = super<ConcurrentLinkedQueue>.size



    /**
     * Checks only the head job, so a matching job further back still gives null.
     */
    operator fun get(messageType: MessageType): MessageJobData? {
        peek()?.let { mData ->
            Log.v("MessagesManager", "looking for " + messageType + ", peeked item in queue typed with " + mData.message.payload.type)
            return if (mData.message.payload.type == messageType) {
                mData
            } else {
                null
            }
        }?: return null
    }
}
