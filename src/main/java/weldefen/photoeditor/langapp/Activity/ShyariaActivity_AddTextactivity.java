/*
 * Lets the user write text with either the system keyboard or an in-app Gujarati keyboard, pick
 * its color from a fixed palette, and pick a font from a horizontal list of asset fonts, then
 * hands the text back to the caller. onCreate finds the views in order and calls selectKeyboard,
 * which installs the first Gujarati page and a BasicOnKeyboardActionListener that edits edit_name
 * directly. The two toggle images flip shyaraiicustomkeyboardon, and the focus, click and touch
 * listeners read that flag through handlekeyboard to decide which keyboard to show. Each mode
 * reloads the font list from its own asset folder through getAssetFontNames, whose list the
 * adapter shares. Apply waits for an interstitial ad to close or fail, then returns the text and
 * its longest line with RESULT_OK and copies the text into ShyariaUtilSupport.
 */
package weldefen.photoeditor.langapp.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import weldefen.photoeditor.langapp.R;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Implements OnClickListener so the apply and cancel images share one handler.
 */
public class    ShyariaActivity_AddTextactivity extends Activity implements View.OnClickListener {
    /**
     * Keyboard built from the first Gujarati page in selectKeyboard and shown in keyboardView.
     */
    private Keyboard keyboard;
    AssetManager assetManager;
    ImageView addtext_click;
    ImageView goback_click;
    EditText edit_name;
    String font_name;
    RecyclerView font_recycler_view;
    private LineColorPicker shayraiihorizontalPicker;

    boolean checkis = false;
    /**
     * True in English mode, where the system keyboard is used; false while the custom Gujarati
     * keyboard is in use. handlekeyboard reads it on every touch, click and focus gain.
     */
    boolean shyaraiicustomkeyboardon = true;

    int invalue = 0;
    ArrayList<String> sharuyeelistfont = new ArrayList<>();
    /**
     * Asset-relative font paths, the form Typeface.createFromAsset takes; the adapter and its
     * click handler both index into this same list.
     */
    ArrayList<String> shariyaalistfontname = new ArrayList<>();


    int color;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // ADJUST_NOTHING keeps the layout from resizing when the system keyboard opens, so the
        // custom keyboard view stays in place; the hidden state is kept with it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The views below must be found before managekeyboard, selectKeyboard and gujarati use
        // them.
        setContentView(R.layout.sharaiyaaddtextactivity);

        keyboard1 = findViewById(R.id.keyboard1);
        keyboard2 = findViewById(R.id.keyboard2);
        addtext_click = findViewById(R.id.apply_click);
        goback_click = findViewById(R.id.cancle_click);
        keyboardView = (ShyariaMyKeyboardView) findViewById(R.id.keyboardView);
        edit_name = findViewById(R.id.et_name);
        edit_name.setText(ShyariaConstants.quote_default);


        managekeyboard();
        font_recycler_view = (RecyclerView) findViewById(R.id.horizontal_recycler_view);
        // The caller's text replaces quote_default unless it is this placeholder, compared
        // ignoring case; for example "double tap to edit" keeps the default text.
        String text = "Double Tap To Edit";
        String text1 = getIntent().getStringExtra("stringtext");
        if (!text1.equalsIgnoreCase(text)) {
            edit_name.setText(text1);
        }

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        shayraiihorizontalPicker = (LineColorPicker) findViewById(R.id.picker);
        // Each hex string becomes an ARGB int in palette order; index 0 is marked as the picker's
        // initial selection.
        int[] colorsgradient = new int[shariyapallete.length];
        for (int i = 0; i < colorsgradient.length; i++) {
            colorsgradient[i] = Color.parseColor(shariyapallete[i]);
        }

        shayraiihorizontalPicker.setColors(colorsgradient);
        shayraiihorizontalPicker.setSelectedColor(colorsgradient[0]);
        shayraiihorizontalPicker.setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                // The chosen color goes straight onto the edit field's text, not to the preview
                // view.
                edit_name.setTextColor(color);

            }
        });

        preview = (TextView) findViewById(R.id.tv_preview);

        // The screen starts in Gujarati mode with the custom keyboard visible.
        selectKeyboard();
        // English mode: hides the custom keyboard and opens the system one.
        keyboard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyboardView.setVisibility(View.GONE);
                shyaraiicustomkeyboardon = true;
                keyboard1.setImageResource(R.mipmap.keyboard_eng_selected);
                keyboard2.setImageResource(R.mipmap.keyboard_guj);
                keyboardView.setEnabled(false);
                // Switches the font list to the Latin fonts so samples match the keyboard in use.
                englishfont();
                if (view != null) {
                    ((InputMethodManager) ShyariaActivity_AddTextactivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit_name, InputMethodManager.SHOW_FORCED);
                }
            }
        });
        keyboard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shyaraiicustomkeyboardon = false;
                keyboardView.setVisibility(View.VISIBLE);
                keyboardView.setEnabled(true);
                keyboard1.setImageResource(R.mipmap.keyboard_eng);
                keyboard2.setImageResource(R.mipmap.keyboard_gujj_selected);
                // Switches the font list back to the Gujarati fonts.
                gujarati();
                if (view != null) {
                    ((InputMethodManager) ShyariaActivity_AddTextactivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
        addtext_click.setOnClickListener(this);
        goback_click.setOnClickListener(this);
        // The touch listener runs next to the click and focus listeners set in managekeyboard, so
        // a tap can reach handlekeyboard more than once.
        edit_name.setOnTouchListener(new Edittouchlistener(this));
        // Loads the Gujarati font list to match the keyboard chosen by selectKeyboard;
        // font_recycler_view must already be found.
        gujarati();
    }

    // Static so the static disableKeyboard can reach it; it holds the view of the most recently
    // created activity, and is let go when that activity is destroyed.
    static ShyariaMyKeyboardView keyboardView;
    static int Key = 1;

    /**
     * Hides with INVISIBLE, which keeps the view's space, unlike the GONE used elsewhere;
     * onBackPressed relies on the changed visibility so the next back press shows the exit dialog.
     */
    public static void disableKeyboard() {
        Key = 0;
        keyboardView.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns custom-keyboard key codes into edits on the given EditText; page-switch codes swap the
     * keyboard on the given view.
     */
    public class BasicOnKeyboardActionListener implements KeyboardView.OnKeyboardActionListener {
        private Activity activity;
        EditText editText;
        ShyariaMyKeyboardView displayKeyboardView;

        public BasicOnKeyboardActionListener(Activity activity, EditText editText, ShyariaMyKeyboardView displayKeyboardView) {
            this.activity = activity;
            this.editText = editText;
            this.displayKeyboardView = displayKeyboardView;
        }

        /**
         * Rebuilds the whole text around the selection end, so any selected range is kept rather
         * than replaced; for example text "ab", cursor at 1, input "X" gives "aXb" with the cursor
         * at 2.
         */
        public void onText(CharSequence text) {
            int pos = this.editText.getSelectionEnd();
            String s = this.editText.getText().toString().substring(0, pos);
            this.editText.setText(s + text + this.editText.getText().toString().substring(pos));
            this.editText.setSelection(pos + text.length());
        }

        /**
         * Only the primary code i is used; codes is ignored. Results are written through the live
         * Editable, so no setText is needed for inserts.
         */
        public void onKey(int i, int[] codes) {

            // Stored in the activity's fields text and selection, refreshed on every key.
            text = this.editText.getText();
            selection = editText.getSelectionStart();
            switch (i) {
                // switch between the two Gujarati keyboard pages
                case -109:

                    // Each press builds a fresh Keyboard from XML rather than reusing one.
                    this.displayKeyboardView.setKeyboard(new Keyboard(this.activity, R.xml.keyboard_guj1));
                    return;
                case -108:

                    this.displayKeyboardView.setKeyboard(new Keyboard(this.activity, R.xml.keyboard_guj2));
                    return;
                // conjunct characters inserted at the cursor
                case -9:
                    text.insert(selection, "\u0acd\u0ab0");
                    return;

                case -8:
                    text.insert(selection, "\u0aa4\u0acd\u0ab0");
                    return;
                case -7:
                    text.insert(selection, "\u0a9c\u0acd\u0a9e");
                    return;
                case -6:
                    text.insert(selection, "\u0a95\u0acd\u0ab7");
                    return;
                // delete and enter are forwarded as real key events
                case KeyEvent.KEYCODE_DEL:
                // Dispatching delete and enter lets the focused EditText handle deletion and
                // newlines, including over a selection.
                case KeyEvent.KEYCODE_ENTER:

                    // Only ACTION_DOWN is sent; down time and event time are the same instant, and
                    // activity.dispatchKeyEvent routes it to the focused view.
                    long eventTime = System.currentTimeMillis();
                    KeyEvent event = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, i, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
                    this.activity.dispatchKeyEvent(event);
                    return;
                // Any other code changes nothing here; text outside these cases arrives only
                // through onText.
                default:
                    return;
            }
        }

        /**
         * Required by the interface; press, release and swipes do nothing.
         */
        public void onPress(int i) {
        }

        public void onRelease(int i) {
        }

        public void swipeLeft() {
        }

        public void swipeRight() {
        }

        public void swipeUp() {
        }

        public void swipeDown() {
        }
    }

    /**
     * Puts the screen in Gujarati mode: page one, previews off, view shown, and a new action
     * listener that replaces any previous one.
     */
    public void selectKeyboard() {
        this.keyboardView.setPreviewEnabled(false);
        this.keyboard = new Keyboard(this, R.xml.keyboard_guj1);
        this.shyaraiicustomkeyboardon = false;
        this.keyboardView.setVisibility(View.VISIBLE);
        this.keyboardView.setKeyboard(this.keyboard);
        this.keyboardView.setOnKeyboardActionListener(new BasicOnKeyboardActionListener(this, this.edit_name, this.keyboardView));
    }

    /**
     * Routes focus and click on the edit field to the keyboard logic; called once in onCreate
     * after keyboardView is found.
     */
    public void managekeyboard() {
        this.edit_name.setOnFocusChangeListener(new onfocus(this.keyboardView));
        this.edit_name.setOnClickListener(new setonclick(this.keyboardView));
        // disable text suggestions
        this.edit_name.setInputType(this.edit_name.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * In Gujarati mode reinstalls page one of the custom keyboard and hides the system keyboard;
     * in English mode hides the custom view. With a null view, English mode leaves both as they
     * are.
     */
    public void handlekeyboard(View view) {
        if (!this.shyaraiicustomkeyboardon) {
            selectKeyboard();
            if (view != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            return;
        }
        if (view != null) {
            this.keyboardView.setVisibility(View.GONE);
            this.keyboardView.setEnabled(false);
        }
    }

    /**
     * Called when the edit field loses focus, whatever the mode.
     */
    public void hidecustom() {
        this.keyboardView.setVisibility(View.GONE);
        this.keyboardView.setEnabled(false);
    }

    /**
     * Besides choosing the keyboard, records in lvalue the character offset under the finger.
     */
    class Edittouchlistener implements View.OnTouchListener {
        final ShyariaActivity_AddTextactivity activity;

        Edittouchlistener(ShyariaActivity_AddTextactivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // The keyboard switch happens when the finger lifts.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ShyariaActivity_AddTextactivity.this.handlekeyboard(view);
                Layout layout = ((EditText) view).getLayout();
                // Scroll offsets are added so a touch on a scrolled field maps to the right line
                // and character.
                float x = event.getX() + this.activity.edit_name.getScrollX();
                this.activity.lvalue = layout.getOffsetForHorizontal(layout.getLineForVertical((int) (event.getY() + this.activity.edit_name.getScrollY())), x);
            }
            // Returning false lets the EditText still handle the touch, moving the cursor and
            // taking focus.
            return false;
        }
    }

    /**
     * Focus gain runs the keyboard choice; focus loss hides the custom keyboard.
     */
    class onfocus implements View.OnFocusChangeListener {
        final ShyariaMyKeyboardView keyboardview;

        onfocus(ShyariaMyKeyboardView keyboardview) {
            this.keyboardview = keyboardview;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                // Done is sent before the custom keyboard takes over.
                ShyariaActivity_AddTextactivity.this.edit_name.onEditorAction(EditorInfo.IME_ACTION_DONE);
                ShyariaActivity_AddTextactivity.this.handlekeyboard(v);
                return;
            }
            ShyariaActivity_AddTextactivity.this.hidecustom();
        }
    }

    /**
     * A click while the field already has focus fires no focus change, so this listener reruns the
     * keyboard choice.
     */
    class setonclick implements View.OnClickListener {
        final ShyariaMyKeyboardView keyboardview;

        setonclick(ShyariaMyKeyboardView keyboardview) {
            this.keyboardview = keyboardview;
        }

        @Override
        public void onClick(View v) {
            ShyariaActivity_AddTextactivity.this.handlekeyboard(v);
        }
    }

    /**
     * Cursor position and Editable captured at the start of each onKey.
     */
    int selection;
    Editable text;
    ImageView keyboard1, keyboard2;
    TextView preview;
    /**
     * Replaced by a new adapter each time the font list is reloaded.
     */
    HorizontalAdapter horizontalAdapter;

    /**
     * Clears and refills the font list from the Gujarati folder, then installs a new adapter;
     * exceptions are only printed.
     */
    private void gujarati() {
        try {
            this.assetManager = getAssets();
            // Must run before the adapter is built, because the adapter holds this same list.
            getAssetFontNames("applyfont/gujarati");
            this.font_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter shares the font-name list that getAssetFontNames clears and refills.
            // The sample text is written in the script of the fonts listed.
            this.horizontalAdapter = new HorizontalAdapter(this.shariyaalistfontname, "કખગ");
            this.font_recycler_view.setAdapter(this.horizontalAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as gujarati but with the English folder and a Latin sample.
     */
    private void englishfont() {
        try {
            this.assetManager = getAssets();
            getAssetFontNames("applyfont/english");
            this.font_recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.horizontalAdapter = new HorizontalAdapter(this.shariyaalistfontname, "ABC");
            this.font_recycler_view.setAdapter(this.horizontalAdapter);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Created at field initialization with this activity as its context.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    public void onClick(View view) {
        // The result is set only after the ad is hidden or could not be shown; both callbacks run
        // the same steps.
        if (view.getId() == R.id.apply_click) {

            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(Ad ad) {
                    // Empty text shows a toast and keeps the screen open.
                    if (edit_name.getText().toString().equals("")) {
                        Toast.makeText(ShyariaActivity_AddTextactivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    } else {
                        TextView textView = new TextView(ShyariaActivity_AddTextactivity.this);
                        final String leastLinenumber;
                        String stringText = edit_name.getText().toString();
                        textView.setText(stringText);
                        // getLines ignores the TextView passed and reads edit_name.
                        leastLinenumber = getLines(textView);
                        Intent intent = new Intent();
                        // Static copies let other screens read the text without the result intent.
                        ShyariaUtilSupport.txt_fromtexteditor = edit_name.getText().toString();
                        ShyariaUtilSupport.quots = edit_name.getText().toString();
                        intent.putExtra("stringtext", edit_name.getText().toString());
                        // Longest line of the text, under the key "rectstring".
                        intent.putExtra("rectstring", leastLinenumber);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

                @Override
                public void adDisplayed(Ad ad) {

                }

                @Override
                public void adClicked(Ad ad) {

                }

                @Override
                public void adNotDisplayed(Ad ad) {
                    if (edit_name.getText().toString().equals("")) {
                        Toast.makeText(ShyariaActivity_AddTextactivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
                    } else {
                        TextView textView = new TextView(ShyariaActivity_AddTextactivity.this);
                        final String leastLinenumber;
                        String stringText = edit_name.getText().toString();
                        textView.setText(stringText);
                        leastLinenumber = getLines(textView);
                        Intent intent = new Intent();
                        ShyariaUtilSupport.txt_fromtexteditor = edit_name.getText().toString();
                        ShyariaUtilSupport.quots = edit_name.getText().toString();
                        intent.putExtra("stringtext", edit_name.getText().toString());
                        intent.putExtra("rectstring", leastLinenumber);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });

        }
        // Cancel goes through onBackPressed so it gets the same keyboard-hide and confirm flow.
        if (view.getId() == R.id.cancle_click) {
            onBackPressed();
        }
    }


    // returns the longest line of the edited text
    public String getLines(TextView editText) {
        String longest = "";
        int longestCount = 0;
        String text = edit_name.getText().toString();

        for (String word : text.split("\n")) {
            if (word.length() > longestCount) {
                longestCount = word.length();
                longest = word;

            }
        }
        return longest;
    }

    private void getAssetFontNames(String assetFolder) {
        // Clearing first means switching modes replaces the list instead of appending to it.
        this.shariyaalistfontname.clear();
        this.sharuyeelistfont.clear();
        String[] files = null;
        try {
            files = getAssets().list(assetFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < files.length; i++) {
            this.sharuyeelistfont.add("assets://" + assetFolder + "/" + files[i]);
            this.shariyaalistfontname.add(assetFolder + "/" + files[i]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The context check keeps the view of a newer instance if this older one is destroyed
        // later.
        if (keyboardView != null && keyboardView.getContext() == this) {
            keyboardView = null;
        }
    }

    @Override
    public void onBackPressed() {

        // A first back press while the custom keyboard is visible only hides it; otherwise a
        // dialog asks before finishing.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            disableKeyboard();
        } else {
            new AlertDialog.Builder(this).setTitle("Important").setMessage("Do You Want To Exit Without Adding Text?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Finishes without calling setResult, so the caller gets RESULT_CANCELED.
                    finish();
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            }).show();
        }
    }

    /**
     * Shows one sample in each listed font; tapping it applies that font to the edit field.
     */
    private class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        private List<String> horizontalList;
        String name;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txtView;

            public MyViewHolder(View view) {
                super(view);
                this.txtView = (TextView) view.findViewById(R.id.tv_preview);
            }
        }

        /**
         * Keeps the list by reference, so it sees the activity's clear and refill.
         */
        public HorizontalAdapter(ArrayList<String> horizontalList, String name) {
            this.horizontalList = horizontalList;
            this.name = name;

        }

        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_font, parent, false));
        }

        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.txtView.setText(name);
            // A Typeface is created from the asset path on every bind.
            holder.txtView.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), horizontalList.get(position)));
            holder.txtView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the activity's list by the bound position, the same list this adapter
                    // displays.
                    font_name = shariyaalistfontname.get(position);
                    edit_name.setTypeface(Typeface.createFromAsset(getAssets(), shariyaalistfontname.get(position)));
                }
            });
        }

        public int getItemCount() {
            return this.horizontalList.size();
        }
    }

    int getvalue;
    long lvalue = -1;
    /**
     * Hex colors given to the picker in this order; index 0 starts selected.
     */
    String[] shariyapallete = {"#212121", "#616161", "#9E9E9E", "#FFFFFF", "#3E2723", "#6D4C41", "#8D6E63", "#E64A19", "#FF7043", "#FF6F00", "#FFEB3B", "#FFF59D", "#AEEA00", "#C6FF00", "#00C853", "#69F0AE", "#9E9D24", "#D4E157", "#1B5E20", "#4CAF50", "#A5D6A7", "#00695C", "#00897B", "#4DB6AC", "#00838F", "#00BCD4", "#4DD0E1", "#1565C0", "#2196F3", "#BBDEFB", "#1A237E", "#3F51B5", "#7986CB", "#4527A0", "#673AB7", "#B39DDB", "#4A148C", "#8E24AA", "#BA68C8", "#AD1457", "#E91E63", "#F06292", "#D50000", "#F44336"};

}
