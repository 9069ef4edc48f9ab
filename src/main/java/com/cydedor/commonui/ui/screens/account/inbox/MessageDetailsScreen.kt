/*
 * Shows a single message's details: a back bar titled with the parent folder name, then either a
 * progress indicator or the loaded message. The screen asks the view model for the message through
 * a launched effect and renders whatever messageDetailsViewState emits. Data therefore flows from
 * getMessageDetails into that state and back into composition. A loaded message is laid out as a
 * scrollable column holding the subject and time, an HTML body in a web view, and one tappable row
 * per attachment that opens its URL. Link handling inside the body is delegated to the caller's
 * deepLinkInterceptor.
 */
package com.cydedor.commonui.ui.screens.account.inbox

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.openUrl

@Composable
fun MessageDetailsScreen(
    navController: NavController,
    messageId: String,
    parentFolderName: String,
    deepLinkInterceptor: (url: String, shouldRedirect: Boolean) -> Boolean,
    inboxViewModel: InboxViewModel

) {
    // Read once during composition so the attachment click lambdas can pass an Android context to
    // openUrl.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize()) {
        // The title is the localized return text, a space, and the folder name in lowercase, so
        // folder "Inbox" yields the return text followed by " inbox". The back action pops one
        // entry off the navigation stack.
        BackNavigationView(
            title =  stringResource(StringResources.return_to_)+" "+parentFolderName.lowercase(),
            onClick = { navController.popBackStack() }
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MozzartAppTheme.colors.primary)
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Collected with the lifecycle, so updates are taken only while the screen is at least
            // started. Each emission recomposes this box.
            val viewState by inboxViewModel.messageDetailsViewState.collectAsStateWithLifecycle()
            // Progress takes priority, so while inProgress is set, any message content already in
            // the state is not shown.
            if(viewState.inProgress){
                ProgressView()
            }else{
                // When the state is not in progress and holds no content, the box stays empty
                // apart from its themed background.
                viewState.messageContent?.let { messageContentModel ->
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    )
                    {
                        // Weights 0.8 and 0.4 split the row 2:1, so on a 300 dp row the subject
                        // gets 200 dp and the time gets 100 dp.
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                            // The subject is capped at two lines, and longer text is cut off
                            // there.
                            Text(
                                maxLines = 2,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.White,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                text = messageContentModel.subject,
                                modifier = Modifier.weight(0.8f)
                            )
                            Text(
                                text = messageContentModel.timeCreated,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = Color.White,
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                textAlign = TextAlign.End,
                                modifier = Modifier.weight(0.4f)
                            )
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // Relative links in the HTML resolve against the given base URL. URL loads
                        // go to deepLinkInterceptor, and its Boolean result is passed back to the
                        // web view wrapper.
                        SimpleWebView(
                            onViewCreated = {
                                // transparent, non-layered web view so the themed container shows through
                                setBackgroundColor(Color.Transparent.toArgb())
                                setLayerType(View.LAYER_TYPE_NONE, null)
                            },
                            html = messageContentModel.html,
                            baseUrl = "http://sportsbook.example/",
                            shouldInterceptUrl = deepLinkInterceptor
                        )
                        // Adds one bordered row per attachment, so an empty list renders nothing
                        // below the body.
                        messageContentModel.attachmentData.forEach { item ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .clickable {
                                        // Uses the context captured at the top of the screen, and
                                        // passes the attachment's URL exactly as given.
                                        openUrl(context, item.url)
                                    }
                                    .fillMaxWidth()
                                    .border(1.dp, MozzartAppTheme.colors.bettingBalance)
                                    .padding(16.dp)
                            )
                            {
                                Text(
                                    text = item.text,
                                    fontSize = 26.sp,
                                    fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                                    color = MozzartAppTheme.colors.highlightedText
                                )
                                Spacer(modifier = Modifier.width(16.dp))
                                Text(
                                    text = item.name,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(Font2.proxima_nova_bold)),
                                    color = Color.White,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        }

                    }
                }
            }
        }
    }

  // Keyed on a constant, so the fetch runs once when the screen enters composition and is not
  // repeated on recomposition. The first frame therefore shows whatever state the view model
  // already holds.
  LaunchedEffect(true) {
        inboxViewModel.getMessageDetails(messageId)
    }
}
