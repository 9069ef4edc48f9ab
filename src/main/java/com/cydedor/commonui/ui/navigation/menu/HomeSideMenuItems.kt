package com.cydedor.commonui.ui.navigation.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.navigation.LANGUAGE_ROUTE
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.navigation.menu.builder.getCorrectLanguageFlag
import com.cydedor.commonui.ui.navigation.views.LabelNew
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * One tile of the side menu grid: icon above its label. The tile of the current route is drawn at
 * full strength, the others slightly dimmed. The first tile of each row of three has no leading
 * gap.
 */
@Composable
fun DrawGridItem(
    navigationItem: NavigationRoute,
    index: Int,
    currentRoute: NavigationRoute?,
    onClick: (NavigationRoute) -> Unit
) {
    // Selection compares paths, not instances. A null currentRoute selects nothing.
    val selected = currentRoute?.path == navigationItem.path
    // Unselected tiles use the same colour at 0.8 alpha.
    val tint = MozzartAppTheme.colors.sideMenu.sideMenuGridTextAndIcon.let { if (selected) it else it.copy(alpha = 0.8f) }
    // The gap is emitted beside the tile, not inside it, so it lands in the caller's row layout.
    // Indices 0, 3, 6 get no gap; 1, 2, 4, 5 do. A full row is 3 × 80 + 2 × 12 = 264dp wide.
    if (index % 3 != 0) {
        Spacer(modifier = Modifier.width(12.dp))
    }
    Column(
        modifier = Modifier
            .width(80.dp)
            .clickable { onClick(navigationItem) }
            .padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is optional. Without it the spacer still comes first, so the label keeps a 6dp
        // offset from the top.
        navigationItem.icon?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = tint
            )
        }
        Spacer(modifier = Modifier.size(6.dp))
        Text(
            text = navigationItem.text,
            color = tint,
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            textAlign = TextAlign.Center,
            maxLines = 2
        )
        // Wrapped in a Row so the label keeps its own width rather than stretching to the tile.
        if (navigationItem.isNew) {
            Row { LabelNew() }
        }
    }
}

/**
 * One row of the side menu list. A route with children shows an arrow, and navigation decides
 * whether it opens the children or the route itself.
 */
@Composable
fun MenuListItem(
    currentRoute: NavigationRoute?,
    navigation: (NavigationRoute) -> Unit,
    item: NavigationRoute
) {
    // Same path comparison as the grid tiles.
    val selected = currentRoute?.path == item.path
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { navigation(item) }
                .padding(horizontal = 20.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.icon?.let { icon ->
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MozzartAppTheme.colors.sideMenu.sideMenuListIcons
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
            // This text and the spacer below both have weight 1f, so the space left after the
            // fixed children is split between them. With fill = false the text can shrink below
            // its share but never exceed half of that space.
            Text(
                text = item.text,
                modifier = Modifier.weight(1f, fill = false),
                color = MozzartAppTheme.colors.sideMenu.sideMenuListText,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                fontFamily = FontFamily(Font(Font2.proximanova_regular))
            )
            if (item.isNew) {
                Spacer(modifier = Modifier.width(8.dp))
                LabelNew()
            }
            // Takes the remaining width, pushing the arrow to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // The arrow appears only for routes with children.
            if (item.list.isNotEmpty()) {
                Icon(
                    painter = painterResource(DrawableResources.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = MozzartAppTheme.colors.sideMenu.sideMenuListIcons
                )
            }
        }
        // Every row, including the last, is followed by a divider.
        HorizontalDivider(color = MozzartAppTheme.colors.sideMenu.sideMenuGridBackground)
    }
}

/**
 * The second level of the side menu: a header with a back arrow and the title, then the children
 * of the chosen route. The language entry lists the available languages instead, with the current
 * one marked. onBack only closes this level.
 */
@Composable
fun SubListMenu(
    subMenu: String,
    items: List<NavigationRoute>,
    currentLanguage: String,
    currentRoute: NavigationRoute?,
    availableLanguages: Map<String, String>,
    onLanguageClick: (String) -> Unit,
    onHeaderItemClicked: (NavigationRoute) -> Unit,
    onBack: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.sideMenu.sideMenuBackground)
    ) {
        // A fixed key keeps the header stable among the route items. The whole header row acts as
        // back.
        item(key = "SUB_MENU_HEADER") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MozzartAppTheme.colors.sideMenu.sideMenuGridBackground)
                    .clickable { onBack() }
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(DrawableResources.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = MozzartAppTheme.colors.sideMenu.sideMenuGridTextAndIcon
                )
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = subMenu,
                    color = MozzartAppTheme.colors.sideMenu.sideMenuGridTextAndIcon,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular))
                )
            }
        }
        // Items are keyed by path. Paths must be unique within items, since the lazy list rejects
        // duplicate keys.
        items(items, key = { it.path }) { item ->
            when (item.path) {
                "BACK_ACTION" -> MenuListItem(currentRoute, { onBack() }, item)
                // The language route is replaced by one row per available language, in map
                // iteration order. All of them are composed within this single lazy item.
                LANGUAGE_ROUTE -> Column {
                    availableLanguages.forEach { (code, name) ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onLanguageClick(code) }
                                .padding(horizontal = 20.dp, vertical = 14.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The flag is looked up from the language code.
                            Image(
                                painter = painterResource(getCorrectLanguageFlag(code)),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            // The current language is bold only on an exact code match.
                            Text(
                                text = name,
                                color = MozzartAppTheme.colors.sideMenu.sideMenuListText,
                                fontSize = 14.sp,
                                fontWeight = if (code == currentLanguage) FontWeight.Bold else FontWeight.Normal,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular))
                            )
                        }
                        // A divider follows each language row.
                        HorizontalDivider(color = MozzartAppTheme.colors.sideMenu.sideMenuGridBackground)
                    }
                }
                else -> MenuListItem(currentRoute, onHeaderItemClicked, item)
            }
        }
    }
}
