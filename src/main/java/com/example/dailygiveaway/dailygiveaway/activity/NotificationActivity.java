/*
 * Shows the notification list. onCreate binds a RecyclerView to a NotificationAdapter over an
 * initially empty list, and getNotificationCall then requests the notifications and appends them
 * to that list.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.NotificationItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.NotificationAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;
    NotificationAdapter adapter;
    /**
     * The same list instance is handed to the adapter; onLoaded fills this list and then calls
     * notifyDataSetChanged so the rows appear.
     */
    ArrayList<NotificationItem.Notification> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        binding.notificationRec.setLayoutManager(new LinearLayoutManager(this));
        arrayList = new ArrayList<>();
        adapter = new NotificationAdapter(NotificationActivity.this,arrayList);
        binding.notificationRec.setAdapter(adapter);

        getNotificationCall();

    }
    /**
     * Sends request 10016 with no parameters. onLoaded casts the result to NotificationItem and
     * appends its data, so calling this again adds entries after the existing ones instead of
     * replacing them. onFailed only logs.
     */
    public void getNotificationCall() {

        HashMap<String, String> params = new HashMap<>();
        new AddShow().handleCall(this, 10016, params, new ErrorListner() {


            @Override
            public void onLoaded(Object obj) {
                Log.e("Response Data", obj.toString());
                NotificationItem notificationItem = (NotificationItem) obj;
                arrayList.addAll(notificationItem.getData());
                adapter.notifyDataSetChanged();


            }


            @Override
            public void onFailed(Object message) {

                Log.e("Response Data", message.toString());

            }
        }, false);

    }

}
