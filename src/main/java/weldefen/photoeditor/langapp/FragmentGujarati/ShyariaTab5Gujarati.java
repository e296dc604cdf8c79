/*
 * Shows a fixed list of Gujarati shayari verses in a ListView and opens ShyariaEditActivity when
 * one is tapped. The verses live in a static array that feeds the list adapter. The tap handler
 * passes no intent extras. It hands over the choice through static fields instead: the tab number
 * goes into Constant.num and the tapped index goes into both pos and Constant.ststuscurrentPos. It
 * sets these before it starts the activity.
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

public class ShyariaTab5Gujarati extends Fragment {
    /**
     * Index of the most recently tapped row. Because the field is static, every instance shares
     * it, and it keeps its value after the fragment is destroyed.
     */
    public static int pos;
    /**
     * Each array index matches the list row at the same position, so a tapped position can be used
     * directly as an index here. Embedded newlines and leading spaces shape how each verse is laid
     * out.
     */
    public static String[] numbers = new String[]{"જે સમયસર રીપ્લાઈ નથી આપતી\n        એ સમય આવે ત્યારે સાથ શું આપશે ?",
            "શાયરી ની દુનિયામાં પગલું માંડ્યું ત્યારે ખબર પડી,\n        દુઃખ ની મહેફિલમા પણ વાહ..વાહ..બોલાય છે.",
            "તારી યાદને આદત પડી ગયી\n        રોજ મારી પાસેઆવવાની,\n        નહીતર મને ક્યા આદત હતી,\n        રોજ તને યાદ કરવાની.",

            "ઝીંદગી મળવી એ નસીબની વાત છે,\n        મોત મળવું એ સમયની વાત છે,\n        પણ મોત પછી પણકોઈના દિલમાં જીવતા રેહવું,,\n        એ ઝીંદગીમાં કરેલા કર્મની વાત છે.",
            "પાનખરમાં વસંત થવું મને ગમે છે,\n        યાદોની વર્ષામાં ભીંજાવું મને ગમે છે,\n        આંખ ભીની તો કાયમ રહે છે,\n        તો પણ કોઈના માટે હસતા રહેવું ગમે છે.",

            "આંસુ સુકાયા પછી જે મળવા આવે,\n        એ “સંબંધ છે”, ને,\n        આંસુ પહેલા મળવા આવે એ પ્રેમ છે.",
            "બ્લોક કરીદે મને,\n        નઇતર પ્રેમ થઇ જશે તને.",
            "દૂર જઈશું તો દિલ માં વાત મુકતા જઈશું,,\n        જીવન ભર ના ભૂલાય એવી યાદ મુકતા જઈશું,,\n        પ્રત્યક્ષ ભલે ના મળો તમે,\n        પણ હંમેશા યાદ કરો તમે એવી યાદ મુકતા જઈશું.",

            "પથ્થરો પોલા હશે કોને ખબર?\n        લોકો પણ કેવા હશે કોને ખબર?\n        મૃત્યુ સત્ય બની આવી જશે લોકો તો રડશે,\n        પણ આંસુ કોને સાચા હશે કોને ખબર?",

            "ઘણુ બધુ કહેવુ હતું તમને, પણ,\n        ક્યારેક શબ્દો ન મળ્યા ને ક્યારેક તમે.",
            "કોઈ વસ્તુ ખરાબ નથી હોતી,બસ સમય સમય ની વાત છે,\n        જો બાજુની સ્કુટી પર ખુબસુરત છોકરી હોય તો,\n        ટ્રાફીક જામ પણ સારો લાગે છે.",

            "બદનામ ના થાય અેટલે તો તારું નામ સંતાડી રાખું છું,\n        બાકી પ્રેમ તો હું તને ખુલ્લે અામ કરું છું.",
            "હતો જો પ્રથમ પ્રેમ સાચો તો બીજીવાર કેમ થયો,\n        અને જો હોય બીજો પ્રેમ સાચો તો પેહલો યાદ કેમ રહ્યો ?",

            "પોતાની સ્ટાઈલ બિન્દાસ હોવી જોઈએ,\n        દુનિયાની નઝર તમારા પર હોવી જોઈએ,\n        કામ એવા કરો જીવનમાં કે ભગવાન પણ કહે,\n        આ “નોટ” ની જગ્યા તો સાલી સ્વર્ગમાં જ હોવી જોઈએ.",

            "જેને આજે મારામાં હજારો ખામીઓ દેખાય છે,\n        કયારેક એણે જ કીધુ હતું કે તું જેવો પણ છે મારો જ છે.",

            "આંસુ ત્યારે નથી આવતા\n        જયારે તમે કોઈને ખોઈ બેસો છો.\n        પણ આંસુ ત્યારે આવે છે ,\n        જયારે તમે ખુદ ને ખોઈ ને પણ બીજાને પામી નથી શકતા.",

            "જીંદગી ની ભાગદોડ માં એટલું ધ્યાન રાખજો દોસ્તો કે,\n        અજાણ્યા ને ઈમ્પ્રેસ કરવા માં કોઈ પોતાના છૂટી ના જાય.",
            "ફકીર હાલ છે મારો કશી મિલકત વિનાનો છુ ,\n        ના લુંટશો મને હું લુંટાયેલો ખજાનો છું ,\n        મને ખબર નથી મારી પણ લોકો કહે છે ,\n        હું માણસ મજાનો છુ કારણ પૂછશો તો,\n        ઝીંદગી નીકળી જશે.\n        કહ્યુ ને તમે ગમો છો,તો બસ ગમો છો.",
            "સુવીચારોની અસર એટલા માટે નથી દેખાતી,\n        કેમ કે વાંચનાર અને લખનાર એમ માને છે કે,\n        તે બીજા માટે લખેલા છે."};
    ListView lv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.shariyatab5, container, false);
        lv = (ListView) root.findViewById(R.id.lv5);
        // The rows appear in array order, because the adapter receives this array.
        lv.setAdapter(new ShyariaEventAdapterGujarati(getActivity(), numbers));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getActivity(), ShyariaEditActivity.class);
                // The value 5 marks this tab as the source. For example, tapping the third row
                // sets num to 5 and both position fields to 2.
                Constant.num = 5;
                pos = position;
                Constant.ststuscurrentPos = position;
                // The intent has no extras, so the static fields above must already be assigned
                // when the activity starts.
                startActivity(i);
            }
        });

        // The caller uses the returned inflated view as the fragment's content.
        return root;

    }
}
