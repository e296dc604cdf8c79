package weldefen.photoeditor.langapp.FragmentGujarati;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Each page is a new fragment from getItem, so the state adapter may destroy and re-request a page
 * as the user swipes.
 */
public class GujaratiPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;


    /**
     * NumOfTabs becomes getCount unchecked; above 5, positions past 4 get null from getItem.
     */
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
                ShyariaTab1Gujarati tab1 = new ShyariaTab1Gujarati();
                return tab1;

            case 1:
                ShyariaTab2Gujarati tab2 = new ShyariaTab2Gujarati();
                return tab2;
            case 2:
                ShyariaTab3Gujarati tab3 = new ShyariaTab3Gujarati();
                return tab3;
            case 3:
                ShyariaTab4Gujarati tab4 = new ShyariaTab4Gujarati();
                return tab4;

            case 4:
                ShyariaTab5Gujarati tab5 = new ShyariaTab5Gujarati();
                return tab5;

            default:
                return null;
        }
    }
}
