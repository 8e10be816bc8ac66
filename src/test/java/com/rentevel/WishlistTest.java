/*
 * Runs the app under Robolectric against a local HTTP server started at ConfigApi.SITE_URL and
 * checks the wishlist screen: its grid, its empty state, removal and its dialogs, and opening a
 * product's detail. Each test sets the login state and launches DashboardActivity, then pumps the
 * main looper with waitFor until the network answers. The server is stopped after every test so
 * that the next test can bind the same port.
 */
package com.rentevel;

import static host.Start.open;
import static host.Start.text;
import static host.Start.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevel.Activity.DashboardActivity;
import com.rentevel.Activity.ProductDetailActivity;
import com.sun.net.httpserver.HttpServer;

import host.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wishlist screen's jobs, run against the backend stand-in at ConfigApi.SITE_URL. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest {
    /**
     * Set only by tests that start the server; null means there is nothing to stop.
     */
    private HttpServer server;

    @After
    public void stopBackend() {
        if (server != null)
            server.stop(0);
    }

    /** Starts the stand-in, opens the wishlist of a logged-in user and waits for its cells. */
    private DashboardActivity openWishlist(String userId, int cells) throws Exception {
        server = Start.startBackend();
        // open returns once the progress bar is gone; this waits further until exactly the
        // expected number of cells exists, for example 3 for user 1.
        DashboardActivity activity = open(userId, true);
        waitFor(10, () -> list(activity).getChildCount() == cells);
        return activity;
    }

    private static RecyclerView list(DashboardActivity activity) {
        return activity.findViewById(R.id.listWish);
    }

    /**
     * Returns a View visibility constant (VISIBLE, INVISIBLE or GONE) as an int, for comparison
     * with those constants.
     */
    private static int noRecordFound(DashboardActivity activity) {
        return activity.findViewById(R.id.no_record_found).getVisibility();
    }

    private static List<CharSequence> dialogMessages() {
        List<CharSequence> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            if (!(dialog instanceof ProgressDialog))
                messages.add(shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
        return messages;
    }

    @Test
    public void listShowsEachItemInTwoColumns() throws Exception {
        DashboardActivity activity = openWishlist("1", 3);
        RecyclerView list = list(activity);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // A child index counts laid-out cells, so index 1 is the second cell shown.
        View cell = list.getChildAt(1);
        assertEquals("Denim Jeans 1499 1199", text(cell, R.id.name) + " " + text(cell, R.id.price) + " " + text(cell, R.id.sprice));
        ImageView image = cell.findViewById(R.id.image);
        // The drawable becomes a BitmapDrawable only after the loader delivers the fetched bitmap,
        // so the width check below tests the downloaded picture.
        waitFor(10, () -> image.getDrawable() instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals(View.GONE, noRecordFound(activity));
    }

    @Test
    public void listWithoutItemsShowsNoRecordFound() throws Exception {
        server = Start.startBackend();
        // User 3's wishlist is expected to come back empty, so the empty-state view must show.
        assertEquals(View.VISIBLE, noRecordFound(open("3", true)));
        // Logged out: the user id that is still stored must not be sent.
        assertEquals(View.VISIBLE, noRecordFound(open("1", false)));
    }

    @Test
    public void networkErrorHidesTheAnimation() throws Exception {
        // No server is started, so the request fails. open's wait does not fail on timeout, so
        // these asserts are the real check that the bar and the empty-state view both end GONE.
        DashboardActivity activity = open("1", true);
        assertEquals(View.GONE, DashboardActivity.animationView.getVisibility());
        assertEquals(View.GONE, noRecordFound(activity));
    }

    @Test
    public void removeTakesTheCellAwayAndLaterTapsStillHitTheirProduct() throws Exception {
        DashboardActivity activity = openWishlist("1", 3);
        RecyclerView list = list(activity);
        list.getChildAt(0).findViewById(R.id.small_label_remove_wishlist).performClick();
        waitFor(10, () -> list.getChildCount() == 2);
        assertEquals(List.of("Wishlist: Product removed from wishlist"), dialogMessages());
        // Product 13 is expected at index 1 only if the listener uses each cell's position after
        // the removal, not the position it had when bound.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13", next.getStringExtra("prod_id"));
    }

    @Test
    public void removingTheLastCellShowsNoRecordFound() throws Exception {
        DashboardActivity activity = openWishlist("2", 1);
        list(activity).getChildAt(0).findViewById(R.id.small_label_remove_wishlist).performClick();
        // Removing the only cell empties the list, and the empty-state view must take its place.
        waitFor(10, () -> noRecordFound(activity) == View.VISIBLE);
        assertEquals(0, list(activity).getChildCount());
    }

    @Test
    public void failedRemovalShowsItsMessageToALoggedInUserOnly() throws Exception {
        DashboardActivity activity = openWishlist("1", 3);
        View remove = list(activity).getChildAt(0).findViewById(R.id.small_label_remove_wishlist);
        Start.login("1", false);
        remove.performClick();
        // The condition never holds, so this is a fixed wait of 40 looper spans; no dialog may
        // appear for a logged-out user.
        waitFor(2, () -> false);
        assertEquals(List.of(), dialogMessages());
        // A double tap: the server removes the product once and refuses the second request.
        Start.login("1", true);
        remove.performClick();
        // Nothing pumps the looper between the two clicks, so both requests go out before either
        // answer arrives; two dialogs are awaited, and exactly one cell must go, leaving 2.
        remove.performClick();
        waitFor(10, () -> dialogMessages().size() == 2);
        assertTrue(dialogMessages().contains("Wishlist: Product is not in wishlist"));
        assertEquals(2, list(activity).getChildCount());
    }

    @Test
    public void tappingACellOpensThatProductsDetail() throws Exception {
        DashboardActivity activity = openWishlist("1", 3);
        list(activity).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records the intent and does not start the activity, so the test builds
        // the activity from it, and the activity then sends its own detail request.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        // contentEquals compares the TextView's CharSequence by content, which String.equals would
        // not do for a non-String CharSequence.
        waitFor(10, () -> "Denim Jeans".contentEquals(text(screen, R.id.name)));
        assertEquals("1499 1199", text(screen, R.id.price) + " " + text(screen, R.id.sprice));
    }
}
