/*
 * Shows a quest reward result card: a header naming the reward kind with a close icon, a divider,
 * then an icon, title and message picked from dialogType, and a row of buttons. isRewardFreeSpin,
 * derived once from rewards, drives the header text, the message format and the button layout.
 * ERROR shows Close and Try again; any other type shows Back to quest and, only for free-spin
 * rewards, a second button that launches the reward game through startGame and then dismisses.
 * navigateToQuest and both reload callbacks are never called here, only forwarded to startGame.
 */
package com.cydedor.casino.ui.quest.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.casino.ui.quest.composables.startGame
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestRewardType

/**
 * dismissDialog is reached from four places: the close icon, the ERROR Close button, the Back to
 * quest button, and the free-spin button after startGame returns. rewards defaults to null, in
 * which case isRewardFreeSpin is false and every free-spin branch is skipped.
 */
@Composable
fun QuestResponseDialog(
    rewards: QuestAvailableRewards? = null,
    dialogType: DialogType,
    dismissDialog: () -> Unit,
    onTryAgainClick: () -> Unit,
    navigateToQuest: () -> Unit,
    setReloadQuestLobby: () -> Unit,
    setReloadQuestProgress: () -> Unit
) {
    // Read during composition because the onClick lambdas are not composable and cannot read
    // LocalContext themselves; startGame receives this captured value.
    val context: Context = LocalContext.current
    // True only for a non-null rewards whose type is FREE_SPIN; a null rewards or any other type
    // takes the bonus path throughout.
    val isRewardFreeSpin = rewards?.type == QuestRewardType.FREE_SPIN

    // The first padding sits outside the background, leaving a 16dp margin around the rounded
    // card; the padding after background only adds 16dp of space inside the card's bottom edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                MozzartAppTheme.colors.secondary,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
        ) {
            // weight(1f) gives the title all width the icon does not use, which pushes the close
            // icon to the end of the row.
            Text(
                text = stringResource(if (isRewardFreeSpin) StringResources.free_spins else StringResources.bonus),
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    fontSize = 17.sp,
                    lineHeight = 24.sp,
                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                    fontWeight = FontWeight(600),
                    color = Color.White
                )
            )

            // The clickable modifier follows size, so the tap target is just the 12dp icon.
            Image(
                painter = painterResource(DrawableResources.ic_close_white),
                contentDescription = "",
                modifier = Modifier
                    .size(12.dp)
                    .clickable {
                        dismissDialog.invoke()
                    }
            )
        }

        // A 1dp Spacer with a background acts as a full-width divider under the header.
        Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(MozzartAppTheme.colors.primary))

        // painterResource and the stringResource calls below take resource ids from dialogType, so
        // one layout serves every dialog type.
        Image(
            painter = painterResource(dialogType.icon()),
            contentDescription = "",
            modifier = Modifier.padding(top = 40.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(dialogType.title()),
            style = TextStyle(
                fontSize = 21.sp,
                lineHeight = 24.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight(600),
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Built for every dialog type but shown only on SUCCESS. Free spins: an amount of 10.0
        // gives "10" plus the free-spins string; toInt truncates, so 2.7 gives "2", and a null
        // amount gives "0". Otherwise the currency is followed by the amount passed through
        // formatPayout, or by an empty string when the amount is null.
        val dialogMessage = if (isRewardFreeSpin) {
            "${rewards?.amount?.toInt() ?: 0} ${stringResource(StringResources.free_spins)}"
        } else {
            "${rewards?.currency} ${rewards?.amount?.formatPayout() ?: ""}"
        }

        // Only SUCCESS passes dialogMessage as a format argument; every other type uses its
        // message string without arguments.
        Text(
            text = if (dialogType == DialogType.SUCCESS)
                stringResource(dialogType.message(), dialogMessage)
            else
                stringResource(dialogType.message()),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 16.sp,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                fontWeight = FontWeight(400),
                color = MozzartAppTheme.colors.secondaryNonHighlighted,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(24.dp))

        // spacedBy(8dp) sets the gap between the two ERROR buttons; the other branch nests its own
        // Row that fills this one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            when (dialogType) {
                // Both buttons have weight(1f), so they split the row width equally.
                DialogType.ERROR -> {
                    Button(
                        onClick = {
                            dismissDialog()
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MozzartAppTheme.colors.tertiary,
                            contentColor = MozzartAppTheme.colors.lightText
                        )
                    ) {
                        Text(text = stringResource(StringResources.close))
                    }

                    Button(
                        onClick = {
                            onTryAgainClick()
                        },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MozzartAppTheme.colors.positiveBackground,
                            contentColor = MozzartAppTheme.colors.casino.porcelain
                        )
                    ) {
                        Text(text = stringResource(StringResources.try_again))
                    }
                }
                else -> {
                    // Equal-height buttons side by side
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(IntrinsicSize.Max)
                    ) {
                        // When no free-spin button follows, this is the only weighted child and
                        // takes the full width with no end padding. With a free-spin reward it
                        // yields 4dp of end padding, which with the other button's 4dp start
                        // padding makes an 8dp gap.
                        Button(
                            onClick = {
                                dismissDialog()
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = if (isRewardFreeSpin) 4.dp else 0.dp)
                                .fillMaxHeight(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = if (isRewardFreeSpin)
                                    MozzartAppTheme.colors.tertiary
                                else
                                    MozzartAppTheme.colors.positiveBackground
                            )
                        ) {
                            Text(
                                text = stringResource(StringResources.back_to_quest),
                                style = TextStyle(
                                    fontSize = 17.sp,
                                    lineHeight = 24.sp,
                                    fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                    fontWeight = FontWeight(600),
                                    color = if (isRewardFreeSpin)
                                        MozzartAppTheme.colors.lightText
                                    else
                                        MozzartAppTheme.colors.casino.porcelain,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }

                        // The second button appears only for free-spin rewards.
                        if (isRewardFreeSpin) {
                            // A missing game or provider becomes an empty string for mobileId or
                            // platform. rewards?.game?.id.toString() calls toString on a nullable
                            // value, so a null at any link passes the text "null" as gameId.
                            // dismissDialog runs after startGame returns, closing the dialog
                            // whatever the launch did.
                            Button(
                                onClick = {
                                    val game = rewards?.game

                                    val gameUrl = game?.mobileId ?: ""
                                    val platformCode = rewards?.game?.provider?.platformCode ?: ""
                                    startGame(
                                        mobileId = gameUrl,
                                        platform = platformCode,
                                        context = context,
                                        gameId = rewards?.game?.id.toString(),
                                        navigateToQuest = navigateToQuest,
                                        setReloadQuestLobby = setReloadQuestLobby,
                                        setReloadQuestProgress = setReloadQuestProgress
                                    )
                                    dismissDialog.invoke()
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 4.dp)
                                    .fillMaxHeight(),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MozzartAppTheme.colors.positiveBackground
                                )
                            ) {
                                Text(text = stringResource(StringResources.free_spins))
                            }
                        }
                    }
                }
            }
        }
    }
}
