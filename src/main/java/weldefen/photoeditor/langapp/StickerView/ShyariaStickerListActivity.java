package weldefen.photoeditor.langapp.StickerView;

import android.content.Intent;

import weldefen.photoeditor.langapp.R;
import weldefen.photoeditor.langapp.ShayariFrame.ShyariaBackgroundActivity;

/**
 * The picture grid over the stickers; a tap returns the sticker's drawable id as "stickerID".
 */
public class ShyariaStickerListActivity extends ShyariaBackgroundActivity {

    public ShyariaStickerListActivity() {
        pictures = new int[]{R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4,
                R.drawable.sticker5, R.drawable.sticker6};
    }

    @Override
    protected Intent result(int picture) {
        return new Intent().putExtra("stickerID", picture);
    }
}
