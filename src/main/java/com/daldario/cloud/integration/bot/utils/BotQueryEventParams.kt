package com.daldario.cloud.integration.bot.utils

/**
 * Always tracked under the bot query key, which must match an entry in the handler's event map.
 */
class BotQueryEventParams @JvmOverloads constructor() : BotEventParams("MESSAGE - Bot Query") {
    /**
     * These delegates share the same params map as the parent class, so keys must not clash with
     * the parent's keys.
     */
    private val answerReadUpDelegate = paramsDelegate
    private val firstMessageDelegate = paramsDelegate
    private val answerCountDelegate = paramsDelegate
    private val questionLengthDelegate = paramsDelegate
    private val answerLengthDelegate = paramsDelegate
    private val answerTypeDelegate = paramsDelegate

    fun setAnswerReadUp(answerReadUp: String?) {
        answerReadUpDelegate["answerReadUp"] = answerReadUp
    }

    fun setAnswerCount(answerCount: String?) {
        answerCountDelegate["answerCount"] = answerCount
    }

    fun setQuestionLength(questionLength: String?) {
        questionLengthDelegate["questionLength"] = questionLength
    }

    fun setAnswerLength(answerLength: String?) {
        answerLengthDelegate["answerLength"] = answerLength
    }

    fun setAnswerType(answerType: String?) {
        answerTypeDelegate["answerType"] = answerType
    }
}
