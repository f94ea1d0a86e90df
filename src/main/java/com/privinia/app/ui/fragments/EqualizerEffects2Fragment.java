/*
 * Drives one equalizer-effects screen: a tone slider, a speed slider and four rotary knobs (eho,
 * auto-wah, reverb, flanger) whose values are sent to BassPlayer as they move and saved through
 * PreferenceHelper. onCreateView binds and styles the views, attaches listeners, then restores the
 * saved values with setProgress(). Moving a control applies it live. Releasing it writes the value
 * to preferences. Starting any drag, or pressing reset, first calls updatePreset on the host
 * activity, so the host must be an EqualizerActivity or the cast fails. A preset array can also be
 * pushed in through setProgress(int[]), which applies and saves every value.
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
 * Serves as the Croller listener for all four knobs and tells them apart by view id. The two
 * SeekBars use their own anonymous listeners instead.
 */
public class EqualizerEffects2Fragment extends Fragment implements OnCrollerChangeListener {
    private Unbinder unbinder;
    /**
     * Duration in milliseconds of each animation started by setReset.
     */
    int animSpeed = 500;
    /**
     * Theme colors read in onCreateView. Handlers switch labels and knobs between accentColor
     * while a control is active or on, and textColorSecondary while it is idle or off.
     */
    int primaryColor;
    int accentColor;
    int textColorSecondary;

    /**
     * Notifies the host through updatePreset, then returns every control to its default.
     */
    @OnClick(R.id.reset)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                ((EqualizerActivity) getActivity()).updatePreset();
                setReset();
                break;
        }
    }

    /**
     * Gives the reset button visual press feedback by tinting its text with the accent color on
     * press and restoring the idle color on release.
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
                // Returning false leaves the event unconsumed, so the button's normal click
                // handling, and with it onViewClicked, still runs.
                return false;
            }
        });
    }

    /**
     * Defaults are progress 50 for tone and speed, which are stored as 50. Each knob goes to 1,
     * the highest value that still counts as off, and is stored as 0, the off marker that
     * setProgress() reads back.
     */
    private void setReset() {
        // The animator calls SeekBar.setProgress on each frame for animSpeed ms. Each call fires
        // the slider's change listener, so the label and BassPlayer.tone follow the animation and
        // finish at 50.
        ObjectAnimator progressTone = ObjectAnimator.ofInt(toneSeek, "progress", 50);
        progressTone.setDuration(animSpeed);
        progressTone.setInterpolator(new LinearInterpolator());
        progressTone.start();
        // The label jumps to its final value straight away. Progress 50 maps to 0.0 through the
        // tone formula.
        valueTone.setText(String.format("%.1f", 0.0f));
        BassPlayer.tone(50);
        PreferenceHelper.getInstance(getActivity()).setEQTone(50);

        ObjectAnimator progressSpeed = ObjectAnimator.ofInt(speedSeek, "progress", 50);
        progressSpeed.setDuration(animSpeed);
        progressSpeed.setInterpolator(new LinearInterpolator());
        progressSpeed.start();
        // Progress 50 maps to x1.00 through the upper branch of the speed formula.
        valueSpeed.setText(String.format("x%.2f", 1.0f));
        BassPlayer.speed(50);
        PreferenceHelper.getInstance(getActivity()).setEQSpeed(50);

        ObjectAnimator progressEho = ObjectAnimator.ofInt(ehoSeek, "progress", 1);
        progressEho.setDuration(animSpeed);
        progressEho.setInterpolator(new LinearInterpolator());
        progressEho.start();
        // The knob is shown in its idle color, and BassPlayer's effect is disabled directly rather
        // than waiting for a knob callback.
        ehoSeek.setIndicatorColor(textColorSecondary);
        ehoText.setTextColor(textColorSecondary);
        BassPlayer.DX8EchoDisable();
        PreferenceHelper.getInstance(getActivity()).setEQEho(0);

        ObjectAnimator progressAutoWah = ObjectAnimator.ofInt(autoWahSeek, "progress", 1);
        progressAutoWah.setDuration(animSpeed);
        progressAutoWah.setInterpolator(new LinearInterpolator());
        progressAutoWah.start();
        autoWahSeek.setIndicatorColor(textColorSecondary);
        autoWahText.setTextColor(textColorSecondary);
        BassPlayer.BFXAutoWahDisable();
        PreferenceHelper.getInstance(getActivity()).setEQAutoWah(0);

        ObjectAnimator progressReverb = ObjectAnimator.ofInt(reverbSeek, "progress", 1);
        progressReverb.setDuration(animSpeed);
        progressReverb.setInterpolator(new LinearInterpolator());
        progressReverb.start();
        reverbSeek.setIndicatorColor(textColorSecondary);
        reverbText.setTextColor(textColorSecondary);
        BassPlayer.DX8ReverbDisable();
        PreferenceHelper.getInstance(getActivity()).setEQReverb(0);

        ObjectAnimator progressFlanger = ObjectAnimator.ofInt(flangerSeek, "progress", 1);
        progressFlanger.setDuration(animSpeed);
        progressFlanger.setInterpolator(new LinearInterpolator());
        progressFlanger.start();
        flangerSeek.setIndicatorColor(textColorSecondary);
        flangerText.setTextColor(textColorSecondary);
        BassPlayer.DX8FlangerDisable();
        PreferenceHelper.getInstance(getActivity()).setEQFlanger(0);
    }

    /**
     * Restores the controls and BassPlayer from stored preferences without writing anything back.
     * It is called once, from onCreateView, after every listener is attached.
     */
    private void setProgress(){
        int Tone = PreferenceHelper.getInstance(getActivity()).getEQTone();
        toneSeek.setProgress(Tone);
        BassPlayer.tone(Tone);
        // The tone label is progress × 0.24 − 12, so 0 gives -12.0, 50 gives 0.0 and 75 gives 6.0.
        float toneValue = Tone * 2 * 3.0f / 25.0f - 12.0f;
        valueTone.setText(String.format("%.1f", toneValue));

        int Speed = PreferenceHelper.getInstance(getActivity()).getEQSpeed();
        speedSeek.setProgress(Speed);
        BassPlayer.speed(Speed);
        float value;
        // Speed uses two linear pieces that meet at x1.00 when progress is 50. For example, 75
        // gives x2.00 and 100 gives x3.00, while 25 gives 0.3 + 0.35 = x0.65 and 0 gives x0.30.
        if (Speed>=50){
             value = (Speed-50)/(50.0f)*2+1;
        }
        else {
             value = 0.3f+Speed/(50.0f)*0.7f;
        }
        valueSpeed.setText(String.format("x%.2f", value));

        int Eho = PreferenceHelper.getInstance(getActivity()).getEQEho();
        // A stored value above 1 turns the effect on at strength value × 4, so 25 sends 100. A
        // value of 0 or 1 disables the effect and parks the knob at 1.
        if (Eho>1){
            BassPlayer.DX8Echo(Eho*4);
            ehoSeek.setProgress(Eho);
        }else {
            BassPlayer.DX8EchoDisable();
            ehoSeek.setProgress(1);
        }

        int AutoWah = PreferenceHelper.getInstance(getActivity()).getEQAutoWah();
        if (AutoWah>1){
            BassPlayer.BFXAutoWah(AutoWah*4);
            autoWahSeek.setProgress(AutoWah);
        }else {
            autoWahSeek.setProgress(1);
            BassPlayer.BFXAutoWahDisable();
        }

        int Reverb = PreferenceHelper.getInstance(getActivity()).getEQReverb();
        if (Reverb>1){
            BassPlayer.DX8Reverb(Reverb*4);
            reverbSeek.setProgress(Reverb);
        }else {
            BassPlayer.DX8ReverbDisable();
            reverbSeek.setProgress(1);
        }

        int Flanger = PreferenceHelper.getInstance(getActivity()).getEQFlanger();
        if (Flanger>1){
            BassPlayer.DX8Flanger(Flanger*4);
            flangerSeek.setProgress(Flanger);
        }else {
            BassPlayer.DX8FlangerDisable();
            flangerSeek.setProgress(1);
        }
    }

    /**
     * Last progress reported by the tone slider, saved when the touch ends. Starts at 50 until a
     * change is reported.
     */
    int tone=50;

    @BindView(R.id.equal20)
    SeekBar toneSeek;
    @BindView(R.id.valueTone)
    TextView valueTone;
    @BindView(R.id.toneTitle2)
    TextView toneTitle2;
    @BindView(R.id.toneTitle)
    TextView toneTitle;


    /**
     * Last progress reported by the speed slider, saved by its onStopTrackingTouch.
     */
    int speed=50;

    @BindView(R.id.equal21)
    SeekBar speedSeek;
    @BindView(R.id.valueSpeed)
    TextView valueSpeed;
    @BindView(R.id.speedTitle)
    TextView speedTitle;
    @BindView(R.id.speedTitle2)
    TextView speedTitle2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views must be inflated and bound before any field below is touched. The binding is
        // released in onDestroyView.
        View view = inflater.inflate(R.layout.equalizer_effects2, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Colors are read here, before styling, because the knob setup and every later handler
        // depend on them.
        primaryColor = ThemeStore.primaryColor(getActivity());
        accentColor = ThemeStore.accentColor(getActivity());
        textColorSecondary = ThemeStore.textColorSecondary(getActivity());
        ToolbarContentTintHelper.toolbarSubtitleColor(getActivity(), primaryColor);
        ToolbarContentTintHelper.toolbarTitleColor(getActivity(), primaryColor);

        view.setBackgroundColor(ATHUtil.resolveColor(getContext(), R.attr.colorPrimary));
        reset.setTextColor(textColorSecondary);


        // Every knob gets the same setup: a maximum of 25, non-continuous stepping, and idle
        // colors for the progress arc and indicator. These turn accent only when onProgressChanged
        // sees a value above 1.
        ehoSeek.setIndicatorWidth(4);
        ehoSeek.setMainCircleColor(primaryColor);
        ehoSeek.setProgressSecondaryColor(textColorSecondary);
        ehoSeek.setMax(25);
        ehoSeek.setStartOffset(45);
        ehoSeek.setIsContinuous(false);
        ehoSeek.setProgressPrimaryColor(textColorSecondary);
        ehoSeek.setIndicatorColor(textColorSecondary);
        // This fragment is the listener. onProgressChanged and onStopTrackingTouch pick the knob
        // by its id.
        ehoSeek.setOnCrollerChangeListener(this);

        autoWahSeek.setIndicatorWidth(4);
        autoWahSeek.setMainCircleColor(primaryColor);
        autoWahSeek.setProgressSecondaryColor(textColorSecondary);
        autoWahSeek.setMax(25);
        autoWahSeek.setStartOffset(45);
        autoWahSeek.setIsContinuous(false);
        autoWahSeek.setProgressPrimaryColor(textColorSecondary);
        autoWahSeek.setIndicatorColor(textColorSecondary);
        autoWahSeek.setOnCrollerChangeListener(this);

        reverbSeek.setIndicatorWidth(4);
        reverbSeek.setMainCircleColor(primaryColor);
        reverbSeek.setProgressSecondaryColor(textColorSecondary);
        reverbSeek.setMax(25);
        reverbSeek.setStartOffset(45);
        reverbSeek.setIsContinuous(false);
        reverbSeek.setProgressPrimaryColor(textColorSecondary);
        reverbSeek.setIndicatorColor(textColorSecondary);
        reverbSeek.setOnCrollerChangeListener(this);

        flangerSeek.setIndicatorWidth(4);
        flangerSeek.setMainCircleColor(primaryColor);
        flangerSeek.setProgressSecondaryColor(textColorSecondary);
        flangerSeek.setMax(25);
        flangerSeek.setStartOffset(45);
        flangerSeek.setIsContinuous(false);
        flangerSeek.setProgressPrimaryColor(textColorSecondary);
        flangerSeek.setIndicatorColor(textColorSecondary);
        flangerSeek.setOnCrollerChangeListener(this);

        toneSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same tone mapping as setProgress(): progress × 0.24 − 12 dB-style steps, for
                // example 25 gives -6.0.
                float value = progress * 2 * 3.0f / 25.0f - 12.0f;
                valueTone.setText(String.format("%.1f", value));
                // Kept so onStopTrackingTouch can save the final value. Intermediate values reach
                // BassPlayer but are not stored.
                tone=progress;
                BassPlayer.tone(progress);
            }

            // Each new drag notifies the host first, then highlights both tone titles.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ((EqualizerActivity) getActivity()).updatePreset();
                toneTitle.setTextColor(accentColor);
                toneTitle2.setTextColor(accentColor);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Preferences are written only on release, using the last progress recorded in
                // tone.
                PreferenceHelper.getInstance(getActivity()).setEQTone(tone);
                toneTitle.setTextColor(textColorSecondary);
                toneTitle2.setTextColor(textColorSecondary);
            }
        });
        
        speedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value;
                // Mirrors the speed mapping in setProgress(): 50 gives x1.00, 60 gives x1.40 and
                // 40 gives x0.86.
                if (progress>=50){
                    value = (progress-50)/(50.0f)*2+1;
                }
                else {
                    value = 0.3f+progress/(50.0f)*0.7f;
                }

                valueSpeed.setText(String.format("x%.2f", value));
                // Holds the value that onStopTrackingTouch will persist.
                speed=progress;
                BassPlayer.speed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ((EqualizerActivity) getActivity()).updatePreset();
                speedTitle.setTextColor(accentColor);
                speedTitle2.setTextColor(accentColor);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                PreferenceHelper.getInstance(getActivity()).setEQSpeed(speed);
                speedTitle.setTextColor(textColorSecondary);
                speedTitle2.setTextColor(textColorSecondary);
            }
        });

        // Restoring happens after binding, styling and listener setup, so every view it touches
        // exists and is configured.
        setProgress();

        // Attaches the press feedback for the reset button after the button has been bound and
        // colored.
        onTouchButton();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound view fields must not be used by handlers
        // after this point.
        unbinder.unbind();
    }

    /**
     * Last value each knob reported. Starting at 0 means the first report of any value counts as a
     * change. onStopTrackingTouch persists these values.
     */
    int ehoProgress = 0;
    int autoWahProgress = 0;
    int reverbProgress = 0;
    int flangerProgress = 0;

    @Override
    public void onProgressChanged(Croller croller, int progress) {
        switch (croller.getId()){
            case R.id.seekEqual22:
                // Repeated reports of the same value are skipped, so BassPlayer is not sent an
                // identical setting again.
                if (ehoProgress!=progress){
                    // Values from 2 to 25 enable the effect at value × 4, for example 2 gives 8
                    // and 10 gives 40. Value 1 or 0 switches it off.
                    if (progress>1) {
                        BassPlayer.DX8Echo(progress*4);
                        ehoSeek.setProgressPrimaryColor(accentColor);
                        ehoSeek.setIndicatorColor(accentColor);
                        ehoText.setTextColor(accentColor);
                    }else {
                        // Color int 0 is fully transparent, which hides the knob's primary
                        // progress arc while the effect is off.
                        ehoSeek.setProgressPrimaryColor(0);
                        ehoSeek.setIndicatorColor(textColorSecondary);
                        ehoText.setTextColor(textColorSecondary);
                        BassPlayer.DX8EchoDisable(); }
                }
                // The value is recorded even when unchanged, so onStopTrackingTouch always saves
                // the latest position.
                ehoProgress = progress;

                break;
            case R.id.seekEqual23:
                if (autoWahProgress!=progress){
                    if (progress>1) {
                        BassPlayer.BFXAutoWah(progress*4);
                        autoWahSeek.setProgressPrimaryColor(accentColor);
                        autoWahSeek.setIndicatorColor(accentColor);
                        autoWahText.setTextColor(accentColor);
                    }else {
                        autoWahSeek.setProgressPrimaryColor(0);
                        autoWahSeek.setIndicatorColor(textColorSecondary);
                        autoWahText.setTextColor(textColorSecondary);
                        BassPlayer.BFXAutoWahDisable(); }
                }
                autoWahProgress = progress;
                break;
            // Reverb and flanger follow the same on-above-1, value × 4 rule as the eho and
            // auto-wah knobs.
            case R.id.seekEqual24:
                if (reverbProgress!=progress){
                    if (progress>1) {
                        BassPlayer.DX8Reverb(progress*4);
                        reverbSeek.setProgressPrimaryColor(accentColor);
                        reverbSeek.setIndicatorColor(accentColor);
                        reverbText.setTextColor(accentColor);
                    }else {
                        reverbSeek.setProgressPrimaryColor(0);
                        reverbSeek.setIndicatorColor(textColorSecondary);
                        reverbText.setTextColor(textColorSecondary);
                        BassPlayer.DX8ReverbDisable(); }
                }
                reverbProgress = progress;
                break;
            case R.id.seekEqual25:
                if (flangerProgress!=progress){
                    if (progress>1) {
                        BassPlayer.DX8Flanger(progress*4);
                        flangerSeek.setProgressPrimaryColor(accentColor);
                        flangerSeek.setIndicatorColor(accentColor);
                        flangerText.setTextColor(accentColor);
                    }else {
                        flangerSeek.setProgressPrimaryColor(0);
                        flangerSeek.setIndicatorColor(textColorSecondary);
                        flangerText.setTextColor(textColorSecondary);
                        BassPlayer.DX8FlangerDisable(); }
                }
                flangerProgress = progress;
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStartTrackingTouch(Croller croller) {
        ((EqualizerActivity) getActivity()).updatePreset();
    }

    @Override
    public void onStopTrackingTouch(Croller croller) {
        // Saves the last value seen for the released knob. Values of 1 or less are stored as 0,
        // which every reader treats as off.
        switch (croller.getId()){
            case R.id.seekEqual22:
                if (ehoProgress>1){
                    PreferenceHelper.getInstance(getActivity()).setEQEho(ehoProgress);
                }else {
                    PreferenceHelper.getInstance(getActivity()).setEQEho(0);
                }
                break;
            case R.id.seekEqual23:
                if (autoWahProgress>1){
                    PreferenceHelper.getInstance(getActivity()).setEQAutoWah(autoWahProgress);
                }else {
                    PreferenceHelper.getInstance(getActivity()).setEQAutoWah(0);
                }
                break;
            case R.id.seekEqual24:
                if (reverbProgress>1){
                    PreferenceHelper.getInstance(getActivity()).setEQReverb(reverbProgress);
                }else {
                    PreferenceHelper.getInstance(getActivity()).setEQReverb(0);
                }
                break;
            case R.id.seekEqual25:
                if (flangerProgress>1){
                    PreferenceHelper.getInstance(getActivity()).setEQFlanger(flangerProgress);
                }else {
                    PreferenceHelper.getInstance(getActivity()).setEQFlanger(0);
                }
                break;
        }
    }

    /**
     * Applies a preset whose entries are, in order, tone, speed, eho, auto-wah, reverb and
     * flanger. An array shorter than six throws ArrayIndexOutOfBoundsException. Unlike
     * setProgress(), it also persists each value, storing knob entries of 1 or less as 0.
     */
    public void setProgress(int[] values) {
        int Tone = values[0];
        toneSeek.setProgress(Tone);
        BassPlayer.tone(Tone);
        float toneValue = Tone * 2 * 3.0f / 25.0f - 12.0f;
        valueTone.setText(String.format("%.1f", toneValue));
        // Tone and speed are stored exactly as given, with no range check here.
        PreferenceHelper.getInstance(getActivity()).setEQTone(Tone);

        int Speed = values[1];
        speedSeek.setProgress(Speed);
        BassPlayer.speed(Speed);
        PreferenceHelper.getInstance(getActivity()).setEQSpeed(Speed);
        float value;
        if (Speed>=50){
            value = (Speed-50)/(50.0f)*2+1;
        }
        else {
            value = 0.3f+Speed/(50.0f)*0.7f;
        }
        valueSpeed.setText(String.format("x%.2f", value));

        int Eho = values[2];
        // Same on/off rule as the restore path. For example, an entry of 5 sends 20 to BassPlayer
        // and stores 5.
        if (Eho>1){
            BassPlayer.DX8Echo(Eho*4);
            ehoSeek.setProgress(Eho);
            PreferenceHelper.getInstance(getActivity()).setEQEho(Eho);
        }else {
            BassPlayer.DX8EchoDisable();
            ehoSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQEho(0);
        }

        int AutoWah = values[3];
        if (AutoWah>1){
            BassPlayer.BFXAutoWah(AutoWah*4);
            autoWahSeek.setProgress(AutoWah);
            PreferenceHelper.getInstance(getActivity()).setEQAutoWah(AutoWah);
        }else {
            autoWahSeek.setProgress(1);
            BassPlayer.BFXAutoWahDisable();
            PreferenceHelper.getInstance(getActivity()).setEQAutoWah(0);
        }

        int Reverb = values[4];
        if (Reverb>1){
            BassPlayer.DX8Reverb(Reverb*4);
            reverbSeek.setProgress(Reverb);
            PreferenceHelper.getInstance(getActivity()).setEQReverb(Reverb);
        }else {
            BassPlayer.DX8ReverbDisable();
            reverbSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQReverb(0);
        }

        int Flanger = values[5];
        if (Flanger>1){
            BassPlayer.DX8Flanger(Flanger*4);
            flangerSeek.setProgress(Flanger);
            PreferenceHelper.getInstance(getActivity()).setEQFlanger(Flanger);
        }else {
            BassPlayer.DX8FlangerDisable();
            flangerSeek.setProgress(1);
            PreferenceHelper.getInstance(getActivity()).setEQFlanger(0);
        }
    }

    /**
     * Knob fields, whose ids match the cases in onProgressChanged and onStopTrackingTouch.
     */
    @BindView(R.id.seekEqual22)
    Croller ehoSeek;
    @BindView(R.id.ehoText)
    TextView ehoText;
    @BindView(R.id.seekEqual23)
    Croller autoWahSeek;
    @BindView(R.id.autoWahText)
    TextView autoWahText;
    @BindView(R.id.seekEqual24)
    Croller reverbSeek;
    @BindView(R.id.reverbText)
    TextView reverbText;
    @BindView(R.id.seekEqual25)
    Croller flangerSeek;
    @BindView(R.id.flangerText)
    TextView flangerText;
    /**
     * Reset button. Its text color is also changed by onTouchButton while it is pressed.
     */
    @BindView(R.id.reset)
    Button reset;
}
