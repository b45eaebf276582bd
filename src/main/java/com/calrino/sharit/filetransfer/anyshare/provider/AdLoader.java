/*
 * Fills a caller's container with ad views. fetchAds stores the container and listener, adds a
 * network banner, and starts a background download of a JSON ad list whose text comes back to
 * load. load parses it with Gson into AdResponse, sorts the blocks, and inflates one card per
 * block of type 1 or 2. When handling the downloaded text throws, load removes the cards it added
 * and retries with the bundled ads.json asset. Clicking a card launches the advertised app if its
 * package is installed, or otherwise opens the app's link.
 */
package com.calrino.sharit.filetransfer.anyshare.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrino.sharit.filetransfer.anyshare.R;
import com.calrino.sharit.filetransfer.anyshare.model.AdApp;
import com.calrino.sharit.filetransfer.anyshare.model.AdBlock;
import com.calrino.sharit.filetransfer.anyshare.model.AdResponse;
import com.calrino.sharit.filetransfer.anyshare.fmanager.utils.FileUtils;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

import app.fenmeren.adshandler.AdManager;

public class AdLoader {
    /**
     * Must be an Activity: the constructor and addBannerAd cast it, and it is also used to start
     * activities and read resources.
     */
    Context mContext;
    private LayoutInflater inflater;
    private AdResponse adsData;
    private AdLoadListener listener;
    /**
     * Set by fetchAds and read later by load, so fetchAds must run before any load call.
     */
    private ViewGroup container;
    /**
     * Display width in pixels, read once at construction; it sizes the type-1 banner and the
     * type-2 icons.
     */
    private int screenWidth;
    /**
     * Values of AdBlock.type that load maps to the two card layouts; load skips a block with any
     * other type.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeDefault = 1;

    public AdLoader(Context context) {
        mContext = context;

        this.inflater = LayoutInflater.from(mContext);

        // getSize reports the window's usable size in pixels at this moment; the value is not
        // refreshed if the display later changes.
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        screenWidth = size.x;
    }

    /**
     * The banner is added synchronously before the download starts, so it sits above the ad cards
     * that load appends later.
     */
    public void fetchAds(ViewGroup container, AdLoadListener callback) {
        this.listener = callback;
        this.container = container;
        addBannerAd();
        // The task's result reaches load in onPostExecute, so all view changes happen on the main
        // thread.
        new AdFetchTask(this).execute();
    }

    /**
     * Builds a single-app card from the block's first app: a banner and, when showBottom is set, a
     * row with the title, icon, summary and action button. If apps is null or empty, the card is
     * still built, a click does nothing, and the row shows only the title.
     */
    private View buildTypeOneView(AdBlock adBlock) {
        View view = inflater.inflate(R.layout.ad_type_one, null);

        final AdApp app = (adBlock.apps != null && adBlock.apps.size() > 0) ? adBlock.apps.get(0) : null;

        CardView card = (CardView) view.findViewById(R.id.root);
        // Color.parseColor throws IllegalArgumentException on a malformed colour string; load
        // catches that and takes its failure path.
        card.setCardBackgroundColor(Color.parseColor(adBlock.backgroundColor));
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (app != null) {
                    if (isAppInstalled(app.packageName)) {
                        FileUtils.launchApp(mContext, app.packageName);
                    } else {
                        openUrl(app.link);
                    }
                }
            }
        });

        ImageView banner = (ImageView) view.findViewById(R.id.banner);
        // The banner width is the screen width minus the padding on both sides. For example, 1080
        // px with a 16 px padding gives 1048 px.
        loadImage(adBlock.bannerUrl, banner, screenWidth - dimenToPixels(R.dimen.ad_one_padding) - dimenToPixels(R.dimen.ad_one_padding), dimenToPixels(R.dimen.ad_one_banner_height));

        RelativeLayout bottom = (RelativeLayout) view.findViewById(R.id.bottom);

        // When showBottom is false, the row keeps whatever visibility the layout gives it.
        if (adBlock.showBottom) {
            bottom.setVisibility(View.VISIBLE);
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(adBlock.title);
            title.setTextColor(Color.parseColor(adBlock.titleColor));
            if (adBlock.titleBold == 1) {
                title.setTypeface(null, Typeface.BOLD);
            }

            if (app != null) {
                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                loadImage(app.iconUrl, icon, dimenToPixels(R.dimen.ad_one_icon), dimenToPixels(R.dimen.ad_one_icon));

                TextView summary = (TextView) view.findViewById(R.id.summary);
                summary.setText(app.summary);
                summary.setTextColor(Color.parseColor(app.summaryColor));
                if (app.summaryBold == 1) {
                    summary.setTypeface(null, Typeface.BOLD);
                }

                Button button = (Button) view.findViewById(R.id.button);
                // The button background must be a GradientDrawable, or this cast throws. It is
                // mutated first, so the colour stays with this card's button.
                GradientDrawable shape = (GradientDrawable) button.getBackground().mutate();
                shape.setColor(Color.parseColor(app.buttonColor));

                // An installed app gets the localized launch label instead of the feed's text, so
                // the label matches what a click will do.
                if(isAppInstalled(app.packageName)) {
                    button.setText(mContext.getString(R.string.launch_app));
                } else {
                    button.setText(app.buttonText);
                }

                button.setTextColor(Color.parseColor(app.buttonTextColor));
                if (app.buttonBold == 1) {
                    button.setTypeface(null, Typeface.BOLD);
                }
            }
        }

        return view;
    }

    /**
     * Builds a card for up to three apps in the ll_one, ll_two and ll_three slots, taken from apps
     * indexes 0 to 2. Any extra entries are ignored, and a missing or null entry leaves its slot
     * as the layout defines it.
     */
    private View buildTypeTwoView(AdBlock adBlock) {
        View view = inflater.inflate(R.layout.ad_type_two, null);

        ((CardView) view.findViewById(R.id.root)).setCardBackgroundColor(Color.parseColor(adBlock.backgroundColor));

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setText(adBlock.title);
        title.setTextColor(Color.parseColor(adBlock.titleColor));
        if (adBlock.titleBold == 1) {
            title.setTypeface(null, Typeface.BOLD);
        }

        if (adBlock.apps != null) {
            // The icons are square, a third of the screen minus 100 px. For example, 1080 / 3 -
            // 100 = 260 px.
            int width = screenWidth/3 - 100;

            if (adBlock.apps.size() > 0) {
                final AdApp one = adBlock.apps.get(0);

                if (one != null) {
                    ((LinearLayout) view.findViewById(R.id.ll_one)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isAppInstalled(one.packageName)) {
                                    FileUtils.launchApp(mContext, one.packageName);
                                } else {
                                    openUrl(one.link);
                                }
                            }
                        }
                    );

                    ImageView iconOne = (ImageView) view.findViewById(R.id.icon_one);
                    loadImage(one.iconUrl, iconOne, width, width);

                    TextView titleOne = (TextView) view.findViewById(R.id.title_one);
                    titleOne.setText(one.summary);
                    titleOne.setTextColor(Color.parseColor(one.summaryColor));
                    if (one.summaryBold == 1) {
                        titleOne.setTypeface(null, Typeface.BOLD);
                    }

                    RatingBar ratingOne = (RatingBar) view.findViewById(R.id.ratingBar_one);
                    // The rating is a numeric string. A null or empty value hides the bar but
                    // keeps its space. A non-numeric value throws NumberFormatException, which
                    // load catches.
                    if (isNonEmpty(one.rating)) {
                        ratingOne.setRating(Float.parseFloat(one.rating));
                        tintRatingBar(ratingOne);
                    } else {
                        ratingOne.setVisibility(View.INVISIBLE);
                    }

                    Button buttonOne = (Button) view.findViewById(R.id.button_one);
                    GradientDrawable shapeOne = (GradientDrawable) buttonOne.getBackground().mutate();
                    shapeOne.setColor(Color.parseColor(one.buttonColor));

                    if (isAppInstalled(one.packageName)) {
                        buttonOne.setText(mContext.getString(R.string.launch_app));
                    } else {
                        buttonOne.setText(one.buttonText);
                    }

                    buttonOne.setTextColor(Color.parseColor(one.buttonTextColor));
                    if (one.buttonBold == 1) {
                        buttonOne.setTypeface(null, Typeface.BOLD);
                    }
                }
            }

            // The second slot repeats the first slot's steps, using index 1 and the _two / _second
            // view ids.
            if (adBlock.apps.size() > 1) {
                final AdApp two = adBlock.apps.get(1);

                if (two != null) {
                    ((LinearLayout) view.findViewById(R.id.ll_two)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isAppInstalled(two.packageName)) {
                                    FileUtils.launchApp(mContext, two.packageName);
                                } else {
                                    openUrl(two.link);
                                }
                            }
                        }
                    );

                    ImageView iconSecond = (ImageView) view.findViewById(R.id.icon_second);
                    loadImage(two.iconUrl, iconSecond, width, width);

                    TextView titleTwo = (TextView) view.findViewById(R.id.title_second);
                    titleTwo.setText(two.summary);
                    titleTwo.setTextColor(Color.parseColor(two.summaryColor));
                    if (two.summaryBold == 1) {
                        titleTwo.setTypeface(null, Typeface.BOLD);
                    }

                    RatingBar ratingTwo = (RatingBar) view.findViewById(R.id.ratingBar_two);
                    if (isNonEmpty(two.rating)) {
                        ratingTwo.setRating(Float.parseFloat(two.rating));
                        tintRatingBar(ratingTwo);
                    } else {
                        ratingTwo.setVisibility(View.INVISIBLE);
                    }

                    Button buttonTwo = (Button) view.findViewById(R.id.button_second);
                    GradientDrawable shapeTwo = (GradientDrawable) buttonTwo.getBackground().mutate();
                    shapeTwo.setColor(Color.parseColor(two.buttonColor));

                    if (isAppInstalled(two.packageName)) {
                        buttonTwo.setText(mContext.getString(R.string.launch_app));
                    } else {
                        buttonTwo.setText(two.buttonText);
                    }

                    buttonTwo.setTextColor(Color.parseColor(two.buttonTextColor));
                    if (two.buttonBold == 1) {
                        buttonTwo.setTypeface(null, Typeface.BOLD);
                    }
                }
            }

            // The third slot repeats the same steps, using index 2 and the _three view ids.
            if (adBlock.apps.size() > 2) {
                final AdApp three = adBlock.apps.get(2);

                if (three != null) {
                    ((LinearLayout) view.findViewById(R.id.ll_three)).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isAppInstalled(three.packageName)) {
                                    FileUtils.launchApp(mContext, three.packageName);
                                } else {
                                    openUrl(three.link);
                                }
                            }
                        }
                    );

                    ImageView iconThree = (ImageView) view.findViewById(R.id.icon_three);
                    loadImage(three.iconUrl, iconThree, width, width);

                    TextView titleThree = (TextView) view.findViewById(R.id.title_three);
                    titleThree.setText(three.summary);
                    titleThree.setTextColor(Color.parseColor(three.summaryColor));
                    if (three.summaryBold == 1) {
                        titleThree.setTypeface(null, Typeface.BOLD);
                    }

                    RatingBar ratingThree = (RatingBar) view.findViewById(R.id.ratingBar_three);
                    if (isNonEmpty(three.rating)) {
                        ratingThree.setRating(Float.parseFloat(three.rating));
                        tintRatingBar(ratingThree);
                    } else {
                        ratingThree.setVisibility(View.INVISIBLE);
                    }

                    Button buttonThree = (Button) view.findViewById(R.id.button_three);
                    GradientDrawable shapeThree = (GradientDrawable) buttonThree.getBackground().mutate();
                    shapeThree.setColor(Color.parseColor(three.buttonColor));

                    if (isAppInstalled(three.packageName)) {
                        buttonThree.setText(mContext.getString(R.string.launch_app));
                    } else {
                        buttonThree.setText(three.buttonText);
                    }

                    buttonThree.setTextColor(Color.parseColor(three.buttonTextColor));
                    if (three.buttonBold == 1) {
                        buttonThree.setTypeface(null, Typeface.BOLD);
                    }
                }
            }

        }

        return view;
    }

    /**
     * Expects the progress drawable to be a LayerDrawable with at least three layers. Layers 2 and
     * 1 (filled and partly filled stars) get the rating colour, and layer 0 (empty stars) becomes
     * white. SRC_ATOP keeps each star's shape and replaces only its colour.
     */
    @SuppressWarnings("deprecation")
    private void tintRatingBar(RatingBar ratingBar) {
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(mContext, R.color.ratingBarColor), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(mContext, R.color.ratingBarColor), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Sizes a buffer from available(), fills it with one read call, and decodes the bytes as
     * UTF-8. Returns null on an IOException.
     */
    public String readAdsAsset() {
        String json = null;

        try {
            InputStream is = mContext.getAssets().open("ads.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

    /**
     * Sends a VIEW intent for the link, so whichever app handles that URI opens it; used when the
     * package is not installed.
     */
    final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mContext.startActivity(intent);
    }

    /**
     * Skips Picasso's memory cache for both lookup and storage, resizes the image to exactly the
     * given pixel size, and shows a transparent placeholder until the image arrives.
     */
    private void loadImage(String url, ImageView imageView, int width, int height) {
        Picasso.with(mContext).load(url)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(width, height)
                .placeholder(R.drawable.transparent)
                .into(imageView);
    }

    /**
     * Installed means PackageManager returns info for the package; NameNotFoundException means it
     * is not installed. The check runs both when building the label and when clicking, so the two
     * results can differ if the app is installed in between.
     */
    final boolean isAppInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    /**
     * Truncates the fraction, so 10.5 px becomes 10. load uses getDimensionPixelSize, which rounds
     * instead.
     */
    private int dimenToPixels(int resId) {
        return (int) mContext.getResources().getDimension(resId);
    }

    private boolean isNonEmpty(String str) {
        return !(str == null || str.equals(""));
    }

    /**
     * Called from AdFetchTask.onPostExecute with the downloaded text, or called again with null to
     * use the asset copy.
     */
    final void load(String json) {
        // Records the child count first, so the failure path can remove exactly the cards this
        // call added and leave the banner and earlier children in place.
        int shown = container.getChildCount();
        try {
            Gson gson = new Gson();

            if (json == null) {
                try {
                    // No downloaded data: use the copy saved locally in assets
                    adsData = gson.fromJson(readAdsAsset(), AdResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                adsData = gson.fromJson(json, AdResponse.class);
            }

            // The listener fires whenever at least one block exists, even if every block has an
            // unknown type and no card is added.
            if (adsData.ads != null && adsData.ads.blocks != null && adsData.ads.blocks.size() > 0) {
                View view;

                // Sorts the list in place by AdBlock's own ordering, which decides the order of
                // the cards.
                Collections.sort(adsData.ads.blocks);

                for(AdBlock adBlock : adsData.ads.blocks) {

                    if (adBlock.type == typeOne) {
                        view = buildTypeOneView(adBlock);
                    } else if (adBlock.type == typeTwo) {
                        view = buildTypeTwoView(adBlock);
                    } else {
                        view = null;
                    }

                    // A block of an unknown type has no card.
                    if (view == null) {
                        continue;
                    }

                    container.addView(view);

                    // Margins are set after addView because the container only creates the view's
                    // LayoutParams then; an inflate with a null root leaves them unset. The cast
                    // requires a LinearLayout container.
                    int margin = mContext.getResources().getDimensionPixelSize(R.dimen.ad_one_padding);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.setMargins(margin, margin, margin, margin);
                }

                listener.onAdsLoaded();
            }
        } catch (Exception e) {
            // Any failure while parsing or building views drops the cards added so far, and a
            // downloaded list is retried with the bundled asset copy.
            e.printStackTrace();
            container.removeViews(shown, container.getChildCount() - shown);
            // Retrying only when json is non-null ends the recursion: the asset attempt passes
            // null, so a failing asset copy is not tried again.
            if (json != null) {
                load(null); //load local ads on exception
            }
        }
    }

    /**
     * Runs on the background thread and reads the response line by line, adding a newline after
     * each line. A URL or IO error is swallowed, and whatever was read so far is returned,
     * possibly an empty string. Empty or partial text makes load take its failure path and fall
     * back to the asset copy.
     */
    final String downloadAdsJson() {
        StringBuilder builder = new StringBuilder();
        try {
            URL website = new URL("***");
            // try-with-resources closes the reader, and with it the connection stream, whether
            // reading finishes or throws.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(website.openStream()))) {
                String line;
                while ((line = in.readLine()) != null) {
                    builder.append(line + "\n");
                }
            }
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }

        return builder.toString();
    }

    /**
     * Adds the AdManager banner only when FileUtils reports a network connection. Because the
     * banner is added before load records its child count, a failed load does not remove it.
     */
    private void addBannerAd() {
        AdManager adManager = new AdManager();

        if (FileUtils.isNetworkAvailable(mContext)) {
            container.addView(adManager.getBanner((Activity)mContext));
        }
    }
}
