/*
 * Holds typed references to the views of one city-picker list item. inflate always inflates
 * without attaching, adds the view to parent only when asked, and then calls bind. bind looks up
 * each required child by id inside a labelled block. If every child is found it returns the
 * binding; otherwise it throws with the resource name of the first missing id.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.power.R;

public final class PowerFragmentCityPickerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same view as rootView, because bind uses the root itself here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View imgDivider;

    @NonNull
    public final View imgDivider1;

    @NonNull
    public final TextView tvAddress;

    private PowerFragmentCityPickerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull View imgDivider,
            @NonNull View imgDivider1, @NonNull TextView tvAddress) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imgDivider = imgDivider;
        this.imgDivider1 = imgDivider1;
        this.tvAddress = tvAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerFragmentCityPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerFragmentCityPickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and attaches below if requested, so the binding always wraps
        // the item view, not parent.
        View root = inflater.inflate(R.layout.power_fragment_city_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerFragmentCityPickerItemBinding bind(@NonNull View rootView) {
        // Keeps the id currently being looked up, so the exception after the block can name the
        // one that was not found.
        int id;

        // Not a lookup: the root itself serves as contentLayout, so no id check happens for it.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;

        // Leaving this block means the view with the current id was not found.
        missingView: {
            View imgDivider;
            id = R.id.img_divider;
            // findChildViewById searches the children of rootView. A null result ends the block
            // early.
            imgDivider = ViewBindings.findChildViewById(rootView, id);
            if (imgDivider == null) {
                break missingView;
            }

            View imgDivider1;
            id = R.id.img_divider1;
            imgDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (imgDivider1 == null) {
                break missingView;
            }

            TextView tvAddress;
            id = R.id.tv_address;
            tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingView;
            }

            // Reached only when all three lookups succeeded.
            return new PowerFragmentCityPickerItemBinding((ConstraintLayout) rootView, contentLayout,
                    imgDivider, imgDivider1, tvAddress);
        }

        // For example, if tv_address is absent, id still holds R.id.tv_address, and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
