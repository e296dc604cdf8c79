/*
 * Shows a downsampled preview of the image file whose path arrives in the "FilePath" extra, and
 * sends the full image to other apps through ACTION_SEND intents. Taps on the six share buttons
 * all go through onClick. For ic_whatsapp and ic_facebook, onClick first runs an ad and starts the
 * share only after that ad closes or fails to show. Every share method decodes the file again at
 * full size into bm, stores it through getImageUri and passes the returned content Uri as
 * EXTRA_STREAM. All share methods except the ic_google one first check with appInstalledOrNot that
 * the target package exists.
 */
package weldefen.photoeditor.langapp.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

import weldefen.photoeditor.langapp.R;

/**
 * Acts as the one click listener for all six share buttons registered in bindView; onClick tells
 * them apart by view id.
 */
public class ShareActivity extends Activity implements View.OnClickListener {


    /**
     * Share buttons, looked up and given this activity as their listener in bindView; they are not
     * read anywhere else.
     */
    LinearLayout sh_ic_twitter,sh_ic_facebook, sh_ic_whatsapp, sh_ic_hike,
            sh_ic_google, sh_ic_insta;

    ImageView shyaraiShareImage;
    /**
     * Read once in onCreate and decoded again by every share method, so the file must still exist
     * when a button is tapped.
     */
    String path;
    /**
     * mBitmap holds the small mutable preview shown on screen; bm is reassigned to a fresh
     * full-resolution decode on each share.
     */
    Bitmap mBitmap,bm;
    /**
     * Built with this activity when the object is created; onClick uses it to show an ad before
     * the ic_whatsapp share.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    int width, Height;

    /**
     * Sends the image to one fixed package through a chooser, or shows a toast when
     * appInstalledOrNot reports that package as missing.
     */
    private void initShareIntentFacebook()
    {

        boolean installed = appInstalledOrNot("com.facebook.katana");

        if (installed)
        {
            Intent facebookIntent = new Intent();
            // A full-resolution decode, unlike the preview, and getImageUri writes it to
            // MediaStore, so each share adds one more stored image.
            bm = BitmapFactory.decodeFile(path);
            Uri uri = getImageUri(getApplication(),bm);
            facebookIntent.setAction(Intent.ACTION_SEND);
            facebookIntent.setType("text");
            facebookIntent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            facebookIntent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            facebookIntent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            facebookIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // setType keeps only the last value given, so this replaces the earlier text type and
            // the intent goes out as image/jpeg with the text extras still attached.
            facebookIntent.setType("image/jpeg");
            // Lets the receiving app read the MediaStore content Uri passed in EXTRA_STREAM.
            facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            facebookIntent.setPackage("com.facebook.katana");
            startActivity(Intent.createChooser(facebookIntent, "send"));

        }
        else
        {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }




    }

    /**
     * Follows the same steps as initShareIntentFacebook for a different package: install check,
     * full-size decode, MediaStore insert, then a chooser limited to that package.
     */
    private void initShareIntentinstagram()
    {
        boolean installed = appInstalledOrNot("com.instagram.android");

        if (installed)
        {
            Intent instaIntent = new Intent();
            bm = BitmapFactory.decodeFile(path);
            Uri uri = getImageUri(getApplication(),bm);
            instaIntent.setAction(Intent.ACTION_SEND);
            instaIntent.setType("text");
            instaIntent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            instaIntent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            instaIntent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            instaIntent.putExtra(Intent.EXTRA_STREAM, uri);
            instaIntent.setType("image/jpeg");
            instaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            instaIntent.setPackage("com.instagram.android");
            startActivity(Intent.createChooser(instaIntent, "send"));
        }
        else
        {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The parameter is a package name. getPackageInfo throws NameNotFoundException for an unknown
     * package; the catch swallows it, so that case returns false and a known package returns true.
     */
    private boolean appInstalledOrNot(String uri)
    {
        PackageManager pm = getPackageManager();
        try
        {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }

        return false;
    }

    private void initShareIntentgoogle()
    {
        String type = "image/*";

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        bm = BitmapFactory.decodeFile(path);
        Uri uri = getImageUri(getApplication(),bm);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ic_whatsapp:
                // Both adHidden and adNotDisplayed start the share, so it runs whether the ad is
                // closed or never appears; a click on the ad alone triggers nothing here.
                startAppAd.showAd(new AdDisplayListener() {
                    @Override
                    public void adHidden(Ad ad) {
                        initShareWhatsapp();
                    }

                    @Override
                    public void adDisplayed(Ad ad) {
                    }

                    @Override
                    public void adClicked(Ad ad) {

                    }

                    @Override
                    public void adNotDisplayed(Ad ad) {
                        initShareWhatsapp();
                    }
                });
                break;
            case R.id.ic_google:
                initShareIntentgoogle();
                break;
            case R.id.ic_twitter:
                initShareTwitter();
                break;
            case R.id.ic_hike:
                initShareHike();
                break;
            case R.id.ic_insta:
                initShareIntentinstagram();
                break;
            case R.id.ic_facebook:
               // A loaded interstitial defers the share to onAdClosed in the listener set in
               // onCreate. If nothing is loaded, including when Const.isShow was false and no ad
               // was requested, the share runs at once.
               if (mInterstitialAd.isLoaded()) {
                    progressDialog.show();
                    // The wait dialog stays up for 1000 ms before the ad appears; onAdClosed
                    // dismisses it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mInterstitialAd.show();
                        }
                    }, 1000);
                }
                else{
                    initShareIntentFacebook();
                }
                break;
        }
    }

    /**
     * Created on every onCreate, but given an ad unit, a listener and a request only when
     * Const.isShow is true.
     */
    private InterstitialAd mInterstitialAd;

    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharaiyaactivity_share);
        // Null when the starting intent lacks the extra. new File(null) then throws inside the
        // try, and mBitmap stays null.
        path = getIntent().getStringExtra("FilePath");
        try {
            File imageFile = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder rounds inSampleSize down to a power of two, so 10 acts as 8: a 4000x3000
            // photo becomes a 500x375 preview.
            options.inSampleSize = 10;
            options.inMutable = true;

            mBitmap = BitmapFactory.decodeFile(imageFile.getPath(), options);
            // copy throws if decodeFile returned null for an unreadable file; the catch logs it
            // and the preview gets no image.
            mBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views must be bound before the preview is set on shyaraiShareImage below.
        bindView();

         shyaraiShareImage.setImageBitmap(mBitmap);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Ads is Loading");

        // The object always exists so onClick can call isLoaded safely; without Const.isShow it
        // never loads and isLoaded stays false.
        mInterstitialAd = new InterstitialAd(this);
        if (Const.isShow){
       mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        mInterstitialAd.setAdListener(new AdListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onAdClosed() {
                progressDialog.dismiss();
                initShareIntentFacebook();
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
                mInterstitialAd.loadAd(adRequest);

            }

            @Override
            public void onAdLoaded() {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
        mInterstitialAd.loadAd(adRequest);

        }
    }

    private void bindView() {

        shyaraiShareImage = (ImageView) findViewById(R.id.menu_logo);

        sh_ic_google = (LinearLayout) findViewById(R.id.ic_google);
        sh_ic_google.setOnClickListener(this);

        sh_ic_twitter = (LinearLayout) findViewById(R.id.ic_twitter);
        sh_ic_twitter.setOnClickListener(this);

        sh_ic_whatsapp = (LinearLayout) findViewById(R.id.ic_whatsapp);
        sh_ic_whatsapp.setOnClickListener(this);

        sh_ic_insta = (LinearLayout) findViewById(R.id.ic_insta);
        sh_ic_insta.setOnClickListener(this);

        sh_ic_facebook = (LinearLayout) findViewById(R.id.ic_facebook);
        sh_ic_facebook.setOnClickListener(this);

        sh_ic_hike = (LinearLayout) findViewById(R.id.ic_hike);
        sh_ic_hike.setOnClickListener(this);

    }

    /**
     * Inserts the bitmap into the shared MediaStore images collection under the title "Title" and
     * parses the returned string into a Uri. Each call adds a new stored image; inContext is used
     * only for its ContentResolver.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Sends straight to the target package with no chooser; only the two StartApp ad callbacks in
     * onClick call it.
     */
    private void initShareWhatsapp()
    {
        boolean installed = appInstalledOrNot("com.whatsapp");

        if (installed)
        {

            bm = BitmapFactory.decodeFile(path);
            Uri uri = getImageUri(getApplication(),bm);
            Intent whatsappIntent=new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_STREAM,uri );
            whatsappIntent.setType("image/jpg");
            whatsappIntent.setPackage("com.whatsapp");
            startActivity(whatsappIntent);
        }
        else
        {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Same direct-send flow as initShareWhatsapp, with a different package and no ad in front.
     */
    private void initShareTwitter() {

        boolean installed = appInstalledOrNot("com.twitter.android");

        if (installed) {

            bm = BitmapFactory.decodeFile(path);
            Uri uri = getImageUri(getApplication(),bm);
            Intent TwitterIntent = new Intent();
            TwitterIntent.setAction(Intent.ACTION_SEND);
            TwitterIntent.putExtra(Intent.EXTRA_STREAM, uri);
            TwitterIntent.setType("image/jpg");
            TwitterIntent.setPackage("com.twitter.android");
            startActivity(TwitterIntent);
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Same direct-send flow again, for another package.
     */
    private void initShareHike() {
        boolean installed = appInstalledOrNot("com.hike");

        if (installed) {
            bm = BitmapFactory.decodeFile(path);
            Uri uri = getImageUri(getApplication(),bm);

            Intent hikeIntent = new Intent();
            hikeIntent.setAction(Intent.ACTION_SEND);
            hikeIntent.putExtra(Intent.EXTRA_STREAM, uri);
            hikeIntent.setType("image/jpg");
            hikeIntent.setPackage("com.hike");
            startActivity(hikeIntent);
        } else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * super finishes this screen, and finishAffinity then finishes the task's other activities
     * that share its affinity. A new ShyariaMainActivity starts, so back leads to a single fresh
     * main screen instead of the screens underneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityCompat.finishAffinity(this);
        Intent i = new Intent(ShareActivity.this, ShyariaMainActivity.class);
        startActivity(i);

    }
}
