/*
 * getLiffafaHistory posts call 10029, which has no model in AddShow, so the reply arrives as JSON
 * text and is parsed here into LiffafaPojo. Its data.history rows replace the contents of
 * arrayList. The inner LifafaHistoryAdapter reads that list directly through the enclosing
 * activity, so the list needs no passing between them. Each row's click sends that row's id and
 * prize to LifafaUserListActivity.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.LiffafaListingLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.LiffafaPojo;
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists past lifafas from call 10029. A row opens LifafaUserListActivity for that lifafa.
 */
public class LifafaHistoryActivity extends AppCompatActivity {
    ActivityLifafaHistoryBinding binding;
    LifafaHistoryAdapter adapter;
    CustomLoader customLoader;
    /**
     * Read by the adapter through the enclosing instance; it is cleared and refilled, never
     * reassigned.
     */
    ArrayList<LiffafaPojo.DataBean.HistoryBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifafa_history);
        customLoader = new CustomLoader(LifafaHistoryActivity.this, false);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.lifafaHistoryRecycler.setLayoutManager(new LinearLayoutManager(LifafaHistoryActivity.this));
        adapter = new LifafaHistoryAdapter();
        binding.lifafaHistoryRecycler.setAdapter(adapter);

        getLiffafaHistory();
    }

    public void getLiffafaHistory() {
        customLoader.show();

        new AddShow().handleCall(this, 10029, new HashMap<>(), new ErrorListner() {
            @Override
            public void onLoaded(Object obj) {
                customLoader.dismiss();
                Log.d("Liffafa Response", obj.toString());
                LiffafaPojo liffafaPojo = new Gson().fromJson(obj.toString(), LiffafaPojo.class);
                arrayList.clear();
                // Rows come from data.history, one level below the reply's data object.
                arrayList.addAll(liffafaPojo.getData().getHistory());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Object message) {
                // A failure leaves the earlier rows in place and shows no message.
                customLoader.dismiss();
            }
        }, true);
    }

    class LifafaHistoryAdapter extends RecyclerView.Adapter<LifafaHistoryAdapter.ItemViewHolder> {

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.liffafa_listing_layout, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The title slot shows the lifafa id.
            holder.binding.title.setText(arrayList.get(position).getId());
            holder.binding.prize.setText(arrayList.get(position).getPrize());
            holder.binding.winner.setText(arrayList.get(position).getWinner());
        }

        @Override
        public int getItemCount() {
            // Read on each layout pass, so notifyDataSetChanged after a refill shows the new
            // count.
            return arrayList.size();
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            LiffafaListingLayoutBinding binding;

            ItemViewHolder(@NonNull View view) {
                super(view);
                // Binds the already inflated row view, giving typed access to its title, prize and
                // winner views.
                binding = DataBindingUtil.bind(view);
                view.setOnClickListener(v -> {
                    // getAdapterPosition gives the row's position at click time rather than bind
                    // time, so a click picks the row now shown after a refill.
                    LiffafaPojo.DataBean.HistoryBean historyBean = arrayList.get(getAdapterPosition());
                    // The receiving screen gets the id under lifafa_ID and the prize under amount.
                    startActivity(new Intent(LifafaHistoryActivity.this, LifafaUserListActivity.class)
                            .putExtra("lifafa_ID", historyBean.getId())
                            .putExtra("amount", historyBean.getPrize()));
                });
            }
        }
    }
}
