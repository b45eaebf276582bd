/*
 * Builds the launcher screen from two lists: the installed apps, loaded once in onCreate and split
 * into user and system groups, and a MediaFragment below them. Both lists toggle keys in the one
 * selected set held here. App entries use a key prefixed "app:" with name and path, while media
 * entries use their bare file path, so an app's key never equals its APK's path. The AdsController
 * is started from onCreate and is kept for onBackPressed.
 */
package com.calrino.sharit.filetransfer.anyshare.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.AppsGroupAdapter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.OnAppItemClickListener;
import com.calrino.sharit.filetransfer.anyshare.fmanager.appsbackup.AppInfo;

import app.fenmeren.adshandler.AdsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The launcher: installed apps under group headers and, in MediaFragment, the media files on
 * shared storage. A tap toggles an entry's key in the selection. The promo is fetched from the
 * promo server at start, and back shows the exit promo.
 */
public class SendActivity extends FragmentActivity {
    /**
     * One set is shared with MediaFragment through toggleMedia. Nothing here saves it, so it
     * starts empty whenever the activity is created again.
     */
    private final Set<String> selected = new HashSet<>();
    private AdsController adsController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);

        final List<String> titles = new ArrayList<>();
        final List<List<AppInfo>> groups = new ArrayList<>();
        // loadApps fills titles and groups in matching order before the adapter is built. The
        // listener reads groups by the group index it receives, so the two must stay in step.
        loadApps(titles, groups);
        final AppsGroupAdapter appsAdapter = new AppsGroupAdapter(this, titles, groups);
        appsAdapter.setOnChildClickListener(new OnAppItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition, int childPosition, int flatPosition, long id) {
                AppInfo app = groups.get(groupPosition).get(childPosition);
                // The key joins name and APK path, for example app:Notes:/data/app/notes.apk. Two
                // apps with the same label still get distinct keys through their paths.
                toggle(selected, "app:" + app.getAppName() + ":" + app.getPath());
                appsAdapter.notifyItemChanged(flatPosition);
            }
        });
        RecyclerView appsList = (RecyclerView) findViewById(R.id.apps_list);
        appsList.setLayoutManager(new LinearLayoutManager(this));
        appsList.setAdapter(appsAdapter);

        // On recreation the fragment manager restores the existing MediaFragment, so adding
        // another here would stack two lists.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.media_container, new MediaFragment()).commit();
        }

        findViewById(R.id.btn_received).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SendActivity.this, ReceivedFilesActivityNew.class));
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSearchRequested();
            }
        });

        // The third argument is the fetchFromServer flag. It is true here, while
        // ReceivedFilesActivityNew passes false.
        adsController = new AdsController(this, getString(R.string.promo_server), true,
                (ViewGroup) findViewById(R.id.promptContainer), (ViewGroup) findViewById(R.id.bannerContainer));
        adsController.start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back leaves the screen open. showExitPromo shows the rate dialog
        // or runs the full-page promo task instead.
        adsController.showExitPromo();
    }

    /**
     * Installed apps by label, users' apps first, then system apps; an empty group is left out.
     */
    private void loadApps(List<String> titles, List<List<AppInfo>> groups) {
        final PackageManager pm = getPackageManager();
        // Flags 0 asks for every installed package with no extra metadata.
        List<ApplicationInfo> apps = pm.getInstalledApplications(0);
        List<AppInfo> user = new ArrayList<>();
        List<AppInfo> system = new ArrayList<>();
        for (ApplicationInfo info : apps) {
            AppInfo app = new AppInfo(String.valueOf(info.loadLabel(pm)), info.packageName, info.sourceDir, null);
            ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? system : user).add(app);
        }
        Comparator<AppInfo> byName = new Comparator<AppInfo>() {
            @Override
            public int compare(AppInfo a, AppInfo b) {
                // The compare ignores case, so "alpha" sorts before "Beta", whereas a plain
                // compareTo would put every capitalized name first.
                return a.getAppName().compareToIgnoreCase(b.getAppName());
            }
        };
        Collections.sort(user, byName);
        Collections.sort(system, byName);
        // A title is added only together with its group, which keeps both lists the same length.
        if (!user.isEmpty()) {
            titles.add(getString(R.string.group_installed_apps));
            groups.add(user);
        }
        if (!system.isEmpty()) {
            titles.add(getString(R.string.group_system_apps));
            groups.add(system);
        }
    }

    /**
     * Adds the key when absent, removes it when present.
     */
    static void toggle(Set<String> selection, String key) {
        // remove returns true when the key was present, so one call both tests and removes, and
        // only a miss falls through to add.
        if (!selection.remove(key)) {
            selection.add(key);
        }
    }

    /**
     * This is MediaFragment's way into the shared set. It takes bare file paths, with no prefix.
     */
    void toggleMedia(String path) {
        toggle(selected, path);
    }

    public boolean isSelected(String key) {
        return selected.contains(key);
    }
}
