/*
 * Concrete binding for fragment_authorization. The constructor maps eleven views, creates a single
 * click listener that reports back to onItemClick, and calls invalidateAll; the next
 * executeBindings attaches that listener to the button. setVariable routes BR.CLICK to
 * setProxyClick, which stores the handler that is read later at click time. mDirtyFlags uses bit 1
 * for a handler change and bit 2 for a full invalidation.
 */
package com.zallezo.theflash.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallezo.theflash.login.BR;
import com.zallezo.theflash.login.R;

public class FragmentAuthorizationBindingImpl extends FragmentAuthorizationBinding implements com.zallezo.theflash.login.generated.callback.OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers match the casts in the constructor: tv_1 lands in slot 2 and tv_333 in slot 10.
    sViewsWithIds.put(R.id.tv_1, 2);
    sViewsWithIds.put(R.id.tv_11, 3);
    sViewsWithIds.put(R.id.tv_111, 4);
    sViewsWithIds.put(R.id.tv_2, 5);
    sViewsWithIds.put(R.id.tv_22, 6);
    sViewsWithIds.put(R.id.tv_222, 7);
    sViewsWithIds.put(R.id.tv_3, 8);
    sViewsWithIds.put(R.id.tv_33, 9);
    sViewsWithIds.put(R.id.tv_333, 10);
  }

  @NonNull
  private final NestedScrollView rootScrollView;

  @Nullable
  private final View.OnClickListener mcallback;

  private long mDirtyFlags = -1L;

  public FragmentAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root, the button and the nine TextViews.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags read during mapping; setRootTag then records this binding on the root.
    this.button.setTag(null);
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(root);
    // listeners
    mcallback = new com.zallezo.theflash.login.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 2; a handler set before the first pass then ORs in bit 1.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.CLICK is accepted; any other id returns false and changes nothing.
    if (BR.CLICK == variableId) {
      // A value of another type throws ClassCastException here.
      setProxyClick((com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProxyClick(@Nullable com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick ProxyClick) {
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      // Bit 1 is set, yet executeBindings acts only on bit 2, because the handler is read at click time and the
      // listener needs no rewiring.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.CLICK);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, then acted on outside it, so a change made
    // during the pass sets fresh bits and requests another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full rebind, for example the first one after invalidateAll sets 2.
    if ((dirtyFlags & 2L) != 0) {
      this.button.setOnClickListener(mcallback);
    }
  }

  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // click != null
    boolean click_JavaLangObjectNull = false;
    // click
    com.zallezo.theflash.login.ui.AuthorizationFragment.ProxyClick click = mProxyClick;



    // With no handler, the click is dropped silently.
    click_JavaLangObjectNull = (click) != (null);
    if (click_JavaLangObjectNull) {




      click.requestPermissions();
    }
  }
}
