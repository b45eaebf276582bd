/*
 * Lists the media found under the shared-storage root in a vertical RecyclerView and hands each
 * tap to its host, which owns the selection set. The fragment must sit in a SendActivity, because
 * onCreateView casts its activity to that type. Under any other host the cast throws.
 */
package com.calrino.sharit.filetransfer.anyshare.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.fmanager.adapters.MediaListAdapter;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;

/**
 * SendActivity's list of the media files on shared storage. A tap toggles the file's path in the
 * activity's selection.
 */
public class MediaFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_media, container, false);
        final SendActivity activity = (SendActivity) getActivity();
        final MediaListAdapter adapter = new MediaListAdapter(activity,
                FileUtils.listMedia(activity, Environment.getExternalStorageDirectory()));
        adapter.fragment = this;
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling goes through the activity, so the path lands in the same set that
                // SendActivity uses for its app keys.
                activity.toggleMedia(adapter.getItem(position).getPath());
                // Only the tapped row is rebound, so it can show the toggled state without
                // redrawing the whole list.
                adapter.notifyItemChanged(position);
            }
        });
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        return list;
    }
}
