package app.fenmeren.adshandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The exit promo: the cached promo image full page, and an exit button that closes the app.
 */
public class FullPagePromo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.full_page_promo);
        ((ImageView) findViewById(ResourceIds.adsimage)).setImageBitmap(AdsController.imageBitmap);
        findViewById(ResourceIds.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }
}
