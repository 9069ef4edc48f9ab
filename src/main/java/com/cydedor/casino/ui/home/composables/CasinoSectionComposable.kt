package com.cydedor.casino.ui.home.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * A titled casino section: the name (and an optional description) over its content. With
 * onClick the title row is tappable (it opens the section's filter); with onSearch a search icon
 * is shown at its end.
 */
@Composable
fun CasinoSectionComposable(
    modifier: Modifier = Modifier,
    sectionName: String,
    description: String?,
    onClick: (() -> Unit)? = null,
    onSearch: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the texts the remaining width, so a long name cannot push the
            // search icon off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = sectionName,
                    color = MozzartAppTheme.colors.darkBackgroundText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // An empty description is treated like null: no second line is drawn.
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        color = MozzartAppTheme.colors.darkBackgroundText,
                        fontSize = 12.sp
                    )
                }
            }
            if (onSearch != null) {
                Icon(
                    painter = painterResource(DrawableResources.ic_offer_search_icon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                    modifier = Modifier.clickable { onSearch() }.padding(4.dp)
                )
            }
        }
        // The content is drawn under the title row, outside the clickable area.
        content()
    }
}
