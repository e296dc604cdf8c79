package weldefen.photoeditor.langapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import weldefen.photoeditor.langapp.R;

/**
 * Values handed between the tab lists and the editor through static fields.
 */
public class Constant {
    /**
     * The tab (1 to 5) and the row of the line that was tapped; the editor reads both.
     */
    public static int num, ststuscurrentPos;
    /**
     * The line the editor shows, and whether it shows one.
     */
    public static String sayri;
    public static boolean issayri;
    /**
     * The background colours the editor offers as swatches.
     */
    public static int[] ArrayBGcolor = {R.color.bg_white, R.color.bg_black, R.color.bg_red, R.color.bg_orange,
            R.color.bg_yellow, R.color.bg_green, R.color.bg_teal, R.color.bg_blue, R.color.bg_purple, R.color.bg_pink};

    /**
     * Writes the picture to the app's private storage and returns the file's full path.
     */
    public static String saveToInternalStorage(Bitmap bitmapImage, Context context) throws IOException {
        return saveToFolder(bitmapImage, context.getDir("imageDir", Context.MODE_PRIVATE));
    }

    /**
     * Writes the picture as a new JPEG file in the folder and returns the file's full path.
     */
    public static String saveToFolder(Bitmap bitmapImage, File directory) throws IOException {
        File file = new File(directory, "shayari_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
