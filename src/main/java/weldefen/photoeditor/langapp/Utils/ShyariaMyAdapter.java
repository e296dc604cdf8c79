/*
 * Backs the font dialog's list with ShyariaModel rows and reuses recycled row views. Each row's
 * name is drawn in the asset font at the same index of fontFromAsset. The items list must
 * therefore have no more entries than that array, or getView goes out of bounds.
 */
package weldefen.photoeditor.langapp.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import weldefen.photoeditor.langapp.Activity.ShyariaUtilSupport;
import weldefen.photoeditor.langapp.R;

/**
 * Rows of the font dialog: row i shows its name in the font ShyariaUtilSupport.fontFromAsset[i].
 */
public class ShyariaMyAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<ShyariaModel> items;
    private final Context context;

    public ShyariaMyAdapter(Activity activity, ArrayList<ShyariaModel> items, Context context) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent but not attached, as an adapter row must be.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_list_font, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_preview);
        name.setText(items.get(position).getName());
        // A new Typeface is created from the asset on every getView call, including calls for
        // recycled rows.
        name.setTypeface(Typeface.createFromAsset(context.getAssets(), ShyariaUtilSupport.fontFromAsset[position]));
        return convertView;
    }
}
