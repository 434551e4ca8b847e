/*
 * Wraps a ConstraintLayout whose only required child is one TextView. Both inflate overloads build
 * the layout and call bind. bind either returns a binding holding the root and that text view, or
 * throws a NullPointerException naming the missing id.
 */
package com.zallezo.theflash.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.mine.R;

public final class MineNewsFootViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNewsBottomDesc;

  private MineNewsFootViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNewsBottomDesc) {
    this.rootView = rootView;
    this.tvNewsBottomDesc = tvNewsBottomDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewsFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewsFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned. Attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_news_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewsFootViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvNewsBottomDesc;
      // Because this is the only lookup, a failure here always reports R.id.tvNewsBottomDesc.
      TextView tvNewsBottomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsBottomDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another class throws ClassCastException even when the
      // text view was found.
      return new MineNewsFootViewBinding((ConstraintLayout) rootView, tvNewsBottomDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
