/*
 * Robolectric tests of UnityPlayerActivity that launch it as Android does, then check what the
 * stub engine, ad network and statistics classes log, along with private fields and a non-public
 * method reached by reflection. Each test writes its settings to the preferences file first, then
 * calls start(), then uses idle() to move the main looper's clock so posted ad answers and timed
 * steps run. The controller and activity fields belong to whichever test called start(), while
 * isClick is static and shared by all of them.
 */
package com.telreno.fpssniperhero.huawei;

import static android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.telreno.fpssniperhero.huawei.util.SettingSp;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Tag under which the activity's ad callbacks log, read by the interstitial, video and failure
     * checks.
     */
    private static final String TAG = "InterstitialActivity";
    private ActivityController<UnityPlayerActivity> controller;
    private UnityPlayerActivity activity;

    /**
     * isClick lives on the class, not on the activity, so it is set false before every test; the
     * launch test needs it false until its 120 s mark.
     */
    @Before
    public void resetClick() {
        UnityPlayerActivity.isClick = false;
    }

    /**
     * Opens the file SettingSp reads, with the same name and mode, so what is written here is what
     * the activity gets.
     */
    private static SharedPreferences.Editor settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(SettingSp.NAME, Context.MODE_PRIVATE).edit();
    }

    /** Stores the given key/value settings, then launches the activity as Android does. */
    private void start(String... keyValues) {
        SharedPreferences.Editor editor = settings();
        // Keys sit at even indexes and each value at the next one, so an odd count throws
        // ArrayIndexOutOfBoundsException; start("video_position_id", "video-1") stores one string,
        // and only strings can go in this way.
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit() writes at once, so the values are already there when the activity is built on
        // the next line.
        editor.commit();
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Moves the paused main looper's clock on by that many seconds and runs every task due by
     * then; idle(0) runs only what is already due, such as the stub network's posted load answers.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Messages of one tag, oldest first; the ShadowLog.clear() calls below drop whatever the
     * launch logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(toList());
    }

    /**
     * Keeps only the engine's UnitySendMessage lines and drops lifecycle and input lines logged
     * under the same tag.
     */
    private static List<String> sentToUnity() {
        return logs("Unity").stream().filter(msg -> msg.startsWith("UnitySendMessage")).collect(toList());
    }

    /**
     * Reads a field of the current activity by name; the cast is unchecked, so a wrong type fails
     * only where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private <T> T field(String name) throws Exception {
        Field field = UnityPlayerActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    /**
     * Called by reflection with setAccessible(true); an exception it throws reaches the test
     * wrapped in InvocationTargetException.
     */
    private void showChapingVideoAd() throws Exception {
        Method method = UnityPlayerActivity.class.getDeclaredMethod("ShowChapingVideoAd");
        method.setAccessible(true);
        method.invoke(activity);
    }

    /**
     * The waits add up, so the checks run at 0, 3, 30 and 120 s after launch.
     */
    @Test
    public void launchShowsUnityThenSetsUpUmengRebuildsBannerAndAllowsClicks() throws Exception {
        start();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertSame(activity.mUnityPlayer, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.mUnityPlayer.isFocused());
        assertTrue((activity.getWindow().getAttributes().flags & FLAG_HARDWARE_ACCELERATED) != 0);
        assertEquals(List.of("login"), logs("vivoAccount"));
        View banner = field("bannerAdContainer");
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Umeng's set-up is not done during launch; it first shows after the 3 s idle.
        assertFalse(logs("Umeng").contains("setProcessEvent true"));

        idle(3);
        assertTrue(logs("Umeng").containsAll(List.of("init appKey=YOUR_UMENG_APP_KEY channel=Vivo deviceType=1",
                "setPageCollectionMode LEGACY_MANUAL", "setProcessEvent true")));
        // 27 more seconds makes 30 s, by which time the banner container is a new object.
        idle(27);
        assertNotSame(banner, field("bannerAdContainer"));
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertFalse(UnityPlayerActivity.isClick);
        // 90 more seconds makes 120 s; isClick turns true somewhere between the 30 s and 120 s
        // checks.
        idle(90);
        assertTrue(UnityPlayerActivity.isClick);
    }

    @Test
    public void loginIsAnsweredAndLogged() {
        start();
        assertEquals(List.of("登录成功"), logs("zzz"));
    }

    @Test
    public void bannerReplacesTheOldOneAndShowsWhenReadyWithStoredRefreshInterval() throws Exception {
        // banner_ad_time is an int, which start() cannot write, so it is stored through settings()
        // first; the banner then logs 40 s, where an unset value gives 15 s.
        settings().putInt("banner_ad_time", 40).commit();
        start();
        ViewGroup old = field("bannerAdContainer");
        activity.ShowBanner();
        ViewGroup banner = field("bannerAdContainer");
        assertEquals(0, old.getChildCount());
        assertTrue(logs("vivoAd").contains("banner destroyed"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(120, params.height);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        // The new container stays hidden until its load answer runs at idle(0), then holds the one
        // ad view.
        assertEquals(View.GONE, banner.getVisibility());

        idle(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertTrue(logs("vivoAd").contains("banner refresh interval 40 s"));
    }

    @Test
    public void nativeAdHidesKeyboardAndShowsCentredWhenReady() throws Exception {
        start();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Raising the keyboard first is what lets the test see ShowCpVideoAd hide it.
        imm.showSoftInput(activity.mUnityPlayer, 0);
        activity.ShowCpVideoAd();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        ViewGroup box = field("nativeAdContainer");
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) box.getLayoutParams()).gravity);
        assertEquals(View.GONE, box.getVisibility());

        idle(0);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        assertTrue(box.getChildAt(0) instanceof VivoNativeExpressView);
    }

    @Test
    public void rewardVideoSendsOneRewardToUnity() {
        start("video_position_id", "video-1");
        activity.ADShowAward();
        idle(0);
        assertTrue(logs("vivoAd").contains("load video-1"));
        // Exactly one message reaches the game, since the stub video plays through and verifies
        // its reward once.
        assertEquals(List.of("UnitySendMessage _MainMenuManager.VideoReward()"), sentToUnity());
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        start("interstitial_position_id", "inter-1");
        activity.ShowChaPing();
        idle(0);
        assertTrue(logs("vivoAd").contains("load inter-1"));
        assertTrue(logs(TAG).contains("onAdShow广告展示成功"));
    }

    @Test
    public void interstitialVideoPlaysInThisActivityOnceReady() throws Exception {
        start("interstitial_video_position_id", "inter-video-1");
        showChapingVideoAd();
        idle(0);
        assertTrue(logs("vivoAd").containsAll(List.of("load inter-video-1",
                "interstitial video shown in UnityPlayerActivity")));
        assertTrue(logs(TAG).containsAll(List.of("onAdShow", "onVideoStart", "onVideoCompletion")));
    }

    @Test
    public void lifecycleReachesUnityAndUmeng() {
        start();
        ShadowLog.clear();
        controller.pause().stop().restart().resume().windowFocusChanged(false);
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Intent intent = new Intent("next");
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        controller.pause().stop().destroy();

        List<String> unity = logs("Unity");
        // Entries 0 to 4 come from pause, stop, restart, resume and the focus loss; entry 5 is the
        // configuration change.
        assertEquals(List.of("pause", "stop", "start", "resume", "windowFocusChanged false"), unity.subList(0, 5));
        assertTrue(unity.get(5).startsWith("configurationChanged"));
        // onLowMemory and the critical trim each give lowMemory, the new intent gives no engine
        // line, and the final pause, stop and destroy give pause, stop and quit.
        assertEquals(List.of("lowMemory", "lowMemory", "pause", "stop", "quit"), unity.subList(6, unity.size()));
        // Umeng hears only pauses and resumes: the first pause, the resume and the final pause.
        assertEquals(List.of("onPause UnityPlayerActivity", "onResume UnityPlayerActivity",
                "onPause UnityPlayerActivity"), logs("Umeng"));
        // Going past the 30 s mark after destroy builds no new banner; the single line is the
        // destroy's own.
        idle(30);
        assertEquals(List.of("banner destroyed"), logs("vivoAd"));
    }

    @Test
    public void inputIsInjectedIntoUnityAndBackConfirmFinishes() {
        start();
        ShadowLog.clear();
        // Each of the four events below is handed to the engine and logged once; the KeyEvent
        // built from a string is an ACTION_MULTIPLE event.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertTrue(activity.onTouchEvent(touch));
        assertTrue(activity.onGenericMotionEvent(touch));
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, "abc", 0, 0)));
        assertEquals(4, logs("Unity").size());

        // Back is consumed but only opens a confirmation dialog; the activity finishes after the
        // positive button and idle(0).
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCancelKeepsTheActivityAndOtherKeyDownsAreNotHandled() {
        start();
        ShadowLog.clear();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(activity.isFinishing());
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void onlyCriticalTrimAndMultipleKeysGoStraightToUnity() {
        start();
        ShadowLog.clear();
        // A non-critical trim level and a plain key down through dispatchKeyEvent both leave the
        // engine untouched.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(logs("Unity").isEmpty());
    }

    @Test
    public void secondNativeAdDestroysTheFirstAndClosingEmptiesTheContainer() throws Exception {
        start();
        activity.ADShowNative();
        idle(0);
        ViewGroup first = field("nativeAdContainer");
        activity.ADShowNative();
        // A second native ad destroys the first view and empties the first container at once,
        // before its own load answers.
        assertTrue(logs("vivoAd").contains("native ad view destroyed"));
        assertEquals(0, first.getChildCount());

        idle(0);
        // Child 0 is the native view, and its child 1 is the close control, added after the ad
        // placeholder; clicking it empties the container.
        ViewGroup box = field("nativeAdContainer");
        ((ViewGroup) box.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void emptyPositionIdsFailWithoutShowingOrRewarding() throws Exception {
        start("video_position_id", "", "interstitial_position_id", "", "interstitial_video_position_id", "");
        activity.ADShowAward();
        activity.ShowChaPing();
        showChapingVideoAd();
        idle(0);
        // One failure line is expected for each of the three ads, and none of them shows or sends
        // a reward.
        String error = "VivoAdError{code=4001, msg=position id is empty}";
        assertTrue(logs(TAG).containsAll(List.of("onAdFailed:广告加载失败" + error, "reason: " + error,
                "onAdFailed:" + error)));
        assertFalse(logs(TAG).stream().anyMatch(msg -> msg.startsWith("onAdShow")));
        assertTrue(sentToUnity().isEmpty());
    }

    @Test
    public void unstoredSettingsGiveTheDefaults() throws Exception {
        start();
        activity.ADShowAward();
        activity.ShowChaPing();
        showChapingVideoAd();
        // No idle is needed, because the stub network logs each load at once and only posts the
        // answer; unset settings give 15 s and the placeholder ids.
        assertTrue(logs("vivoAd").containsAll(List.of("banner refresh interval 15 s", "load YOUR_VIDEO_POSITION_ID",
                "load YOUR_INTERSTITIAL_POSITION_ID", "load YOUR_INTERSTITIAL_VIDEO_POSITION_ID")));
    }
}
