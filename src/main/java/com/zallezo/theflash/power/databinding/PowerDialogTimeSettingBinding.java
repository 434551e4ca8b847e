/*
 * Binds the power_dialog_time_setting layout. Its root is a LinearLayoutCompat holding a close
 * icon, a divider view, a RecyclerView, a confirm text and a title. inflate builds the tree and
 * hands it to bind, which checks five ids in turn and constructs the binding only if all are
 * found. The first absent id ends the search and is reported in a NullPointerException.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerDialogTimeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so any view class placed under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mTimeListView;

  @NonNull
  public final AppCompatTextView tvDialogConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PowerDialogTimeSettingBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView mTimeListView, @NonNull AppCompatTextView tvDialogConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.line = line;
    this.mTimeListView = mTimeListView;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PowerDialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so both cases go through the same bind call. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.power_dialog_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDialogTimeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTimeListView;
      RecyclerView mTimeListView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeListView == null) {
        break missingId;
      }

      id = R.id.tvDialogConfirm;
      AppCompatTextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogConfirm == null) {
        break missingId;
      }

      // The field is named tvTitle, but the id looked up is tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root. A different root class throws
      // ClassCastException, and only after all five children were found.
      return new PowerDialogTimeSettingBinding((LinearLayoutCompat) rootView, ivClose, line,
          mTimeListView, tvDialogConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
