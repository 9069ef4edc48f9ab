package com.cydedor.commonui.ui.screens.account.payment.deposit.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView

/**
 * Help page of the HELP_IPS_ROUTE destination: how to pay in with an IPS QR code.
 */
@Composable
fun HelpIpsScreen() {
    // fillMaxSize precedes verticalScroll, so the viewport fills the screen; padding follows it,
    // so the 16.dp margins lie inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(id = StringResources.ips_details_title),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = StringResources.ips_payment_instruction),
            color = Color.White,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular))
        )

        Spacer(modifier = Modifier.height(40.dp))

        // HelpInfoView is also shown on the assistant details page; the 40.dp gap above it
        // separates it from the instructions.
        HelpInfoView()

        // A trailing spacer keeps the last content 16.dp clear of the bottom edge when scrolled to
        // the end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
