/*
 * Turns a rules network response into rules data, filling every missing part with empty strings so
 * callers never see null.
 */
package com.cydedor.data.repository.jackpotmillionaire.data.rules

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.jackpotmillionaire.network.model.JackpotMillionaireRulesResponse

class JackpotMillionaireRulesResponseMapper :
    Mapper<JackpotMillionaireRulesResponse, JackpotMillionaireRulesData> {
    override fun map(input: JackpotMillionaireRulesResponse): JackpotMillionaireRulesData {
        // A null weekly or daily block yields a rule whose title and text are both empty, not a
        // null rule.
        return JackpotMillionaireRulesData(
            weekly = JackpotMillionaireRuleData(
                title = input.weekly?.title ?: "",
                text = input.weekly?.text ?: ""
            ),
            daily = JackpotMillionaireRuleData(
                title = input.daily?.title ?: "",
                text = input.daily?.text ?: ""
            )
        )
    }
}
