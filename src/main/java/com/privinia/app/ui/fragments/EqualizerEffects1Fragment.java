/*
 * Drives an equalizer effects screen of four rotary Croller knobs, a balans SeekBar, a reset
 * button and a gain control toggle. Each change goes straight to static BassPlayer calls and is
 * saved through PreferenceHelper. onCreateView binds the views, resolves theme colours, configures
 * the knobs, then restores saved values with setProgress(), which applies them to BassPlayer
 * without writing them back. While the user drags, the Croller and SeekBar callbacks apply each
 * new value at once but save it only when the touch ends. A knob value of 0 or 1 means off, stored
 * as 0 and shown as 1, and values 2 to 25 reach BassPlayer multiplied by 4.
 */
package com.privinia.app.ui.fragments;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kabouzeid.appthemehelper.ThemeStore;
import com.kabouzeid.appthemehelper.util.ATHUtil;
import com.kabouzeid.appthemehelper.util.ToolbarContentTintHelper;
import com.privinia.app.R;
import com.privinia.app.service.BassPlayer;
import com.privinia.app.ui.activities.EqualizerActivity;
import com.privinia.app.util.PreferenceHelper;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.sdsmdg.harjot.crollerTest.OnCrollerChangeListener;

/**
 * The fragment registers itself as the change listener for all four knobs, so the Croller
 * callbacks below switch on the view id to tell the knobs apart.
 */
public class EqualizerEffects1Fragment extends Fragment
        implements OnCrollerChangeListener {

    /**
     * Duration in milliseconds of each progress animation that setReset starts.
     */
    int animSpeed=500;
    /**
     * Last balans SeekBar position seen by its change listener, carried to onStopTrackingTouch to
     * be saved; 50 shows as 0 in the balance text.
     */
    int balans=50;
    /**
     * Last value seen for each knob in onProgressChanged, used to skip callbacks that repeat an
     * unchanged value and read in onStopTrackingTouch to decide what to save. Because they start
     * at 0, the first callback with any other value counts as a change.
     */
    int bassProgress=0;
    int compressorProgress=0;
    int midsProgress=0;
    int trebleProgress=0;
    private static final int LOW_FREQ = 10;
    private static final int HIGHT_FREQ = 11;
    private static final int REVERB = 12;

    /**
     * Theme colours resolved in onCreateView; accentColor marks an active control and
     * textColorSecondary an inactive one throughout the fragment.
     */
    int primaryColor;
    int accentColor;
    int textColorSecondary;


    @BindView(R.id.seekEqual16)
    Croller bassSeek;
    @BindView(R.id.seekEqual17)
    Croller compressorSeek;
    @BindView(R.id.seekEqual18)
    Croller midsSeek;
    @BindView(R.id.seekEqual19)
    Croller trebleSeek;

    @BindView(R.id.equal15)
    SeekBar balansSeek;

    @BindView(R.id.reset)
    Button reset;

    @BindView(R.id.bassText)
    TextView bassText;

    @BindView(R.id.compressorText)
    TextView compressorText;

    @BindView(R.id.midsText)
    TextView midsText;

    @BindView(R.id.trebleText)
    TextView trebleText;

    @BindView(R.id.valueBalance)
    TextView valueBalance;

    @BindView(R.id.balansL)
    TextView balansL;
    @BindView(R.id.balansR)
    TextView balansR;

    @BindView(R.id.button14)
    Button gainControlButton;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Touch listeners only tint the text. They return false so the same gesture still reaches the
     * click handler. For the gain control button the click runs after ACTION_UP, so the colour set
     * by onViewClicked is the one that stays.
     */
    private void onTouchButton() {

        reset.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        reset.setTextColor(accentColor);
                        break;
                    case MotionEvent.ACTION_UP:
                        reset.setTextColor(textColorSecondary);
                        break;
                }
                return false;
            }
        });

        gainControlButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        gainControlButton.setTextColor(accentColor);
                        break;
                    case MotionEvent.ACTION_UP:
                        gainControlButton.setTextColor(textColorSecondary);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Restores the saved balans, knob and gain control values into the views and BassPlayer when
     * the view is created. It reads each preference but writes none back, unlike
     * setProgress(boolean, int[]). For example a stored bass of 10 calls BFXBqf(40) and sets the
     * knob to 10, while a stored 0 or 1 calls BFXBqf(0) and parks the knob at 1.
     */
    private void setProgress() {
        int balans = PreferenceHelper.getInstance(getActivity()).getEQBalans();
        balansSeek.setProgress(balans);
        BassPlayer.balans(balans);
        // Maps the position to a signed percent: 50 shows 0, 75 shows 50, 25 shows -50 and 100
        // shows 100.
        valueBalance.setText(String.valueOf((int) ((balans / 50.0F - 1) * 100)));

        int bass = PreferenceHelper.getInstance(getActivity()).getEQBass();
        if (bass > 1) {
            BassPlayer.BFXBqf(bass * 4);
            bassSeek.setProgress(bass);
        } else {
            BassPlayer.BFXBqf(0);
            bassSeek.setProgress(1);

        }
        int compressor = PreferenceHelper.getInstance(getActivity()).getEQCompressor();
        // The compressor is turned off with its own disable call rather than a zero value, unlike
        // the three BFXBqf knobs.
        if (compressor > 1) {
            BassPlayer.BFXCompressor2(compressor * 4);
            compressorSeek.setProgress(compressor);
        } else {
            compressorSeek.setProgress(1);
            BassPlayer.BFXCompressor2Disable();
        }

        int mids = PreferenceHelper.getInstance(getActivity()).getEQMids();
        if (mids > 1) {
            BassPlayer.BFXBqf3(mids * 4);
            midsSeek.setProgress(mids);
        } else {
            BassPlayer.BFXBqf3(0);
            midsSeek.setProgress(1);
        }


        int treble = PreferenceHelper.getInstance(getActivity()).getEQTreble();
        if (treble > 1) {
            BassPlayer.BFXBqf2(treble * 4);
            trebleSeek.setProgress(treble);
        } else {
            BassPlayer.BFXBqf2(0);
            trebleSeek.setProgress(1);
        }
        // Both branches call BassPlayer, so the player matches the stored flag whichever way it is
        // set.
        boolean gainControl = PreferenceHelper.getInstance(getActivity()).getEQGainControl();
        if (gainControl) {
            gainControlButton.setTextColor(accentColor);
            BassPlayer.BFXDamp();

        } else {
            gainControlButton.setTextColor(textColorSecondary);
            BassPlayer.BFXDumpDisable();

        }
    }

    /**
     * Returns every control to its neutral value: balans animates to 50 and each knob to 1, while
     * BassPlayer and the preferences are set at once to centred balance, all knob effects off and
     * gain control off. Each ObjectAnimator drives the view's progress setter over animSpeed ms,
     * so the balans listener runs on each animated step and calls BassPlayer.balans with the
     * passing values, ending at 50.
     */
    private void setReset() {

        ObjectAnimator progressBalans = ObjectAnimator.ofInt(balansSeek, "progress", 50);
        progressBalans.setDuration(animSpeed);

        progressBalans.setInterpolator(new LinearInterpolator());
        progressBalans.start();
        // Set at once; the balans listener rewrites the text on each animated step, and it ends at
        // 0 when the progress reaches 50.
        valueBalance.setText(String.valueOf(0));
        BassPlayer.balans(50);
        PreferenceHelper.getInstance(getActivity()).setEQBalans(50);

        ObjectAnimator progressBass = ObjectAnimator.ofInt(bassSeek, "progress", 1);
        progressBass.setDuration(animSpeed);
        progressBass.setInterpolator(new LinearInterpolator());
        progressBass.start();
        bassSeek.setIndicatorColor(textColorSecondary);
        bassText.setTextColor(textColorSecondary);
        BassPlayer.BFXBqf(0);
        // Knobs are stored as 0 even though they show 1, matching how onStopTrackingTouch saves
        // values of 1 or less.
        PreferenceHelper.getInstance(getActivity()).setEQBass(0);

        ObjectAnimator progressCompressor = ObjectAnimator.ofInt(compressorSeek, "progress", 1);
        progressCompressor.setDuration(animSpeed);
        progressCompressor.setInterpolator(new LinearInterpolator());
        progressCompressor.start();
        compressorSeek.setIndicatorColor(textColorSecondary);
        compressorText.setTextColor(textColorSecondary);
        BassPlayer.BFXCompressor2Disable();
        PreferenceHelper.getInstance(getActivity()).setEQCompressor(0);

        ObjectAnimator progressMids = ObjectAnimator.ofInt(midsSeek, "progress", 1);
        progressMids.setDuration(animSpeed);
        progressMids.setInterpolator(new LinearInterpolator());
        progressMids.start();
        midsSeek.setIndicatorColor(textColorSecondary);
        midsText.setTextColor(textColorSecondary);
        BassPlayer.BFXBqf3(0);
        PreferenceHelper.getInstance(getActivity()).setEQMids(0);

        ObjectAnimator progressTreble = ObjectAnimator.ofInt(trebleSeek, "progress", 1);
        progressTreble.setDuration(animSpeed);
        progressTreble.setInterpolator(new LinearInterpolator());
        progressTreble.start();
        trebleSeek.setIndicatorColor(textColorSecondary);
        trebleText.setTextColor(textColorSecondary);
        BassPlayer.BFXBqf2(0);
        PreferenceHelper.getInstance(getActivity()).setEQTreble(0);

        gainControlButton.setTextColor(textColorSecondary);
        BassPlayer.BFXDumpDisable();
        PreferenceHelper.getInstance(getActivity()).setEQGainControl(false);

    }

    /**
     * Inflates the layout, binds the fields and resolves the theme colours before anything that
     * uses them. The four knobs share one setup, and the balans SeekBar gets a listener that
     * applies each position live and saves on release. Only then are the saved values restored and
     * the touch tinting attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.equalizer_effects1, container, false);
        unbinder = ButterKnife.bind(this, view);

        primaryColor = ThemeStore.primaryColor(getActivity());
        accentColor = ThemeStore.accentColor(getActivity());
        textColorSecondary = ThemeStore.textColorSecondary(getActivity());
        ToolbarContentTintHelper.toolbarSubtitleColor(getActivity(), primaryColor);
        ToolbarContentTintHelper.toolbarTitleColor(getActivity(), primaryColor);
        view.setBackgroundColor(ATHUtil.resolveColor(getContext(), R.attr.colorPrimary));

        gainControlButton.setTextColor(textColorSecondary);
        reset.setTextColor(textColorSecondary);

        bassSeek.setIndicatorWidth(4.0f);
        bassSeek.setMainCircleColor(primaryColor);
        bassSeek.setProgressSecondaryColor(textColorSecondary);
        // With a maximum of 25, the largest value any knob passes to BassPlayer is 25 * 4 = 100.
        bassSeek.setMax(25);
        bassSeek.setStartOffset(45);
        bassSeek.setIsContinuous(false);
        bassSeek.setProgressPrimaryColor(textColorSecondary);
        bassSeek.setIndicatorColor(textColorSecondary);
        bassSeek.setOnCrollerChangeListener(this);

        compressorSeek.setIndicatorWidth(4.0f);
        compressorSeek.setMainCircleColor(primaryColor);
        compressorSeek.setProgressSecondaryColor(textColorSecondary);
        compressorSeek.setMax(25);
        compressorSeek.setStartOffset(45);
        compressorSeek.setIsContinuous(false);
        compressorSeek.setProgressPrimaryColor(textColorSecondary);
        compressorSeek.setIndicatorColor(textColorSecondary);
        compressorSeek.setOnCrollerChangeListener(this);

        midsSeek.setIndicatorWidth(4.0f);
        midsSeek.setMainCircleColor(primaryColor);
        midsSeek.setProgressSecondaryColor(textColorSecondary);
        midsSeek.setMax(25);
        midsSeek.setStartOffset(45);
        midsSeek.setIsContinuous(false);
        midsSeek.setProgressPrimaryColor(textColorSecondary);
        midsSeek.setIndicatorColor(textColorSecondary);
        midsSeek.setOnCrollerChangeListener(this);

        trebleSeek.setIndicatorWidth(4.0f);
        trebleSeek.setMainCircleColor(primaryColor);
        trebleSeek.setProgressSecondaryColor(textColorSecondary);
        trebleSeek.setMax(25);
        trebleSeek.setStartOffset(45);
        trebleSeek.setIsContinuous(false);
        trebleSeek.setProgressPrimaryColor(textColorSecondary);
        trebleSeek.setIndicatorColor(textColorSecondary);
        trebleSeek.setOnCrollerChangeListener(this);

        // Applies each position to BassPlayer while dragging but saves only on release; the field
        // balans carries the last position from onProgressChanged to onStopTrackingTouch.
        balansSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                balans = progress;
                valueBalance.setText(String.valueOf((int) ((progress / 50.0F - 1) * 100)));
                BassPlayer.balans(progress);

            }

            // The cast requires the host activity to be an EqualizerActivity; updatePreset is
            // called as each drag starts, before any value changes.
            public void onStartTrackingTouch(SeekBar seekBar) {
                ((EqualizerActivity) getActivity()).updatePreset();
                balansL.setTextColor(accentColor);
                balansR.setTextColor(accentColor);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                PreferenceHelper.getInstance(getActivity()).setEQBalans(balans);
                balansL.setTextColor(textColorSecondary);
                balansR.setTextColor(textColorSecondary);
            }
        });
        // Must run after the colours are resolved, because the gain control restore tints the gain
        // control button with them.
        setProgress();
        onTouchButton();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views and detaches the click listeners, so any later call that touches a
        // view, such as setProgress(boolean, int[]), would meet a null field.
        unbinder.unbind();
    }


    /**
     * Handles a knob moving: the id picks the effect, and a value equal to the cached one is
     * ignored. Above 1 the value times 4 goes to BassPlayer and the knob and label turn accent; at
     * 0 or 1 the effect is turned off and the colours go back to inactive. For example bass
     * dragged from 6 to 7 calls BFXBqf(28), and dragged down to 1 calls BFXBqf(0). The cache is
     * updated in every case, so onStopTrackingTouch sees the latest value.
     */
    @Override
    public void onProgressChanged(Croller croller, int progress) {
        switch (croller.getId()) {
            case R.id.seekEqual16:
                if (bassProgress != progress) {
                    if (progress > 1) {
                        BassPlayer.BFXBqf(progress * 4);
                        bassSeek.setProgressPrimaryColor(accentColor);
                        bassSeek.setIndicatorColor(accentColor);
                        bassText.setTextColor(accentColor);
                    } else {
                        // Colour 0 is the fully transparent ARGB value, not the textColorSecondary
                        // that onCreateView sets as the primary progress colour.
                        bassSeek.setProgressPrimaryColor(0);
                        bassSeek.setIndicatorColor(textColorSecondary);
                        bassText.setTextColor(textColorSecondary);
                        BassPlayer.BFXBqf(0);
                    }
                }
                bassProgress = progress;
                break;
            case R.id.seekEqual17:
                if (compressorProgress != progress) {
                    if (progress > 1) {
                        // Same rule as the other knobs, but the off case uses
                        // BFXCompressor2Disable instead of a zero value.
                        BassPlayer.BFXCompressor2(progress * 4);
                        compressorSeek.setProgressPrimaryColor(accentColor);
                        compressorSeek.setIndicatorColor(accentColor);
                        compressorText.setTextColor(accentColor);
                    } else {
                        compressorSeek.setProgressPrimaryColor(0);
                        compressorSeek.setIndicatorColor(textColorSecondary);
                        compressorText.setTextColor(textColorSecondary);
                        BassPlayer.BFXCompressor2Disable();
                    }
                }
                compressorProgress = progress;
                break;
            case R.id.seekEqual18:
                if (midsProgress != progress) {
                    if (progress > 1) {
                        BassPlayer.BFXBqf3(progress * 4);
                        midsSeek.setProgressPrimaryColor(accentColor);
                        midsSeek.setIndicatorColor(accentColor);
                        midsText.setTextColor(accentColor);
                    } else {
                        BassPlayer.BFXBqf3(0);
                        midsSeek.setProgressPrimaryColor(0);
                        midsSeek.setIndicatorColor(textColorSecondary);
                        midsText.setTextColor(textColorSecondary);
                    }
                }
                midsProgress = progress;
                break;

            case R.id.seekEqual19:
                if (trebleProgress != progress) {
                    if (progress > 1) {
                        BassPlayer.BFXBqf2(progress * 4);
                        trebleSeek.setProgressPrimaryColor(accentColor);
                        trebleSeek.setIndicatorColor(accentColor);
                        trebleText.setTextColor(accentColor);
                    } else {
                        trebleSeek.setProgressPrimaryColor(0);
                        trebleSeek.setIndicatorColor(textColorSecondary);
                        trebleText.setTextColor(textColorSecondary);
                        BassPlayer.BFXBqf2(0);
                    }
                }
                trebleProgress = progress;
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Notifies the host EqualizerActivity as a knob drag begins; the cast fails if the fragment is
     * hosted by any other activity.
     */
    @Override
    public void onStartTrackingTouch(Croller croller) {
        ((EqualizerActivity) getActivity()).updatePreset();
    }

    /**
     * Saves the knob's cached value when the drag ends, writing 0 for values of 1 or less, so
     * stored values are 0 or 2 to 25; setProgress() turns a stored 0 back into knob position 1.
     */
    @Override
    public void onStopTrackingTouch(Croller croller) {
        switch (croller.getId()) {
            case R.id.seekEqual16:

                if (bassProgress > 1) {
                    PreferenceHelper.getInstance(getActivity()).setEQBass(bassProgress);
                } else {
                    PreferenceHelper.getInstance(getActivity()).setEQBass(0);
                }
                break;
            case R.id.seekEqual17:

                if (compressorProgress > 1) {
                    PreferenceHelper.getInstance(getActivity()).setEQCompressor(compressorProgress);
                } else {
                    PreferenceHelper.getInstance(getActivity()).setEQCompressor(0);
                }
                break;
            case R.id.seekEqual18:

                if (midsProgress > 1) {
                    PreferenceHelper.getInstance(getActivity()).setEQMids(midsProgress);
                } else {
                    PreferenceHelper.getInstance(getActivity()).setEQMids(0);
                }
                break;

            case R.id.seekEqual19:

                if (trebleProgress > 1) {
                    PreferenceHelper.getInstance(getActivity()).setEQTreble(trebleProgress);
                } else {
                    PreferenceHelper.getInstance(getActivity()).setEQTreble(0);
                }
                break;
        }
    }

    /**
     * Click handler that the binding class wires to both buttons. The gain control flips based on
     * the stored preference rather than the button colour, then updates colour, BassPlayer and
     * preference together. Reset calls updatePreset before setReset changes anything.
     */
    @OnClick({R.id.button14, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button14:
                ((EqualizerActivity) getActivity()).updatePreset();
                if (PreferenceHelper.getInstance(getActivity()).getEQGainControl()) {
                    gainControlButton.setTextColor(textColorSecondary);
                    BassPlayer.BFXDumpDisable();
                    PreferenceHelper.getInstance(getActivity()).setEQGainControl(false);
                } else {
                    gainControlButton.setTextColor(accentColor);
                    BassPlayer.BFXDamp();
                    PreferenceHelper.getInstance(getActivity()).setEQGainControl(true);
                }
                break;
            case R.id.reset:
                ((EqualizerActivity) getActivity()).updatePreset();
                setReset();
                break;


        }
    }

    /**
     * Applies a full set of values from outside the fragment and saves each one. progress must
     * hold at least five entries in the order balans, bass, compressor, mids, treble, or an
     * ArrayIndexOutOfBoundsException is thrown. The views must still be bound, so it only works
     * between onCreateView and onDestroyView. Gain control is applied first, then each value under
     * the same rule as setProgress(), where 0 or 1 means off.
     */
    public void setProgress(boolean gainControl, int[] progress) {
        if(gainControl){
            gainControlButton.setTextColor(accentColor);
            BassPlayer.BFXDamp();
            PreferenceHelper.getInstance(getActivity()).setEQGainControl(true);
        } else {
            gainControlButton.setTextColor(textColorSecondary);
            BassPlayer.BFXDumpDisable();
            PreferenceHelper.getInstance(getActivity()).setEQGainControl(false);
        }
        // Balans is used as given; for example 75 sets the SeekBar to 75, calls
        // BassPlayer.balans(75) and shows 50.
        final int balans = progress[0];
        balansSeek.setProgress(balans);
        BassPlayer.balans(balans);
        PreferenceHelper.getInstance(getActivity()).setEQBalans(balans);
        valueBalance.setText(String.valueOf((int) ((balans / 50.0F - 1) * 100)));

        final int bass = progress[1];
        // For example a bass of 3 calls BFXBqf(12), sets the knob to 3 and saves 3, while a bass
        // of 1 calls BFXBqf(0), shows 1 and saves 0.
        if (bass > 1) {
            BassPlayer.BFXBqf(bass * 4);
            bassSeek.setProgress(bass);
            PreferenceHelper.getInstance(getActivity()).setEQBass(bass);
        } else {
            BassPlayer.BFXBqf(0);
            bassSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQBass(0);
        }
        final int compressor = progress[2];
        if (compressor > 1) {
            PreferenceHelper.getInstance(getActivity()).setEQCompressor(compressor);
            BassPlayer.BFXCompressor2(compressor * 4);
            compressorSeek.setProgress(compressor);
        } else {
            compressorSeek.setProgress(1);
            BassPlayer.BFXCompressor2Disable();
            PreferenceHelper.getInstance(getActivity()).setEQCompressor(0);
        }

        final int mids = progress[3];
        if (mids > 1) {
            BassPlayer.BFXBqf3(mids * 4);
            midsSeek.setProgress(mids);
            PreferenceHelper.getInstance(getActivity()).setEQMids(mids);
        } else {
            BassPlayer.BFXBqf3(0);
            midsSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQMids(0);
        }


        final int treble = progress[4];
        if (treble > 1) {
            BassPlayer.BFXBqf2(treble * 4);
            trebleSeek.setProgress(treble);
            PreferenceHelper.getInstance(getActivity()).setEQTreble(treble);
        } else {
            BassPlayer.BFXBqf2(0);
            trebleSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQTreble(0);
        }
    }
}
