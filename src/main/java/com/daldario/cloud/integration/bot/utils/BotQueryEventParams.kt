/*
 * Parameters for the MESSAGE - Bot Query event. They add answer and question metrics to the
 * inherited bot fields, and every value is a nullable string in the paramsDelegate store.
 */
package com.daldario.cloud.integration.bot.utils

class BotQueryEventParams @JvmOverloads constructor() : BotEventParams("MESSAGE - Bot Query") {
    /**
     * Each property's getter and setter use the same literal key. Renaming the key in only one of
     * them would write under one name and read under another.
     */
    private val answerReadUpDelegate = paramsDelegate
    private val firstMessageDelegate = paramsDelegate
    private val answerCountDelegate = paramsDelegate
    private val questionLengthDelegate = paramsDelegate
    private val answerLengthDelegate = paramsDelegate
    private val answerTypeDelegate = paramsDelegate

    /**
     * Counts and lengths are stored as strings, so callers convert first, for example answerCount
     * = 3.toString() stores 3 under the key answerCount.
     */
    var answerReadUp: String?
        get() = answerReadUpDelegate["answerReadUp"]
        set(value) {
            answerReadUpDelegate["answerReadUp"] = value
        }

    var answerCount: String?
        get() = answerCountDelegate["answerCount"]
        set(value) {
            answerCountDelegate["answerCount"] = value
        }

    var questionLength: String?
        get() = questionLengthDelegate["questionLength"]
        set(value) {
            questionLengthDelegate["questionLength"] = value
        }

    var answerLength: String?
        get() = answerLengthDelegate["answerLength"]
        set(value) {
            answerLengthDelegate["answerLength"] = value
        }

    var answerType: String?
        get() = answerTypeDelegate["answerType"]
        set(value) {
            answerTypeDelegate["answerType"] = value
        }
}
