package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.assistant

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.screens.account.payment.deposit.DepositViewModel
import com.cydedor.commonui.ui.screens.account.payment.views.PaymentImage
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView

/**
 * Explains the Mozzart assistant deposit for the payment selected in the shared deposit state: who
 * the assistants are and the two ways of scheduling one, electronically or by phone.
 */
@Composable
fun MozzartAssistantDetailsScreen(depositViewModel: DepositViewModel) {
    // Collected with lifecycle, so updates pause while the screen is below STARTED; the image
    // follows selectedPayment.
    val depositViewState by depositViewModel.depositViewState.collectAsStateWithLifecycle()

    // Padding follows verticalScroll, so the 16.dp side margins apply inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        PaymentImage(depositViewState.selectedPayment)

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            text = stringResource(id = StringResources.mozzart_assistants),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(Font2.proxima_nova_bold))
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Heading and body strings come in groups split by the 16.dp spacers: who the assistants
        // are, electronic booking, phone booking.
        AssistantDetailsText(StringResources.who_are_mozzart_assistants)
        AssistantDetailsText(StringResources.mozzart_assistant_are_teams)

        Spacer(modifier = Modifier.height(16.dp))

        AssistantDetailsText(StringResources.electronic_scheduling_assistant)
        AssistantDetailsText(StringResources.every_day_electronic_assistant)
        AssistantDetailsText(StringResources.fill_reservation_assistant)

        Spacer(modifier = Modifier.height(16.dp))

        AssistantDetailsText(StringResources.phone_scheduling_assistant)
        AssistantDetailsText(StringResources.every_day_phone_assistant)

        // The wider 32.dp gap sets the help block apart from the scheduling text.
        Spacer(modifier = Modifier.height(32.dp))

        HelpInfoView()

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shared style for every body line of this screen: regular font, 13.sp, dimmed.
 */
@Composable
private fun AssistantDetailsText(textRes: Int) {
    // Alpha 0.6 dims the white body copy against the full-white title.
    Text(
        modifier = Modifier.alpha(0.6f),
        text = stringResource(id = textRes),
        color = Color.White,
        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
        fontSize = 13.sp
    )
}
