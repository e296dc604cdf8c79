package weldefen.photoeditor.langapp.FragmentHindi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * The five Hindi tabs, in the order of the category screen's tabs.
 */
public class HindiPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public HindiPagerAdapter(FragmentManager fm, int NumOfTabs) {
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
