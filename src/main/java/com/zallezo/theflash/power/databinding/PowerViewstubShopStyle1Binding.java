/*
 * Data-binding class for the first goods card style, exposing its root ConstraintLayout and goods
 * image. It is abstract; PowerViewstubShopStyle1BindingImpl passes both views to the constructor.
 * inflate builds the card from its layout, and bind attaches to a card already inflated, both
 * through the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zallezo.theflash.power.R;

/** Goods card of style 1 in an article (inflated from its ViewStub in power_viewstub_shop). */
public abstract class PowerViewstubShopStyle1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivGoodsImage;

    protected PowerViewstubShopStyle1Binding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content, ImageView ivGoodsImage) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivGoodsImage = ivGoodsImage;
    }

    @NonNull
    public static PowerViewstubShopStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_viewstub_shop_style_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.bind returns the general type, so the result is cast to this layout's
     * binding class.
     */
    public static PowerViewstubShopStyle1Binding bind(@NonNull View view) {
        return (PowerViewstubShopStyle1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.power_viewstub_shop_style_1);
    }
}
