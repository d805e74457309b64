package com.talbebex.appbackuprestorepro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talbebex.appbackuprestorepro.SplashExit.SplashActivity;
import com.talbebex.appbackuprestorepro.activity.*;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import vendor.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startRegistrationService() throws Exception {
        RegistrationServer.start(443);
    }

    // Runs the main looper until done holds, while the app's threads work.
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    Activity launch() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return splash;
    }

    @Test
    public void firstStartRegistersAndShowsTheIntro() throws Exception {
        AppIntroActivity intro = follow(launch(), AppIntroActivity.class);
        System.out.println("SplashActivity opened " + intro.getLocalClassName());
        assertEquals(3, intro.s.getAdapter().c());
        intro.A();
        assertTrue(intro.getSharedPreferences("MyLaunchPref", 0).getBoolean("isLaunched", false));
        follow(intro, MainActivity.class);

        await(() -> RegistrationServer.registrations.size() == 1);
        assertTrue(RegistrationServer.registrations.get(0).matches("vendor=example_vendor&.*package=" + app.getPackageName() + ".*"));
        assertFalse(SplashActivity.sharedPrefs.getBoolean("is_first_time", true));
    }

    @Test
    public void laterStartSendsNothingAndOpensMain() throws Exception {
        app.getSharedPreferences("MyLaunchPref", 0).edit().putBoolean("isLaunched", true).commit();
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("is_first_time", false).commit();
        Activity splash = launch();
        assertNull(((SplashActivity) splash).requestQueue);
        follow(splash, MainActivity.class);
    }
}
