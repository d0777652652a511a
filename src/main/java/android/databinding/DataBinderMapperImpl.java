/*
 * Maps layout resource ids and view tags to binding objects for 29 layouts. getDataBinder takes a
 * layout id and a root view, checks that the view's tag names that same layout, and builds the
 * matching binding class around the view. getLayoutId works the other way, from a tag string to a
 * layout id. Both methods cover the same 29 layouts, so a tag that getLayoutId resolves is
 * accepted by getDataBinder when paired with the returned id and a view carrying that tag.
 * convertBrIdToString looks up small integer ids in a static two-entry name table, which is the
 * only state the class keeps.
 */
package android.databinding;

import android.view.View;

import com.example.dailygiveaway.dailygiveaway.databinding.ActivityAppDetailBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityAppListBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityDailyCheckInBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityDailygiveawayHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityGiveawayWinnerBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaActivityBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLifafaUserListBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLoginBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityLuckyCardBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityMainBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityNotificationBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityParticipateBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityParticipateHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityPaymentAmountBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityPaymentBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityRedeemHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.ActivityTransactionHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.AppOfferListingBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FbBannerNativeViewBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentBonusBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentDailyGivewayBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentHistoryBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentHomeBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentParticipantBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.FragmentProfileBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.LifafaUserListLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.LiffafaListingLayoutBinding;
import com.example.dailygiveaway.dailygiveaway.databinding.NotificationListingLayoutBinding;
import com.lf.giveaway.daily.app.R;

/**
 * The class is package-private, so only code in the android.databinding package can name it
 * directly. It is reached through the DataBinderMapper methods it overrides.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The class has no instance fields, so the constructor does nothing and any instance behaves
   * like any other.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Turns a single root view into its binding, with three possible outcomes. If layoutId is listed
   * and the tag matches, it returns a new binding. If the layout is listed but the tag is null or
   * different, it throws. If layoutId is not listed at all, it returns null. For example,
   * R.layout.activity_main with a view tagged "layout/activity_main_0" yields an
   * ActivityMainBinding, while the same id with the tag "layout/activity_main_1" throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every case either returns or throws, so no case falls through into the next. Only an
    // unlisted layoutId leaves the switch.
    switch(layoutId) {
      case  R.layout.activity_transaction_history: {
        // The tag is read once into a local variable, so the null check and the text comparison
        // test the same value.
        final Object tag = view.getTag();
        // A null tag is rejected before equals is called on it, which would otherwise throw a
        // NullPointerException. The caller gets a RuntimeException with a readable message
        // instead.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The tag must equal this exact text. A tag naming a different layout, or one with another
        // suffix such as "_1", skips the return and reaches the exception below.
        if(tag.equals("layout/activity_transaction_history_0")) {
          // The binding wraps the given view and component. Nothing is cached, so each call
          // creates a new binding object.
          return new ActivityTransactionHistoryBinding(bindingComponent, view);
        }
        // This is reached when the view carries a tag for another layout, meaning the layoutId and
        // the view passed in do not belong together. The message includes the tag that was
        // received, so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tag);
      }
      case  R.layout.app_offer_listing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/app_offer_listing_0")) {
          return new AppOfferListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_offer_listing is invalid. Received: " + tag);
      }
      case  R.layout.fb_banner_native_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fb_banner_native_view_0")) {
          return new FbBannerNativeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fb_banner_native_view is invalid. Received: " + tag);
      }
      case  R.layout.notification_listing_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/notification_listing_layout_0")) {
          return new NotificationListingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_listing_layout is invalid. Received: " + tag);
      }
      case  R.layout.activity_app_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_app_detail_0")) {
          return new ActivityAppDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_detail is invalid. Received: " + tag);
      }
      case  R.layout.activity_app_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_app_list_0")) {
          return new ActivityAppListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_daily_check_in: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_daily_check_in_0")) {
          return new ActivityDailyCheckInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_check_in is invalid. Received: " + tag);
      }
      case  R.layout.activity_dailygiveaway_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_dailygiveaway_history_0")) {
          return new ActivityDailygiveawayHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dailygiveaway_history is invalid. Received: " + tag);
      }
      case  R.layout.activity_giveaway_winner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_giveaway_winner_0")) {
          return new ActivityGiveawayWinnerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_giveaway_winner is invalid. Received: " + tag);
      }
      case  R.layout.activity_lifafa_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_lifafa_activity_0")) {
          return new ActivityLifafaActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifafa_activity is invalid. Received: " + tag);
      }
      case  R.layout.activity_lifafa_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_lifafa_history_0")) {
          return new ActivityLifafaHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifafa_history is invalid. Received: " + tag);
      }
      case  R.layout.activity_lifafa_user_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_lifafa_user_list_0")) {
          return new ActivityLifafaUserListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lifafa_user_list is invalid. Received: " + tag);
      }
      case  R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_login_0")) {
          return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  R.layout.activity_lucky_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_lucky_card_0")) {
          return new ActivityLuckyCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_card is invalid. Received: " + tag);
      }
      case  R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_main_0")) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  R.layout.activity_notification: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_notification_0")) {
          return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  R.layout.activity_participate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_participate_0")) {
          return new ActivityParticipateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_participate is invalid. Received: " + tag);
      }
      case  R.layout.activity_participate_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_participate_history_0")) {
          return new ActivityParticipateHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_participate_history is invalid. Received: " + tag);
      }
      case  R.layout.activity_payment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_payment_0")) {
          return new ActivityPaymentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  R.layout.activity_payment_amount: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_payment_amount_0")) {
          return new ActivityPaymentAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_amount is invalid. Received: " + tag);
      }
      case  R.layout.activity_redeem_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_redeem_history_0")) {
          return new ActivityRedeemHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_history is invalid. Received: " + tag);
      }
      case  R.layout.fragment_bonus: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_bonus_0")) {
          return new FragmentBonusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bonus is invalid. Received: " + tag);
      }
      // The tag text in each case must stay identical to the one listed for the same layout in
      // getLayoutId. Otherwise a tag that getLayoutId resolves would be refused here.
      case  R.layout.fragment_daily_giveway: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_daily_giveway_0")) {
          return new FragmentDailyGivewayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_giveway is invalid. Received: " + tag);
      }
      case  R.layout.fragment_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_history_0")) {
          return new FragmentHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  R.layout.fragment_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_home_0")) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_participant: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_participant_0")) {
          return new FragmentParticipantBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_participant is invalid. Received: " + tag);
      }
      case  R.layout.fragment_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_profile_0")) {
          return new FragmentProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  R.layout.lifafa_user_list_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/lifafa_user_list_layout_0")) {
          return new LifafaUserListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lifafa_user_list_layout is invalid. Received: " + tag);
      }
      // This is the last listed layout. Any layoutId not matched above reaches the null return
      // below, including 0 from a failed getLayoutId lookup, since Android resource ids are never
      // 0.
      case  R.layout.liffafa_listing_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/liffafa_listing_layout_0")) {
          return new LiffafaListingLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for liffafa_listing_layout is invalid. Received: " + tag);
      }
    }
    // Null tells the caller this mapper has no binding for the layout. The exceptions above mean
    // something different: the layout is known but the view's tag does not match it.
    return null;
  }

  /**
   * This overload takes an array of root views instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns null for every input, so none of the layouts in this mapper is bound from an array
    // of roots. Callers that pass an array always get null back.
    return null;
  }

  /**
   * Reverse lookup from a tag to its layout id. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home, which can then be passed to getDataBinder together with the view
   * carrying that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is first mapped to the
    // not-found value 0.
    if (tag == null) {
      return 0;
    }
    // A String switch compares with equals, so only exact tag texts match. The order of the cases
    // has no effect on the result.
    switch(tag) {
      case "layout/notification_listing_layout_0":
        return  R.layout.notification_listing_layout;
      case "layout/activity_participate_0":
        return  R.layout.activity_participate;
      case "layout/activity_lifafa_history_0":
        return  R.layout.activity_lifafa_history;
      case "layout/fragment_home_0":
        return  R.layout.fragment_home;
      case "layout/activity_main_0":
        return  R.layout.activity_main;
      case "layout/fb_banner_native_view_0":
        return  R.layout.fb_banner_native_view;
      case "layout/activity_app_detail_0":
        return  R.layout.activity_app_detail;
      case "layout/fragment_history_0":
        return  R.layout.fragment_history;
      case "layout/liffafa_listing_layout_0":
        return  R.layout.liffafa_listing_layout;
      case "layout/fragment_profile_0":
        return  R.layout.fragment_profile;
      case "layout/fragment_daily_giveway_0":
        return  R.layout.fragment_daily_giveway;
      case "layout/activity_login_0":
        return  R.layout.activity_login;
      case "layout/activity_lucky_card_0":
        return  R.layout.activity_lucky_card;
      case "layout/activity_payment_0":
        return  R.layout.activity_payment;
      case "layout/activity_dailygiveaway_history_0":
        return  R.layout.activity_dailygiveaway_history;
      case "layout/activity_transaction_history_0":
        return  R.layout.activity_transaction_history;
      case "layout/activity_redeem_history_0":
        return  R.layout.activity_redeem_history;
      case "layout/activity_participate_history_0":
        return  R.layout.activity_participate_history;
      case "layout/activity_giveaway_winner_0":
        return  R.layout.activity_giveaway_winner;
      case "layout/fragment_bonus_0":
        return  R.layout.fragment_bonus;
      case "layout/activity_app_list_0":
        return  R.layout.activity_app_list;
      case "layout/activity_lifafa_user_list_0":
        return  R.layout.activity_lifafa_user_list;
      case "layout/activity_payment_amount_0":
        return  R.layout.activity_payment_amount;
      case "layout/app_offer_listing_0":
        return  R.layout.app_offer_listing;
      case "layout/activity_notification_0":
        return  R.layout.activity_notification;
      case "layout/activity_lifafa_activity_0":
        return  R.layout.activity_lifafa_activity;
      case "layout/fragment_participant_0":
        return  R.layout.fragment_participant;
      case "layout/activity_daily_check_in_0":
        return  R.layout.activity_daily_check_in;
      case "layout/lifafa_user_list_layout_0":
        return  R.layout.lifafa_user_list_layout;
      // Any other text ends up here, such as "layout/fragment_home_1" or a tag without the
      // "layout/" prefix.
      default:
        break;
    }
    // 0 is the not-found result. Android resource ids are never 0, so this value cannot be
    // confused with a real layout. Passing it on to getDataBinder gives null.
    return 0;
  }

  /**
   * Converts an integer id to a name by using it as an index into InnerBrLookup.sKeys. With the
   * current table, 0 gives "_all" and 1 gives "Activity".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so negative ids and ids past the end (such as 2 with the current
    // two entries) return null instead of throwing ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // Null here means the id has no entry in the table. It is not a valid name that a caller
    // should display or compare.
    return null;
  }

  /**
   * The nested class holds the name table as a single static array shared by every mapper
   * instance.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in this array is its id. Adding entries before existing ones, or
     * reordering them, changes which name convertBrIdToString returns for a given number.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"Activity"
      };
  }
}
