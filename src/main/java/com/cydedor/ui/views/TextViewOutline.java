package com.cydedor.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn with an outline: first the text's stroke in the outline colour
 * (black unless set), then the text itself in its own colour over it.
 */
public class TextViewOutline extends AppCompatTextView {

    private int outlineColor = Color.BLACK;
    private float outlineWidth;
    private boolean drawingOutline;

    public TextViewOutline(Context context) {
        this(context, null);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewOutline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The outline defaults to 2dp, converted to pixels for this display.
        outlineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setOutlineColor(int color) {
        outlineColor = color;
        invalidate();
    }

    public void setOutlineWidth(float width) {
        outlineWidth = width;
        invalidate();
    }

    @Override
    public void invalidate() {
        // Changing the text colour for the outline pass must not schedule another draw.
        if (drawingOutline) return;
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of zero or less skips the outline pass, leaving plain text.
        if (outlineWidth > 0) {
            // Saved before the outline pass, because setTextColor replaces the current text
            // colour.
            int textColor = getCurrentTextColor();
            Paint paint = getPaint();
            // Set before setTextColor, so the invalidate that call makes is swallowed.
            drawingOutline = true;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outlineWidth);
            setTextColor(outlineColor);
            super.onDraw(canvas);
            // The paint goes back to FILL before the second pass, so the text is filled over its
            // stroke.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
            drawingOutline = false;
        }
        // Drawn last, so the fill lies over the inner half of the stroke.
        super.onDraw(canvas);
    }
}
