/*
 * Shows a full-screen splash layout and, on the first launch only, builds a request queue with a
 * disk cache in a "volley" folder under the app cache, starts its workers and enqueues one
 * StoreGcmRequest whose listeners each hold this activity. The is_first_time flag in the
 * package-named private preferences is then cleared, so later launches skip that step. On every
 * launch a SplashDelayRunnable given this activity runs 5000 ms later. The active flag starts true
 * and turns false once the activity pauses.
 */
package com.talbebex.appbackuprestorepro.SplashExit;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.talbebex.appbackuprestorepro.R;

import common.AppSingleton;

import g1.j_2;
import g1.o_2;

import h1.d_2;
import h1.f_2;
import h1.h_2;

import java.io.File;

import n.i_2;

import splash.SplashDelayRunnable;
import splash.StoreGcmErrorListener;
import splash.StoreGcmRequest;
import splash.StoreGcmResponseListener;

public class SplashActivity extends i_2 {

    public static SharedPreferences sharedPrefs;
    public o_2 requestQueue;
    public String serviceUrl = "https://api.example/ws/service/";
    public h_2 storeGcmRequest;
    public boolean active = true;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        // A missing key reads as true, so the first run after install takes this branch.
        boolean isFirst = sharedPrefs.getBoolean("is_first_time", true);
        if (isFirst) {
            h1.b_2 network = new h1.b_2(new f_2());
            File cacheDir = new File(getCacheDir(), "volley");
            o_2 queue = new o_2(new d_2(cacheDir), network);

            // Stop any running dispatchers, then start fresh ones
            g1.d_2 cacheDispatcher = queue.i;
            if (cacheDispatcher != null) {
                cacheDispatcher.f = true;
                cacheDispatcher.interrupt();
            }
            for (j_2 dispatcher : queue.h) {
                if (dispatcher != null) {
                    dispatcher.f = true;
                    dispatcher.interrupt();
                }
            }
            (queue.i = new g1.d_2(queue.c, queue.d, queue.e, queue.g)).start();
            for (int i = 0; i < queue.h.length; i++) {
                j_2 dispatcher = new j_2(queue.d, queue.f, queue.e, queue.g);
                queue.h[i] = dispatcher;
                dispatcher.start();
            }
            requestQueue = queue;

            StoreGcmRequest request = new StoreGcmRequest(this, 1, serviceUrl + "storeGCM/example_vendor",
                    new StoreGcmResponseListener(this), new StoreGcmErrorListener(this));
            storeGcmRequest = request;

            // Add the request to the queue
            request.i = requestQueue;
            synchronized (requestQueue.b) {
                requestQueue.b.add(request);
            }
            // Each request added this way takes the next value of counter a, so the numbers rise
            // in the order requests arrive.
            request.h = requestQueue.a.incrementAndGet();
            request.a("add-to-queue");
            (!request.j ? requestQueue.d : requestQueue.c).add(request);

            // commit() writes before returning, and the flag is cleared right after enqueuing, so
            // a request that later fails is not sent again on a later launch.
            sharedPrefs.edit().putBoolean("is_first_time", false).commit();
        }
        getString(R.string.app_name);

        if (AppSingleton.instance == null) {
            AppSingleton.instance = new AppSingleton();
        }

        new Handler().postDelayed(new SplashDelayRunnable(this), 5000);

    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
    }

}
