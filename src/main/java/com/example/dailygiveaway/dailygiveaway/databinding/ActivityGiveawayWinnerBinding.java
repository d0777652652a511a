/*
 * Wraps an inflated activity_giveaway_winner root so callers can use it as a ViewDataBinding.
 * Every static inflate and bind path ends in the constructor. The constructor maps the root, tags
 * it with this binding and marks the binding dirty. The layout has no variables and no id'd child
 * views, so a rebind only clears the dirty flag.
 */
package com.example.dailygiveaway.dailygiveaway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.dailygiveaway.dailygiveaway.R;

/**
 * Binding for activity_giveaway_winner. It holds the root only.
 */
public class ActivityGiveawayWinnerBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is exposed, so mapBindings fills only slot 0, with the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootView;

  public ActivityGiveawayWinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has size 1 and holds just the root at index 0, which is why only bindings[0] is
    // read.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write consistent with the read in hasPendingBindings; requestRebind then
    // schedules executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so nothing besides invalidateAll marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the flag and zeroes it under the lock. With no expressions to apply, the only effect
    // is that hasPendingBindings returns false afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityGiveawayWinnerBinding>inflate(inflater, R.layout.activity_giveaway_winner, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // This variant inflates without a parent and goes through bind, so the tag check applies; the
    // variants that take a parent use DataBindingUtil.inflate instead.
    return bind(inflater.inflate(R.layout.activity_giveaway_winner, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityGiveawayWinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from activity_giveaway_winner carries this tag, so any other view fails
    // here with RuntimeException instead of hitting a bad cast later.
    if (!"layout/activity_giveaway_winner_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityGiveawayWinnerBinding(bindingComponent, view);
  }

}
