/*
 * Collects int ID constants for looking up views by number with findViewById. The rating dialog in
 * UpdatePrompt reads five of them after setting the rateus layout. Each value has to equal the ID
 * of the matching view in the inflated layout, because findViewById returns null when no view
 * carries the number, and the casts and calls that follow then fail. As static final ints with
 * constant initializers they are compile-time constants, which Java inlines into each class that
 * uses them, so a changed value reaches a class only when that class is rebuilt.
 */
package app.fenmeren.adshandler;

public final class ResourceIds {
	/**
	 * Names in this block run in alphabetical order up to wrap_content, with button_one and
	 * button_two added after it. The values do not follow that order, so no number can be derived
	 * from its position and each must be copied exactly.
	 */
	public static final int action0 = 2131558733;
	public static final int action_bar = 2131558499;
	public static final int action_bar_activity_content = 2131558400;
	public static final int action_bar_container = 2131558498;
	public static final int action_bar_root = 2131558494;
	public static final int action_bar_spinner = 2131558401;
	public static final int action_bar_subtitle = 2131558468;
	public static final int action_bar_title = 2131558467;
	public static final int action_context_bar = 2131558500;
	public static final int action_divider = 2131558737;
	public static final int action_menu_divider = 2131558402;
	public static final int action_menu_presenter = 2131558403;
	public static final int action_mode_bar = 2131558496;
	public static final int action_mode_bar_stub = 2131558495;
	public static final int action_mode_close_button = 2131558469;
	public static final int activity_chooser_view_content = 2131558470;
	public static final int adjust_height = 2131558452;
	public static final int adjust_width = 2131558453;
	public static final int adview2 = 2131558589;
	public static final int always = 2131558454;
	public static final int auto = 2131558462;
	public static final int beginning = 2131558450;
	public static final int buttonPanel = 2131558477;
	public static final int cancel_action = 2131558734;
	public static final int checkbox = 2131558491;
	public static final int chronometer = 2131558740;
	public static final int collapseActionView = 2131558455;
	public static final int contentPanel = 2131558483;
	public static final int crash_reporting_present = 2131558404;
	public static final int custom = 2131558489;
	public static final int customPanel = 2131558488;
	public static final int dark = 2131558463;
	public static final int decor_content_parent = 2131558497;
	public static final int default_activity_button = 2131558473;
	public static final int disableHome = 2131558415;
	public static final int edit_query = 2131558501;
	public static final int end = 2131558434;
	public static final int end_padder = 2131558743;
	public static final int expand_activities_button = 2131558471;
	public static final int expanded_menu = 2131558490;
	public static final int home = 2131558405;
	public static final int homeAsUp = 2131558416;
	public static final int icon = 2131558475;
	public static final int icon_only = 2131558459;
	public static final int ifRoom = 2131558456;
	public static final int image = 2131558472;
	public static final int imageView1 = 2131558747;
	public static final int info = 2131558742;
	public static final int light = 2131558464;
	public static final int line1 = 2131558738;
	public static final int line3 = 2131558741;
	public static final int listMode = 2131558412;
	public static final int list_item = 2131558474;
	public static final int media_actions = 2131558736;
	public static final int middle = 2131558451;
	public static final int multiply = 2131558440;
	public static final int never = 2131558457;
	public static final int none = 2131558417;
	public static final int normal = 2131558413;
	public static final int parentPanel = 2131558479;
	public static final int progress_circular = 2131558407;
	public static final int progress_horizontal = 2131558408;
	public static final int radio = 2131558493;
	public static final int screen = 2131558441;
	public static final int scrollIndicatorDown = 2131558487;
	public static final int scrollIndicatorUp = 2131558484;
	public static final int scrollView = 2131558485;
	public static final int search_badge = 2131558503;
	public static final int search_bar = 2131558502;
	public static final int search_button = 2131558504;
	public static final int search_close_btn = 2131558509;
	public static final int search_edit_frame = 2131558505;
	public static final int search_go_btn = 2131558511;
	public static final int search_mag_icon = 2131558506;
	public static final int search_plate = 2131558507;
	public static final int search_src_text = 2131558508;
	public static final int search_voice_btn = 2131558512;
	public static final int select_dialog_listview = 2131558513;
	public static final int shortcut = 2131558492;
	public static final int showCustom = 2131558418;
	public static final int showHome = 2131558419;
	public static final int showTitle = 2131558420;
	public static final int spacer = 2131558478;
	public static final int split_action_bar = 2131558409;
	public static final int src_atop = 2131558442;
	public static final int src_in = 2131558443;
	public static final int src_over = 2131558444;
	public static final int standard = 2131558460;
	public static final int status_bar_latest_event_content = 2131558735;
	public static final int submit_area = 2131558510;
	public static final int tabMode = 2131558414;
	public static final int text = 2131558723;
	public static final int text2 = 2131558727;
	public static final int textSpacerNoButtons = 2131558486;
	public static final int textView1 = 2131558746;
	public static final int textView2 = 2131558749;
	public static final int textView5 = 2131558752;
	public static final int time = 2131558739;
	public static final int title = 2131558476;
	public static final int title_template = 2131558481;
	public static final int topPanel = 2131558480;
	public static final int up = 2131558410;
	public static final int useLogo = 2131558421;
	public static final int wide = 2131558461;
	public static final int withText = 2131558458;
	public static final int wrap_content = 2131558427;
	public static final int button_one = 2131558602;
	public static final int button_two = 2131558722;

	    /**
	     * In this second group, ratingBar1, ratingtext, appimage, remindlinear and submitlinear
	     * are the views that showRateDialog finds. Its casts require ratingBar1 to name a
	     * RatingBar, ratingtext a TextView and appimage an ImageView; otherwise a
	     * ClassCastException is thrown when the dialog opens.
	     */
	    public static final int app_name = 2131558614;
	    public static final int adsimage = 2131558714;
	    public static final int exit = 2131558715;
	    public static final int btn_cross = 2131558718;
	    public static final int app_icon = 2131558719;
	    public static final int app_text = 2131558720;
	    public static final int btn_download = 2131558744;
	    public static final int play_download = 2131558745;
	    public static final int appimage = 2131558748;
	    public static final int ratingBar1 = 2131558750;
	    public static final int ratingtext = 2131558751;
	    /**
	     * remindlinear and submitlinear only need to be Views, since the dialog just attaches
	     * click listeners to them, and submitlinear is also enabled or disabled as the rating
	     * changes.
	     */
	    public static final int remindlinear = 2131558753;
	    public static final int submitlinear = 2131558754;
	

}
