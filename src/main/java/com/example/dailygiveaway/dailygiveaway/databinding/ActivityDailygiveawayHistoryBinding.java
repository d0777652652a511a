/*
 * Gives typed access to the back image, the participation RecyclerView and the ad container of the
 * activity_dailygiveaway_history layout, all found in one walk of the view tree. Each static
 * inflate overload ends either in DataBindingUtil.inflate or in bind, and bind only accepts a root
 * tagged for this layout before it runs the constructor. A long of dirty flags, guarded by this
 * object's lock, marks whether a rebind is still due: the constructor sets it through
 * invalidateAll and executeBindings clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.dailygiveaway.dailygiveaway.R;

public class ActivityDailygiveawayHistoryBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.participateRecycler, 2);
    sViewsWithIds.put(R.id.adView, 3);
  }
  /**
   * All bits are set at first, so the binding counts as pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout adView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final RecyclerView participateRecycler;
  @NonNull
  private final RelativeLayout rootView;

  public ActivityDailygiveawayHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Length 4 covers the root plus the three ids, so the highest slot is 3.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.adView = (LinearLayout) bindings[3];
    this.back = (ImageView) bindings[1];
    this.rootView = (RelativeLayout) bindings[0];
    // After this the root no longer carries the layout tag, so the tag check in bind fails on any
    // second call for the same view.
    this.rootView.setTag(null);
    this.participateRecycler = (RecyclerView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind happens later, and only after it does hasPendingBindings return false.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDailygiveawayHistoryBinding>inflate(inflater, R.layout.activity_dailygiveaway_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_dailygiveaway_history, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailygiveawayHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Comparing the literal against the tag also handles a null tag, which leads to this exception
    // rather than a NullPointerException.
    if (!"layout/activity_dailygiveaway_history_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDailygiveawayHistoryBinding(bindingComponent, view);
  }

}
