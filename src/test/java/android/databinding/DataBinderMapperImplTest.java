/*
 * Checks the generated DataBinderMapperImpl against every layout that has a binding. For each one,
 * inflating through DataBindingUtil must give a class named after the camel-cased resource name
 * plus "Binding". The tag "layout/<name>_0" must map back to the layout id. getDataBinder must
 * reject a mismatched tag with IllegalArgumentException and a missing tag with some other
 * RuntimeException. Unknown or null tags map to 0, and a layout without binding, custom_tab,
 * yields null.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.example.dailygiveaway.dailygiveaway.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * The layouts expected to have generated bindings; custom_tab is left out because it serves
     * below as the case that yields no binder.
     */
    private static final int[] LAYOUTS = {
            R.layout.activity_app_detail, R.layout.activity_app_list, R.layout.activity_daily_check_in,
            R.layout.activity_dailygiveaway_history, R.layout.activity_giveaway_winner,
            R.layout.activity_lifafa_activity, R.layout.activity_lifafa_history, R.layout.activity_lifafa_user_list,
            R.layout.activity_login, R.layout.activity_lucky_card, R.layout.activity_main,
            R.layout.activity_notification, R.layout.activity_participate, R.layout.activity_participate_history,
            R.layout.activity_payment, R.layout.activity_payment_amount, R.layout.activity_redeem_history,
            R.layout.activity_transaction_history, R.layout.app_offer_listing, R.layout.fb_banner_native_view,
            R.layout.fragment_bonus, R.layout.fragment_daily_giveway, R.layout.fragment_history,
            R.layout.fragment_home, R.layout.fragment_participant, R.layout.fragment_profile,
            R.layout.lifafa_user_list_layout, R.layout.liffafa_listing_layout, R.layout.notification_listing_layout,
    };

    /**
     * Inflation goes through a context themed with Theme.AppCompat.Light.NoActionBar so that theme
     * attributes referenced by the layouts resolve.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyListedLayoutBindsToItsClassAndTagsAreChecked() {
        for (int layout : LAYOUTS) {
            // The entry name is passed as the message of each assertion, so a failure names the
            // layout that broke.
            String name = resources.getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            // For example, activity_app_detail camel-cases to ActivityAppDetail, so the binding
            // class must be ActivityAppDetailBinding.
            assertEquals(name, camelCase(name) + "Binding", binding.getClass().getSimpleName());
            assertEquals(name, layout, mapper.getLayoutId("layout/" + name + "_0"));

            // A plain inflate gives a view that no binding has claimed, so its tag can be
            // overwritten freely for the two negative cases.
            View wrongTag = inflater.inflate(layout, null, false);
            // The suffix _1 names a variant the mapper doesn't know for this layout, which must
            // raise IllegalArgumentException.
            wrongTag.setTag("layout/" + name + "_1");
            assertThrows(name, IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, layout));
            // Clearing the tag takes the other error path: a RuntimeException is still thrown, but
            // the next assertion requires it not to be an IllegalArgumentException.
            wrongTag.setTag(null);
            RuntimeException noTag = assertThrows(RuntimeException.class,
                    () -> mapper.getDataBinder(null, wrongTag, layout));
            assertFalse(name, noTag instanceof IllegalArgumentException);
        }
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // A layout with no binding gets null back rather than an exception, even though its view
        // carries no binding tag.
        assertNull(mapper.getDataBinder(null, inflater.inflate(R.layout.custom_tab, null, false), R.layout.custom_tab));
    }

    /**
     * Splits on underscores and upper-cases the first character of each part, so "fragment_home"
     * becomes "FragmentHome"; an empty part from two adjacent underscores would throw at
     * charAt(0).
     */
    private static String camelCase(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
