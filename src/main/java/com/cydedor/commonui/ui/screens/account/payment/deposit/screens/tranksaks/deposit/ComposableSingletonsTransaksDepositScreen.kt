/*
 * Holds two composable lambdas that draw the placeholder hints for the Transaks deposit input
 * fields, each a 14sp regular-weight Text at 60% opacity built from string and font resources.
 */
package com.cydedor.commonui.ui.screens.account.payment.deposit.screens.tranksaks.deposit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Being an object, each lambda is created once and shared; since the fields are var, reassigning
 * one changes the hint for every screen that reads it afterwards.
 */
internal object ComposableSingletonsTransaksDepositScreen {

	// Hint text for the wallet number field
	internal var walletNumberHint: @Composable () -> Unit = {
		Text(
			text = stringResource(StringResources.enter_transaks_wallet_number),
			modifier = Modifier.alpha(0.6f),
			color = MozzartAppTheme.colors.primaryText,
			fontSize = 14.sp,
			fontFamily = FontFamily(Font(FontResources.proximanova_regular))
		)
	}

	// Hint text for the code field
	internal var codeHint: @Composable () -> Unit = {
		Text(
			text = stringResource(StringResources.enter_transaks_code),
			modifier = Modifier.alpha(0.6f),
			color = Color.White,
			fontSize = 14.sp,
			fontFamily = FontFamily(Font(FontResources.proximanova_regular))
		)
	}

}
