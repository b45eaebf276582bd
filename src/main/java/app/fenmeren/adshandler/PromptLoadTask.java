/*
 * Loads promotion data for an AdsController and then builds the promo, update and prompt views.
 * The background step fetches the promo text and image URL and chooses between fresh server data
 * and the copy saved through PromoSettings. It also uses a persisted run counter to decide whether
 * the image promo shows this time. The main-thread step parses the chosen data and adds views to
 * the controller's containers. Both steps share state through owner fields, PromoSettings statics
 * and shouldShow.
 */
package app.fenmeren.adshandler;

import android.os.AsyncTask;

class PromptLoadTask extends AsyncTask {
    final AdsController owner;
    /**
     * Defaults to true, so the image promo is shown when the counter branch is skipped or an
     * exception ends the background step early.
     */
    boolean shouldShow;

    PromptLoadTask(AdsController controller) {
        shouldShow = true;
        owner = controller;
    }

    protected Object doInBackground(Object[] params) {
        return loadPromoData((String[])params);
    }

    protected void onPostExecute(Object result) {
        showPromo((Integer)result);
    }

    protected Integer loadPromoData(String... params) {
        try {
            owner.promoInfo = owner.fetchData(owner.serverBase + owner.pidParam);
            System.out.println(" PID_VAL server " + owner.pidParam + " data = " + owner.promoInfo);
            PromoSettings.imageUrl = owner.fetchData(owner.serverBase + owner.imageParam);
            System.out.println("Prompt Test curren " + owner.promoInfo + " featch_server " + owner.fetchFromServer);
            // When fetchFromServer is false, the fetched text only serves as a presence check, and
            // the saved copy is read in its place.
            if (!owner.fetchFromServer && owner.promoInfo != null) {
                System.out.println("Prompt Test curren in to else");
                owner.promoInfo = new PromoSettings().readPromo(owner.activity);
                PromoSettings.imageUrl = new PromoSettings().readImageUrl(owner.activity);
            } else
            if (owner.promoInfo != null && owner.promoInfo.length() > 25 && !owner.promoInfo.equals("No data Found")) {
                System.out.println("Prompt Test curren in to else ifffffdf#####");
                new PromoSettings().savePromo(owner.activity, owner.promoInfo);
                if (PromoSettings.imageUrl != null) {
                    new PromoSettings().saveImageUrl(owner.activity, PromoSettings.imageUrl);
                }
            } else {
                owner.promoInfo = new PromoSettings().readPromo(owner.activity);
                PromoSettings.imageUrl = new PromoSettings().readImageUrl(owner.activity);
            }
            int runCount = app.utils.AdCounter.getCount(owner.activity);
            // For example, with interval 3, stored counts 0, 3 and 6 show the image and 1, 2, 4
            // and 5 do not; the incremented count is saved for the next run.
            if (!owner.fetchFromServer) {
                System.out.println("Prompt Test current " + runCount + " server " + PromoSettings.interval);
                // show the promo only on every interval-th run
                if (runCount % PromoSettings.interval == 0) {
                    shouldShow = true;
                } else {
                    shouldShow = false;
                }
                runCount++;
                app.utils.AdCounter.setCount(owner.activity, runCount);
            }
        }
        catch (Exception exception) { }
        return null;
    }

    protected void showPromo(Integer result) {
        // Parsing runs ahead of the prompts below, which read PromoSettings static fields such as
        // updateFlag.
        new PromoSettings().parsePromo(owner.promoInfo);
        try {
            System.out.println("Prompt Test current showpromo " + shouldShow);
            if (shouldShow) {
                owner.showImage(PromoSettings.imageUrl, owner.activity);
            }
            if (owner.fetchFromServer) {
                owner.updatePrompt.showUpdatePrompt(owner.activity);
                owner.updatePrompt.showNotificationPrompt(owner.activity);
            }
            if (owner.layoutChooser.useImageLayout(owner.activity)) {
                owner.promptContainer.addView(owner.viewFactory.createImageView(owner.activity));
            } else {
                owner.promptContainer.addView(owner.viewFactory.createTextView(owner.activity));
            }
            if (owner.bannerContainer != null) {
                owner.bannerContainer.addView(owner.viewFactory.createBanner(owner.activity));
            }
            System.out.println("featch_server " + owner.fetchFromServer);
        } catch (Exception exception) {
            System.out.println("featch_serverexxxx " + exception);
        }
        super.onPostExecute(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
