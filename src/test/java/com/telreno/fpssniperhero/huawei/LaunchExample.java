package com.telreno.fpssniperhero.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start example: Robolectric starts the manifest's Application and UnityPlayerActivity
 * as Android does; this class then plays the Unity game scripts' part and prints every log line.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        activity.ADShowAward();
        activity.ShowChaPing();
        activity.ADShowNative();
        Method interstitialVideo = UnityPlayerActivity.class.getDeclaredMethod("ShowChapingVideoAd");
        interstitialVideo.setAccessible(true);
        interstitialVideo.invoke(activity);
        long passed = 0;
        for (long seconds : new long[] {3, 30, 120}) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - passed));
            passed = seconds;
            System.out.println("-- " + seconds + " s after launch --");
        }
        System.out.println("isClick = " + UnityPlayerActivity.isClick);
    }
}
