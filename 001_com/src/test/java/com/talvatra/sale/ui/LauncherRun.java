/*
 * Runs the app's login screen against a local back-office server and prints each visible text
 * view, so what the user would see can be read off the console. Login and the print come first.
 * Only when the login property holds a slash does it fill in the credentials, click login, and
 * wait for either the next screen or a message. It then prints whichever screen resulted.
 */
package com.talvatra.sale.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backoffice.Server;

/**
 * Not a test: starts the back-office stand-in and the launcher under Robolectric and prints what the screen
 * shows; with -Dlogin=USER/PASSWORD it logs in and prints the next screen (or the server's message).
 * Run: mvn -B -q -o test -pl 001_com -am -Dtest=LauncherRun -Dsurefire.failIfNoSpecifiedTests=false -Dlogin=1001/1234
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherRun {

    @Test
    public void run() throws Exception {
        // With the default port 0 the server picks its own port, and server.port() reports the one
        // it actually bound.
        Server server = (Server) Server.start(Integer.getInteger("port", 0));
        // Must be set before any activity is built, so that every request from the app goes to
        // this server.
        Constants.BASE_URL = "http://127.0.0.1:" + server.port() + "/PDAService/";
        System.out.println("back-office stand-in at " + Constants.BASE_URL);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        String credentials = System.getProperty("login", "");
        // A value without a slash means there are no credentials: only the login screen is
        // printed.
        if (!credentials.contains("/")) return;
        // The limit of 2 keeps any later slashes in the password, so "1001/a/b" gives user "1001"
        // and password "a/b".
        String[] up = credentials.split("/", 2);
        ((EditText) login.findViewById(R.id.et_userno)).setText(up[0]);
        ((EditText) login.findViewById(R.id.et_password)).setText(up[1]);
        login.findViewById(R.id.btn_login).performClick();
        TextView message = (TextView) login.findViewById(R.id.tv_message);
        // Its boolean result is ignored; after the 10 seconds the code below still prints whatever
        // is showing.
        LoginActivityTest.waitFor(10000, () -> shadowOf(login).peekNextStartedActivity() != null || message.length() > 0);
        Intent next = shadowOf(login).getNextStartedActivity();
        // No started activity means the login was refused or the wait timed out, so the login
        // screen is printed again with any message it now shows.
        if (next == null) {
            print(login);
        } else {
            print(Robolectric.buildActivity(MainActivity.class, next).setup().get());
        }
    }

    /**
     * Prints a header naming the activity, then walks its whole view tree from the decor view.
     */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Applies the view's transformation method, so a password field prints masked as it
            // appears on screen.
            CharSequence shown = tv.getTransformationMethod() == null ? tv.getText() : tv.getTransformationMethod().getTransformation(tv.getText(), tv);
            // Empty text falls back to the hint in parentheses; with neither, the view prints
            // nothing.
            String text = shown.length() > 0 ? shown.toString() : tv.getHint() != null ? "(" + tv.getHint() + ")" : "";
            if (text.length() > 0) System.out.println("[" + view.getClass().getSimpleName() + "] " + text);
        }
        // Recurses into the children in child order, so the output follows the layout top to
        // bottom.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
