/*
 * Gives typed, non-null references to the views of the power_adapter_rent_map_group_card layout.
 * Either inflate method builds the view tree from that layout resource, adds it to a parent only
 * when asked, and passes the root to bind. bind looks up every required child by id and either
 * returns a new holder or throws, naming the first view it could not find. The holder keeps the
 * root ConstraintLayout and sixteen public final view fields, so each instance stays tied to the
 * one view tree it was bound to.
 */
package com.zallezo.theflash.power.databinding;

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

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.power.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class PowerAdapterRentMapGroupCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView powerRentCallText;

    @NonNull
    public final TextView rentMessageNum;

    @NonNull
    public final ImageView rentNavigation;

    @NonNull
    public final StrokeCircleImageView rentPublishAuthentication;

    @NonNull
    public final StrokeCircleImageView rentPublishAvatar;

    /**
     * Refers to the root layout itself, not to a child: bind passes the same cast root object for
     * both this field and rootView, so changes made through either name affect one view.
     */
    @NonNull
    public final ConstraintLayout rentPublishContainer;

    @NonNull
    public final ConstraintLayout rentPublishMessage;

    @NonNull
    public final ConstraintLayout rentPublishRent;

    @NonNull
    public final TextView rentPublishSubTitle;

    @NonNull
    public final TextView rentPublishTime;

    @NonNull
    public final TextView rentPublishTitle;

    @NonNull
    public final TextView rentTimeEnd;

    @NonNull
    public final ImageView rentTimeIconEnd;

    @NonNull
    public final ImageView rentTimeIconMiddle;

    @NonNull
    public final ImageView rentTimeIconStart;

    @NonNull
    public final TextView rentTimeStart;

    /**
     * Arguments are positional and many share a type, so swapping two TextView or ImageView
     * arguments here or at the call in bind still compiles but wires a field to the wrong view;
     * the call must follow this parameter list exactly.
     */
    private PowerAdapterRentMapGroupCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView powerRentCallText, @NonNull TextView rentMessageNum, @NonNull ImageView rentNavigation, @NonNull StrokeCircleImageView rentPublishAuthentication, @NonNull StrokeCircleImageView rentPublishAvatar, @NonNull ConstraintLayout rentPublishContainer, @NonNull ConstraintLayout rentPublishMessage, @NonNull ConstraintLayout rentPublishRent, @NonNull TextView rentPublishSubTitle, @NonNull TextView rentPublishTime, @NonNull TextView rentPublishTitle, @NonNull TextView rentTimeEnd, @NonNull ImageView rentTimeIconEnd, @NonNull ImageView rentTimeIconMiddle, @NonNull ImageView rentTimeIconStart, @NonNull TextView rentTimeStart) {
        this.rootView = rootView;
        this.powerRentCallText = powerRentCallText;
        this.rentMessageNum = rentMessageNum;
        this.rentNavigation = rentNavigation;
        this.rentPublishAuthentication = rentPublishAuthentication;
        this.rentPublishAvatar = rentPublishAvatar;
        this.rentPublishContainer = rentPublishContainer;
        this.rentPublishMessage = rentPublishMessage;
        this.rentPublishRent = rentPublishRent;
        this.rentPublishSubTitle = rentPublishSubTitle;
        this.rentPublishTime = rentPublishTime;
        this.rentPublishTitle = rentPublishTitle;
        this.rentTimeEnd = rentTimeEnd;
        this.rentTimeIconEnd = rentTimeIconEnd;
        this.rentTimeIconMiddle = rentTimeIconMiddle;
        this.rentTimeIconStart = rentTimeIconStart;
        this.rentTimeStart = rentTimeStart;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PowerAdapterRentMapGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // own layout size attributes are not applied until the caller adds it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerAdapterRentMapGroupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while still returning the layout's own root rather than parent, which bind needs;
        // attaching, if wanted, happens separately below.
        View root = inflater.inflate(R.layout.power_adapter_rent_map_group_card, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerAdapterRentMapGroupCardBinding bind(@NonNull View rootView) {
        // Runs the lookups in a fixed order and stops at the first absent view; id always holds
        // the id most recently looked up, so the exception below names exactly that view. Example:
        // if every lookup before rentPublishAvatar succeeds and that one returns null, the message
        // ends with the resource name of rentPublishAvatar, and later views such as rentTimeStart
        // are never checked.
        int id = R.id.power_rent_call_text;
        // findChildViewById searches the children of rootView and their descendants and returns
        // null when none carries the id; if a view with the id exists but is not a TextView, the
        // cast throws ClassCastException instead of reaching the message below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.rentMessageNum;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.rentNavigation;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.rentPublishAuthentication;
                    StrokeCircleImageView strokeCircleImageView = (StrokeCircleImageView) ViewBindings.findChildViewById(rootView, id);
                    if (strokeCircleImageView != null) {
                        id = R.id.rentPublishAvatar;
                        StrokeCircleImageView strokeCircleImageView2 = (StrokeCircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (strokeCircleImageView2 != null) {
                            // The root must itself be a ConstraintLayout or this cast throws
                            // ClassCastException; it runs only after the first five lookups
                            // succeed, so a missing earlier view is reported first.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            id = R.id.rentPublishMessage;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (constraintLayout2 != null) {
                                id = R.id.rentPublishRent;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (constraintLayout3 != null) {
                                    id = R.id.rentPublishSubTitle;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (textView3 != null) {
                                        id = R.id.rentPublishTime;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView4 != null) {
                                            id = R.id.rentPublishTitle;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView5 != null) {
                                                id = R.id.rentTimeEnd;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (textView6 != null) {
                                                    id = R.id.rentTimeIconEnd;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView2 != null) {
                                                        id = R.id.rentTimeIconMiddle;
                                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageView3 != null) {
                                                            id = R.id.rentTimeIconStart;
                                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageView4 != null) {
                                                                id = R.id.rentTimeStart;
                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView7 != null) {
                                                                    // The root appears twice, once for rootView and once
                                                                    // for rentPublishContainer; the other fifteen
                                                                    // arguments are the views found above, in parameter
                                                                    // order.
                                                                    return new PowerAdapterRentMapGroupCardBinding(constraintLayout, textView, textView2, imageView, strokeCircleImageView, strokeCircleImageView2, constraintLayout, constraintLayout2, constraintLayout3, textView3, textView4, textView5, textView6, imageView2, imageView3, imageView4, textView7);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id still set to that lookup's id;
        // getResourceName turns it into the full package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
