/*
 * Renders a generic drop-down in which a text field filters a list of options, and a tappable
 * label with an arrow opens or closes that list. The caller supplies the options, the current
 * selection and itemText, which turns each option into the string used both for display and for
 * matching. Selection goes back to the caller through onOptionClicked, with null when the field is
 * emptied. The component holds only two pieces of its own state: whether the list is open, and the
 * filter text. Picking a row writes its text into the field, reports the option and closes the
 * list.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydedor.commonui.R
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * The shape clips the whole column, so the field, the toggle and the open list share the same
 * rounded outline and primary background.
 */
@Composable
fun <T> SearchableDropDown(
    options: List<T>,
    selectedOption: T?,
    onOptionClicked: (T?) -> Unit,
    itemText: (T) -> String,
    placeholderText: String,
    shape: Shape = RoundedCornerShape(20.dp),
    labelText: String
) {
    var isMenuOpened by remember { mutableStateOf(false) }
    // Seeded once from the selected option's text, or from "" when nothing is selected. Because
    // remember has no key here, a later change of selectedOption by the caller does not rewrite
    // the field.
    var filterInput by remember { mutableStateOf(selectedOption?.let { itemText(it) } ?: "") }
    // The filtered list is recomputed when filterInput or options changes. Matching
    // is a case-insensitive substring test, so "bel" matches "Belgrade".
    val filteredOptions = remember(filterInput, options) {
        // An empty filter returns options unchanged, so opening the list with a cleared field
        // shows every option.
        if (filterInput.isEmpty()) options
        else options.filter { itemText(it).lowercase().contains(filterInput.lowercase()) }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape).background(MozzartAppTheme.colors.primary)
    ) {
        // A non-empty edit only changes the filter and does not call onOptionClicked. The caller's
        // selection therefore stays at the last picked option even when the typed text no longer
        // matches it.
        fun onFilterChanged(input: String) {
            filterInput = input
            // An emptied filter also clears the current selection
            if (input.isEmpty()) {
                onOptionClicked(null)
            }
        }

        // IntrinsicSize.Min sizes the row to the text field's height. The toggle row's
        // fillMaxHeight then spans that same height, so the whole strip beside the field is
        // clickable.
        Row(verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)){
            // Typing filters the list but does not open it; only the toggle row changes
            // isMenuOpened.
            TextField(value = filterInput,
                onValueChange = ::onFilterChanged,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                placeholder = {
                    Text(
                        text = placeholderText,
                        style =  TextStyle(
                            color = Color.White,
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.proximanova_regular))
                        ),
                    )
                },
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.proximanova_regular))
                ),
                colors = TextFieldDefaults.colors(
                    disabledContainerColor = MozzartAppTheme.colors.primary,
                    unfocusedIndicatorColor = MozzartAppTheme.colors.primary,
                    focusedContainerColor = MozzartAppTheme.colors.primary,
                    unfocusedContainerColor = MozzartAppTheme.colors.primary,
                    focusedIndicatorColor = MozzartAppTheme.colors.primary,
                    cursorColor = Color.White,
                ),
            )
            // A click anywhere in this label-and-arrow area flips isMenuOpened, so the same area
            // both opens and closes the list.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clickable(onClick = { isMenuOpened = !isMenuOpened })
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.alpha(0.8f),
                    text = labelText,
                    style =  TextStyle(
                        color = Color.White,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.proximanova_regular))
                    ),
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The arrow follows isMenuOpened, pointing up while the list is shown and down
                // while it is hidden.
                Image(
                    modifier = Modifier.alpha(0.8f),
                    painter = painterResource(id = if(isMenuOpened) R.drawable.ic_menu_arrow_up_white else R.drawable.ic_menu_arrow_down_white),
                    contentDescription = ""
                )
            }
        }
        // The list is composed only while open and reads filteredOptions. When nothing matches, it
        // shows an empty box rather than a message.
        if (isMenuOpened) {
            // The list is capped at 200dp tall; longer results scroll inside the LazyColumn.
            Box(modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 200.dp)) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    // The index is ignored; each row needs only its option.
                    itemsIndexed(
                        items = filteredOptions,
                    ) { _, option ->
                        fun selectOption() {
                            // After picking an option shown as "Belgrade", the filter becomes
                            // "Belgrade". Reopening then lists only options whose text contains
                            // "belgrade" until the field is edited.
                            filterInput = itemText(option)
                            onOptionClicked(option)
                            // Closing here means a selection also hides the list without a second
                            // tap on the arrow.
                            isMenuOpened = false
                        }
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = ::selectOption)
                                .padding(vertical = 16.dp),
                            text = itemText(option),
                            style =  TextStyle(
                                color = Color.White,
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.proximanova_regular))
                            ),
                        )
                    }
                }
            }
        }
    }
}
