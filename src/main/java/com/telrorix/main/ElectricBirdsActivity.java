/*
 * Hosts the game on a fixed 480x800 portrait camera and sets the startup order: resources are
 * prepared, the splash scene is built, and a one-shot timer swaps in the menu. Scenes call back
 * into the public methods for the bottom banner, the full-screen ad, in-app purchases and the
 * social pages. The ad-free flag lives in GameDB row 0, so every ad decision reopens the database
 * instead of caching it. Purchase results arrive through onPurchasesUpdated and are applied on the
 * engine's update thread to whichever scene SceneManager reports as current.
 */
package com.telrorix.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telrorix.base.BaseScene;
import com.telrorix.electricbirds.R;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;
import com.telrorix.scene.GameScene;
import com.telrorix.scene.MainMenuScene;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The launcher activity: a 480x800 camera, the splash first, then the main menu. The scenes hand
 * it the ads, the purchases and the social pages.
 */
public class ElectricBirdsActivity extends BaseGameActivity implements BillingClient.PurchasesUpdatedListener
{
	/**
	 * Product ids: the ad-free product is sent as this string, and coin packs as this prefix with
	 * the amount appended, as in coins1000, which onPurchasesUpdated splits back apart.
	 */
	private static final String ADFREE = "adfree";
	private static final String COINS = "coins";

	/**
	 * Kept so the engine options and ResourcesManager.prepareManager are given the same camera
	 * object.
	 */
	private BoundCamera camera;
	private AdView adView;
	private InterstitialAd interstitial;
	private BillingClient billingClient;

	/**
	 * The first argument asks for full screen; RatioResolutionPolicy keeps the 480:800 ratio on
	 * any display, so scenes can place things in these fixed units.
	 */
	@Override
	public EngineOptions onCreateEngineOptions()
	{
		camera = new BoundCamera(0, 0, 480, 800);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(480, 800), camera);
	}

	/**
	 * The banner starts hidden and the first interstitial starts loading before the engine exists;
	 * addContentView must follow super.onCreate, which sets the engine's view as content, so the
	 * banner is layered over the game at the bottom centre.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState)
	{
		adView = new AdView(this);
		adView.setVisibility(View.GONE);
		interstitial = new InterstitialAd(this);
		interstitial.loadAd(new AdRequest.Builder().build());
		billingClient = new BillingClient(this);
		super.onCreate(pSavedInstanceState);
		addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
	}

	/**
	 * prepareManager has to run before any scene is built, since the BaseScene constructor copies
	 * engine, activity, camera and vbom from ResourcesManager.
	 */
	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
	{
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
	}

	/**
	 * The splash shows its second logo at 3.5 s; the menu replaces it 2.5 s after that.
	 */
	@Override
	public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		mEngine.registerUpdateHandler(new TimerHandler(6f, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// Dropping the spent handler keeps it out of the engine's update list once the
				// menu is created.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createMenuScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Every back press goes to the current scene and is consumed, so the system never closes
		// the activity on its own; each scene decides what back does.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/*---------------------------------------------
	 *  ADS
	 *---------------------------------------------*/

	private boolean adfree()
	{
		// Row 0 is read on each call so a purchase written by any scene is seen at once; only the
		// value "1" means ad-free.
		GameDB db = new GameDB(this);
		db.open();
		boolean adfree = db.getadstate(0).equals("1");
		db.close();
		return adfree;
	}

	public void setAdMobVisibile()
	{
		// The flag is read on the calling thread and only the view change is posted, because views
		// may only be touched on the UI thread.
		final boolean adfree = adfree();
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				adView.setVisibility(adfree ? View.GONE : View.VISIBLE);
			}
		});
	}

	public void setAdMobInVisibile()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				adView.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Requests a fresh banner; its visibility is left as it is.
	 */
	public void newad()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				adView.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	public void heyzap()
	{
		// Ad-free players never see the interstitial; for others the loaded one is shown and the
		// next is requested right away so one is ready for the following call.
		if (adfree())
		{
			return;
		}
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				interstitial.show();
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/*---------------------------------------------
	 *  PURCHASES
	 *---------------------------------------------*/

	public void get1000coins()
	{
		billingClient.launchBillingFlow(this, COINS + 1000);
	}

	public void get3000coins()
	{
		billingClient.launchBillingFlow(this, COINS + 3000);
	}

	public void get10000coins()
	{
		billingClient.launchBillingFlow(this, COINS + 10000);
	}

	public void get25000coins()
	{
		billingClient.launchBillingFlow(this, COINS + 25000);
	}

	public void get80000coins()
	{
		billingClient.launchBillingFlow(this, COINS + 80000);
	}

	/**
	 * The outcome of every flow started here comes back through onPurchasesUpdated.
	 */
	public void getadfree()
	{
		billingClient.launchBillingFlow(this, ADFREE);
	}

	/**
	 * A paid product is handed to the scene on screen, on the update thread: the menu and the
	 * game each keep the coins in their own way.
	 */
	@Override
	public void onPurchasesUpdated(int responseCode, final String productId)
	{
		// Failed or cancelled flows change nothing.
		if (responseCode != BillingClient.OK)
		{
			return;
		}
		// Scene state is changed on the update thread so it does not race the engine's own update
		// of the scene.
		mEngine.runOnUpdateThread(new Runnable()
		{
			public void run()
			{
				BaseScene scene = SceneManager.getInstance().getCurrentScene();
				if (productId.equals(ADFREE))
				{
					// The menu scene stores the flag itself; elsewhere it is written straight to
					// row 0, so adfree() sees it either way.
					if (scene instanceof MainMenuScene)
					{
						((MainMenuScene) scene).updateadstate();
					}
					else
					{
						GameDB db = new GameDB(ElectricBirdsActivity.this);
						db.open();
						db.updateadstate(0, "1");
						db.close();
					}
					// The banner is hidden at once, whatever scene is showing.
					setAdMobInVisibile();
				}
				else
				{
					// Worked example: for coins25000, substring(5) is "25000", giving 25000 coins.
					int coins = Integer.parseInt(productId.substring(COINS.length()));
					// Coins reach only the menu or the game scene, each of which saves them
					// through its own updatemoneydb.
					if (scene instanceof MainMenuScene)
					{
						((MainMenuScene) scene).updatemoneydb(coins);
					}
					else if (scene instanceof GameScene)
					{
						((GameScene) scene).updatemoneydb(coins);
					}
				}
			}
		});
	}

	/*---------------------------------------------
	 *  SOCIAL PAGES
	 *---------------------------------------------*/

	public void openfacebook()
	{
		// Opens the page address kept in the string resources with whichever app handles
		// ACTION_VIEW.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_page))));
	}

	public void opentwitter()
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_page))));
	}
}
