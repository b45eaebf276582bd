package app.fenmeren.adshandler;

/**
 * Drawable id constants, pinned in res/values/public.xml.
 */
public final class DrawableIds {
	public static final int downloadsy = 2130837600;
}
