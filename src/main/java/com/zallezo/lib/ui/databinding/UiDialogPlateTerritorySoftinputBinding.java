/*
 * Binds the territory soft-input dialog layout, keeping its ConstraintLayout root and the
 * RecyclerView found under rvTerritoryGrid in final fields. The two inflate methods build the view
 * tree and then call bind. bind can also be called directly on a view that is already inflated. It
 * looks up the one child and throws if that child is absent.
 */
package com.zallezo.lib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.R;

public final class UiDialogPlateTerritorySoftinputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvTerritoryGrid;

  private UiDialogPlateTerritorySoftinputBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvTerritoryGrid) {
    this.root = root;
    this.rvTerritoryGrid = rvTerritoryGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params without attaching.
    // Attaching is done by hand just below, so a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ui_dialog_plate_territory_softinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogPlateTerritorySoftinputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.rvTerritoryGrid;
      RecyclerView rvTerritoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvTerritoryGrid == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // even though the grid was found.
      return new UiDialogPlateTerritorySoftinputBinding((ConstraintLayout) rootView, rvTerritoryGrid
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
