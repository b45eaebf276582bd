package app.fenmeren.adshandler;

/**
 * Style id constants, pinned in res/values/public.xml.
 */
public final class StyleIds {
	public static final int BaseTheme = 2131427488;
}
