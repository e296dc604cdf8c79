/*
 * Shows a fixed list of Gujarati text entries in a ListView and opens ShyariaEditActivity when one
 * is tapped. The Intent carries no extras. Before the activity starts, the tab number and tapped
 * position are written to static fields in Constant and in this class, so the choice travels
 * through shared static state.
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

public class ShyariaTab3Gujarati extends Fragment {

    /**
     * Static, so it keeps the last tapped position across every instance of this fragment and
     * stays set after the view is destroyed.
     */
    public static int pos;
    /**
     * Five multi-line entries, handed to the adapter as they are, so a row's position is also its
     * index here.
     */
    public static String[] numbers = new String[]{"સાલુ આ પત્નીઓ પણ કમાલ છે\n        પહેલા પાંચ હજાર ની સાડી લાવીને\n        પોતે ઓઢે\n        અને વરસ પછી તેનુ ગોદડુ કરી ને\n        આપણને ઓઢાડે.", "પત્નીએ પતિને ફોન કર્યો…\n        પત્ની- શું કરો છો?\n        પતિઃ ઓફિસમાં છું, બહુ બિઝી છું, તુ શું કરે છે?\n        પત્નીઃ મેકડોનલ્ડમાં તમારી પાછળનાં ટેબલ પર બેઠી છું અને બાળકો પૂછી રહ્યા છે કે પપ્પાની સાથે કયા ફઇ બેઠા છે…?", "બેંક વાળા પેન બાંધીને રાખે છે,\n        મેડીકલ સ્ટોર વાળા કાતર બાંધીને રાખે છે,\n        ઝેરોક્ષ વાળા સ્ટેપલર બાંધીને રાખે\n        છોકરીયુ મોઢા બાંધીને રાખે છે,\n        પરબ વાળા લોટો બાંધીને રાખે છે,\n        મોટા મોટા ઘર વાળા કૂતરો બાંધી ને રાખે છે,\n        સરદારજી ચાકુ બાંધીને રાખે છે,\n        સરકાર હાર્દિક ને બાંધી ને રાખે છે\n        અને *પત્નીઓ પતિ ને બાંધી ને રાખે છે,*\n        *કોઈને કોઈ ઉપર ભરોહો જ નથી, બોલો !*", "1000 પેજની કોઇ બુક વાંચવી હોય તો,\n        કેટલાં દિવસમાં પતી જાય????\n        Writer- ૬ મહીના\n        Doctor- ૨ મહીના\n        Lawyer- ૧ મહીનો\n        Engineering Students-પહેલાં \u00ad એ કો ભઇ પરીક્ષા ક્યારે છે???\n        રાતો રાત આખી બુક પતાવી નાખીશું...!!!\n        હા...હા...હા...\n        અત્યારે આ જ લાગું પડે છે મને...\n        એક્ઝામ ટાઇમ", "ગાંડો દાંત ના ડોક્ટર ને -શું આપ દુખાવા વગર\n        દાંત કાઢી સકો છો ??\n        દાંત નો ડોક્ટર - ના\n        ગાંડો -હું કાઢી શકું છું\n        દાંત ના ડોક્ટર -કેવી રીતે???\n        ગાંડો - હહાહાહાહાહાહાહા હાહાહાહાહ્હા ......."};
    ListView lv;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shariyatab3, container, false);
        lv = (ListView) view.findViewById(R.id.lv3);
        // A new adapter is built from the host activity each time the view is inflated.
        lv.setAdapter(new ShyariaEventAdapterGujarati(getActivity(), numbers));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent i = new Intent(getActivity(), ShyariaEditActivity.class);
                // Set before startActivity so the edit screen can read it; 3 matches this tab's
                // layout and list ids.
                Constant.num = 3;
                pos = position;
                // Tapping the second row gives position 1, so pos and Constant.ststuscurrentPos
                // both become 1.
                Constant.ststuscurrentPos = position;
                startActivity(i);

            }
        });
        return view;
    }
}
