package app.fenmeren.adshandler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

class UpdatePrompt$2
  implements DialogInterface.OnClickListener
{

  UpdatePrompt$2(UpdatePrompt prompt, boolean flag, Context context)
  {
    
    super();
    outer = prompt;
    mandatory = flag;
    con = context;
  }
  final UpdatePrompt outer;
  final boolean mandatory;
  final Context con;

  /**
   * Declining a mandatory prompt closes the activity. con must be an Activity in that case.
   */
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    if (mandatory)
      ((Activity)con).finish();
  }
}
