package com.JalneLin.Nicholas_tm;

import android.content.Context;
import android.util.DisplayMetrics;

public class Guide_CustomUtils {

    /**
     * Screen size in pixels: the width when width is true, else the height.
     */
    public static int getScreenSize(Context context, boolean width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width ? metrics.widthPixels : metrics.heightPixels;
    }
}
