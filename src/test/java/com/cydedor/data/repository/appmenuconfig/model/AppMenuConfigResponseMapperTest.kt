package com.cydedor.data.repository.appmenuconfig.model

import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse
import com.cydedor.data.service.model.appmenuconfig.SectionChildResponse
import com.cydedor.data.service.model.appmenuconfig.SectionItemResponse
import com.cydedor.data.service.model.appmenuconfig.SideMenuResponse
import com.cydedor.data.service.model.appmenuconfig.TabItemResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AppMenuConfigResponseMapperTest {

    private val name = mapOf("en" to "Item")

    private fun tab(id: String?, order: Int?, enabled: Boolean?) =
        TabItemResponse(id = id, order = order, routeAction = "CASINO_ROUTE", localizedName = name, enabled = enabled)

    private fun child(id: String, order: Int?, enabled: Boolean?) =
        SectionChildResponse(id = id, order = order, routeAction = "CASINO_ROUTE", localizedName = name, enabled = enabled)

    @Test
    fun onlyDisabledItemsAreDropped_theRestFollowTheirOrderWithUnorderedOnesLast() {
        val tabs = AppMenuConfigResponse(
            tabs = listOf(tab("unordered", null, null), tab("off", 1, false), tab("second", 2, true), tab(null, 1, null))
        ).toData().tabs
        // "off" is dropped and a null enabled counts as enabled. The null id becomes "id_unknown"
        // and leads with order 1, and the tab without an order comes last.
        assertEquals(listOf("id_unknown", "second", "unordered"), tabs.map { it.id })
    }

    @Test
    fun aSectionsChildrenAreFilteredAndOrderedAndEmptyRequirementsCountAsNone() {
        val section = SectionItemResponse(
            id = "casino", routeAction = "CASINO_ROUTE", localizedName = name, requirements = emptyMap(),
            children = listOf(child("b", 2, null), child("off", 1, false), child("a", 1, true))
        )
        val data = AppMenuConfigResponse(sideMenu = SideMenuResponse(sections = listOf(section))).toData().sideMenuSections.single()
        // "a" (order 1) comes before "b" (order 2), and the disabled "off" is gone.
        assertEquals(listOf("a", "b"), data.children.map { it.id })
        // An empty requirements map becomes null, the same as having no requirements.
        assertNull(data.requirements)
    }
}
