/*
 * Robolectric tests that walk the app's screens in-process. Each test builds an activity from an
 * intent, reads what its lists or pager show, clicks views, and checks the intent the activity
 * would start next instead of launching it. Helpers turn a RecyclerView into its shown texts,
 * click a view or list child and fetch the next started activity, and read the ViewPager page
 * under the scroll offset.
 */
package com.am.statuslatest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusLatestTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Binds a fresh view holder for every adapter position instead of reading on-screen children,
     * so off-screen items count too; each item layout must have txttitlemain.
     */
    private static ArrayList<String> cards(Activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerviewTab);
        ArrayList<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            texts.add(((TextView) holder.itemView.findViewById(R.id.txttitlemain)).getText().toString());
        }
        return texts;
    }

    private static Intent click(Activity activity, int id, int position) {
        // Idling the main looper first lets pending layout and posted work finish, so list
        // children exist before the click.
        shadowOf(getMainLooper()).idle();
        // For a list, the child at position is clicked; for any other view, position is ignored
        // and the view itself is clicked.
        View view = activity.findViewById(id);
        (view instanceof ViewGroup ? ((ViewGroup) view).getChildAt(position) : view).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Opens StatusSubCategory for category id 3 in the english_status table; catTitle may be null
     * to test the fallback title.
     */
    private Activity subCategory(String catTitle) {
        return Robolectric.buildActivity(StatusSubCategory.class, new Intent(context, StatusSubCategory.class)
                .putExtra("catId", 3).putExtra("tableName", "english_status").putExtra("catTitle", catTitle)).setup().get();
    }

    @Test
    public void start() throws InterruptedException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(StatusSplash.class, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
        Intent next = null;
        // Polls for up to about ten seconds (100 rounds of 100 ms), idling the looper each round,
        // because the next activity may be started from delayed main-thread work.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(StatusMenu.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pickLanguageThenCategory() {
        Activity menu = Robolectric.buildActivity(StatusMenu.class).setup().get();
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.languages)), cards(menu));
        // Clicks position 1 in the language list; the resulting intent carries that index to
        // StatusCategory.
        Intent hindi = click(menu, R.id.recyclerviewTab, 1);
        assertEquals(StatusCategory.class.getName(), hindi.getComponent().getClassName());
        Activity category = Robolectric.buildActivity(StatusCategory.class, hindi).setup().get();
        assertEquals(Arrays.asList("Love", "Friendship", "Motivation"), cards(category));
        Intent sub = click(category, R.id.recyclerviewTab, 1);
        assertEquals(StatusSubCategory.class.getName(), sub.getComponent().getClassName());
        // The second category row has id 2, so the extra carries the database id, not the row
        // index 1.
        assertEquals(2, sub.getIntExtra("catId", 0));
        assertEquals("hindi_status", sub.getStringExtra("tableName"));
        assertEquals("Friendship", sub.getStringExtra("catTitle"));
    }

    @Test
    public void readCategoryStatuses() {
        Activity activity = subCategory("Motivation");
        ArrayList<String> statuses = new ArrayList<>(Arrays.asList("Dream big, work hard, stay humble.",
                "Every day is a new beginning.", "Success is the sum of small efforts repeated day in and day out."));
        assertEquals(statuses, cards(activity));
        assertEquals("Motivation", activity.getTitle());
        // In noTitleNoNetworkAndBack, clearing the active network makes this banner GONE instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        Intent page = click(activity, R.id.recyclerviewTab, 1);
        assertEquals(StatusMainPage.class.getName(), page.getComponent().getClassName());
        assertEquals(statuses, page.getStringArrayListExtra("statusList"));
        assertEquals(1, page.getIntExtra("position", 0));
        assertEquals("Motivation", page.getStringExtra("catTitle"));
        // Clicking the home menu item is expected to finish the activity, just like Back.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noTitleNoNetworkAndBack() {
        // The active network is removed before the activity is built, so its creation sees no
        // connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity activity = subCategory(null);
        assertEquals(context.getString(R.string.header_title), activity.getTitle());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page whose left edge equals the pager's scroll offset is the one fully on
            // screen; its status text and indicator are returned joined by a space.
            if (page.getLeft() == pager.getScrollX())
                return ((TextView) page.findViewById(R.id.txtstatus)).getText() + " " + ((TextView) page.findViewById(R.id.txtindicator)).getText();
        }
        return null;
    }

    private static String share(Activity activity) {
        // The started intent is the chooser; the ACTION_SEND intent is nested inside it under
        // EXTRA_INTENT.
        Intent send = click(activity, R.id.share, 0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void pageAndShare() {
        Activity activity = Robolectric.buildActivity(StatusMainPage.class, new Intent(context, StatusMainPage.class)
                .putExtra("statusList", new ArrayList<>(Arrays.asList("one", "two", "three"))).putExtra("position", 1)).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewPager);
        assertEquals("two", share(activity));
        // Position 1 of three shows as 2/3, so the indicator counts from 1.
        assertEquals("two 2/3", shown(pager));
        // false skips the scroll animation, so the new page is in place at once.
        pager.setCurrentItem(2, false);
        assertEquals("three", share(activity));
        assertEquals("three 3/3", shown(pager));
    }
}
