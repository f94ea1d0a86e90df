// Stand-in for the BASS_FX add-on of the BASS audio library, which no registry here serves: the
// tempo and pitch attributes and the effect types and parameters that BassPlayer uses. The
// attributes and effects land in the BASS stand-in.
package com.un4seen.bass;

public class BASS_FX {

    public static final int BASS_ATTRIB_TEMPO = 0x10000;
    public static final int BASS_ATTRIB_TEMPO_PITCH = 0x10001;

    public static final int BASS_FX_BFX_COMPRESSOR2 = 0x10011;
    public static final int BASS_FX_BFX_DAMP = 0x10008;
    public static final int BASS_FX_BFX_AUTOWAH = 0x10009;
    public static final int BASS_FX_BFX_BQF = 0x10013;

    public static final int BASS_BFX_BQF_PEAKINGEQ = 4;
    public static final int BASS_BFX_BQF_LOWSHELF = 5;
    public static final int BASS_BFX_BQF_HIGHSHELF = 6;

    public static class BASS_BFX_BQF {
        public int lFilter;
        public float fCenter;
        public float fGain;
        public float fQ;
    }

    public static class BASS_BFX_COMPRESSOR2 {
        public float fThreshold;
        public float fRatio;
        public float fAttack;
        public float fRelease;
    }

    public static class BASS_BFX_DAMP {
        public float fTarget;
        public float fQuiet;
        public float fRate;
    }

    public static class BASS_BFX_AUTOWAH {
        public float fDryMix;
        public float fWetMix;
        public float fRate;
    }
}
