/*
 * Base of the Hindi tabs. Each subclass passes its tab number and its lines. This class inflates a
 * list and shows one line per row. On a tap it writes the tab number and the row position into
 * Constant, then starts the edit screen.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import weldefen.photoeditor.langapp.Activity.ShyariaEditActivity;
import weldefen.photoeditor.langapp.R;
import weldefen.photoeditor.langapp.Utils.Constant;
import weldefen.photoeditor.langapp.Utils.ShyariaEventAdapterGujarati;

/**
 * A Hindi tab: lists its lines; a tap records the tab and the row, then opens the editor.
 */
abstract class ShyariaTabHindi extends Fragment {
    private final int num;
    private final String[] numbers;

    ShyariaTabHindi(int num, String[] numbers) {
        this.num = num;
        this.numbers = numbers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shariyatab1, container, false);
        ListView lv = (ListView) view.findViewById(R.id.lv);
        lv.setAdapter(new ShyariaEventAdapterGujarati(getActivity(), numbers));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both statics are set before startActivity, because the editor reads them when it
                // starts. The row position indexes the numbers array of this tab.
                Constant.num = num;
                Constant.ststuscurrentPos = position;
                startActivity(new Intent(getActivity(), ShyariaEditActivity.class));
            }
        });
        return view;
    }
}
