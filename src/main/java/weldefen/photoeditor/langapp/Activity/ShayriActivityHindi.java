/*
 * Runs the Gujarati category screen's setup, then marks the category as Hindi and puts the Hindi
 * tab pages into the inherited pager.
 */
package weldefen.photoeditor.langapp.Activity;

import android.os.Bundle;

import weldefen.photoeditor.langapp.FragmentHindi.HindiPagerAdapter;

/**
 * Hindi category screen: the Gujarati screen with the Hindi pages.
 */
public class ShayriActivityHindi extends ShayriActivityGujarati {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both lines run after super.onCreate, so the Hindi category and the Hindi pages replace
        // anything the parent set there.
        ShyariaMainActivity.cat = "Hindi";
        simpleViewPager.setAdapter(new HindiPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
    }
}
