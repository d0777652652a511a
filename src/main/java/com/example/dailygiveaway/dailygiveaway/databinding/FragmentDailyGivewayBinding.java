/*
 * Gives typed access to the fragment_daily_giveway layout: lifafaID, coins and total_coins texts,
 * three buttons, a ViewPager, an offer RecyclerView and a com.facebook.ads native banner
 * container. Every inflate path ends either in DataBindingUtil or in bind, and bind checks the
 * root tag before the constructor runs. The constructor reads a ten-slot mapBindings array, casts
 * each slot to its field with a NestedScrollView as the root, clears the root tag and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state that changes
 * afterwards, and since no values are bound, a rebind only clears it.
 */
package com.example.dailygiveaway.dailygiveaway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for fragment_daily_giveway. It holds the current giveaway, its three buttons, the inner
 * pager, the offer list and the native banner container.
 */
public class FragmentDailyGivewayBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers line up with the casts below; for example viewPager is slot 7 and read as
   * bindings[7].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the ids take slots 1 to 9.
    sViewsWithIds.put(R.id.lifafaID, 1);
    sViewsWithIds.put(R.id.coins, 2);
    sViewsWithIds.put(R.id.total_coins, 3);
    sViewsWithIds.put(R.id.claim_now, 4);
    sViewsWithIds.put(R.id.participatehistory, 5);
    sViewsWithIds.put(R.id.dailygiveawayhistory, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.installRecycler, 8);
    sViewsWithIds.put(R.id.native_banner_ad_container, 9);
  }
  /**
   * Starts as -1 and is set to 1 by the constructor's invalidateAll before any caller sees the
   * object.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Button claimNow;
  @NonNull
  public final TextView coins;
  @NonNull
  public final Button dailygiveawayhistory;
  @NonNull
  public final RecyclerView installRecycler;
  @NonNull
  public final TextView lifafaID;
  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;
  @NonNull
  public final Button participatehistory;
  @NonNull
  private final NestedScrollView rootView;
  @NonNull
  public final TextView totalCoins;
  @NonNull
  public final ViewPager viewPager;

  public FragmentDailyGivewayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots: index 0 for the root plus nine registered ids; the highest index read is 9, the
    // ad container.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.claimNow = (Button) bindings[4];
    this.coins = (TextView) bindings[2];
    this.dailygiveawayhistory = (Button) bindings[6];
    this.installRecycler = (RecyclerView) bindings[8];
    this.lifafaID = (TextView) bindings[1];
    this.nativeBannerAdContainer = (NativeAdLayout) bindings[9];
    this.participatehistory = (Button) bindings[5];
    // Slot 0 is the layout's root; if that root were not a NestedScrollView, this cast would
    // throw.
    this.rootView = (NestedScrollView) bindings[0];
    // Clearing the layout tag stops bind from accepting this root a second time.
    this.rootView.setTag(null);
    this.totalCoins = (TextView) bindings[3];
    this.viewPager = (ViewPager) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single pending bit; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check is locked so it sees the flag most recently written by any thread.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts every variable id without keeping the value and returns true.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observables were registered with super, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags together under the lock means a concurrent invalidateAll
        // cannot be lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentDailyGivewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDailyGivewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument makes a binding of another class for this layout id fail with
    // ClassCastException here.
    return DataBindingUtil.<FragmentDailyGivewayBinding>inflate(inflater, R.layout.fragment_daily_giveway, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentDailyGivewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDailyGivewayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent and is left detached for the caller.
    return bind(inflater.inflate(R.layout.fragment_daily_giveway, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentDailyGivewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentDailyGivewayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still tagged for slot 0 of this layout passes; anything else throws with the tag
    // it found.
    if (!"layout/fragment_daily_giveway_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentDailyGivewayBinding(bindingComponent, view);
  }

}
