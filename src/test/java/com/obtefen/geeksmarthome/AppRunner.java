package com.obtefen.geeksmarthome;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtefen.geeksmarthome.dialog.MyProgressDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Opens the app under Robolectric as the launcher does and uses it as a user would: it types into fields and clicks
 * views the user sees found by their text, hint or id name (on the dialog showing, if one is), follows the activities
 * the app starts, and hands an activity's result back to the one that started it when it finishes.
 */
public final class AppRunner {

    private static final long TIMEOUT_MILLIS = 10_000;

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Shown> stack = new ArrayDeque<>();
    /** Intents the app started for another app (the dialer, a browser, …), oldest first. */
    private final Deque<Intent> outside = new ArrayDeque<>();

    /** Launches the app's launcher activity and follows what it starts; returns the activity showing. */
    public Activity launch() throws ClassNotFoundException {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the activity of the intent and follows what it starts; returns the activity showing. */
    public Activity start(Intent intent) throws ClassNotFoundException {
        open(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    /** Recreates the activity showing, as turning the phone does; returns the new one. */
    public Activity recreate() throws ClassNotFoundException {
        stack.peek().controller.recreate();
        settle();
        return current();
    }

    /** Types the text into the field whose hint, text or id name is the label. */
    public void type(String label, String text) {
        View view = find(label);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + label + " on " + current());
        }
        ((EditText) view).setText(text);
    }

    /** Clicks the view whose text or id name is the label (or the clickable view around it), then waits. */
    public void click(String label) throws ClassNotFoundException {
        SemanticsNode node = composeNode(label);
        if (node != null) {
            while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node = node.getParent();
            }
            node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            settle();
            return;
        }
        View view = awaitView(label);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The view labelled so, once it shows (a list or tab may still be coming from the backend). */
    private View awaitView(String label) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            try {
                return find(label);
            } catch (AssertionError notYet) {
                step();
            }
        }
        return find(label);
    }

    /** Long-presses the view whose text or id name is the label (or the one around it that takes it), then waits. */
    public void longClick(String label) throws ClassNotFoundException {
        View view = find(label);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        settle();
    }

    /** Drags the list item showing one label onto the place of the item showing another, as the list's helper does. */
    public void drag(String label, String onto) throws Exception {
        View from = listItem(find(label));
        View to = listItem(find(onto));
        RecyclerView list = (RecyclerView) from.getParent();
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onMove(list, list.getChildViewHolder(from), list.getChildViewHolder(to));
        settle();
    }

    private static View listItem(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The text of the latest toast, or null. */
    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public void waitUntil(BooleanSupplier condition) throws ClassNotFoundException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; showing " + current() + ", toast " + toast());
            }
            step();
        }
        step();
    }

    /** Waits while a loading dialog shows (a request to the backend is under way). */
    private void settle() throws ClassNotFoundException {
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof MyProgressDialog && dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Runs what is due on the main looper (its clock moves on as the real one does, by the pause at the end), opens
     *  the activities started and closes the ones finished. */
    private void step() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            open(next);
        }
        List<Shown> shownTopFirst = new ArrayList<>(stack);
        for (int i = 0; i < shownTopFirst.size(); i++) {
            Shown shown = shownTopFirst.get(i);
            Activity activity = shown.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasOnTop = shown == stack.peek();
            stack.remove(shown);
            (wasOnTop ? shown.controller.pause().stop() : shown.controller).destroy();
            Shown below = i + 1 < shownTopFirst.size() ? shownTopFirst.get(i + 1) : null;
            if (shown.forResult && below != null) {
                shadowOf(below.controller.get()).receiveResult(shown.controller.getIntent(),
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            if (wasOnTop && !stack.isEmpty()) {
                stack.peek().controller.restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** An activity on the stack, and whether the one beneath it waits for its result. */
    private static final class Shown {
        final ActivityController<? extends Activity> controller;
        final boolean forResult;

        Shown(ActivityController<? extends Activity> controller, boolean forResult) {
            this.controller = controller;
            this.forResult = forResult;
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null) {
            outside.add(intent);
            return;
        }
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        boolean forResult = false;
        if (!stack.isEmpty()) {
            ShadowActivity.IntentForResult request = shadowOf(current()).peekNextStartedActivityForResult();
            forResult = request != null && request.intent.filterEquals(intent);
            if (forResult) {
                shadowOf(current()).getNextStartedActivityForResult();
            }
        }
        // CLEAR_TASK closes the whole task; CLEAR_TOP closes the running instance of the activity and those above
        // it, and when none runs clears nothing
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                && stack.stream().anyMatch(shown -> shown.controller.get().getClass() == type);
        if (clearTask || clearTop) {
            while (!stack.isEmpty()) {
                Activity closed = stack.pop().controller.pause().stop().destroy().get();
                if (!clearTask && closed.getClass() == type) {
                    break;
                }
            }
        } else if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        stack.push(new Shown(Robolectric.buildActivity(type, intent).setup(), forResult));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View find(String label) {
        int id = app.getResources().getIdentifier(label, "id", app.getPackageName());
        List<View> views = new ArrayList<>();
        collect(root(), views);
        views.sort(Comparator.comparing(view -> !onShowingPage(view)));
        for (View view : views) {
            if (id != 0 && view.getId() == id) {
                return view;
            }
        }
        for (View view : views) {
            if (label.equals(String.valueOf(label(view)))
                    || view instanceof TextView && label.equals(String.valueOf(((TextView) view).getHint()))) {
                return view;
            }
        }
        throw new AssertionError("nothing labelled " + label + " on " + current() + ": " + visibleTexts());
    }

    /** The texts (or, when empty, the hints) of the text views the user can see. */
    public List<String> visibleTexts() {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            CharSequence text = label(view);
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
            for (SemanticsNode node : composeNodes(view)) {
                texts.add(composeText(node));
            }
        }
        return texts;
    }

    private static CharSequence label(View view) {
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        return textView.getText().length() > 0 ? textView.getText() : textView.getHint();
    }

    /** False for a view on a page that a ViewPager keeps beside the one it shows. */
    private static boolean onShowingPage(View view) {
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            if (child.getParent() instanceof ViewPager && child.getLeft() != ((ViewPager) child.getParent()).getScrollX()) {
                return false;
            }
        }
        return true;
    }

    private static void collect(View view, List<View> views) {
        if (!view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view the user sees whose text, hint or id name is the label. */
    public View view(String label) {
        return find(label);
    }

    /** What the user sees on top: the activity's popup or latest dialog showing (not a loading one), else the activity. */
    private View root() {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView().getContext() == current()) {
            return popup.getContentView();
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && !(dialog instanceof MyProgressDialog) && context == current()) {
                return dialog.getWindow().getDecorView();
            }
        }
        return current().getWindow().getDecorView();
    }

    /** The user has let the app read the location (and use Bluetooth, which the app asks for with it). */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
    }

    /** The device reports the place to the app. */
    public static void locatedAt(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .simulateLocation(location);
    }

    /** The next intent the app started for another app, or null. */
    public Intent nextOutside() {
        return outside.poll();
    }

    /** The Compose nodes with a text that a Compose view shows, in the order of its tree (none for other views). */
    private static List<SemanticsNode> composeNodes(View view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        if (view instanceof RootForTest) {
            // Robolectric draws no frames, and Compose lays out what changed only when drawn
            ((RootForTest) view).measureAndLayoutForTest();
            Deque<SemanticsNode> todo = new ArrayDeque<>();
            todo.push(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            while (!todo.isEmpty()) {
                SemanticsNode node = todo.pop();
                if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                    nodes.add(node);
                }
                List<SemanticsNode> children = node.getChildren();
                for (int i = children.size() - 1; i >= 0; i--) {
                    todo.push(children.get(i));
                }
            }
        }
        return nodes;
    }

    private static String composeText(SemanticsNode node) {
        StringBuilder text = new StringBuilder();
        for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
            text.append(part.getText());
        }
        return text.toString();
    }

    /** The Compose node the user sees whose text is the label, or null. */
    private SemanticsNode composeNode(String label) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View view : views) {
            for (SemanticsNode node : composeNodes(view)) {
                if (label.equals(composeText(node))) {
                    return node;
                }
            }
        }
        return null;
    }

    /** Clicks the page of the banner at that position (a looping banner's first item is at 1). */
    public void clickBannerPage(com.youth.banner.Banner<?, ?> banner, int position) throws ClassNotFoundException {
        waitUntil(() -> banner.getRealCount() > 0);
        banner.setCurrentItem(position, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitUntil(() -> pages.findViewHolderForAdapterPosition(position) != null);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits until the screen shows the texts (a list has come from the backend). */
    public void shows(String... texts) throws ClassNotFoundException {
        waitUntil(() -> visibleTexts().containsAll(java.util.Arrays.asList(texts)));
    }

    /** Taps the shown notification whose title is the label, or the view of that text or id name in a notification's
     *  own layout (the view's own action, else the notification's, which the system then removes if it cancels itself);
     *  then follows what it started. */
    public void tapNotification(String label) throws Exception {
        int id = app.getResources().getIdentifier(label, "id", app.getPackageName());
        for (android.service.notification.StatusBarNotification shown
                : app.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            android.app.Notification notification = shown.getNotification();
            boolean titled = label.equals(String.valueOf(notification.extras.getCharSequence("android.title")));
            for (View view : notification.contentView == null ? new ArrayList<View>() : within(notification.contentView.apply(app, null))) {
                if (id != 0 && view.getId() == id && view.hasOnClickListeners()) {
                    view.performClick();
                    waitUntil(() -> true);
                    return;
                }
                titled |= id != 0 && view.getId() == id || label.equals(String.valueOf(label(view)));
            }
            if (titled) {
                notification.contentIntent.send();
                if ((notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    app.getSystemService(android.app.NotificationManager.class).cancel(shown.getTag(), shown.getId());
                }
                waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no notification shows " + label);
    }

    /** The view and all the views within it, shown or not (a notification's layout never shows here). */
    public static List<View> within(View root) {
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return views;
    }

    /** The phone can keep geofences: Google Maps installed, location in the background allowed, GPS on. */
    public static void geofenceReady() {
        android.content.pm.PackageInfo maps = new android.content.pm.PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(maps);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }
}
