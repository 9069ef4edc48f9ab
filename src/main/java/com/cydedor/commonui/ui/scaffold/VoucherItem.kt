/*
 * Draws one row of a voucher list. The voucher's formatted value and currency sit on the left, its
 * formatted expiry date on the right, and a full-width divider follows. Tapping the row hands this
 * voucher to onSelect. The caller owns the selection and passes it back as selectedVoucher, which
 * sets the label's weight.
 */
package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.cydedor.common_data.network.formatDate
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.payment.vouchers.VouchersData

@Composable
internal fun LazyItemScope.VoucherItem(voucher: VouchersData, selectedVoucher: VouchersData?, currency: String, onSelect: (VouchersData) -> Unit) {
    // clickable is applied before padding, so the padded margin is also tappable.
    Row(
        modifier = Modifier.clickable { onSelect(voucher) }.fillMaxWidth()
            .padding(DefaultSpacers.reallyBig),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is matched by id, not object equality, so a separate instance with the same id
        // still shows as selected. A null selection leaves every row at normal weight. Single-line
        // ellipsis keeps long labels on one line.
        Text(
            text = stringResource(StringResources.voucher_label_picker,
                voucher.voucherValue.formatPayout(), currency),
            modifier = Modifier,
            color = MozzartAppTheme.colors.primary,
            fontWeight = if(selectedVoucher?.id == voucher.id) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = stringResource(StringResources.valid_until, voucher.activeTo.formatDate()),
            color = MozzartAppTheme.colors.primary,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    // The divider sits outside the Row, so each item, including the last, ends with its own
    // separator.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = MozzartAppTheme.colors.notificationAndDividerBackground
    )
}
