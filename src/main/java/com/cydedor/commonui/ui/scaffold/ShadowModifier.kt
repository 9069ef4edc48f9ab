package com.cydedor.commonui.ui.scaffold

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A soft shadow drawn behind the element's rounded bounds. The offsets move the shadow, so a
 * negative heightOffset casts it upwards.
 */
fun shadow(
    color: Color = Color.Black,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    heightOffset: Dp = 0.dp,
    widthOffset: Dp = 0.dp
): Modifier = Modifier.drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The fill is transparent, so only the shadow layer shows and the rectangle itself does
        // not.
        frameworkPaint.color = Color.Transparent.toArgb()
        // Android removes the shadow layer when the radius is 0, so the default blurRadius draws
        // nothing.
        frameworkPaint.setShadowLayer(
            blurRadius.toPx(),
            widthOffset.toPx(),
            heightOffset.toPx(),
            color.toArgb()
        )
        canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}
