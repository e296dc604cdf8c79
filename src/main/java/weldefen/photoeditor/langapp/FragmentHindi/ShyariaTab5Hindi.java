/*
 * One Hindi tab: its fixed sad lines, listed by the shared base as tab 5.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

public class ShyariaTab5Hindi extends ShyariaTabHindi {
    public static String[] numbers = {
            "जिसे अपना समझा वही पराया निकला,\nदिल का हर ख्वाब अधूरा निकला।",
            "खामोशी भी बहुत कुछ कहती है,\nबस सुनने वाला कोई नहीं होता।",
            "आँसू भी अब बिना वजह नहीं आते,\nकुछ ज़ख्म ऐसे हैं जो कभी भर नहीं पाते।",
            "टूटे हुए दिल की आवाज़ नहीं होती,\nपर दर्द की कोई हद नहीं होती।"
    };

    public ShyariaTab5Hindi() {
        // 5 is the number a tap here records in Constant.num.
        super(5, numbers);
    }
}
