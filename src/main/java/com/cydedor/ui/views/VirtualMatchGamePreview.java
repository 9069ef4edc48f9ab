/*
 * Adds only a three-argument constructor that passes straight to BetGamePreviewView.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VirtualMatchGamePreview extends BetGamePreviewView{

    public VirtualMatchGamePreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
