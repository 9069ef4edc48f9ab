/*
 * Renders the communications section of the settings screen. It shows a header row with an icon
 * and a title, then one switch row for receiving messages in the inbox. The switch reads its value
 * from the view model's settingsViewState and sends each toggle back through subscribeUserToInbox,
 * so the view model holds the setting.
 */
package com.cydedor.commonui.ui.screens.account.settings.comunications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.settings.SettingsItemWithSwitch
import com.cydedor.commonui.ui.screens.account.settings.viewModel.SettingsViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun CommunicationsOptionsList(settingsViewModel: SettingsViewModel) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes this function on each new emission. The by delegate reads the latest value
    // whenever state is accessed.
    val state by settingsViewModel.settingsViewState.collectAsStateWithLifecycle()

    // The header Row and the switch item are emitted as siblings with no container of their own,
    // so the caller's parent layout decides how they are placed relative to each other.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_communication),
            contentDescription = "Notification icon",
            tint = MozzartAppTheme.colors.iconTint,
            modifier = Modifier
        )

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives the title all the row width left after the icon and the 16 dp spacer,
        // so long translations wrap instead of pushing other content out of the row.
        Text(
            stringResource(StringResources.communications_and_promotions),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.weight(1f),
            fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
            fontSize = 14.sp,
            color = Color.White,
        )
    }
    // The checked value comes from state.receiveMessagesInInbox and not from local memory. After a
    // toggle, the displayed value follows whatever receiveMessagesInInbox the view model emits
    // next.
    SettingsItemWithSwitch(
        checked = state.receiveMessagesInInbox,
        labelRes = StringResources.receive_messages_in_inbox,
        onCheckedChange = { checked -> settingsViewModel.subscribeUserToInbox(checked) }
    )
}
