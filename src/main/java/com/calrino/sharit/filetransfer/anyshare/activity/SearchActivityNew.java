/*
 * Handles search intents both at start and when a new one arrives while the activity is open, and
 * each time it rebuilds the result grid from scratch. A non-blank query is trimmed, lower-cased
 * and saved to recent suggestions. It is then matched as a substring against app labels and file
 * names. showGrid is also used by ReceivedFilesActivityNew. The selection set is never cleared
 * here, so items picked under one query stay picked under the next.
 */
package com.calrino.sharit.filetransfer.anyshare.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.SearchRecentSuggestions;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.MediaItem;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.OnSearchItemClickListener;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.SearchGridAdapter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;
import com.calrino.sharit.filetransfer.anyshare.provider.MySuggestionProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Runs an ACTION_SEARCH query: saves it as a recent suggestion, then shows the installed apps
 * whose label and the shared-storage files whose name contain it, grouped by type.
 */
public class SearchActivityNew extends Activity {
    /**
     * TYPE_ORDER and TYPE_TITLES are parallel: index t pairs a media type with its heading. Apps
     * (4) come first and documents (5) last, and both arrays must keep the same length and order.
     */
    private static final int[] TYPE_ORDER = {4, 1, 2, 3, 5};
    private static final int[] TYPE_TITLES = {R.string.title_apps, R.string.title_images,
            R.string.title_videos, R.string.title_audio, R.string.title_documents};

    private final Set<String> selected = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest search rather than the one that
        // started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!Intent.ACTION_SEARCH.equals(intent.getAction())) {
            return;
        }
        String query = intent.getStringExtra(SearchManager.QUERY);
        List<MediaItem> found = new ArrayList<>();
        // A null or blank query skips saving and searching and shows an empty grid, which replaces
        // any earlier results.
        if (query != null && query.trim().length() > 0) {
            new SearchRecentSuggestions(this, MySuggestionProvider.AUTHORITY, MySuggestionProvider.MODE)
                    .saveRecentQuery(query, null);
            // The lower-cased query is compared with lower-cased labels and names, so "Cam"
            // matches a file named camera.jpg.
            found = search(query.trim().toLowerCase(Locale.getDefault()));
        }
        showGrid(this, (RecyclerView) findViewById(R.id.search_list), found, selected);
    }

    private List<MediaItem> search(String query) {
        List<MediaItem> found = new ArrayList<>();
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            String label = String.valueOf(info.loadLabel(pm));
            if (label.toLowerCase(Locale.getDefault()).contains(query)) {
                // An app becomes a type-4 item whose path is its APK. Its size is that file's
                // length in bytes, or 0 when sourceDir is null.
                found.add(new MediaItem(info.sourceDir, 4, info.sourceDir == null ? 0 : new File(info.sourceDir).length(),
                        "application/vnd.android.package-archive", label, info.packageName, info, null));
            }
        }
        for (MediaItem item : FileUtils.listMedia(this, Environment.getExternalStorageDirectory())) {
            // Only the file name is compared, not its folders, so a query "dcim" does not match
            // files just for sitting in a DCIM folder.
            if (new File(item.getPath()).getName().toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(item);
            }
        }
        return found;
    }

    /**
     * Shows items in a three-column SearchGridAdapter under one title per media type, a header
     * spanning the row; a tap toggles the item's path in selection.
     */
    static SearchGridAdapter showGrid(Activity activity, RecyclerView list, List<MediaItem> items, final Set<String> selection) {
        List<String> titles = new ArrayList<>();
        final List<List<MediaItem>> groups = new ArrayList<>();
        // The items are scanned once per type, five passes in all, and each group keeps the items'
        // original order.
        for (int t = 0; t < TYPE_ORDER.length; t++) {
            List<MediaItem> group = new ArrayList<>();
            for (MediaItem item : items) {
                // Types outside 1 to 4 fold into 5, so an item of type 0 or 7 lands under the
                // documents title.
                int type = item.getMediaType() >= 1 && item.getMediaType() <= 4 ? item.getMediaType() : 5;
                if (type == TYPE_ORDER[t]) {
                    group.add(item);
                }
            }
            // Empty groups are dropped, so titles and groups stay aligned with each other but not
            // with TYPE_ORDER. With only images and audio found, group 0 is images and group 1 is
            // audio.
            if (!group.isEmpty()) {
                titles.add(activity.getString(TYPE_TITLES[t]));
                groups.add(group);
            }
        }
        final SearchGridAdapter adapter = new SearchGridAdapter(activity, titles, groups);
        adapter.setOnChildClickListener(new OnSearchItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition, int flatPosition, long id) {
                // groupPosition indexes the non-empty groups built above, which is why the
                // listener reads from groups rather than from TYPE_ORDER.
                SendActivity.toggle(selection, groups.get(groupPosition).get(childPosition).getPath());
                adapter.notifyItemChanged(flatPosition);
            }
        });
        GridLayoutManager layout = new GridLayoutManager(activity, 3);
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type -2 is taken as the header row and spans all three columns. Every other
                // cell takes one column, so three items share a row.
                return adapter.getItemViewType(position) == -2 ? 3 : 1;
            }
        });
        list.setLayoutManager(layout);
        list.setAdapter(adapter);
        return adapter;
    }

    /**
     * Checks this activity's own set, the one handed to showGrid. SendActivity and
     * ReceivedFilesActivityNew each keep a separate set.
     */
    public boolean isSelected(String path) {
        return selected.contains(path);
    }
}
