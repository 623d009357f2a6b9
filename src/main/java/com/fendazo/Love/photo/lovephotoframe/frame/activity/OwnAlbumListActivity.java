/*
 * Lists the images found under AlbumStore.folderPath in a horizontally scrolling grid and lets the
 * user share or delete a selection of them. The shared static list AlbumStore.imagePaths is
 * refilled from disk in onCreate and again in onResume, sorted, and shown through the static
 * AlbumAdapter. Selection state lives in two places, this activity's selectionMode and
 * selectedPaths and the adapter's own selectionMode flag. Back, share and delete each reset both
 * flags, clear the picks and hide the selection bar. Share sends FileProvider URIs to a chooser.
 * Delete asks for confirmation, removes files from disk and from the list, and asks the media
 * scanner to rescan each deleted file.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

import utils.AlbumStore;
import utils.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import ads.DefaultAdListener;

import adapter.AlbumAdapter;

import base.BaseActivity;

public class OwnAlbumListActivity extends BaseActivity {

    /**
     * Static, so it is replaced on every onCreate and outlives this activity; each exit from
     * selection below sets its selectionMode to false and calls notifyDataSetChanged so the grid
     * redraws without selection marks.
     */
    public static AlbumAdapter albumAdapter;
    public RecyclerView imageRecycler;
    /**
     * Paths picked for share or delete; both actions read it and then clear it, and the adapter's
     * selection callback uses its size to show or hide the bar.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public boolean selectionMode = false;
    public LinearLayout albumListLayout, deleteLayout, shareLayout;
    public ImageView backImage;
    public TextView emptyText;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, which is
     * the main thread, so the delayed reset after sharing runs on the UI thread.
     */
    public Handler handler = new Handler();
    public GridSpacingDecoration gridSpacingDecoration;
    /**
     * spanCount is the number of rows because the grid is horizontal; spacing and includeEdge are
     * passed unchanged to GridSpacingDecoration.
     */
    public int spanCount = 3, spacing = 10;
    public boolean includeEdge = true;
    public AdView adView;

    @Override
    public final void onBackPressed() {

        // While selecting, the first back press only leaves selection mode: picks are cleared, the
        // bar is hidden and the adapter redraws. A back press outside selection closes the screen.
        if (selectionMode) {

            selectedPaths.clear();
            albumListLayout.setVisibility(View.GONE);
            selectionMode = false;

            albumAdapter.selectionMode = false;

            albumAdapter.notifyDataSetChanged();

        } else {
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_own_album_list);
        //------------------------------admob-----------------------------------
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new DefaultAdListener());

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        backImage = findViewById(R.id.imgBackImgList);
        imageRecycler = findViewById(R.id.recImgList);

        emptyText = findViewById(R.id.imgNoImages);
        albumListLayout = findViewById(R.id.lyListOfImg);
        deleteLayout = findViewById(R.id.lyDeleteList);
        shareLayout = findViewById(R.id.lyShareList);

        // The shared list is emptied before the scan so it holds only what this load of the folder
        // finds.
        AlbumStore.imagePaths.clear();
        AlbumStore.loadImages(new File(AlbumStore.folderPath));

        // With no images the grid is hidden and the empty message is shown in its place.
        if (!(AlbumStore.imagePaths.size() > 0)) {
            imageRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            imageRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // Sorting and then reversing gives descending text order. For example 1.jpg, 3.jpg, 2.jpg
        // becomes 3.jpg, 2.jpg, 1.jpg; because the order is by text, 10.jpg ends up after 9.jpg.
        Collections.sort(AlbumStore.imagePaths);
        Collections.reverse(AlbumStore.imagePaths);
        albumAdapter = new AlbumAdapter(OwnAlbumListActivity.this,
                new AlbumAdapter.SelectionListener() {
                    @Override
                    public void onSelectionChanged() {
                        // The bar is visible only while at least one path is picked: 0 hides it,
                        // and 1 or more shows it.
                        int count = selectedPaths.size();
                        albumListLayout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                    }
                });

        imageRecycler.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.HORIZONTAL, false));
        imageRecycler.setItemAnimator(new DefaultItemAnimator());

        // Removes any decoration left from an earlier setup so the spacing is not applied twice.
        if (gridSpacingDecoration != null) {
            imageRecycler.removeItemDecoration(gridSpacingDecoration);
        }
        gridSpacingDecoration = new GridSpacingDecoration(spanCount, spacing, includeEdge);
        imageRecycler.addItemDecoration(gridSpacingDecoration);

        imageRecycler.setAdapter(albumAdapter);

        backImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.setType("image/*");
                ArrayList<Uri> uris = new ArrayList();
                // Each picked path becomes a content URI through FileProvider. The authority
                // string must match the provider the app declares, and a file outside that
                // provider's configured paths makes getUriForFile throw.
                for (String path : selectedPaths) {
                    File file = new File(path);
                    uris.add(FileProvider.getUriForFile(OwnAlbumListActivity.this,
                            "com.in.calendar.photo.frame.provider", file));
                }

                // The shared text is the app name followed by a store link built from this package
                // name.
                StringBuilder androidMarket = new StringBuilder("http://play.google.com/store/apps/details?id=");
                androidMarket.append(getPackageName());
                String link = androidMarket.toString();
                shareIntent.putExtra(Intent.EXTRA_TEXT, (getResources().getString(R.string.app_name) + "\nCreated By : " + link));
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));

                // The selection is cleared 1500 ms after the chooser starts instead of at once,
                // and both selectionMode flags, the picks and the bar are reset together.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        albumAdapter.selectionMode = false;

                        albumAdapter.notifyDataSetChanged();

                        selectionMode = false;
                        selectedPaths.clear();
                        albumListLayout.setVisibility(View.GONE);
                    }
                }, 1500);
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(OwnAlbumListActivity.this, R.style.AlertDialogCustom);

                // Confirming deletes each picked file that still exists. A file whose delete fails
                // stays on disk and in the list, but the selection is cleared either way at the
                // end.
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface alertDialog, int i) {

                        for (String path : selectedPaths) {
                            File ownFile = new File(path);
                            if (ownFile.exists()) {
                                if (ownFile.delete()) {
                                    // Drops entries that match the deleted path, ignoring case,
                                    // then refreshes the grid and shows the empty message once the
                                    // list has no entries left.
                                    for (int j = 0; j < AlbumStore.imagePaths.size(); j++) {
                                        if (path.equalsIgnoreCase(AlbumStore.imagePaths.get(j))) {
                                            ownFile.delete();

                                            AlbumStore.imagePaths.remove(j);
                                            albumAdapter.notifyDataSetChanged();

                                            if (!(AlbumStore.imagePaths.size() > 0)) {
                                                emptyText.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    alertDialog.dismiss();
                                    // Broadcasting a media scan for the deleted file's URI tells
                                    // the system media index to look at that path again.
                                    Intent mediaScannIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(ownFile));
                                    sendBroadcast(mediaScannIntent);
                                }
                            }
                        }

                        albumAdapter.selectionMode = false;

                        albumAdapter.notifyDataSetChanged();

                        selectionMode = false;
                        selectedPaths.clear();
                        albumListLayout.setVisibility(View.GONE);
                    }
                });
                // NO only closes the dialog, so the files and the current selection stay as they
                // are.
                alertDialogBuilder.setNegativeButton("NO", new DismissClickListener());
                alertDialogBuilder.setMessage("Are you sure want to delete?");
                alertDialogBuilder.create().show();
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rereads the folder whenever the screen comes back to the front, so files changed
        // elsewhere show up. On first launch this runs right after onCreate, so the folder is read
        // twice, using the same descending sort.
        AlbumStore.imagePaths.clear();
        AlbumStore.loadImages(new File(AlbumStore.folderPath));
        Collections.sort(AlbumStore.imagePaths);
        Collections.reverse(AlbumStore.imagePaths);
        albumAdapter.notifyDataSetChanged();

        // Only the empty case is handled here: the grid is hidden and the message is shown.
        if (!(AlbumStore.imagePaths.size() > 0)) {
            imageRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }
}
