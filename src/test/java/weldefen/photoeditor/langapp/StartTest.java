/*
 * Checks that the main screen's two language buttons open the Gujarati and Hindi category screens.
 */
package weldefen.photoeditor.langapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weldefen.photoeditor.langapp.Activity.ShayriActivityGujarati;
import weldefen.photoeditor.langapp.Activity.ShayriActivityHindi;
import weldefen.photoeditor.langapp.Activity.ShyariaMainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void mainScreenOpensBothCategories() {
        ShyariaMainActivity main = Robolectric.setupActivity(ShyariaMainActivity.class);
        main.findViewById(R.id.btnGujarati).performClick();
        // getNextStartedActivity pops each launch, so the second check sees only the Hindi
        // button's intent.
        assertEquals(ShayriActivityGujarati.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btnHindi).performClick();
        assertEquals(ShayriActivityHindi.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
