// Stand-in for a phone: runs the app under Robolectric as a user would on a device.
// It starts the launcher activity with the manifest's permissions granted (or denied, if asked),
// follows every activity the app starts, hands results back to startActivityForResult, answers
// image picks and camera captures with the image given on the command line, has its storage
// mounted, prints each intent it cannot serve and each toast, and performs the given steps,
// writing a PNG of the screen after each one.
//
//   <id> is a view's id name, "android:id/<name>" for the framework's, or <id>/<n> for the n-th view in a row.
//   -Dphone.steps="tap:<id>; item:<id>:<position>; type:<id>=<text>; seek:<id>=<value>;
//                  drag:<id>:x1,y1,x2,y2[,x3,y3...]; pinch:<id>:cx,cy,from,to[,degrees]; back;
//                  wait:<seconds>; start:<activity class>"
//   -Dphone.image=<image file>   -Dphone.out=<folder for the PNGs, default target/phone>
//   -Dphone.start=<activity class, to start one screen directly instead of the launcher>
//   -Dphone.permissions=deny (the user denies the app's permissions)   -Dphone.network=off (no network)
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Phone {

    /** One activity on the back stack, with the request that started it. */
    static class Screen {
        ActivityController<? extends Activity> controller;
        Intent request;
        int requestCode;
    }

    private final List<Screen> stack = new ArrayList<>();
    private Application app;
    private File image;
    private File out;
    private int shot;
    private int toasts;
    private boolean denying;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        String imagePath = System.getProperty("phone.image");
        image = imagePath == null || imagePath.isEmpty() ? null : new File(imagePath).getAbsoluteFile();
        out = new File(System.getProperty("phone.out", "target/phone"));
        out.mkdirs();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        if (image != null) {
            MediaStoreStandIn.add(image);
        }
        String[] permissions = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        denying = "deny".equals(System.getProperty("phone.permissions"));
        if (!denying) {
            shadowOf(app).grantPermissions(permissions);
        }
        if ("off".equals(System.getProperty("phone.network"))) {
            ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String start = System.getProperty("phone.start", "");
        if (!start.isEmpty()) {
            launch = screen(start);
        }
        push(launch, -1);
        settle();
        screenshot("start");
        String steps = System.getProperty("phone.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("phone: " + step);
            perform(step);
            settle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("phone: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
            }
            screenshot(step);
        }
    }

    /** Like "am start -n": a screen of the app by its class name (".Name" in the manifest's package). */
    private Intent screen(String name) {
        return new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Only the activity's class is matched, and the activity found is kept, restarted and
        // handed the intent through onNewIntent; on Android, FLAG_ACTIVITY_CLEAR_TOP without
        // FLAG_ACTIVITY_SINGLE_TOP on a standard-mode activity finishes that activity as well and
        // starts a new instance.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == type) {
                    while (stack.size() > i + 1) {
                        Screen gone = stack.remove(stack.size() - 1);
                        gone.controller.pause().stop().destroy();
                    }
                    stack.get(i).controller.restart().newIntent(intent).resume();
                    return;
                }
            }
        }
        // Every other start adds a new instance on top, whatever its other flags or the manifest's
        // launch mode say, unlike Android, which honours singleTop, singleTask and
        // FLAG_ACTIVITY_NEW_TASK.
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        Screen screen = new Screen();
        screen.request = intent;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(type, intent).setup();
        stack.add(screen);
    }

    /** Runs the app's pending work, then serves what it started, until nothing is left. */
    private void settle() throws Exception {
        int quiet = 0;
        for (int round = 0; round < 200 && quiet < 5; round++) {
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && tasks.getActiveCount() == 0
                    && tasks.getQueue().isEmpty();
            shadowOf(Looper.getMainLooper()).idle();
            if (stack.isEmpty()) {
                return;
            }
            // What a screen started comes first, even when that screen finishes at the same time.
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null) {
                quiet = 0;
                serve(started.intent, started.requestCode);
                continue;
            }
            for (int i = stack.size() - 2; i >= 0; i--) {
                if (stack.get(i).controller.get().isFinishing()) {
                    stack.remove(i).controller.destroy();
                }
            }
            if (top().isFinishing()) {
                Screen gone = stack.remove(stack.size() - 1);
                ShadowActivity shadow = shadowOf(gone.controller.get());
                gone.controller.pause().stop().destroy();
                if (stack.isEmpty()) {
                    System.out.println("phone: the app has closed");
                    return;
                }
                stack.get(stack.size() - 1).controller.restart();
                if (gone.requestCode >= 0) {
                    shadowOf(top()).receiveResult(gone.request, shadow.getResultCode(), shadow.getResultIntent());
                }
                stack.get(stack.size() - 1).controller.resume();
                continue;
            }
            // Work on other threads posts back to the main thread: wait until it stays quiet.
            quiet = idle ? quiet + 1 : 0;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The dialogs showing over the top screen. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && (!(context instanceof Activity) || context == top())) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    private void serve(Intent intent, int requestCode) throws Exception {
        Intent request = intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        if (intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            push(intent, requestCode);
            return;
        }
        String action = intent.getAction();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(action)) {
            // The user answers the permission dialog: Allow, or Deny with -Dphone.permissions=deny.
            // The answer comes back as the framework's result, so the request is no longer pending.
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, denying ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            if (!denying) {
                shadowOf(app).grantPermissions(names);
            }
            System.out.println("phone: permissions " + (denying ? "denied" : "allowed"));
            answer(request, requestCode, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            return;
        }
        if (image != null && (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))) {
            // Every pick is answered with this same content URI, whatever type or extras the
            // request asked for; if no image is given, a pick falls through to the cancelled
            // answer below.
            Uri picked = Uri.parse("content://media/external/images/media/1");
            System.out.println("phone: picked " + image);
            answer(request, requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        } else if (image != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null && output.getPath() != null) {
                new File(output.getPath()).getParentFile().mkdirs();
                Files.copy(image.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            System.out.println("phone: photographed " + image);
            answer(request, requestCode, Activity.RESULT_OK, new Intent());
        } else {
            // An intent for another app that is not served here comes back as RESULT_CANCELED, or,
            // when it was started with plain startActivity, with nothing at all; on Android it
            // goes to the installed app that matches, and startActivity throws
            // ActivityNotFoundException when none does.
            System.out.println("phone: cannot serve " + intent.toUri(0));
            answer(request, requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    private void answer(Intent request, int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0) {
            shadowOf(top()).receiveResult(request, resultCode, data);
        }
    }

    private View find(String name) {
        if (name.matches(".*/\\d+")) {
            // <id>/<n>: the n-th view in that row (inside its scroll view, if it is one).
            View row = find(name.substring(0, name.lastIndexOf('/')));
            if (row instanceof ScrollView || row instanceof HorizontalScrollView) {
                row = ((ViewGroup) row).getChildAt(0);
            }
            return ((ViewGroup) row).getChildAt(Integer.parseInt(name.substring(name.lastIndexOf('/') + 1)));
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        View view = top().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view '" + name + "' on " + top().getClass().getSimpleName());
        }
        return view;
    }

    private void perform(String step) throws Exception {
        String verb = step.substring(0, step.contains(":") ? step.indexOf(':') : step.length());
        String arg = step.substring(Math.min(step.length(), verb.length() + 1));
        switch (verb) {
            case "tap":
                find(arg).performClick();
                break;
            case "item": {
                // A finger tap on the middle of the list's cell.
                int split = arg.lastIndexOf(':');
                AdapterView<?> list = (AdapterView<?>) find(arg.substring(0, split));
                View cell = list.getChildAt(Integer.parseInt(arg.substring(split + 1)) - list.getFirstVisiblePosition());
                int[] at = new int[2];
                cell.getLocationInWindow(at);
                float x = at[0] + cell.getWidth() / 2f, y = at[1] + cell.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                touch(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                touch(list, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "type": {
                String[] parts = arg.split("=", 2);
                ((TextView) find(parts[0])).setText(parts[1]);
                break;
            }
            case "seek": {
                String[] parts = arg.split("=", 2);
                ((SeekBar) find(parts[0])).setProgress(Integer.parseInt(parts[1]));
                break;
            }
            case "drag": {
                // A finger through the given points, relative to the view, sent through the window as
                // a device would send it.
                String[] parts = arg.split(":");
                String[] p = parts[1].split(",");
                View view = find(parts[0]);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                long t = SystemClock.uptimeMillis();
                float x = at[0] + Float.parseFloat(p[0]), y = at[1] + Float.parseFloat(p[1]);
                touch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                for (int k = 2; k + 1 < p.length; k += 2) {
                    float x2 = at[0] + Float.parseFloat(p[k]), y2 = at[1] + Float.parseFloat(p[k + 1]);
                    for (int i = 1; i <= 10; i++) {
                        t += 10;
                        touch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE,
                                x + (x2 - x) * i / 10, y + (y2 - y) * i / 10, 0));
                    }
                    x = x2;
                    y = y2;
                }
                touch(view, MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
                break;
            }
            case "pinch": {
                // Two fingers around a centre, from one distance apart to another (and turned by an
                // angle in degrees, if given).
                String[] parts = arg.split(":");
                String[] p = parts[1].split(",");
                View view = find(parts[0]);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                float cx = at[0] + Float.parseFloat(p[0]), cy = at[1] + Float.parseFloat(p[1]);
                float d1 = Float.parseFloat(p[2]) / 2, d2 = Float.parseFloat(p[3]) / 2;
                double turn = p.length > 4 ? Math.toRadians(Double.parseDouble(p[4])) : 0;
                long t = SystemClock.uptimeMillis();
                touch(view, pointers(t, t, MotionEvent.ACTION_DOWN, 1, cx, cy, d1, 0));
                touch(view, pointers(t, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, d1, 0));
                for (int i = 1; i <= 10; i++) {
                    touch(view, pointers(t, t + i * 10, MotionEvent.ACTION_MOVE, 2, cx, cy, d1 + (d2 - d1) * i / 10, turn * i / 10));
                }
                touch(view, pointers(t, t + 110, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, d2, turn));
                touch(view, pointers(t, t + 120, MotionEvent.ACTION_UP, 1, cx, cy, d2, turn));
                break;
            }
            case "wait":
                // Lets work on other threads go on for the given seconds.
                for (long end = System.currentTimeMillis() + (long) (Double.parseDouble(arg) * 1000); System.currentTimeMillis() < end; ) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                break;
            case "start":
                // Like "am start -n" while the app runs.
                push(screen(arg), -1);
                break;
            case "back": {
                List<Dialog> dialogs = dialogs();
                if (!dialogs.isEmpty()) {
                    dialogs.get(dialogs.size() - 1).onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static void touch(View view, MotionEvent event) {
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static MotionEvent pointers(long down, long t, int action, int count, float cx, float cy, float r, double turn) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            double a = turn + Math.PI * i;
            coords[i].x = cx - (float) (r * Math.cos(a));
            coords[i].y = cy - (float) (r * Math.sin(a));
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        return MotionEvent.obtain(down, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void screenshot(String step) throws Exception {
        if (stack.isEmpty()) {
            return;
        }
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        decor.draw(canvas);
        for (Dialog dialog : dialogs()) {
            View d = dialog.getWindow().getDecorView();
            canvas.save();
            // Each dialog is drawn centred on the screen whatever gravity or position its window
            // sets, unlike Android, which places a dialog window by its layout attributes.
            canvas.translate((bitmap.getWidth() - d.getWidth()) / 2f, (bitmap.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
        }
        File file = new File(out, String.format("%02d-%s.png", shot++, step.replaceAll("[^A-Za-z0-9]+", "_")));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("phone: screen " + file + " (" + top().getClass().getSimpleName() + ")");
    }
}
