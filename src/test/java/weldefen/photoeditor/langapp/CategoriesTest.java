/*
 * Tests for the two category screens. On the Gujarati screen the tabs and the pager must stay in
 * step, and the Gujarati screen must close on its back button. On the Hindi screen the pager must
 * hold five pages and the category must be marked as Hindi. On both, tapping a list row must open
 * the editor showing that row's line; tapRow performs the tap and then builds the editor from the
 * intent it was sent.
 */
package weldefen.photoeditor.langapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weldefen.photoeditor.langapp.Activity.ShayriActivityGujarati;
import weldefen.photoeditor.langapp.Activity.ShayriActivityHindi;
import weldefen.photoeditor.langapp.Activity.ShyariaEditActivity;
import weldefen.photoeditor.langapp.Activity.ShyariaMainActivity;
import weldefen.photoeditor.langapp.FragmentGujarati.ShyariaTab4Gujarati;
import weldefen.photoeditor.langapp.FragmentHindi.ShyariaTab1Hindi;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /** Taps row k of the list with the given id; returns the line the editor shows, the row's. */
    private static String tapRow(ShayriActivityGujarati category, int listId, int k) {
        // Idling lets the pager's fragments attach their lists before the list is looked up by id.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) category.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(k, null, list), k, k);
        // getNextStartedActivity pops the launch, so only the editor's intent from this tap is
        // checked.
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals(ShyariaEditActivity.class.getName(), intent.getComponent().getClassName());
        // The editor is built from the captured intent, so it shows the line that the tap chose.
        ShyariaEditActivity editor = Robolectric.buildActivity(ShyariaEditActivity.class, intent).setup().get();
        String shown = ((TextView) editor.findViewById(R.id.etsayri)).getText().toString();
        // Adapter items are the list's strings, so the editor must show exactly the tapped row's
        // text.
        assertEquals(list.getAdapter().getItem(k), shown);
        return shown;
    }

    @Test
    public void gujaratiTabsFollowTheirPagesAndARowOpensTheEditorWithIt() {
        ShayriActivityGujarati category = Robolectric.setupActivity(ShayriActivityGujarati.class);
        TabLayout tabs = (TabLayout) category.findViewById(R.id.simpleTabLayout);
        ViewPager pager = (ViewPager) category.findViewById(R.id.simpleViewPager);
        // Five tabs are expected, and the fourth, at index 3, is labelled Good Morning.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Good Morning", tabs.getTabAt(3).getText());
        tabs.getTabAt(3).select();
        // Selecting a tab must move the pager, and moving the pager must select the matching tab.
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        // The pager returns to page 3 so the lv4 list of that page is the one tapped.
        pager.setCurrentItem(3);

        // Page index 3 holds ShyariaTab4Gujarati, and row 2 must show numbers[2].
        assertEquals(ShyariaTab4Gujarati.numbers[2], tapRow(category, R.id.lv4, 2));
        assertEquals("Gujarati", ShyariaMainActivity.cat);
    }

    @Test
    public void hindiCategoryListsHindiLinesAndTheEditorShowsTheTappedOne() {
        ShayriActivityHindi category = Robolectric.setupActivity(ShayriActivityHindi.class);
        assertEquals(5, ((ViewPager) category.findViewById(R.id.simpleViewPager)).getAdapter().getCount());
        // Creating the Hindi screen sets the shared static category. Because it persists, tests
        // that need a particular value set it themselves.
        assertEquals("Hindi", ShyariaMainActivity.cat);

        // The Hindi first tab's list uses id lv, and row 3 must show ShyariaTab1Hindi.numbers[3].
        assertEquals(ShyariaTab1Hindi.numbers[3], tapRow(category, R.id.lv, 3));
    }

    @Test
    public void backButtonClosesTheCategory() {
        ShayriActivityGujarati category = Robolectric.setupActivity(ShayriActivityGujarati.class);
        category.findViewById(R.id.btnBack).performClick();
        assertTrue(category.isFinishing());
    }
}
