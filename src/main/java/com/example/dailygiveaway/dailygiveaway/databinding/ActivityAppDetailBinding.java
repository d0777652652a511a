/*
 * Holds direct references to the views of the activity_app_detail layout, found once in a single
 * walk of the view tree, so callers need no findViewById. Static inflate and bind methods create
 * an instance from a layout or from a view that is already inflated, and bind first checks the
 * root tag to make sure the view came from this layout. The constructor marks the binding dirty
 * and asks for a rebind, executeBindings clears the flag, and hasPendingBindings reports whether
 * that has happened yet.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public class ActivityAppDetailBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.watchVideo1, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.description, 5);
    sViewsWithIds.put(R.id.coin, 6);
    sViewsWithIds.put(R.id.youtube_player_view, 7);
    sViewsWithIds.put(R.id.installLink, 8);
    sViewsWithIds.put(R.id.adView, 9);
  }
  /**
   * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout adView;
  @NonNull
  public final TextView coin;
  @NonNull
  public final TextView description;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView installLink;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout watchVideo1;
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  public ActivityAppDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The count 10 is the nine id slots plus the root, and each cast below reads the slot given to
    // that id above: R.id.adView was put at 9, so bindings[9] is adView.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.adView = (LinearLayout) bindings[9];
    this.coin = (TextView) bindings[6];
    this.description = (TextView) bindings[5];
    this.icon = (ImageView) bindings[3];
    this.installLink = (TextView) bindings[8];
    this.ivBack = (ImageView) bindings[1];
    this.rootView = (RelativeLayout) bindings[0];
    // Clears the layout tag that bind checks, so a later call to the static bind on this same view
    // finds a null tag and throws.
    this.rootView.setTag(null);
    this.title = (TextView) bindings[4];
    this.watchVideo1 = (RelativeLayout) bindings[2];
    this.youtubePlayerView = (YouTubePlayerView) bindings[7];
    // Records this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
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
        // Reading and resetting under the same lock keeps a concurrent invalidateAll from being
        // lost; no view is updated here, since this class sets no values.
        mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAppDetailBinding>inflate(inflater, R.layout.activity_app_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is not attached and gets no layout params
    // from a container.
    return bind(inflater.inflate(R.layout.activity_app_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityAppDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityAppDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view from a different layout, whose views would not match the casts in the
    // constructor.
    if (!"layout/activity_app_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityAppDetailBinding(bindingComponent, view);
  }

}
