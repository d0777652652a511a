/*
 * Gives typed, final access to the icon, title, description and coin views of an app_offer_listing
 * row, found once in the constructor from a five-slot array built by mapBindings. Creation goes
 * through the static inflate overloads, which end either in DataBindingUtil or in bind, and bind
 * checks the root's layout tag before constructing. mDirtyFlags, guarded by the instance lock, is
 * the only changing state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it. Nothing is bound from data, so callers fill the views themselves.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;

/**
 * Binding for app_offer_listing. It holds one offer row: icon, title, description and coins.
 */
public class AppOfferListingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the ids take slots 1 to 4.
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.coin, 4);
  }
  /**
   * All bits set until the constructor's invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final TextView coin;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView icon;
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView title;

  public AppOfferListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: index 0 for the root LinearLayout and 1 to 4 for the ids in sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.coin = (TextView) bindings[4];
    this.description = (TextView) bindings[3];
    this.icon = (ImageView) bindings[1];
    this.rootView = (LinearLayout) bindings[0];
    // With the layout tag cleared, passing this root to bind again throws instead of building a
    // second binding.
    this.rootView.setTag(null);
    this.title = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; it stays 1 until executeBindings resets it.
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

  /**
   * Ignores both arguments and returns true for every variable id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to super, so there is never an observed field to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and resetting the flags under the lock keeps a concurrent invalidateAll from
        // being lost between the read and the reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static AppOfferListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppOfferListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument fixes the return type, so a binding of another class for this layout id
    // would fail with ClassCastException at this return.
    return DataBindingUtil.<AppOfferListingBinding>inflate(inflater, R.layout.app_offer_listing, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AppOfferListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppOfferListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root is inflated detached; attach it yourself after bind returns.
    return bind(inflater.inflate(R.layout.app_offer_listing, null, false), bindingComponent);
  }
  @NonNull
  public static AppOfferListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AppOfferListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still carrying this layout's slot-0 tag passes; anything else throws with the
    // tag it found.
    if (!"layout/app_offer_listing_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AppOfferListingBinding(bindingComponent, view);
  }

}
