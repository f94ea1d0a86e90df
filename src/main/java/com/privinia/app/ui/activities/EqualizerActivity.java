/*
 * Builds the equalizer screen from a two-page pager and a spinner of presets. The pager adapter
 * records each page fragment as it is instantiated, so choosing a preset can write values straight
 * into both pages. Presets are read from an integer resource array in fixed rows of twelve: a
 * gain-control flag, five values for the first page and six for the second. Spinner index 0 stands
 * for no preset, so selecting it, including through updatePreset, changes nothing.
 */
package com.privinia.app.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.privinia.app.R;
import com.privinia.app.ui.fragments.EqualizerEffects1Fragment;
import com.privinia.app.ui.fragments.EqualizerEffects2Fragment;

import java.util.Arrays;

/**
 * The equalizer: a preset chooser above the two pages of effects.
 */
public class EqualizerActivity extends FragmentActivity {

    /**
     * Values a preset holds in R.array.preset_values.
     */
    private static final int PRESET_SIZE = 12;

    /**
     * Set by instantiateItem; applyPreset needs both page fields to be set already.
     */
    private Spinner presets;
    private EqualizerEffects1Fragment effects1;
    private EqualizerEffects2Fragment effects2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equalizer);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gets the second page, which is only correct because
                // getCount is 2.
                return position == 0 ? new EqualizerEffects1Fragment() : new EqualizerEffects2Fragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Also reached for pages that the fragment manager restored, which getItem never sees.
                Object page = super.instantiateItem(container, position);
                // The casts hold because getItem puts the first-page type at position 0 and the
                // second-page type everywhere else.
                if (position == 0) {
                    effects1 = (EqualizerEffects1Fragment) page;
                } else {
                    effects2 = (EqualizerEffects2Fragment) page;
                }
                return page;
            }
        });

        presets = findViewById(R.id.presets);
        presets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first entry, Custom, applies nothing.
                if (position > 0) {
                    // Spinner positions are shifted by the Custom entry, so spinner position 1
                    // picks preset 0, which is values[0..11].
                    applyPreset(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void applyPreset(int preset) {
        int[] values = getResources().getIntArray(R.array.preset_values);
        // Example for preset 1: start is 12, values[12] is the flag, copyOfRange(13, 18) gives
        // five values for page one, and copyOfRange(18, 24) gives six for page two, since the
        // upper bound is exclusive.
        int start = preset * PRESET_SIZE;
        // Only a flag of exactly 1 turns gain control on. Any other number turns it off.
        effects1.setProgress(values[start] == 1, Arrays.copyOfRange(values, start + 1, start + 6));
        effects2.setProgress(Arrays.copyOfRange(values, start + 6, start + PRESET_SIZE));
    }

    /**
     * Called before each edit by the user: the chooser shows Custom again, and nothing is applied.
     */
    public void updatePreset() {
        // Moving back to position 0 fires onItemSelected with 0, which the listener ignores, so
        // the user's edit is not overwritten.
        presets.setSelection(0);
    }
}
