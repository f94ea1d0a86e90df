// Stand-in for the app theme helper library, which no registry here serves: the title and subtitle
// colours that read on a toolbar of the given colour.
package com.kabouzeid.appthemehelper.util;

import android.content.Context;
import android.graphics.Color;

public final class ToolbarContentTintHelper {

    private ToolbarContentTintHelper() {
    }

    public static int toolbarTitleColor(Context context, int toolbarColor) {
        // Dark text on a light toolbar, white on a dark one, by the colour's luminance.
        double luminance = (0.299 * Color.red(toolbarColor) + 0.587 * Color.green(toolbarColor)
                + 0.114 * Color.blue(toolbarColor)) / 255;
        return luminance > 0.5 ? Color.BLACK : Color.WHITE;
    }

    public static int toolbarSubtitleColor(Context context, int toolbarColor) {
        // The title colour at 70% opacity.
        return (toolbarTitleColor(context, toolbarColor) & 0x00FFFFFF) | 0xB3000000;
    }
}
