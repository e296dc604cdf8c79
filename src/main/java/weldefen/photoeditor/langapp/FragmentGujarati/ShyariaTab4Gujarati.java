/*
 * Lists the Gujarati Good Morning lines, one row each. A tap sets the static fields the editor
 * reads: Constant.num to this tab's number 4, and both pos and Constant.ststuscurrentPos to the
 * tapped row. Only then does it start the edit screen, because the editor reads them when it
 * opens.
 */
package weldefen.photoeditor.langapp.FragmentGujarati;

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
 * Good Morning tab. Tapping a line records this tab and the tapped row, then opens the edit
 * screen.
 */
public class ShyariaTab4Gujarati extends Fragment {
    public static int pos;
    /**
     * The list shows these in this order, so a tapped position is an index into this array.
     */
    public static String[] numbers = new String[]{"સુપ્રભાત!\nનવો દિવસ, નવી આશા, નવું સ્મિત.",
            "સૂરજની પહેલી કિરણ તમારા જીવનમાં ખુશીઓ લાવે,\nગુડ મોર્નિંગ!",
            "દરેક સવાર એક નવી તક છે,\nતેને હસીને શરૂ કરો. સુપ્રભાત!",
            "ચાની સુગંધ અને તમારી યાદ,\nબંનેથી થાય છે દિવસની શરૂઆત. સુપ્રભાત!"};
    ListView lv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shariyatab4, container, false);
        lv = (ListView) root.findViewById(R.id.lv4);
        lv.setAdapter(new ShyariaEventAdapterGujarati(getActivity(), numbers));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), ShyariaEditActivity.class);
                // Together with ShyariaMainActivity.cat, this number tells the editor which tab's
                // array the row belongs to.
                Constant.num = 4;
                pos = position;
                Constant.ststuscurrentPos = position;
                startActivity(i);
            }
        });
        return root;
    }
}
