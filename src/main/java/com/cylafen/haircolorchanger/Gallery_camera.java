/*
 * Runs the hair-recoloring editor screen. It loads the photo whose Uri is in MainActivity.picUri,
 * scales it to 400 px wide and then down to fit the screen, and hands it with a mask bitmap to a
 * PaintView placed in paintlayout. The move, erase and color buttons set the shared static flags
 * paintMode and EraseORColor_ValuePass. A two-level palette first picks one of 19 main colors
 * (buttonNo) and then one of seven sub colors (SubButtonNo), and these go to PaintView with the
 * current alpha. Brush-size and alpha sliders feed PaintView once the brush button has attached
 * their listeners. Save and share both turn paintlayout's drawing cache into a JPEG, and
 * interstitials from two ad managers are requested after saves and on some taps.
 */
package com.cylafen.haircolorchanger;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Acts as the click listener only for the move and erase buttons. Every other control gets an
 * anonymous listener in onCreate or a public handler that takes the tapped View.
 */
public class Gallery_camera extends AppCompatActivity implements View.OnClickListener{
    /**
     * onClick matches btnmove and btnerase by reference. The color tool also swaps their icons, so
     * their images depend on which tool was last used.
     */
    private ImageButton btnmove, btnerase, color, reset, brush, back;
    private int mImageHeight;
    private int mImageWidth;
    /**
     * Static, so every instance of the editor shares one value. onCreate overwrites it with the
     * screen width in pixels each time an editor is created.
     */
    static int MAX_IMAGE_DIMENSION;
    Uri img, savedImageUri, img_share;
    private static final String TAG = "yash";
    ImageView userimg, share;
    /**
     * bitmap holds the photo after resize has made it 400 px wide. It stays null only when loading
     * or decoding fails, and onCreate then finishes the activity.
     */
    Bitmap bitmap = null, bim, OriginalImages;
    /**
     * The drawing surface built in onCreate from the fitted photo and the mask. Slider changes,
     * palette choices and Clear all end up as calls on it.
     */
    private PaintView imageview;
    private boolean isboolean;
    SeekBar seekBar, seekBarAlpha;
    /**
     * slidervalue mirrors the brush slider's progress, 0 to 150. seekbar_setAlpha is the alpha
     * slider's progress plus 20, so it runs from 20 to 140 and starts at 70.
     */
    int slidervalue, seekbar_setAlpha;
    private BroadcastReceiver mMessageReceiver_share;
    /**
     * save_bol and img_share are set only from the media scanner's completion callback. They
     * change some time after save_frame has run, not during it.
     */
    boolean save_bol;
    /**
     * buttonNo is the main palette index, 1 to 19, set by ColorOnClick, and it is 0 until the
     * first main color tap. SubButtonNo is the sub palette index, 1 to 7, set by SubColorOnClick.
     */
    int buttonNo, SubButtonNo;
    Context context;
    Uri selectedImage;
    boolean isAdLoaded, isAdShown;
    ImageButton close, ScrollClose;
    /**
     * Public and static, so other classes can read the active tool without a reference to this
     * activity. It is false for move and true for erase or color.
     */
    public static boolean paintMode;
    ImageButton admobNative;
    RelativeLayout admobNativeShow;
    /**
     * Holds the stream for the share file. The share handler opens, writes and closes it on each
     * tap.
     */
    FileOutputStream fo;
    /**
     * Built during field initialization with this activity. saveImage asks it whether storage
     * permission is held and uses it to request the permission.
     */
    MarshMallowPermission_camgall marshMallowPermissionCamgall = new MarshMallowPermission_camgall(Gallery_camera.this);
    private FbAdsManager fbAdsManager;
    private GoogleAdManager googleAdManager;
    /**
     * Public and static like paintMode. While paintMode is true, it tells erase (true) from color
     * (false).
     */
    public static boolean EraseORColor_ValuePass;
    ProgressDialog progressDialog;
    RelativeLayout erasesize, color_size;
    HorizontalScrollView TransparentColors;
    LinearLayout TransparentSubColors;
    RelativeLayout paintlayout;

    /**
     * Builds the whole editor: views, sliders, ad managers, the photo pipeline and every listener.
     * The photo has to load before the paint setup, because each later step works on bitmap or on
     * the PaintView made from it.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_camera);

        userimg = findViewById(R.id.user_image);
        share = findViewById(R.id.share);
        color_size = findViewById(R.id.coloralphasize);
        erasesize = findViewById(R.id.erasesize);
        erasesize.setVisibility(View.INVISIBLE);
        color_size.setVisibility(View.INVISIBLE);
        // Screen size in pixels. It sets MAX_IMAGE_DIMENSION and is the limit for the
        // fit-to-screen loop below.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int currentWidth = dm.widthPixels;
        int currentHeight = dm.heightPixels;

        // paintMode is static and shared across instances. It is reset here so the move tool
        // starts selected, matching the tint set on btnmove below.
        paintMode = false;

        MAX_IMAGE_DIMENSION = currentWidth;

        //Assign Value....
        seekBar = findViewById(R.id.seek);
        seekBarAlpha = findViewById(R.id.seek_Alpha);
        seekBar.setVisibility(View.INVISIBLE);
        seekBarAlpha.setVisibility(View.INVISIBLE);

        btnmove = findViewById(R.id.draw);
        btnerase = findViewById(R.id.zoom);
        color = findViewById(R.id.color);
        reset = findViewById(R.id.reset);
        brush = findViewById(R.id.brush);
        ScrollClose = findViewById(R.id.ScrollClose);
        TransparentColors = findViewById(R.id.TransparentColors);
        TransparentSubColors = findViewById(R.id.TransparentSubColors);
        TransparentColors.setVisibility(View.INVISIBLE);
        TransparentSubColors.setVisibility(View.INVISIBLE);
        // The photo Uri is read from MainActivity's static field at creation. getBitmap below
        // opens it through the content resolver.
        img = MainActivity.picUri;
        // Loading of both interstitials starts here, before any of the show calls made by taps and
        // saves.
        googleAdManager = new GoogleAdManager(this);
        googleAdManager.loadInterstitial();

        fbAdsManager = new FbAdsManager(this);
        fbAdsManager.loadInterstitialAd();

        // A picture that can't be opened (IOException) or decoded leaves bitmap null, and the
        // editor closes.
        try {
            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), img);
            if (bitmap != null) {
                // resize is called with a 400 by 400 box, and for a square box its code always
                // sets the width to 400 and scales the height to keep the ratio. For example, a
                // 1200x1600 photo becomes 400x533.
                bitmap = resize(bitmap, 400, 400);
            }
        } catch (IOException e) {
            Log.e("yasht", "Exc " + e.getMessage());
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, "The picture could not be read", Toast.LENGTH_LONG).show();
            // finish alone would let onCreate carry on. The return stops the rest of setup from
            // using the null bitmap.
            finish();
            return;
        }

        paintlayout = findViewById(R.id.paintlayout);
        // Tints the 19 main palette buttons once. Nothing in this class retints them later.
        SetTintforButton();
        // false on entry, as with the color tool; only the btnerase branch of onClick sets it true.
        EraseORColor_ValuePass = false;
        // The mask is decoded from a drawable, not from the photo, so its size does not depend on
        // the photo's size.
        Bitmap mask = BitmapFactory.decodeResource(getResources(), R.drawable.transparent2);
        Bitmap photo = bitmap;
        final int maskWidth = mask.getWidth();
        final int maskHeight = mask.getHeight();



        int photoWidth = photo.getWidth();
        int photoHeight = photo.getHeight();

        // After resize the width is 400, so on a screen not wider than 400 px, or not taller than
        // the scaled height, the photo is first shrunk to fit.
        if (photoWidth >= currentWidth || photoHeight >= currentHeight) {
            // Shrinks the image by 10% until it fits the screen, then rescales it to that size
            while (true) {
                // Exit test. If the photo already fits exactly, for example 400 px wide on a 400
                // px screen, the outer test still enters, this check passes at once, and the
                // rescale keeps the same size.
                if (photoWidth <= currentWidth && photoHeight <= currentHeight) {
                    // Filter false picks the nearest pixels. With the 400x533 example on a 360x640
                    // screen, the loop shrinks once, 400 to 360 and 533 to 479, and then scales to
                    // 360x479.
                    photo = Bitmap.createScaledBitmap(photo, photoWidth, photoHeight, false);
                    break;
                } else {
                    // The int cast truncates, so each step removes at least 10% and the loop ends
                    // once both sides fit.
                    photoWidth = (int) (photoWidth * 0.9);
                    photoHeight = (int) (photoHeight * 0.9);
                    System.out.println("mImageWidth" + photoWidth + "mImageHeight" + photoHeight);
                }
            }
        }

        // maskWidth and maskHeight were read from mask itself, so these give mask's own size. For
        // example, a 64x64 tile gives 64 / 64 * 64 = 64, and scaledMask has the same dimensions
        // as mask.
        int scaledMaskWidth = (mask.getWidth() / maskWidth) * maskWidth;
        int scaledMaskHeight = (mask.getHeight() / maskHeight) * maskHeight;
        System.out.println("b2width" + scaledMaskWidth + "beheight" + scaledMaskHeight);
        Bitmap scaledMask = Bitmap.createScaledBitmap(mask, scaledMaskWidth, scaledMaskHeight, false);
        System.out.println("bitmap2_w" + scaledMask.getWidth() + "Bitmap2_h" + scaledMask.getHeight());
        // paintlayout holds PaintView as its child. The drawing cache taken from paintlayout for
        // save and share therefore shows whatever PaintView has drawn.
        imageview = new PaintView(Gallery_camera.this,  photo, scaledMask);
        paintlayout.addView(imageview);
        // Brush slider range is 0 to 150, starting at 50. No listener is attached yet, so these
        // calls push nothing to PaintView.
        seekBar.setMax(150);
        seekBar.setProgress(50);
        // Alpha slider range is 0 to 120. With the +20 offset in its listener, the alpha sent to
        // PaintView ranges from 20 to 140.
        seekBarAlpha.setMax(120);
        // Reads the brush slider, which is at 50 here, so seekbar_setAlpha starts at 70. That is
        // also what the alpha listener would give for seekBarAlpha's starting 50.
        seekbar_setAlpha = seekBar.getProgress() + 20;
        seekBarAlpha.setProgress(50);

        // Marks move as the selected tool. #03A9F4 is the selected tint and #FFFFFF the unselected
        // one, because multiplying by white leaves the icon as drawn.
        btnmove.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);

        // Move and erase go through this activity's onClick. The remaining buttons get their own
        // listeners below.
        btnmove.setOnClickListener(this);
        btnerase.setOnClickListener(this);

        // Color tool: paintMode true with EraseORColor_ValuePass false. It swaps the move and
        // eraser icons and toggles the main palette. Interstitials are requested on every tap,
        // whether the palette opens or closes.
        color.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();

                paintMode = true;
                EraseORColor_ValuePass = false;
                btnmove.setImageResource(R.drawable.zoom);
                btnerase.setImageResource(R.drawable.eraser);

                // The palette's visibility decides the color button's tint, so the button shows as
                // selected only while the main palette is open.
                if (TransparentColors.getVisibility() == View.VISIBLE) {
                    TransparentColors.setVisibility(View.INVISIBLE);
                    color.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                } else {
                    TransparentColors.setVisibility(View.VISIBLE);
                    color.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
                }

                // All other tools show as unselected, and every slider and sub palette panel is
                // closed. After a color tap, only the main palette can be visible.
                btnerase.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                btnmove.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                brush.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                erasesize.setVisibility(View.INVISIBLE);
                color_size.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.INVISIBLE);
            }
        });

        // Goes back from the sub palette to the main palette. buttonNo keeps the main color chosen
        // before, so a later sub tap without a new main tap reuses it.
        ScrollClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransparentSubColors.setVisibility(View.INVISIBLE);
                TransparentColors.setVisibility(View.VISIBLE);
            }
        });

        // Opens or closes both sliders together and deselects move and erase. paintMode and
        // EraseORColor_ValuePass stay as they were.
        brush.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // showSlider toggles the size panel and the brush tint and hides the main palette,
                // while showSliderAlpha toggles the alpha panel. Each toggle reads its own panel.
                // The two stay in step because the color, move and erase handlers always hide both
                // panels together.
                showSlider();
                showSliderAlpha();
                btnmove.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                btnerase.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.INVISIBLE);
            }
        });

        // Clearing asks for confirmation first through showdialogbox.
        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showdialogbox();

            }
        });

        // Shares the current on-screen result as a JPEG. Unlike save_frame, it checks no
        // permission and does not call buildDrawingCache first; getDrawingCache builds the cache
        // itself once caching is enabled.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paintlayout.setDrawingCacheEnabled(true);
                // This local bitmap hides the field. It is paintlayout's drawing cache, so it
                // holds the photo with all paint as shown, not the picture as loaded.
                Bitmap bitmap = paintlayout.getDrawingCache();

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");

                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Quality 100 keeps JPEG loss lowest. The whole encoded image is held in memory
                // before it is written.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The same file name is used on every tap, so each share overwrites the last one
                // in the root of external storage.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "image_frame.jpg");
                try {
                    // createNewFile returns false when the file already exists, which does not
                    // stop the write. FileOutputStream then truncates the old content.
                    f.createNewFile();
                    fo = new FileOutputStream(f);
                    fo.write(bytes.toByteArray());
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // When the write fails, the toast is shown and no send intent is started.
                    Toast.makeText(Gallery_camera.this, "Image not shared", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The stream extra is a fixed file Uri string, not one derived from f. A change to
                // the file name above has to be repeated here.
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/image_frame.jpg"));
                startActivity(share);

            }
        });

    }

    /**
     * Scales image into a box while keeping its aspect ratio, but only one side is fitted to the
     * box. A wide box (maxWidth > maxHeight) fixes the height; otherwise the width is fixed. With
     * 400x400, an 800x400 photo (ratio 2.0) becomes 400x200 and a 1200x1600 photo becomes 400x533,
     * so the free side can exceed the box. A smaller photo is enlarged, and a zero or negative
     * limit returns the image unscaled.
     */
    private static Bitmap resize(Bitmap image, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0) {
            int width = image.getWidth();
            int height = image.getHeight();
            float ratioBitmap = (float) width / height;
            float ratioMax = (float) maxWidth / maxHeight;

            // Starts from the box size, and one side is then replaced by the value derived from
            // the ratio.
            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // A ratio above 1 means a wide box, so the height stays at maxHeight and the width
            // follows the photo's ratio.
            if (ratioMax > 1) {
                finalWidth = (int) (maxHeight * ratioBitmap);
            } else {
                // Square or tall box, including the 400x400 used in onCreate. The width stays at
                // maxWidth, the height follows the ratio, and the int cast truncates, so 533.33
                // becomes 533.
                finalHeight = (int) (maxWidth / ratioBitmap);
            }
            // Filter true smooths the result with bilinear filtering when scaling.
            image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
            return image;
        } else {
            return image;
        }
    }

    /**
     * On API 23 and above, storage permission is checked at run time. If it is missing, the
     * request is made and this call returns without saving, and nothing in this class saves once
     * it is granted, so a later call does the save. Below API 23, save_frame runs without the
     * check.
     */
    public void saveImage(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!marshMallowPermissionCamgall.checkPermissionForExternalStorage()) {
                marshMallowPermissionCamgall.requestPermissionForExternalStorage();
            } else {
                save_frame();
            }
        } else {
            save_frame();
        }
    }

    /**
     * Writes what paintlayout shows as a JPEG into a folder under the public Pictures directory,
     * has the media scanner index it and then requests both interstitials. buildDrawingCache is
     * called so the captured image reflects the paint at the moment of saving.
     */
    private void save_frame() {
        paintlayout.setDrawingCacheEnabled(true);
        paintlayout.buildDrawingCache();
        // get bitmap from view...................
        Bitmap bitmap = paintlayout.getDrawingCache();
        // The shared Pictures folder. The subfolder name below, trailing space included, is what
        // puts every save into one folder, so changing it starts a new folder.
        String root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString();
        File myDir = new File(root + "/Hair Color Changer ");
        // mkdirs also creates missing parents. Its result is not checked, so a failure shows up as
        // the write error below.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The file name holds a number from 0 to 9999. A name that is already taken gets another
        // number, so an earlier save is never replaced.
        Random generator = new Random();
        // For example, n = 427 gives Image-427.jpg. If that name is taken, a fresh random number
        // is drawn rather than 428.
        int n = generator.nextInt(10000);
        String fname = "Image-" + n + ".jpg";

        File file = new File(myDir, fname);
        while (file.exists()) {
            fname = "Image-" + generator.nextInt(10000) + ".jpg";
            file = new File(myDir, fname);
        }

        try {
            // Quality 90 here, lower than the 100 used for sharing.
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The toast names the folder, not the file, and appears before the stream is flushed
            // and closed.
            Toast.makeText(Gallery_camera.this, "Image Path " + myDir + ":", Toast.LENGTH_SHORT).show();
            out.flush();
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(Gallery_camera.this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The scanner adds the file to the media store so gallery apps can list it. Its callback
        // returns the file's content Uri.
        MediaScannerConnection.scanFile(Gallery_camera.this,
                new String[]{file.toString()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        // save_bol becomes true once any save has been scanned, and nothing in
                        // this class sets it back to false.
                        img_share = uri;
                        save_bol = true;
                    }
                });

        //Total files present in the folder...........

        File[] files = myDir.listFiles();
        // listFiles returns null when the folder can't be read, and that counts as 0. The total is
        // only printed.
        int totalFile = files == null ? 0 : files.length;
        System.out.println("Total images in Folder " + totalFile);
        // Both ad networks are asked to show after every save that was written.
        googleAdManager.showInterstitial();
        fbAdsManager.showInterstitialAd();
    }

    /**
     * Confirms before wiping the paint. Only the positive button calls PaintView.Clear; Cancel
     * does nothing beyond the dialog's own dismissal.
     */
    private void showdialogbox() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Gallery_camera.this);
        alertDialog.setTitle("Clear Color");
        alertDialog.setMessage("Do you really want to clear all colors ? ");
        alertDialog.setPositiveButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                imageview.Clear();

            }
        });

        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Handles only btnmove and btnerase, and any other view reaching here changes nothing. Each
     * branch marks just its own button as selected and closes every palette and slider panel.
     */
    @Override
    public void onClick(View v) {
        // Move tool: paintMode false, and EraseORColor_ValuePass is left unchanged. It restores the
        // color icon and hides every palette and slider panel.
        if (btnmove.equals(v)) {
            paintMode = false;
            Log.e(TAG, "onClick: FLAG >> " + paintMode);
            // Restores the color button's own icon. The icons the color tool put on btnmove and
            // btnerase are left as they are.
            color.setImageResource(R.drawable.color);
            color_size.setVisibility(View.INVISIBLE);
            erasesize.setVisibility(View.INVISIBLE);
            TransparentColors.setVisibility(View.INVISIBLE);
            TransparentSubColors.setVisibility(View.INVISIBLE);

            btnerase.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
            btnmove.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
            brush.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
            color.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
        } else if (btnerase.equals(v)) {
            paintMode = true;
            Log.e(TAG, "onClick: FLAG >> " + paintMode);
            EraseORColor_ValuePass = true;
            color.setImageResource(R.drawable.color);
            color_size.setVisibility(View.INVISIBLE);
            erasesize.setVisibility(View.INVISIBLE);
            TransparentColors.setVisibility(View.INVISIBLE);
            TransparentSubColors.setVisibility(View.INVISIBLE);

            btnmove.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
            btnerase.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);
            brush.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
            color.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);
        }
    }

    /**
     * On paintlayout's first pre-draw pass, it removes itself, records paintlayout's measured size
     * in finalWidth and finalHeight, sets the layout size to the dWidth and dHeight given at
     * construction and asks for a new layout. It has to be added to paintlayout's
     * ViewTreeObserver, because that is the observer it removes itself from.
     */
    class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
        int finalHeight, finalWidth;
        final int dHeight;
        final int dWidth;

        PreDrawListener(int width, int height) {
            dWidth = width;
            dHeight = height;
        }

        @Override
        public boolean onPreDraw() {
            // Removing itself first limits the listener to one run, even though requestLayout
            // below leads to another pre-draw pass.
            paintlayout.getViewTreeObserver().removeOnPreDrawListener(this);
            // The measured size is read before the new size takes effect, so it is the size from
            // the previous layout pass.
            finalHeight = paintlayout.getMeasuredHeight();
            finalWidth = paintlayout.getMeasuredWidth();

            // Writes straight into the existing LayoutParams. The requestLayout call is what gets
            // the new size measured and applied.
            paintlayout.getLayoutParams().width = dWidth;
            paintlayout.getLayoutParams().height = dHeight;
            paintlayout.requestLayout();

            // Returning true lets the current draw go ahead instead of cancelling it.
            return true;
        }
    }

    /**
     * Toggles the brush-size panel and slider, tints the brush button to match and hides the main
     * palette. A new listener replaces the old one on each call, so size changes reach PaintView
     * only after the first brush tap.
     */
    public void showSlider() {

        TransparentColors.setVisibility(View.INVISIBLE);

        // The panel's visibility serves as the toggle state, and the slider and brush tint follow
        // it.
        if (erasesize.getVisibility() == View.VISIBLE) {
            seekBar.setVisibility(View.INVISIBLE);
            erasesize.setVisibility(View.INVISIBLE);
            brush.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY);

        } else {
            seekBar.setVisibility(View.VISIBLE);
            erasesize.setVisibility(View.VISIBLE);
            brush.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);


        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress runs from 0 to 150, as set in onCreate, and goes to PaintView
                // unchanged.
                slidervalue = progress;

                imageview.setBrushSize(slidervalue);
                System.out.println(".....333......." + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });
    }

    /**
     * Toggles the alpha panel and slider. Unlike showSlider, it leaves the brush tint and the main
     * palette alone. Its listener is likewise replaced on each call.
     */
    public void showSliderAlpha() {
        if (color_size.getVisibility() == View.VISIBLE) {
            color_size.setVisibility(View.INVISIBLE);
            seekBarAlpha.setVisibility(View.INVISIBLE);
        } else {
            color_size.setVisibility(View.VISIBLE);
            seekBarAlpha.setVisibility(View.VISIBLE);
        }

        seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The offset maps progress 0 to 120 onto 20 to 140, so 50 gives 70. The stored
                // value is also what later sub color taps pass to ColorsValue, so the alpha
                // reaches PaintView both now and with each new color.
                seekbar_setAlpha = progress + 20;
                imageview.setAlphaValue(seekbar_setAlpha);
                System.out.println(".....333......." + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {

            }
        });


    }

    /**
     * Gives each of the 19 main palette buttons a fixed tint. The tint of colorN matches the
     * Subcolor4 tint in the set that ColorOnClick picks for it; for example, color1 and the set
     * for buttonNo 1 both use #f44336.
     */
    public void SetTintforButton()
    {
        ImageButton mImageButton1 = findViewById(R.id.color1);
        mImageButton1.setColorFilter(Color.parseColor("#f44336"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.color2);
        mImageButton2.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.color3);
        mImageButton3.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.color4);
        mImageButton4.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.color5);
        mImageButton5.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.color6);
        mImageButton6.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.color7);
        mImageButton7.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton8 = findViewById(R.id.color8);
        mImageButton8.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton9 = findViewById(R.id.color9);
        mImageButton9.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton10 = findViewById(R.id.color10);
        mImageButton10.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton11 = findViewById(R.id.color11);
        mImageButton11.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton12 = findViewById(R.id.color12);
        mImageButton12.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton13 = findViewById(R.id.color13);
        mImageButton13.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton14 = findViewById(R.id.color14);
        mImageButton14.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton15 = findViewById(R.id.color15);
        mImageButton15.setColorFilter(Color.parseColor("#FF9800"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton16 = findViewById(R.id.color16);
        mImageButton16.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton17 = findViewById(R.id.color17);
        mImageButton17.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton18 = findViewById(R.id.color18);
        mImageButton18.setColorFilter(Color.parseColor("#9E9E9E"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton19 = findViewById(R.id.color19);
        mImageButton19.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Applies a sub color. It records the index, 1 to 7, and sends PaintView the main index, the
     * current alpha and that index. The sub palette stays open, so several sub colors can be tried
     * in turn. Taps on Subcolor3 and Subcolor7 also request both interstitials, and any other id
     * is ignored.
     */
    public void SubColorOnClick(View view) {
        switch (view.getId()) {
            case R.id.Subcolor1:
                SubButtonNo = 1;
                // buttonNo is whatever ColorOnClick last stored, or 0 if no main color has been
                // chosen in this activity yet.
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor2:
                SubButtonNo = 2;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor3:
                // The ad requests come first, and then the same steps as the other cases, so the
                // paint change follows the ad request within the same tap.
                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();
                SubButtonNo = 3;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor4:
                SubButtonNo = 4;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor5:
                SubButtonNo = 5;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor6:
                SubButtonNo = 6;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            case R.id.Subcolor7:
                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();
                SubButtonNo = 7;
                imageview.ColorsValue(buttonNo, seekbar_setAlpha, SubButtonNo);
                break;

            default:
                break;
        }
    }

    /**
     * Picks a main color. It stores its index, 1 to 19, retints the seven sub buttons with the
     * matching set and swaps the main palette for the sub palette. It sends nothing to PaintView;
     * the paint changes only on the next sub color tap. Taps on color3, color6 and color18 also
     * request both interstitials.
     */
    public void ColorOnClick(View view) {
        switch (view.getId()) {
            // buttonNo equals the number in the view id, color1 to color19, and is later passed to
            // ColorsValue as the main index.
            case R.id.color1:
                buttonNo = 1;
                SetTintforButtonRed();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color2:
                buttonNo = 2;
                SetTintforButtonPink();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color3:
                // Ad requests come first here, followed by the same steps as the cases without
                // ads.
                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();
                buttonNo = 3;
                SetTintforButtonPurple();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color4:
                buttonNo = 4;
                SetTintforButtonDeepPurple();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color5:
                buttonNo = 5;
                SetTintforButtonIndigo();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color6:
                // Like color3, this case requests both interstitials before it stores the index
                // and switches palettes.
                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();
                buttonNo = 6;
                SetTintforButtonBlue();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color7:
                buttonNo = 7;
                SetTintforButtonLightBlue();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color8:
                buttonNo = 8;
                SetTintforButtonCyan();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color9:
                buttonNo = 9;
                SetTintforButtonTeal();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color10:
                buttonNo = 10;
                SetTintforButtonGreen();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color11:
                buttonNo = 11;
                SetTintforButtonLightGreen();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color12:
                buttonNo = 12;
                SetTintforButtonLime();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color13:
                buttonNo = 13;
                SetTintforButtonYellow();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color14:
                buttonNo = 14;
                SetTintforButtonAmber();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color15:
                buttonNo = 15;
                SetTintforButtonOrange();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color16:
                buttonNo = 16;
                SetTintforButtonDeepOrange();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color17:
                buttonNo = 17;
                SetTintforButtonBrown();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color18:
                // The third and last main color case that requests ads, again before the usual
                // steps.
                googleAdManager.showInterstitial();
                fbAdsManager.showInterstitialAd();
                buttonNo = 18;
                SetTintforButtonGray();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            case R.id.color19:
                buttonNo = 19;
                SetTintforButtonBlueGray();
                TransparentColors.setVisibility(View.INVISIBLE);
                TransparentSubColors.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Sub set for color1 (buttonNo 1). Like every SetTintforButton method below, it looks up
     * Subcolor1 to Subcolor7 afresh and changes only their tints, not any stored state. Subcolor4
     * gets the same tint as color1.
     */
    public void SetTintforButtonRed() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor1...Red
        mImageButton1.setColorFilter(Color.parseColor("#ef9a9a"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#e57373"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#ef5350"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#f44336"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#e53935"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#d32f2f"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#c62828"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color2 (buttonNo 2). Its Subcolor4 tint equals color2's main tint, #E91E63.
     */
    public void SetTintforButtonPink() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor2...Pink
        mImageButton1.setColorFilter(Color.parseColor("#F48FB1"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#F06292"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#EC407A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#E91E63"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#D81B60"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#C2185B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#AD1457"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color3 (buttonNo 3). Its Subcolor4 tint equals color3's main tint, #9C27B0.
     */
    public void SetTintforButtonPurple() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor3...Purple
        mImageButton1.setColorFilter(Color.parseColor("#CE93D8"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#BA68C8"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#AB47BC"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#9C27B0"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#8E24AA"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#7B1FA2"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#6A1B9A"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color4 (buttonNo 4). Its Subcolor4 tint equals color4's main tint, #673AB7.
     */
    public void SetTintforButtonDeepPurple() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor4...Deep Purple
        mImageButton1.setColorFilter(Color.parseColor("#B39DDB"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#9575CD"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#7E57C2"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#673AB7"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#5E35B1"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#512DA8"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#4527A0"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color5 (buttonNo 5). Its Subcolor4 tint equals color5's main tint, #3F51B5.
     */
    public void SetTintforButtonIndigo() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor5...Indigo
        mImageButton1.setColorFilter(Color.parseColor("#9FA8DA"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#7986CB"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#5C6BC0"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#3F51B5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#3949AB"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#303F9F"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#283593"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color6 (buttonNo 6). Its Subcolor4 tint equals color6's main tint, #2196F3.
     */
    public void SetTintforButtonBlue() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor6...Blue
        mImageButton1.setColorFilter(Color.parseColor("#90CAF9"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#64B5F6"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#42A5F5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#2196F3"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#1E88E5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#1976D2"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#1565C0"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color7 (buttonNo 7). Its Subcolor4 tint equals color7's main tint, #03A9F4,
     * which is also the selected-tool tint.
     */
    public void SetTintforButtonLightBlue() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor7...Light Blue
        mImageButton1.setColorFilter(Color.parseColor("#81D4FA"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#4FC3F7"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#29B6F6"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#03A9F4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#039BE5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#0288D1"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#0277BD"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color8 (buttonNo 8). Its Subcolor4 tint equals color8's main tint, #00BCD4.
     */
    public void SetTintforButtonCyan() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor8...Cyan
        mImageButton1.setColorFilter(Color.parseColor("#80DEEA"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#4DD0E1"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#26C6DA"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#00BCD4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#00ACC1"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#0097A7"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#00838F"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color9 (buttonNo 9). Its Subcolor4 tint equals color9's main tint, #009688.
     */
    public void SetTintforButtonTeal() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor9...Teal
        mImageButton1.setColorFilter(Color.parseColor("#80CBC4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#4DB6AC"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#26A69A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#009688"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#00897B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#00796B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#00695C"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color10 (buttonNo 10). Its Subcolor4 tint equals color10's main tint, #4CAF50.
     */
    public void SetTintforButtonGreen() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor10...Green
        mImageButton1.setColorFilter(Color.parseColor("#A5D6A7"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#81C784"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#66BB6A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#43A047"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#388E3C"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#2E7D32"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color11 (buttonNo 11). Its Subcolor4 tint equals color11's main tint, #8BC34A.
     */
    public void SetTintforButtonLightGreen() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor11...LightGreen
        mImageButton1.setColorFilter(Color.parseColor("#C5E1A5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#AED581"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#9CCC65"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#8BC34A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#7CB342"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#689F38"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#558B2F"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color12 (buttonNo 12). Its Subcolor4 tint equals color12's main tint, #CDDC39.
     */
    public void SetTintforButtonLime() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor12...Lime
        mImageButton1.setColorFilter(Color.parseColor("#E6EE9C"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#DCE775"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#D4E157"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#CDDC39"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#C0CA33"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#AFB42B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#9E9D24"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color13 (buttonNo 13). Its Subcolor4 tint equals color13's main tint, #FFEB3B.
     */
    public void SetTintforButtonYellow() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor13...Yellow
        mImageButton1.setColorFilter(Color.parseColor("#FFF59D"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#FFF176"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#FFEE58"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#FFEB3B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#FDD835"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#FBC02D"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#F9A825"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color14 (buttonNo 14). Its Subcolor4 tint equals color14's main tint, #FFC107.
     */
    public void SetTintforButtonAmber() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor14...Amber
        mImageButton1.setColorFilter(Color.parseColor("#FFE082"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#FFD54F"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#FFCA28"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#FFB300"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#FFA000"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#FF8F00"), PorterDuff.Mode.MULTIPLY);

    }

    /**
     * Sub set for color15 (buttonNo 15). Its Subcolor4 tint equals color15's main tint, #FF9800.
     */
    public void SetTintforButtonOrange() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor15...Orange
        mImageButton1.setColorFilter(Color.parseColor("#FFCC80"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#FFB74D"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#FFA726"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#FF9800"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#FB8C00"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#F57C00"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#EF6C00"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color16 (buttonNo 16). Its Subcolor4 tint equals color16's main tint, #FF5722.
     */
    public void SetTintforButtonDeepOrange() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor16...DeepOrange
        mImageButton1.setColorFilter(Color.parseColor("#FFAB91"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#FF8A65"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#FF7043"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#FF5722"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#F4511E"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#E64A19"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#D84315"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color17 (buttonNo 17). Its Subcolor4 tint equals color17's main tint, #795548.
     */
    public void SetTintforButtonBrown() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor17...Brown
        mImageButton1.setColorFilter(Color.parseColor("#BCAAA4"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#A1887F"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#8D6E63"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#795548"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#6D4C41"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#5D4037"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#4E342E"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color18 (buttonNo 18), which is picked after that case's ad requests. Its
     * Subcolor4 tint equals color18's main tint, #9E9E9E.
     */
    public void SetTintforButtonGray() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor18...Gray
        mImageButton1.setColorFilter(Color.parseColor("#EEEEEE"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#E0E0E0"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#BDBDBD"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#9E9E9E"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#757575"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#616161"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sub set for color19 (buttonNo 19), the last main color. Its Subcolor4 tint equals color19's
     * main tint, #607D8B.
     */
    public void SetTintforButtonBlueGray() {
        ImageButton mImageButton1 = findViewById(R.id.Subcolor1);    //SubColor19...BlueGray
        mImageButton1.setColorFilter(Color.parseColor("#B0BEC5"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton2 = findViewById(R.id.Subcolor2);
        mImageButton2.setColorFilter(Color.parseColor("#90A4AE"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton3 = findViewById(R.id.Subcolor3);
        mImageButton3.setColorFilter(Color.parseColor("#78909C"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton4 = findViewById(R.id.Subcolor4);
        mImageButton4.setColorFilter(Color.parseColor("#607D8B"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton5 = findViewById(R.id.Subcolor5);
        mImageButton5.setColorFilter(Color.parseColor("#546E7A"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton6 = findViewById(R.id.Subcolor6);
        mImageButton6.setColorFilter(Color.parseColor("#455A64"), PorterDuff.Mode.MULTIPLY);

        ImageButton mImageButton7 = findViewById(R.id.Subcolor7);
        mImageButton7.setColorFilter(Color.parseColor("#37474F"), PorterDuff.Mode.MULTIPLY);
    }
}
