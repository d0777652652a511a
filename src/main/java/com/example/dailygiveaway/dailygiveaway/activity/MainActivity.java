/*
 * Runs the app's main screen: a ViewPager filled by ViewPagerAdapter is linked to a TabLayout
 * whose four tabs get custom icon-and-label views, and a button opens NotificationActivity. On
 * creation it tags the push-notification user with the stored user_id and copies the Facebook ad
 * placement IDs from resources into StoreUserData. It also starts two AddShow calls whose
 * responses save the coin balance and the server settings. StoreUserData is the shared state:
 * other screens read the ad IDs from it, and the update check at the end of onCreate compares the
 * APP_VERSION saved there with the installed versionCode.
 */
package com.example.dailygiveaway.dailygiveaway.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.models.TotalCoinsItem;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dailygiveaway.dailygiveaway.R;
import com.example.dailygiveaway.dailygiveaway.adapter.ViewPagerAdapter;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityMainBinding;
import com.example.dailygiveaway.dailygiveaway.pojo.SettingPojo;
import com.example.dailygiveaway.dailygiveaway.utils.Constant;
import com.example.dailygiveaway.dailygiveaway.utils.StoreUserData;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding mainBinding;
    ViewPagerAdapter adapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Key-value store under Constant keys; values written here are read back by the update check
     * below and by the participate screens.
     */
    StoreUserData storeUserData;
    CustomLoader customLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        storeUserData = new StoreUserData(this);

        // Attaches whatever StoreUserData holds under user_id as a OneSignal tag for this device.
        OneSignal.sendTag("user_id",storeUserData.getString("user_id"));

        customLoader = new CustomLoader(MainActivity.this, false);

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so customTab must run after it to
        // find tabs 0 to 3.
        tabLayout.setupWithViewPager(viewPager);
        customTab();
        callbalanceapi();
        getSettingApi();


        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabOrange));

        // The placement IDs are stored here so ParticipateActivity and ParticipateHistoryActivity
        // can read them by Constant key; those screens depend on this having run first.
        storeUserData.setString(Constant.FB_NATIVE_BANNER_ID,getResources().getString(R.string.facebook_native_banner));
        storeUserData.setString(Constant.FB_FULLSCREEN_ID,getResources().getString(R.string.facebook_fullscreen));
        storeUserData.setString(Constant.FB_BANNER_ID,getResources().getString(R.string.facebook_banner));
        storeUserData.setString(Constant.FB_NATIVE_AD_ID,getResources().getString(R.string.facebook_native));


        //clicks


        mainBinding.notificationIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, NotificationActivity.class));
            }
        });


        // Switches a tab's label and icon tint between tintcolor when selected and gray when not.
        // getCustomView returns the view set in customTab, so this relies on customTab having run
        // for every tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView txtname = view.findViewById(R.id.txb_name);
                txtname.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.tintcolor));
                ImageView imageview = view.findViewById(R.id.tab_icon);
                imageview.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.tintcolor), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView txtname = view.findViewById(R.id.txb_name);
                txtname.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.gray));
                ImageView imageview = view.findViewById(R.id.tab_icon);
                imageview.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.gray), PorterDuff.Mode.SRC_IN);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



        // Reads this package's installed versionCode for comparison with the server version.
        PackageInfo pInfo = null;
        try {
            pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int currentVersionCode = pInfo.versionCode;

        // APP_VERSION is the number getSettingApi's onLoaded parses and stores; the check uses
        // whatever value StoreUserData holds when onCreate reaches this line.
        int version = storeUserData.getInt(Constant.APP_VERSION);

        // Only a strictly greater server version prompts, e.g. stored 12 against installed 11
        // shows the dialog, while 11 against 11 does not. The dialog can't be dismissed by back or
        // an outside touch: Cancle closes every activity in the task through finishAffinity, and
        // UPDATE NOW opens APP_LINK with an ACTION_VIEW intent.
        if(version>currentVersionCode){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Update Available");
            builder.setMessage(storeUserData.getString(Constant.UPDATE_DESCRIPTION));
            builder.setCancelable(false);
            builder.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finishAffinity();
                }
            });
            builder.setPositiveButton("UPDATE NOW", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUserData.getString(Constant.APP_LINK))));
                }
            });
            builder.create().show();
        }

    }



    /**
     * Gives each of the first four tabs an inflated custom_tab view with its own icon and label.
     * Tab 0 starts in tintcolor and the rest in gray, matching the colors the selection listener
     * applies. getTabAt(0) to getTabAt(3) require the adapter to supply at least four pages.
     */
    private void customTab() {
        //Tab Icon and Tab Names
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
        ImageView tab_icon = linearLayout.findViewById(R.id.tab_icon);
        TextView txb_name = linearLayout.findViewById(R.id.txb_name);
        tab_icon.setImageResource(R.drawable.home);
        txb_name.setText("Home");
        txb_name.setTextColor(getResources().getColor(R.color.tintcolor));
        tabLayout.getTabAt(0).setCustomView(linearLayout);


        LinearLayout linearLayout2 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
        ImageView tab_icon2 = linearLayout2.findViewById(R.id.tab_icon);
        TextView txb_name2 = linearLayout2.findViewById(R.id.txb_name);
        tab_icon2.setImageResource(R.drawable.tab_daily2);
        txb_name2.setText("Lifafa");
        txb_name2.setTextColor(getResources().getColor(R.color.gray));
        tabLayout.getTabAt(1).setCustomView(linearLayout2);


        LinearLayout linearLayout3 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
        ImageView tab_icon3 = linearLayout3.findViewById(R.id.tab_icon);
        TextView txb_name3 = linearLayout3.findViewById(R.id.txb_name);
        tab_icon3.setImageResource(R.drawable.bonus);
        txb_name3.setText("Bonus");
        txb_name3.setTextColor(getResources().getColor(R.color.gray));
        tabLayout.getTabAt(2).setCustomView(linearLayout3);


        LinearLayout linearLayout4 = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, null);
        ImageView tab_icon4 = linearLayout4.findViewById(R.id.tab_icon);
        TextView txb_name4 = linearLayout4.findViewById(R.id.txb_name);
        tab_icon4.setImageResource(R.drawable.user2);
        txb_name4.setText("Profile");
        txb_name4.setTextColor(getResources().getColor(R.color.gray));
        tabLayout.getTabAt(3).setCustomView(linearLayout4);

    }

    /**
     * Requests the coin total with an empty parameter map and saves it as a string under
     * USER_BALANCE. The result is cast to TotalCoinsItem, so code 10004 must yield that type.
     * Failures are ignored, which leaves any earlier balance in place.
     */
    private void callbalanceapi() {

        HashMap<String,String> params = new HashMap<>();

        new AddShow().handleCall(MainActivity.this, 10004, params, new ErrorListner() {


            @Override
            public void onLoaded(Object obj) {

                TotalCoinsItem totalCoinsItem = (TotalCoinsItem) obj;
                storeUserData.setString(Constant.USER_BALANCE, String.valueOf(totalCoinsItem.getData()));

            }

            @Override
            public void onFailed(Object message) {
            }
        }, true);
    }

    /**
     * Fetches server settings behind a loader that is dismissed on both success and failure. The
     * response text is parsed with Gson into SettingPojo. The Telegram link, update version,
     * update message, update link and how-it-works text are saved to StoreUserData, while the date
     * goes into the static Constant.DATE field.
     */
    private void getSettingApi() {

        customLoader.show();

        HashMap<String,String> params = new HashMap<>();

        new AddShow().handleCall(MainActivity.this, 10018, params, new ErrorListner() {

            @Override
            public void onLoaded(Object obj) {

                customLoader.dismiss();
                SettingPojo  settingPojo = new Gson().fromJson(obj.toString(),SettingPojo.class);
                storeUserData.setString(Constant.TELEGRAM_LINK,settingPojo.getData().getTelegram());
                // Integer.parseInt throws NumberFormatException unless the version is a plain
                // integer string such as "12".
                storeUserData.setInt(Constant.APP_VERSION, Integer.parseInt(settingPojo.getData().getUpdate().getVersion()));
                storeUserData.setString(Constant.UPDATE_DESCRIPTION, settingPojo.getData().getUpdate().getMessage());
                storeUserData.setString(Constant.APP_LINK, settingPojo.getData().getUpdate().getLink());
                Constant.DATE= settingPojo.getData().getDate();
                storeUserData.setString(Constant.HOW_IT_WORK, settingPojo.getData().getHow_it_work());
            }

            @Override
            public void onFailed(Object message) {
                customLoader.dismiss();
                Log.d("getLevelApi"," onLoaded : "+ message.toString());

            }
        }, false);

    }


}
