/*
 * Four composable rows for an account settings list, each drawn full width on the theme's primary
 * colour with a white semi-bold label at 13sp. In every row the 1dp bottom padding comes before
 * the background, so that strip is left unpainted and the parent shows through as a divider
 * between stacked rows. The language row keeps its own menu open/closed state. The other three
 * rows hold no state and only pass taps or switch changes to the caller's callbacks.
 */
package com.cydedor.commonui.ui.screens.account.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.cleanClick
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun ChangeLanguageItem(@StringRes labelRes: Int, currentLanguage: String, availableLanguages: Map<String, String>, onClick: (langCode: String) -> Unit) {

    // Holds whether the menu is open. The dropdown's expanded flag and the arrow's rotation both
    // read it, so they always agree.
    var showLanguageMenu by remember { mutableStateOf(false) }
    // One font family is shared by every text in this row, including the menu items.
    val proximaNovaFont = FontFamily(Font(Font2.proximanova_regular))

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        // weight(1f) gives the label all width left after the language text, spacer and arrow,
        // which pushes those to the end of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = stringResource(labelRes),
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = proximaNovaFont,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        // The Box is the anchor for the DropdownMenu, so the menu opens at the language text. A
        // tap here flips the state, so a second tap closes an open menu. Only this Box handles
        // taps, not the arrow image beside it.
        Box(
            modifier = Modifier.cleanClick {
                showLanguageMenu = !showLanguageMenu
            }
        ) {
            // Looks up the display label by the current code. If the code is not a key in
            // availableLanguages, "English" is shown instead. For example, a current code missing
            // from a two-entry map still reads "English".
            Text(
                text = availableLanguages[currentLanguage] ?: "English",
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = proximaNovaFont,
            )

            // onDismissRequest runs when the user taps outside the menu or presses back. It only
            // closes the menu and never calls onClick.
            DropdownMenu(
                expanded = showLanguageMenu,
                onDismissRequest = { showLanguageMenu = false },
                modifier = Modifier
                    .clip(RectangleShape)
                    .shadow(6.dp, RectangleShape)
                    .background(Color.White)
            ) {
                // Adds one item per map entry, in the map's own iteration order. The key is the
                // code passed to onClick, and the value is the text shown.
                availableLanguages.forEach {(lang, langLabel) ->

                    val backgroundColor = if (lang == currentLanguage) {
                        // The entry matching currentLanguage gets a faint tertiary tint and
                        // full-opacity text. Every other entry stays on white with 60% opacity
                        // text.
                        MozzartAppTheme.colors.tertiary.copy(alpha = 0.1f)
                    } else {
                        Color.White
                    }

                    DropdownMenuItem(
                        text = {
                            Text(
                                text = langLabel,
                                color = if (lang == currentLanguage) MozzartAppTheme.colors.primary else MozzartAppTheme.colors.primary.copy(alpha = 0.6f),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = proximaNovaFont,
                            )
                        },
                        onClick = {
                           showLanguageMenu = false
                            if (currentLanguage != lang) {
                                // The menu always closes, but onClick fires only for a different
                                // language. Picking the one already selected just dismisses the
                                // menu.
                                onClick(lang)
                            }
                        },
                        modifier = Modifier.background(backgroundColor)
                    )
                }
            }
        }
        Spacer(Modifier.width(8.dp))
        // Turns 180 degrees while the menu is open and points down again once showLanguageMenu is
        // false.
        Image(
            painter = painterResource(DrawableResources.ic_menu_arrow_down_white),
            contentDescription = "Arrow image",
            modifier = Modifier.rotate(if (showLanguageMenu) 180f else 0f)
        )
    }
}

@Composable
fun SettingsItemWithSecondText(@StringRes labelRes: Int, @StringRes secondTextRes: Int, onClick: () -> Unit) {

    val proximaNovaFont = FontFamily(Font(Font2.proximanova_regular))

    // clickable sits before the padding and background, so the whole row reacts to a tap,
    // including the inner padding and the 1dp divider strip.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(bottom = 1.dp)
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // The column takes the width the trailing arrow leaves over, which keeps the arrow at the
        // right edge whatever the text length.
        Column(modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp)) {
            Text(modifier = Modifier.fillMaxWidth(),
                text = stringResource(labelRes),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = proximaNovaFont,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            Spacer(Modifier.height(8.dp))

            // Secondary line at 60% white. It is held to one line and ends with an ellipsis when
            // too long. The fontFamily argument is passed outside the style, and no weight is set,
            // so it renders at normal weight.
            Text(modifier = Modifier.fillMaxWidth(),
                text = stringResource(secondTextRes),
                fontFamily = proximaNovaFont,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = Color.White.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
        }

        Image(
            painter = painterResource(DrawableResources.ic_arrow_right_white),
            contentDescription = "Arrow image",
        )
    }
}

@Composable
fun SettingsItemWithSwitch(enabled: Boolean = true, checked: Boolean, @StringRes labelRes: Int, onCheckedChange: (Boolean) -> Unit) {

    val proximaNovaFont = FontFamily(Font(Font2.proximanova_regular))
    // Checked thumb and track share the highlighted colour. The disabled unchecked colours repeat
    // the enabled ones, so an off switch looks the same whether or not it is enabled. Disabled
    // checked colours are left at the library defaults.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = MozzartAppTheme.colors.highlighted,
        checkedTrackColor = MozzartAppTheme.colors.highlighted,
        uncheckedThumbColor = MozzartAppTheme.colors.tertiary,
        uncheckedTrackColor = MozzartAppTheme.colors.secondary,
        disabledUncheckedThumbColor = MozzartAppTheme.colors.tertiary,
        disabledUncheckedTrackColor = MozzartAppTheme.colors.secondary
    )

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = stringResource(labelRes),
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = proximaNovaFont,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        // The switch is controlled by the caller. It shows the checked argument and only forwards
        // the new value, so it moves only when the caller changes checked in response. With
        // enabled false it ignores taps.
        Switch(checked = checked, onCheckedChange = {
            onCheckedChange(it)
        }, enabled = enabled, colors = colors)
    }
}

@Composable
fun SimpleSettingsItem(@StringRes labelRes: Int = 0, text: String? = null, onClick: () -> Unit) {

    val proximaNovaFont = FontFamily(Font(Font2.proximanova_regular))

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(bottom = 1.dp)
            .background(MozzartAppTheme.colors.primary)
            .padding(horizontal = 16.dp, vertical = 32.dp)
    ) {
        // A non-null text is shown as given, and labelRes is then never resolved. With text null,
        // labelRes must name a real string, because the default 0 is not a valid resource id.
        Text(modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = text ?: stringResource(labelRes),
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = proximaNovaFont,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        // Trailing chevron. It takes no part in the tap handling, which is set on the whole row
        // above.
        Image(
            painter = painterResource(DrawableResources.ic_arrow_right_white),
            contentDescription = "Arrow image",
        )
    }
}
