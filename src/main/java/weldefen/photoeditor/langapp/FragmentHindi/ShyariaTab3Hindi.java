/*
 * One Hindi tab: its fixed humorous lines, listed by the shared base as tab 3.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

public class ShyariaTab3Hindi extends ShyariaTabHindi {
    public static String[] numbers = {
            "पढ़ाई ऐसे करो जैसे परीक्षा कल हो,\nऔर सोओ ऐसे जैसे छुट्टी कल हो।",
            "मोबाइल की बैटरी और मेरा धैर्य,\nदोनों शाम तक खत्म हो जाते हैं।",
            "वज़न कम करने का सबसे आसान तरीका,\nफ्रिज पर ताला और चाबी पड़ोसी को।",
            "सुबह जल्दी उठने का इरादा रोज़ रात को पक्का होता है,\nऔर सुबह अलार्म के साथ बंद हो जाता है।"
    };

    public ShyariaTab3Hindi() {
        // 3 is the number a tap here records in Constant.num.
        super(3, numbers);
    }
}
