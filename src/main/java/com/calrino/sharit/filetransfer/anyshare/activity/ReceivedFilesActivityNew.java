package com.calrino.sharit.filetransfer.anyshare.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * The files in the receive folder on shared storage, grouped by media type; a tap toggles a file's
 * path in the selection.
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
    }

    public boolean isSelected(String path) {
        return selected.contains(path);
    }
}
