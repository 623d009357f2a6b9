/*
 * Runs the photo editing screen: the picture left by FilterEffectActivity goes into flGalleryImg
 * inside mainFrame, and the user adds frames, image stickers and text stickers and changes
 * brightness before saving. onClick is the single dispatcher. Toolbar taps open the frame, sticker
 * or text dialog, or toggle the brightness bar, and taps inside the text dialog switch between its
 * colour, font and alignment panels. Finished text is drawn to a bitmap, trimmed to its drawn
 * pixels and added to mainFrame under a random id kept in stickerViewIds, so hideControlItems can
 * hide the handles of each one later. Saving snapshots mainFrame into the static savedBitmap, and
 * SaveImageTask writes it as a JPEG in the background, opens the share screen and shows the
 * interstitial ad requested in onCreate.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.in.calendar.photo.frame.R;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.ColorCodeAdapter;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.FontStyleAdapter;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.FramesViewAdapter;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.StickerViewListAdapter;

import dialogs.DialogManager;

import host.AlignCenterHost;
import host.AlignLeftHost;
import host.AlignRightHost;
import host.FontStyleHost;
import host.FrameCloseHost;
import host.FrameHost;
import host.StickerCloseHost;
import host.StickerHost;
import host.StickerTouchHost;

import model.ColorItem;
import model.FontItem;
import model.FrameItem;
import model.StickerItem;

import sticker.StickerView;
import sticker.StickerViewHost;

import utils.AlbumStore;

import textsticker.TextStickerView;
import textsticker.TextViewHost;

import touch.ImageTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One OnClickListener serves both the toolbar views bound in onCreate and the views of whichever
 * dialog is open, so every clickable id is handled in the one switch in onClick.
 */
public class FrameImageEditActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.imgBack1)
    public ImageView imgBack1;

    @BindView(R.id.lyFrames)
    public LinearLayout lyFrames;
    @BindView(R.id.lyBright)
    public LinearLayout lyBright;
    /**
     * A 4x5 identity colour matrix, so the image is unchanged until the brightness bar moves.
     * Indexes 4, 9 and 14 are the red, green and blue offset columns that the seek bar overwrites,
     * and the alpha row is never touched.
     */
    public float colorMatrix[] = {
            1, 0, 0, 0, 0,
            0, 1, 0, 0, 0,
            0, 0, 1, 0, 0,
            0, 0, 0, 1, 0};
    @BindView(R.id.lyBrightness)
    public LinearLayout lyBrightness;
    @BindView(R.id.lySave)
    public LinearLayout lySave;
    @BindView(R.id.lySticker)
    public LinearLayout lySticker;
    @BindView(R.id.lyText)
    public LinearLayout lyText;
    @BindView(R.id.mainFrame)
    public FrameLayout mainFrame;
    @BindView(R.id.flFrame)
    public ImageView flFrame;
    @BindView(R.id.flGalleryImg)
    public ImageView flGalleryImg;
    /**
     * Assigned only when the frames dialog opens, and then points at that dialog's list.
     */
    public RecyclerView frameRecycler;
    @BindView(R.id.sbBrightness)
    public SeekBar sbBrightness;
    public int currentIndex;
    /**
     * Set by SaveImageTask before the write and reset to null if the write throws; onPostExecute
     * reads it to decide whether to leave the screen.
     */
    public String savedPath;
    /**
     * Created from AlbumStore.folderPath in onCreate; SaveImageTask writes the JPEG into this
     * directory.
     */
    public File saveDir;
    public StickerViewListAdapter stickerAdapter;
    public RecyclerView stickerRecycler;
    /**
     * Holds whichever frame, sticker or text dialog was opened last. lyFinalDone cancels it and
     * lyTextClose dismisses it, so both expect the text dialog to be the current one.
     */
    public Dialog dialog;
    public ArrayList<FrameItem> frameItems = new ArrayList<>();
    public FramesViewAdapter framesAdapter;
    /**
     * Static hand-off between the SAVE button, which fills it on the UI thread, and
     * SaveImageTask.doInBackground, which reads and compresses it.
     */
    public static Bitmap savedBitmap;
    public ProgressDialog progressDialog;
    public ArrayList<StickerItem> stickerItems = new ArrayList<>();
    /**
     * Ids of the sticker views added to mainFrame; the text branch of onClick adds each id it
     * creates here, and hideControlItems looks every one up again.
     */
    public ArrayList<Integer> stickerViewIds = new ArrayList<>();
    public StickerView controlItem;
    /**
     * This field and the layout fields below it are bound from the text dialog each time that
     * dialog opens, so they stay null until the first open and then point at the newest dialog's
     * views.
     */
    public LinearLayout textCloseLayout;
    public EditText textInput;
    public LinearLayout colorLayout;
    public LinearLayout alignToggleLayout;
    public LinearLayout fontStyleLayout;
    public LinearLayout finalDoneLayout;
    public LinearLayout alignmentLayout;
    public LinearLayout alignRightLayout;
    public LinearLayout alignCenterLayout;
    public LinearLayout alignLeftLayout;

    public ColorCodeAdapter colorAdapter;
    public ArrayList<ColorItem> colorItems = new ArrayList<>();
    public RecyclerView colorRecycler;
    public RecyclerView textRecycler;
    public ArrayList<FontItem> fontItems = new ArrayList<>();
    public FontStyleAdapter fontAdapter;
    public InterstitialAd interstitialAd;
    public boolean adLoaded = false;
    /**
     * Colour taps in setupColorList recolour textInput only while this is true.
     */
    public boolean textMode = false;
    /**
     * Counts brightness taps. An odd count shows the bar and an even count hides it: the first tap
     * makes 1 and shows it, the second makes 2 and hides it.
     */
    public int brightnessToggleCount;

    /**
     * An empty implementation handed to each new TextStickerView; no callbacks are overridden
     * here.
     */
    public TextViewHost.TextViewListener textStickerListener = new TextViewHost.TextViewListener() {
    };

    public StickerViewHost.StickerViewListener imageStickerListener = new StickerViewHost.StickerViewListener() {
    };

    // splits a file name into its numeric and non-numeric parts
    public Pattern numberPattern = Pattern.compile("(\\d+|\\D+)");

    /**
     * Stores the loaded ad in interstitialAd, which showAdThenLoading later checks. Because of the
     * guard, at most one ad is held at a time.
     */
    public final void loadInterstitialAd() {
        // Request a new ad if one isn't already loaded.
        if (interstitialAd != null) {
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        // The anonymous FrameAdListener is given the activity, and its two overrides write
        // straight to this activity's interstitialAd field.
        InterstitialAd.load(
                this, getResources().getString(R.string.interstitial_ads_id), adRequest, new FrameAdListener(this) {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // Here this is the anonymous load callback, not the activity, so the ad
                        // callback is built from the FrameAdListener.
                        interstitialAd.setFullScreenContentCallback(new FrameEditAdCallback(this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field lets a later loadInterstitialAd call pass the guard
                        // and request again.
                        interstitialAd = null;

                    }
                });
    }

    /**
     * Does nothing until an ad has loaded. The shared DialogManager is created on first use,
     * and its dialog is replaced on every call.
     */
    public final void showAdThenLoading() {
        // When no ad has loaded, neither the loading dialog nor the ad appears, and the caller
        // carries on as normal.
        if (interstitialAd != null) {
            if (DialogManager.instance == null) {
                DialogManager.instance = new DialogManager();
            }
            DialogManager loadingManager = DialogManager.instance;
            // small loading dialog shown while the ad opens
            loadingManager.dialog = new AppCompatDialog(this, 0);
            loadingManager.dialog.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingManager.dialog.setContentView(R.layout.dialog_ads_loading);
            // Not cancelable, so the back button cannot close it while the ad is opening; closing
            // it is left to whoever holds DialogManager.instance.
            loadingManager.dialog.setCancelable(false);
            Window window = loadingManager.dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingManager.dialog.show();
            interstitialAd.show(this);
        }
    }


    public interface FrameEditCallback {
    }

    /**
     * Takes a tapped colour of the text dialog's colour grid.
     */
    public interface ColorSelectHandler extends ColorCodeAdapter.ColorSelectListener {
        void onColorSelected(ColorItem item);
    }

    /**
     * The interstitial load callback; its ad callbacks reach the activity through it.
     */
    public abstract static class FrameAdListener extends InterstitialAdLoadCallback {
        /**
         * Set once in the constructor; subclasses use it to reach the activity from ad callbacks.
         */
        public final FrameImageEditActivity activity;

        public FrameAdListener(FrameImageEditActivity activity) {
            this.activity = activity;
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_frameview_edit);
        loadInterstitialAd();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this, getWindow().getDecorView());
        /**
         * color selection
         */
        final ArrayList<ColorItem> colorList = new ArrayList<>();
        // The palette has 17 groups of eight shades each, 136 colours in all. In the six-column
        // grid from setupColorList that fills 22 full rows plus four in the last row.
        colorList.add(new ColorItem("#B71C1C"));
        colorList.add(new ColorItem("#C62828"));
        colorList.add(new ColorItem("#D32F2F"));
        colorList.add(new ColorItem("#E53935"));
        colorList.add(new ColorItem("#F44336"));
        colorList.add(new ColorItem("#EF5350"));
        colorList.add(new ColorItem("#E57373"));
        colorList.add(new ColorItem("#EF9A9A"));
        //pink
        colorList.add(new ColorItem("#880E4F"));
        colorList.add(new ColorItem("#AD1457"));
        colorList.add(new ColorItem("#C2185B"));
        colorList.add(new ColorItem("#D81B60"));
        colorList.add(new ColorItem("#E91E63"));
        colorList.add(new ColorItem("#EC407A"));
        colorList.add(new ColorItem("#F06292"));
        colorList.add(new ColorItem("#F48FB1"));
        //purple
        colorList.add(new ColorItem("#4A148C"));
        colorList.add(new ColorItem("#6A1B9A"));
        colorList.add(new ColorItem("#7B1FA2"));
        colorList.add(new ColorItem("#8E24AA"));
        colorList.add(new ColorItem("#9C27B0"));
        colorList.add(new ColorItem("#AB47BC"));
        colorList.add(new ColorItem("#BA68C8"));
        colorList.add(new ColorItem("#CE93D8"));
        //deep purple
        colorList.add(new ColorItem("#311B92"));
        colorList.add(new ColorItem("#4527A0"));
        colorList.add(new ColorItem("#512DA8"));
        colorList.add(new ColorItem("#5E35B1"));
        colorList.add(new ColorItem("#673AB7"));
        colorList.add(new ColorItem("#7E57C2"));
        colorList.add(new ColorItem("#9575CD"));
        colorList.add(new ColorItem("#B39DDB"));
        //indigo
        colorList.add(new ColorItem("#1A237E"));
        colorList.add(new ColorItem("#283593"));
        colorList.add(new ColorItem("#303F9F"));
        colorList.add(new ColorItem("#3949AB"));
        colorList.add(new ColorItem("#3F51B5"));
        colorList.add(new ColorItem("#5C6BC0"));
        colorList.add(new ColorItem("#7986CB"));
        colorList.add(new ColorItem("#9FA8DA"));
        //blue
        colorList.add(new ColorItem("#0D47A1"));
        colorList.add(new ColorItem("#1565C0"));
        colorList.add(new ColorItem("#1976D2"));
        colorList.add(new ColorItem("#1E88E5"));
        colorList.add(new ColorItem("#2196F3"));
        colorList.add(new ColorItem("#42A5F5"));
        colorList.add(new ColorItem("#64B5F6"));
        colorList.add(new ColorItem("#90CAF9"));
        //light blue
        colorList.add(new ColorItem("#01579B"));
        colorList.add(new ColorItem("#0277BD"));
        colorList.add(new ColorItem("#0288D1"));
        colorList.add(new ColorItem("#039BE5"));
        colorList.add(new ColorItem("#03A9F4"));
        colorList.add(new ColorItem("#29B6F6"));
        colorList.add(new ColorItem("#4FC3F7"));
        colorList.add(new ColorItem("#81D4FA"));
        //cyan-3
        colorList.add(new ColorItem("#006064"));
        colorList.add(new ColorItem("#00838F"));
        colorList.add(new ColorItem("#0097A7"));
        colorList.add(new ColorItem("#00ACC1"));
        colorList.add(new ColorItem("#00BCD4"));
        colorList.add(new ColorItem("#26C6DA"));
        colorList.add(new ColorItem("#4DD0E1"));
        colorList.add(new ColorItem("#80DEEA"));
        //teal-3
        colorList.add(new ColorItem("#004D40"));
        colorList.add(new ColorItem("#00695C"));
        colorList.add(new ColorItem("#00796B"));
        colorList.add(new ColorItem("#00897B"));
        colorList.add(new ColorItem("#009688"));
        colorList.add(new ColorItem("#26A69A"));
        colorList.add(new ColorItem("#4DB6AC"));
        colorList.add(new ColorItem("#80CBC4"));
        //Green
        colorList.add(new ColorItem("#1B5E20"));
        colorList.add(new ColorItem("#2E7D32"));
        colorList.add(new ColorItem("#388E3C"));
        colorList.add(new ColorItem("#43A047"));
        colorList.add(new ColorItem("#4CAF50"));
        colorList.add(new ColorItem("#66BB6A"));
        colorList.add(new ColorItem("#81C784"));
        colorList.add(new ColorItem("#A5D6A7"));
        //green-3
        colorList.add(new ColorItem("#33691E"));
        colorList.add(new ColorItem("#558B2F"));
        colorList.add(new ColorItem("#689F38"));
        colorList.add(new ColorItem("#7CB342"));
        colorList.add(new ColorItem("#8BC34A"));
        colorList.add(new ColorItem("#9CCC65"));
        colorList.add(new ColorItem("#AED581"));
        colorList.add(new ColorItem("#C5E1A5"));
        //lime-3
        colorList.add(new ColorItem("#827717"));
        colorList.add(new ColorItem("#9E9D24"));
        colorList.add(new ColorItem("#AFB42B"));
        colorList.add(new ColorItem("#C0CA33"));
        colorList.add(new ColorItem("#CDDC39"));
        colorList.add(new ColorItem("#D4E157"));
        colorList.add(new ColorItem("#DCE775"));
        colorList.add(new ColorItem("#E6EE9C"));
        //yellow-3
        colorList.add(new ColorItem("#F57F17"));
        colorList.add(new ColorItem("#F9A825"));
        colorList.add(new ColorItem("#FBC02D"));
        colorList.add(new ColorItem("#FDD835"));
        colorList.add(new ColorItem("#FFEB3B"));
        colorList.add(new ColorItem("#FFEE58"));
        colorList.add(new ColorItem("#FFF176"));
        colorList.add(new ColorItem("#FFF59D"));
        //amber-3
        colorList.add(new ColorItem("#FF6F00"));
        colorList.add(new ColorItem("#FF8F00"));
        colorList.add(new ColorItem("#FFA000"));
        colorList.add(new ColorItem("#FFB300"));
        colorList.add(new ColorItem("#FFC107"));
        colorList.add(new ColorItem("#FFCA28"));
        colorList.add(new ColorItem("#FFD54F"));
        colorList.add(new ColorItem("#FFE082"));
        //orange-3
        colorList.add(new ColorItem("#E65100"));
        colorList.add(new ColorItem("#EF6C00"));
        colorList.add(new ColorItem("#F57C00"));
        colorList.add(new ColorItem("#FB8C00"));
        colorList.add(new ColorItem("#FF9800"));
        colorList.add(new ColorItem("#FFA726"));
        colorList.add(new ColorItem("#FFB74D"));
        colorList.add(new ColorItem("#FFCC80"));
        //Deeporange-3
        colorList.add(new ColorItem("#BF360C"));
        colorList.add(new ColorItem("#D84315"));
        colorList.add(new ColorItem("#E64A19"));
        colorList.add(new ColorItem("#F4511E"));
        colorList.add(new ColorItem("#FF5722"));
        colorList.add(new ColorItem("#FF7043"));
        colorList.add(new ColorItem("#FF8A65"));
        colorList.add(new ColorItem("#FFAB91"));
        //brown
        colorList.add(new ColorItem("#3E2723"));
        colorList.add(new ColorItem("#4E342E"));
        colorList.add(new ColorItem("#5D4037"));
        colorList.add(new ColorItem("#6D4C41"));
        colorList.add(new ColorItem("#795548"));
        colorList.add(new ColorItem("#8D6E63"));
        colorList.add(new ColorItem("#A1887F"));
        colorList.add(new ColorItem("#BCAAA4"));
        // Replaces the field with the built palette; the lyColor and lyText branches pass
        // colorItems to the colour adapter.
        colorItems = colorList;
        mainFrame.setOnClickListener(this);


        // Reads the static preview bitmap that FilterEffectActivity left behind. If it is null,
        // the image view simply shows nothing.
        Bitmap bitmapImage = FilterEffectActivity.filterPreview;
        flGalleryImg.setImageBitmap(bitmapImage);
        ImageTouchListener touchListener = new ImageTouchListener();
        // The touch listener gets a holder wrapping this activity, so moving the photo under the
        // frame is handled outside this class.
        touchListener.holder = new FrameEditActivityHolder(this);
        flGalleryImg.setOnTouchListener(touchListener);
        lyFrames.setOnClickListener(this);
        lyBrightness.setOnClickListener(this);
        lySave.setOnClickListener(this);
        lySticker.setOnClickListener(this);
        lyText.setOnClickListener(this);
        imgBack1.setOnClickListener(this);
        // mkdirs creates any missing parent folders too. Its boolean result is ignored, so a
        // directory that cannot be created only shows up later as a failed write in SaveImageTask.
        saveDir = new File(AlbumStore.folderPath);
        saveDir.mkdirs();
        /**
         * sticker list
         */
        ArrayList<StickerItem> stickerItems = new ArrayList<>();

        // Starts as an empty array, so if listing the assets throws, the sort and loop below see
        // no names and no stickers are added.
        String[] stickerNames = new String[0];
        try {
            stickerNames = getResources().getAssets().list("sticker1");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sorted with FileNameComparator so numbered files come out by value, for example s2.png
        // before s10.png, where plain String order would put s10.png first.
        Arrays.sort(stickerNames, new FileNameComparator());


        if (stickerNames != null) {
            for (int i = 0; i < stickerNames.length; i++) {
                stickerItems.add(new StickerItem("sticker1/" + stickerNames[i]));

            }
        }
        // The local list shadows the field until this assignment; the sticker dialog copies from
        // this field each time it opens.
        this.stickerItems = stickerItems;


        /**
         * Font Style
         */
        String[] assets = new String[0];
        // Font names keep the order AssetManager returns and are not sorted. A listing failure
        // leaves the empty array, so no fonts are added.
        try {
            assets = getAssets().list("font");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assets.length; i++) {
            fontItems.add(new FontItem("font/" + assets[i]));
        }


    }

    /**
     * Builds a new adapter on each call, so any earlier highlighted colour is lost. colorRecycler
     * must already be bound from the text dialog, or setLayoutManager fails on null. A tap marks
     * the colour current, redraws the grid and, when textMode is on and textInput exists, parses
     * the hex string into the text colour.
     */
    public final void setupColorList() {
        this.colorAdapter = new ColorCodeAdapter((colorItem) -> {
            colorAdapter.setCurrentColor(colorItem).notifyDataSetChanged();

            if (textMode) {
                if (this.textInput != null) {
                    this.textInput.setTextColor(Color.parseColor(colorItem.getColor()));
                }

            }
        });

        // Six columns per row.
        this.colorRecycler.setLayoutManager(new GridLayoutManager(this, 6));
        this.colorRecycler.setItemAnimator(new DefaultItemAnimator());
        this.colorRecycler.setAdapter(this.colorAdapter);

    }

    /**
     * Every id is looked up again under mainFrame. A view that is no longer there comes back null
     * and fails both instanceof checks, so it is skipped. Callers run this before any snapshot so
     * that sticker handles are not captured.
     */
    public final void hideControlItems() {
        for (int i = 0; i < this.stickerViewIds.size(); i++) {
            View view = this.mainFrame.findViewById(stickerViewIds.get(i));
            if (view instanceof StickerView) {
                ((StickerView) view).setControlItemsHidden(true);
            }
            if (view instanceof TextStickerView){
                ((TextStickerView) view).setControlItemsHidden(true);

            }
        }
    }

    /**
     * INVISIBLE keeps the layout space of the two hidden panels, so switching panels does not
     * shift the dialog's layout.
     */
    public static void setPanelVisibility(ViewGroup visibleLayout, ViewGroup hiddenLayout1, ViewGroup hiddenLayout2) {
        visibleLayout.setVisibility(View.VISIBLE);
        hiddenLayout1.setVisibility(View.INVISIBLE);
        hiddenLayout2.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {

        // Toolbar ids and text dialog ids share this switch, and an id with no case does nothing.
        switch (view.getId()) {
            case R.id.imgBack1:
                onBackPressed();
                return;
            // Reachable only from the text dialog, because alignmentLayout and the three alignment
            // buttons are bound there. The three listeners are rebuilt on each tap.
            case R.id.lyAlign:
                hideControlItems();
                setPanelVisibility(alignmentLayout, textRecycler, colorRecycler);
                alignLeftLayout.setOnClickListener(new AlignLeftHost(this));
                alignCenterLayout.setOnClickListener(new AlignCenterHost(this));
                alignRightLayout.setOnClickListener(new AlignRightHost(this));
                return;
            case R.id.lyBrightness:
                hideControlItems();
                brightnessToggleCount++;
                if (brightnessToggleCount % 2 == 0) {
                    lyBright.setVisibility(View.INVISIBLE);
                    sbBrightness.setVisibility(View.GONE);
                } else {
                    lyBright.setVisibility(View.VISIBLE);
                    sbBrightness.setVisibility(View.VISIBLE);
                }
                // A new listener replaces the previous one on each tap, so only one is active at a
                // time.
                sbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // The raw progress becomes the offset added to each of R, G and B. For
                        // example, progress 30 adds 30 to every channel before the result is
                        // clamped to 255. A new filter is applied on every change.
                        float value = progress;
                        colorMatrix[4] = value;
                        colorMatrix[9] = value;
                        colorMatrix[14] = value;
                        flGalleryImg.setColorFilter(new ColorMatrixColorFilter(colorMatrix));

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
                return;
            case R.id.lyColor:
                hideControlItems();
                // Reloads the full palette before the colour panel is shown.
                colorAdapter.setColors(colorItems);
                setPanelVisibility(colorRecycler, textRecycler, alignmentLayout);
                return;
            case R.id.lyFinalDone: {
                // With empty text, a toast appears and the dialog stays open, so nothing is drawn
                // or added.
                if (textInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_SHORT).show();
                    return;
                }
                hideControlItems();
                textInput.setCursorVisible(false);  // hide the cursor before capturing the text
                // The drawing cache exposes the rendered EditText. createBitmap copies it before
                // the cache is turned off, because turning the cache off drops the cached bitmap.
                textInput.setDrawingCacheEnabled(true);
                Bitmap drawingCache = Bitmap.createBitmap(textInput.getDrawingCache());
                drawingCache.setConfig(Bitmap.Config.ARGB_8888);
                this.textInput.setDrawingCacheEnabled(false);
                int height = drawingCache.getHeight();
                int width = drawingCache.getWidth();
                // find the bounds of the non-transparent pixels
                int x = 0;
                // left and top are the smallest x and y with a drawn pixel, while right and bottom
                // are the smallest distances from the far edges. All four start at their largest
                // value and shrink as the scan goes through every pixel column by column. Any
                // pixel whose ARGB value is not 0 counts as drawn.
                int right = width;
                int top = height;
                int bottom = top;
                int left = right;
                while (true) {
                    if (x >= width) {
                        break;
                    }
                    int y = 0;
                    while (true) {
                        if (y >= height) {
                            break;
                        }
                        if (drawingCache.getPixel(x, y) != 0) {
                            int fromLeft = x;
                            if (fromLeft < left) {
                                left = fromLeft;
                            }
                            int fromRight = width - x;
                            if (fromRight < right) {
                                right = fromRight;
                            }
                            int fromTop = y;
                            if (fromTop < top) {
                                top = fromTop;
                            }
                            int fromBottom = height - y;
                            if (fromBottom < bottom) {
                                bottom = fromBottom;
                            }
                        }
                        y++;
                    }
                    x++;
                }

                // The crop width is width - left - right + 1. For a 100-wide bitmap with marked
                // columns 10 to 89, left is 10 and right is 100 - 89 = 11, so the width is 80. At
                // least one non-empty pixel is required. Otherwise left and right both stay at
                // width, the width is negative, and createBitmap throws.
                Bitmap trimmedBitmap = Bitmap.createBitmap(drawingCache, left, top, (width - left) - right + 1, (height - top) - bottom + 1);
                TextStickerView textSticker = new TextStickerView(this,textStickerListener);
                textSticker.setImageBitmap(trimmedBitmap);
                // A negative random id is made positive, since viewId - 2 * viewId equals -viewId.
                // For example, -7 becomes -7 + 14 = 7.
                int viewId = new Random().nextInt();
                if (viewId < 0) {
                    viewId -= viewId * 2;
                }
                textSticker.setId(viewId);
                // Recording the id lets hideControlItems find this sticker later by findViewById.
                this.stickerViewIds.add(viewId);
                textSticker.setOnClickListener(new StickerTouchHost(textSticker));
                this.mainFrame.addView(textSticker);
                // The text dialog closes only after the sticker has been added to mainFrame.
                this.dialog.cancel();
                return;
            }

            case R.id.lyFontStyle: {//for font style
                hideControlItems();
                try {
                    // The font list is refilled from fontItems each time the panel opens, so
                    // repeated opens do not duplicate entries. Any exception here is swallowed and
                    // the notify still runs.
                    fontAdapter.fonts.clear();
                    fontAdapter.fonts.addAll(fontItems);
                } catch (Exception e) {
                }
                fontAdapter.notifyDataSetChanged();
                setPanelVisibility(textRecycler, colorRecycler, alignmentLayout);
                return;
            }
            // frameItems is cleared and refilled from the framesss assets on each open, so
            // reopening shows the same list and not a doubled one.
            case R.id.lyFrames: {
                hideControlItems();
                lyBright.setVisibility(View.INVISIBLE);
                sbBrightness.setVisibility(View.GONE);
                frameItems.clear();
                dialog = new Dialog(FrameImageEditActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_frame_list_view);
                frameRecycler = dialog.findViewById(R.id.recFrame);
                LinearLayout closeButton = dialog.findViewById(R.id.lyFramesClose);
                closeButton.setOnClickListener(new FrameCloseHost(this));
                FrameHost frameHost = new FrameHost(this);
                // The adapter and its FrameHost are new for each dialog, and frame taps are routed
                // through the host that wraps this activity.
                framesAdapter = new FramesViewAdapter(this, frameHost);
                String[] assets = new String[0];
                try {
                    assets = getAssets().list("framesss");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < assets.length; i++) {
                    frameItems.add(new FrameItem("file:///android_asset/framesss/" + assets[i]));

                }
                // Two frames per row.
                frameRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                frameRecycler.setItemAnimator(new DefaultItemAnimator());
                frameRecycler.setAdapter(framesAdapter);
                try {
                    framesAdapter.frames.clear();
                    framesAdapter.frames.addAll(frameItems);
                } catch (Exception e) {
                }
                framesAdapter.notifyDataSetChanged();
                Window window = dialog.getWindow();
                // The dialog fills the screen on a transparent background, so the editor stays
                // visible behind the list.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();
                return;
            }
            // Saving asks first; CANCEL, whose listener is null, only closes the alert. Both
            // brightness views are hidden beforehand so they do not stay on screen during the
            // save.
            case R.id.lySave: {
                hideControlItems();
                lyBright.setVisibility(View.INVISIBLE);
                sbBrightness.setVisibility(View.GONE);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FrameImageEditActivity.this, R.style.AlertDialogCustom);
                alertDialog.setTitle("Save?");
                alertDialog.setMessage("Are you sure want to save this file?");
                alertDialog.setCancelable(false);
                // The lambda's dialog parameter is the alert, not the activity's dialog field.
                alertDialog.setPositiveButton("SAVE", (dialog, which) -> {
                    dialog.dismiss();
                    View mainFrame = FrameImageEditActivity.this.mainFrame;
                    // postInvalidate only queues a redraw, while buildDrawingCache draws the
                    // current state at once. The result is copied before destroyDrawingCache frees
                    // it.
                    mainFrame.postInvalidate();
                    mainFrame.setDrawingCacheEnabled(true);
                    mainFrame.buildDrawingCache();
                    Bitmap bitmap = Bitmap.createBitmap(mainFrame.getDrawingCache());
                    mainFrame.destroyDrawingCache();
                    // Stored statically because SaveImageTask is started with no arguments and
                    // reads the bitmap from here.
                    savedBitmap = bitmap;
                    new SaveImageTask().execute();
                });
                alertDialog.setNegativeButton("CANCEL", null);
                alertDialog.create().show();
                return;
            }
            // Works like the frames dialog but reuses the stickers listed in onCreate, shows three
            // per row and sits on a white background.
            case R.id.lySticker: {
                hideControlItems();
                lyBright.setVisibility(View.INVISIBLE);
                sbBrightness.setVisibility(View.GONE);
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_sticker_list_view);
                stickerRecycler = dialog.findViewById(R.id.recSticker);
                LinearLayout closeButton = dialog.findViewById(R.id.lyClose);
                closeButton.setOnClickListener(new StickerCloseHost(this));
                StickerHost stickerHost = new StickerHost(this);
                stickerAdapter = new StickerViewListAdapter(this, stickerHost);
                stickerRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                stickerRecycler.setItemAnimator(new DefaultItemAnimator());
                stickerRecycler.setAdapter(stickerAdapter);
                try {
                    stickerAdapter.stickers.clear();
                    stickerAdapter.stickers.addAll(stickerItems);
                } catch (Exception e) {
                }
                stickerAdapter.notifyDataSetChanged();
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

                dialog.show();
                return;
            }

            // Binds all of the text dialog's views to fields and registers this activity on its
            // buttons, so lyColor, lyAlign, lyFontStyle, lyFinalDone and lyTextClose come back
            // into onClick. The dialog opens on the colour panel.
            case R.id.lyText: {//for text
                hideControlItems();
                lyBright.setVisibility(View.INVISIBLE);
                sbBrightness.setVisibility(View.GONE);
                dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_text_list_view);
                alignLeftLayout = dialog.findViewById(R.id.cvAlignLeft);
                alignCenterLayout = dialog.findViewById(R.id.cvAlignCenter);
                alignRightLayout = dialog.findViewById(R.id.cvAlignRight);
                alignToggleLayout = dialog.findViewById(R.id.lyAlign);
                textInput = dialog.findViewById(R.id.edtText);
                alignmentLayout = dialog.findViewById(R.id.lyAlignment);
                colorRecycler = dialog.findViewById(R.id.recColor);
                textRecycler = dialog.findViewById(R.id.recText);
                colorLayout = dialog.findViewById(R.id.lyColor);
                fontStyleLayout = dialog.findViewById(R.id.lyFontStyle);
                finalDoneLayout = dialog.findViewById(R.id.lyFinalDone);
                textCloseLayout = dialog.findViewById(R.id.lyTextClose);
                colorLayout.setOnClickListener(this);
                alignToggleLayout.setOnClickListener(this);
                fontStyleLayout.setOnClickListener(this);
                finalDoneLayout.setOnClickListener(this);
                textCloseLayout.setOnClickListener(this);
                setupColorList();
                FontStyleHost fontStyleHost = new FontStyleHost(this);
                fontAdapter = new FontStyleAdapter(this, fontStyleHost);
                textRecycler.setLayoutManager(new GridLayoutManager(this, 2));
                textRecycler.setItemAnimator(new DefaultItemAnimator());
                textRecycler.setAdapter(fontAdapter);
                Window window = dialog.getWindow();
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
                dialog.show();
                setupColorList();
                // The palette is loaded into the adapter built by the last setupColorList call,
                // and the colour panel is shown with the font list and alignment panel hidden.
                colorAdapter.setColors(colorItems);
                setPanelVisibility(colorRecycler, textRecycler, alignmentLayout);
                return;
            }
            case R.id.lyTextClose:
                dialog.dismiss();
                return;
            // A tap on empty space in mainFrame hides every sticker's handles.
            case R.id.mainFrame:
                hideControlItems();
                return;
        }
    }

    /**
     * For save image
     */
    public final class SaveImageTask extends AsyncTask<Void, Void, Void> {
        public final FrameImageEditActivity activity = FrameImageEditActivity.this;


        /**
         * Runs on the UI thread before the write, and blocks input with a progress dialog that
         * cannot be cancelled.
         */
        @Override
        public final void onPreExecute() {
            progressDialog = new ProgressDialog(FrameImageEditActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public final Void doInBackground(Void... params) {
            // The bitmap stored by the SAVE button; compress fails with a NullPointerException if
            // it is null, and the catch below then clears savedPath.
            Bitmap image = FrameImageEditActivity.savedBitmap;

            // The name has one-second resolution in the yyyyMMdd_HHmmss pattern, so two saves
            // within the same second share a name and the second write replaces the first file.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String name = format + ".jpeg";
            // This matches the file written below only when AlbumStore.folderPath ends with a separator,
            // because the path is joined by plain string concatenation.
            FrameImageEditActivity.this.savedPath = AlbumStore.folderPath + name;
            File file = new File(FrameImageEditActivity.this.saveDir, name);
            // try-with-resources closes the stream whether the write succeeds or throws.
            try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                // A null savedPath tells onPostExecute that the write failed.
                FrameImageEditActivity.this.savedPath = null;
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            // The progress dialog is dismissed before the branch, so it closes on both success and
            // failure.
            progressDialog.dismiss();
            // A failed write stays in the editor.
            if (savedPath == null) {
                return;
            }
            // The share screen gets the saved path, a frame marker and a result receiver built
            // from this task; the editor then finishes and an ad is shown if one has loaded.
            Intent intent = new Intent(FrameImageEditActivity.this, SharePhotoActivity.class);
            intent.putExtra("urlshare", savedPath);
            intent.putExtra("frame", "frame");
            intent.putExtra("frameactivity", new InstaFilterResultReceiver(this));
            FrameImageEditActivity.this.startActivity(intent);
            finish();
            showAdThenLoading();
        }
    }

    /**
     * Sorts sticker asset names, comparing numeric parts by value
     */
    public final class FileNameComparator implements Comparator<String> {

        @Override
        public int compare(String nameA, String nameB) {
            // Names are split into alternating digit and non-digit runs; for example, s12b.png
            // gives [s, 12, b.png].
            ArrayList<String> tokensA = splitNumeric(nameA);
            ArrayList<String> tokensB = splitNumeric(nameB);

            // Different token counts fall back to String order. For example, a1.png gives three
            // tokens and b.png gives two, so compareTo decides. Only an empty name gives no
            // tokens.
            if (tokensA.isEmpty() || tokensA.size() != tokensB.size()) {
                return nameA.compareTo(nameB);
            }

            // Find first differing part
            int i = 0;
            String partA = "", partB = "";
            for (; i < tokensA.size(); i++) {
                partA = tokensA.get(i);
                partB = tokensB.get(i);
                if (!partA.equals(partB)) break;
            }

            // Getting through every token without a difference means the token lists are equal, so
            // the names are equal.
            if (i == tokensA.size()) return 0;

            // Numeric order is used only when the first differing tokens are both digit runs and
            // every later token is equal. "s2.png" and "s10.png" split into [s, 2, .png] and [s,
            // 10, .png], and 2 < 10 puts "s2" first, where String order would put "s10" first. Equal
            // values such as 02 and 2, and a digit run too long for an int (NumberFormatException),
            // fall back to String order.
            try {
                // If the first differing tokens are not both digit runs, or a run is too long for
                // an int, parseInt throws and the catch falls back to String order.
                int numA = Integer.parseInt(partA);
                int numB = Integer.parseInt(partB);
                // A difference in any later token also falls back to String order, so numeric
                // order decides only when the numbers are the sole difference.
                for (int j = i + 1; j < tokensA.size(); j++) {
                    if (!tokensA.get(j).equals(tokensB.get(j))) {
                        return nameA.compareTo(nameB);
                    }
                }
                // Equal values written differently, such as 02 and 2, compare by String order, so
                // the result is never 0 for two different names.
                return numA != numB ? Integer.compare(numA, numB) : nameA.compareTo(nameB);
            } catch (NumberFormatException e) {
                return nameA.compareTo(nameB);
            }
        }



        /**
         * The pattern matches digit runs and non-digit runs in turn, and together they cover the
         * whole string, so joining the tokens gives back the input name.
         */
        public final ArrayList<String> splitNumeric(String s) {
            ArrayList<String> list = new ArrayList<>();
            Matcher m = FrameImageEditActivity.this.numberPattern.matcher(s);
            while (m.find()) list.add(m.group(1));
            return list;
        }


    }
}
