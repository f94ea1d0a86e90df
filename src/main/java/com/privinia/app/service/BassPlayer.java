package com.privinia.app.service;

import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

/**
 * Applies the equalizer's sound effects to the playing channel through BASS. Each effect is set on
 * the channel once and its parameters are updated after that; its Disable call removes it.
 */
public class BassPlayer {

    /**
     * The playing channel. Playback, which sets it, is not part of the equalizer pages.
     */
    public static int chan;

    private static int fxBass;
    private static int fxMids;
    private static int fxTreble;
    private static int fxCompressor;
    private static int fxDamp;
    private static int fxEcho;
    private static int fxAutoWah;
    private static int fxReverb;
    private static int fxFlanger;

    private static int setFX(int fx, int type, Object params) {
        if (fx == 0) {
            fx = BASS.BASS_ChannelSetFX(chan, type, 0);
        }
        BASS.BASS_FXSetParameters(fx, params);
        return fx;
    }

    private static int removeFX(int fx) {
        if (fx != 0) {
            BASS.BASS_ChannelRemoveFX(chan, fx);
        }
        return 0;
    }

    /**
     * Balance from 0 (left) through 50 (centre) to 100 (right), set as the pan.
     */
    public static void balans(int progress) {
        BASS.BASS_ChannelSetAttribute(chan, BASS.BASS_ATTRIB_PAN, (progress - 50) / 50.0f);
    }

    /**
     * Pitch in semitones, progress * 0.24 - 12, as the tone page shows it.
     */
    public static void tone(int progress) {
        BASS.BASS_ChannelSetAttribute(chan, BASS_FX.BASS_ATTRIB_TEMPO_PITCH, progress * 2 * 3.0f / 25.0f - 12.0f);
    }

    /**
     * Tempo from x0.30 at 0 through x1.00 at 50 to x3.00 at 100, as the speed page shows it; BASS
     * takes it as a change in percent.
     */
    public static void speed(int progress) {
        float value;
        if (progress >= 50) {
            value = (progress - 50) / (50.0f) * 2 + 1;
        } else {
            value = 0.3f + progress / (50.0f) * 0.7f;
        }
        BASS.BASS_ChannelSetAttribute(chan, BASS_FX.BASS_ATTRIB_TEMPO, (value - 1) * 100);
    }

    private static int bqf(int fx, int filter, float center, int value) {
        BASS_FX.BASS_BFX_BQF params = new BASS_FX.BASS_BFX_BQF();
        params.lFilter = filter;
        params.fCenter = center;
        // 0 is flat, 100 gives 15 dB.
        params.fGain = value * 0.15f;
        params.fQ = 0.7f;
        return setFX(fx, BASS_FX.BASS_FX_BFX_BQF, params);
    }

    /** Bass, a low shelf; value 0..100, 0 flat. */
    public static void BFXBqf(int value) {
        fxBass = bqf(fxBass, BASS_FX.BASS_BFX_BQF_LOWSHELF, 100, value);
    }

    /** Treble, a high shelf; value 0..100, 0 flat. */
    public static void BFXBqf2(int value) {
        fxTreble = bqf(fxTreble, BASS_FX.BASS_BFX_BQF_HIGHSHELF, 8000, value);
    }

    /** Mids, a peak; value 0..100, 0 flat. */
    public static void BFXBqf3(int value) {
        fxMids = bqf(fxMids, BASS_FX.BASS_BFX_BQF_PEAKINGEQ, 1000, value);
    }

    public static void BFXCompressor2(int value) {
        BASS_FX.BASS_BFX_COMPRESSOR2 params = new BASS_FX.BASS_BFX_COMPRESSOR2();
        params.fThreshold = -value * 0.3f;
        params.fRatio = 1 + value * 0.04f;
        params.fAttack = 10;
        params.fRelease = 300;
        fxCompressor = setFX(fxCompressor, BASS_FX.BASS_FX_BFX_COMPRESSOR2, params);
    }

    public static void BFXCompressor2Disable() {
        fxCompressor = removeFX(fxCompressor);
    }

    /**
     * Gain control: keeps the level near a target.
     */
    public static void BFXDamp() {
        BASS_FX.BASS_BFX_DAMP params = new BASS_FX.BASS_BFX_DAMP();
        params.fTarget = 0.92f;
        params.fQuiet = 0.02f;
        params.fRate = 0.01f;
        fxDamp = setFX(fxDamp, BASS_FX.BASS_FX_BFX_DAMP, params);
    }

    public static void BFXDumpDisable() {
        fxDamp = removeFX(fxDamp);
    }

    public static void DX8Echo(int value) {
        BASS.BASS_DX8_ECHO params = new BASS.BASS_DX8_ECHO();
        params.fWetDryMix = value / 2.0f;
        params.fFeedback = value / 2.0f;
        params.fLeftDelay = 300;
        params.fRightDelay = 300;
        fxEcho = setFX(fxEcho, BASS.BASS_FX_DX8_ECHO, params);
    }

    public static void DX8EchoDisable() {
        fxEcho = removeFX(fxEcho);
    }

    public static void BFXAutoWah(int value) {
        BASS_FX.BASS_BFX_AUTOWAH params = new BASS_FX.BASS_BFX_AUTOWAH();
        params.fWetMix = value / 100.0f;
        params.fDryMix = 1 - params.fWetMix / 2;
        params.fRate = 2;
        fxAutoWah = setFX(fxAutoWah, BASS_FX.BASS_FX_BFX_AUTOWAH, params);
    }

    public static void BFXAutoWahDisable() {
        fxAutoWah = removeFX(fxAutoWah);
    }

    public static void DX8Reverb(int value) {
        BASS.BASS_DX8_REVERB params = new BASS.BASS_DX8_REVERB();
        // -96 dB (silent) at 0 up to 0 dB at 100.
        params.fReverbMix = -96 + value * 0.96f;
        params.fReverbTime = 100 + value * 29;
        fxReverb = setFX(fxReverb, BASS.BASS_FX_DX8_REVERB, params);
    }

    public static void DX8ReverbDisable() {
        fxReverb = removeFX(fxReverb);
    }

    public static void DX8Flanger(int value) {
        BASS.BASS_DX8_FLANGER params = new BASS.BASS_DX8_FLANGER();
        params.fWetDryMix = value / 2.0f;
        params.fDepth = value;
        params.fFrequency = 0.25f;
        fxFlanger = setFX(fxFlanger, BASS.BASS_FX_DX8_FLANGER, params);
    }

    public static void DX8FlangerDisable() {
        fxFlanger = removeFX(fxFlanger);
    }
}
