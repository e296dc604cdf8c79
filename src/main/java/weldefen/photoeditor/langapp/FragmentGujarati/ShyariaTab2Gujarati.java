/*
 * Shows a fixed array of Gujarati text entries as a scrollable list and opens ShyariaEditActivity
 * when a row is tapped. onCreateView inflates the layout, hands the array to
 * ShyariaEventAdapterGujarati and attaches a click listener. The click passes no data in the
 * Intent. It writes the tab number and the tapped position into static fields on this class and on
 * Constant, and only then starts the activity. Anything reading those statics sees whichever tab
 * or row was clicked last.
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
 * The list tab that identifies itself with the value 2 in Constant.num when a row is clicked.
 */
public class ShyariaTab2Gujarati extends Fragment {
    /**
     * Assigned on every onCreateView, so it always refers to the list in the most recently
     * inflated view.
     */
    ListView lv;
    /**
     * Static, so it is shared by every instance of this fragment and keeps the last clicked row
     * index after the fragment's view is destroyed.
     */
    public static int pos;
    /**
     * Row order in the list follows array order, so a click position is a direct index into this
     * array. The array has 25 entries, so valid positions run from 0 to 24.
     */
    public static String[] numbers = {
            "મારા શબ્દો મને પાગલ સાબિત કરે છે,\n" +
                    "\t\tહું જાણું છું કે સાચો પ્રેમ એક પાગલ જ કરે છે,\n" +
                    "\t\tહાસ્ય પાત્ર બન્યો છું… જમાના ની નજરો માં,\n" +
                    "\t\tહું પણ હસ્યો હતો… પણ પ્રેમ માં તો રડવાની અલગ મઝા છે.",
            "ગમ હિ ગમ હે મેરી જીંદગી મે ખુશી નામકી ચીજ હિ નહી હૈ મે દિલ ભી ઉસે દે બેઠા જીસે પ્\u200dયાર પાને કે ઉમ્\u200dમીદ હી નહિ હૈ.",
            "ગમ હિ ગમ હે મેરી જીંદગી મે ખુશી નામકી ચીજ હિ નહી હૈ મે દિલ ભી ઉસે દે બેઠા જીસે પ્\u200dયાર પાને કે ઉમ્\u200dમીદ હી નહિ હૈ",
            "ગમ હિ ગમ હે મેરી જીંદગી મે ખુશી નામકી ચીજ હિ નહી હૈ મે દિલ ભી ઉસે દે બેઠા જીસે પ્\u200dયાર પાને કે ઉમ્\u200dમીદ હી નહિ હૈ.",
            "તારી આંખના ઇશારા પર,\n" +
                    "\t\tમને મરતાં ન આવડયું.\n" +
                    "\t\tપ્રેમ સાગરમાં ડૂબ્યો પણ,\n" +
                    "\t\tમને તરતાં ન આવડયું.\n" +
                    "\t\tછતાં પણ મને ગમ નથી,\n" +
                    "\t\tમાત્ર દુ:ખ એ વાતનું છે કે.\n" +
                    "\t\tતારી આંખમાં આંસું બનીને,\n" +
                    "\t\tમને ખરતાં પણ ન આવડયું.",
            "હશે બધુંં છતાં\n" +
                    "\t\tતારા વિના કશું નહીં હોય,\n" +
                    "\t\tમારા માટે પ્રેમની વ્યાખ્યા\n" +
                    "\t\tએથી વધુ નહીં હોય !!",
            "પ્રેમ તો બધા લોકો કરે જ છે,\n" +
                    "\t\tકોઈ શરીરને તો કોઈ દિલને કરે છે !!",
            "તમે જેને પ્રેમ કરો છો\n" +
                    "\t\tએ વ્યક્તિ તમને સારી જ લાગશે,\n" +
                    "\t\tભલેને એ ગમે એટલી ખરાબ હોય !!",
            "પ્રેમની તો ખબર નથી,\n" +
                    "\t\tપણ તું અને તારી વાતો\n" +
                    "\t\tક્યારેય નહીં ભૂલાય !!",
            "તું પ્રેમ કરે છે તો જરા જતાવ તો ખરી,\n" +
                    "\t\tક્યારેક નિરાત દિલની વાત બતાવ તો ખરી !!",
            "છોકરી એની સામે જ રડતી હોય છે,\n" +
                    "\t\tજે તેના માટે #Special  હોય છે !!",
            "કોઇક જ હોય છે જે સફળ બની જાય છે.\n" +
                    "\t\tબાકી પ્રેમીઓ તો બધા જ શાયર હોય છે.",
            "ભલે Bye કહી ને પણ તને online જોઈ છે.\n" +
                    "\t\tછતા આંખ બંઘ કરી તને નજર સામે જોઈ છે.",
            "ચાલને બકુડી તારી નફરતો ની હોળી કરીએ ને,\n" +
                    "\t\tમારી લાગણી ઓમાં ઘૂળેટી રમીએ..",
            "સૂઈ જા.!!!\n" +
                    "\t\tનથી જોતો તને તારા તનમાં\n" +
                    "\t\tતૂ તો રહે છે સદાયે મારા “મનમાં”",
            "મારી નજર થી ક્યારેક ખુદને જોજે,\n" +
                    "\t\tતુ જ ફિદા થઇ જઈશ ખુદ પર.",
            "તુ એવી છે જેવી હું ઇચ્છતો હતો,\n" +
                    "\t\tબસ હવે મને એવો બનાવી દે જેવો તું ઈચ્છે છે.",
            "પહેલીવાર અડકેલા તારા ગાલ મારા હોઠ ને,\n" +
                    "\t\tઆવડી વ્યાખ્યા મુલાયમતાની આ ઠોઠ ને.",
            "જરા આસ્તેથી ચલાવજો “સફાઈ અભિયાન” એમની ગલીઓમાં મિત્રો,\n" +
                    "\t\tકદાચ તૂટેલા સ્વપ્ના ના કાટમાળની સાથે મારા હ્રદયના ટુકડા પણ મળી આવે.",
            "આખી રાત જાગુ છુ એવા વ્યકતિ માટે,\n" +
                    "\t\tજેને દિવસના અજવાળા માં પણ,\n" +
                    "\t\tમારી યાદ નથી આવતી..",
            "પલાગણીઓનો જમાનો છે સાહેબ ,\n" +
                    "\t\tહુ સ્ટેટસ મૂકું ને\n" +
                    "\t\tતમે લાઇક આપો એ લાગણી નથી તો બીજું શું છે?",
            "ડાબા હાથે કરી દીધું મેં તો દિલ નું દાન કારણકે…\n" +
                    "\t\tજમણા હાથની લકીરો માં નહોતું પ્રેમ નું સ્થાન.",
            "મારા માટે ચોકલેટ ની મીઠાસ એટલે..\n" +
                    "\t\tતારી મારા માટે સતત વહેતી\n" +
                    "\t\tનિર્દોષ લાગણીઓ નો અહેસાસ.",
            "તફુલો થી સુંદર તારો રંગ તને ગુલાબ કેમ આપુ,\n" +
                    "\t\tમહોબ્બત થી હસીન તુ તને ગુલાબ કેમ આપુ,",
            "ઉધાર ક્યારેક તારી જ આપેલી મહેક ફુલો ને,\n" +
                    "\t\tમહેક તુજમા વહે છે ને તને ગુલાબ કેમ આપુ,"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.shariyatab2, container, false);
        lv = (ListView) view.findViewById(R.id.lv2);
        // The adapter gets the same array object that pos indexes, which keeps list rows and
        // indices aligned.
        ShyariaEventAdapterGujarati cAdapter = new ShyariaEventAdapterGujarati(getActivity(), numbers);
        lv.setAdapter(cAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {

                Intent i = new Intent(getActivity(), ShyariaEditActivity.class);
                // Records which tab produced the click, so the shared position fields can be read
                // against this tab's array rather than another tab's.
                Constant.num = 2;
                // The position is stored in two places: the local static and
                // Constant.ststuscurrentPos. For example, tapping the third row sets both to 2.
                pos = position;
                Constant.ststuscurrentPos = position;
                // Called after all static assignments, so they are set before the activity starts.
                startActivity(i);
            }
        });
        // The returned view already has its adapter and listener attached.
        return view;
    }
}
