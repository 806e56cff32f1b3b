package com.telreno.fpssniperhero.huawei;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.telreno.fpssniperhero.huawei.util.Constants;
import com.telreno.fpssniperhero.huawei.util.SettingSp;
import com.telreno.fpssniperhero.huawei.util.Utils;

public class  UnityPlayerActivity extends Activity{

	//激励视频广告设置
	/////////////////////////////////////////////////////////////////////////////////////
	public UnifiedVivoRewardVideoAd vivoRewardVideoAd;
	/**
	 * The reward video is shown as soon as it loads, so one showVideo call means one load and one
	 * display.
	 */
	private UnifiedVivoRewardVideoAdListener rewardAdListener = new UnifiedVivoRewardVideoAdListener() {
		@Override
		public void onAdReady() {
			Log.e(TAG, "onAdReady 广告加载成功");
			if (vivoRewardVideoAd != null) {
				vivoRewardVideoAd.showAd(act);
			}
		}

		@Override
		public void onAdFailed(VivoAdError errorCode) {
			Log.e(TAG, "onAdFailed:" + "广告加载失败" + errorCode.toString());

		}

		@Override
		public void onAdClick() {
			Log.e(TAG, "onAdClick 广告被点击");
		}

		@Override
		public void onAdShow() {
			Log.e(TAG, "onAdShow 广告展示成功");
		}

		@Override
		public void onAdClose() {
			Log.e(TAG, "onAdClose 广告被关闭");
		}

		@Override
		public void onRewardVerify() {
			// The reward reaches Unity only through onRewardVerify; closing or finishing the video
			// sends nothing.
			UnityPlayer.UnitySendMessage("_MainMenuManager", "VideoReward","");
		}
	};
	private MediaListener mediaRewardListener = new MediaListener(){

		@Override
		public void onVideoStart() {
			Log.e(TAG, "onVideoStart");
		}

		@Override
		public void onVideoPause() {
			Log.e(TAG, "onVideoPause....");
		}

		@Override
		public void onVideoPlay() {
			Log.e(TAG, "onVideoPlay....");
		}

		@Override
		public void onVideoError(VivoAdError errorMsg) {
			Log.e(TAG, "onVideoError:" + errorMsg.toString());
		}

		@Override
		public void onVideoCompletion() {
			Log.e(TAG, "onVideoCompletion");
		}

		@Override
		public void onVideoCached() {
		}
	};
	////////////////////////////////////////////////////////////////////////////////////////////////
	//原生广告设置
	private String positionId = "YOUR_NATIVE_POSITION_ID";
	private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {

		@Override
		public void onAdReady(VivoNativeExpressView adView) {
			Log.i(TAG, "onAdReady................");
			showTip("广告加载成功");
			if (adView != null) {
				nativeExpressView = adView;
				nativeExpressView.setMediaListener(new MediaListener() {

					@Override
					public void onVideoStart() {
						Log.i(TAG, "onVideoStart................");
					}

					@Override
					public void onVideoPause() {
						Log.i(TAG, "onVideoPause................");
					}

					@Override
					public void onVideoPlay() {
						Log.i(TAG, "onVideoPlay................");
					}

					@Override
					public void onVideoError(VivoAdError errorMsg) {
						Log.i(TAG, "onVideoError:" + errorMsg.getCode() + "  " + errorMsg.toString());
					}

					@Override
					public void onVideoCompletion() {
						Log.i(TAG, "onVideoCompletion................");
					}

					@Override
					public void onVideoCached() {
						Log.i(TAG, "onVideoCached................");
					}
				});

				// Clears the container first so it holds exactly one native view at a time.
				nativeAdContainer.removeAllViews();
				nativeAdContainer.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout
						.LayoutParams.WRAP_CONTENT));
				// The container stays GONE until an ad is ready, so an empty box never covers the
				// Unity view.
				nativeAdContainer.setVisibility(View.VISIBLE);//显示
			}
		}

		@Override
		public void onAdFailed(VivoAdError errorCode) {
			Log.i(TAG, "onAdFailed................");
			showTip("广告加载失败:" + errorCode.toString());

		}

		@Override
		public void onAdClick(VivoNativeExpressView adView) {
			Log.i(TAG, "onAdClick................");
			showTip("广告被点击");
		}

		@Override
		public void onAdShow(VivoNativeExpressView adView) {
			Log.i(TAG, "onAdShow................");
			showTip("广告曝光");
		}

		@Override
		public void onAdClose(VivoNativeExpressView adView) {
			Log.i(TAG, "onAdClose................");
			showTip("广告被关闭");
			nativeAdContainer.removeAllViews();
		}
	};
	protected void showTip(String msg) {

	}
	/**
	 * Each call destroys any previous native view, detaches the previous container and adds a new
	 * centred container over the Unity view. It must run on the UI thread because it creates and
	 * attaches views.
	 */
	public void loadNativeExpress() {
		if (nativeExpressView != null) {
			nativeExpressView.destroy();
			nativeAdContainer.removeAllViews();
		}
		if (nativeAdContainer != null) {
			((ViewGroup) nativeAdContainer.getParent()).removeView(nativeAdContainer);
		}
		nativeAdContainer=new LinearLayout(act);
		nativeAdContainer.setOrientation(LinearLayout.HORIZONTAL);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.CENTER;
		// addContentView layers the container above the UnityPlayer set by setContentView instead
		// of replacing it.
		act.addContentView(nativeAdContainer, layoutParams);
		nativeAdContainer.setVisibility(View.GONE);


		Utils.hideSoftInput(this);
		AdParams.Builder builder = new AdParams.Builder(positionId);
		builder.setVideoPolicy(1);

		//设置信息流广告的宽 单位为像素
		builder.setNativeExpressWidth(720);
		//设置信息流广告的高 单位为像素
		builder.setNativeExpressHegiht(405);
		nativeExpressAd = new UnifiedVivoNativeExpressAd(this, builder.build(), expressListener);
		nativeExpressAd.loadAd();


	}
	private UnifiedVivoNativeExpressAd nativeExpressAd;
	private VivoNativeExpressView nativeExpressView;
	private LinearLayout nativeAdContainer;
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	private static final String TAG = "InterstitialActivity";
	protected UnityPlayer mUnityPlayer;
	private VivoInterstitialAd mVivoInterstitialAd;
	public UnityPlayerActivity act;
	public static String Umkey="YOUR_UMENG_APP_KEY";//友盟参数1
	public static String QuDao="Vivo";//友盟参数2
	public static boolean isClick = false;//判断是否具备点击激励广告
	private VivoBannerAd vivoBannerAd;
	private Handler bannerHandler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before super.onCreate and setContentView, because Android rejects window
		// features requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();
		// Set after the Unity view is attached but before vivoLogin and ShowBanner, which build
		// their containers through act.
		act=this;
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		// Umeng setup runs 3000 ms after onCreate on the main looper, so it does not delay the
		// first frame of the Unity view.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				UMConfigure.init(act, Umkey, QuDao, UMConfigure.DEVICE_TYPE_PHONE, null);//友盟设置
				MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL); // 页面数据为通用统计
				UMConfigure.setProcessEvent(true);//开启跨进程
			}
		}, 3000);

		vivoLogin();
		ShowBanner();
		dingbanner();
		// isClick becomes true 1000*120 = 120000 ms (two minutes) after onCreate and is never
		// reset here.
		new Handler().postDelayed(new Runnable(){
			public void run() {
				isClick = true;
			}
		}, 1000*120);
	}
	/**
	 * Reschedules itself: every 30000 ms it rebuilds the banner through ShowBanner and then posts
	 * the next run, so the banner is recreated every 30 s until onDestroy cancels it.
	 */
	public void dingbanner(){
		bannerHandler.postDelayed(new Runnable(){
			public void run() {
				ShowBanner();
				dingbanner();
			}
		}, 1000*30);
	}
	public void vivoLogin(){
		VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
			@Override
			public void onVivoAccountLogin(String openId, String authtoken,String userName) {
				Log.e("zzz", "登录成功");
			}
			@Override
			public void onVivoAccountLogout(int resultCode) {
				//注销回调，代表用户已经成功退出登录
			}
			@Override
			public void onVivoAccountLoginCancel() {
			}
		});
		VivoUnionSDK.login(this);
	}
	/**
	 * Can be called from any thread; the view work is posted to the UI thread.
	 */
	public void ShowCpVideoAd(){
		Log.e(TAG, "ShowCpVideoAd: " );
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadNativeExpress();

			}
		});

	}
	/**
	 * Same behaviour as ShowCpVideoAd: it loads the native express ad on the UI thread.
	 */
	public void ADShowNative(){
		Log.e(TAG, "ADShowNative: " );
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadNativeExpress();

			}
		});

	}
	/**
	 * Posts showVideo to the UI thread so the SDK objects are created there.
	 */
	public void ADShowAward(){
		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				showVideo();

			}
		});
	}
	public void ShowChaPing(){
		// Uses the stored position id, or the default when none is saved.
		String positionId = SettingSp.getInstance().getStringValue("interstitial_position_id","YOUR_INTERSTITIAL_POSITION_ID");
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(positionId);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
				"testabcdteststststststtsst"));
		mVivoInterstitialAd = new VivoInterstitialAd(this, builder.build(), new IAdListener() {
			@Override
			public void onAdReady() {
				Log.i(TAG, "onAdReady");
				// Shows the interstitial as soon as it finishes loading.
				if (mVivoInterstitialAd != null) {
					mVivoInterstitialAd.showAd();
				}
			}
			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {
				Log.e(TAG, "reason: " + vivoAdError);
			}

			@Override
			public void onAdClosed() {
				Log.e(TAG, "onAdClosed");
			}

			@Override
			public void onAdShow() {
				Log.e(TAG, "onAdShow广告展示成功");
			}

			@Override
			public void onAdClick() {
				Log.e(TAG, "onAdClick");
			}
		});
		mVivoInterstitialAd.load();
	}
	/**
	 * Rebuilds the banner from scratch: it clears, detaches and destroys the previous ad, then adds a
	 * new bottom-centred container 120 px high. That container stays hidden until onAdReady.
	 */
	public void ShowBanner(){
		if (bannerAdContainer != null) {
			bannerAdContainer.removeAllViews();
			((ViewGroup) bannerAdContainer.getParent()).removeView(bannerAdContainer);
		}
		BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_BANNER_POSITION_ID");
		builder.setRefreshIntervalSeconds(refreshInterval);
		builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的 btn_Name"));
		adParams = builder.build();
		// The old banner is destroyed before a new one replaces it, so only the latest ad keeps
		// running.
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}
		bannerAdContainer = new LinearLayout(act);
		bannerAdContainer.setOrientation(LinearLayout.HORIZONTAL);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 120);
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		act.addContentView(bannerAdContainer, layoutParams);
		bannerAdContainer.setVisibility(View.GONE);
		vivoBannerAd = new VivoBannerAd(this, adParams, new IAdListener() {
			@Override
			public void onAdShow() {
				//广告展示。
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {
				Log.e(TAG,"banner,reason: " + error);
			}

			@Override
			public void onAdReady() {
				//广告加载成功，显示容器。
				bannerAdContainer.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClosed() {
				//广告关闭回调。
			}
		});
		// The banner view is attached at once, but it becomes visible only when onAdReady shows
		// its container. A null view leaves the container empty.
		View adView = vivoBannerAd.getAdView();
		if (adView != null) {
			bannerAdContainer.addView(adView);
		}
	}
	public void showVideo(){
		String videoPosId = SettingSp.getInstance().getStringValue("video_position_id","YOUR_VIDEO_POSITION_ID");
		AdParams.Builder builder = new AdParams.Builder(videoPosId);
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(this, builder.build(), rewardAdListener);
		vivoRewardVideoAd.setMediaListener(mediaRewardListener);//监听播放状态，可以不设置
		vivoRewardVideoAd.loadAd();
	}

	private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time",Constants.DefaultConfigValue.BANNER_AD_TIME);
	private BannerAdParams adParams;
	private LinearLayout bannerAdContainer;

	/////////////////////////////////////////////////////////////////////////////////////
	//vivo插屏视频广告
	private String interstitialVideoPosId = SettingSp.getInstance().getStringValue("interstitial_video_position_id","YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
	private AdParams videoAdParams;
	private UnifiedVivoInterstitialAd vivoInterstitialAd;
	private void ShowChapingVideoAd(){
		AdParams.Builder builder = new AdParams.Builder(interstitialVideoPosId);
		builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
				"testabcdteststststststtsst"));

		builder.setSplashOrientation(1);
		videoAdParams = builder.build();
		loadVideoAd();
	}
	private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {
		@Override
		public void onAdReady() {
			Log.d(TAG, "onAdReady");
			if (vivoInterstitialAd != null) {
				// Plays the interstitial video as soon as it is ready, using this activity as the
				// host.
				vivoInterstitialAd.showVideoAd(UnityPlayerActivity.this);
			}
		}

		@Override
		public void onAdClose() {
			Log.e(TAG, "onAdClose");
		}

		@Override
		public void onAdFailed(VivoAdError errorCode) {
			Log.e(TAG, "onAdFailed:" + errorCode.toString());
		}

		@Override
		public void onAdShow() {
			Log.e(TAG, "onAdShow");
		}

		@Override
		public void onAdClick() {
			Log.e(TAG, "onAdClick");
		}
	};
	/**
	 * 加载视频插屏
	 */
	private void loadVideoAd() {
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(this,
				videoAdParams, adListener);
		vivoInterstitialAd.setMediaListener(mediaListener);
		vivoInterstitialAd.loadVideoAd();
	}

	private MediaListener mediaListener = new MediaListener() {
		@Override
		public void onVideoStart() {
			Log.e(TAG, "onVideoStart");
		}

		@Override
		public void onVideoPause() {
			Log.i(TAG, "onVideoPause....");
		}

		@Override
		public void onVideoPlay() {
			Log.i(TAG, "onVideoPlay....");
		}

		@Override
		public void onVideoError(VivoAdError errorMsg) {
		}

		@Override
		public void onVideoCompletion() {
			Log.i(TAG, "onVideoCompletion");
		}

		@Override
		public void onVideoCached() {

		}
	};
	@Override 
	protected void onNewIntent(Intent intent)
	{
		// Replaces the stored intent so that later getIntent calls return the newest one.
		setIntent(intent);
	}
	 
	// Quit Unity
	@Override protected void onDestroy ()
	{
		// The banner rebuild stops and the ads are destroyed with the activity.
		bannerHandler.removeCallbacksAndMessages(null);
		if (vivoBannerAd != null) {
			vivoBannerAd.destroy();
		}
		if (nativeExpressView != null) {
			nativeExpressView.destroy();
		}
		// Unity is shut down before the activity finishes its own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	// Pause Unity
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
		// This pairs with MobclickAgent.onResume so that Umeng sees each visible session.
		MobclickAgent.onPause(this);
	}

	// Resume Unity
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
		MobclickAgent.onResume(this);
	}

	// This ensures the layout will be correct.
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override protected void onStart(){
		super.onStart();
		mUnityPlayer.start();
	}

	@Override protected void onStop(){
		super.onStop();
		mUnityPlayer.stop();
	}

	//Low Memory Unity
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}

	// Trim Memory Unity
	@Override public void onTrimMemory(int level)
	{
		super.onTrimMemory(level);
		// Only the running-critical level is passed to Unity; other trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL)
		{
			mUnityPlayer.lowMemory();
		}
	}

	// Pass multiple-key events straight to Unity.
	@Override 
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events go straight to Unity. The others follow normal dispatch
		// through onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Every key-up, Back included, is injected into Unity.
	 */
	@Override public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed and opens the vivo exit dialog; the activity finishes only when exit is
		// confirmed. Other key-downs return false and are not injected into Unity.
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			VivoUnionSDK.exit(this, new VivoExitCallback() {
				@Override
				public void onExitCancel() {
					//取消退出

				}
				@Override
				public void onExitConfirm() {
					//点击了确认退出

					finish();
				}
			});
		    return true;
		}
		return false;
	}
	/**
	 * Touch and generic motion events are passed to Unity, and its result is returned as the
	 * handled flag.
	 */
	@Override public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
	
	@Override public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); } 

}
