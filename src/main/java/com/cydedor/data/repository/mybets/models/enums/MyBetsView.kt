/*
 * Two bet-list views, each carrying externalFilter text equal to its name.
 */
package com.cydedor.data.repository.mybets.models.enums

enum class MyBetsView(val externalFilter: String) {
    HISTORY("HISTORY"), MYBETS("MYBETS")
}
