/*
 * Binds the core_stub_no_data layout: a ConstraintLayout root, an image and three text views. bind
 * looks up the children in the order imgNoData, tvIllustrate, tvNoData, tvReload, and throws
 * naming the first id it cannot find. The inflate overloads inflate the layout and then call bind,
 * and the root serves as both getRoot() and layoutRoot.
 */
package com.zallezo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.core.R;

public final class CoreStubNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, as are the three text views; layoutRoot is the root itself.
   */
  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvIllustrate;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReload;

  /**
   * Private, so the only way to get an instance is through bind, after all four children have been
   * found.
   */
  private CoreStubNoDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoData,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvIllustrate,
      @NonNull TextView tvNoData, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.imgNoData = imgNoData;
    this.layoutRoot = layoutRoot;
    this.tvIllustrate = tvIllustrate;
    this.tvNoData = tvNoData;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreStubNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreStubNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout parameters; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.core_stub_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreStubNoDataBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // The root itself becomes layoutRoot; this cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvIllustrate;
      TextView tvIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The last lookup. If only tvReload is absent, the exception names R.id.tvReload even though
      // the other three views were found.
      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new CoreStubNoDataBinding((ConstraintLayout) rootView, imgNoData, layoutRoot,
          tvIllustrate, tvNoData, tvReload);
    }
    // Reached only through a break, so this always reports a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
