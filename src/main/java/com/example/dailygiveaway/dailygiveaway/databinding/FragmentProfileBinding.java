/*
 * Gives typed access to the views of fragment_profile: a Button, a NativeAdLayout container, a
 * plain View and several TextViews, all found once by id when the binding is built. Callers get an
 * instance from inflate or bind; both paths end in the constructor, which maps the root and eleven
 * id-bearing views into slots and casts each to its field type. The constructor then marks the
 * binding dirty and requests a rebind, and executeBindings only clears that mark. No variables or
 * observable fields exist, so setVariable and onFieldChange change nothing.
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
 * Binding for fragment_profile. It holds the user details, the profile actions and the native banner
 * container.
 */
public class FragmentProfileBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the ids take slots 1 to 11.
    sViewsWithIds.put(R.id.user_name, 1);
    sViewsWithIds.put(R.id.user_email, 2);
    sViewsWithIds.put(R.id.rupies, 3);
    sViewsWithIds.put(R.id.redeem_now_btn, 4);
    sViewsWithIds.put(R.id.transaction_history, 5);
    sViewsWithIds.put(R.id.redeem_history_view, 6);
    sViewsWithIds.put(R.id.rate_us, 7);
    sViewsWithIds.put(R.id.update_app, 8);
    sViewsWithIds.put(R.id.logout_now, 9);
    sViewsWithIds.put(R.id.lines, 10);
    sViewsWithIds.put(R.id.native_banner_ad_container, 11);
  }
  /**
   * Starts with every bit set, is reset to 1 by invalidateAll in the constructor and to 0 by
   * executeBindings; all accesses hold the instance lock.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final View lines;
  @NonNull
  public final TextView logoutNow;
  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;
  @NonNull
  public final TextView rateUs;
  @NonNull
  public final TextView redeemHistoryView;
  @NonNull
  public final Button redeemNowBtn;
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView rupies;
  @NonNull
  public final TextView transactionHistory;
  @NonNull
  public final TextView updateApp;
  @NonNull
  public final TextView userEmail;
  @NonNull
  public final TextView userName;

  public FragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Twelve slots: the root in slot 0 and the eleven ids in slots 1 to 11. Each field below is
    // cast from its slot, so a view in the layout whose class differs from its field type makes
    // the constructor throw a ClassCastException.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    // Typed as a plain View, so any view class at that id passes this cast.
    this.lines = (View) bindings[10];
    this.logoutNow = (TextView) bindings[9];
    // The layout must declare a NativeAdLayout at this id; a plain ViewGroup there fails the cast.
    this.nativeBannerAdContainer = (NativeAdLayout) bindings[11];
    this.rateUs = (TextView) bindings[7];
    this.redeemHistoryView = (TextView) bindings[6];
    this.redeemNowBtn = (Button) bindings[4];
    this.rootView = (LinearLayout) bindings[0];
    // Clears the tag bind checked, so a second bind on this view throws.
    this.rootView.setTag(null);
    this.rupies = (TextView) bindings[3];
    this.transactionHistory = (TextView) bindings[5];
    this.updateApp = (TextView) bindings[8];
    this.userEmail = (TextView) bindings[2];
    this.userName = (TextView) bindings[1];
    setRootTag(root);
    // Must come after every field is set, since it requests a rebind of this instance.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Example: right after construction the flags are 1, so this returns true; after
        // executeBindings they are 0 and it returns false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id and reports true without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock; no view is changed.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource fixes which binding class DataBindingUtil builds, and the generic type
    // only names what the caller expects back.
    return DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation followed by bind, so the tag check runs on this path.
    return bind(inflater.inflate(R.layout.fragment_profile, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag differs from this exact string, including a null tag, before the
    // constructor casts anything.
    if (!"layout/fragment_profile_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentProfileBinding(bindingComponent, view);
  }

}
