package com.cydedor.fastcasino.views

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cydedor.commonui.DrawableResources

// Search icon shown at the start of the search field
internal val searchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(DrawableResources.ic_offer_search_icon),
        contentDescription = "",
        modifier = Modifier
            .wrapContentSize()
            .padding(start = 16.dp)
    )
}
