package weldefen.photoeditor.langapp.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import weldefen.photoeditor.langapp.R;

/**
 * Start screen: opens the Gujarati or the Hindi shayari.
 */
public class ShyariaMainActivity extends Activity implements View.OnClickListener {
    /**
     * The category opened last; the editor picks its arrays and its text editor by it.
     */
    public static String cat = "Gujarati";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shariyaactivity_main);
        // The editor shows its backgrounds through Universal Image Loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        findViewById(R.id.btnGujarati).setOnClickListener(this);
        findViewById(R.id.btnHindi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGujarati:
                startActivity(new Intent(this, ShayriActivityGujarati.class));
                break;
            case R.id.btnHindi:
                startActivity(new Intent(this, ShayriActivityHindi.class));
                break;
        }
    }
}
