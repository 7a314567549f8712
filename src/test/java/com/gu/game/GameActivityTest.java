/*
 * Robolectric tests for GameActivity that read what it did from its window, its view tree, the
 * latest alert dialog and log lines captured by ShadowLog under the tags the Unity player and
 * middleClass stubs write. JUnit 4 makes a new instance of the class for each test, so the field
 * initializers give every test its own freshly set-up activity and start time.
 */
package com.gu.game;

import static android.view.KeyEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import com.szjp.zjqql.vivo.R;
import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * Read before setup() so the five-second check counts from a point no later than activity
     * creation.
     */
    long start = SystemClock.uptimeMillis();
    /**
     * setup() drives the activity through create, start and resume before any test body runs.
     */
    ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
    GameActivity activity = controller.get();

    /**
     * Joins the messages logged under the tag in order, each followed by ';', so no logs gives ""
     * and messages "onResume" then "onPause" give "onResume;onPause;".
     */
    static String logs(String tag) {
        String s = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) s += item.msg + ";";
        return s;
    }

    @Test
    public void startsWithPlayerAndSupportButtonThatOpensTheDialog() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        Button button = (Button) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
        // Width, height and top margin are compared together as raw layout values.
        assertArrayEquals(new int[] {80, 80, 20}, new int[] {params.width, params.height, params.topMargin});
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        // Takes the most recent dialog, so the click has to show it at once, without looper
        // idling.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("客服联系", dialog.getTitle());
        assertTrue(dialog.getMessage().toString().contains("客服QQ：10000002"));
    }

    @Test
    public void backIsConsumedAndEndsTheGame() {
        // True means the activity consumed the key; the empty Unity log then shows the key never
        // reached the player stub, which logs every injectEvent.
        assertTrue(activity.onKeyDown(KEYCODE_BACK, new KeyEvent(ACTION_DOWN, KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
        assertEquals("", logs("Unity"));
    }

    @Test
    public void otherKeysReachThePlayer() {
        activity.onKeyDown(KEYCODE_A, new KeyEvent(ACTION_DOWN, KEYCODE_A));
        assertTrue(logs("Unity").contains("keyCode=" + KEYCODE_A));
    }

    @Test
    public void sdkInitRunsFiveSecondsAfterStart() {
        // Idles the main looper to one millisecond before start + 5000; if setup used no clock
        // time this is 4999 ms, and the next single millisecond must trigger init.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 4999 - SystemClock.uptimeMillis()));
        assertFalse(logs("middleClass").contains("init"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(logs("middleClass").contains("init true false"));
    }

    @Test
    public void lifecycleAndFocusReachTheSdk() {
        controller.pause();
        activity.onWindowFocusChanged(true);
        activity.onWindowFocusChanged(false);
        controller.destroy();
        // The first onResume comes from setup; gaining focus adds onResume and losing it adds
        // onPause.
        assertEquals("onResume;onPause;onResume;onPause;onDestroy;", logs("middleClass"));
    }

    @Test
    public void callJavaLogsItsParameters() {
        // Invoked by reflection, so it runs whether or not callJava is visible to the test.
        ReflectionHelpers.callInstanceMethod(activity, "callJava", ClassParameter.from(String.class, "score=3"));
        assertEquals("callJava=score=3;", logs("jacob"));
    }
}
