/*
 * Renders the home screen's news section as a white heading, an 8dp gap, and then either a pager
 * of news items or an empty placeholder. The caller supplies the widget state, the list, a click
 * handler and a load callback. The load callback, the list's emptiness and the state are passed to
 * HomeWidgetItem. The content drawn here is chosen only by the state, never by the list itself.
 */
package com.cydedor.ui.home.widgets.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.widgets.HomeWidgetItem
import com.cydedor.commonui.ui.base.widgets.WidgetState
import com.cydedor.models.home.news.News
import com.cydedor.ui.home.widgets.promotions.NewsPager
import androidx.compose.material3.Text

@Composable
fun HomeNewsWidget(
    widgetState: WidgetState,
    news: List<News>,
    onNewsClick: (News) -> Unit,
    loadNews: () -> Unit
) {
    // The modifier handed to the content lambda starts the column's chain, so the full width and
    // the 24dp top padding are added after whatever HomeWidgetItem supplies.
    HomeWidgetItem(loadNews, news.isEmpty(), widgetState) { modifier: Modifier ->

        Column(
            modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(StringResources.mozzart_sport),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.proximanova_regular))
            )

            Spacer(Modifier.height(8.dp))

            // Only SUCCESS shows the pager, so a SUCCESS state with an empty list still reaches
            // NewsPager here. LOADING and every other state fall through to the empty item.
            when (widgetState) {
                WidgetState.SUCCESS -> {
                    NewsPager(news, onNewsClick)
                }
                else -> {
                    EmptyHomeNewsItem(
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
        }
    }
}
