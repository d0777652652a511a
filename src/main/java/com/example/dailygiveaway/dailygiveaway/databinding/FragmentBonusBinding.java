/*
 * Exposes the fragment_bonus layout as typed fields: a referral-code text, six task buttons and a
 * com.facebook.ads native banner container. The static inflate overloads either delegate to
 * DataBindingUtil or inflate detached and pass through bind, which verifies the root tag and then
 * runs the constructor. The constructor casts each slot of a nine-entry mapBindings array into its
 * field, clears the root tag and calls invalidateAll. After that only mDirtyFlags changes, and
 * executeBindings just resets it because no values are bound.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.facebook.ads.NativeAdLayout;

/**
 * Binding for fragment_bonus. It holds the referral code, the bonus task buttons and the native
 * banner container.
 */
public class FragmentBonusBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The constructor depends on these numbers; for example install_app_btn sits in slot 3 and is
   * read as bindings[3], so renumbering one entry requires changing its cast as well.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the ids take slots 1 to 8.
    sViewsWithIds.put(R.id.refer_code, 1);
    sViewsWithIds.put(R.id.invite_btn, 2);
    sViewsWithIds.put(R.id.install_app_btn, 3);
    sViewsWithIds.put(R.id.daily_check_btn, 4);
    sViewsWithIds.put(R.id.fb_share_btn, 5);
    sViewsWithIds.put(R.id.subscribe_btn, 6);
    sViewsWithIds.put(R.id.lucky_card_btn, 7);
    sViewsWithIds.put(R.id.native_banner_ad_container, 8);
  }
  /**
   * Every bit is set at first; the constructor's invalidateAll brings it down to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final Button dailyCheckBtn;
  @NonNull
  public final Button fbShareBtn;
  @NonNull
  public final Button installAppBtn;
  @NonNull
  public final Button inviteBtn;
  @NonNull
  public final Button luckyCardBtn;
  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;
  @NonNull
  public final TextView referCode;
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button subscribeBtn;

  public FragmentBonusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Nine slots: the root at index 0 plus eight ids at 1 to 8.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.dailyCheckBtn = (Button) bindings[4];
    this.fbShareBtn = (Button) bindings[5];
    this.installAppBtn = (Button) bindings[3];
    this.inviteBtn = (Button) bindings[2];
    this.luckyCardBtn = (Button) bindings[7];
    // Slot 8 must really be a NativeAdLayout in the layout, or this cast throws
    // ClassCastException.
    this.nativeBannerAdContainer = (NativeAdLayout) bindings[8];
    this.referCode = (TextView) bindings[1];
    this.rootView = (LinearLayout) bindings[0];
    // Clearing the layout tag means bind rejects this root if it is passed in again.
    this.rootView.setTag(null);
    this.subscribeBtn = (Button) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 1 is used; requestRebind schedules executeBindings to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked read so a flag set on another thread is seen.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Reports true for any id and stores nothing.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Atomic take-and-reset of the flags under the instance lock.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A binding of another class returned for R.layout.fragment_bonus would fail here with
    // ClassCastException.
    return DataBindingUtil.<FragmentBonusBinding>inflate(inflater, R.layout.fragment_bonus, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The root is created with no parent and is not attached.
    return bind(inflater.inflate(R.layout.fragment_bonus, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBonusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws when the view was not inflated from fragment_bonus or has already been bound by this
    // class.
    if (!"layout/fragment_bonus_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBonusBinding(bindingComponent, view);
  }

}
