/*
 * Converts navigation page responses to CasinoNavigationPageData one for one, in input order. Each
 * pageId is turned into a String with toString and the name is copied; an empty input gives an
 * empty list.
 */
package com.cydedor.data.repository.casino.mappers

import com.cydedor.data.Mapper
import com.cydedor.data.datasource.casino.navigationPages.network.model.CasinoNavigationPageResponse
import com.cydedor.data.repository.casino.data.CasinoNavigationPageData

class CasinoNavigationPagesResponseMapper :
    Mapper<List<CasinoNavigationPageResponse>, List<CasinoNavigationPageData>> {

    override fun map(input: List<CasinoNavigationPageResponse>): List<CasinoNavigationPageData> {
        val items = mutableListOf<CasinoNavigationPageData>()
        input.forEach {
            items.add(
                CasinoNavigationPageData(
                    pageId = it.pageId.toString(),
                    name = it.name
                )
            )
        }
        return items
    }
}
