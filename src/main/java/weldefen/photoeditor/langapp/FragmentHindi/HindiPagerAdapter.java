/*
 * Maps each tab position of the category screen to a new Hindi tab fragment. The constructor is
 * the Gujarati pager's own.
 */
package weldefen.photoeditor.langapp.FragmentHindi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import weldefen.photoeditor.langapp.FragmentGujarati.GujaratiPagerAdapter;

/**
 * The five Hindi tabs, in the order of the category screen's tabs.
 */
public class HindiPagerAdapter extends GujaratiPagerAdapter {

    public HindiPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm, NumOfTabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 4 give tabs 1 to 5. Any other position returns null, so the tab count
        // passed in must not go past five.
        switch (position) {
            case 0:
                return new ShyariaTab1Hindi();
            case 1:
                return new ShyariaTab2Hindi();
            case 2:
                return new ShyariaTab3Hindi();
            case 3:
                return new ShyariaTab4Hindi();
            case 4:
                return new ShyariaTab5Hindi();
            default:
                return null;
        }
    }
}
