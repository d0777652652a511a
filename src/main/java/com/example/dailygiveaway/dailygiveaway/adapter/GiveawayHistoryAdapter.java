/*
 * Feeds a RecyclerView from a list of Objects that must all be GiveawayPojo.DataBean.HistoryBean.
 * Each row inflates liffafa_listing_layout and keeps its binding in an ItemViewHolder.
 * onBindViewHolder casts the element at the position and copies its date, prize and winner strings
 * into the title, prize and winner views. The list is kept by reference, so the RecyclerView sees
 * a caller's later changes only after the caller notifies the adapter.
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
import com.example.dailygiveaway.dailygiveaway.databinding.LiffafaListingLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.GiveawayPojo;

import java.util.ArrayList;

/**
 * Lists past giveaways (date, prize, winner) from the shared history list.
 */
public class GiveawayHistoryAdapter extends RecyclerView.Adapter<GiveawayHistoryAdapter.ItemViewHolder> {

    Context context;
    /**
     * Typed as Object to match the shared list, but every element must be a HistoryBean: anything
     * else makes the cast in onBindViewHolder throw ClassCastException.
     */
    ArrayList<Object> arrayList;

    public GiveawayHistoryAdapter(Context context, ArrayList<Object> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.liffafa_listing_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        GiveawayPojo.DataBean.HistoryBean historyBean = (GiveawayPojo.DataBean.HistoryBean) arrayList.get(position);
        holder.binding.title.setText(historyBean.getDate());
        holder.binding.prize.setText(historyBean.getPrize());
        holder.binding.winner.setText(historyBean.getWinner());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LiffafaListingLayoutBinding binding;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            // bind needs a root inflated from liffafa_listing_layout, which is the only layout
            // onCreateViewHolder inflates.
            binding = DataBindingUtil.bind(view);
        }
    }
}
