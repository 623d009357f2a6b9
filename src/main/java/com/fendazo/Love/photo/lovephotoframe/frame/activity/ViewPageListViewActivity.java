/*
 * Pages through saved images in full screen, showing each file's formatted name. onCreate refills
 * the shared static AlbumStore.imagePaths, orders it and opens at the "position" extra. The
 * adapter, the page listener and the delete listener all index that one list, so it must stay in
 * step with the pager. A confirmed delete removes the file and its list entry and notifies the
 * adapter.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.in.calendar.photo.frame.R;

import utils.AlbumStore;

import java.io.File;
import java.util.Collections;

import ads.DefaultAdListener;

/**
 * Full-screen pager over the files collected from AlbumStore.folderPath, in descending path order,
 * with delete.
 */
public class ViewPageListViewActivity extends AppCompatActivity {
    public ViewPager imagePager;
    public ImageView backButton;
    public LinearLayout deleteLayout;
    public AdView adView;
    /**
     * Stays null when no files were found; the delete listener's empty check returns before it
     * would be used.
     */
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
        this.adView.loadAd(new AdRequest(new AdRequest.Builder()));
        this.adView.setAdListener(new DefaultAdListener());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.imagePager = findViewById(R.id.vpListImg);
        this.fileNameText = findViewById(R.id.txtListOfImg);
        this.backButton = findViewById(R.id.imgBackListOfImg);
        this.deleteLayout = findViewById(R.id.lyvpDelete);

        // AlbumStore.imagePaths is static, so it is cleared before collecting again; otherwise entries
        // from an earlier visit would repeat.
        AlbumStore.imagePaths.clear();


        AlbumStore.loadImages(new File(AlbumStore.folderPath));

        // The index refers to the reordered list and is not range-checked: a value at or past its
        // size makes get() throw.
        int position = getIntent().getIntExtra("position", 0);


        // With no files, neither an adapter nor a page listener is set, so the pager stays empty.
        if (AlbumStore.imagePaths.size() != 0) {
            // Sorting and then reversing gives descending character order, e.g. ".../IMG_2.jpg"
            // before ".../IMG_10.jpg", since '2' sorts above '1'.
            Collections.sort(AlbumStore.imagePaths);
            Collections.reverse(AlbumStore.imagePaths);
            this.pagerAdapter = new ImagePagerAdapter(this.getSupportFragmentManager());
            this.imagePager.setAdapter(this.pagerAdapter);
            this.imagePager.setCurrentItem(position);
            // Only the last path segment, passed through o8.a_2.a, is displayed; the listener
            // below repeats this for each newly selected page.
            String fileNameFull = Uri.parse(AlbumStore.imagePaths.get(position)).getLastPathSegment();


            String formatted = o8.a_2.a(fileNameFull);
            this.fileNameText.setText(formatted);


            ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public final void onPageSelected(int position) {
                    String fileNameFull = Uri.parse(AlbumStore.imagePaths.get(position)).getLastPathSegment();

                    String formatted = o8.a_2.a(fileNameFull);

                    fileNameText.setText(formatted);
                }
            };
            imagePager.addOnPageChangeListener(pageChangeListener);

        }
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // YES runs DeleteClickListener on whichever page is current when it is pressed.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ViewPageListViewActivity.this, R.style.AlertDialogCustom);
                DeleteClickListener deleteClickListener = new DeleteClickListener();
                builder.setPositiveButton("YES", deleteClickListener);
                DialogInterface.OnClickListener noClickListener = new CancelClickListener();
                builder.setNegativeButton("NO", noClickListener);

                builder.setMessage("Are you sure want to delete?");
                builder.create().show();
            }
        });
    }

    /**
     * Deletes the current page's file, drops it from the list and notifies the adapter. The
     * activity finishes when the list becomes empty. With no files there is nothing to delete.
     */
    private class DeleteClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            if (AlbumStore.imagePaths.isEmpty()) {
                return;
            }
            // The current item is read twice, once for the file and once for the removal; both
            // match as long as the pager does not move in between.
            File file = new File(AlbumStore.imagePaths.get(imagePager.getCurrentItem()));
            if (file.exists()) {
                boolean deleted = file.delete();
                // A failed delete leaves the list and the pager untouched.
                if (deleted) {
                    AlbumStore.imagePaths.remove(imagePager.getCurrentItem());

                    pagerAdapter.notifyDataSetChanged();
                    // finish() does not return early, so the scan broadcast below still goes out
                    // for the last file.
                    if (AlbumStore.imagePaths.size() <= 0)
                        finish();
                    // The media scan broadcast asks the system to update its media index for the
                    // deleted path.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(file);
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                }
                dialog.dismiss();
            }
        }
    }

    /**
     * The page count follows AlbumStore.imagePaths, so removals appear after the change notification.
     */
    public final class ImagePagerAdapter extends FragmentStatePagerAdapter {
        public ImagePagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public final int getCount() {
            return AlbumStore.imagePaths.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // Each page receives its path as an argument, so a page the fragment manager recreates
            // finds its image without reading the list.
            ImagePageFragment page = new ImagePageFragment();
            Bundle args = new Bundle();
            args.putString("path", AlbumStore.imagePaths.get(position));
            page.setArguments(args);
            return page;
        }
    }

    /**
     * One page: the image at the "path" argument, decoded from the file.
     */
    public static class ImagePageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            // decodeFile returns null when the file can't be decoded, which leaves the view empty;
            // decoding runs on the main thread at full size.
            image.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString("path")));
            return image;
        }
    }
}
