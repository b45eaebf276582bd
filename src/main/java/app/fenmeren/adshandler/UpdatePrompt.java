package app.fenmeren.adshandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

public class UpdatePrompt
{

    public UpdatePrompt()
    {
    }

    public void showUpdatePrompt(final Context con)
    {
        System.out.println((new StringBuilder()).append("NPrompt 1 ").append(PromoSettings.updateFlag).toString());
        if (PromoSettings.updateFlag == 1)
        {
            System.out.println((new StringBuilder()).append("NPrompt 2 ").append(PromoSettings.latestVersion).toString());
            // "100" is the fallback from getVersionCode when package info can't be read, so no
            // prompt is shown then.
            if (!getVersionCode(con).equals("100") && !getVersionCode(con).equals(PromoSettings.latestVersion))
            {
                System.out.println((new StringBuilder()).append("NPrompt 3 ").append(PromoSettings.updateMessage).toString());
                showDialog(con, PromoSettings.updateUrl, "Update App", PromoSettings.updateMessage, false);
            }
        }
    }

    public void showNotificationPrompt(final Context con)
    {
        System.out.println((new StringBuilder()).append("FPrompt 1 ").append(PromoSettings.updateFlag).toString());
        if (PromoSettings.notifyFlag == 1)
        {
            System.out.println((new StringBuilder()).append("FPrompt 2 ").append(PromoSettings.latestVersion).toString());
            // Shows only if the current version is neither ignoredVersion nor the stored
            // NormalUpdate value. The stored default "100" means nothing was saved yet.
            if (!getVersionCode(con).equals("100") && !getVersionCode(con).equals(PromoSettings.ignoredVersion) && !getSavedVersion(con).equals(getVersionCode(con)))
            {
                System.out.println((new StringBuilder()).append("FPrompt 3 ").append(PromoSettings.updateMessage).toString());
                showDialog(con, PromoSettings.notifyUrl, "Notification", PromoSettings.notifyMessage, true);
            }
        }
    }

    public String getVersionCode(Context context)
    {
        String cur_version_code = "100";
        try {
            String cur_version_name;
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If the lookup failed, packageInfo is null, this throws, and the outer catch returns
            // "100".
            cur_version_name = packageInfo.versionName;
            cur_version_code = packageInfo.versionCode + "";
        } catch (Exception e) {

        }
        return cur_version_code;
    }

    public String getSavedVersion(Context con)
    {
        return con.getSharedPreferences("NormalUpdate", 2).getString("NormalUpdate", "100");
    }

    /**
     * A mandatory dialog can't be cancelled by back or an outside tap, and both of its buttons
     * finish the activity.
     */
    private void showDialog(final Context con, final String url, final String title, String msg, final boolean mandatory)
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(con);
        builder.setTitle(title);
        builder.setIcon(DrawableIds.downloadsy);
        builder.setMessage(msg);
        builder.setPositiveButton("UPDATE NOW", new UpdatePrompt$1(this, url, con, mandatory));
        builder.setNegativeButton("NO THANKS!", new UpdatePrompt$2(this, mandatory, con));
        AlertDialog alert = builder.create();
        alert.show();
        if (mandatory)
            alert.setCancelable(false);
        else
            alert.setCancelable(true);
    }

    /**
     * The drawable d becomes the background of the app image.
     */
    public void showRateDialog(final Context con, Drawable d)
    {
        final Dialog dialog = new Dialog(con, StyleIds.BaseTheme);
        dialog.requestWindowFeature(1);
        dialog.setContentView(LayoutIds.rateus);
        View remindlinear = dialog.findViewById(ResourceIds.remindlinear);
        View submitlinear = dialog.findViewById(ResourceIds.submitlinear);
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(ResourceIds.ratingBar1);
        TextView ratingtext = (TextView)dialog.findViewById(ResourceIds.ratingtext);
        ImageView appimage = (ImageView)dialog.findViewById(ResourceIds.appimage);
        ratingBar.setVisibility(View.VISIBLE);
        appimage.setBackgroundDrawable(d);
        ratingtext.setText(PromoSettings.rateText);
        // Submit is enabled once the rating reaches at least one whole star.
        ratingBar.setOnRatingBarChangeListener(new UpdatePrompt$3(this, submitlinear));
        submitlinear.setOnClickListener(new UpdatePrompt$4(this, ratingBar, dialog, con));
        remindlinear.setOnClickListener(new UpdatePrompt$5(this, dialog));
        dialog.show();
    }
}
