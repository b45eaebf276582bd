package app.fenmeren.adshandler;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import app.utils.AdCounter;

class UpdatePrompt$4
  implements android.view.View.OnClickListener
{

  UpdatePrompt$4(UpdatePrompt prompt, RatingBar ratingbar, Dialog dialog, Context context)
  {
    
    super();
    outer = prompt;
    ratingBar = ratingbar;
    dialog1 = dialog;
    con = context;
  }
  final UpdatePrompt outer;
  final RatingBar ratingBar;
  final Dialog dialog1;
  final Context con;

  /**
   * Truncated ratings of 0 to 3 count as low, so 3.5 counts as 3. Ratings of 4 to 5 count as high.
   * The dialog closes in both cases.
   */
  public void onClick(View v)
  {
    int stars = (int)ratingBar.getRating();
    if (stars <= 3)
    {
      dialog1.dismiss();
      (new AdCounter()).recordLowRating(con);
    } else
    {
      (new AdCounter()).recordHighRating(con);
      dialog1.dismiss();
    }
  }
}
