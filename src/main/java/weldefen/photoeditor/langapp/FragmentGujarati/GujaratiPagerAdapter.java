/*
 * Supplies a tab pager with a newly created fragment per page, mapping positions 0 to 4 to five
 * separate fragment classes. The page count it reports comes from the constructor argument rather
 * than from that mapping.
 */
package weldefen.photoeditor.langapp.FragmentGujarati;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class GujaratiPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;


    public GujaratiPagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public int getCount() {

        return mNumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new ShyariaTab1Gujarati();

            case 1:
                return new ShyariaTab2Gujarati();
            case 2:
                return new ShyariaTab3Gujarati();
            case 3:
                return new ShyariaTab4Gujarati();

            case 4:
                return new ShyariaTab5Gujarati();

            // Positions other than 0 to 4 return null rather than a fragment.
            default:
                return null;
        }
    }
}
