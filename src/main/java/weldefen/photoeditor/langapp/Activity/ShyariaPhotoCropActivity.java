/*
 * Decodes the picture whose file path arrives as the "pic" extra and shows it. The done button
 * cuts the largest centred square out of it, writes that square as a JPEG into the cache folder
 * and returns the file's path as "PATH". If writing fails, a toast shows and the screen still
 * closes, with no result set, which the caller sees as cancelled.
 */
package weldefen.photoeditor.langapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

import weldefen.photoeditor.langapp.R;
import weldefen.photoeditor.langapp.Utils.Constant;

/**
 * Shows the picture at "pic"; done crops it to the square of the canvas, writes the crop to a
 * file and returns that file's path as "PATH".
 */
public class ShyariaPhotoCropActivity extends Activity {
    private Bitmap picture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shariyaactivity_crop);
        picture = BitmapFactory.decodeFile(getIntent().getStringExtra("pic"));
        ((ImageView) findViewById(R.id.ivCrop)).setImageBitmap(picture);
        findViewById(R.id.btnCropDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The side is the shorter edge, and the offsets centre the square. Example:
                // 400×300 gives a side of 300, a left offset of 50 and a top offset of 0.
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                try {
                    setResult(RESULT_OK, new Intent().putExtra("PATH", Constant.saveToFolder(square, getCacheDir())));
                } catch (IOException e) {
                    Toast.makeText(ShyariaPhotoCropActivity.this, "Could not save the picture", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
    }
}
