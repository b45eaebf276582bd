package app.fenmeren.adshandler;

import android.app.Dialog;
import android.view.View;

class UpdatePrompt$5
  implements android.view.View.OnClickListener
{

  UpdatePrompt$5(UpdatePrompt prompt, Dialog dialog)
  {
    
    super();
    outer = prompt;
    dialog1 = dialog;
  }
  final UpdatePrompt outer;
  final Dialog dialog1;

  /**
   * Closes the dialog without recording any rating.
   */
  public void onClick(View v)
  {
    dialog1.dismiss();
  }
}
