/*
 * Groups topic start, stop, segment and unsubscribe calls on a companion object, each taking an
 * Android Context, with getInstance building a new service object.
 */
package com.cydedor.commonui.ui.screens.account.login

import android.content.Context

class TopicRegistrationService {
    companion object {
        /**
         * Returns a new instance on every call, so callers never share one object, and the context
         * argument is not read.
         */
        fun getInstance(context: Context): TopicRegistrationService {
            return TopicRegistrationService()
        }

        fun startTopicService(context: Context, topic: String) {}
        fun stopTopicService(context: Context, topic: String) {}
        fun startSegmentUser(context: Context) {}
        fun unsubscribeEverything(context: Context) {}
        fun startMultipleTopicService(context: Context, topic: ArrayList<String>) {}
        fun stopMultipleTopicService(context: Context, topic: ArrayList<String>) {}
    }
}
