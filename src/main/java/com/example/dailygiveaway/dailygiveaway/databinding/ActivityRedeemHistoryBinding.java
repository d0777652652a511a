/*
 * Supplies typed references for the redeem history screen: a back image, a pull-to-refresh layout,
 * a list and an ad holder. inflate or bind produces the root, and bind insists on the matching
 * layout tag. The constructor gathers five slots, the root plus four ids, in a single pass over
 * the tree. A long flag under the instance lock records whether a rebind is due: invalidateAll
 * sets it and executeBindings clears it. With no variables, a rebind changes no view.
 */
package com.example.dailygiveaway.dailygiveaway.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.dailygiveaway.dailygiveaway.R;

public class ActivityRedeemHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // back and adView use the same ids as in the participation history layout, but each
        // binding keeps its own map, so here adView sits at 4 rather than 3.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rv_news_list, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    // views
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvNewsList;
    /**
     * Typed as the support library SwipeRefreshLayout, so the layout must declare that class for
     * the id swipeRefreshLayout or the constructor's cast fails.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


    /**
     * Returns true from inside the lock as soon as a nonzero flag is seen. Otherwise it releases
     * the lock and reports false.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    public ActivityRedeemHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks root once into five slots. swipeRefreshLayout was put at 2 and rv_news_list at 3,
        // which matches the reads below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (LinearLayout) bindings[4];
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        this.rvNewsList = (RecyclerView) bindings[3];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns whatever DataBindingUtil builds for this layout, cast to this class.
        return (ActivityRedeemHistoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_redeem_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, then goes through the same tag check as any other
        // bind call.
        return bind(inflater.inflate(R.layout.activity_redeem_history, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRedeemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRedeemHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag comparison is exact string equality, so any other layout's marker throws.
        if (!"layout/activity_redeem_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRedeemHistoryBinding(bindingComponent, view);
    }
}
