/*
 * Binds each LifafaUserPojo.DataBean to a lifafa_user_list_layout row that shows the entry's name
 * and email. Every row also shows the one amount string given to the constructor. Rows and data
 * line up by index, and getItemCount is the list size, so an empty list shows no rows.
 */
package com.example.dailygiveaway.dailygiveaway.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.LifafaUserListLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.LifafaUserPojo;

import java.util.ArrayList;

/**
 * Lists the users who claimed a lifafa, each row with the lifafa's amount.
 */
public class LifafaUserAdapter extends RecyclerView.Adapter<LifafaUserAdapter.ItemViewHolder> {

    Context context;
    ArrayList<LifafaUserPojo.DataBean> arrayList;
    /**
     * Set once in the constructor and written into every row's tvAmount; no per-user value
     * replaces it.
     */
    String amount;

    public LifafaUserAdapter(Context context, ArrayList<LifafaUserPojo.DataBean> arrayList, String amount) {
        this.context = context;
        this.arrayList = arrayList;
        this.amount = amount;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lifafa_user_list_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Unlike GiveawayParticipateAdapter, this adapter never changes the amount views'
        // visibility, so they keep the visibility the layout gives them.
        holder.binding.txtName.setText(arrayList.get(position).getName());
        holder.binding.txtEmail.setText(arrayList.get(position).getEmail());
        holder.binding.tvAmount.setText(amount);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LifafaUserListLayoutBinding binding;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            // bind needs a root inflated from lifafa_user_list_layout, which is the layout
            // onCreateViewHolder inflates.
            binding = DataBindingUtil.bind(view);
        }
    }
}
