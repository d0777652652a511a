/*
 * Lists app install offers fetched from the server and hides those whose package is already on the
 * device. onCreate attaches an AppOfferAdapter built on the arrayList field, then starts the
 * request. The response is parsed with Gson into AppOfferPojo, copied into that list and filtered
 * through getFinalDataArrayList before the adapter is told the data changed. Installs are checked
 * only when the response arrives, so the list shows what was installed at load time.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.AppOfferAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityAppListBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.AppOfferPojo;
import com.google.gson.Gson;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListActivity extends AppCompatActivity {

    ActivityAppListBinding binding;
    AppOfferAdapter adapter;
    CustomLoader customLoader;
    /**
     * Given to the adapter at construction; the success callback clears and refills this same
     * object before filtering.
     */
    ArrayList<AppOfferPojo.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_list);
        customLoader = new CustomLoader(this, false);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.installRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppOfferAdapter(this, arrayList);
        binding.installRecycler.setAdapter(adapter);
        getAppOfferAPI();

    }

    public void getAppOfferAPI() {
        customLoader.show();
        AddShow addShow = new AddShow();
        HashMap<String, String> params = new HashMap<>();
        // Request code 10025 is sent with an empty parameter map.
        addShow.handleCall(this, 10025, params, new ErrorListner() {
            @Override
            public void onLoaded(Object o) {
                Log.d("getLevelApi", " onLoaded : " + o.toString());
                customLoader.dismiss();
                arrayList.clear();
                // The payload's string form is parsed as JSON, and the Gson mapping to
                // AppOfferPojo decides which fields fill each DataBean.
                AppOfferPojo appOfferPojo = new Gson().fromJson(o.toString(), AppOfferPojo.class);
                arrayList.addAll(appOfferPojo.getData());

                // The filter also deletes installed entries from the list it is given, so the
                // object the adapter was built with already lacks them when notifyDataSetChanged
                // runs; the field then points at the new filtered copy.
                arrayList = getFinalDataArrayList(arrayList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(Object o) {
                customLoader.dismiss();
                // The list is cleared only on success, so a failure leaves whatever was shown
                // before.
                Log.d("getLevelApi", " onLoaded : " + o.toString());
            }
        }, false);
    }

    // Removes installed apps from the given list and returns the offers whose app is not installed
    public ArrayList<AppOfferPojo.DataBean> getFinalDataArrayList(ArrayList<AppOfferPojo.DataBean> arrayList) {

        ArrayList<AppOfferPojo.DataBean> finalList = new ArrayList<>();
        // The size is read again on each pass because entries are removed during the loop.
        for (int i = 0; i < arrayList.size(); i++) {
            if (appInstalledOrNot(arrayList.get(i).getPackageName())) {
                arrayList.remove(i);
                // Stepping i back makes the loop check the element that shifted into slot i: with
                // [A installed, B], A is removed at i=0, i becomes -1, the increment brings it
                // back to 0, and B is checked and added.
                i--;
            } else {
                finalList.add(arrayList.get(i));
            }
        }


        return finalList;
    }

    /**
     * Same lookup as the detail screen uses: a NameNotFoundException means not installed.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
