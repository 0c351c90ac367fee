package com.ixbevia.pandaemploy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README): starts the stand-in backend, launches the manifest's launcher activity in
 * Robolectric, lets the splash run its course (following each screen it starts), then prints the screen
 * it reaches with its visible texts and saves a screenshot to target/start-screen.png.
 * Options (system properties): start.returning=true (consent already given), start.session=true (a
 * signed-in, approved company; implies start.returning), start.seconds (how long to run, default 8).
 * Not a test (surefire doesn't pick it up): mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend at " + server.baseUrl());
        // signIn runs before the launch, so the first screen already sees the stored session.
        if (Boolean.getBoolean("start.session")) {
            signIn();
        }
        // start.session implies start.returning: a signed-in run also skips the first-install
        // step.
        if (Boolean.getBoolean("start.returning") || Boolean.getBoolean("start.session")) {
            SPUtils.getInstance().put("is_first_install", false);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = launch(launch);
        // Each step advances the clock by 100 ms, so there are 10 steps per second. The default of
        // 8 gives 80 steps.
        long steps = Long.getLong("start.seconds", 8) * 10;
        for (long i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor only moves the paused looper's clock. Answers from io threads need real time
            // to post back.
            Thread.sleep(20); // network answers arrive from io threads
            // getNextStartedActivity consumes the intent, so each start is followed only once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent without a component is not followed.
            if (next != null && next.getComponent() != null) {
                System.out.println("[start] " + screen.getClass().getSimpleName() + " -> "
                        + next.getComponent().getShortClassName());
                // Only the newest screen is watched for further starts. Earlier screens stay alive
                // on the shared looper.
                screen = launch(next);
            }
        }
        System.out.println("[start] screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // Only the newest dialog is listed. Older dialogs that are still showing are not.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("[start] dialog: " + dialog.getClass().getName());
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("[start] texts:");
        texts.forEach(System.out::println);   // a line each, so no reader of the output joins or drops them
        save(root, new File("target/start-screen.png"));
    }

    /**
     * setup drives the activity through create, start, resume and visible, so its views are laid
     * out and isShown can hold.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    private static void collectTexts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so the walk stops here.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines are flattened so each text stays on one output line.
            out.add("[start]   " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // A view that was never laid out measures 0, and createBitmap rejects 0, so the size is at
        // least 1x1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap is transparent, so white is painted first.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        // Creates target/ if it is missing. The path is relative to the working directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
    }
}
