/*
 * Runs Robolectric tests of the login image-code dialog: each test points OkHttpUtils at a local
 * server, opens the dialog with openDialog, then drives it by typing into its fields. Answers
 * arrive on OkHttp threads and are posted to the main looper, so the tests poll with waitFor or
 * idleWhenAnswered, which idle that looper until the expected state appears or ten seconds pass.
 * The first test checks codes against AppwsServer; the others use MockWebServer with queued or
 * held-back answers.
 */
package com.app.dingdong.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dingdong.client.R;
import com.app.dingdong.client.util.http.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import stubs.AppwsServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";

    @Test
    public void imageCodeIsCheckedWithTheServer() throws Exception {
        AppwsServer server = new AppwsServer(0);
        try {
            // setBaseUrl changes a static field that outlives the test, so each test here sets its
            // own.
            OkHttpUtils.setBaseUrl(server.baseUrl());
            LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
            View dialog = openDialog(activity);
            ImageView iv_code = dialog.findViewById(R.id.iv_code);
            EditText ed_code = dialog.findViewById(R.id.ed_code);
            TextView tv_error = dialog.findViewById(R.id.tv_error);
            // The image must load first, because that request is what makes the server issue a
            // code for PHONE.
            waitFor(() -> iv_code.getDrawable() != null);

            // 0000 can never match, since the server's code alphabet has no 0 or O, so this always
            // gets the wrong-code message.
            ed_code.setText("0000");
            waitFor(() -> tv_error.length() > 0);
            assertEquals("图片验证码错误", tv_error.getText().toString());

            String firstCode = server.codeFor(PHONE);
            iv_code.performClick();
            assertEquals("", tv_error.getText().toString());
            waitFor(() -> !firstCode.equals(server.codeFor(PHONE)));

            // Typing the current code makes the server answer code 1; the dialog then closes and
            // the activity's sms_code_sent toast appears.
            ed_code.setText(server.codeFor(PHONE));
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("login_code") == null);
            assertEquals(activity.getString(R.string.sms_code_sent), ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyNonJsonAndFailedAnswersShowAToast() throws Exception {
        // The answers are served in order: the first empty body goes to the image request from
        // openDialog, the second to the 1111 check, and "not json" to the 2222 check.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(""));
        server.enqueue(new MockResponse().setBody(""));
        server.enqueue(new MockResponse().setBody("not json"));
        server.start();
        OkHttpUtils.setBaseUrl(server.url("/appws/").toString());
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        EditText ed_code = openDialog(activity).findViewById(R.id.ed_code);

        ed_code.setText("1111");
        waitFor(() -> "服务端返回数据为空".equals(ShadowToast.getTextOfLatestToast()));

        ed_code.setText("2222");
        String notJson = activity.getString(R.string.service_response_is_not_json);
        waitFor(() -> notJson.equals(ShadowToast.getTextOfLatestToast()));

        // With the server down, the 3333 check cannot connect, so the toast becomes OkHttp's
        // connection-failure text and the dialog stays open.
        server.shutdown();
        ed_code.setText("3333");
        waitFor(() -> !notJson.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("login_code"));
    }

    @Test
    public void answersAfterTheDialogIsClosedAreDropped() throws Exception {
        // The latches hold both answers back until the dialog is dismissed, so each reaches the
        // callback of a closed dialog.
        CountDownLatch imageAnswer = new CountDownLatch(1);
        CountDownLatch codeAnswer = new CountDownLatch(1);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains("get_img_code.php")) {
                    imageAnswer.await();
                    // A 500 status is turned into an error by OkHttpUtils, so this covers the
                    // error path; the verify request covers the success path.
                    return new MockResponse().setResponseCode(500);
                }
                codeAnswer.await();
                return new MockResponse().setBody("{\"code\":1,\"msg\":\"ok\"}");
            }
        });
        server.start();
        OkHttpUtils.setBaseUrl(server.url("/appws/").toString());
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) openDialog(activity).findViewById(R.id.ed_code)).setText("1234");
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_code")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        imageAnswer.countDown();
        // The test passes if running each late callback on the main looper throws nothing.
        idleWhenAnswered();
        codeAnswer.countDown();
        idleWhenAnswered();
        server.shutdown();
    }

    /**
     * Idles the main looper after the click so the dialog's fragment transaction commits before it
     * is looked up by tag.
     */
    private static View openDialog(LoginActivity activity) {
        ((EditText) activity.findViewById(R.id.ed_phone)).setText(PHONE);
        activity.findViewById(R.id.btn_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_code");
        return dialog.getView();
    }

    /**
     * Sleeps 20 ms between checks and idles the main looper so callbacks posted from OkHttp
     * threads run.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits for a pending main-looper task rather than a condition, for answers that change
     * nothing visible, then runs it.
     */
    private static void idleWhenAnswered() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
