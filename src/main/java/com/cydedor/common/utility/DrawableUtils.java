/*
 * Resolves drawables by resource name and paints a TextView's text with a three-color linear
 * gradient, using either fixed gold colors or caller-supplied color resources.
 */
package com.cydedor.common.utility;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydedor.common.R;

public class DrawableUtils {

    /**
     * Each tier array holds color resource ids in start, center, end order, for
     * gradientText(TextView, int[]).
     */
    public final static int[] DIAMOND = new int[]{R.color.diamond_start,
            R.color.diamond_center,
            R.color.diamond_end
    };

    public final static int[] PLATINUM = new int[]{R.color.platinum_start,
            R.color.platinum_center,
            R.color.platinum_end
    };

    public final static int[] SILVER = new int[]{R.color.silver_start,
            R.color.silver_center,
            R.color.silver_end
    };

    public final static int[] BRONZE = new int[]{R.color.bronze_start,
            R.color.bronze_center,
            R.color.bronze_end
    };

    /**
     * getIdentifier returns 0 when no drawable has that name, so R.drawable.replace is returned
     * instead of an invalid id.
     */
    public static int getDrawableIdByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());

        if(id == 0) {
            return R.drawable.replace;
        } else {
            return id;
        }

    }

    /**
     * The gradient runs diagonally from the top-left corner to the measured text width and the
     * text size. It uses the text present at call time, so later text changes keep the old span.
     */
    public static void gradientText(TextView view) {
        Context context = view.getContext();

        float textWidth = view.getPaint().measureText(view.getText().toString());
        Shader textShader = new LinearGradient(0, 0, textWidth, view.getTextSize(),
                new int[]{
                        ContextCompat.getColor(context, R.color.gold_start),
                        ContextCompat.getColor(context, R.color.gold_center),
                        ContextCompat.getColor(context, R.color.gold_end),
                }, null, Shader.TileMode.CLAMP);
        view.getPaint().setShader(textShader);
    }

    public static void gradientText(TextView view, int start, int mid, int end) {
        Context context = view.getContext();

        float textWidth = view.getPaint().measureText(view.getText().toString());
        // Here the gradient runs straight down, from the top to the text size, so colors change by
        // height only.
        Shader textShader = new LinearGradient(0, 0, 0, view.getTextSize(),
                new int[]{
                        ContextCompat.getColor(context, start),
                        ContextCompat.getColor(context, mid),
                        ContextCompat.getColor(context, end),
                }, null, Shader.TileMode.CLAMP);
        view.getPaint().setShader(textShader);
    }

    /**
     * Reads only indexes 0 to 2, so the array needs at least three color resource ids, as in
     * DIAMOND or BRONZE.
     */
    public static void gradientText(TextView view, int[] colors) {
        Context context = view.getContext();

        float textWidth = view.getPaint().measureText(view.getText().toString());
        Shader textShader = new LinearGradient(0, 0, textWidth, view.getTextSize(),
                new int[]{
                        ContextCompat.getColor(context, colors[0]),
                        ContextCompat.getColor(context, colors[1]),
                        ContextCompat.getColor(context, colors[2]),
                }, null, Shader.TileMode.CLAMP);
        view.getPaint().setShader(textShader);
    }
}
