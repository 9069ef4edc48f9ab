package com.cydedor.commonui.ui.ticketStatus.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Holds the Compose lambda instances used by the ticket status screen.
 */
internal object ComposableSingletonsTicketStatusScreen {

    /**
     * Renders a divider in the theme's primary color.
     */
    val primaryDivider: @Composable () -> Unit = {
        Divider(
            color = MozzartAppTheme.colors.primary
        )
    }

    /**
     * Renders the content (Icon and Text) of the Scan Ticket button.
     */
    val scanTicketButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(DrawableResources.ic_camera),
            contentDescription = "camera",
            modifier = Modifier.padding(10.dp).size(18.dp),
            tint = MozzartAppTheme.colors.lightText,
        )
        Text(
            text = stringResource(StringResources.scan_ticket),
            color = MozzartAppTheme.colors.lightText,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )
    }

    /**
     * Renders the full-width, centered ticket code input text.
     */
    val ticketCodeInputText: @Composable () -> Unit = {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.input_ticket_code),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Renders the content (Text) of the Find Ticket button.
     */
    val findTicketButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.find_ticket),
            color = Color.White,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            fontFamily = FontFamily(
                Font(Font2.proximanova_regular)
            )
        )
    }
}
