/*
 * Shows a full-screen game search view whose contents depend on the caller-held search text and
 * filtered list, plus a full games list that it requests once on entry. The search box sits at the
 * top, and the area below picks one of four states: nothing, a grid of all games, an empty-result
 * screen, or a list of matches. Every state change is reported back through the callbacks rather
 * than stored here. Choosing a game from the grid or the list hides this screen, shows the opening
 * screen, and passes the game's id, platform, name and image to alignParameters with a final true.
 */
package com.cydedor.fastcasino.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.addBottomPadding
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.data.repository.fastCasino.data.FastCasinoGameData

/**
 * Opting in to ExperimentalLayoutApi is needed for the WindowInsets.isImeVisible check below.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FastCasinoSearchScreen(elevated: Boolean,
                           searchEnabled: Boolean,
                           searchText: String,
                           games: List<FastCasinoGameData>?,
                           filteredGames: List<FastCasinoGameData>?,
                           loadFastCasinoGames: () -> Unit,
                           onSearchTextChange: (String) -> Unit,
                           setIsSearching: (Boolean) -> Unit,
                           clearFilteredGames: () -> Unit,
                           setShowSearchScreen: (Boolean) -> Unit,
                           setShowOpeningScreen: (Boolean) -> Unit,
                           alignParameters: (String?,String?,String?,String?,Boolean) -> Unit) {

    val keyboardController = LocalSoftwareKeyboardController.current
    // When elevated, the 120.dp blur sits first in the chain, so it covers the whole column,
    // including the search box and results.
    val modifier = if(elevated) Modifier.blur(120.dp) else Modifier

    // A constant key means the load runs once when this composable enters composition, not on
    // every recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = true) {
        loadFastCasinoGames.invoke()
    }
    // Skip the bottom padding while the keyboard is shown
    val addModifier = if(WindowInsets.isImeVisible){
        Modifier
    }else{
        Modifier.addBottomPadding()
    }
    Column(modifier = modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary)
            .then(addModifier)) {
        // Both lambdas end searching and clear the filtered list. The first also hides the
        // keyboard but leaves this screen shown, while the second closes the search screen.
        FastCasinoSearchBox(searchEnabled, onSearchTextChange, {
            keyboardController?.hide()
            setIsSearching.invoke(false)
            clearFilteredGames.invoke()
        }, {
            setShowSearchScreen.invoke(false)
            setIsSearching.invoke(false)
            clearFilteredGames.invoke()
        })

        // A null filtered list renders only the search box, with no grid, empty screen or results
        // below it.
        if(filteredGames != null){
            if(filteredGames.isEmpty()){
                // An empty filter with empty text is the idle state, so all games are listed. For
                // example, text "" with an empty list gives the grid, while text "abc" with an
                // empty list gives the empty-result screen.
                if(searchText.isEmpty() ) {
                    Text(
                        text = stringResource(id = StringResources.all_games),
                        color = Color.White,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                        fontSize = 13.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                    )

                    // Fixed four columns: ten games fill two full rows plus a third row holding
                    // two items.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)) {
                        // If games is still null, the header text shows above an empty grid until
                        // the load result arrives through recomposition.
                        games?.let {
                            items(it) { data ->
                                FastCasinoGameItem(modifier = Modifier.padding(8.dp), isFeatured = false, showName = false, game = data,
                                    playGame = {
                                        setShowSearchScreen.invoke(false)
                                        setShowOpeningScreen.invoke(true)
                                        alignParameters.invoke(data.parameters?.id,
                                            data.parameters?.platform,
                                            data.name,
                                            data.img, true
                                        )
                                    })
                            }
                        }
                    }
                }else{
                    // The current query is passed in, so the empty screen can show what was
                    // searched for.
                    FastCasinoEmptyScreen(text = searchText)
                }
            }else{
                // This branch runs only for a non-empty filtered list. Each row shows the game
                // image followed by its name.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentSize()
                    .padding(horizontal = 16.dp)) {
                    items(filteredGames) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Unlike a grid tap, a row tap also hides the keyboard and
                                    // ends searching before switching screens. Neither tap path
                                    // clears the filtered list.
                                    keyboardController?.hide()
                                    setIsSearching.invoke(false)
                                    setShowSearchScreen.invoke(false)
                                    setShowOpeningScreen.invoke(true)
                                    // If parameters is null, both id and platform go through as
                                    // null. The trailing true matches the value the grid path
                                    // sends.
                                    alignParameters.invoke(it.parameters?.id, it.parameters?.platform, it.name, it.img, true)
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Without a content description, the image is skipped by accessibility
                            // services, so the name text beside it is the only label for the row.
                            AsyncImage(
                                model = it.img,
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(vertical = 4.dp)
                                    .clip(RoundedCornerShape(20.dp)),
                                contentScale = ContentScale.FillBounds
                            )

                            // The CenterVertically alignment overrides the row's Top alignment for
                            // the name, centring it against the image height.
                            Text(
                                text = it.name,
                                color = Color.White,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                                fontSize = 13.sp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp)
                                    .align(Alignment.CenterVertically)
                            )
                        }
                    }

                }

            }
        }

    }

}
