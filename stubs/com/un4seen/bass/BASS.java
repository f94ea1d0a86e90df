// Stand-in for the BASS audio library, which no registry here serves. It makes no sound: it keeps,
// for each channel, the attributes and effects set on it with their last parameters, so that what
// the player applied can be read back. Only the calls BassPlayer makes, and the two read-backs.
package com.un4seen.bass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BASS {

    public static final int BASS_ATTRIB_PAN = 3;

    public static final int BASS_FX_DX8_ECHO = 3;
    public static final int BASS_FX_DX8_FLANGER = 4;
    public static final int BASS_FX_DX8_REVERB = 8;

    public static class BASS_DX8_ECHO {
        public float fWetDryMix;
        public float fFeedback;
        public float fLeftDelay;
        public float fRightDelay;
    }

    public static class BASS_DX8_FLANGER {
        public float fWetDryMix;
        public float fDepth;
        public float fFrequency;
    }

    public static class BASS_DX8_REVERB {
        public float fReverbMix;
        public float fReverbTime;
    }

    private static class Effect {
        final int channel;
        Object params;

        Effect(int channel) {
            this.channel = channel;
        }
    }

    private static final Map<Integer, Map<Integer, Float>> attributes = new HashMap<>();
    private static final Map<Integer, Effect> effects = new LinkedHashMap<>();
    private static int nextFx = 1;

    public static boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        attributes.computeIfAbsent(handle, h -> new HashMap<>()).put(attrib, value);
        return true;
    }

    /** Returns the new effect's handle. */
    public static int BASS_ChannelSetFX(int handle, int type, int priority) {
        effects.put(nextFx, new Effect(handle));
        return nextFx++;
    }

    public static boolean BASS_FXSetParameters(int handle, Object params) {
        Effect effect = effects.get(handle);
        if (effect == null) {
            return false;
        }
        effect.params = params;
        return true;
    }

    public static boolean BASS_ChannelRemoveFX(int handle, int fx) {
        Effect effect = effects.get(fx);
        return effect != null && effect.channel == handle && effects.remove(fx) != null;
    }

    /** Read-back: the value last set for the attribute on the channel, or null. */
    public static Float attribute(int handle, int attrib) {
        return attributes.getOrDefault(handle, new HashMap<>()).get(attrib);
    }

    /** Read-back: the last parameters of each effect on the channel, in the order they were set. */
    public static List<Object> effects(int handle) {
        List<Object> list = new ArrayList<>();
        for (Effect effect : effects.values()) {
            if (effect.channel == handle) {
                list.add(effect.params);
            }
        }
        return list;
    }
}
