/*
 * Tests for the two text editors that text art opens. The Gujarati editor is driven through its
 * custom KeyboardView listener, its font previews, its colour line and its apply and cancel
 * buttons. The Hindi editor is driven through its button rows, the shift and number keys, a held
 * backspace and its done and cancel buttons. open builds either screen with initial text in
 * stringtext, and the key and hindiKey helpers locate keys to press.
 */
package weldefen.photoeditor.langapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import uz.shift.colorpicker.LineColorPicker;
import weldefen.photoeditor.langapp.Activity.ShyariaActivity_AddTextactivity;
import weldefen.photoeditor.langapp.Activity.ShyariaMyKeyboardView;
import weldefen.photoeditor.langapp.Activity.ShyariaTEditTextActivity;

@RunWith(RobolectricTestRunner.class)
public class TextEditorsTest {

    /**
     * The stringtext extra carries the initial text. Idling afterwards lets posted layout work,
     * such as the font previews, finish.
     */
    private static <T extends Activity> T open(Class<T> c, String text) {
        Intent i = new Intent().putExtra("stringtext", text);
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Keys are matched by their first code only. An unknown code fails with an AssertionError.
     */
    private static Keyboard.Key key(KeyboardView kv, int code) {
        for (Keyboard.Key k : kv.getKeyboard().getKeys()) {
            if (k.codes[0] == code) return k;
        }
        throw new AssertionError("no key " + code);
    }

    /**
     * Each row child wraps the actual Button, which is found by button_view.
     */
    private static Button hindiKey(Activity a, int row, int index) {
        ViewGroup r = a.findViewById(row);
        return r.getChildAt(index).findViewById(R.id.button_view);
    }

    @Test
    public void gujaratiKeysFontColourAndApply() {
        ShyariaActivity_AddTextactivity a = open(ShyariaActivity_AddTextactivity.class, "Double Tap To Edit");
        EditText et = a.findViewById(R.id.et_name);
        ShyariaMyKeyboardView kv = a.findViewById(R.id.keyboardView);
        et.requestFocus();
        // KeyboardView's listener getter is protected, so it is called through reflection.
        KeyboardView.OnKeyboardActionListener l = ReflectionHelpers.callInstanceMethod(kv, "getOnKeyboardActionListener");

        // The key texts are fed through onText and onKey exactly as a real press would deliver
        // them.
        l.onText(key(kv, 2709).text);
        l.onKey(-6, key(kv, -6).codes);
        assertEquals("ક" + "ક્ષ", et.getText().toString());
        // Key 67 removes one character from the end, so the three-character conjunct is left with
        // its first two.
        l.onKey(67, key(kv, 67).codes);
        assertEquals("કક્", et.getText().toString());
        l.onKey(-108, key(kv, -108).codes);
        l.onText(key(kv, 2759).text);
        assertEquals("કક્" + "ે", et.getText().toString());
        // After key -109, the key with code 2709 must again carry its original letter.
        l.onKey(-109, key(kv, -109).codes);
        assertEquals("ક", key(kv, 2709).text);

        RecyclerView fonts = a.findViewById(R.id.horizontal_recycler_view);
        TextView preview = fonts.getChildAt(1).findViewById(R.id.tv_preview);
        // Tapping the second font preview must set the same Gujarati font on the text field.
        preview.performClick();
        String font = shadowOf(et.getTypeface()).getFontDescription().getFamilyName();
        assertTrue(font, font.startsWith("applyfont/gujarati/"));
        assertEquals(shadowOf(preview.getTypeface()).getFontDescription().getFamilyName(), font);

        LineColorPicker picker = a.findViewById(R.id.picker);
        float x = picker.getWidth() * 10.5f / 44;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time count as a tap on the colour line. The tap is
        // placed at 10.5 of 44 parts of its width.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(Color.parseColor("#FFEB3B"), et.getCurrentTextColor());

        a.findViewById(R.id.apply_click).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Only the text comes back in stringtext; the test does not check the colour in the
        // result.
        assertEquals("કક્ે", shadowOf(a).getResultIntent().getStringExtra("stringtext"));

        // Applying empty text must show a toast and keep the screen open.
        ShyariaActivity_AddTextactivity empty = open(ShyariaActivity_AddTextactivity.class, "");
        empty.findViewById(R.id.apply_click).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
    }

    @Test
    public void gujaratiEnglishModeAndCancelThatAsksFirst() {
        ShyariaActivity_AddTextactivity a = open(ShyariaActivity_AddTextactivity.class, "abc");
        // keyboard1 hides the custom keyboard. The font previews then show the text in upper case,
        // in fonts from the English folder.
        a.findViewById(R.id.keyboard1).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.keyboardView).getVisibility());
        RecyclerView fonts = a.findViewById(R.id.horizontal_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        TextView preview = fonts.getChildAt(0).findViewById(R.id.tv_preview);
        assertEquals("ABC", preview.getText().toString());
        assertTrue(shadowOf(preview.getTypeface()).getFontDescription().getFamilyName().startsWith("applyfont/english/"));

        // Cancel asks first; only the positive button finishes, and it sets no result intent.
        a.findViewById(R.id.cancle_click).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(a.isFinishing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getResultIntent());
    }

    @Test
    public void hindiKeysShiftNumBackDoneCancel() {
        ShyariaTEditTextActivity a = open(ShyariaTEditTextActivity.class, "");
        EditText ed = a.findViewById(R.id.ed_text_new);
        // Row 1 key 5 followed by row 4 key 2 must type बम.
        Button k1 = hindiKey(a, R.id.row1, 5), k2 = hindiKey(a, R.id.row4, 2);
        k1.performClick();
        k2.performClick();
        assertEquals("बम", ed.getText().toString());

        Button shift = a.findViewById(R.id.xChange), num = a.findViewById(R.id.xNum);
        // Shift relabels the same key from ब to भ. The number key swaps row 1 for ten digit keys
        // and relabels itself ABC. Pressing it again brings back the unshifted letters, so the
        // shift is dropped.
        shift.performClick();
        assertEquals("भ", hindiKey(a, R.id.row1, 5).getText().toString());
        num.performClick();
        assertEquals(10, ((ViewGroup) a.findViewById(R.id.row1)).getChildCount());
        assertEquals("१", hindiKey(a, R.id.row1, 0).getText().toString());
        assertEquals("ABC", num.getText().toString());
        num.performClick();
        assertEquals("ब", hindiKey(a, R.id.row1, 5).getText().toString());

        // Four more presses give six characters, so the held backspace can be measured.
        for (int i = 0; i < 4; i++) hindiKey(a, R.id.row1, 5).performClick();
        assertEquals("बमबबबब", ed.getText().toString());
        ed.requestFocus();
        View back = a.findViewById(R.id.xBack);
        long t = SystemClock.uptimeMillis();
        // Holding back deletes one character at once (6 to 5), one more after 400 ms (4), then one
        // every 100 ms (3). After the release, a further second of idling deletes nothing.
        back.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("बमबबब", ed.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("बमबब", ed.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("बमब", ed.getText().toString());
        back.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("बमब", ed.getText().toString());

        a.findViewById(R.id.ib_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The Hindi editor returns the text as a CharSequence extra and finishes.
        assertEquals("बमब", shadowOf(a).getResultIntent().getCharSequenceExtra("stringtext").toString());
        assertTrue(a.isFinishing());

        ShyariaTEditTextActivity c = open(ShyariaTEditTextActivity.class, "x");
        // Cancel finishes with RESULT_CANCELED and no result intent, without asking first.
        c.findViewById(R.id.ib_cancel).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(c).getResultCode());
        assertNull(shadowOf(c).getResultIntent());
        assertTrue(c.isFinishing());
    }
}
