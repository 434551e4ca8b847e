/*
 * Data-binding class for the third goods card style, exposing the root ConstraintLayout, the goods
 * image and the goods price text. PowerViewstubShopStyle3BindingImpl supplies the three views
 * through the protected constructor. inflate creates the card from power_viewstub_shop_style_3,
 * and bind wraps a card already inflated, each through the default binding component.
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

/** Goods card of style 3 in an article (inflated from its ViewStub in power_viewstub_shop). */
public abstract class PowerViewstubShopStyle3Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivGoodsImage;

    @NonNull
    public final TextView tvGoodsPrice;

    protected PowerViewstubShopStyle3Binding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout content, ImageView ivGoodsImage, TextView tvGoodsPrice) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.ivGoodsImage = ivGoodsImage;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    /**
     * With attachToRoot false, the card is built but not added to root, which then only supplies
     * layout parameters.
     */
    @NonNull
    public static PowerViewstubShopStyle3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.power_viewstub_shop_style_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast narrows the general result of ViewDataBinding.bind to this class.
     */
    public static PowerViewstubShopStyle3Binding bind(@NonNull View view) {
        return (PowerViewstubShopStyle3Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.power_viewstub_shop_style_3);
    }
}
