package app.fenmeren.adshandler;

/**
 * Layout id constants passed to setContentView, pinned in res/values/public.xml.
 */
public final class LayoutIds {
	public static final int rateus = 2130968672;
	public static final int promotion = 2130968673;
	public static final int full_page_promo = 2130968674;
}
