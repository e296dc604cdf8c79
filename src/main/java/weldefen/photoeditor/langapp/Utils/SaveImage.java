package weldefen.photoeditor.langapp.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

import weldefen.photoeditor.langapp.R;

/**
 * Keeps a copy of a saved picture in the public pictures folder, where the gallery finds it.
 */
public class SaveImage {

    public void Save(Context context, Bitmap bitmap) throws IOException {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        directory.mkdirs();
        String path = Constant.saveToFolder(bitmap, directory);
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
