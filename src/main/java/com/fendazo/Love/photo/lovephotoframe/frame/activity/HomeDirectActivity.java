/*
 * Home screen with four tap targets: policy, the album list, an image picker, and a toggle that
 * acts as back. A picked image is decoded into AlbumStore.selectedBitmap and its Uri is kept in
 * selectedImageUri. The crop screen then opens with a receiver that finishes home. Back opens the
 * exit prompt instead of closing, and home closes only when that prompt reports yes.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.in.calendar.photo.frame.R;

import androidx.appcompat.app.AppCompatActivity;

import utils.AlbumStore;

public class HomeDirectActivity extends AppCompatActivity {
    /**
     * Request code for the picker; onActivityResult acts only on results carrying this code.
     */
    public int pickRequestCode = 1;
    /**
     * Static and public, so other screens can reach the last picked Uri without it being passed in
     * an intent.
     */
    public static Uri selectedImageUri;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED is returned when the picker is dismissed without a choice.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        // A result with no data Intent is also ignored, so no Uri is read.
        if (requestCode == pickRequestCode && data!=null) {
            Cursor c = null;
            try {
                selectedImageUri = data.getData();
                // The returned bitmap is discarded. It throws IOException when the image can't be
                // read.
                MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);

                String[] projection = {MediaStore.Images.Media.DATA};
                // Asks the provider for the DATA file path column of the picked row.
                c = getContentResolver().query(selectedImageUri, projection, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(projection[0]);
                String picturePath = c.getString(columnIndex);
                c.close();
                // The image is decoded again from the DATA path column into AlbumStore.selectedBitmap.
                AlbumStore.selectedBitmap = BitmapFactory.decodeFile(picturePath);
            } catch (Exception e) {
                // An image that can't be read, or a provider with no row or no DATA column, leaves
                // home as it is.
                e.printStackTrace();
                // The cursor is still open if the query succeeded before the failure, so it is
                // closed here too.
                if (c != null) {
                    c.close();
                }
                return;
            }


            Intent intent = new Intent(HomeDirectActivity.this, PhotoCropActivity.class);
            intent.putExtra("flag", "frame");
            // Any result sent through this receiver finishes home, with no check of the code. Its
            // Handler is null, so the callback is not posted to the main thread.
            intent.putExtra("mainactivity", new ResultReceiver(null) {
                @Override
                public void onReceiveResult(int resultCode, Bundle resultData) {

                    finish();

                }
            });
            startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_direct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ImageView) findViewById(R.id.toggle)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ((ImageView) findViewById(R.id.policy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeDirectActivity.this, PolicyActActivity.class));
            }
        });
        ((RelativeLayout) findViewById(R.id.Frame)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Picker results come back to onActivityResult under pickRequestCode; a
                    // failure to start the picker is only logged.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), pickRequestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ((RelativeLayout) findViewById(R.id.Album)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(HomeDirectActivity.this, OwnAlbumListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back never reaches super, so home stays open. The exit prompt gets a receiver under
        // "activityexit" that finishes home on any result, and the prompt sends one only for yes.
        Intent intent = new Intent(HomeDirectActivity.this, ExitViewActivity.class);
        intent.putExtra("activityexit", new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                finish();

            }
        });
        startActivity(intent);

    }
}
