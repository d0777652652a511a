/*
 * Binds the payment amount form: a choice label, a text field for a wallet address, a spinner of
 * amounts, a submit button and a container for native content. The root arrives through inflate or
 * bind, and bind checks its layout tag. The constructor resolves the six-slot array and stores
 * each typed view. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * mDirtyFlags under the object lock. The binding carries no variables, so entered values are read
 * from these fields directly.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;

public class ActivityPaymentAmountBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 1 to 5 follow insertion order. With the root at 0, the constructor asks
        // mapBindings for 6 slots.
        sViewsWithIds.put(R.id.txtchoice, 1);
        sViewsWithIds.put(R.id.redeemwalletaddress, 2);
        sViewsWithIds.put(R.id.redeemamounts, 3);
        sViewsWithIds.put(R.id.redeemnow, 4);
        sViewsWithIds.put(R.id.native_container, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout nativeContainer;
    /**
     * redeemamounts is a Spinner and redeemwalletaddress is an EditText. The constructor's casts
     * rely on the layout declaring exactly those widget types for these ids.
     */
    @NonNull
    public final Spinner redeemamounts;
    @NonNull
    public final Button redeemnow;
    @NonNull
    public final EditText redeemwalletaddress;
    @NonNull
    public final TextView txtchoice;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending, and 1 is the only bit this binding
                // uses.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }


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


    public ActivityPaymentAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, redeemnow was put at 4, so bindings[4] is cast to Button. Changing an index
        // in the static map without changing the matching read here would cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nativeContainer = (LinearLayout) bindings[5];
        this.redeemamounts = (Spinner) bindings[3];
        this.redeemnow = (Button) bindings[4];
        this.redeemwalletaddress = (EditText) bindings[2];
        this.txtchoice = (TextView) bindings[1];
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so the binding starts with a pass pending.
        invalidateAll();
    }

    private long mDirtyFlags = -1L;


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock pairs with invalidateAll. A call that lands after this point
            // sets the flag again and triggers a new pass.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. The returned binding
        // still wraps the layout's own top view.
        return (ActivityPaymentAmountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_payment_amount, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are not resolved against any container
        // until the caller adds the root somewhere.
        return bind(inflater.inflate(R.layout.activity_payment_amount, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaymentAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaymentAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_payment_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaymentAmountBinding(bindingComponent, view);
    }
}
