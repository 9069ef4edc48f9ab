/*
 * Shows a payment method's logo, loaded asynchronously from its image URL and centred horizontally
 * below a 32 dp top gap. A fixed shadow drawable sits 12 dp under the logo. How the logo is scaled
 * depends on the method's type string. Null data still draws both pieces, with a null model and
 * the default crop scaling.
 */
package com.cydedor.commonui.ui.screens.account.payment.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.cydedor.data.repository.payment.paymentmethods.PaymentMethodData
import com.cydedor.commonui.R

@Composable
fun PaymentImage(data: PaymentMethodData?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // For the three listed types, Fit scales the logo down so all of it shows inside 124×50
        // dp. For any other type, including null data, Crop fills the box and cuts off the
        // overflow.
        AsyncImage(
            modifier = Modifier
                .width(124.dp)
                .height(50.dp),
            model = data?.imageURL,
            contentDescription = "",
            contentScale = when (data?.type) {
                "MOZZART_E_VOUCHER",
                "KLIKER_PAYIN",
                "DEPOZITRON" -> ContentScale.Fit
                else -> ContentScale.Crop
            }
        )
        Spacer(modifier = Modifier.height(12.dp))
        // FillBounds stretches the shadow to exactly 124×10 dp whatever the drawable's aspect
        // ratio, so it matches the logo width.
        Image(
            modifier = Modifier
                .width(124.dp)
                .height(10.dp),
            painter = painterResource(id = R.drawable.ic_payment_shadow),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
