/*
 * Gives typed, non-null references to the views of the power_adapter_rent_map_renting_card layout.
 * The two inflate methods build the tree from that layout resource, add it to a parent only when
 * asked, and hand the root to bind. bind checks nineteen child ids in turn and builds the holder
 * only if all are found; otherwise it throws, naming the first missing id. The holder keeps the
 * root ConstraintLayout and twenty public final view fields, one of which is the root itself, so
 * each instance stays tied to the single tree it was bound to.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.lib.ui.widget.imageview.StrokeCircleImageView;
import com.zallezo.theflash.power.R;

/**
 * The constructor is private, so instances exist only through bind, either called directly on an
 * existing view tree or reached through one of the inflate methods.
 */
public final class PowerAdapterRentMapRentingCardBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView powerRentCallText;

    @NonNull
    public final TextView rentLanvRightsDesc;

    @NonNull
    public final TextView rentMessageNum;

    @NonNull
    public final ImageView rentNavigation;

    @NonNull
    public final StrokeCircleImageView rentPublishAuthentication;

    @NonNull
    public final StrokeCircleImageView rentPublishAvatar;

    @NonNull
    public final TextView rentPublishGoods;

    /**
     * Not a child view: bind passes the root object for both rootView and this field, so both
     * names refer to one ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rentPublishContainer;

    @NonNull
    public final ConstraintLayout rentPublishMessage;

    @NonNull
    public final TextView rentPublishPowerBlackNum;

    @NonNull
    public final TextView rentPublishPowerContent;

    /**
     * Declared as a CardView, so the view carrying this id in the layout must be a CardView or a
     * subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final CardView rentPublishPowerContentLayout;

    @NonNull
    public final ImageView rentPublishPowerIcon;

    @NonNull
    public final TextView rentPublishPowerPrice;

    @NonNull
    public final TextView rentPublishPowerPricePre;

    @NonNull
    public final TextView rentPublishPowerPriceUnits;

    @NonNull
    public final TextView rentPublishPowerWhiteNum;

    @NonNull
    public final ConstraintLayout rentPublishRent;

    @NonNull
    public final TextView rentPublishSubTitle;

    @NonNull
    public final TextView rentPublishTitle;

    /**
     * Parameters are positional and twelve of them are TextViews, so any reordering here or at the
     * call in bind compiles but binds fields to the wrong views; the call and this list must stay
     * in the same order.
     */
    private PowerAdapterRentMapRentingCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView powerRentCallText, @NonNull TextView rentLanvRightsDesc, @NonNull TextView rentMessageNum, @NonNull ImageView rentNavigation, @NonNull StrokeCircleImageView rentPublishAuthentication, @NonNull StrokeCircleImageView rentPublishAvatar, @NonNull TextView rentPublishGoods, @NonNull ConstraintLayout rentPublishContainer, @NonNull ConstraintLayout rentPublishMessage, @NonNull TextView rentPublishPowerBlackNum, @NonNull TextView rentPublishPowerContent, @NonNull CardView rentPublishPowerContentLayout, @NonNull ImageView rentPublishPowerIcon, @NonNull TextView rentPublishPowerPrice, @NonNull TextView rentPublishPowerPricePre, @NonNull TextView rentPublishPowerPriceUnits, @NonNull TextView rentPublishPowerWhiteNum, @NonNull ConstraintLayout rentPublishRent, @NonNull TextView rentPublishSubTitle, @NonNull TextView rentPublishTitle) {
        this.rootView = rootView;
        this.powerRentCallText = powerRentCallText;
        this.rentLanvRightsDesc = rentLanvRightsDesc;
        this.rentMessageNum = rentMessageNum;
        this.rentNavigation = rentNavigation;
        this.rentPublishAuthentication = rentPublishAuthentication;
        this.rentPublishAvatar = rentPublishAvatar;
        this.rentPublishGoods = rentPublishGoods;
        this.rentPublishContainer = rentPublishContainer;
        this.rentPublishMessage = rentPublishMessage;
        this.rentPublishPowerBlackNum = rentPublishPowerBlackNum;
        this.rentPublishPowerContent = rentPublishPowerContent;
        this.rentPublishPowerContentLayout = rentPublishPowerContentLayout;
        this.rentPublishPowerIcon = rentPublishPowerIcon;
        this.rentPublishPowerPrice = rentPublishPowerPrice;
        this.rentPublishPowerPricePre = rentPublishPowerPricePre;
        this.rentPublishPowerPriceUnits = rentPublishPowerPriceUnits;
        this.rentPublishPowerWhiteNum = rentPublishPowerWhiteNum;
        this.rentPublishRent = rentPublishRent;
        this.rentPublishSubTitle = rentPublishSubTitle;
        this.rentPublishTitle = rentPublishTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PowerAdapterRentMapRentingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; with no container the inflater cannot build
        // layout params for the root, so the caller must add it to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerAdapterRentMapRentingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false at this call so the returned view is the layout's own root,
        // which bind requires; parent is still passed so its layout params can be generated for
        // the root.
        View root = inflater.inflate(R.layout.power_adapter_rent_map_renting_card, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PowerAdapterRentMapRentingCardBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before searching, so when the chain stops at a null the throw
        // below reports that id and no later one. Example: with every view present except
        // rentPublishPowerIcon, eleven lookups succeed, the twelfth returns null, id stays
        // R.id.rentPublishPowerIcon, and the remaining seven ids are never checked.
        int id = R.id.power_rent_call_text;
        // findChildViewById searches rootView's descendants and yields null when none has the id;
        // a view with the id but of another type makes the cast throw ClassCastException instead
        // of reaching the message below.
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.rentLanvRightsDesc;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.rentMessageNum;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                    id = R.id.rentNavigation;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = R.id.rentPublishAuthentication;
                        StrokeCircleImageView strokeCircleImageView = (StrokeCircleImageView) ViewBindings.findChildViewById(rootView, id);
                        if (strokeCircleImageView != null) {
                            id = R.id.rentPublishAvatar;
                            StrokeCircleImageView strokeCircleImageView2 = (StrokeCircleImageView) ViewBindings.findChildViewById(rootView, id);
                            if (strokeCircleImageView2 != null) {
                                id = R.id.rentPublishGoods;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4 != null) {
                                    // The root is cast, not looked up; a root that is not a
                                    // ConstraintLayout throws ClassCastException here, after the
                                    // first seven lookups have passed.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                    id = R.id.rentPublishMessage;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.rentPublishPowerBlackNum;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (textView5 != null) {
                                            id = R.id.rentPublishPowerContent;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (textView6 != null) {
                                                id = R.id.rentPublishPowerContentLayout;
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                if (cardView != null) {
                                                    id = R.id.rentPublishPowerIcon;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView2 != null) {
                                                        id = R.id.rentPublishPowerPrice;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView7 != null) {
                                                            id = R.id.rentPublishPowerPricePre;
                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView8 != null) {
                                                                id = R.id.rentPublishPowerPriceUnits;
                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.rentPublishPowerWhiteNum;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView10 != null) {
                                                                        id = R.id.rentPublishRent;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (constraintLayout3 != null) {
                                                                            id = R.id.rentPublishSubTitle;
                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.rentPublishTitle;
                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (textView12 != null) {
                                                                                    // The root is passed twice, as rootView and as
                                                                                    // rentPublishContainer; the other nineteen arguments
                                                                                    // are the views found above, in the same order as
                                                                                    // the lookups.
                                                                                    return new PowerAdapterRentMapRentingCardBinding(constraintLayout, textView, textView2, textView3, imageView, strokeCircleImageView, strokeCircleImageView2, textView4, constraintLayout, constraintLayout2, textView5, textView6, cardView, imageView2, textView7, textView8, textView9, textView10, constraintLayout3, textView11, textView12);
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
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName renders the id held in id as a
        // full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
