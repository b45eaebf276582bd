/*
 * Drives the send, search and received-files screens under Robolectric, using packages registered
 * with the shadow package manager and small files written to emulated external storage, then
 * checks list headers, row texts, type icons, selection and saved search suggestions. Each test
 * first creates its apps or files, then builds the activity with setup(). It reads rows through
 * row and texts, which drain the main looper and force a fixed-size layout so the RecyclerView has
 * bound its rows before they are inspected. AsyncTask work runs inline between the @Before and
 * @After hooks, so any loading started while the activity is built has finished before the
 * assertions run.
 */
package com.calrino.sharit.filetransfer.anyshare.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.MediaListAdapter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.SearchGridAdapter;
import com.calrino.sharit.filetransfer.anyshare.provider.MySuggestionProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The very tall qualifier screen, together with the fixed layout in row, keeps the small test
 * lists from being cut off by a viewport.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2000dp")
public class FileManagerTest {

    /**
     * Runs every AsyncTask body on the calling thread, so loading started during setup() completes
     * before setup() returns.
     */
    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Clears the inline executor set in runTasksInline so later tests start from the default
     * executor.
     */
    @After
    public void restoreTasks() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * Creates the directory and any missing parents, then writes the content as UTF-8; the byte
     * count becomes the file size, e.g. "12345" gives 5 bytes, shown as "5 B".
     */
    static File file(File dir, String name, String content) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
        return file;
    }

    /**
     * Registers a package with the shadow package manager. The label is set as nonLocalizedLabel
     * so it needs no resources, and sourceDir becomes "/data/app/<package>.apk", which appears in
     * the app selection key checked below.
     */
    static void installApp(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The row whose view with the given id shows text, after a layout pass. */
    static View row(RecyclerView list, int textId, String text) {
        // The first idle runs pending posts such as adapter updates before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 20000 px layout is large enough that every row of these small data sets
        // is laid out as a child; a row placed beyond it would not be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The second idle runs any work posted during layout.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // Returns the first child whose view shows exactly this text, or null when none does;
            // the hidden-file check relies on that null.
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static List<String> texts(RecyclerView list, int textId) {
        // Called only for its looper and layout side effects; its return value is ignored.
        row(list, textId, "");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // Only visible views count, so rows whose view with this id is hidden add nothing;
            // order follows child order.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Selection is read from the visibility of the check overlay in the row.
     */
    static boolean checked(View row) {
        return row.findViewById(R.id.checkTextViewFromMediaChooserGridItemRowView).getVisibility() == View.VISIBLE;
    }

    /**
     * Gives the drawable resource the icon was inflated from, so it can be compared with
     * R.drawable constants.
     */
    static int iconRes(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_category)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void sendListsAppsUnderHeadersAndTapTogglesTheCheck() {
        installApp("com.example.notes", "Notes Pad");
        SendActivity activity = Robolectric.buildActivity(SendActivity.class).setup().get();
        RecyclerView apps = activity.findViewById(R.id.apps_list);

        // The first visible header is the apps group title.
        assertEquals("Installed apps", texts(apps, R.id.header).get(0));
        View row = row(apps, R.id.txt_medianame, "Notes Pad");
        assertNotNull(row);
        assertEquals(false, checked(row));
        // After each click the row is looked up again, since rebinding may replace the child
        // views.
        row.performClick();
        assertTrue(checked(row(apps, R.id.txt_medianame, "Notes Pad")));
        // App selections are keyed as "app:" + label + ":" + sourceDir.
        assertTrue(activity.isSelected("app:Notes Pad:/data/app/com.example.notes.apk"));
        row(apps, R.id.txt_medianame, "Notes Pad").performClick();
        assertEquals(false, checked(row(apps, R.id.txt_medianame, "Notes Pad")));

        // The received button starts ReceivedFilesActivityNew.
        activity.findViewById(R.id.btn_received).performClick();
        assertEquals(ReceivedFilesActivityNew.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The type column shows the upper-case extension, the size "12345" reads as "5 B", and an .apk
     * whose content is not an archive gets the document icon. A file inside a dot-prefixed folder
     * gets no row.
     */
    @Test
    public void mediaRowsShowNameTypeSizeAndTypeIcon() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        file(storage, "photo.png", "12345");
        file(new File(storage, "Music"), "song.mp3", "not really audio");
        file(storage, "clip.mp4", "frames");
        file(storage, "notes.txt", "hello");
        file(storage, "broken.apk", "not an archive");
        file(new File(storage, ".hidden"), "secret.txt", "x");

        SendActivity activity = Robolectric.buildActivity(SendActivity.class).setup().get();
        RecyclerView media = activity.findViewById(R.id.media_list);

        View photo = row(media, R.id.txt_medianame, "photo.png");
        assertEquals("PNG", ((TextView) photo.findViewById(R.id.txt_mediapath)).getText().toString());
        assertEquals("5 B", ((TextView) photo.findViewById(R.id.txt_mediasize)).getText().toString());
        assertEquals(R.drawable.ic_type_image, iconRes(photo));
        assertEquals(R.drawable.ic_type_audio, iconRes(row(media, R.id.txt_medianame, "song.mp3")));
        assertEquals(R.drawable.ic_type_video, iconRes(row(media, R.id.txt_medianame, "clip.mp4")));
        assertEquals(R.drawable.ic_type_document, iconRes(row(media, R.id.txt_medianame, "notes.txt")));
        assertEquals(R.drawable.ic_type_document, iconRes(row(media, R.id.txt_medianame, "broken.apk")));
        assertEquals(null, row(media, R.id.txt_medianame, "secret.txt"));

        // Tapping a media row selects it by absolute path and shows its check.
        photo.performClick();
        assertTrue(activity.isSelected(new File(storage, "photo.png").getAbsolutePath()));
        assertTrue(checked(row(media, R.id.txt_medianame, "photo.png")));
    }

    @Test
    public void consumedLongPressOnAMediaRowIsNotAlsoATap() throws IOException {
        file(Environment.getExternalStorageDirectory(), "photo.png", "12345");
        SendActivity activity = Robolectric.buildActivity(SendActivity.class).setup().get();
        RecyclerView media = activity.findViewById(R.id.media_list);
        // A one-element array lets the lambda record the position; -1 means the listener never
        // ran.
        final int[] longPressed = {-1};
        ((MediaListAdapter) media.getAdapter()).setOnItemLongClickListener((parent, view, position, id) -> {
            longPressed[0] = position;
            return true;
        });

        View photo = row(media, R.id.txt_medianame, "photo.png");
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the looper clock two seconds past the long-press timeout, so the long-press
        // callback posted on ACTION_DOWN fires before ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(0, longPressed[0]);
        // The listener returned true, so the following ACTION_UP must not toggle the check.
        assertEquals(false, checked(row(media, R.id.txt_medianame, "photo.png")));
    }

    /**
     * Delivers the query as the SearchManager.QUERY extra of an ACTION_SEARCH intent.
     */
    private SearchActivityNew search(String query) {
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query);
        return Robolectric.buildActivity(SearchActivityNew.class, intent).setup().get();
    }

    @Test
    public void searchFindsAppsAndFilesUnderTypeTitlesAndSavesTheQuery() throws IOException {
        installApp("com.example.notes", "Notes Pad");
        installApp("com.example.other", "Calculator");
        File storage = Environment.getExternalStorageDirectory();
        file(storage, "notes.txt", "hello");
        file(storage, "notes.png", "12345");
        file(storage, "todo.txt", "later");

        SearchActivityNew activity = search("NOTES");
        RecyclerView list = activity.findViewById(R.id.search_list);
        assertEquals(Arrays.asList("Apps", "Images", "Documents"), texts(list, R.id.header));
        assertEquals(Arrays.asList("Notes Pad", "notes.txt"), texts(list, R.id.txt_medianame));

        View doc = row(list, R.id.txt_medianame, "notes.txt");
        doc.performClick();
        assertTrue(activity.isSelected(new File(storage, "notes.txt").getAbsolutePath()));
        assertTrue(checked(row(list, R.id.txt_medianame, "notes.txt")));

        // Queries the suggestion provider with the prefix "NO"; the first row's text is the
        // earlier query "NOTES", so the search recorded it.
        Cursor suggestions = activity.getContentResolver().query(
                Uri.parse("content://" + MySuggestionProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY),
                null, null, new String[]{"NO"}, null);
        assertTrue(suggestions.moveToFirst());
        assertEquals("NOTES", suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        suggestions.close();

        // A query of only spaces leaves the result list empty.
        SearchActivityNew empty = search("  ");
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.search_list)).getAdapter().getItemCount());
    }

    /**
     * Only files inside the ShareNow folder are listed; elsewhere.txt sits outside it. Headers
     * follow the order Images, Audio, Documents, and the jpg name is not among the visible name
     * texts.
     */
    @Test
    public void receivedFilesAreGroupedByType() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "ShareNow");
        file(folder, "report.pdf", "%PDF");
        file(folder, "beach.jpg", "jpeg");
        file(folder, "tune.mp3", "mp3");
        file(Environment.getExternalStorageDirectory(), "elsewhere.txt", "x");

        ReceivedFilesActivityNew activity = Robolectric.buildActivity(ReceivedFilesActivityNew.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.received_list);
        assertEquals(Arrays.asList("Images", "Audio", "Documents"), texts(list, R.id.header));
        assertEquals(Arrays.asList("tune.mp3", "report.pdf"), texts(list, R.id.txt_medianame));

        row(list, R.id.txt_medianame, "report.pdf").performClick();
        assertTrue(activity.isSelected(new File(folder, "report.pdf").getAbsolutePath()));
    }

    /**
     * Groups of sizes 2, 0 and 1 each get a header, so there are 3 headers and 3 items, 6 in all.
     * A header maps to {group, -1} and an item to {group, child}, e.g. position 2 is {0, 1} and
     * position 5 is {2, 0}. The empty group B still has a header at 3, header rows report view
     * type -2 and item rows -1.
     */
    @Test
    public void flatPositionsMapAcrossGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A single item fills every slot, since only the group sizes affect the mapping.
        MediaItem item = new MediaItem("/a.txt", 5, 1, "text/plain", "a.txt", null, null, "/a.txt");
        List<List<MediaItem>> groups = Arrays.asList(Arrays.asList(item, item), Collections.<MediaItem>emptyList(), Arrays.asList(item));
        SearchGridAdapter adapter = new SearchGridAdapter(activity, Arrays.asList("A", "B", "C"), groups);

        assertEquals(6, adapter.getItemCount());
        assertArrayEquals(new int[]{0, -1}, adapter.getGroupChildPosition(0));
        assertArrayEquals(new int[]{0, 1}, adapter.getGroupChildPosition(2));
        assertArrayEquals(new int[]{1, -1}, adapter.getGroupChildPosition(3));
        assertArrayEquals(new int[]{2, -1}, adapter.getGroupChildPosition(4));
        assertArrayEquals(new int[]{2, 0}, adapter.getGroupChildPosition(5));
        assertEquals(-2, adapter.getItemViewType(4));
        assertEquals(-1, adapter.getItemViewType(5));
    }
}
