/*
 * Wraps an inflated fragment_participant view so callers reach its RecyclerView through a typed
 * field instead of looking it up by id. Every static inflate overload ends in the constructor,
 * either through DataBindingUtil when a parent is given or by inflating without a parent and
 * passing the view to bind, which checks the root's tag first. The constructor maps the views into
 * slots, and its invalidateAll call leaves the binding dirty until executeBindings clears the
 * flags. The layout has no variables or observed fields, so setVariable and onFieldChange change
 * nothing.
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
 * Binding for fragment_participant. It holds the participant list.
 */
public class FragmentParticipantBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the id takes slot 1.
    sViewsWithIds.put(R.id.recycler_participate, 1);
  }
  /**
   * Dirty bits shared by invalidateAll, hasPendingBindings and executeBindings, always read and
   * written under the instance lock; the initial -1 (every bit set) is replaced by 1 before the
   * constructor returns.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final RecyclerView recyclerParticipate;
  @NonNull
  private final LinearLayout rootView;

  public FragmentParticipantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 2 is the slot count, the root plus one mapped id; adding an id to the layout needs both
    // a new sViewsWithIds entry and a larger count here.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.recyclerParticipate = (RecyclerView) bindings[1];
    this.rootView = (LinearLayout) bindings[0];
    // Clears the root's plain tag, the one bind checks, so calling bind again on the same view
    // finds null and throws.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps a concurrent executeBindings from clearing the flag between this write and
    // the rebind request.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs: the constructor leaves the flags at
        // 1, and executeBindings sets them to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true for any id and stores nothing.
   */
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
    // The only effect is clearing the flags, which turns hasPendingBindings false; nothing is
    // written to the views.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentParticipantBinding>inflate(inflater, R.layout.fragment_participant, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and goes through bind, so the tag check applies here,
    // unlike the overloads that take a parent.
    return bind(inflater.inflate(R.layout.fragment_participant, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentParticipantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag must equal this exact string; a view from another layout, or one already bound here
    // (tag cleared to null), ends in a RuntimeException that names the tag found.
    if (!"layout/fragment_participant_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentParticipantBinding(bindingComponent, view);
  }

}
