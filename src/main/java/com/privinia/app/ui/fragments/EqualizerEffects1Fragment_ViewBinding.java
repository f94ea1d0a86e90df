/*
 * Connects an EqualizerEffects1Fragment to its inflated layout. The constructor looks up fourteen
 * views by id, casts them into the fragment's fields and attaches debounced click listeners that
 * forward to onViewClicked. It keeps the target and the two clicked views so that unbind can later
 * clear the fields and detach those listeners, which it does only once.
 */
package com.privinia.app.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privinia.app.R;
import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * Fills the fragment's view fields from the inflated layout and routes clicks on the gain control
 * button and reset to onViewClicked.
 */
public class EqualizerEffects1Fragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private EqualizerEffects1Fragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View gainControlButtonView;

  private View resetView;

  @UiThread
  public EqualizerEffects1Fragment_ViewBinding(final EqualizerEffects1Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.bassSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual16, "field 'bassSeek'", Croller.class);
    target.compressorSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual17, "field 'compressorSeek'", Croller.class);
    target.midsSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual18, "field 'midsSeek'", Croller.class);
    target.trebleSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual19, "field 'trebleSeek'", Croller.class);
    target.balansSeek = Utils.findRequiredViewAsType(source, R.id.equal15, "field 'balansSeek'", SeekBar.class);
    target.bassText = Utils.findRequiredViewAsType(source, R.id.bassText, "field 'bassText'", TextView.class);
    target.compressorText = Utils.findRequiredViewAsType(source, R.id.compressorText, "field 'compressorText'", TextView.class);
    target.midsText = Utils.findRequiredViewAsType(source, R.id.midsText, "field 'midsText'", TextView.class);
    target.trebleText = Utils.findRequiredViewAsType(source, R.id.trebleText, "field 'trebleText'", TextView.class);
    target.valueBalance = Utils.findRequiredViewAsType(source, R.id.valueBalance, "field 'valueBalance'", TextView.class);
    target.balansL = Utils.findRequiredViewAsType(source, R.id.balansL, "field 'balansL'", TextView.class);
    target.balansR = Utils.findRequiredViewAsType(source, R.id.balansR, "field 'balansR'", TextView.class);
    // The gain control button is looked up once and used for both the field and the click
    // listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.button14, "field 'gainControlButton' and method 'onViewClicked'");
    target.gainControlButton = Utils.castView(view, R.id.button14, "field 'gainControlButton'", Button.class);
    gainControlButtonView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across instances and ignores
    // clicks until it is re-enabled after a handled click, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EqualizerEffects1Fragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bassSeek = null;
    target.compressorSeek = null;
    target.midsSeek = null;
    target.trebleSeek = null;
    target.balansSeek = null;
    target.bassText = null;
    target.compressorText = null;
    target.midsText = null;
    target.trebleText = null;
    target.valueBalance = null;
    target.balansL = null;
    target.balansR = null;
    target.gainControlButton = null;
    target.reset = null;

    // Detaching the listeners stops these views from calling the fragment after its fields have
    // been cleared.
    gainControlButtonView.setOnClickListener(null);
    gainControlButtonView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
