/*
 * View binding for a FrameLayout holding four ViewStubs, one per goods card style. bind looks each
 * stub up by its id among the root's children and builds the binding, and getRoot returns that
 * root. The style bindings in this package bind the cards these stubs stand for.
 */
package com.zallezo.theflash.power.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zallezo.theflash.power.R;

/** The goods container of an article: one ViewStub per goods card style. */
public final class PowerViewstubShopBinding implements ViewBinding {
    /**
     * The view given to bind, returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ViewStub viewstubShopStyle1;
    @NonNull
    public final ViewStub viewstubShopStyle2;
    @NonNull
    public final ViewStub viewstubShopStyle3;
    @NonNull
    public final ViewStub viewstubShopStyle4;

    private PowerViewstubShopBinding(@NonNull FrameLayout rootView, @NonNull ViewStub viewstubShopStyle1, @NonNull ViewStub viewstubShopStyle2,
            @NonNull ViewStub viewstubShopStyle3, @NonNull ViewStub viewstubShopStyle4) {
        this.rootView = rootView;
        this.viewstubShopStyle1 = viewstubShopStyle1;
        this.viewstubShopStyle2 = viewstubShopStyle2;
        this.viewstubShopStyle3 = viewstubShopStyle3;
        this.viewstubShopStyle4 = viewstubShopStyle4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerViewstubShopBinding bind(@NonNull View rootView) {
        int id = R.id.viewstub_shop_style_1;
        ViewStub style1 = ViewBindings.findChildViewById(rootView, id);
        ViewStub style2 = ViewBindings.findChildViewById(rootView, id = R.id.viewstub_shop_style_2);
        ViewStub style3 = ViewBindings.findChildViewById(rootView, id = R.id.viewstub_shop_style_3);
        ViewStub style4 = ViewBindings.findChildViewById(rootView, id = R.id.viewstub_shop_style_4);
        // All four stubs are required: if any lookup returns null, bind throws
        // NullPointerException instead of building a partial binding.
        if (style1 == null || style2 == null || style3 == null || style4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the passed view is a FrameLayout; any other root type fails here with
        // ClassCastException.
        return new PowerViewstubShopBinding((FrameLayout) rootView, style1, style2, style3, style4);
    }
}
