/*
 * Holds typed view references for the power_fragment_article_details layout. These cover a title
 * bar with back and share icons, a SmartRefreshLayout and a content RecyclerView, and a bottom
 * area with a like icon, like count, message label and divider. The constructor assigns each view
 * argument to a field by position. The inflate and bind overloads build or wrap the layout through
 * ViewDataBinding, using the default binding component unless one is given.
 */
package com.zallezo.theflash.power.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zallezo.theflash.power.R;

/**
 * 文章详情
 */
public abstract class PowerFragmentArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView articleLikeBottom;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Typed as a plain View; it is filled from the gapView argument.
   */
  @NonNull
  public final View appBar;

  @NonNull
  public final ConstraintLayout rentPublishMessage;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final SmartRefreshLayout rvRefresh;

  @NonNull
  public final ConstraintLayout flTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView articleLikeNumBottom;

  /**
   * Parameter names do not match the fields they fill, so go by position. rootLayout goes to
   * flTop, backIcon to articleLikeBottom, titleLabel to articleLikeNumBottom, gapView to appBar,
   * startIcon to ivBack, endIcon to ivShare and footerLayout to rentPublishMessage. Callers must
   * pass views in this parameter order, not in field order.
   */
  public PowerFragmentArticleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView backIcon,
      LinearLayout contentLayout, AppCompatTextView titleLabel, ConstraintLayout titleLayout,
      View gapView, AppCompatImageView startIcon, AppCompatImageView endIcon,
      TextView messageLabel, ConstraintLayout footerLayout, RecyclerView articleRecyclerView,
      SmartRefreshLayout refreshLayout, View bottomDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = rootLayout;
    this.articleLikeBottom = backIcon;
    this.llLike = contentLayout;
    this.articleLikeNumBottom = titleLabel;
    this.titleLayout = titleLayout;
    this.appBar = gapView;
    this.ivBack = startIcon;
    this.ivShare = endIcon;
    this.messageLabel = messageLabel;
    this.rentPublishMessage = footerLayout;
    this.rvContent = articleRecyclerView;
    this.rvRefresh = refreshLayout;
    this.bottomDividerView = bottomDividerView;
  }

  @NonNull
  public static PowerFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PowerFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details, root, attachToRoot, component
    );
  }

  @NonNull
  @Deprecated
  public static PowerFragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.power_fragment_article_details, null, false, component
    );
  }

  public static PowerFragmentArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PowerFragmentArticleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a power_fragment_article_details layout.
    return (PowerFragmentArticleDetailsBinding) ViewDataBinding.bind(component, view, R.layout.power_fragment_article_details);
  }
}
