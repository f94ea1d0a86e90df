/*
 * Robolectric tests that drive the equalizer screen with real touch events and clicks, then check
 * three things together: the widgets on its two pages, the attributes and effects set on the BASS
 * channel, and the values written through PreferenceHelper. Each test stores its starting values
 * in the shared preferences before calling launch, because the activity reads them when it starts.
 * The helpers build touches from widget geometry, run the main looper so posted work completes,
 * and look up effect parameters on BassPlayer.chan by class.
 */
package com.privinia.app.ui.activities;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.privinia.app.R;
import com.privinia.app.service.BassPlayer;
import com.privinia.app.util.PreferenceHelper;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASS_FX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EqualizerActivityTest {

    /**
     * Text color the tests expect on a label or button whose effect is on; SECONDARY is the color
     * expected when it is off.
     */
    private static final int ACCENT = 0xFFFFA000;
    private static final int SECONDARY = 0xFFB0BEC5;

    /**
     * The same singleton the activity gets, so values set here before launch are what the screen
     * restores, and values it saves can be read back here.
     */
    private final PreferenceHelper prefs = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
    private EqualizerActivity activity;
    private View page1;
    private View page2;

    private void launch() {
        activity = Robolectric.setupActivity(EqualizerActivity.class);
        // Pages are taken by fragment order: index 0 holds the balance, bass, compressor and gain
        // control widgets, and index 1 holds tone, speed and the effect knobs such as flanger and
        // reverb.
        page1 = activity.getSupportFragmentManager().getFragments().get(0).getView();
        page2 = activity.getSupportFragmentManager().getFragments().get(1).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int color(View page, int id) {
        return ((TextView) page.findViewById(id)).getCurrentTextColor();
    }

    private static int progress(View page, int id) {
        View view = page.findViewById(id);
        // Knobs and sliders share no progress getter, so the view is cast by its runtime type; any
        // other view type throws ClassCastException.
        return view instanceof Croller ? ((Croller) view).getProgress() : ((SeekBar) view).getProgress();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position matter to
        // the widgets under test.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** A tap on the slider at the given progress: start, change, stop. */
    private static void tap(View page, int id, int progress) {
        SeekBar bar = page.findViewById(id);
        // Maps progress onto the track between the paddings, assuming a slider max of 100; for
        // example, progress 25 on a 200-pixel track with no padding gives x = 50.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / 100f;
        touch(bar, ACTION_DOWN, x, bar.getHeight() / 2f);
        // A down and an up at the same point make the slider jump there and report the stop, which
        // is when the tests expect the value to be saved.
        touch(bar, ACTION_UP, x, bar.getHeight() / 2f);
    }

    /** Turns a knob (start offset 45, max 25) to the given progress with the finger, then lifts it. */
    private static void turn(View page, int id, int progress) {
        Croller knob = page.findViewById(id);
        // Progress is spread over 270 degrees from the 45-degree start; progress 10 gives 45 + 10
        // * 270 / 25 = 153 degrees.
        double angle = Math.toRadians(45 + progress * 270 / 25.0);
        float cx = knob.getWidth() / 2f;
        float cy = knob.getHeight() / 2f;
        // The finger lands halfway between the centre and the edge along that angle; subtracting
        // the sine and adding the cosine puts 0 degrees straight below the centre.
        float x = cx - (float) Math.sin(angle) * cx / 2;
        float y = cy + (float) Math.cos(angle) * cy / 2;
        // The press starts at the centre, and the move carries the angle.
        touch(knob, ACTION_DOWN, cx, cy);
        touch(knob, ACTION_MOVE, x, y);
        touch(knob, ACTION_UP, x, y);
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        // One second of looper time lets the work the click posted, including delayed work, run
        // before the asserts.
        idle(Duration.ofSeconds(1));
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static float attribute(int attrib) {
        // Reads the live attribute from the player's current channel, so the value reflects what
        // the activity applied.
        return BASS.attribute(BassPlayer.chan, attrib);
    }

    private static <T> T fx(Class<T> type) {
        // Returns the first effect whose parameters have the given class, or null when none is
        // set; the tests use null to check that an effect was removed.
        for (Object params : BASS.effects(BassPlayer.chan)) {
            if (type.isInstance(params)) {
                return type.cast(params);
            }
        }
        return null;
    }

    private static float shelfGain(int filter) {
        for (Object params : BASS.effects(BassPlayer.chan)) {
            // Several biquad filters may sit on the channel, so the filter type picks the shelf;
            // failing loudly keeps a missing filter from passing as zero gain.
            if (params instanceof BASS_FX.BASS_BFX_BQF && ((BASS_FX.BASS_BFX_BQF) params).lFilter == filter) {
                return ((BASS_FX.BASS_BFX_BQF) params).fGain;
            }
        }
        throw new AssertionError("no filter " + filter);
    }

    @Test
    public void startRestoresStoredValuesIntoControlsAndPlayer() {
        prefs.setEQBalans(75);
        prefs.setEQBass(10);
        prefs.setEQCompressor(5);
        prefs.setEQGainControl(true);
        prefs.setEQTone(75);
        prefs.setEQSpeed(25);
        prefs.setEQEho(0);
        prefs.setEQFlanger(8);
        launch();

        assertEquals(75, progress(page1, R.id.equal15));
        // Balance 75 shows (75 - 50) * 2 = 50 percent and pans by 0.5; gain control stored as true
        // shows the accent color and adds the damp effect.
        assertEquals("50", text(page1, R.id.valueBalance));
        assertEquals(0.5f, attribute(BASS.BASS_ATTRIB_PAN), 0.001f);
        assertEquals(10, progress(page1, R.id.seekEqual16));
        assertEquals(6f, shelfGain(BASS_FX.BASS_BFX_BQF_LOWSHELF), 0.001f);
        assertEquals(-6f, fx(BASS_FX.BASS_BFX_COMPRESSOR2.class).fThreshold, 0.001f);
        assertEquals(ACCENT, color(page1, R.id.button14));
        assertTrue(fx(BASS_FX.BASS_BFX_DAMP.class) != null);
        // Tone 75 shows 6.0, mirroring the -6.0 that 25 gives below; speed 25 shows x0.65, and
        // flanger 8 gives depth 32.
        assertEquals("6.0", text(page2, R.id.valueTone));
        assertEquals(6f, attribute(BASS_FX.BASS_ATTRIB_TEMPO_PITCH), 0.001f);
        assertEquals("x0.65", text(page2, R.id.valueSpeed));
        assertEquals(8, progress(page2, R.id.seekEqual25));
        assertEquals(32f, fx(BASS.BASS_DX8_FLANGER.class).fDepth, 0.001f);
        // Echo stored as 0 means no echo effect is attached at all.
        assertNull(fx(BASS.BASS_DX8_ECHO.class));
    }

    @Test
    public void balanceSliderShowsPercentageAndSavesOnRelease() {
        prefs.setEQBalans(50);
        launch();
        tap(page1, R.id.equal15, 25);

        assertEquals("-50", text(page1, R.id.valueBalance));
        assertEquals(-0.5f, attribute(BASS.BASS_ATTRIB_PAN), 0.001f);
        // The stored value is the raw progress 25, not the displayed -50.
        assertEquals(25, prefs.getEQBalans());
    }

    @Test
    public void page1KnobTurnsEffectOnAboveOneAndOffAtOne() {
        prefs.setEQCompressor(0);
        launch();
        turn(page1, R.id.seekEqual17, 10);

        // Progress 10 sets the threshold to -12, twice the -6 that 5 gave at start.
        assertEquals(-12f, fx(BASS_FX.BASS_BFX_COMPRESSOR2.class).fThreshold, 0.001f);
        assertEquals(ACCENT, color(page1, R.id.compressorText));
        assertEquals(10, prefs.getEQCompressor());

        // Progress 1 is the knob's bottom position: it removes the compressor, greys the label and
        // stores 0, not 1.
        turn(page1, R.id.seekEqual17, 1);
        assertNull(fx(BASS_FX.BASS_BFX_COMPRESSOR2.class));
        assertEquals(SECONDARY, color(page1, R.id.compressorText));
        assertEquals(0, prefs.getEQCompressor());
    }

    @Test
    public void gainControlButtonToggles() {
        prefs.setEQGainControl(false);
        launch();
        // click idles the looper, so the toggle's work is done before the checks.
        click(page1, R.id.button14);
        assertTrue(fx(BASS_FX.BASS_BFX_DAMP.class) != null);
        assertTrue(prefs.getEQGainControl());
        assertEquals(ACCENT, color(page1, R.id.button14));

        click(page1, R.id.button14);
        assertNull(fx(BASS_FX.BASS_BFX_DAMP.class));
        assertFalse(prefs.getEQGainControl());
        assertEquals(SECONDARY, color(page1, R.id.button14));
    }

    @Test
    public void page1ResetReturnsEverythingToNeutral() {
        prefs.setEQBalans(80);
        prefs.setEQBass(20);
        prefs.setEQCompressor(10);
        prefs.setEQGainControl(true);
        launch();
        // Reset leaves the knobs at progress 1, their off position, while storing 0 for them and
        // 50 for balance.
        click(page1, R.id.reset);

        assertEquals(50, progress(page1, R.id.equal15));
        assertEquals(0f, attribute(BASS.BASS_ATTRIB_PAN), 0.001f);
        assertEquals(1, progress(page1, R.id.seekEqual16));
        assertEquals(0f, shelfGain(BASS_FX.BASS_BFX_BQF_LOWSHELF), 0.001f);
        assertNull(fx(BASS_FX.BASS_BFX_COMPRESSOR2.class));
        assertNull(fx(BASS_FX.BASS_BFX_DAMP.class));
        assertEquals(50, prefs.getEQBalans());
        assertEquals(0, prefs.getEQBass());
        assertEquals(0, prefs.getEQCompressor());
        assertFalse(prefs.getEQGainControl());
    }

    @Test
    public void toneSliderShowsSemitonesAndSavesOnRelease() {
        launch();
        tap(page2, R.id.equal20, 25);

        assertEquals("-6.0", text(page2, R.id.valueTone));
        assertEquals(-6f, attribute(BASS_FX.BASS_ATTRIB_TEMPO_PITCH), 0.001f);
        assertEquals(25, prefs.getEQTone());
    }

    @Test
    public void speedSliderScalesDifferentlyOnEachSideOfFifty() {
        launch();
        tap(page2, R.id.equal21, 25);
        assertEquals("x0.65", text(page2, R.id.valueSpeed));
        // Below 50, the 25 steps down to 25 cover a tempo change of -35 percent (x0.65); above 50,
        // the 50 steps up to 100 cover +200 percent (x3.00), so each side has its own scale.
        assertEquals(-35f, attribute(BASS_FX.BASS_ATTRIB_TEMPO), 0.01f);

        tap(page2, R.id.equal21, 100);
        assertEquals("x3.00", text(page2, R.id.valueSpeed));
        assertEquals(200f, attribute(BASS_FX.BASS_ATTRIB_TEMPO), 0.01f);
        assertEquals(100, prefs.getEQSpeed());
    }

    @Test
    public void page2KnobSetsEffectAndSavesOnRelease() {
        prefs.setEQFlanger(0);
        launch();
        turn(page2, R.id.seekEqual25, 10);

        // Depth follows progress at 4 per step, here and at start (8 gives 32).
        assertEquals(40f, fx(BASS.BASS_DX8_FLANGER.class).fDepth, 0.001f);
        assertEquals(10, prefs.getEQFlanger());
    }

    @Test
    public void page2ResetReturnsEverythingToNeutral() {
        prefs.setEQTone(80);
        prefs.setEQSpeed(90);
        prefs.setEQEho(10);
        prefs.setEQFlanger(10);
        launch();
        click(page2, R.id.reset);

        assertEquals(50, progress(page2, R.id.equal20));
        assertEquals("0.0", text(page2, R.id.valueTone));
        assertEquals("x1.00", text(page2, R.id.valueSpeed));
        assertEquals(0f, attribute(BASS_FX.BASS_ATTRIB_TEMPO), 0.01f);
        assertEquals(1, progress(page2, R.id.seekEqual22));
        assertNull(fx(BASS.BASS_DX8_ECHO.class));
        assertNull(fx(BASS.BASS_DX8_FLANGER.class));
        assertEquals(50, prefs.getEQTone());
        assertEquals(50, prefs.getEQSpeed());
        assertEquals(0, prefs.getEQEho());
        assertEquals(0, prefs.getEQFlanger());
    }

    @Test
    public void presetSetsBothPagesAndAnEditShowsCustom() {
        prefs.setEQBass(0);
        launch();
        Spinner presets = activity.findViewById(R.id.presets);
        // Position 1 is Rock; idling with zero time runs the selection callback that the spinner
        // posts.
        presets.setSelection(1);
        idle(Duration.ZERO);

        // Rock: bass 15, compressor 8, reverb 6, gain control off.
        assertEquals(15, progress(page1, R.id.seekEqual16));
        assertEquals(9f, shelfGain(BASS_FX.BASS_BFX_BQF_LOWSHELF), 0.001f);
        assertEquals(8, progress(page1, R.id.seekEqual17));
        assertEquals(6, progress(page2, R.id.seekEqual24));
        assertNull(fx(BASS_FX.BASS_BFX_DAMP.class));
        assertEquals(15, prefs.getEQBass());
        assertEquals(6, prefs.getEQReverb());

        // Moving a knob by hand after a preset makes the spinner return to position 0, the custom
        // entry.
        turn(page2, R.id.seekEqual24, 20);
        idle(Duration.ZERO);
        assertEquals(0, presets.getSelectedItemPosition());

        // Choosing it again, with the bass knob already in place, gives the bass the same gain.
        presets.setSelection(1);
        idle(Duration.ZERO);
        assertEquals(9f, shelfGain(BASS_FX.BASS_BFX_BQF_LOWSHELF), 0.001f);
        assertEquals(6, prefs.getEQReverb());
    }
}
