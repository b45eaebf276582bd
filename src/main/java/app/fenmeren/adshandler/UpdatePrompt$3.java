package app.fenmeren.adshandler;

import android.view.View;
import android.widget.RatingBar;

class UpdatePrompt$3
  implements RatingBar.OnRatingBarChangeListener
{

  UpdatePrompt$3(UpdatePrompt prompt, View view)
  {
    
    super();
    outer = prompt;
    submit = view;
  }
  final UpdatePrompt outer;
  final View submit;

  /**
   * The rating is truncated, so 0.5 keeps submit disabled and 1.0 or more enables it.
   */
  public void onRatingChanged(RatingBar ratingbar, float rating, boolean fromUser)
  {
    int stars = (int)ratingbar.getRating();
    if (stars <= 0)
      submit.setEnabled(false);
    else
      submit.setEnabled(true);
  }
}
