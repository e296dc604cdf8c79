/*
 * Robolectric tests drive the editor screen's background tools: colour swatches, the frame picker,
 * a gallery pick that passes through the crop screen, and the sticker list. Each test starts from
 * the editor built in openEditor and taps a toolbar control. started then checks which screen was
 * launched for a result and with which request code, and tapGrid runs that screen with the same
 * intent. The picked result goes back to the editor through receiveResult, and the test then
 * inspects the canvas ImageView or the children of the editor frame. The nested Gallery provider
 * lets the gallery lookup resolve to a file the test writes itself.
 */
package weldefen.photoeditor.langapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import weldefen.photoeditor.langapp.Activity.ShyariaEditActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaMainActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaPhotoCropActivity;
import weldefen.photoeditor.langapp.ShayariFrame.ShyariaBackgroundActivity;
import weldefen.photoeditor.langapp.StickerView.ShyariaStickerListActivity;
import weldefen.photoeditor.langapp.StickerView.StickerImageView;
import weldefen.photoeditor.langapp.Utils.Constant;

/** Background colour, the app's frames, a cropped gallery picture, stickers. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundsTest {

    /** The gallery: every query answers one row whose DATA column is {@link #path}. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself, so the test has to set
         * the path before registering it. The value outlives a single test, so any test relying on
         * it sets it first.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * The Uri, projection, selection and sort order are all ignored. The editor's lookup of
         * any content URI under the registered authority therefore resolves to the written file.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        /**
         * The gallery is only read, so these operations just return null or 0.
         */
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Rebuilt by openEditor before every test, so no test sees another test's stickers or canvas
     * state.
     */
    private ShyariaEditActivity editor;
    /**
     * The ImageView whose drawable and background the background tools change.
     */
    private ImageView canvas;

    /**
     * The editor reads its line from these statics, and they stay set across tests in the same
     * JVM. They are therefore reset before each build. EditorTest shows how they are used: num 2
     * with position 1 selects ShyariaTab2Gujarati.numbers[1].
     */
    @Before
    public void openEditor() {
        ShyariaMainActivity.cat = "Gujarati";
        Constant.num = 1;
        Constant.ststuscurrentPos = 0;
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out.
        editor = Robolectric.buildActivity(ShyariaEditActivity.class).setup().get();
        canvas = editor.findViewById(R.id.ivPhotoImage);
    }

    /**
     * Runs whatever a click posted to the main looper, so assertions see its effects.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /**
     * getNextStartedActivityForResult pops the request, so two calls in a row inspect two
     * successive launches. If nothing was launched, next is null and this throws a
     * NullPointerException rather than failing an assertion.
     */
    private Intent started(Class<?> screen, int request) {
        IntentForResult next = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(request, next.requestCode);
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        return next.intent;
    }

    /** Runs a picture grid screen with the editor's intent and taps one item. */
    private <T extends Activity> ShadowActivity tapGrid(Class<T> screen, Intent intent, int position) {
        // The screen is built with the very intent the editor sent, so it sees the same extras the
        // editor passed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        GridView grid = activity.findViewById(R.id.gridPictures);
        // Clicks with a view taken from the adapter and uses the position as the row id, just as a
        // real tap on that cell would.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        // A pick must both finish the screen and set RESULT_OK, otherwise receiveResult would hand
        // the editor a cancel.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity);
    }

    /** Visibility of the sticker's delete control, its child TextView " X ". */
    private int deleteControl(StickerImageView sticker) {
        // The control is matched by its exact text with the surrounding spaces. A sticker without
        // it fails with an AssertionError instead of returning a visibility.
        for (int i = 0; i < sticker.getChildCount(); i++) {
            View child = sticker.getChildAt(i);
            if (child instanceof TextView && " X ".equals(((TextView) child).getText().toString())) {
                return child.getVisibility();
            }
        }
        throw new AssertionError("sticker has no delete control");
    }

    /**
     * Sticker list screens are expected under request code 5. The grid position chosen must map to
     * the given drawable id, which comes back as the int extra stickerID.
     */
    private StickerImageView addSticker(int position, int drawable) {
        click(R.id.stickerlin);
        Intent intent = started(ShyariaStickerListActivity.class, 5);
        Intent result = tapGrid(ShyariaStickerListActivity.class, intent, position).getResultIntent();
        // getIntExtra falls back to 0 here, so a result without stickerID fails against any real
        // drawable id.
        assertEquals(drawable, result.getIntExtra("stickerID", 0));
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, result);
        ViewGroup frame = editor.findViewById(R.id.flEditor);
        // Assumes the new sticker is appended as the frame's last child. Any other view added
        // after it would break this cast.
        return (StickerImageView) frame.getChildAt(frame.getChildCount() - 1);
    }

    @Test
    public void swatchTapSetsCanvasColourOverAnEarlierPictureAndDoneClosesTheBar() {
        // An existing picture is set first so the test can check that choosing a colour removes
        // it.
        canvas.setImageBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        click(R.id.bgcolor);
        // After two taps in a row on the bar's toolbar button, the colour bar must still be open.
        click(R.id.bgcolor);
        ViewGroup swatches = editor.findViewById(R.id.linearLayoutcolor);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.llBGColor).getVisibility());
        // One swatch view is expected per entry of Constant.ArrayBGcolor.
        assertEquals(Constant.ArrayBGcolor.length, swatches.getChildCount());
        // Swatches are found by id equal to their index: id 2 is compared against ArrayBGcolor[2]
        // below.
        swatches.findViewById(2).performClick();
        // The earlier picture is cleared by leaving a BitmapDrawable with a null bitmap, not by
        // removing the drawable.
        assertNull(((BitmapDrawable) canvas.getDrawable()).getBitmap());
        assertEquals(editor.getColor(Constant.ArrayBGcolor[2]), ((ColorDrawable) canvas.getBackground()).getColor());
        click(R.id.btnBgcolorDone);
        assertEquals(View.GONE, editor.findViewById(R.id.llBGColor).getVisibility());
        // Done hides the bar but keeps the chosen colour.
        assertEquals(editor.getColor(Constant.ArrayBGcolor[2]), ((ColorDrawable) canvas.getBackground()).getColor());
    }

    @Test
    public void framePickShowsThatPictureOnCanvas() throws Exception {
        // ImageLoader is a process-wide singleton that another test may have initialised.
        // Destroying it lets the main screen set up next start from an uninitialised loader.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        // Only this call's side effects matter; the returned activity is not used.
        Robolectric.setupActivity(ShyariaMainActivity.class);
        click(R.id.bglin);
        Intent intent = started(ShyariaBackgroundActivity.class, 1);
        Intent result = tapGrid(ShyariaBackgroundActivity.class, intent, 1).getResultIntent();
        assertEquals("drawable://" + R.drawable.frame2, result.getStringExtra("PATH"));
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, result);
        // The frame loads asynchronously, so this polls up to 200 times, 25 ms apart (about 5 s),
        // idling the main looper each round. If no drawable ever arrives, the getBitmap call below
        // throws a NullPointerException.
        for (int i = 0; i < 200 && canvas.getDrawable() == null; i++) {
            idle();
            Thread.sleep(25);
        }
        Bitmap shown = ((BitmapDrawable) canvas.getDrawable()).getBitmap();
        // sameAs compares pixels, so the canvas must hold exactly what a fresh decode of frame2
        // gives.
        assertTrue(shown.sameAs(BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame2)));
    }

    @Test
    public void backFromFramePickerLeavesCanvasUnchanged() {
        click(R.id.bglin);
        Intent intent = started(ShyariaBackgroundActivity.class, 1);
        ShyariaBackgroundActivity picker = Robolectric.buildActivity(ShyariaBackgroundActivity.class, intent).setup().get();
        // Back with nothing picked must report RESULT_CANCELED, and the editor must then leave the
        // canvas without a drawable.
        picker.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        shadowOf(editor).receiveResult(intent, Activity.RESULT_CANCELED, shadowOf(picker).getResultIntent());
        idle();
        assertNull(canvas.getDrawable());
    }

    @Test
    public void galleryPickIsCroppedSquareOntoCanvas() throws Exception {
        // A 300 by 200 picture is written to the cache directory so the crop result can be checked
        // against its shorter side.
        File picture = new File(editor.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picture.getAbsolutePath();
        // The authority registered here must match the one in the URI the pick returns below.
        Robolectric.buildContentProvider(Gallery.class).create("weldefen.test.gallery");

        // The gallery button first opens a chooser dialog; its gallery button has to close the
        // dialog before launching the pick.
        click(R.id.galleryL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGallery).performClick();
        assertFalse(dialog.isShowing());
        IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(3, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick's data URI is answered by Gallery.query, which yields the path of the written
        // file.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://weldefen.test.gallery/images/1")));

        // After the pick the editor must start the crop screen under request code 4, with the file
        // path as pic and index 1.
        Intent crop = started(ShyariaPhotoCropActivity.class, 4);
        assertEquals(picture.getAbsolutePath(), crop.getStringExtra("pic"));
        assertEquals(1, crop.getIntExtra("index", -1));
        ShyariaPhotoCropActivity cropper = Robolectric.buildActivity(ShyariaPhotoCropActivity.class, crop).setup().get();
        // Done is pressed without moving the crop area, so the result is the default crop.
        cropper.findViewById(R.id.btnCropDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        Bitmap shown = ((BitmapDrawable) canvas.getDrawable()).getBitmap();
        // The 300 by 200 source comes back 200 by 200: the square takes the shorter side.
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
    }

    @Test
    public void stickerPickAddsStickerWhoseControlsHideOnCanvasTapAndShowOnItsTap() {
        // Position 0 maps to sticker1, and a newly added sticker starts with its delete control
        // shown.
        StickerImageView sticker = addSticker(0, R.drawable.sticker1);
        assertEquals(View.VISIBLE, deleteControl(sticker));
        // A tap on the empty editor frame hides the control, and a tap on the sticker shows it
        // again.
        click(R.id.flEditor);
        assertEquals(View.GONE, deleteControl(sticker));
        sticker.performClick();
        assertEquals(View.VISIBLE, deleteControl(sticker));
    }

    @Test
    public void tappingAnEarlierStickerShowsItsOwnControls() {
        StickerImageView first = addSticker(0, R.drawable.sticker1);
        // Adding the second sticker goes through the same list screen, so position 1 must map to
        // sticker2.
        StickerImageView second = addSticker(1, R.drawable.sticker2);
        click(R.id.flEditor);
        // Selecting the first sticker must show only its own control, leaving the second sticker's
        // hidden.
        first.performClick();
        assertEquals(View.VISIBLE, deleteControl(first));
        assertEquals(View.GONE, deleteControl(second));
    }
}
