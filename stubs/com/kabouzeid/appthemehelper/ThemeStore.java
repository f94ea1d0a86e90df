// Stand-in for the app theme helper library, which no registry here serves: the theme colours the
// equalizer pages ask for, read from the activity's theme.
package com.kabouzeid.appthemehelper;

import android.content.Context;

import com.kabouzeid.appthemehelper.util.ATHUtil;

public final class ThemeStore {

    private ThemeStore() {
    }

    public static int primaryColor(Context context) {
        return ATHUtil.resolveColor(context, android.R.attr.colorPrimary);
    }

    public static int accentColor(Context context) {
        return ATHUtil.resolveColor(context, android.R.attr.colorAccent);
    }

    public static int textColorSecondary(Context context) {
        return ATHUtil.resolveColor(context, android.R.attr.textColorSecondary);
    }
}
