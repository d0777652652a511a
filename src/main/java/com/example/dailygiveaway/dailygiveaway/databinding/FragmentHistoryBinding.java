/*
 * Wraps the fragment_history layout, exposing its history RecyclerView and keeping the
 * LinearLayout root private. Static inflate and bind calls build it; bind insists on the root's
 * layout tag, and the constructor takes both views from a two-slot mapBindings array and then
 * clears that tag. The only mutable state is mDirtyFlags, which invalidateAll raises,
 * executeBindings clears and hasPendingBindings tests, all under the instance lock. The list's
 * adapter and items are set by whoever holds this binding.
 */
package com.example.dailygiveaway.dailygiveaway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.dailygiveaway.dailygiveaway.R;

/**
 * Binding for fragment_history. It holds the giveaway history list.
 */
public class FragmentHistoryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * One id mapped; its slot must match the index read in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the id takes slot 1.
    sViewsWithIds.put(R.id.history_recycler, 1);
  }
  /**
   * Every bit set until the constructor's invalidateAll writes 1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RecyclerView historyRecycler;
  @NonNull
  private final LinearLayout rootView;

  public FragmentHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Count 2 covers the root at index 0 and history_recycler at index 1.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.historyRecycler = (RecyclerView) bindings[1];
    this.rootView = (LinearLayout) bindings[0];
    // With its tag cleared, the root can no longer pass bind's tag check.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single pending bit before a rebind is requested.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that writes the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any id and ignores the value.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were given to super, so there is nothing to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and zeroing together under the lock keeps a concurrent invalidate from being
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A binding class other than FragmentHistoryBinding for this layout id would raise
    // ClassCastException here.
    return DataBindingUtil.<FragmentHistoryBinding>inflate(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached, with no parent, before the tag check.
    return bind(inflater.inflate(R.layout.fragment_history, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view from another layout, or one already bound here, throws a RuntimeException carrying
    // its tag.
    if (!"layout/fragment_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHistoryBinding(bindingComponent, view);
  }

}
