/*
 * Shows a confirmation card for claiming one quest-store reward, switching its title, artwork,
 * description and amount format on whether the reward's type is free spins or not.
 * QuestStoreDialog reads everything from the nullable rewards object and claimId, and delegates
 * the free-spin artwork to the private FreeSpinImages helper. The dialog keeps no state of its
 * own. The close icon and the Cancel button both call onCancelClick. Claim passes rewards, claimId
 * and the reload callback to onClaimClick, and the claim handler decides whether and when that
 * callback runs.
 */
package com.cydedor.casino.ui.quest.store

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.formatQuota
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestRewardType

import kotlin.math.roundToInt

/**
 * Draws the game artwork from the given image model, centred at the top of a full-width box, and
 * puts the free-spin badge at the bottom centre. Offset does not change layout size, so the badge
 * is laid out ending at the 122dp image height and then drawn 38dp lower, ending at 160dp. That is
 * exactly where the 38dp bottom padding ends, so the badge stays clear of the text below.
 */
@Composable
private fun FreeSpinImages(image: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 22.dp, bottom = 38.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the loaded image to the 122dp square whatever its aspect ratio, so
        // the badge overlap stays the same for every game.
        AsyncImage(
            model = image,
            contentDescription = "Game image",
            modifier = Modifier
                .size(122.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillBounds,
        )
        Image(
            painter = painterResource(id = DrawableResources.ic_quest_store_free_spin),
            contentDescription = "Game icon",
            modifier = Modifier
                .height(76.dp)
                .width(84.dp)
                .offset(y = 38.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * Renders the claim card. Nothing is remembered between recompositions, so every displayed value
 * comes straight from rewards and claimId on each call. setReloadQuestAvailableRewards is never
 * invoked here; it is only passed through to onClaimClick.
 */
@Composable
fun QuestStoreDialog(
    claimId: String?,
    rewards: QuestAvailableRewards?,
    onCancelClick: () -> Unit,
    onClaimClick: (QuestAvailableRewards, String, () -> Unit) -> Unit,
    setReloadQuestAvailableRewards: () -> Unit,
) {
    // A null rewards gives false here, so a missing reward takes the non-free-spin branches
    // throughout the card.
    val isFreeSpin = rewards?.type == QuestRewardType.FREE_SPIN
    val colors = MozzartAppTheme.colors

    // The first padding acts as a 16dp margin outside the rounded background. The second sits
    // inside the background and adds 16dp below the buttons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                colors.secondary,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 32.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The weight makes the title take all space the close icon does not use, which pushes
            // the icon to the row's end.
            Text(
                text = stringResource(id = if (isFreeSpin) StringResources.free_spins else StringResources.bonus),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    lineHeight = 24.sp
                )
            )

            // Tapping this 12dp icon has the same effect as the Cancel button.
            Image(
                painter = painterResource(id = DrawableResources.ic_close_white),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .clickable { onCancelClick() }
            )
        }

        // The 1dp line in the primary colour separates the header from the reward body.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(colors.primary)
        )

        // If the reward is a free spin but its game or mobile_image is null, no artwork is drawn
        // at all. This branch then adds no spacing either, so the congratulation text follows the
        // divider directly.
        if (isFreeSpin) {
            rewards?.game?.mobile_image.let {
                if (it != null) {
                    FreeSpinImages(it)
                }
            }
        } else {
            // The other branch shows the same free-spin drawable on its own, with no game image,
            // framed by 22dp above and 8dp below.
            Spacer(modifier = Modifier.height(22.dp))
            Image(
                painter = painterResource(id = DrawableResources.ic_quest_store_free_spin),
                contentDescription = "Game icon",
                modifier = Modifier
                    .height(76.dp)
                    .width(84.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        Text(
            text = stringResource(id = StringResources.congrats),
            style = TextStyle(
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // For free spins the game name fills the string placeholder, and the localized "free
        // spins" text stands in when the game or its name is null. Other reward types use a fixed
        // sentence with no arguments.
        Text(
            text = if (isFreeSpin) stringResource(
                StringResources.on_casino_game_can_claim_placeholder,
                rewards?.game?.gameName ?: stringResource(StringResources.free_spins)
            ) else stringResource(
                StringResources.you_can_claim_bonus_worth
            ),
            style = TextStyle(
                color = colors.secondaryNonHighlighted,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )

        // For free spins the amount goes through formatPayout and becomes empty when null.
        // Otherwise the text is the currency, a space and the amount rounded to the nearest
        // integer, so an amount of 12.6 ends in " 13".
        val amountText =
            if (isFreeSpin) rewards?.amount?.formatPayout() ?: ""
            else "${rewards?.currency} ${rewards?.amount?.roundToInt()}"

        Text(
            text = amountText,
            style = TextStyle(
                color = colors.highlighted,
                fontSize = 39.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                textAlign = TextAlign.Center,
                lineHeight = 40.sp
            )
        )

        // Only free spins get this unit label under the big number. The other layout already
        // carries the currency inside amountText.
        if (isFreeSpin) {
            Text(
                text = stringResource(id = StringResources.free_spins),
                style = TextStyle(
                    color = colors.highlighted,
                    fontSize = 17.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }

        // Cost is formatted with formatQuota and becomes empty when missing, so the price row
        // still renders its labels around a blank value.
        val cost = rewards?.cost?.formatQuota() ?: ""

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(
                    id = StringResources.price,
                ),
                color = colors.secondaryNonHighlighted,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )
            // An unspecified tint keeps the drawable's own colours instead of recolouring it with
            // the current content colour.
            Icon(
                painter = painterResource(id = DrawableResources.ic_sign_bigger),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 4.dp),
                tint = Color.Unspecified
            )
            Text(
                text = cost,
                color = colors.highlighted,
                fontSize = 13.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )
            // The points label uses its own casino colour, not the highlight colour of the cost
            // just before it.
            Text(
                text = stringResource(
                    id = StringResources.quest_points,
                ),
                modifier = Modifier.padding(start = 4.dp),
                color = colors.casino.porcelain,
                fontSize = 13.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                lineHeight = 16.sp
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons have weight 1f inside a row spaced by 8dp, so they split the width
            // minus that gap equally. The text colour is set explicitly to white because
            // contentColor equals the container colour.
            Button(
                onClick = onCancelClick,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.tertiary,
                    contentColor = colors.tertiary
                ),
                content = {
                    Text(
                        text = stringResource(id = StringResources.cancel),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    )
                }
            )
            // The Claim button stays enabled when rewards or claimId is null, but a tap then does
            // nothing. Smart casting inside this check lets the non-null values go to
            // onClaimClick.
            Button(
                onClick = {
                    if (rewards != null && claimId != null) {
                        onClaimClick(
                            rewards,
                            claimId,
                            setReloadQuestAvailableRewards
                        )
                    }
                },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.positiveBackground,
                    contentColor = colors.positiveBackground
                ),
                content = {
                    Text(
                        text = stringResource(id = StringResources.claim),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    )
                }
            )
        }
    }
}
