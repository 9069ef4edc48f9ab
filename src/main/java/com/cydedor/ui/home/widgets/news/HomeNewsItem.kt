/*
 * Draws home-screen news cards: a 216 dp shimmer placeholder, and a card with the first
 * attachment's image under a dark gradient, topped by the first category and the title. The image
 * URL joins the CDN base, the attachment directory with a fixed size segment added after its
 * upload/ marker, and the file name. Only the image reacts to taps, and it passes the news item to
 * the caller.
 */
package com.cydedor.ui.home.widgets.news

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cydedor.commonui.Font2
import com.cydedor.commonui.ui.base.widgets.ShimmerPlaceholderBox
import com.cydedor.models.home.news.News

/**
 * Size segment that insertDimension adds to every card image path.
 */
private const val IMAGE_DIMENSION = "825x464"

@Composable
fun EmptyHomeNewsItem(
    modifier: Modifier = Modifier
) {
    ShimmerPlaceholderBox(
        modifier = modifier
            .fillMaxWidth(),
        height = 216.dp,
        shape = RectangleShape
    )
}

@Composable
fun HomeNewsItem(
    news: News,
    onNewsClick: (News) -> Unit
) {
    val context = LocalContext.current

    // With no attachments the URL is empty, so the image request has no usable source, and only
    // the first attachment is ever used. Example: base B, dir img/upload/news/ and file x.jpg give
    // Bimg/upload/825x464/news/x.jpg.
    val imageUrl = if (news.attachments.isEmpty()) ""
    else news.run {
        val attachment = attachments[0]
        cdnBaseUrl + attachment.dir.insertDimension(
            dimension = IMAGE_DIMENSION
        ) + attachment.filename
    }

    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .build()

    val fontFamily = FontFamily(Font(Font2.proximanova_regular))

    // BottomStart puts the gradient and text at the bottom of the 216 dp image, and the 136 dp
    // gradient fades from transparent to black so the white text stays readable.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomStart
    ) {
        AsyncImage(
            model = request,
            contentDescription = "",
            modifier = Modifier
                .height(216.dp)
                .clickable {
                    onNewsClick(news)
                },
            contentScale = ContentScale.FillBounds
        )
        Box(
            modifier = Modifier
                .height(136.dp)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        )
                    )
                )
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            // An empty category list shows an empty line rather than failing on index 0.
            Text(
                text = if (news.categories.isEmpty()) "" else news.categories[0].title,
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = fontFamily,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Using 3 for both minLines and maxLines gives every card a text block of the same
            // height.
            Text(
                text = news.title,
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = fontFamily,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                minLines = 3
            )
        }
    }
}

// Inserts the dimension segment right after "upload/" in the path
fun String.insertDimension(dimension: String): String {
    // If "upload/" is missing, indexOf returns -1 and targetIndex becomes 6, so the segment goes
    // after the first six characters instead, and a path shorter than six characters throws.
    val targetIndex = indexOf("upload/") + "upload/".length
    val firstPart = substring(0, targetIndex)
    val secondPart = substring(targetIndex)
    return "$firstPart$dimension/$secondPart"
}
