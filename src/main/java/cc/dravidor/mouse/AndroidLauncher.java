/*
 * Android entry point that starts MouseGame as a full-screen libGDX view inside a RelativeLayout
 * and, when the game asks, attaches Android ad, analytics and platform services to the game's
 * service registry. onCreate creates the game and passes it this launcher. startServices later
 * runs initServices on the UI thread, which reads MouseGame.instance, so that must be set before
 * the call.
 */
package cc.dravidor.mouse;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.AndroidAds;
import com.badlogic.gdx.graphics.AndroidAnalytics;
import com.badlogic.gdx.graphics.AndroidPlatform;
import com.badlogic.gdx.graphics.Launcher;
import com.badlogic.gdx.graphics.MouseGame;

public class AndroidLauncher extends AndroidApplication implements Launcher {
    public RelativeLayout adContainer;

    private void initServices() {
        MouseGame game = MouseGame.instance;
        // Turns off libGDX logging for the whole app.
        Gdx.app.setLogLevel(Application.LOG_NONE);
        AndroidAds adManager = new AndroidAds(this);
        game.services.ads.setPlatform(adManager);
        // Registering as a lifecycle listener lets the ad manager receive the app's pause, resume
        // and dispose events; analytics is registered the same way below.
        Gdx.app.addLifecycleListener(adManager);
        String channel = game.config.channel();
        String umengKey = game.config.string("umeng_key");
        AndroidAnalytics analytics = new AndroidAnalytics(this, umengKey, channel);
        game.services.analytics.setPlatform(analytics);
        Gdx.app.addLifecycleListener(analytics);
        AndroidPlatform platformServices = new AndroidPlatform(this);
        game.services.setPlatform(platformServices);
    }

    @Override
    public final void startServices() {
        // Posts the work to the Android UI thread, so the services are created there even when the
        // game calls this from its render thread.
        runOnUiThread(new Runnable() { public final void run() { initServices(); } });
    }
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useImmersiveMode = true;
        config.useWakelock = true;
        adContainer = new RelativeLayout(this);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        MouseGame app = new MouseGame();
        app.setLauncher(this);
        // initializeForView returns the game view instead of making it the content view, so it can
        // be nested inside adContainer.
        View libGdxAppView = initializeForView(app, config);
        adContainer.addView(libGdxAppView);
        setContentView(adContainer);

    }

}
