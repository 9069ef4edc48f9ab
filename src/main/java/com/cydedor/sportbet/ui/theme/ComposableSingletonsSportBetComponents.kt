/*
 * Holds reusable composable lambdas as properties of a companion object: a default bottom bar,
 * empty placeholders, the icon and label slots for three bottom-bar items, and a highlighted star.
 * bottomBarItems reads its icon and label properties through the companion each time it composes.
 * So reassigning one of those vars before composition changes what the bar draws. Both the label
 * text and the highlight tint are resolved at composition, from string resources and from the app
 * theme.
 */
package com.cydedor.sportbet.ui.theme

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.scaffold.AccentText
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme

internal class ComposableSingletonsSportBetComponents {
  companion object {
    /**
     * All drawing is left to DefaultSportBetBottomBar. Because this is a var, any code in the
     * module can replace the default.
     */
    internal var defaultBottomBar: @Composable () -> Unit =
        @Composable { DefaultSportBetBottomBar() }

    /**
     * This lambda draws nothing. It is typed with an AnimatedVisibilityScope receiver so it fits
     * slots that run inside animated visibility content.
     */
    internal var emptyAnimatedContent: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
        }

    internal var emptyContent: @Composable () -> Unit = @Composable {
    }

    internal var searchIcon: @Composable () -> Unit =
        @Composable {
          // Size comes before padding, so the box stays at 24dp and the small spacer shrinks the
          // image inside it. A null contentDescription makes accessibility services treat the icon
          // as decorative.
          Image(
              modifier = Modifier.size(24.dp).padding(DefaultSpacers.small),
              painter = painterResource(id = R.drawable.ic_offer_search_icon), contentDescription =
                  null
          )
        }

    internal var searchLabel: @Composable () -> Unit =
        @Composable {
          // At alpha 0.6 the white label is dimmed. todayLabel and competitionLabel repeat the
          // same modifier and color, so changing the label look means editing all three.
          Text(modifier = Modifier.alpha(0.6f),
              text = stringResource(id = R.string.search), color = Color.White)
        }

    internal var todayIcon: @Composable () -> Unit =
        @Composable {
          // Border comes before padding, so the ring sits on the 24dp edge and the content is
          // inset by the small spacer, then centered.
          Box(
              modifier = Modifier
                  .size(24.dp)
                  .border(1.dp, Color.White, CircleShape)
                  .padding(DefaultSpacers.small), contentAlignment = Alignment.Center
          ) {
            // The fixed text uses a 10sp font so it fits inside the small ring.
            AccentText("24", fontSize = 10.sp)
          }
        }

    internal var todayLabel: @Composable () -> Unit =
        @Composable {
          Text(modifier = Modifier.alpha(0.6f),
              text = stringResource(id = R.string.today_label), color = Color.White)
        }

    internal var competitionIcon: @Composable () -> Unit = @Composable {
      // Same size, border, padding order as todayIcon, so this icon gets the same 24dp ringed
      // circle and the two match in the bar.
      Image(
          modifier = Modifier.size(24.dp).border(1.dp, Color.White, CircleShape).padding(
              DefaultSpacers.small),
          painter = painterResource(id = R.drawable.ic_trophey_icon), contentDescription = null
      )
    }

    internal var competitionLabel: @Composable () -> Unit =
        @Composable {
          Text(modifier = Modifier.alpha(0.6f),
              text = stringResource(id = R.string.competition_label), color = Color.White)
        }

    /**
     * Each item's icon and label come from the lambdas above, in search, today and competition pairs, so
     * renaming or swapping one changes the bar without a compile error.
     */
    internal var bottomBarItems: @Composable RowScope.() -> Unit =
        @Composable {
          // BottomNavigationItem needs a RowScope receiver, which is why bottomBarItems is typed
          // RowScope.() -> Unit.
          BottomNavigationItem(selected = true, onClick = {
          }, icon = ComposableSingletonsSportBetComponents.searchIcon,
              label = ComposableSingletonsSportBetComponents.searchLabel)
          BottomNavigationItem(selected = true, onClick = {
          }, icon = ComposableSingletonsSportBetComponents.todayIcon,
              label = ComposableSingletonsSportBetComponents.todayLabel)
          BottomNavigationItem(selected = true, onClick = {
          }, icon = ComposableSingletonsSportBetComponents.competitionIcon,
              label = ComposableSingletonsSportBetComponents.competitionLabel)
        }

    internal var highlightedStarIcon: @Composable () -> Unit =
        @Composable {
          // The tint is looked up from the theme colors at composition, so the star follows
          // whichever theme provides the highlighted color.
          Icon(
              imageVector = Icons.Filled.Star, contentDescription = null,
              tint = MozzartAppTheme.colors.highlighted
          )
        }
  }
}
