// Stand-in for the knob widget library, which no registry here serves: the listener the equalizer
// pages implement.
package com.sdsmdg.harjot.crollerTest;

public interface OnCrollerChangeListener {

    void onProgressChanged(Croller croller, int progress);

    void onStartTrackingTouch(Croller croller);

    void onStopTrackingTouch(Croller croller);
}
