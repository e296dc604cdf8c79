package weldefen.photoeditor.langapp.Utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import weldefen.photoeditor.langapp.R;

/**
 * List adapter of the shayari tabs: one row a line, showing the whole text.
 */
public class ShyariaEventAdapterGujarati extends ArrayAdapter<String> {

    public ShyariaEventAdapterGujarati(Context context, String[] lines) {
        super(context, R.layout.shariya_row, R.id.tvShayri, lines);
    }
}
