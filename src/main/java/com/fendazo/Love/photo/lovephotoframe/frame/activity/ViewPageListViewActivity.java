package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.r;
import androidx.viewpager.widget.ViewPager;

import c1.l_2;

import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

import helper.AlbumStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import listener.BannerAdListener;

import x3.f_2;

/**
 * Full-screen pager over the files collected from AlbumStore.directory, in descending path order,
 * with delete.
 */
public class ViewPageListViewActivity extends h.d_2 {
    public ViewPager imagePager;
    public ImageView backButton;
    public LinearLayout deleteLayout;
    public AdView adView;
    public ImagePagerAdapter pagerAdapter;
    public TextView fileNameText;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_listview);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView.a(new f_2(new f_2.a_2()));
        this.adView.setAdListener(new BannerAdListener());
        getWindow().setFlags(1024, 1024);

        this.imagePager = findViewById(R.id.vpListImg);
        this.fileNameText = findViewById(R.id.txtListOfImg);
        this.backButton = findViewById(R.id.imgBackListOfImg);
        this.deleteLayout = findViewById(R.id.lyvpDelete);

        // AlbumStore.items is static, so it is cleared before collecting again; otherwise entries
        // from an earlier visit would repeat.
        AlbumStore.items.clear();


        AlbumStore.collectFiles(new File(AlbumStore.directory));

        // position indexes the sorted, reversed list, so the caller must use the same order. An
        // out-of-range value throws at get().
        int position = getIntent().getIntExtra("position", 0);


        // With no files, the pager gets no adapter and the name label is not set.
        if (AlbumStore.items.size() != 0) {
            // Sorting and then reversing gives descending string order of the paths.
            Collections.sort(AlbumStore.items);
            Collections.reverse(AlbumStore.items);
            this.pagerAdapter = new ImagePagerAdapter(this.B());
            this.imagePager.setAdapter(this.pagerAdapter);
            this.imagePager.setCurrentItem(position);
            String fileNameFull = Uri.parse(AlbumStore.items.get(position)).getLastPathSegment();


            String formatted = o8.a_2.a(fileNameFull);
            this.fileNameText.setText(formatted);


            // Keeps the file name label in step with the page shown.
            ViewPager.k pageChangeListener = new ViewPager.k() {
                @Override
                public final void c(int position) {
                    String fileNameFull = Uri.parse(AlbumStore.items.get(position)).getLastPathSegment();

                    String formatted = o8.a_2.a(fileNameFull);

                    fileNameText.setText(formatted);
                }
            };
            // Register the page change listener on the pager's listener list
            if (imagePager.c0 == null) {
                imagePager.c0 = new ArrayList<>();
            }
            imagePager.c0.add(pageChangeListener);

        }
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // YES deletes the current page's file; NO only dismisses the dialog.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                androidx.appcompat.app.b_2.a_2 aobg = new androidx.appcompat.app.b_2.a_2(ViewPageListViewActivity.this, R.style.AlertDialogCustom);
                yes yes = new yes();
                AlertController.b_2 alertParams = aobg.a;
                alertParams.g = "YES";
                alertParams.h = yes;
                DialogInterface.OnClickListener noClickListener = new CancelClickListener();
                alertParams.i = "NO";
                alertParams.j = noClickListener;

                alertParams.f = "Are you sure want to delete?";
                aobg.a().show();
            }
        });
    }

    /**
     * Deletes the current page's file, drops it from the list and notifies the adapter. The
     * activity finishes when the list becomes empty.
     */
    private class yes implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            File file = new File(AlbumStore.items.get(imagePager.getCurrentItem()));
            if (file.exists()) {
                boolean deleted = file.delete();
                if (deleted) {
                    AlbumStore.items.remove(imagePager.getCurrentItem());

                    synchronized (pagerAdapter) {
                        DataSetObserver observer = pagerAdapter.b;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    pagerAdapter.a.notifyChanged();
                    if (AlbumStore.items.size() <= 0)
                        finish();
                    // The media scan broadcast tells media indexes that the file is gone.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(file);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                }
                // The dialog is dismissed only when the file existed.
                dialog.dismiss();
            }
        }
    }

    /**
     * The page count follows AlbumStore.items, so removals appear after the change notification.
     */
    public final class ImagePagerAdapter extends r {
        public ImagePagerAdapter(l_2 fm) {
            super(fm);
        }


        @Override
        public final int c() {
            return AlbumStore.items.size();
        }


    }
}
