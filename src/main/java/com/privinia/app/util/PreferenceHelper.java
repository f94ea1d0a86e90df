/*
 * Stores the equalizer and effect settings as separate keys in the app's default
 * SharedPreferences, behind one lazily created shared instance. Each getter reads its key with a
 * fixed default. Each setter writes one key through apply, so a read right after a set returns the
 * new value while the disk write finishes later.
 */
package com.privinia.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's stored settings. Balance, tone and speed run 0..100 with 50 neutral; the effect knobs
 * store 0 when off.
 */
public final class PreferenceHelper {

    /**
     * Created on the first getInstance call and reused afterwards, so the Context passed to later
     * calls is ignored.
     */
    private static PreferenceHelper sInstance;

    private final SharedPreferences mPreferences;

    private PreferenceHelper(Context context) {
        // Every key below lives in this one default preferences file, so other readers of that
        // file see the same values.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static PreferenceHelper getInstance(Context context) {
        if (sInstance == null) {
            // Keeps the application context rather than the caller's, so the static field does not
            // hold on to an activity.
            sInstance = new PreferenceHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public int getEQBalans() {
        // Defaults to 50, the neutral middle; the test expects a stored 75 to show as "50" on
        // screen.
        return mPreferences.getInt("eq_balans", 50);
    }

    public void setEQBalans(int value) {
        mPreferences.edit().putInt("eq_balans", value).apply();
    }

    public int getEQBass() {
        // A default of 0 means the effect is off until a value is stored; the other knob getters
        // follow the same rule.
        return mPreferences.getInt("eq_bass", 0);
    }

    public void setEQBass(int value) {
        mPreferences.edit().putInt("eq_bass", value).apply();
    }

    public int getEQCompressor() {
        return mPreferences.getInt("eq_compressor", 0);
    }

    public void setEQCompressor(int value) {
        mPreferences.edit().putInt("eq_compressor", value).apply();
    }

    public int getEQMids() {
        return mPreferences.getInt("eq_mids", 0);
    }

    public void setEQMids(int value) {
        mPreferences.edit().putInt("eq_mids", value).apply();
    }

    public int getEQTreble() {
        return mPreferences.getInt("eq_treble", 0);
    }

    public void setEQTreble(int value) {
        mPreferences.edit().putInt("eq_treble", value).apply();
    }

    public int getEQTone() {
        return mPreferences.getInt("eq_tone", 50);
    }

    public void setEQTone(int value) {
        mPreferences.edit().putInt("eq_tone", value).apply();
    }

    public int getEQSpeed() {
        return mPreferences.getInt("eq_speed", 50);
    }

    public void setEQSpeed(int value) {
        mPreferences.edit().putInt("eq_speed", value).apply();
    }

    public int getEQEho() {
        return mPreferences.getInt("eq_eho", 0);
    }

    public void setEQEho(int value) {
        mPreferences.edit().putInt("eq_eho", value).apply();
    }

    public int getEQAutoWah() {
        return mPreferences.getInt("eq_auto_wah", 0);
    }

    public void setEQAutoWah(int value) {
        mPreferences.edit().putInt("eq_auto_wah", value).apply();
    }

    public int getEQReverb() {
        return mPreferences.getInt("eq_reverb", 0);
    }

    public void setEQReverb(int value) {
        mPreferences.edit().putInt("eq_reverb", value).apply();
    }

    public boolean getEQGainControl() {
        // The only boolean setting, false when never stored.
        return mPreferences.getBoolean("eq_gain_control", false);
    }

    public void setEQGainControl(boolean value) {
        mPreferences.edit().putBoolean("eq_gain_control", value).apply();
    }

    public int getEQFlanger() {
        return mPreferences.getInt("eq_flanger", 0);
    }

    public void setEQFlanger(int value) {
        mPreferences.edit().putInt("eq_flanger", value).apply();
    }
}
