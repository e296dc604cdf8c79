/*
 * Tests for the editor screen with a Gujarati line preloaded. They cover dragging and recolouring
 * the line, adding and styling text art, and opening a text editor on a double tap. Saving checks
 * the permission path and the share screen, including sending to a package the test installs.
 * Helpers build the touch events and double taps, read fonts through Robolectric's typeface
 * shadow, and collect the newest TextArt from the editor frame. save polls until a save has
 * started the next screen.
 */
package weldefen.photoeditor.langapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;

import weldefen.photoeditor.langapp.Activity.ShareActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaActivity_AddTextactivity;
import weldefen.photoeditor.langapp.Activity.ShyariaEditActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaMainActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaTEditTextActivity;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab2Gujarati;
import weldefen.photoeditor.langapp.Utils.Constant;
import weldefen.photoeditor.langapp.sticker.TextArt;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private ShyariaEditActivity editor;

    /**
     * These statics choose the line: num 2 with position 1 must show
     * ShyariaTab2Gujarati.numbers[1]. They persist across tests, so they are reset each time.
     */
    @Before
    public void openEditorOnSecondLoveLine() {
        ShyariaMainActivity.cat = "Gujarati";
        Constant.num = 2;
        Constant.ststuscurrentPos = 1;
        editor = Robolectric.buildActivity(ShyariaEditActivity.class).setup().get();
    }

    /**
     * The down time is fixed at 0 while the event time varies. The event is recycled after
     * dispatch so the platform's pool can reuse it.
     */
    private static void touch(View view, int action, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Assumes the latest dialog is an AlertDialog; any other dialog type fails the cast.
     */
    private static void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The real Typeface does not expose its family name; Robolectric's shadow records the family
     * name and the style it was created with.
     */
    private static ShadowLegacyTypeface.FontDesc font(TextArt art) {
        return ((ShadowLegacyTypeface) Shadow.extract(art.textViewArt.getTypeface())).getFontDescription();
    }

    /**
     * The text tools must be opened before add_txt is tapped, and the new TextArt is taken as the
     * frame's last child.
     */
    private TextArt addTextArt() {
        click(editor, R.id.textlin);
        click(editor, R.id.add_txt);
        FrameLayout canvas = (FrameLayout) editor.findViewById(R.id.flEditor);
        return (TextArt) canvas.getChildAt(canvas.getChildCount() - 1);
    }

    /**
     * Two taps 150 ms apart, each 50 ms long, fall well inside the platform's double-tap timeout.
     */
    private void doubleTap(View view) {
        long t = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, t, 20, 20);
        touch(view, MotionEvent.ACTION_UP, t + 50, 20, 20);
        touch(view, MotionEvent.ACTION_DOWN, t + 150, 20, 20);
        touch(view, MotionEvent.ACTION_UP, t + 200, 20, 20);
    }

    @Test
    public void tappedLineIsOnTheCanvasAndClipboardAndCanBeDraggedAndRecoloured() {
        TextView shayari = (TextView) editor.findViewById(R.id.etsayri);
        assertEquals(ShyariaTab2Gujarati.numbers[1], shayari.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        // The shown line must also have been copied to the clipboard.
        assertEquals(ShyariaTab2Gujarati.numbers[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A drag from (10,10) to (40,30) must move the line by the difference: translation 30 on x
        // and 20 on y.
        touch(shayari, MotionEvent.ACTION_DOWN, 0, 10, 10);
        touch(shayari, MotionEvent.ACTION_MOVE, 10, 40, 30);
        touch(shayari, MotionEvent.ACTION_UP, 20, 40, 30);
        assertEquals(30f, shayari.getTranslationX(), 0.01f);
        assertEquals(20f, shayari.getTranslationY(), 0.01f);

        click(editor, R.id.shayriColor);
        // Confirming the colour dialog straight away must leave the line yellow.
        pressOk();
        assertEquals(Color.YELLOW, shayari.getCurrentTextColor());
    }

    @Test
    public void textArtIsStyledAndItsDoubleTapPutsTheTextEditorsResultIntoIt() {
        TextArt art = addTextArt();
        assertEquals("Double Tap To Edit", art.getText());

        click(editor, R.id.bold_txt);
        assertEquals(Typeface.BOLD, font(art).getStyle());
        // The font dialog lists eight fonts, and row 2 maps to font/style3.ttf (index plus one).
        // The bold style chosen earlier must survive the font change.
        click(editor, R.id.txt_fonts);
        ListView fonts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.showfont);
        assertEquals(8, fonts.getCount());
        fonts.performItemClick(null, 2, 2);
        assertEquals("font/style3.ttf", font(art).getFamilyName());
        assertEquals(Typeface.BOLD, font(art).getStyle());
        click(editor, R.id.txt_color);
        // The same immediate confirm on the text-art colour dialog must give white.
        pressOk();
        assertEquals(Color.WHITE, art.textViewArt.getCurrentTextColor());

        // The double tap must start the Gujarati text editor for a result, carrying the current
        // text as stringtext. That screen's stringtext result must then replace the art's text.
        doubleTap(art);
        Intent request = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ShyariaActivity_AddTextactivity.class.getName(), request.getComponent().getClassName());
        assertEquals("Double Tap To Edit", request.getStringExtra("stringtext"));
        ShyariaActivity_AddTextactivity textEditor = Robolectric.buildActivity(ShyariaActivity_AddTextactivity.class, request).setup().get();
        ((EditText) textEditor.findViewById(R.id.et_name)).setText("સુપ્રભાત");
        click(textEditor, R.id.apply_click);
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(textEditor).getResultIntent());
        assertEquals("સુપ્રભાત", art.getText());
    }

    @Test
    public void textArtRulesOnTheCanvas() {
        // A tap on the canvas drops text art left empty; a tap on text art selects it for the tools.
        TextArt empty = addTextArt();
        // Text art left empty is removed on the next tap on the frame, while art that still has
        // text stays.
        empty.setText("");
        TextArt second = addTextArt();
        click(editor, R.id.flEditor);
        assertNull(empty.getParent());
        assertNotNull(second.getParent());

        TextArt third = addTextArt();
        long t = SystemClock.uptimeMillis();
        // A single tap selects the second art, so italic applies to it and not to the newer third
        // one.
        touch(second, MotionEvent.ACTION_DOWN, t, 20, 20);
        touch(second, MotionEvent.ACTION_UP, t + 50, 20, 20);
        click(editor, R.id.italic_txt);
        assertEquals(Typeface.ITALIC, font(second).getStyle());
        assertEquals(Typeface.NORMAL, font(third).getStyle());
        // Normal resets both the style and the font, back to font/style1.ttf.
        click(editor, R.id.normal_txt);
        assertEquals(Typeface.NORMAL, font(second).getStyle());
        assertEquals("font/style1.ttf", font(second).getFamilyName());

        // In the Hindi category a double tap opens the Hindi text editor.
        ShyariaMainActivity.cat = "Hindi";
        // The category is read when the double tap happens, so switching to Hindi here is enough
        // to get the Hindi editor.
        doubleTap(second);
        assertEquals(ShyariaTEditTextActivity.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Saves the canvas and returns the intent that opens the share screen. */
    private Intent save() {
        // The permission is granted first, or the save would only ask for it, as shown below. The
        // save finishes asynchronously: peek leaves the launch queued while the loop polls up to
        // 100 times at 20 ms (about 2 s), and getNextStartedActivity then pops it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.imageViewSave).performClick();
        for (int i = 0; i < 100 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void saveKeepsBothCopiesAndOpensTheShareScreen() {
        Intent share = save();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent's FilePath must name an existing file, and the app's folder under
        // public Pictures must hold exactly one file. The editor then finishes.
        assertTrue(new File(share.getStringExtra("FilePath")).isFile());
        File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.app_name));
        assertEquals(1, pictures.list().length);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWithoutStoragePermissionOnlyAsksForIt() {
        // Without the grant the tap must request WRITE_EXTERNAL_STORAGE. One launch is discarded
        // and nothing may follow it, so the share screen is not opened.
        click(editor, R.id.imageViewSave);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(editor).getNextStartedActivity();
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsThePictureAndSendsItWhereItCan() {
        Intent intent = save();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        android.graphics.drawable.BitmapDrawable preview = (android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) share.findViewById(R.id.menu_logo)).getDrawable();
        // The preview is decoded scaled down, not at the saved picture's full size.
        assertTrue(preview.getBitmap().getWidth() < android.graphics.BitmapFactory.decodeFile(intent.getStringExtra("FilePath")).getWidth());

        // Robolectric has no media store: the picture inserted for sending goes to a stream.
        ShadowContentResolver media = shadowOf(share.getApplication().getContentResolver());
        // With the id counter set to 0, the picture inserted for sending must get id 1, as the
        // EXTRA_STREAM check expects. Streams are registered for ids 1 and 2.
        media.setNextDatabaseIdForInserts(0);
        for (int id = 1; id <= 2; id++) {
            media.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
        }
        // Installing a package under this name lets the first share button find its target, so the
        // send must be addressed to that package.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(share.getPackageManager()).installPackage(whatsapp);
        click(share, R.id.ic_whatsapp);
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // No package is installed for this button, so it must show a toast and launch nothing.
        click(share, R.id.ic_twitter);
        assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        // This button always goes through the system chooser instead of a fixed package.
        click(share, R.id.ic_google);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share).getNextStartedActivity().getAction());

        // Back from the share screen must go to the main screen, not just finish.
        share.onBackPressed();
        assertEquals(ShyariaMainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }
}
