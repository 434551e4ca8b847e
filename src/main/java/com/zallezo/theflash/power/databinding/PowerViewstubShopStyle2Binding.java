/*
 * Data-binding class for the second goods card style, exposing the root ConstraintLayout, the
 * goods image and the goods title text. It is abstract; PowerViewstubShopStyle2BindingImpl fills
 * the three fields through the constructor. inflate creates the card from
 * power_viewstub_shop_style_2, and bind attaches to a card already inflated, both with the default
 * binding component.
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

/** Goods card of style 2 in an article (inflated from its ViewStub in power_viewstub_shop). */
public abstract class PowerViewstubShopStyle2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final TextView tvGoodsTitle;

    /**
     * The number of observed fields the subclass tracks; PowerViewstubShopStyle2BindingImpl passes
     * 0.
     */
    protected PowerViewstubShopStyle2Binding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content, ImageView ivGoodsImage, TextView tvGoodsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivGoodsImage = ivGoodsImage;
        this.tvGoodsTitle = tvGoodsTitle;
    }

    @NonNull
    public static PowerViewstubShopStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_viewstub_shop_style_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the general result of ViewDataBinding.bind to this layout's class.
     */
    public static PowerViewstubShopStyle2Binding bind(@NonNull View view) {
        return (PowerViewstubShopStyle2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.power_viewstub_shop_style_2);
    }
}
