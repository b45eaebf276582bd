/*
 * Shows update and notification dialogs and a star-rating dialog, all driven by static settings in
 * PromoSettings. showUpdatePrompt and showNotificationPrompt compare the installed version code,
 * read through PackageManager, with stored versions, and when these differ they open an
 * AlertDialog through showDialog. The nested listeners open the link and close the dialog, and
 * they finish the calling activity when the dialog is mandatory. showRateDialog builds a custom
 * dialog whose submit action records a low or high rating through AdCounter.
 */
package app.fenmeren.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.utils.AdCounter;

public class UpdatePrompt
{

    public UpdatePrompt()
    {
    }

    public void showUpdatePrompt(final Context con)
    {
        System.out.println("NPrompt 1 " + PromoSettings.updateFlag);
        if (PromoSettings.updateFlag == 1)
        {
            System.out.println("NPrompt 2 " + PromoSettings.latestVersion);
            // "100" is the value getVersionCode returns when the package info cannot be read, so
            // no dialog appears then. Otherwise the dialog shows, as a cancelable one, whenever
            // the installed code differs from latestVersion.
            if (!getVersionCode(con).equals("100") && !getVersionCode(con).equals(PromoSettings.latestVersion))
            {
                System.out.println("NPrompt 3 " + PromoSettings.updateMessage);
                showDialog(con, PromoSettings.updateUrl, "Update App", PromoSettings.updateMessage, false);
            }
        }
    }

    public void showNotificationPrompt(final Context con)
    {
        System.out.println("FPrompt 1 " + PromoSettings.updateFlag);
        if (PromoSettings.notifyFlag == 1)
        {
            System.out.println("FPrompt 2 " + PromoSettings.latestVersion);
            // Shown only if the installed code is readable, is not ignoredVersion, and differs
            // from the code saved under the NormalUpdate preference key; this dialog is mandatory.
            if (!getVersionCode(con).equals("100") && !getVersionCode(con).equals(PromoSettings.ignoredVersion) && !getSavedVersion(con).equals(getVersionCode(con)))
            {
                System.out.println("FPrompt 3 " + PromoSettings.updateMessage);
                showDialog(con, PromoSettings.notifyUrl, "Notification", PromoSettings.notifyMessage, true);
            }
        }
    }

    /**
     * Returns the app's versionCode as text, so 42 becomes "42". Any failure, including a null
     * PackageInfo after a lookup error, leaves the "100" default.
     */
    public String getVersionCode(Context context)
    {
        String versionCode = "100";
        try {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            versionCode = packageInfo.versionCode + "";
        } catch (Exception e) {

        }
        return versionCode;
    }

    /**
     * Reads the version string saved under the NormalUpdate key, or "100" when none was saved.
     */
    public String getSavedVersion(Context con)
    {
        return con.getSharedPreferences("NormalUpdate", Context.MODE_WORLD_WRITEABLE).getString("NormalUpdate", "100");
    }

    /**
     * Both buttons get listeners that carry the mandatory flag, and for a mandatory dialog either
     * button finishes the activity, so con must then be an Activity.
     */
    private void showDialog(final Context con, final String url, final String title, String msg, final boolean mandatory)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle(title);
        builder.setIcon(DrawableIds.downloadsy);
        builder.setMessage(msg);
        builder.setPositiveButton("UPDATE NOW", new UpdateClickListener(this, url, con, mandatory));
        builder.setNegativeButton("NO THANKS!", new NoThanksClickListener(this, mandatory, con));
        AlertDialog alert = builder.create();
        alert.show();
        // Cancelability is applied after show; a mandatory dialog cannot be dismissed with Back,
        // which leaves only the two buttons.
        if (mandatory)
            alert.setCancelable(false);
        else
            alert.setCancelable(true);
    }

    /**
     * The drawable appIcon becomes the background of the app image.
     */
    public void showRateDialog(final Context con, Drawable appIcon)
    {
        final Dialog dialog = new Dialog(con, StyleIds.BaseTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.rateus);
        View remindlinear = dialog.findViewById(ResourceIds.remindlinear);
        View submitlinear = dialog.findViewById(ResourceIds.submitlinear);
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(ResourceIds.ratingBar1);
        TextView ratingtext = (TextView)dialog.findViewById(ResourceIds.ratingtext);
        ImageView appimage = (ImageView)dialog.findViewById(ResourceIds.appimage);
        ratingBar.setVisibility(View.VISIBLE);
        appimage.setBackgroundDrawable(appIcon);
        ratingtext.setText(PromoSettings.rateText);
        // Submit's enabled state follows the rating, and it is not disabled up front, so it starts
        // as the layout defines it.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, submitlinear));
        submitlinear.setOnClickListener(new SubmitClickListener(this, ratingBar, dialog, con));
        remindlinear.setOnClickListener(new RemindLaterClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Holds the link and context captured when the dialog was built, so the click can be handled
     * after showDialog has returned.
     */
    static class UpdateClickListener
        implements DialogInterface.OnClickListener
    {

        UpdateClickListener(UpdatePrompt prompt, String url, Context con, boolean mandatory)
        {
            outer = prompt;
            this.url = url;
            this.con = con;
            this.mandatory = mandatory;
        }
        final UpdatePrompt outer;
        final Context con;
        final String url;
        final boolean mandatory;

        public void onClick(DialogInterface dialog, int which)
        {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            con.startActivity(i);
            dialog.cancel();
            if (mandatory)
                ((Activity)con).finish();
        }
    }

    static class NoThanksClickListener
        implements DialogInterface.OnClickListener
    {

        NoThanksClickListener(UpdatePrompt prompt, boolean mandatory, Context con)
        {
            outer = prompt;
            this.mandatory = mandatory;
            this.con = con;
        }
        final UpdatePrompt outer;
        final boolean mandatory;
        final Context con;

        public void onClick(DialogInterface dialog, int which)
        {
            dialog.cancel();
            if (mandatory)
                ((Activity)con).finish();
        }
    }

    static class RatingChangeListener
        implements RatingBar.OnRatingBarChangeListener
    {

        RatingChangeListener(UpdatePrompt prompt, View submit)
        {
            outer = prompt;
            this.submit = submit;
        }
        final UpdatePrompt outer;
        final View submit;

        public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser)
        {
            // The rating is truncated, so 0.5 star counts as 0 and keeps submit disabled, while
            // any rating from 1 star enables it.
            int stars = (int)ratingbar.getRating();
            if (stars <= 0)
                submit.setEnabled(false);
            else
                submit.setEnabled(true);
        }
    }

    static class SubmitClickListener
        implements View.OnClickListener
    {

        SubmitClickListener(UpdatePrompt prompt, RatingBar ratingBar, Dialog dialog, Context con)
        {
            outer = prompt;
            this.ratingBar = ratingBar;
            this.dialog = dialog;
            this.con = con;
        }
        final UpdatePrompt outer;
        final RatingBar ratingBar;
        final Dialog dialog;
        final Context con;

        public void onClick(View v)
        {
            // Truncated ratings up to 3 stars record a low rating and 4 or 5 record a high one, so
            // 3.5 becomes 3 and counts as low. The dialog is dismissed either way.
            int stars = (int)ratingBar.getRating();
            if (stars <= 3)
            {
                dialog.dismiss();
                new AdCounter().recordLowRating(con);
            } else
            {
                new AdCounter().recordHighRating(con);
                dialog.dismiss();
            }
        }
    }

    static class RemindLaterClickListener
        implements View.OnClickListener
    {

        RemindLaterClickListener(UpdatePrompt prompt, Dialog dialog)
        {
            outer = prompt;
            this.dialog = dialog;
        }
        final UpdatePrompt outer;
        final Dialog dialog;

        public void onClick(View v)
        {
            // Closes the dialog without recording anything through AdCounter.
            dialog.dismiss();
        }
    }
}
