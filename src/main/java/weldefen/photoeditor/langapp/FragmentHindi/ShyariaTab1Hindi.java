/*
 * One Hindi tab: its fixed lines about missing someone, listed by the shared base as tab 1.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

public class ShyariaTab1Hindi extends ShyariaTabHindi {
    public static String[] numbers = {
            "तेरी याद में हर शाम ढल जाती है,\nतेरे बिना ये ज़िंदगी अधूरी लगती है।",
            "दूर रहकर भी तुम दिल के पास हो,\nहर धड़कन में बस तुम्हारी ही आस हो।",
            "आज फिर तुम्हारी बहुत याद आई,\nआँखों में नमी और होंठों पर मुस्कान आई।",
            "चाँद को देखा तो तुम याद आए,\nतारों से पूछा तो वो भी मुस्कुराए।"
    };

    public ShyariaTab1Hindi() {
        // 1 is the number a tap here records in Constant.num.
        super(1, numbers);
    }
}
