package app.fenmeren.adshandler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdatePrompt$1
  implements DialogInterface.OnClickListener
{

  UpdatePrompt$1(UpdatePrompt prompt, String s, Context context, boolean flag)
  {
    
    super();
    outer = prompt;
    url = s;
    con = context;
    mandatory = flag;
  }
  final UpdatePrompt outer;
  final Context con;
  final String url;
  final boolean mandatory;

  /**
   * Opens url with ACTION_VIEW. If nothing can handle it, startActivity throws
   * ActivityNotFoundException. A mandatory dialog also finishes con, which must then be an
   * Activity.
   */
  public void onClick(DialogInterface dialog, int which)
  {
    Intent i = new Intent("android.intent.action.VIEW");
    i.setData(Uri.parse(url));
    con.startActivity(i);
    dialog.cancel();
    if (mandatory)
      ((Activity)con).finish();
  }
}
