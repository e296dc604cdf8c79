/*
 * Hosts five category tabs backed by a ViewPager and GujaratiPagerAdapter, with a banner ad below.
 * Tab taps and page swipes stay in sync both ways: TabLayoutOnPageChangeListener moves the tab
 * indicator when the page changes, and onTabSelected moves the pager. The shared static
 * ShyariaMainActivity.cat is set to "Gujarati" before the adapter is built.
 */
package weldefen.photoeditor.langapp.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import weldefen.photoeditor.langapp.FragmentGujarati.GujaratiPagerAdapter;
import weldefen.photoeditor.langapp.R;

public class ShayriActivityGujarati extends AppCompatActivity implements TabLayout.BaseOnTabSelectedListener {

    TabLayout tabLayout;
    ViewPager simpleViewPager;
    Button btnBack;
    private AdView mAdView;

    /**
     * Used only by onBackPressed, which passes the back event to it.
     */
    private StartAppAd startAppAd  = new StartAppAd(this);

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        simpleViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharaiyaactivity_tab_gujarati);

        btnBack = (Button)findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling startAppAd, unlike the system back path in
                // onBackPressed.
                finish();
            }
        });
        simpleViewPager = (ViewPager) findViewById(R.id.simpleViewPager);
        tabLayout = (TabLayout) findViewById(R.id.simpleTabLayout);
        // The adapter's page count comes from getTabCount, so adding or removing a tab here
        // changes how many pages the adapter is told to supply.
        tabLayout.addTab(tabLayout.newTab().setText("Miss u"));
        tabLayout.addTab(tabLayout.newTab().setText("Love"));
        tabLayout.addTab(tabLayout.newTab().setText("Funny"));
        tabLayout.addTab(tabLayout.newTab().setText("Good Morning"));
        tabLayout.addTab(tabLayout.newTab().setText("Sad"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Set before the adapter is created, so code that reads cat while the pages are built sees
        // "Gujarati". The static value stays set after this screen closes.
        ShyariaMainActivity.cat = "Gujarati";
        final GujaratiPagerAdapter adapter = new GujaratiPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        //Adding adapter to pager
        simpleViewPager.setAdapter(adapter);

        simpleViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(this);

        // ViewPager stores this setter's listener apart from those added with
        // addOnPageChangeListener, so the tab syncing above stays active; its three callbacks do
        // nothing.
        simpleViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position)
            {
            }
            @Override
            public void onPageScrollStateChanged(int scrollState) {
            }
        });
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested with a default AdRequest each time the activity is created.
        mAdView.loadAd(adRequest);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super has already finished the activity. The back event then goes to StartAppAd, and
        // finish() is called again.
        startAppAd.onBackPressed();
        finish();

    }
}
