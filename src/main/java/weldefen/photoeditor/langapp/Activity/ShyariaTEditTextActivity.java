/*
 * Full-screen text editor that hides the system keyboard and types through an on-screen keyboard
 * built in code from string arrays, then hands the text back to the caller. onCreate reads the row
 * counts and row total from resources, sizes keys from the display metrics and fills four
 * LinearLayout rows by inflating one button per array entry. Each key appends its label to the
 * EditText. onClick switches layouts by reading and rewriting the text tags on mBChange and mNum,
 * which hold the keyboard's only mode state. The back key deletes before the cursor once the field
 * has had focus, and the done button returns the text and its longest line with RESULT_OK.
 */
package weldefen.photoeditor.langapp.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import weldefen.photoeditor.langapp.R;
import weldefen.photoeditor.langapp.sticker.RepeatButtonListener;

public class ShyariaTEditTextActivity extends Activity implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {
    /**
     * Pixels taken off the screen width before the fourth row's keys divide what is left; read
     * from a dimension resource in onCreate.
     */
    int ShariyaForth_row_key_width;
    /**
     * Height given to every key and to the change and back buttons; set_KeyHeight sets it to a
     * third of the screen height divided by the row count.
     */
    int ShariyaKey_Height;
    private ImageButton Shariyabtncancel;
    private ImageButton Shariyabtnclear;
    private ImageButton Shariyabtndone;
    /**
     * Label arrays for the two shift states. Each row builder reads entries 0 to count-1, so an
     * array shorter than its row count throws ArrayIndexOutOfBoundsException. The Capital set is
     * the one onCreate shows first.
     */
    private String[] ShariyaCapital_First_Line = new String[]{"\u094c", "\u0948", "\u093e", "\u0940", "\u0942", "\u092c", "\u0939", "\u0917", "\u0926", "\u091c", "\u0921", "\u093c"};
    private String[] ShariyaCapital_Forth_Line = new String[]{"\u0946", "\u0902", "\u092e", "\u0928", "\u0935", "\u0932", "\u0938", "\u094a", "\u0943", "\u092f"};
    private String[] ShariyaCapital_Second_Line = new String[]{"\u094b", "\u0947", "\u094d", "\u093f", "\u0941", "\u092a", "\u0930", "\u0915", "\u0924", "\u091a", "\u091f", "\u0949"};
    /**
     * Both third-line arrays hold twelve single spaces, so when total_lines is 5 each key in that
     * row appends a space.
     */
    private String[] ShariyaCapital_Third_Line = new String[]{" ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " "};
    private String[] ShariyaSmall_First_Line = new String[]{"\u0914", "\u0910", "\u0906", "\u0908", "\u090a", "\u092d", "\u0919", "\u0918", "\u0927", "\u091d", "\u0922", "\u091e"};
    private String[] ShariyaSmall_Forth_Line = new String[]{"\u090e", "\u0901", "\u0923", "\u0929", "\u0934", "\u0933", "\u0936", "\u0937", "\u0964", "\u095f"};
    private String[] ShariyaSmall_Second_Line = new String[]{"\u0913", "\u090f", "\u0905", "\u0907", "\u0909", "\u092b", "\u0931", "\u0916", "\u0925", "\u091b", "\u0920", "\u0911"};
    private String[] ShariyaSmall_Third_Line = new String[]{" ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " "};
    Button btn;
    /**
     * Tag values that onClick compares with mBChange's tag; together with mLower, mUpper and
     * qwerty, each names the set the next press of mBChange draws.
     */
    private String Num = "numeric";
    private Button mBChange;
    private Button mBSpace;
    private Button mBack;
    private Button mBdone;
    private Button mNum;
    private Button mcolon;
    private Button mdot;
    LinearLayout main;
    private boolean frmService;
    LinearLayout mKLayout;
    private RelativeLayout mLayout;
    int mPopupPreviewOffsetX;
    int mPopupPreviewOffsetY;
    CountDownTimer mTimer;
    int mWindowY;
    /**
     * Keys drawn per row. onCreate and the ABC path read them from resources; the ?123 path sets
     * them to 10, 9 and 7.
     */
    int num_firstrow;
    int num_forthrow;
    int num_secondrow;
    int num_thirdrow;
    LinearLayout Shariyarow_first;
    LinearLayout Shariyarow_forth;
    LinearLayout Shariyarow_second;
    LinearLayout Shariyarow_third;
    PopupWindow popup;
    EditText edText;
    /**
     * Row total from resources; only the value 5 shows the third row and fills it with keys.
     */
    int total_lines;
    /**
     * Loop counter shared by all four row builders. Each builder resets it to 0 and passes its
     * current value to row1..row4, whose listeners keep their own copy as index.
     */
    int rowIndex;
    private ClipboardManager myClipboard;
    private ClipData myClip;
    int height;
    int width;
    LayoutInflater inflater;
    Point screen_width_height;
    Typeface localTypeface;
    /**
     * Set when the edit field gains focus; isBack does nothing until then.
     */
    private boolean isEdit = false;
    private boolean isEdit1 = false;
    private String mLower = "lower";
    int[] mOffsetInWindow = null;
    int mPreviewOffset = 0;
    private String mUpper = "upper";
    /**
     * First symbol set, shown after ?123. That path draws 10, 9 and 7 keys from the first, second
     * and third of these arrays.
     */
    private String[] numeric_Second_line = new String[]{"!", "@", "#", "$", "%", "&", "*", "?", "/", "="};
    private String[] numeric_Third_line = new String[]{"_", "\"", "'", "(", ")", "-", "+"};
    private String[] numeric_first_line = new String[]{"\u0967", "\u0968", "\u0969", "\u096a", "\u096b", "\u096c", "\u096d", "\u096e", "\u096f", "\u0966"};
    private GestureDetector gestureScanner;
    private ActionMode mActionMode;
    /**
     * Returns RESULT_CANCELED with no data.
     */
    View.OnClickListener onclickCancel = new View.OnClickListener() {
        public void onClick(View arg0) {
            ShyariaTEditTextActivity.this.setResult(RESULT_CANCELED);
            ShyariaTEditTextActivity.this.finish();
        }
    };
    /**
     * Empties the field but leaves the activity open.
     */
    View.OnClickListener onclickClear = new View.OnClickListener() {
        public void onClick(View arg0) {
            ShyariaTEditTextActivity.this.edText.setText("");
        }
    };
    /**
     * Returns RESULT_OK with the text under "stringtext" and its longest line under "rectstring".
     * Before finishing, it also stores the text as a String in two static fields of
     * ShyariaUtilSupport.
     */
    View.OnClickListener onclickDone = new View.OnClickListener() {
        public void onClick(View arg0) {
            // The result of getLines depends only on edText's text.
            TextView tx = new TextView(ShyariaTEditTextActivity.this);
            tx.setText(ShyariaTEditTextActivity.this.edText.getText());
            String s = ShyariaTEditTextActivity.this.getLines(tx);
            Intent i = new Intent();
            ShyariaUtilSupport.txt_fromtexteditor = ShyariaTEditTextActivity.this.edText.getText().toString();
            ShyariaUtilSupport.quots = ShyariaTEditTextActivity.this.edText.getText().toString();
            i.putExtra("stringtext", ShyariaTEditTextActivity.this.edText.getText());
            i.putExtra("rectstring", s);
            ShyariaTEditTextActivity.this.setResult(RESULT_OK, i);
            ShyariaTEditTextActivity.this.finish();
        }
    };
    private String qwerty = "QWERTY";
    /**
     * Second symbol set, reached from the first one through mBChange. Its rows of 10, 9 and 7
     * match the counts that the ?123 path leaves in num_firstrow, num_secondrow and num_forthrow,
     * which the mBChange branch reuses unchanged.
     */
    private String[] qwerty_Second_line = new String[]{"\u00a9", "\u00a3", "\u20ac", "^", "\u00ae", "\u00a5", "+", "[", "]"};
    private String[] qwerty_Third_line = new String[]{"\u00a1", "<", ">", "\u00a2", "|", "\\", "\u00bf"};
    private String[] qwerty_first_line = new String[]{"~", "\u00b1", "\u00d7", "\u00f7", "\u2022", "\u00b0", "`", "\u00b4", "{", "}"};

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus on the edit field marks editing as started, which isBack requires. It also asks
        // the window to keep the system keyboard hidden.
        if (v == this.edText && hasFocus) {
            this.isEdit = true;
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * Handles clicks from the edit field, mBChange, mBdone and mNum. Each branch reads the tags on
     * mBChange and mNum and then rewrites them to name the next layout.
     */
    @Override
    public void onClick(View v) {
        // Tapping the field keeps the system keyboard down: the window is set to always hidden,
        // any open soft input is closed, and the custom keyboard is made visible.
        if (v == this.edText) {
            hideDefaultKeyboard();
            hideKeyboard(this.edText);
            enableKeyboard();
        }
        // Two independent if/else pairs test the tag: first the symbol toggle (QWERTY and
        // numeric), then the shift toggle (upper and lower). The first pair never sets upper or
        // lower, so one press changes the layout only once.
        if (v == this.mBChange) {
            this.mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // QWERTY tag: draw the second symbol set and retag as numeric, so the next press goes
            // back to the first symbol set.
            if (this.mBChange.getTag().equals(this.qwerty)) {
                // The third row is hidden but keeps its space; key heights are computed for four
                // rows.
                this.Shariyarow_third.setVisibility(View.INVISIBLE);
                set_KeyHeight(4);
                First_row(this.num_firstrow, this.qwerty_first_line);
                Second_row(this.num_secondrow, this.qwerty_Second_line);
                Forth_row(this.num_forthrow, this.qwerty_Third_line);
                this.mNum.setText("ABC");
                this.mNum.setTag("ABC");
                this.mBChange.setTag("numeric");
                this.mBChange.setText("12#");
                this.mBChange.setGravity(Gravity.CENTER);
                this.mBChange.setPadding(0, ShyariaHindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
            } else {
                // Numeric tag: draw the first symbol set and retag as QWERTY.
                if (this.mBChange.getTag().equals(this.Num)) {
                    this.Shariyarow_third.setVisibility(View.INVISIBLE);
                    set_KeyHeight(4);
                    First_row(this.num_firstrow, this.numeric_first_line);
                    Second_row(this.num_secondrow, this.numeric_Second_line);
                    Forth_row(this.num_forthrow, this.numeric_Third_line);
                    this.mNum.setText("ABC");
                    this.mNum.setTag("ABC");
                    this.mBChange.setTag("QWERTY");
                    this.mBChange.setText("=/<");
                    this.mBChange.setGravity(Gravity.CENTER);
                    this.mBChange.setPadding(0, ShyariaHindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
                }
            }
            // Shift toggle, traced: tag "upper" draws the Capital arrays and becomes "lower", and
            // the next press draws the Small arrays and sets "upper" again. The third row is
            // refilled only when total_lines is 5.
            if (this.mBChange.getTag().equals(this.mUpper)) {
                this.mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
                this.mBChange.setPadding(0, ShyariaHindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
                First_row(this.num_firstrow, this.ShariyaCapital_First_Line);
                Second_row(this.num_secondrow, this.ShariyaCapital_Second_Line);
                if (this.total_lines == 5) {
                    Third_row(this.num_thirdrow, this.ShariyaCapital_Third_Line);
                }
                Forth_row(this.num_forthrow, this.ShariyaCapital_Forth_Line);
                this.mNum.setText("?123");
                this.mBChange.setTag("lower");
                this.mNum.setTag("num");
            } else {
                if (this.mBChange.getTag().equals(this.mLower)) {
                    this.mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_on, 0, 0);
                    this.mBChange.setPadding(0, ShyariaHindiUtils.DpToPx(getApplicationContext(), 16), 0, 0);
                    First_row(this.num_firstrow, this.ShariyaSmall_First_Line);
                    Second_row(this.num_secondrow, this.ShariyaSmall_Second_Line);
                    if (this.total_lines == 5) {
                        Third_row(this.num_thirdrow, this.ShariyaSmall_Third_Line);
                    }
                    Forth_row(this.num_forthrow, this.ShariyaSmall_Forth_Line);
                    this.mBChange.setTag("upper");
                    this.mNum.setText("?123");
                    this.mNum.setTag("num");
                }
            }
        } else if (v == this.mBdone || v == this.mBack || v == this.mBChange || v == this.mNum) {
            if (v == this.mBdone) {
                // Appends a space and then a newline at the end of the text, not at the cursor.
                this.edText.append(" \n");
            } else if (v == this.mNum) {
                // The tag is read once here. After the "num" block retags mNum to "ABC", the "ABC"
                // test below still sees the old value and does not undo the switch.
                String value = (String) this.mNum.getTag();
                // ?123 path: hide the third row, size the keys for four rows and fix the row
                // counts at 10, 9 and 7 for the symbol arrays. mBChange is retagged QWERTY, so its
                // next press shows the second symbol set.
                if (value.equals("num")) {
                    this.Shariyarow_third.setVisibility(View.INVISIBLE);
                    this.mBChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    this.mBack.setPadding(0, ShyariaHindiUtils.pxFromDp(getApplicationContext(), 16.0f), 0, 0);
                    this.mBdone.setPadding(0, ShyariaHindiUtils.pxFromDp(getApplicationContext(), 16.0f), 0, 0);
                    set_KeyHeight(4);
                    this.num_firstrow = 10;
                    this.num_secondrow = 9;
                    this.num_forthrow = 7;
                    First_row(this.num_firstrow, this.numeric_first_line);
                    Second_row(this.num_secondrow, this.numeric_Second_line);
                    Forth_row(this.num_forthrow, this.numeric_Third_line);
                    this.mNum.setText("ABC");
                    this.mNum.setGravity(Gravity.CENTER);
                    this.mNum.setTag("ABC");
                    this.mBChange.setTag("QWERTY");
                    this.mBChange.setText("=/<");
                    this.mBChange.setGravity(Gravity.CENTER);
                    this.mBChange.setPadding(0, 0, 0, 0);
                }
                // ABC path: bring back the layout onCreate shows. It draws the Capital arrays,
                // tags mBChange "lower" with the shift icon, and shows the third row again only
                // when total_lines is 5.
                if (value.equals("ABC")) {
                    if (this.total_lines == 5) {
                        this.Shariyarow_third.setVisibility(View.VISIBLE);
                        set_KeyHeight(5);
                    } else {
                        set_KeyHeight(4);
                    }
                    this.mBChange.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.btn_shift_off, 0, 0);
                    this.mBChange.setPadding(0, ShyariaHindiUtils.pxFromDp(getApplicationContext(), 16.0f), 0, 0);
                    this.mBack.setPadding(0, ShyariaHindiUtils.pxFromDp(getApplicationContext(), 16.0f), 0, 0);
                    this.mBdone.setPadding(0, ShyariaHindiUtils.pxFromDp(getApplicationContext(), 16.0f), 0, 0);
                    // The counts must be reread here because the ?123 path overwrote them with 10,
                    // 9 and 7.
                    this.num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
                    this.num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
                    this.num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
                    this.num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
                    First_row(this.num_firstrow, this.ShariyaCapital_First_Line);
                    Second_row(this.num_secondrow, this.ShariyaCapital_Second_Line);
                    if (this.total_lines == 5) {
                        Third_row(this.num_thirdrow, this.ShariyaCapital_Third_Line);
                    }
                    Forth_row(this.num_forthrow, this.ShariyaCapital_Forth_Line);
                    this.mBChange.setTag("lower");
                    this.mBChange.setText("");
                    this.mNum.setText("?123");
                    this.mNum.setGravity(Gravity.CENTER);
                    this.mNum.setTag("num");
                }
            }
        }
    }

    private void enableKeyboard() {
        // Both containers must be shown for the keys to appear.
        this.mLayout.setVisibility(View.VISIBLE);
        this.mKLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        // Returns false, so touch events reaching this listener are not consumed.
        return false;
    }

    /**
     * Clears focus first, then asks the input method service to close any soft keyboard for the
     * view's window. Any exception thrown is caught and ignored.
     */
    public static void hideKeyboard(View view) {
        try {
            view.clearFocus();
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharaiyaactivity_edittext);
        // The focus listener later switches the window to the hidden state.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Text passed in by the caller; a missing extra gives null, which TextView.setText shows
        // as an empty field.
        String fromtextview = getIntent().getStringExtra("stringtext");
        this.edText = (EditText) findViewById(R.id.ed_text_new);
        this.Shariyabtncancel = (ImageButton) findViewById(R.id.ib_cancel);
        this.Shariyabtncancel.setOnClickListener(this.onclickCancel);
        this.Shariyabtndone = (ImageButton) findViewById(R.id.ib_done);
        this.Shariyabtndone.setOnClickListener(this.onclickDone);
        this.Shariyabtnclear = (ImageButton) findViewById(R.id.ib_clear);
        this.Shariyabtnclear.setOnClickListener(this.onclickClear);
        this.inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.localTypeface = Typeface.createFromAsset(getAssets(), "font/font3.ttf");
        this.Shariyarow_first = (LinearLayout) findViewById(R.id.row1);
        this.Shariyarow_second = (LinearLayout) findViewById(R.id.row2);
        this.Shariyarow_third = (LinearLayout) findViewById(R.id.row3);
        this.Shariyarow_forth = (LinearLayout) findViewById(R.id.row4);
        // Row counts and the row total are string resources parsed as integers, so a non-numeric
        // value throws NumberFormatException and onCreate fails.
        this.num_firstrow = Integer.parseInt(getResources().getString(R.string.First_row_element));
        this.num_secondrow = Integer.parseInt(getResources().getString(R.string.Second_row_element));
        this.num_thirdrow = Integer.parseInt(getResources().getString(R.string.Third_row_element));
        this.num_forthrow = Integer.parseInt(getResources().getString(R.string.Forth_row_element));
        this.total_lines = Integer.parseInt(getResources().getString(R.string.Total_row));
        // Fourth-row width reduction, converted from the dimension resource to whole pixels.
        this.ShariyaForth_row_key_width = (int) getResources().getDimension(R.dimen.forth_row_key_width);
        this.mLayout = (RelativeLayout) findViewById(R.id.xK1);
        this.mKLayout = (LinearLayout) findViewById(R.id.xKeyBoard);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.width = metrics.widthPixels;
        this.height = metrics.heightPixels;
        // This must run after height is read and before the row builders, which copy
        // ShariyaKey_Height into each key. It looks up mBChange and mBack itself, so it works
        // before they are assigned below.
        set_KeyHeight(this.total_lines);
        this.main = (LinearLayout) findViewById(R.id.main_lay);
        this.mBack = (Button) findViewById(R.id.xBack);
        this.mBack.getLayoutParams().height = this.ShariyaKey_Height;
        this.mBSpace = (Button) findViewById(R.id.xSpace);
        this.mBdone = (Button) findViewById(R.id.xDone);
        this.mBChange = (Button) findViewById(R.id.xChange);
        this.mBChange.getLayoutParams().height = this.ShariyaKey_Height;
        this.mNum = (Button) findViewById(R.id.xNum);
        this.mdot = (Button) findViewById(R.id.btn_dot);
        this.mcolon = (Button) findViewById(R.id.btn_colon);
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "font/font5.ttf");
        this.edText.setFocusable(true);
        this.edText.setCursorVisible(true);
        this.edText.setTypeface(font);
        this.edText.setText(fromtextview);
        // Lines scroll sideways instead of wrapping.
        this.edText.setHorizontallyScrolling(true);
        this.edText.setHorizontalScrollBarEnabled(true);
        // The cursor starts after the passed-in text.
        this.edText.setSelection(this.edText.getText().length());
        this.edText.setOnFocusChangeListener(this);
        this.edText.setOnClickListener(this);
        // The keyboard panel takes a third of the screen height, the same third that set_KeyHeight
        // splits among the rows. For example, a 1920 px screen gives 640 px, which is 160 px per
        // key with 4 rows.
        this.main.getLayoutParams().height = this.height / 3;
        // Any exception while filling the rows is caught and ignored, so the activity still opens
        // with whatever rows were built.
        try {
            First_row(this.num_firstrow, this.ShariyaCapital_First_Line);
            Second_row(this.num_secondrow, this.ShariyaCapital_Second_Line);
            if (this.total_lines == 5) {
                this.Shariyarow_third.setVisibility(View.VISIBLE);
                Third_row(this.num_thirdrow, this.ShariyaCapital_Third_Line);
            }
            Forth_row(this.num_forthrow, this.ShariyaCapital_Forth_Line);
        } catch (Exception e) {
        }
        // A view holds one click listener, so the anonymous listeners set later on mBSpace, mdot
        // and mcolon replace these. Only mBdone, mBChange and mNum keep this activity as their
        // listener.
        this.mBSpace.setOnClickListener(this);
        this.mBdone.setOnClickListener(this);
        this.mBChange.setOnClickListener(this);
        this.mNum.setOnClickListener(this);
        this.mdot.setOnClickListener(this);
        this.mcolon.setOnClickListener(this);
        this.mBSpace.setOnClickListener(this);
        // Back is wired through a touch listener: RepeatButtonListener receives isBack as its
        // click action.
        this.mBack.setOnTouchListener(new RepeatButtonListener(400, 100, new View.OnClickListener() {
            public void onClick(View v) {
                ShyariaTEditTextActivity.this.isBack(v);
            }
        }));
        this.mBSpace.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ShyariaTEditTextActivity.this.edText.append(" ");
            }
        });
        this.mdot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                ShyariaTEditTextActivity.this.edText.append(".");
            }
        });
        this.mcolon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The mcolon button appends a comma.
                ShyariaTEditTextActivity.this.edText.append(",");
            }
        });
        enableKeyboard();
    }

    /**
     * Returns the longest line of the edit field's text by character count and keeps the first
     * line on ties. For example, "ab\ncde\nfg" gives "cde", and empty text gives "".
     */
    public String getLines(TextView tv) {
        String lines = "";
        int maxWidth = 0;
        for (String line : this.edText.getText().toString().split("\n")) {
            if (line.length() > maxWidth) {
                maxWidth = line.length();
                lines = line;
            }
        }
        return lines;
    }

    /**
     * Sets ShariyaKey_Height to a third of the screen height divided by total, then applies it to
     * mBChange and mBack. For a 1920 px tall screen, total 4 gives 160 px and total 5 gives 128
     * px.
     */
    public void set_KeyHeight(int total) {
        this.ShariyaKey_Height = 0;
        this.mBChange = (Button) findViewById(R.id.xChange);
        this.mBack = (Button) findViewById(R.id.xBack);
        if (total == 4) {
            this.ShariyaKey_Height = (this.height / 3) / total;
        } else {
            this.ShariyaKey_Height = (this.height / 3) / total;
        }
        this.mBChange.getLayoutParams().height = this.ShariyaKey_Height;
        this.mBack.getLayoutParams().height = this.ShariyaKey_Height;
    }

    /**
     * Rebuilds the first row: removes the old keys, then adds i keys labelled a[0] to a[i-1] and
     * logs each label.
     */
    public void First_row(int i, String[] a) {
        this.Shariyarow_first.removeAllViews();
        this.rowIndex = 0;
        while (this.rowIndex < i) {
            row1(this.rowIndex, a);
            Log.e("Character:" + this.rowIndex, a[this.rowIndex]);
            this.rowIndex++;
        }
    }

    private void row1(final int index, final String[] a) {
        View subView = this.inflater.inflate(R.layout.sharaiyabtnview, null);
        this.btn = (Button) subView.findViewById(R.id.button_view);
        this.btn.setText(a[index]);
        this.btn.setTypeface(this.localTypeface);
        // Keys split the full screen width evenly, for example 1080 / 12 = 90 px. The width uses
        // num_firstrow rather than i, so the callers pass num_firstrow as i for the row to fill
        // the screen.
        this.btn.getLayoutParams().width = this.width / this.num_firstrow;
        this.btn.getLayoutParams().height = this.ShariyaKey_Height;
        this.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A non-empty selection makes the key clear the entire text, not just the
                // selection, before appending.
                if (ShyariaTEditTextActivity.this.edText.getSelectionEnd() - ShyariaTEditTextActivity.this.edText.getSelectionStart() > 0) {
                    ShyariaTEditTextActivity.this.edText.getText().clear();
                }
                // index and a are captured when the key is built, so each key keeps its own label
                // after rowIndex moves on.
                ShyariaTEditTextActivity.this.addText(index, a);
            }
        });
        this.Shariyarow_first.addView(subView);
    }

    /**
     * Appends the label at the end of the text whatever the cursor position; a null entry is
     * skipped.
     */
    public void addText(int index, String[] xString) {
        String tempString = xString[index];
        if (tempString != null) {
            this.edText.append(tempString);
        }
    }

    /**
     * Works like First_row for the second row, without logging.
     */
    public void Second_row(int i, String[] a) {
        this.Shariyarow_second.removeAllViews();
        this.rowIndex = 0;
        while (this.rowIndex < i) {
            row2(this.rowIndex, a);
            this.rowIndex++;
        }
    }

    private void row2(final int index, final String[] a) {
        View subView = this.inflater.inflate(R.layout.sharaiyabtnview, null);
        this.btn = (Button) subView.findViewById(R.id.button_view);
        this.btn.setTypeface(this.localTypeface);
        this.btn.setText(a[index]);
        // Width is the screen width divided by num_secondrow; with the 9 keys of the ?123 path on
        // a 1080 px screen, that is 120 px.
        this.btn.getLayoutParams().width = this.width / this.num_secondrow;
        this.btn.getLayoutParams().height = this.ShariyaKey_Height;
        this.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ShyariaTEditTextActivity.this.edText.getSelectionEnd() - ShyariaTEditTextActivity.this.edText.getSelectionStart() > 0) {
                    ShyariaTEditTextActivity.this.edText.getText().clear();
                }
                ShyariaTEditTextActivity.this.addText(index, a);
            }
        });
        this.Shariyarow_second.addView(subView);
    }

    /**
     * Works like First_row for the third row, which onCreate and onClick fill only when
     * total_lines is 5.
     */
    public void Third_row(int i, String[] a) {
        this.Shariyarow_third.removeAllViews();
        this.rowIndex = 0;
        while (this.rowIndex < i) {
            row3(this.rowIndex, a);
            this.rowIndex++;
        }
    }

    private void row3(final int index, final String[] a) {
        View subView = this.inflater.inflate(R.layout.sharaiyabtnview, null);
        this.btn = (Button) subView.findViewById(R.id.button_view);
        this.btn.setText(a[index]);
        this.btn.setTypeface(this.localTypeface);
        this.btn.getLayoutParams().width = this.width / this.num_thirdrow;
        this.btn.getLayoutParams().height = this.ShariyaKey_Height;
        this.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ShyariaTEditTextActivity.this.edText.getSelectionEnd() - ShyariaTEditTextActivity.this.edText.getSelectionStart() > 0) {
                    ShyariaTEditTextActivity.this.edText.getText().clear();
                }
                ShyariaTEditTextActivity.this.addText(index, a);
            }
        });
        this.Shariyarow_third.addView(subView);
    }

    public void Forth_row(int i, String[] a) {
        this.Shariyarow_forth.removeAllViews();
        // The fourth row divides the screen width minus ShariyaForth_row_key_width. For example,
        // 1080 - 180 = 900 px over 10 keys gives 90 px each.
        int key_with = this.width - this.ShariyaForth_row_key_width;
        this.rowIndex = 0;
        while (this.rowIndex < i) {
            row4(this.rowIndex, a, key_with);
            this.rowIndex++;
        }
    }

    private void row4(final int index, final String[] a, int key_with) {
        View subView = this.inflater.inflate(R.layout.sharaiyabtnview, null);
        this.btn = (Button) subView.findViewById(R.id.button_view);
        this.btn.setText(a[index]);
        this.btn.setTypeface(this.localTypeface);
        // Uses the reduced width passed in from Forth_row, not the full screen width.
        this.btn.getLayoutParams().width = key_with / this.num_forthrow;
        this.btn.getLayoutParams().height = this.ShariyaKey_Height;
        this.btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ShyariaTEditTextActivity.this.edText.getSelectionEnd() - ShyariaTEditTextActivity.this.edText.getSelectionStart() > 0) {
                    ShyariaTEditTextActivity.this.edText.getText().clear();
                }
                ShyariaTEditTextActivity.this.addText(index, a);
            }
        });
        this.Shariyarow_forth.addView(subView);
    }

    /**
     * Deletes the character before the cursor, and only after focus has set isEdit. For "abc" with
     * the cursor at 3, deleteAt is 2, the text becomes "ab" and the cursor goes back to 2. With
     * the cursor at 0, deleteAt is -1 and nothing changes.
     */
    private void isBack(View v) {
        if (this.isEdit) {
            if (this.edText.getSelectionEnd() - this.edText.getSelectionStart() > 0) {
                this.edText.getText().clear();
            }
            int deleteAt = this.edText.getSelectionStart() - 1;
            StringBuilder builder = new StringBuilder(this.edText.getText().toString());
            if (deleteAt >= 0) {
                builder.deleteCharAt(deleteAt);
                // setText replaces the content and moves the cursor, so setSelection puts it back
                // where the deleted character was.
                this.edText.setText(builder.toString());
                this.edText.setSelection(deleteAt);
            }
        }
    }

    /**
     * The system keyboard stays hidden for this window even when the edit field gains focus.
     */
    private void hideDefaultKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
