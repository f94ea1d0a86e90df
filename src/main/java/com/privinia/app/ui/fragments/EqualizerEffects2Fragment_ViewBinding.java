/*
 * Binds every view field of the second effects page once, when the binding is constructed. Each
 * view is looked up by its layout id and checked against the field's type, so a missing id or a
 * wrong widget type fails at bind time and not later. Some ids differ from the field names:
 * toneSeek is equal20, speedSeek is equal21, and the four knobs are seekEqual22 to seekEqual25.
 * unbind undoes all of it exactly once, nulling the fields and detaching the reset listener.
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
 * Fills the fragment's view fields from the inflated layout and routes clicks on reset to
 * onViewClicked.
 */
public class EqualizerEffects2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private EqualizerEffects2Fragment target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to.
   */
  private View resetView;

  @UiThread
  public EqualizerEffects2Fragment_ViewBinding(final EqualizerEffects2Fragment target, View source) {
    this.target = target;

    View view;
    target.toneSeek = Utils.findRequiredViewAsType(source, R.id.equal20, "field 'toneSeek'", SeekBar.class);
    target.valueTone = Utils.findRequiredViewAsType(source, R.id.valueTone, "field 'valueTone'", TextView.class);
    target.toneTitle2 = Utils.findRequiredViewAsType(source, R.id.toneTitle2, "field 'toneTitle2'", TextView.class);
    target.toneTitle = Utils.findRequiredViewAsType(source, R.id.toneTitle, "field 'toneTitle'", TextView.class);
    target.speedSeek = Utils.findRequiredViewAsType(source, R.id.equal21, "field 'speedSeek'", SeekBar.class);
    target.valueSpeed = Utils.findRequiredViewAsType(source, R.id.valueSpeed, "field 'valueSpeed'", TextView.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speedTitle, "field 'speedTitle'", TextView.class);
    target.speedTitle2 = Utils.findRequiredViewAsType(source, R.id.speedTitle2, "field 'speedTitle2'", TextView.class);
    // The knob fields must be Croller views and the sliders SeekBar views. Any other type in the
    // layout makes the typed lookup throw.
    target.ehoSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual22, "field 'ehoSeek'", Croller.class);
    target.ehoText = Utils.findRequiredViewAsType(source, R.id.ehoText, "field 'ehoText'", TextView.class);
    target.autoWahSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual23, "field 'autoWahSeek'", Croller.class);
    target.autoWahText = Utils.findRequiredViewAsType(source, R.id.autoWahText, "field 'autoWahText'", TextView.class);
    target.reverbSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual24, "field 'reverbSeek'", Croller.class);
    target.reverbText = Utils.findRequiredViewAsType(source, R.id.reverbText, "field 'reverbText'", TextView.class);
    target.flangerSeek = Utils.findRequiredViewAsType(source, R.id.seekEqual25, "field 'flangerSeek'", Croller.class);
    target.flangerText = Utils.findRequiredViewAsType(source, R.id.flangerText, "field 'flangerText'", TextView.class);
    // A single lookup serves as both the reset field and the source of click events.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    // This listener debounces, so a later click counts only after the main thread has run the
    // posted re-enable. The activity test idles the looper after each click for this reason.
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
    EqualizerEffects2Fragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toneSeek = null;
    target.valueTone = null;
    target.toneTitle2 = null;
    target.toneTitle = null;
    target.speedSeek = null;
    target.valueSpeed = null;
    target.speedTitle = null;
    target.speedTitle2 = null;
    target.ehoSeek = null;
    target.ehoText = null;
    target.autoWahSeek = null;
    target.autoWahText = null;
    target.reverbSeek = null;
    target.reverbText = null;
    target.flangerSeek = null;
    target.flangerText = null;
    target.reset = null;

    // Detaching the listener stops the view from holding the fragment through the anonymous class
    // after unbinding.
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
