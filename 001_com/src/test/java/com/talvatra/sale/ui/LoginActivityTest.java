/*
 * Drives the login screen with typed credentials against the back office reached by AppTestBase.
 * It checks three outcomes: a seeded user reaching MainActivity, a wrong password leaving the
 * server's message, and an empty field refused without a request. The static waitFor here is also
 * used by LauncherRun. It polls the main looper because replies arrive on another thread.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;


public class LoginActivityTest extends AppTestBase {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Builds a fresh login screen for each test, so no text or started intent carries over.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields before the click, because the click reads them at that moment.
     */
    private void logIn(String userno, String password) {
        ((EditText) activity.findViewById(R.id.et_userno)).setText(userno);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    private String message() {
        return ((TextView) activity.findViewById(R.id.tv_message)).getText().toString();
    }

    /** Runs the main looper until cond holds (the reply comes back on an OkHttp thread) or millis pass. */
    static boolean waitFor(int millis, BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < millis / 20; i++) {
            // Runs the tasks the network callback posted to the main thread; without it the
            // condition would never see the UI change.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void seededUserReachesMainScreen() throws Exception {
        logIn("1001", "1234");
        assertTrue(waitFor(10000, () -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Alice", BaseApplication.getInstance().getUser_2().getFName());
        // A successful login leaves the first-load flag set.
        assertTrue(Constants.spClass.SP_FIRST_LOAD);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The bill panel is visible on the main screen built from the intent the login started.
        assertTrue(main.get().findViewById(R.id.id_ll_bill).isShown());
        // Unbinds its event handler, so the first sync it started reports to no screen of a later test.
        main.pause().stop().destroy();
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() throws Exception {
        logIn("1001", "9999");
        assertTrue(waitFor(10000, () -> message().length() > 0));
        // The server's refusal text is shown word for word.
        assertEquals("用户名不存在或密码有误！", message());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldSendsNothing() throws Exception {
        logIn("1001", "");
        String refused = activity.getString(R.string.login_empty);
        // The empty-field refusal is shown at once, before any waiting.
        assertEquals(refused, message());
        // A request would come back as the server's own refusal text.
        waitFor(1000, () -> !refused.equals(message()));
        assertEquals(refused, message());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
