/*
 * Converts density-independent pixels to screen pixels, rounded to the nearest whole pixel.
 */
package weldefen.photoeditor.langapp.Activity;

import android.content.Context;

/**
 * Unit conversions of the Hindi keyboard.
 */
public class ShyariaHindiUtils {

    public static int DpToPx(Context context, int dp) {
        return pxFromDp(context, dp);
    }

    public static int pxFromDp(Context context, float dp) {
        // Example: 3 dp at density 1.5 is 4.5, rounded to 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
