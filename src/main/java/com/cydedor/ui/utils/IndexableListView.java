package com.cydedor.ui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * A list with an index bar: when fast scrolling is on and the adapter is a {@link SectionIndexer},
 * the sections (the letters of a bank or business unit list) are drawn down the right edge, and
 * touching one scrolls the list to the first row of that section.
 */
public class IndexableListView extends ListView {

    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float indexWidth;
    private boolean indexEnabled;
    private boolean indexing;

    public IndexableListView(Context context) {
        this(context, null);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is 20dp wide against the right padding; the text is centred in it and touches
        // inside it start indexing.
        indexWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        indexPaint.setColor(Color.GRAY);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        indexPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        // The index bar takes the fast scroller's place.
        indexEnabled = enabled;
        // Super is never called, so the platform fast scroller stays off; invalidate makes the bar
        // appear or vanish at once.
        invalidate();
    }

    @Override
    public boolean isFastScrollEnabled() {
        return indexEnabled;
    }

    private Object[] sections() {
        ListAdapter adapter = getAdapter();
        if (!indexEnabled || !(adapter instanceof SectionIndexer)) {
            return null;
        }
        Object[] sections = ((SectionIndexer) adapter).getSections();
        // An empty section array counts as none, so the height divisions below never divide by
        // zero.
        return sections == null || sections.length == 0 ? null : sections;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        // Example: 260px inner height and 26 sections give 10px per section; section i is centred
        // at top + 10i + 5.
        float sectionHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.length;
        float x = getWidth() - getPaddingRight() - indexWidth / 2;
        for (int i = 0; i < sections.length; i++) {
            // Subtracting half of descent + ascent shifts the baseline so the glyph's middle sits
            // on the section centre.
            float y = getPaddingTop() + sectionHeight * i + sectionHeight / 2 - (indexPaint.descent() + indexPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), x, y, indexPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = sections();
        if (sections != null) {
            // Only ACTION_DOWN decides whether a gesture indexes; a drag that leaves the bar keeps
            // indexing until release.
            boolean onBar = ev.getX() >= getWidth() - getPaddingRight() - indexWidth;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    indexing = onBar;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (indexing) {
                        indexing = false;
                        // The release of an indexing gesture is consumed, so the list never takes
                        // it as a tap on a row.
                        return true;
                    }
                    break;
                default:
                    break;
            }
            if (indexing) {
                float sectionHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / sections.length;
                int section = (int) ((ev.getY() - getPaddingTop()) / sectionHeight);
                // Touches above or below the bar clamp to the first or last section.
                section = Math.max(0, Math.min(sections.length - 1, section));
                setSelection(((SectionIndexer) getAdapter()).getPositionForSection(section));
                return true;
            }
        }
        return super.onTouchEvent(ev);
    }
}
