package com.fennora.driftingbottle;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.fennora.driftingbottle.db_activity.DBStartupPageActivity;
import com.fennora.driftingbottle.db_utils.DBCodeUtils;
import com.fennora.driftingbottle.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): does the host's part and no more. It starts the stand-in server of stubs/
 * on loopback, points the app at it, launches DBStartupPageActivity as the launcher would, lets
 * the start flow run (main looper idled, network answered) and opens each screen it hands over
 * to, printing its name and saving a PNG of it in target/screens. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer().start();
        Constants.API_URL = server.getBaseUrl();
        Constants.BACKUP_API_URL = server.getBaseUrl();
        DBCodeUtils.baseServerAddress = server.getBaseUrl().replaceAll("/$", "");
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        try {
            Activity activity = Robolectric.buildActivity(DBStartupPageActivity.class).setup().get();
            show(activity);
            Intent next;
            while ((next = nextStarted(application)) != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                show(Robolectric.buildActivity(screen, next).setup().get());
            }
        } finally {
            server.stop();
        }
    }

    /** The next screen the app starts, waiting up to 20 seconds while its looper runs. */
    private static Intent nextStarted(Application application) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(application).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void show(Activity activity) {
        String name = activity.getClass().getSimpleName();
        System.out.println("reached " + name);
        View screen = activity.getWindow().getDecorView();
        try {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File file = new File("target/screens", name + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file.getPath());
        } catch (Throwable e) {
            System.out.println("no PNG of " + name + ": " + e);
        }
    }
}
