/*
 * Gives typed access to the invitation-code dialog's views. Both inflate overloads build the view
 * tree from R.layout.common_invitation_code_dialog and pass its root to bind. bind looks up six
 * child views by id, stops at the first one that is missing, and hands the views to the private
 * constructor. The root and the six views sit in final fields, so each instance stays tied to one
 * inflated tree for its whole life.
 */
package com.zallezo.theflash.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zallezo.theflash.common.R;

/**
 * 通用邀请码弹窗视图ViewBinding类
 * 对应布局文件：common_invitation_code_dialog.xml
 * 
 * 该类用于绑定通用邀请码弹窗布局中的视图组件，提供输入框、按钮等UI元素的访问
 */
public final class CommonInvitationCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTitle;

  private CommonInvitationCodeDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull EditText etCode, @NonNull ImageView ivClose, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvNotice, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * 绑定视图方法
   * @param rootView 根视图
   * @return CommonInvitationCodeDialogBinding实例
   */
  @NonNull
  public static CommonInvitationCodeDialogBinding bind(@NonNull View rootView) {
    // id holds the view id whose lookup failed when the block is left early
    int id;
    // The lookups run one after another inside this labeled block. The first null breaks out while
    // id still names that view, so no later view is searched. The return below is reached only
    // when all six views are found.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all six lookups have already passed.
      return new CommonInvitationCodeDialogBinding((ConstraintLayout) rootView, etCode, ivClose,
          tvCancel, tvConfirm, tvNotice, tvTitle);
    }
    // This line is reached only through a break. If tvCancel is absent, for example, id is
    // R.id.tvCancel and the message ends with its resource name in the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 膨胀布局方法
   * @param inflater LayoutInflater实例
   * @return CommonInvitationCodeDialogBinding实例
   */
  @NonNull
  public static CommonInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 膨胀布局方法
   * @param inflater LayoutInflater实例
   * @param parent 父视图组
   * @param attachToParent 是否附加到父视图
   * @return CommonInvitationCodeDialogBinding实例
   */
  @NonNull
  public static CommonInvitationCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout parameters for the
    // root; attaching is then done by hand. When attachToParent is true, parent must not be null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_invitation_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
