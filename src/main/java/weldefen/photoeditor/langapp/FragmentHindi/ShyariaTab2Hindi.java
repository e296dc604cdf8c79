/*
 * One Hindi tab: its fixed love lines, listed by the shared base as tab 2.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

public class ShyariaTab2Hindi extends ShyariaTabHindi {
    public static String[] numbers = {
            "मोहब्बत का कोई रंग नहीं होता,\nफिर भी ये सबसे खूबसूरत होती है।",
            "तुम साथ हो तो हर पल खास है,\nतुम्हारी हँसी ही मेरी हर साँस है।",
            "दिल ने तुम्हें चुना है बिना किसी सवाल के,\nयही तो प्यार है बिना किसी हिसाब के।",
            "तेरी एक मुस्कान पर सौ बार मर जाऊँ,\nतू कहे तो हर जन्म तेरा हो जाऊँ।"
    };

    public ShyariaTab2Hindi() {
        // 2 is the number a tap here records in Constant.num.
        super(2, numbers);
    }
}
