/*
 * One Hindi tab: its fixed Good Morning lines, listed by the shared base as tab 4.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

public class ShyariaTab4Hindi extends ShyariaTabHindi {
    public static String[] numbers = {
            "सुप्रभात!\nनया दिन, नई उम्मीद, नई मुस्कान।",
            "सूरज की पहली किरण आपके लिए खुशियाँ लाए,\nगुड मॉर्निंग!",
            "हर सुबह एक नया मौका है,\nइसे मुस्कान के साथ शुरू करें। सुप्रभात!",
            "चाय की खुशबू और आपकी याद,\nदोनों से होती है दिन की शुरुआत। सुप्रभात!"
    };

    public ShyariaTab4Hindi() {
        // 4 is the number a tap here records in Constant.num.
        super(4, numbers);
    }
}
