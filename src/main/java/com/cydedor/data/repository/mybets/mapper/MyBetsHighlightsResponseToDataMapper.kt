/*
 * Turns the highlights response into days grouped by month, keyed zero-based as month minus one
 * and kept in the order months first appear. A null daysInfoList gives an empty map.
 */
package com.cydedor.data.repository.mybets.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.repository.mybets.models.highlights.MyBetsHighlightsData
import com.cydedor.data.service.model.mybets.MyBetsHighlightsResponse

class MyBetsHighlightsResponseToDataMapper : Mapper<MyBetsHighlightsResponse, MyBetsHighlightsData> {
    override fun map(input: MyBetsHighlightsResponse): MyBetsHighlightsData {
        val hashMap = linkedMapOf<Int, ArrayList<Int>>()
        input.daysInfoList?.forEach {
            if (it.month != null && it.day != null) {
                // Entries missing a month or a day are skipped. For example, month 3 with days 5
                // and 9 gives {2: [5, 9]}.
                if (hashMap[it.month.toInt() - 1] == null) {
                    hashMap[it.month.toInt() - 1] = arrayListOf()
                }
                hashMap[it.month.toInt() - 1]?.add(it.day)
            }
        }
        return MyBetsHighlightsData(hashMap)
    }
}
