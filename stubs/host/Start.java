package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.ShopBackend;

import com.rentevel.Activity.DashboardActivity;
import com.rentevel.R;
import com.rentevel.Utils.ConfigApi;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Host stand-in: starts the backend stand-in at ConfigApi.SITE_URL, launches the app under
 * Robolectric logged in as the user given by -Dlogin (if any) and prints what the wishlist shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Starts the backend stand-in at the port that ConfigApi.SITE_URL names. */
    public static HttpServer startBackend() throws Exception {
        return ShopBackend.start(URI.create(ConfigApi.SITE_URL).getPort());
    }

    /** Leaves the login state where a login screen leaves it. */
    public static void login(String userId, boolean loggedIn) {
        RuntimeEnvironment.getApplication().getSharedPreferences("rentevel", Context.MODE_PRIVATE)
                .edit().putBoolean("is_logged_in", loggedIn).putString("user_id", userId).commit();
    }

    /** Launches the app with that login state and waits until the wishlist has its answer. */
    public static DashboardActivity open(String userId, boolean loggedIn) throws InterruptedException {
        login(userId, loggedIn);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(10, () -> DashboardActivity.animationView.getVisibility() == View.GONE);
        return activity;
    }

    /** Runs the main looper, in short spans with short sleeps between, until done or the seconds pass. */
    public static void waitFor(int seconds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < seconds * 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void run() throws Exception {
        HttpServer server = startBackend();
        DashboardActivity activity = open(System.getProperty("login"), System.getProperty("login") != null);
        ViewGroup list = activity.findViewById(R.id.listWish);
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println(text(list.getChildAt(i), R.id.name) + " | " + text(list.getChildAt(i), R.id.price)
                    + " | " + text(list.getChildAt(i), R.id.sprice));
        if (activity.findViewById(R.id.no_record_found).getVisibility() == View.VISIBLE)
            System.out.println(text(activity.getWindow().getDecorView(), R.id.no_record_found));
        server.stop(0);
    }

    public static CharSequence text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText();
    }
}
