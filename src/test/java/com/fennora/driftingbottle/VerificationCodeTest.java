/*
 * Tests sign-in by verification code, with DBCodeUtils sending its code requests to a
 * StandInServer started for each test. Each test opens DBVerificationCodeActivity with a "phone"
 * extra; the request runs off the main thread. The tests therefore poll with waitUntil until the
 * server has a code for the phone, a screen has been started, or a toast has appeared. getSentCode
 * returns the code the server handed out, which lets a test type the right code or a wrong one.
 * Further tests cover a number that signs in with no code and requests that fail.
 */
package com.fennora.driftingbottle;

import static com.fennora.driftingbottle.NetworkStartupTest.deadAddress;
import static com.fennora.driftingbottle.NetworkStartupTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import com.fennora.driftingbottle.db_activity.DBImproveInformationActivity;
import com.fennora.driftingbottle.db_activity.DBMainActivity;
import com.fennora.driftingbottle.db_activity.DBVerificationCodeActivity;
import com.fennora.driftingbottle.db_utils.DBCodeUtils;
import com.fennora.driftingbottle.standin.StandInServer;
import com.tuo.customview.VerificationCodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in by verification code through the stand-in code server.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationCodeTest {
    /**
     * Not the number that signs in at once, so opening the screen really requests a code and the
     * server records one for it.
     */
    private static final String PHONE = "13812345678";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // The trailing slash is stripped, as DBCodeUtils expects the address without it.
        DBCodeUtils.baseServerAddress = server.getBaseUrl().replaceAll("/$", "");
        // The listener is static and would otherwise carry over from the previous test.
        DBCodeUtils.setOnCallBackListener(null);
        // A device has an ANDROID_ID, which the code request sends; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5d3c1e2f4a6b7c80");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void testNumberSignsInAtOnce() {
        DBVerificationCodeActivity page = open("13000000000");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DBMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("login_state", Context.MODE_PRIVATE)
                .getBoolean("isLogin", false));
        assertTrue(page.isFinishing());
    }

    @Test
    public void typedCodeOpensProfileCompletion() {
        DBVerificationCodeActivity page = open(PHONE);
        // Waits until the request has reached the server, so that getSentCode on the next line is
        // not null.
        waitUntil(() -> server.getSentCode(PHONE) != null);
        type(page, server.getSentCode(PHONE));
        // Checking the code is also asynchronous, so the test waits for a started screen before
        // reading it.
        waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(DBImproveInformationActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is handed on to profile completion as the "phone" extra.
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    @Test
    public void wrongCodeKeepsTheScreenAndSaysWhy() {
        DBVerificationCodeActivity page = open(PHONE);
        // Waiting for the sent toast also guarantees the server has produced the code read on the
        // next line.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.getSentCode(PHONE);
        // Swaps the first digit between 1 and 2 and keeps the rest, so the typed code always
        // differs: "1234" becomes "2234", and "5678" becomes "1678".
        type(page, (sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No screen was started and the screen stays open after a wrong code.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void failedCodeRequestsAreToldAndKeepTheScreen() throws Exception {
        // A path where the server answers with an empty body, then no server at all.
        DBCodeUtils.baseServerAddress = server.getBaseUrl() + "files";
        // The first screen's request gets the empty answer and shows one toast; the count is used
        // because both failures raise a toast.
        DBVerificationCodeActivity page = open(PHONE);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        // The second screen opens only after the first toast, so each request goes to the address
        // set just before it.
        DBCodeUtils.baseServerAddress = deadAddress().replaceAll("/$", "");
        DBVerificationCodeActivity offline = open(PHONE);
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        // The offline failure's toast carries the exception's class name.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        assertFalse(page.isFinishing() || offline.isFinishing());
    }

    /**
     * Does not idle the looper: the tests wait for the network result themselves with waitUntil.
     */
    private static DBVerificationCodeActivity open(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DBVerificationCodeActivity.class)
                .putExtra("phone", phone);
        return Robolectric.buildActivity(DBVerificationCodeActivity.class, intent).setup().get();
    }

    /** Types the code digit by digit into the code view's entry box. */
    private static void type(DBVerificationCodeActivity page, String code) {
        // The code view's second child is the EditText that takes the input.
        VerificationCodeView view = page.findViewById(R.id.verificationView);
        EditText entry = (EditText) view.getChildAt(1);
        for (char digit : code.toCharArray()) {
            // Each setText replaces the whole text with a single digit, so the code reaches the
            // view as a series of one-digit changes, in order.
            entry.setText(String.valueOf(digit));
        }
    }
}
