/*
 * Keeps typed references to the back image, the install RecyclerView and the ad container of the
 * activity_app_list layout, collected in one pass over the view tree. An instance comes from one
 * of the static inflate or bind methods, which end in the constructor after bind has checked the
 * root's layout tag. The constructor sets the dirty flag and requests a rebind, and
 * executeBindings later clears that flag, which is what hasPendingBindings reports.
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

public class ActivityAppListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.installRecycler, 2);
    sViewsWithIds.put(R.id.adView, 3);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout adView;
  @NonNull
  public final ImageView back;
  @NonNull
  public final RecyclerView installRecycler;
  @NonNull
  private final RelativeLayout rootView;

  public ActivityAppListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 4 is the three mapped ids plus the root slot.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.adView = (LinearLayout) bindings[3];
    this.back = (ImageView) bindings[1];
    this.installRecycler = (RecyclerView) bindings[2];
    this.rootView = (RelativeLayout) bindings[0];
    // Removing the root tag means the static bind rejects this view if it is called on it again.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the lowest bit, the single flag this binding uses, whatever bits were set
        // before.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has run once after the latest
        // invalidateAll.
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
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot false, the view takes the root's layout params but is
    // not added to it.
    return DataBindingUtil.<ActivityAppListBinding>inflate(inflater, R.layout.activity_app_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_app_list, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_app_list_0".equals(view.getTag())) {
      // Throws for any other tag, including the null left on a root that was already bound.
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAppListBinding(bindingComponent, view);
  }

}
