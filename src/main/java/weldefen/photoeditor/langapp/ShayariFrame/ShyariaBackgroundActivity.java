/*
 * Shows the drawables in pictures in a grid. A tap returns result(picture) with RESULT_OK and
 * closes the screen. The adapter reads the field itself, so a subclass that replaces pictures in
 * its constructor gets its own grid. A subclass that overrides result changes what goes back; the
 * sticker list does both.
 */
package weldefen.photoeditor.langapp.ShayariFrame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import weldefen.photoeditor.langapp.R;

/**
 * A grid of the app's background pictures; a tap returns the picture's Universal Image Loader
 * address as "PATH".
 */
public class ShyariaBackgroundActivity extends Activity {
    /**
     * Drawable resource ids. A subclass constructor may replace the array, because constructors
     * run before onCreate builds the grid.
     */
    protected int[] pictures = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
            R.drawable.frame5, R.drawable.frame6};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shariyaactivity_pictures);
        GridView grid = (GridView) findViewById(R.id.gridPictures);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.length;
            }

            @Override
            public Object getItem(int position) {
                return pictures[position];
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the row id, since the array has no other key.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view from the grid is reused, so scrolling does not create a new
                // ImageView for each cell.
                ImageView imageView = convertView == null ? new ImageView(ShyariaBackgroundActivity.this) : (ImageView) convertView;
                // As wide as its column and, the pictures being square, as high.
                imageView.setAdjustViewBounds(true);
                imageView.setImageResource(pictures[position]);
                return imageView;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes the same array the adapter showed, so the returned
                // picture matches the tapped cell.
                setResult(RESULT_OK, result(pictures[position]));
                finish();
            }
        });
    }

    protected Intent result(int picture) {
        return new Intent().putExtra("PATH", "drawable://" + picture);
    }
}
