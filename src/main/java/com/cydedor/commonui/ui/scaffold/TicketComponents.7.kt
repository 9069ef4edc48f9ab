package com.cydedor.commonui.ui.scaffold

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.theme.DefaultSpacers
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.theme.SportBetStyles

@Composable
      fun DetailedInfoRow(
          modifier: Modifier = Modifier,
          label: String,
          value: String,
          highlighted: Boolean = false
      ) {
          // verticalAlignment Top keeps label and value aligned at their tops when their font
          // sizes differ.
          Row(modifier = modifier.fillMaxWidth().padding(vertical = 2.dp) , verticalAlignment = Alignment.Top) {
              // Highlighted rows use smaller text and the non-highlighted colour, one size below
              // the normal 13sp and 14sp.
              Text(fontFamily = FontFamily(Font(FontResources.proximanova_regular)),fontSize = if(highlighted) 12.sp else 13.sp, text = label, color = if(highlighted) MozzartAppTheme.colors.nonHighlightedText else MozzartAppTheme.colors.primaryText
              )

              // The weighted spacer pushes the value to the far end of the row.
              Spacer(modifier = Modifier.weight(1f))

              Text(fontFamily = FontFamily(Font(FontResources.proximanova_regular)),fontSize = if(highlighted) 13.sp else 14.sp, text = value, fontWeight = FontWeight.SemiBold, color = if(highlighted) MozzartAppTheme.colors.nonHighlightedText else MozzartAppTheme.colors.primaryText
              )
          }
      }

      @Composable
      fun DetailsHeader(
          dismiss: () -> Unit
      ) {
          Row(
              modifier = Modifier.fillMaxWidth().padding(2.dp)
          ) {
              Text(fontFamily = FontFamily(Font(FontResources.proximanova_regular)),fontSize = 14.sp, text = stringResource(StringResources.detailed_view), fontWeight = FontWeight.SemiBold, color = Color.White
              )

              Spacer(modifier = Modifier.weight(1f))

              // Only the 20dp icon is clickable, so the tap target matches the drawn size.
              Icon(
                  painter = painterResource(DrawableResources.ic_x),
                  contentDescription = "Dismiss ticket details button",
                  modifier = Modifier.size(20.dp).clickable { dismiss() },
                  tint = Color.White
              )
          }

          // The divider sits below the Row, not inside it, so it spans beneath the header.
          HorizontalDivider(
              modifier = Modifier.padding(vertical = 4.dp),
              color = MozzartAppTheme.colors.notificationAndDividerBackground
          )
      }

      @Composable
      fun KeyboardCheckbox(
          isChecked: Boolean,
          onCheckedChange: () -> Unit,
      ){
          // The 13dp box is clipped and bordered with the same 2dp corner shape so the white fill
          // and the border line up.
          Box(
              modifier = Modifier
                  .size(13.dp)
                  .clip(RoundedCornerShape(2.dp))
                  .border(BorderStroke(1.dp, MozzartAppTheme.colors.primary.copy(alpha = 0.30f)), RoundedCornerShape(2.dp))
                  .background(Color.White)
          ) {
              // The IconButton takes the tap, not the Box, so onCheckedChange fires only through
              // it; the Box only draws the frame.
              IconButton(
                  onClick = {onCheckedChange()},
                  modifier = Modifier.align(Alignment.Center)
              ) {
                  // When unchecked the button stays empty, leaving the white square, but it can
                  // still be tapped.
                  if(isChecked) {
                      Icon(
                          painter = painterResource(DrawableResources.ic_check_registration),
                          contentDescription = "",
                          modifier = Modifier
                              .size(10.dp),
                          tint = MozzartAppTheme.colors.primary
                      )
                  }
              }
          }
      }


      /**
       * Shows text when non-null, otherwise the integer; with both null the label reads "null",
       * and the press still reports the integer, so a text-only key passes null to onKeyPressed.
       */
      @Composable
      fun KeyboardKey(
          integer: Int? = null,
          text: String? = null,
          onKeyPressed: (Int?) -> Unit
      ) = Text(
          text = text ?: integer.toString(),
          modifier = Modifier
              .clickable { onKeyPressed(integer) }
              .background(Color.White)
              .height(48.dp)
              .wrapContentHeight(Alignment.CenterVertically),
          fontSize = 14.sp,
          fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
          textAlign = TextAlign.Center,
      )

      @Composable
      fun NewLabel() = Text(text = stringResource(StringResources.new_word),
          color = Color.White,
          modifier = Modifier
              .background(
                  brush = Brush.linearGradient(
                      0.48f to MozzartAppTheme.colors.negativeBackground,
                      0.52f to MozzartAppTheme.colors.lucky6.red,
                  ),
                  shape = RoundedCornerShape(50)
              )
              .padding(DefaultSpacers.small),
          style = SportBetStyles.smallLabelText
      )
