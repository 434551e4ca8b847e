/*
 * Adapts a plain View click into a call on a Listener that also receives the fixed position given
 * at construction, so one Listener can serve several clickable views.
 */
package com.zallezo.theflash.login.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener listener;

  public final int position;

  public OnClickListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    listener.onItemClick(position, view);
    // The click is forwarded first and only then reported to SensorsData auto-tracking, so the
    // tracking call runs even when the listener changed the view.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public interface Listener {
    void onItemClick(int position, View view);
  }
}
