/*
 * Launches the equalizer under Robolectric and prints its view tree from the content root, depth
 * first. Each view gets one line, indented two spaces per level, showing its class, its resource
 * entry name and its visible state.
 */
package com.privinia.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.privinia.app.ui.activities.EqualizerActivity;
import com.sdsmdg.harjot.crollerTest.Croller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start here, where Robolectric is the Android host: opens EqualizerActivity and
 * prints what each page shows. Run with: mvn -B test -Dtest=StartEqualizer
 */
@RunWith(RobolectricTestRunner.class)
public class StartEqualizer {

    @Test
    public void start() {
        EqualizerActivity activity = Robolectric.setupActivity(EqualizerActivity.class);
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // Views with no id (id 0 or below) have no entry name to look up, so the name is left
        // blank.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Buttons are TextViews, so they print their label. The denominators 100 and 25 are fixed
        // in the text, not read from each widget's max.
        String state = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof SeekBar ? " " + ((SeekBar) view).getProgress() + "/100"
                : view instanceof Croller ? " " + ((Croller) view).getProgress() + "/25" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + name + state);
        if (view instanceof ViewGroup) {
            // Children are printed right after their parent, one level deeper.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
