package app.fenmeren.adshandler;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * The image promo screen: downloads the promo image given as EXTRA_URL and shows it, with a close
 * button.
 */
public class PromotionActivity extends Activity {
    public static final String EXTRA_URL = "url";

    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.promotion);
        imageView = (ImageView) findViewById(ResourceIds.imageView1);
        findViewById(ResourceIds.btn_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new BitmapLoadTask(this).execute(new String[]{getIntent().getStringExtra(EXTRA_URL)});
    }
}
