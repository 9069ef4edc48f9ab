/*
 * Renders one inbox row from a NewInboxListItem: a checkbox area, the subject with an optional
 * one-line summary, the formatted time, and an attachment icon laid over the row. The row holds no
 * selection state of its own. Taps go up through onClick with the item id, and through onCheck
 * with the id and the negated isChecked. The caller must pass in an updated item before the
 * checkbox changes.
 */
package com.cydedor.commonui.ui.screens.account.inbox.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.models.NewInboxListItem
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun MessageItemView(
    messageContent: NewInboxListItem,
    onCheck: (String, Boolean) -> Unit,
    onClick: (String) -> Unit
) {
    // Remembered so it survives recomposition; it is used only by the checkbox's clickable, where
    // together with indication = null it gives that tap no ripple.
    val interaction = remember {
        MutableInteractionSource()
    }
    // TopEnd alignment places the attachment icon, drawn after the Row, over the row's top-right
    // corner instead of taking space inside the Row.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {

        // Padding comes before background, so the 1dp top strip stays unpainted and separates
        // stacked rows.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp)
                .background(MozzartAppTheme.colors.primary)
                .clickable {
                    onClick(messageContent.id)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {

            // This inner clickable consumes taps on the checkbox area, so they do not also fire
            // the row's onClick. It sends the inverse of the current state, so an unchecked item
            // reports true.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(
                        interactionSource = interaction,
                        indication = null,
                        onClick = {
                            onCheck(messageContent.id, !messageContent.isChecked)
                        }),
                contentAlignment = Alignment.Center
            ) {
                MessageCheckBox(messageContent.isChecked)
            }

            // Weights split the width left after the checkbox 0.7 to 0.4, so the text column gets
            // about 64% of it and the time box about 36%.
            Column(
                modifier = Modifier
                    .weight(0.7f)
                    .padding(vertical = 16.dp)
            ) {
                Text(
                    text = messageContent.subject,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(3.dp))
                // With an empty summary the column holds only the subject and the 3dp spacer.
                if (messageContent.bodySummaryFormatted.isNotEmpty()) {
                    Text(
                        text = messageContent.bodySummaryFormatted,
                        modifier = Modifier.fillMaxWidth(),
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                }
            }

            Box(modifier = Modifier.weight(0.4f), contentAlignment = Alignment.Center) {
                Text(
                    text = messageContent.timeFormatted,
                    modifier = Modifier.padding(end = 2.dp),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                )
            }

        }

        // Its end padding keeps it 16dp in from the right edge.
        if (messageContent.hasAttachment) {
            Image(
                painterResource(DrawableResources.ic_attachment),
                "",
                modifier = Modifier.padding(end = 16.dp)
            )
        }

    }
}
