/*
 * Renders the reality-check settings screen: a fixed back bar over a scrolling column with
 * explanatory text, a three-item bulleted list, the current status, a toggle button and a help
 * section. The composable reads realityCheckViewState from the view model and recomposes whenever
 * it changes. On entry it asks the view model to load the status. The status row and toggle appear
 * only after isRealityCheckActive becomes non-null, and the button sends the opposite of the shown
 * value back through setRealityCheckFlag.
 */
package com.cydedor.commonui.ui.screens.account.settings.manageAccount.realityCheck

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun RealityCheckScreen(onBackPress: () -> Unit, model: RealityCheckViewModel = hiltViewModel()) {

    // The state is collected only while the lifecycle is at least STARTED, and the by delegate
    // makes each read of realityCheckState a recomposition trigger.
    val realityCheckState by model.realityCheckViewState.collectAsStateWithLifecycle()

    // The constant key runs this effect once per entry into composition, not on recomposition, so
    // the status is fetched again only if the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        model.getRealityCheckStatus()

    }

    // All three text styles below share this single regular font family.
    val fontFamily = FontFamily(
        Font(Font2.proximanova_regular),
    )

    Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        BackNavigationView(titleResId = StringResources.reality_check) {
            onBackPress()
        }
        // Only this inner column scrolls, so the back bar above it stays in place while the
        // content moves.
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(stringResource(id = StringResources.reality_check_details_explained),
                style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
            )
            Spacer(Modifier.height(24.dp))

            Text(stringResource(id = StringResources.reality_check_text),
                style = TextStyle(color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp, fontFamily = fontFamily, lineHeight = 16.8.sp)
            )
            // The strings are resolved here because stringResource is composable and cannot be
            // called inside the buildAnnotatedString builder.
            val point1 = stringResource(id = StringResources.reality_check_point_1)
            val point2 = stringResource(id = StringResources.reality_check_point_2)
            val point3 = stringResource(id = StringResources.reality_check_point_3)
            // Each point is a bullet in the bettingBalance colour, an unstyled space, then the
            // text in 80% white ending with a newline, so the last point also leaves a trailing
            // empty line before the spacer.
            Text(
                buildAnnotatedString {
                    CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.bettingBalance){
                        append("\u2022")
                    }
                    append(" ")
                    CreateAnnotatedTextStyle(color = Color.White.copy(alpha = 0.8f)){
                        append("$point1\n")
                    }
                    CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.bettingBalance){
                        append("\u2022")
                    }
                    append(" ")
                    CreateAnnotatedTextStyle(color = Color.White.copy(alpha = 0.8f)){
                        append("$point2\n")
                    }
                    CreateAnnotatedTextStyle(color = MozzartAppTheme.colors.bettingBalance){
                        append("\u2022")
                    }
                    append(" ")
                    CreateAnnotatedTextStyle(color = Color.White.copy(alpha = 0.8f)){
                        append("$point3\n")
                    }
                }
            )
            Spacer(Modifier.height(28.dp))
            // Reality Check Status
            realityCheckState.isRealityCheckActive?.let {
                // While isRealityCheckActive is null, for example before the status has loaded,
                // the whole block is skipped and neither status nor button is shown; with it true
                // the row shows ic_enabled and reality_check_enabled and the button reads
                // turn_off_reality_check.
                Row(modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = if(it) DrawableResources.ic_enabled else DrawableResources.ic_disabled), contentDescription = "")
                    Spacer(modifier = Modifier.width(16.dp))
                    Text(stringResource(id = if(it) StringResources.reality_check_enabled else StringResources.reality_check_disabled),
                        style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = fontFamily)
                    )
                }
                Spacer(Modifier.height(28.dp))
                // Reality Check Action Button
                CircularButtonWithProgress(inProgress = false, text = stringResource(id = if(it) StringResources.turn_off_reality_check else StringResources.turn_on_reality_check), enabled = true) {
                    // The negation of the shown value is sent, so true requests false. Because
                    // inProgress is fixed at false, the button shows no progress, and the screen
                    // changes only when the view model publishes a new state.
                    model.setRealityCheckFlag(!it)

                }
            }

            Spacer(Modifier.height(56.dp))
            // The help section is shown whether or not the status has loaded.
            HelpInfoView()
        }
    }
}
