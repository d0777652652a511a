/*
 * Binds the activity_daily_check_in layout, a message TextView and a back Button under a
 * RelativeLayout root, all located together in one mapBindings pass. Instances are built through
 * the static inflate and bind methods, and bind refuses a view whose tag does not name this
 * layout. The single dirty flag is raised on construction and by invalidateAll and dropped by
 * executeBindings, and hasPendingBindings reads it under the same lock.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;

public class ActivityDailyCheckInBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.msg_txt, 1);
    sViewsWithIds.put(R.id.back, 2);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Button back;
  @NonNull
  public final TextView msgTxt;
  @NonNull
  private final RelativeLayout rootView;

  public ActivityDailyCheckInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Only the root and the views listed in sViewsWithIds get a slot, so a new id in the layout
    // also needs an entry there and a larger count.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.back = (Button) bindings[2];
    this.rootView = (RelativeLayout) bindings[0];
    // The root tag is cleared once it has been read here, so repeating the static bind on this
    // view then fails the tag check.
    this.rootView.setTag(null);
    this.msgTxt = (TextView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than calling it now.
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
        // Copying and resetting happen under one lock, so a flag set by another thread between
        // them cannot be wiped unseen.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityDailyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityDailyCheckInBinding>inflate(inflater, R.layout.activity_daily_check_in, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailyCheckInBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The parent is null here, so the root gets no layout params from a container and stays
    // detached.
    return bind(inflater.inflate(R.layout.activity_daily_check_in, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityDailyCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityDailyCheckInBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_daily_check_in_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityDailyCheckInBinding(bindingComponent, view);
  }

}
