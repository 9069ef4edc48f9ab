package com.daldario.cloud.integration.bot

import com.daldario.cloud.core.utils.Completion
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import com.daldario.cloud.integration.bot.models.OnStatementResponse
import com.daldario.cloud.integration.bot.models.PersonalInfoRequest
import com.daldario.cloud.integration.bot.models.StatementRequest
import com.daldario.cloud.integration.bot.models.StatementResponse
import com.daldario.cloud.integration.bot.utils.EntitiesProvider
import com.daldario.cloud.integration.core.SessionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the bot's conversation engine sends a statement and delivers the bot's answer. */
@RunWith(RobolectricTestRunner::class)
class ConversationEngineTest {

    /** Answers each posted statement at once with the next of [answers], recording the entities sent. */
    private class FakeApi(private val answers: ArrayDeque<StatementResponse>) : BotChatAPI() {
        val sentEntities = mutableListOf<String?>()

        @Suppress("UNCHECKED_CAST")
        override fun <T> postApi(statementRequest: StatementRequest, callback: OnDataResponse<T>?) {
            sentEntities += statementRequest.entities
            (callback as OnDataResponse<StatementResponse>).onResponse(Response(
                com.daldario.cloud.core.utils.network.HttpRequest(url = "http://bot"), answers.removeFirst()))
        }
    }

    @Test
    fun aStatementMissingEntitiesIsResentWithTheProvidedOnesAndItsAnswerDelivered() {
        val api = FakeApi(ArrayDeque(listOf(
            StatementResponse("Who are you?").apply { missingEntities = arrayListOf("userId") },
            StatementResponse("Hello Ana"))))
        val engine = ConversationEngine().apply {
            account = BotAccount("key").apply { info = SessionInfo("conversation") }
            entitiesProvider = object : EntitiesProvider {
                override fun provide(info: ArrayList<String>, callback: Completion<ArrayList<Any>>) =
                    callback.onComplete(arrayListOf("userId:42"))
                override fun provide(personalInfoRequest: PersonalInfoRequest, callback: PersonalInfoRequest.Callback) {}
            }
        }
        ConversationEngine::class.java.getDeclaredField("api").apply { isAccessible = true }.set(engine, api)
        val answers = mutableListOf<String>()

        engine.postStatement(StatementRequest("hi"), object : OnStatementResponse.Defaults() {
            override fun onResponse(response: StatementResponse) { answers += response.text }
        })

        assertEquals(listOf(null, "userId:42"), api.sentEntities)
        assertEquals(listOf("Hello Ana"), answers)
    }
}
