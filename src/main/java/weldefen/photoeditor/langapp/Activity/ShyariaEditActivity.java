/*
 * Builds a picture from a chosen verse, a background and added layers, then renders it to an image
 * for sharing. onCreate loads the verse into the clipboard and Constant.sayri, then wires every
 * toolbar view to onClick, which either edits the editor frame directly or starts another
 * activity. Results from those activities come back through onActivityResult by request code:
 * gallery pick (3) goes to the crop screen, whose result (4) becomes the background; stickers
 * (RE_STICKER) and edited text (RESULT_FROM_EDIT_TEXT) are added to or applied in the frame.
 * selectview is the shared target for every text style, font and color action. Many transitions
 * are gated by an interstitial: when one is loaded, its onAdClosed listener does the navigation,
 * otherwise the code navigates at once.
 */
package weldefen.photoeditor.langapp.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.util.ArrayList;
import java.util.Random;

import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab1Gujarati;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab2Gujarati;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab3Gujarati;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab4Gujarati;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab5Gujarati;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab1Hindi;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab2Hindi;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab3Hindi;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab4Hindi;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab5Hindi;
import weldefen.photoeditor.langapp.R;
import weldefen.photoeditor.langapp.ShayariFrame.ShyariaBackgroundActivity;
import weldefen.photoeditor.langapp.StickerView.ShyariaStickerListActivity;
import weldefen.photoeditor.langapp.StickerView.StickerImageView;
import weldefen.photoeditor.langapp.Utils.Constant;
import weldefen.photoeditor.langapp.Utils.OnTouch;
import weldefen.photoeditor.langapp.Utils.SaveImage;
import weldefen.photoeditor.langapp.Utils.ShyariaModel;
import weldefen.photoeditor.langapp.Utils.ShyariaMultiTouchListener;
import weldefen.photoeditor.langapp.Utils.ShyariaMyAdapter;
import weldefen.photoeditor.langapp.sticker.ShyariaClipArt;
import weldefen.photoeditor.langapp.sticker.TextArt;

import yuku.ambilwarna.AmbilWarnaDialog;

public class ShyariaEditActivity extends Activity implements View.OnClickListener {
    int txt_font_adpt;
    /**
     * Verse array of the tab chosen by Constant.num; indexed by currentPage when the clipboard
     * text is built.
     */
    String[] shayris;
    Bitmap bitmap;
    /**
     * Id of the TextArt last added or tapped, kept alongside selectview.
     */
    private int selectedView;
    /**
     * Shows the verse read back from the clipboard; openDialog1 recolors it and
     * ShyariaMultiTouchListener lets the user move it.
     */
    private TextView shariya_etsayri;
    Context context;
    /**
     * Set to true whenever a TextArt is tapped through OnTextClick.
     */
    boolean check;
    private Uri shariya_selectedImage;
    Button shariya_imageViewSave;
    /**
     * Position of the chosen verse, copied from Constant.ststuscurrentPos before the array lookup.
     */
    private static int currentPage;
    /**
     * Request code for both text editor screens; on RESULT_OK the text in
     * ShyariaUtilSupport.txt_fromtexteditor is copied into selectview.
     */
    public static final int RESULT_FROM_EDIT_TEXT = 12;

    /**
     * Request code for ShyariaBackgroundActivity; its result carries a "PATH" extra that
     * ImageLoader shows as the background.
     */
    public static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Id given to the newest sticker, taken from Random and made non-negative before use.
     */
    int shariya_view_id;
    ImageView shariya_imgBackground;
    private StickerImageView shariya_sticker;
    private Bundle bundle;
    private int shariya_stickerId;
    /**
     * Request code for the sticker list; the result's "stickerID" extra is set as the sticker's
     * image resource.
     */
    private static final int RE_STICKER = 5;
    /**
     * Passed to requestPermissions when saving finds write storage permission not granted.
     */
    private static final int MY_REQUEST_CODE = 6;
    LinearLayout galleryL, shariya_textlin, shariya_bglin, shariya_bgcolor, shariya_stickerlin, shariya_shayriColor, shariya_linearLayoutcolor;
    LinearLayout shariya_textedit, shariya_llBGColor, shariya_texttype;
    RelativeLayout shariya_horizontalLinear;
    FrameLayout shariya_flEditor;
    ImageView shariyaadd_txt, shariya_txt_type, shariya_txt_color, shariya_txt_fonts;
    /**
     * Target of every style, font, color and text-edit action; null until a text is added or
     * tapped, which is why each of those paths checks for null first.
     */
    TextArt selectview;
    ImageView shariya_normal_txt, shariya_bold_txt, shariya_italic_txt;
    Button shariya_btnBgcolorDone;
    ImageView shariya_imageViewBack;
    String pathdata;
    private int counter;
    /**
     * Holds the last text color confirmed in ChangeFontColor and is the picker's starting color;
     * it does not touch the background.
     */
    private int shariya_currentBackgroundColor = Color.WHITE;
    /**
     * The TextArt most recently created by AddTextArtView.
     */
    public TextArt tv;
    /**
     * Shown just before an interstitial is displayed after a one second delay; each Google
     * interstitial's onAdClosed dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Content URI queried for the image path when a ZOOM result arrives.
     */
    private Uri shariya_mPhotoUri;
    AdRequest adRequest1;
    private InterstitialAd interstitialAd1;
    ArrayList<String> fontitems = null;
    /**
     * Eight font asset paths; changefont1 builds eight rows and uses the tapped row position as
     * the index, so row 0 maps to style1.ttf.
     */
    String[] shariya_fonts = {"font/style1.ttf", "font/style2.ttf", "font/style3.ttf", "font/style4.ttf", "font/style5.ttf", "font/style6.ttf", "font/style7.ttf", "font/style8.ttf"};
    /**
     * Records which of "normal", "bold" or "italic" was picked last.
     */
    String shariya_texttypestatus = "normal";

    /**
     * Ids of all stickers added; removeBorder looks each one up in the frame to hide its controls.
     */
    ArrayList<Integer> shariya_stickerviewId = new ArrayList<>();
    /**
     * Callback handed to the verse's multi-touch listener; its removeBorder does nothing.
     */
    OnTouch onTouch = new OnTouch() {

        @Override
        public void removeBorder() {

        }
    };
    /**
     * Full-screen ad shown before the sticker list and the non-Hindi text editor; both adHidden
     * and adNotDisplayed launch the same screen, so navigation happens whether or not an ad
     * appears.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private AdView shariya_mAdView;
    /**
     * Request code treated as a camera/zoom result: the photo URI is resolved to a file path and
     * sent to cropping.
     */
    private static final int ZOOM = 2;
    private static final int NONE = 0;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Single dispatcher for every toolbar view registered in onCreate, chosen by view id; most
     * cases first hide the text toolbar and the color strip so only one panel is open.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.galleryL:
                shariya_llBGColor.setVisibility(View.GONE);
                shariya_textedit.setVisibility(View.GONE);
                // Offers the gallery button; the pick returns with request code 3.
                displayDialog();
                break;
            case R.id.textlin:
                shariya_llBGColor.setVisibility(View.GONE);
                // Opens the text toolbar and closes the background color strip.
                shariya_textedit.setVisibility(View.VISIBLE);

                break;
            case R.id.bglin:

                // With a loaded interstitial, the picker is opened by that ad's onAdClosed after a
                // one second delay; without one it opens here directly.
                if (mInterstitialAd2.isLoaded()) {
                    progressDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            mInterstitialAd2.show();
                        }
                    }, 1000);
                } else {
                    shariya_llBGColor.setVisibility(View.GONE);
                    shariya_textedit.setVisibility(View.GONE);
                    Intent galleryIntent = new Intent(this, ShyariaBackgroundActivity.class);
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
                }
                break;
            case R.id.shayriColor:
                openDialog1(false);
                break;
            case R.id.bgcolor:
                shariya_textedit.setVisibility(View.GONE);
                shariya_llBGColor.setVisibility(View.VISIBLE);
                // The strip is rebuilt on each tap, so old swatches are removed first to avoid
                // duplicates.
                shariya_linearLayoutcolor.removeAllViews();
                // One swatch per entry of Constant.ArrayBGcolor, with the index as the view id.
                for (int i = 0; i < Constant.ArrayBGcolor.length; i++) {
                    ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setId(i);
                    imageView.setPadding(2, 2, 2, 2);
                    imageView.setImageResource(Constant.ArrayBGcolor[i]);

                    imageView.setLayoutParams(new ViewGroup.LayoutParams(shariya_horizontalLinear.getHeight() - 15, shariya_horizontalLinear.getHeight() - 15));

                    // These params replace the ones set just above; the swatch is square and 30 px
                    // smaller than the strip, e.g. a 100 px strip gives 70 x 70 swatches with 5 px
                    // side margins.
                    final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(shariya_horizontalLinear.getHeight() - (2 * 15), shariya_horizontalLinear.getHeight() - (2 * 15));
                    linearLayoutParams.gravity = Gravity.CENTER;
                    linearLayoutParams.leftMargin = 5;
                    linearLayoutParams.rightMargin = 5;
                    imageView.setLayoutParams(linearLayoutParams);


                    // Copied into a final local so the anonymous listener can read the loop index.
                    final int index = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clears any image and bitmap so the color resource set as background
                            // is visible, since an ImageView draws its image over its background.
                            shariya_imgBackground.setImageResource(0);
                            shariya_imgBackground.setImageBitmap(null);
                            shariya_imgBackground.setBackgroundResource(Constant.ArrayBGcolor[index]);
                        }
                    });
                    shariya_linearLayoutcolor.addView(imageView);
                }
                break;
            case R.id.stickerlin:
                // The sticker screen opens after the ad closes or fails to show, never before.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        shariya_textedit.setVisibility(View.GONE);
                        shariya_llBGColor.setVisibility(View.GONE);
                        Intent galleryIntent = new Intent(ShyariaEditActivity.this,
                                ShyariaStickerListActivity.class);
                        startActivityForResult(galleryIntent, RE_STICKER);
                    }
                    @Override
                    public void adDisplayed(Ad ad) {
                    }
                    @Override
                    public void adClicked(Ad ad) {
                    }
                    @Override
                    public void adNotDisplayed(Ad ad) {
                        shariya_textedit.setVisibility(View.GONE);
                        shariya_llBGColor.setVisibility(View.GONE);
                        Intent galleryIntent = new Intent(ShyariaEditActivity.this,
                                ShyariaStickerListActivity.class);
                        startActivityForResult(galleryIntent, RE_STICKER);
                    }
                });

                break;
            case R.id.btnBgcolorDone:
                shariya_textedit.setVisibility(View.GONE);
                shariya_llBGColor.setVisibility(View.GONE);
                break;
            case R.id.flEditor:
                // Tapping empty frame space deselects: sticker controls are hidden, text arts are
                // disabled and empty ones removed.
                shariya_textedit.setVisibility(View.GONE);
                removeBorder();
                DisableAll();
                break;
            case R.id.add_txt:
                shariya_texttype.setVisibility(View.INVISIBLE);
                // DisableAll runs again after adding, on the whole frame including the new text.
                AddTextArtView();
                DisableAll();
                break;
            case R.id.txt_type:
                shariya_texttype.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_fonts:
                changefont1();
                break;
            case R.id.normal_txt:
                // Clears bold, italic and underline on the selected text, then reloads the current
                // font from ShyariaUtilSupport.fontFromAsset and restores its text.
                onTextSetNotmal(false, false, false);
                onTextUderlineChange(false);
                if (selectview != null) {
                    String txt = selectview.getText();
                    selectview.setTypeface(Typeface.createFromAsset(getAssets(), ShyariaUtilSupport.fontFromAsset[ShyariaUtilSupport.font]));
                    selectview.setText(txt);
                }
                shariya_texttypestatus = "normal";
                // In each style case the ShyariaUtilSupport flags are set so that just one of
                // normal, bold or italic is true and underline is false.
                ShyariaUtilSupport.isnormal = true;
                ShyariaUtilSupport.isunderline = false;
                ShyariaUtilSupport.isbold = false;
                ShyariaUtilSupport.isitalic = false;

                break;
            case R.id.txt_color:
                shariya_texttype.setVisibility(View.INVISIBLE);
                ChangeFontColor();
                break;
            case R.id.bold_txt:
                onTextTypeChange(true, false);
                onTextUderlineChange(false);
                shariya_texttypestatus = "bold";
                ShyariaUtilSupport.isnormal = false;
                ShyariaUtilSupport.isunderline = false;
                ShyariaUtilSupport.isbold = true;
                ShyariaUtilSupport.isitalic = false;
                break;
            case R.id.italic_txt:
                onTextTypeChange(false, true);
                onTextUderlineChange(false);
                shariya_texttypestatus = "italic";
                ShyariaUtilSupport.isnormal = false;
                ShyariaUtilSupport.isunderline = false;
                ShyariaUtilSupport.isbold = false;
                ShyariaUtilSupport.isitalic = true;
                break;
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.imageViewSave:
                // Text arts are disabled and empty ones dropped before the frame is drawn into the
                // saved bitmap.
                DisableAll();
                // Below Android M no runtime check is needed; from M on, saving runs only if
                // WRITE_EXTERNAL_STORAGE is granted, otherwise the permission is requested.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    new Image_save().execute();
                } else {
                    boolean external_storage = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    if (external_storage) {
                        new Image_save().execute();
                    } else if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_REQUEST_CODE);
                    }
                }
                break;
        }
    }

    public static final float DEFAULT_BACKOFF_MULT = 1f;

    /**
     * Handles only RESULT_OK results and chains screens: a gallery pick (3) or ZOOM result goes to
     * ShyariaPhotoCropActivity with code 4, and the crop result becomes the background bitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE) {
                ImageLoader.getInstance().displayImage(data.getStringExtra("PATH"), shariya_imgBackground);
            } else if (requestCode == ZOOM) {
                // Reads the file path of shariya_mPhotoUri from its DATA column; the crop screen
                // gets it with index 0.
                String[] filePathColumn = {MediaStore.Images.Media._ID, MediaStore.Images.ImageColumns.ORIENTATION, MediaStore.MediaColumns.DATA};
                Cursor imageCursor = getContentResolver()
                        .query(shariya_mPhotoUri, filePathColumn, null, null,
                                null);
                imageCursor.moveToFirst();
                String imageFilePath = imageCursor.getString(imageCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));

                Intent i = new Intent(getApplicationContext(), ShyariaPhotoCropActivity.class);
                i.putExtra("pic", imageFilePath);
                i.putExtra("index", 0);
                startActivityForResult(i, 4);
            } else if (requestCode == 3) {
                // Resolves the picked content URI to a file path through the DATA column; the crop
                // screen gets it with index 1.
                shariya_selectedImage = data.getData();

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(shariya_selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                Intent i = new Intent(getApplicationContext(), ShyariaPhotoCropActivity.class);
                i.putExtra("pic", picturePath);
                i.putExtra("index", 1);
                startActivityForResult(i, 4);
            } else if (requestCode == 4) {
                String path = data.getStringExtra("PATH");
                Log.d("Image Path", "Path : " + path);
                // The cropped file is decoded and set as the background after clearing any
                // resource image.
                bitmap = BitmapFactory.decodeFile(data.getStringExtra("PATH"));
                shariya_imgBackground.setImageResource(0);
                shariya_imgBackground.setImageBitmap(bitmap);

            } else if (requestCode == RE_STICKER) {

                // Each sticker result creates a new view, so repeated picks stack several stickers
                // in the frame.
                shariya_sticker = new StickerImageView(this);
                bundle = data.getExtras();
                shariya_stickerId = bundle.getInt("stickerID");
                shariya_sticker.setImageResource(shariya_stickerId);
                shariya_view_id = new Random().nextInt();
                // Turns a negative draw into its absolute value, e.g. -7 becomes -7 - (-14) = 7.
                if (shariya_view_id < 0) {
                    shariya_view_id = shariya_view_id - (shariya_view_id * 2);
                }
                shariya_sticker.setId(shariya_view_id);
                // Recording the id lets removeBorder find this sticker later.
                shariya_stickerviewId.add(shariya_view_id);
                shariya_sticker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((StickerImageView) v).setControlItemsHidden(false);
                    }
                });

                shariya_flEditor.addView(shariya_sticker);
            } else if (requestCode == RESULT_FROM_EDIT_TEXT) {
                // The edited text only applies when a text art is selected; the saved flag is then
                // cleared.
                if (selectview != null) {
                    selectview.setText(ShyariaUtilSupport.txt_fromtexteditor);
                    ShyariaUtilSupport.isimagesaved = false;
                }
            }
        }
    }

    /**
     * Looks each recorded id up in the frame; a sticker no longer present gives null, which the
     * instanceof test skips.
     */
    private void removeBorder() {
        for (int i = 0; i < shariya_stickerviewId.size(); i++) {
            View view = shariya_flEditor.findViewById(shariya_stickerviewId.get(i));
            if (view instanceof StickerImageView) {
                ((StickerImageView) view).setControlItemsHidden(true);
            }
        }
    }

    /**
     * Transparent, untitled dialog whose gallery button starts an ACTION_PICK on external images
     * with request code 3 and closes itself.
     */
    private void displayDialog() {

        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog_Two);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog);
        Button btnGallery = (Button) dialog.findViewById(R.id.btnGallery);
        btnGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 3);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Disables existing texts, then adds a new TextArt whose id is the incremented counter (1, 2,
     * 3 ...) and makes it the selection.
     */
    private void AddTextArtView() {
        DisableAll();
        counter++;
        tv = new TextArt(this);
        tv.setId(counter);
        shariya_flEditor.addView(tv);
        selectedView = counter;
        selectview = tv;
        tv.setOnClickListener(new OnTextClick(tv));
        tv.setOnCloseListner(new TextArt.OnCloseListener() {
            @Override
            public void close() {
            }
        });
    }

    /**
     * Click handler bound to one TextArt: it raises that text above its siblings, disables all
     * others and makes it the selection.
     */
    class OnTextClick implements View.OnClickListener {
        final TextArt textArt;

        OnTextClick(TextArt v) {
            textArt = v;
        }

        @Override
        public void onClick(View view) {
            textArt.bringToFront();
            check = true;
            // DisableAll runs before the new selection is recorded.
            DisableAll();
            selectedView = textArt.getId();
            selectview = textArt;

        }
    }

    /**
     * Null-safe wrapper; does nothing when no text is selected.
     */
    public void onTextUderlineChange(boolean v) {
        if (selectview != null) {
            selectview.SetTextUnderline(v);
        }
    }

    public void onTextTypeChange(boolean v, boolean v1) {
        if (selectview != null) {
            selectview.SetTextType(v, v1);
        }
    }

    /**
     * Passes the first two flags to SetTextType and the third to SetTextUnderline of the selected
     * text.
     */
    public void onTextSetNotmal(boolean v, boolean bl, boolean bl1) {
        if (selectview != null) {
            selectview.SetTextType(v, bl);
            selectview.SetTextUnderline(bl1);
        }
    }

    /**
     * Walks the frame's children and calls disableAll on each clip art and text art, found again
     * by id through the activity.
     */
    public void DisableAll() {
        for (int j = 0; j < shariya_flEditor.getChildCount(); j++) {
            if (shariya_flEditor.getChildAt(j) instanceof ShyariaClipArt) {
                int viewId = shariya_flEditor.getChildAt(j).getId();
                ShyariaClipArt tv = (ShyariaClipArt) findViewById(viewId);
                tv.disableAll();
            } else if (shariya_flEditor.getChildAt(j) instanceof TextArt) {
                int viewId = shariya_flEditor.getChildAt(j).getId();
                TextArt tv = (TextArt) findViewById(viewId);
                tv.disableAll();
                // A text art with empty text is removed; decrementing j makes the loop re-check
                // the slot the next child shifted into, e.g. with [A, empty B, C], B is removed at
                // 1 and C is then checked at 1.
                if (tv.textViewArt.getText().toString().isEmpty()) {
                    shariya_flEditor.removeView(tv);
                    j--;
                }
                // The keyboard is hidden once per text art visited.
                hideKeyboard(this);
            }
        }
    }

    /**
     * With no focused view getCurrentFocus returns null and the resulting exception is swallowed,
     * so the call never fails.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
        }
    }

    /**
     * Hindi goes through the Google interstitial to ShyariaTEditTextActivity; other languages go
     * through the StartApp ad to ShyariaActivity_AddTextactivity. Every path sends the selected
     * text, or "" with no selection, under "stringtext" and waits for RESULT_FROM_EDIT_TEXT.
     */
    public void openTextEditor() {
        if (ShyariaMainActivity.cat.equalsIgnoreCase("hindi")) {
            if (mInterstitialAd1.isLoaded()) {
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mInterstitialAd1.show();
                    }
                }, 1000);
            } else {
                String stringtext = "";
                Intent intent = new Intent(this, ShyariaTEditTextActivity.class);
                if (selectview != null) {
                    stringtext = selectview.getText();
                }
                intent.putExtra("stringtext", stringtext);
                startActivityForResult(intent, RESULT_FROM_EDIT_TEXT);
            }
        } else {

            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                    String stringtext = "";
                    Intent intent = new Intent(ShyariaEditActivity.this, ShyariaActivity_AddTextactivity.class);
                    if (selectview != null) {
                        stringtext = selectview.getText();
                    }
                    intent.putExtra("stringtext", stringtext);
                    startActivityForResult(intent, RESULT_FROM_EDIT_TEXT);
                }

                @Override
                public void adDisplayed(Ad ad) {
                }

                @Override
                public void adClicked(Ad ad) {
                }

                @Override
                public void adNotDisplayed(Ad ad) {
                    String stringtext = "";
                    Intent intent = new Intent(ShyariaEditActivity.this, ShyariaActivity_AddTextactivity.class);
                    if (selectview != null) {
                        stringtext = selectview.getText();
                    }
                    intent.putExtra("stringtext", stringtext);
                    startActivityForResult(intent, RESULT_FROM_EDIT_TEXT);

                }

            });
        }

    }

    /**
     * Flower wheel picker with density 12 starting at the last confirmed color; only the positive
     * button applies a color.
     */
    public void ChangeFontColor() {
        ColorPickerDialogBuilder.with(context).setTitle("Choose color").initialColor(shariya_currentBackgroundColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
            }
        }).setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                changeBackgroundColor(selectedColor);
            }
        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).build().show();
    }

    /**
     * The color is stored even with no selection, so the next picker opens on it.
     */
    private void changeBackgroundColor(int selectedColor) {
        shariya_currentBackgroundColor = selectedColor;
        if (selectview != null) {
            selectview.setTextColor(shariya_currentBackgroundColor);
        }
    }

    /**
     * Builds eight identical sample rows; tapping row i applies shariya_fonts[i] to the selected
     * text, so the row count must stay equal to that array's length.
     */
    public void changefont1() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.fontlist);
        dialog.setTitle("Choose Font...");
        dialog.getWindow().setGravity(Gravity.CENTER);
        ListView lv = (ListView) dialog.findViewById(R.id.showfont);
        final ArrayList<ShyariaModel> fontRows = new ArrayList<>();
        ShyariaMyAdapter adapter = new ShyariaMyAdapter(this, fontRows, getApplicationContext());
        lv.setAdapter(adapter);
        for (int k = 0; k < 8; k++) {
            ShyariaModel fontRow = new ShyariaModel();
            fontRow.setName("Photo Pe Naam Likhna");
            fontRows.add(fontRow);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (selectview != null) {
                        selectview.setTypeface(Typeface.createFromAsset(getAssets(), shariya_fonts[i]));
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }

    /**
     * Loads the Hindi tab array chosen by Constant.num (1 to 5), copies it into shayriList, and
     * puts the entry at Constant.ststuscurrentPos on the clipboard. Preconditions: num must be 1
     * to 5 and the position a valid index into that array, or the shayris[currentPage] lookup throws.
     */
    public void shayri() {

        // The position is fixed before the array is chosen so the clipboard lookup uses it.
        currentPage = Constant.ststuscurrentPos;
        if (Constant.num == 1) {
            shayris = ShyariaTab1Hindi.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 2) {
            shayris = ShyariaTab2Hindi.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 3) {
            shayris = ShyariaTab3Hindi.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 4) {
            shayris = ShyariaTab4Hindi.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }

        } else if (Constant.num == 5) {
            shayris = ShyariaTab5Hindi.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        }


        // The verse goes to the clipboard and is read back into Constant.sayri; issayri tells
        // onCreate to show it.
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(shayris[currentPage], shayris[currentPage]);
        myClipboard.setPrimaryClip(myClip);

        Constant.sayri = myClipboard.getText().toString();
        Constant.issayri = true;
    }

    /**
     * Same steps as shayri but with the Gujarati tab arrays, so the same limits on Constant.num
     * and the position apply.
     */
    public void shayrigujarati() {
        currentPage = Constant.ststuscurrentPos;
        if (Constant.num == 1) {
            shayris = ShyariaTab1Gujarati.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 2) {
            shayris = ShyariaTab2Gujarati.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 3) {
            shayris = ShyariaTab3Gujarati.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 4) {
            shayris = ShyariaTab4Gujarati.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        } else if (Constant.num == 5) {
            shayris = ShyariaTab5Gujarati.numbers;
            for (String str : shayris) {
                shayriList.add(str);
            }
        }
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(shayris[currentPage], shayris[currentPage]);
        myClipboard.setPrimaryClip(myClip);
        Constant.sayri = myClipboard.getText().toString();
        Constant.issayri = true;
    }

    /**
     * Each call of shayri or shayrigujarati appends the whole chosen tab to this list.
     */
    private ArrayList<String> shayriList = new ArrayList<>();
    /**
     * color is the starting color of the verse picker and is never reassigned, so the picker
     * always opens on yellow; color1 holds the last confirmed choice.
     */
    int color = Color.YELLOW;
    int color1 = Color.YELLOW;

    /**
     * Verse color picker; OK stores the color in color1 and applies it, Cancel only shows a toast.
     */
    void openDialog1(boolean supportsAlpha) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, color, supportsAlpha, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {
                Toast.makeText(getApplicationContext(), "cancel", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int colorr) {
                color1 = colorr;
                displayColor1();
            }
        });
        dialog.show();
    }

    void displayColor1() {
        shariya_etsayri.setTextColor(color1);
    }

    /**
     * Each lifecycle callback forwards to the banner ad only if it was found.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shariya_mAdView != null) {
            shariya_mAdView.resume();
        }

    }

    @Override
    public void onPause() {
        if (shariya_mAdView != null) {
            shariya_mAdView.pause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (shariya_mAdView != null) {
            shariya_mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The verse is loaded before the views are wired, because its visibility and text depend on
     * Constant.issayri set by that call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shariyaactivity_edit);
        context = ShyariaEditActivity.this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Ads is Loading");

        shariya_mAdView = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder()
                .build();
        shariya_mAdView.loadAd(request);
        shariya_etsayri = (TextView) findViewById(R.id.etsayri);
        // ShyariaMainActivity.cat selects Hindi arrays; any other value uses the Gujarati arrays.
        if (ShyariaMainActivity.cat.equalsIgnoreCase("hindi")) {
            shayri();
        } else {
            shayrigujarati();

        }
        if (Constant.issayri) {
            shariya_etsayri.setVisibility(View.VISIBLE);
            shariya_etsayri.setText(Constant.sayri);
        } else {
            shariya_etsayri.setVisibility(View.INVISIBLE);
        }

        shariya_imageViewBack = (ImageView) findViewById(R.id.imageViewBack);
        shariya_etsayri.setOnTouchListener(new ShyariaMultiTouchListener(onTouch));
        shariya_imgBackground = (ImageView) findViewById(R.id.ivPhotoImage);
        galleryL = (LinearLayout) findViewById(R.id.galleryL);


        shariya_textlin = (LinearLayout) findViewById(R.id.textlin);
        shariya_bglin = (LinearLayout) findViewById(R.id.bglin);
        shariya_bgcolor = (LinearLayout) findViewById(R.id.bgcolor);
        shariya_stickerlin = (LinearLayout) findViewById(R.id.stickerlin);
        shariya_shayriColor = (LinearLayout) findViewById(R.id.shayriColor);
        shariya_flEditor = (FrameLayout) findViewById(R.id.flEditor);
        shariya_imageViewSave = (Button) findViewById(R.id.imageViewSave);

        shariya_textedit = (LinearLayout) findViewById(R.id.textedit);
        shariya_llBGColor = (LinearLayout) findViewById(R.id.llBGColor);
        shariya_horizontalLinear = (RelativeLayout) findViewById(R.id.horizontalLinear);
        shariya_linearLayoutcolor = (LinearLayout) findViewById(R.id.linearLayoutcolor);
        shariya_btnBgcolorDone = (Button) findViewById(R.id.btnBgcolorDone);


        // All toolbar views share this activity's onClick.
        galleryL.setOnClickListener(this);
        shariya_textlin.setOnClickListener(this);
        shariya_bglin.setOnClickListener(this);
        shariya_bgcolor.setOnClickListener(this);
        shariya_stickerlin.setOnClickListener(this);
        shariya_imageViewBack.setOnClickListener(this);
        shariya_shayriColor.setOnClickListener(this);
        shariya_flEditor.setOnClickListener(this);
        shariya_imageViewSave.setOnClickListener(this);
        shariya_btnBgcolorDone.setOnClickListener(this);

        shariyaadd_txt = (ImageView) findViewById(R.id.add_txt);
        shariya_txt_type = (ImageView) findViewById(R.id.txt_type);
        shariya_txt_color = (ImageView) findViewById(R.id.txt_color);
        shariya_txt_fonts = (ImageView) findViewById(R.id.txt_fonts);
        adRequest1 = new AdRequest.Builder().build();

        shariya_texttype = (LinearLayout) findViewById(R.id.texttype);
        shariya_normal_txt = (ImageView) findViewById(R.id.normal_txt);

        shariya_bold_txt = (ImageView) findViewById(R.id.bold_txt);

        shariya_italic_txt = (ImageView) findViewById(R.id.italic_txt);

        shariyaadd_txt.setOnClickListener(this);
        shariya_txt_type.setOnClickListener(this);
        shariya_normal_txt.setOnClickListener(this);
        shariya_txt_fonts.setOnClickListener(this);
        shariya_bold_txt.setOnClickListener(this);
        shariya_italic_txt.setOnClickListener(this);
        shariya_txt_color.setOnClickListener(this);

        // Loaded at start; once loaded it shows a toast and displays after one second, and on a
        // load error the StartApp full-screen ad is shown instead. Setup errors are swallowed.
        interstitialAd1 = new InterstitialAd(getApplicationContext(), getString(R.string.fb_inter));

        try {
            interstitialAd1.setAdListener(new InterstitialAdListener() {

                @Override
                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                    StartAppAd.showAd(ShyariaEditActivity.this);
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    if (interstitialAd1 != null && interstitialAd1.isAdLoaded()) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Please Wait Ads is Loading", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                interstitialAd1.show();

                            }
                        }, 1000);
                    }
                }

                @Override
                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onAdClicked(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

                }

                @Override
                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                }
            });
            interstitialAd1.loadAd();
        } catch (Exception e) {
        }


        // Save interstitial: closing it opens ShareActivity with pathdata, finishes this screen
        // and reloads the ad. When Const.isShow is false none of the three Google interstitials is
        // loaded here, so their call sites take the direct path.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (Const.isShow) {
            mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
            mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    Intent intent = new Intent(ShyariaEditActivity.this, ShareActivity.class);
                    intent.putExtra("FilePath", pathdata);
                    startActivity(intent);
                    ShyariaEditActivity.this.finish();
                    AdRequest
                            adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                    mInterstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded() {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            // Load ads into Interstitial Ads
            mInterstitialAd.loadAd(adRequest);
        }


        // Hindi text editor interstitial: closing it opens ShyariaTEditTextActivity with the
        // selected text and reloads the ad.
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        if (Const.isShow) {
            mInterstitialAd1.setAdUnitId(getString(R.string.interstitial_full_screen));
            mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    String stringtext = "";
                    Intent intent = new Intent(ShyariaEditActivity.this, ShyariaTEditTextActivity.class);
                    if (selectview != null) {
                        stringtext = selectview.getText();
                    }

                    intent.putExtra("stringtext", stringtext);
                    startActivityForResult(intent, RESULT_FROM_EDIT_TEXT);
                    AdRequest
                            adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                    mInterstitialAd1.loadAd(adRequest);

                }

                @Override
                public void onAdLoaded() {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            // Load ads into Interstitial Ads
            mInterstitialAd1.loadAd(adRequest);
        }


        // Background interstitial: closing it hides both panels, opens ShyariaBackgroundActivity
        // and reloads the ad.
        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        if (Const.isShow) {
            mInterstitialAd2.setAdUnitId(getString(R.string.interstitial_full_screen));
            mInterstitialAd2.setAdListener(new com.google.android.gms.ads.AdListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    shariya_llBGColor.setVisibility(View.GONE);
                    shariya_textedit.setVisibility(View.GONE);
                    Intent galleryIntent = new Intent(ShyariaEditActivity.this,
                            ShyariaBackgroundActivity.class);
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE);
                    AdRequest
                            adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                            .build();
                    mInterstitialAd2.loadAd(adRequest);
                }

                @Override
                public void onAdLoaded() {
                }
            });

            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd2.loadAd(adRequest);
        }
    }

    private com.google.android.gms.ads.InterstitialAd mInterstitialAd, mInterstitialAd1, mInterstitialAd2;

    /**
     * Saves the editor frame as an image and then moves on to ShareActivity, directly or after the
     * save interstitial.
     */
    class Image_save extends AsyncTask<String, String, String> {

        String path = "";
        ProgressDialog pDialog;

        /**
         * The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(ShyariaEditActivity.this);
            pDialog.setMessage("please wait Image is Saving........");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();
        }

        /**
         * Drawing views must happen on the UI thread, so the rendering and saving are posted
         * there; this method returns null at once.
         */
        @Override
        protected String doInBackground(String... params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bitmap matches the frame size and is filled white first, so transparent
                    // parts of the picture come out white.
                    Bitmap bitmap = Bitmap.createBitmap(shariya_flEditor.getWidth(), shariya_flEditor.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    shariya_flEditor.draw(canvas);
                    try {
                        // The picture is written twice: once to internal storage, whose path is
                        // kept for sharing, and once through SaveImage.
                        path = Constant.saveToInternalStorage(bitmap, ShyariaEditActivity.this);
                        new SaveImage().Save(ShyariaEditActivity.this, bitmap);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Copied to the field so the save interstitial's onAdClosed can pass it to
            // ShareActivity.
            pathdata = path;
            pDialog.dismiss();
            // An empty path, as left when saving throws, is reported and nothing else happens.
            if (path.isEmpty()) {
                Toast.makeText(ShyariaEditActivity.this, "Image not saved", Toast.LENGTH_SHORT).show();
                return;
            }
            // With a loaded ad, sharing is left to the ad's onAdClosed; otherwise ShareActivity
            // opens now and this screen finishes.
            if (mInterstitialAd.isLoaded()) {
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        mInterstitialAd.show();
                    }
                }, 1000);
            } else {
                Intent intent = new Intent(ShyariaEditActivity.this, ShareActivity.class);
                intent.putExtra("FilePath", path);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * The default back handling runs first, then StartApp's back hook, then the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
        finish();
    }
}
