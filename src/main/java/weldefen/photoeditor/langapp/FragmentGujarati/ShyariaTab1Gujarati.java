/*
 * Shows a fixed array of multi-line Gujarati verses as rows of a list and reacts to a tap on a
 * row. A tap records the tapped row index in static fields, both here and in Constant, and then
 * opens the edit screen. The same static array feeds the adapter, so a recorded index points at
 * the matching verse in it. The shared fields are written before startActivity is called, so they
 * already hold the new values when the new screen is launched.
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

public class ShyariaTab1Gujarati extends Fragment {
    ListView lv;

    /**
     * Static, so the last tapped row index is shared by every instance of this fragment and
     * outlives its view; each tap overwrites it.
     */
    public static int pos;


    /**
     * Each element is one list row; lines inside an element are joined with newline escapes, and
     * the surrogate-pair escapes in some entries encode emoji that are part of the displayed text.
     */
    public static String[] numbers = {
            " કૃપા બસ એટલી ઈશ્વર થવા દે,\n" +
                    "        તું મારા ઘર ને મારું ઘર થવા દે\n" +
                    "        ઘણી મેહનત કરી છે જિંદગી ભર,\n" +
                    "        હવે પરસેવા ને અત્તર થવા દે…"
            ,

            "   જે માણસ સાચો હોય છે તે લોકો ના હૃદય માં રહે છે.\n" +
                    "        પણ જે માણસ દયાળુ હોય છે તે ઈશ્વર ના હૃદય માં રહે છે.\n" +
                    "        જીવન મા બીજા કરતા મોડી સફળતા મળે તો નિરાસ ના થતા,\n" +
                    "        કેમકે મકાન કરતા મહેલ ચણવામાં વાર લાગે છે."

            ,

            "પોતાના તો બસ કહેવાના હોય છે,\n" +
                    "બાકી ઉદાસ હોઈએ તો કોઈ\n" +
                    "બે મિનીટ વાત પણ નથી કરતુ !!" +
                    "\n✍✍\uD83D\uDC9A\uD83D\uDC9C\uD83D\uDC9B❤\uD83E\uDDE1✍✍\n" +
                    "\n" +
                    "**************"

            ,

            "હજુય વાર છે મોત તારી આવવાની,\n" +
                    "તુ આવે એ પહેલા હજુ એક વાર એમના પર મરી જવુ છે...\n" +
                    "✍✍\uD83D\uDC9A\uD83D\uDC9C\uD83D\uDC9B❤\uD83E\uDDE1✍✍\n" +
                    "\n" +
                    "**************"

            ,

            "એમણે વાત કરવાનું જ એવી રીતે બંધ કરી દીધું,\n" +
                    "જાણે વર્ષોથી અમે એમના ઉપર બોઝ હોઈએ !!"

            ,

            "આંખો પણ સાચો પરિચય ક્યાં દે છે,\n" +
                    "શબ્દો જેમ એ હકીકત છુપાડે છે.."

            ,

            "આજે ખરેખર લાગે છે,\n" +
                    "તું ને હું હંમેશા માટે અલગ થઇ ગયા !!"

            ,

            "આજ સુધી ઘણા ભરોસા તૂટ્યા..\n" +
                    "પણ ભરોસા ની આદત છૂટી નહી..!\n"

            ,

            "અફસોસ નથી એનો,કે તું મારી ના થઇ,\n" +
                    "તું મારા થકી જ તારી હતી,\n" +
                    "તું તારી જ ના થઇ."

            ,

            "કહે છે લોકો મને કે તારો જમાનો છે,\n" +
                    "પણ એમને ક્યાં ખબર છે કે મારે મિત્રોનો ખજાનો છે !!"

            ,

            "એ  તું મને હવે દુઃખી ના કર,\n" +
                    "મને હસાવનાર હતા એ પણ જતા રહ્યા છે હવે !!"

            ,

            "આ દિલ પણ કેટલું ઉદાર છે,\n" +
                    "જે તોડી ગયા છે હજી એમના જ વિચાર છે !!\n"

            ,

            "જરૂરત ત્યાં નથી ને*\n" +
                    "*તો યાદ રાખજો, ગરજ તો અહીંયા પણ નથી.*"
    };

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching the returned view to the fragment
        // manager, which adds it to the container itself.
        View rootView = inflater.inflate(R.layout.shariyatab1, container, false);

        lv = (ListView) rootView.findViewById(R.id.lv);
        // Rows appear in array order, so the position a click reports is the same index into
        // numbers.
        lv.setAdapter(new ShyariaEventAdapterGujarati(getActivity(), numbers));

        // Registered again each time the view is created; the listener keeps no state of its own
        // and only writes to static fields before starting the activity.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ShyariaEditActivity.class);
                // On every tap from this fragment, Constant.num is set to the fixed value 1.
                Constant.num = 1;
                pos = position;
                // The same index goes into both pos and Constant.ststuscurrentPos; tapping the
                // third row, for example, stores 2 in each.
                Constant.ststuscurrentPos = position;
                startActivity(intent);


            }
        });
        return rootView;
    }
}
