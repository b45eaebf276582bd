package com.calrino.sharit.filetransfer.anyshare.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;
import com.calrino.sharit.filetransfer.anyshare.provider.AdLoadListener;
import com.calrino.sharit.filetransfer.anyshare.provider.AdLoader;

import app.fenmeren.adshandler.AdsController;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The files in the receive folder on shared storage, grouped by media type; a tap toggles a file's
 * path in the selection. The ad cards follow below, shown once loaded; the promo shown above is
 * the stored one.
 */
public class ReceivedFilesActivityNew extends Activity {
    private final Set<String> selected = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received);
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.receive_folder));
        SearchActivityNew.showGrid(this, (RecyclerView) findViewById(R.id.received_list),
                FileUtils.listMedia(this, folder), selected);

        final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.ads_container);
        new AdLoader(this).fetchAds(adsContainer, new AdLoadListener() {
            @Override
            public void onAdsLoaded() {
                adsContainer.setVisibility(View.VISIBLE);
            }
        });

        new AdsController(this, getString(R.string.promo_server), false,
                (ViewGroup) findViewById(R.id.promptContainer), (ViewGroup) findViewById(R.id.bannerContainer)).start();
    }

    public boolean isSelected(String path) {
        return selected.contains(path);
    }
}
