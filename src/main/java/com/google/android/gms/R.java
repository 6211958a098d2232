package com.google.android.gms;

public final class R {
	public static final class anim {
		public static int animation = 2130968576;
		public static int fade_in = 2130968577;
	}

	public static final class array {
		public static int apache_licensed_projects = 2131492864;
	}

	public static final class attr {
		public static int adSize = 2130771997;
		public static int adUnitId = 2130771998;
		public static int multi_select = 2130771975;
		public static int radius_in_meters = 2130771976;
		public static int results_limit = 2130771977;
		public static int search_text = 2130771978;
		public static int show_search_box = 2130771979;
		public static int confirm_logout = 2130771980;
		public static int fetch_user_info = 2130771981;
		public static int login_text = 2130771982;
		public static int logout_text = 2130771983;
		public static int preset_size = 2130771984;
		public static int is_cropped = 2130771985;
		public static int show_pictures = 2130771968;
		public static int extra_fields = 2130771969;
		public static int show_title_bar = 2130771970;
		public static int title_text = 2130771971;
		public static int done_button_text = 2130771972;
		public static int title_bar_background = 2130771973;
		public static int done_button_background = 2130771974;

		// PagerSlidingTabStrip
		public static int indicatorColor = 2130771986;
		public static int underlineColor = 2130771987;
		public static int dividerColor = 2130771988;
		public static int indicatorHeight = 2130771989;
		public static int underlineHeight = 2130771990;
		public static int dividerPadding = 2130771991;
		public static int tabPaddingLeftRight = 2130771992;
		public static int scrollOffset = 2130771993;
		public static int tabBackground = 2130771994;
		public static int shouldExpand = 2130771995;
		public static int textAllCaps = 2130771996;

		// Map
		public static int mapType = 2130771999;
		public static int cameraTargetLat = 2130772001;
		public static int cameraTargetLng = 2130772002;
		public static int cameraBearing = 2130772000;
		public static int cameraTilt = 2130772003;
		public static int cameraZoom = 2130772004;
		public static int uiCompass = 2130772005;
		public static int uiRotateGestures = 2130772006;
		public static int uiScrollGestures = 2130772007;
		public static int uiTiltGestures = 2130772008;
		public static int uiZoomControls = 2130772009;
		public static int uiZoomGestures = 2130772010;
		public static int useViewLifecycle = 2130772011;
		public static int zOrderOnTop = 2130772012;

		// ViewPagerIndicator Library
		public static int vpiCirclePageIndicatorStyle = 2130772013;
		public static int vpiIconPageIndicatorStyle = 2130772014;
		public static int vpiLinePageIndicatorStyle = 2130772015;
		public static int vpiTitlePageIndicatorStyle = 2130772016;
		public static int vpiTabPageIndicatorStyle = 2130772017;
		public static int vpiUnderlinePageIndicatorStyle = 2130772018;	
		public static int centered = 2130772019;
		public static int selectedColor = 2130772020;
		public static int strokeWidth = 2130772021;
		public static int unselectedColor = 2130772022;
		public static int fillColor = 2130772023;
		public static int pageColor = 2130772024;
		public static int radius = 2130772025;
		public static int snap = 2130772026;
		public static int strokeColor = 2130772027;
		public static int lineWidth = 2130772028;
		public static int gapWidth = 2130772029;
		public static int clipPadding = 2130772030;
		public static int footerColor = 2130772031;
		public static int footerIndicatorStyle = 2130772033;
		public static int footerLineHeight = 2130772032;
		public static int footerIndicatorHeight = 2130772034;
		public static int footerIndicatorUnderlinePadding = 2130772035;
		public static int footerPadding = 2130772036;
		public static int linePosition = 2130772037;
		public static int selectedBold = 2130772038;
		public static int titlePadding = 2130772039;
		public static int topPadding = 2130772040;
		public static int fades = 2130772041;
		public static int fadeDelay = 2130772042;
		public static int fadeLength = 2130772043;
		
		// Navigation Drawer
		public static int navigationDrawerItemTextColor = 2130772044;
		
		// Item Backgrounds
		public static int itemBackgroundSolid = 2130772046;
		public static int noClickBackgroundSolid = 2130772045;
		public static int itemBackgroundGradient = 2130772047;
		public static int listViewDivider = 2130772048;
		// EdgeEffect
		public static int edgeeffect_color = 2130772049;
	}

	public static final class bool {
		public static int default_circle_indicator_centered = 2131361792;
		public static int default_circle_indicator_snap = 2131361793;
		public static int default_line_indicator_centered = 2131361794;
		public static int default_title_indicator_selected_bold = 2131361795;
		public static int default_underline_indicator_fades = 2131361796;
		public static int ga_isDryRun = 2131361797;
		public static int ga_reportUncaughtExceptions = 2131361798;
		public static int transparent_nav = 2131361799;
	}

	public static final class color {
		public static int com_facebook_picker_search_bar_background = 2131099648;
		public static int com_facebook_picker_search_bar_text = 2131099649;
		public static int com_facebook_blue = 2131099650;
		public static int com_facebook_usersettingsfragment_connected_text_color = 2131099651;
		public static int com_facebook_usersettingsfragment_connected_shadow_color = 2131099652;
		public static int com_facebook_usersettingsfragment_not_connected_text_color = 2131099653;
		public static int com_facebook_loginview_text_color = 2131099654;
		public static int background_tab_pressed = 2131099655;
		public static int common_signin_btn_dark_text_default = 2131099656;
		public static int common_signin_btn_dark_text_pressed = 2131099657;
		public static int common_signin_btn_dark_text_disabled = 2131099658;
		public static int common_signin_btn_dark_text_focused = 2131099659;
		public static int common_signin_btn_light_text_default = 2131099660;
		public static int common_signin_btn_light_text_pressed = 2131099661;
		public static int common_signin_btn_light_text_disabled = 2131099662;
		public static int common_signin_btn_light_text_focused = 2131099663;
		public static int common_signin_btn_default_background = 2131099664;
		public static int common_action_bar_splitter = 2131099665;
		public static int vpi__background_holo_dark = 2131099666;
		public static int vpi__background_holo_light = 2131099667;
		public static int vpi__bright_foreground_holo_dark = 2131099668;
		public static int vpi__bright_foreground_holo_light = 2131099669;
		public static int vpi__bright_foreground_disabled_holo_dark = 2131099670;
		public static int vpi__bright_foreground_disabled_holo_light = 2131099671;
		public static int vpi__bright_foreground_inverse_holo_dark = 2131099672;
		public static int vpi__bright_foreground_inverse_holo_light = 2131099673;
		public static int default_circle_indicator_fill_color = 2131099674;
		public static int default_circle_indicator_page_color = 2131099675;
		public static int default_circle_indicator_stroke_color = 2131099676;
		public static int default_line_indicator_selected_color = 2131099677;
		public static int default_line_indicator_unselected_color = 2131099678;
		public static int default_title_indicator_footer_color = 2131099679;
		public static int default_title_indicator_selected_color = 2131099680;
		public static int default_title_indicator_text_color = 2131099681;
		public static int default_underline_indicator_selected_color = 2131099682;
		
		// Venue Colors
		public static int afv_venue_color = 2131099683;
		public static int afv_venue_color_selected = 2131099684;
		public static int afv_config_action_bar_color = 2131099685;
		public static int afv_config_action_bar_text_color = 2131099686;
		public static int afv_config_nav_drawer_color = 2131099687;
		public static int afv_config_nav_drawer_text_color = 2131099688;
		public static int afv_config_photo_gallery_thumbnail_bgcolor = 2131099689;
		public static int afv_config_concourse_bg_color = 2131099690;
		
		public static int white = 2131099691;
		public static int black = 2131099692;
		public static int transparent = 2131099693;
		public static int transparent_bl = 2131099694;
		public static int transparent_90 = 2131099695;
		public static int transparent_80 = 2131099696;
		public static int transparent_70 = 2131099697;
		public static int transparent_60 = 2131099698;
		public static int transparent_50 = 2131099699;
		public static int transparent_40 = 2131099700;
		public static int transparent_30 = 2131099701;
		public static int transparent_20 = 2131099702;
		public static int transparent_10 = 2131099703;
		public static int transparent_90_white = 2131099704;
		public static int transparent_80_white = 2131099705;
		public static int transparent_40_white = 2131099706;
		public static int transparent_20_white = 2131099707;
		public static int transparent_10_white = 2131099708;
		// gradient colors
		public static int top_gradient_dark = 2131099709;
		public static int bottom_gradient_dark = 2131099710;
		public static int light_gray = 2131099711;
		public static int medium_gray = 2131099712;
		public static int transparent_10_medium_gray = 2131099713;
		public static int dark_gray = 2131099714;
		public static int list_top_btm_line = 2131099715;
		// list item colors
		public static int list_item_bg = 2131099716;
		public static int list_item_bg_selected = 2131099717;
		public static int list_item_bg_stroke = 2131099718;
		public static int list_item_bg_stroke_selected = 2131099719;
		public static int default_text_color_light = 2131099720;
		public static int default_text_color_dark = 2131099721;
		public static int add_loading_bg = 2131099722;
		public static int list_divider_light = 2131099723;
		public static int list_divider_dark = 2131099724;
		// zXing
		public static int viewfinder_mask = 2131099727;
		public static int viewfinder_laser = 2131099726;
		public static int viewfinder_frame = 2131099725;
		public static int possible_result_points = 2131099728;
		public static int result_view = 2131099729;
		public static int gallery_text_bg = 2131099730;
		public static int gallery_text_color = 2131099731;
		// edgeEffect Color
		public static int default_edgeeffect_color = 2131099732;
		public static int common_signin_btn_text_dark = 2131099733;
		public static int common_signin_btn_text_light = 2131099734;
		public static int white_text_selector = 2131099737;
		public static int vpi__dark_theme = 2131099735;
		public static int vpi__light_theme = 2131099736;
	}

	public static final class drawable {
		public static int checkbox = 2130837540;
		public static int com_facebook_button_blue = 2130837543;
		public static int com_facebook_button_blue_focused = 2130837544;
		public static int com_facebook_button_blue_normal = 2130837545;
		public static int com_facebook_button_blue_pressed = 2130837546;
		public static int com_facebook_button_check = 2130837547;
		public static int com_facebook_button_check_off = 2130837548;
		public static int com_facebook_button_check_on = 2130837549;
		public static int com_facebook_button_grey_focused = 2130837550;
		public static int com_facebook_button_grey_normal = 2130837551;
		public static int com_facebook_button_grey_pressed = 2130837552;
		public static int com_facebook_close = 2130837553;
		public static int com_facebook_inverse_icon = 2130837554;
		public static int com_facebook_list_divider = 2130837555;
		public static int com_facebook_list_section_header_background = 2130837556;
		public static int com_facebook_loginbutton_silver = 2130837557;
		public static int com_facebook_logo = 2130837558;
		public static int com_facebook_picker_item_background = 2130837559;
		public static int com_facebook_picker_list_focused = 2130837560;
		public static int com_facebook_picker_list_longpressed = 2130837561;
		public static int com_facebook_picker_list_pressed = 2130837562;
		public static int com_facebook_picker_list_selector = 2130837563;
		public static int com_facebook_picker_list_selector_background_transition = 2130837564;
		public static int com_facebook_picker_list_selector_disabled = 2130837565;
		public static int com_facebook_picker_magnifier = 2130837566;
		public static int com_facebook_picker_top_button = 2130837567;
		public static int com_facebook_place_default_icon = 2130837568;
		public static int com_facebook_profile_default_icon = 2130837569;
		public static int com_facebook_profile_picture_blank_portrait = 2130837570;
		public static int com_facebook_profile_picture_blank_square = 2130837571;
		public static int com_facebook_top_background = 2130837572;
		public static int com_facebook_top_button = 2130837573;
		public static int com_facebook_usersettingsfragment_background_gradient = 2130837574;
		// Events Icons
		public static int ic_list_directions = 2130837622;
		public static int ic_list_event = 2130837623;
		public static int ic_list_link = 2130837624;
		public static int ic_list_phone = 2130837625;
		public static int ic_list_sms = 2130837626;
		public static int ic_play = 2130837676;
		public static int ic_panel_arrow_up = 2130837660;
		public static int ic_panel_arrow_down = 2130837659;
		public static int img_hero_details_bg = 2130837681;
		// Navigation Drawer Icons
		public static int ic_nav_about = 2130837627;
		public static int ic_nav_checkin = 2130837628;
		public static int ic_nav_concierge = 2130837629;
		public static int ic_nav_concourse = 2130837630;
		public static int ic_nav_custom_sprint = 2130837631;
		public static int ic_nav_directions = 2130837632;
		public static int ic_nav_email = 2130837633;
		public static int ic_nav_external = 2130837635;
		public static int ic_nav_events = 2130837634;
		public static int ic_nav_facebook = 2130837636;
		public static int ic_nav_file = 2130837637;
		public static int ic_nav_foursquare = 2130837638;
		public static int ic_nav_gallery = 2130837639;
		public static int ic_nav_googleplus = 2130837640;
		public static int ic_nav_guide = 2130837641;
		public static int ic_nav_instagram = 2130837642;
		public static int ic_nav_link = 2130837643;
		public static int ic_nav_news = 2130837644;
		public static int ic_nav_notifications = 2130837645;
		public static int ic_nav_phone = 2130837646;
		public static int ic_nav_photos = 2130837647;
		public static int ic_nav_pinterest = 2130837648;
		public static int ic_nav_seating = 2130837649;
		public static int ic_nav_settings = 2130837650;
		public static int ic_nav_sms = 2130837651;
		public static int ic_nav_sponsors = 2130837652;
		public static int ic_nav_twitter = 2130837653;
		public static int ic_nav_venuemap = 2130837654;
		public static int ic_nav_video = 2130837655;
		public static int ic_nav_youtube = 2130837656;
		// Notification Icons
		public static int ic_notification_event = 2130837657;
		public static int ic_notification_news = 2130837658;

		// Dots
		public static int ic_dot_0 = 2130837604;
		public static int ic_dot_1 = 2130837605;
		public static int ic_dot_2 = 2130837611;
		public static int ic_dot_3 = 2130837612;
		public static int ic_dot_4 = 2130837613;
		public static int ic_dot_5 = 2130837614;
		public static int ic_dot_6 = 2130837615;
		public static int ic_dot_7 = 2130837616;
		public static int ic_dot_8 = 2130837617;
		public static int ic_dot_9 = 2130837618;
		public static int ic_dot_10 = 2130837606;
		public static int ic_dot_11 = 2130837607;
		public static int ic_dot_12 = 2130837608;
		public static int ic_dot_13 = 2130837609;
		public static int ic_dot_14 = 2130837610;

		// Custom Pins
		public static int ic_pin_0 = 2130837661;
		public static int ic_pin_1 = 2130837662;
		public static int ic_pin_2 = 2130837668;
		public static int ic_pin_3 = 2130837669;
		public static int ic_pin_4 = 2130837670;
		public static int ic_pin_5 = 2130837671;
		public static int ic_pin_6 = 2130837672;
		public static int ic_pin_7 = 2130837673;
		public static int ic_pin_8 = 2130837674;
		public static int ic_pin_9 = 2130837675;
		public static int ic_pin_10 = 2130837663;
		public static int ic_pin_11 = 2130837664;
		public static int ic_pin_12 = 2130837665;
		public static int ic_pin_13 = 2130837666;
		public static int ic_pin_14 = 2130837667;
		public static int ic_actionbar_check = 2130837599;
		public static int ic_actionbar_search = 2130837600;
		public static int ic_actionbar_settings = 2130837601;
		public static int ic_actionbar_share = 2130837602;
		public static int ic_actionbar_up = 2130837603;
		public static int ic_fb_checkin = 2130837619;
		public static int ic_foursquare_checkin = 2130837620;
		public static int ic_gplus_checkin = 2130837621;
		public static int ic_plusone_medium_off_client = 2130837677;
		public static int ic_plusone_small_off_client = 2130837678;
		public static int ic_plusone_standard_off_client = 2130837679;
		public static int ic_plusone_tall_off_client = 2130837680;
		public static int common_signin_btn_icon_dark = 2130837575;
		public static int common_signin_btn_icon_disabled_dark = 2130837576;
		public static int common_signin_btn_icon_disabled_focus_dark = 2130837577;
		public static int common_signin_btn_icon_disabled_focus_light = 2130837578;
		public static int common_signin_btn_icon_disabled_light = 2130837579;
		public static int common_signin_btn_icon_focus_dark = 2130837580;
		public static int common_signin_btn_icon_focus_light = 2130837581;
		public static int common_signin_btn_icon_light = 2130837582;
		public static int common_signin_btn_icon_normal_dark = 2130837583;
		public static int common_signin_btn_icon_normal_light = 2130837584;
		public static int common_signin_btn_icon_pressed_dark = 2130837585;
		public static int common_signin_btn_icon_pressed_light = 2130837586;
		public static int common_signin_btn_text_dark = 2130837587;
		public static int common_signin_btn_text_disabled_dark = 2130837588;
		public static int common_signin_btn_text_disabled_focus_dark = 2130837589;
		public static int common_signin_btn_text_disabled_focus_light = 2130837590;
		public static int common_signin_btn_text_disabled_light = 2130837591;
		public static int common_signin_btn_text_focus_dark = 2130837592;
		public static int common_signin_btn_text_focus_light = 2130837593;
		public static int common_signin_btn_text_light = 2130837594;
		public static int common_signin_btn_text_normal_dark = 2130837595;
		public static int common_signin_btn_text_normal_light = 2130837596;
		public static int common_signin_btn_text_pressed_dark = 2130837597;
		public static int common_signin_btn_text_pressed_light = 2130837598;
		
		public static int afv_config_btn_check_off = 2130837506;
		public static int afv_config_btn_check_off_disabled = 2130837507;
		public static int afv_config_btn_check_off_disabled_focused = 2130837508;
		public static int afv_config_btn_check_off_focused = 2130837509;
		public static int afv_config_btn_check_off_pressed = 2130837510;
		public static int afv_config_btn_check_on = 2130837511;
		public static int afv_config_btn_check_on_disabled = 2130837512;
		public static int afv_config_btn_check_on_disabled_focused = 2130837513;
		public static int afv_config_btn_check_on_focused = 2130837514;
		public static int afv_config_btn_check_on_pressed = 2130837515;
		public static int afv_config_ic_launcher = 2130837516;
		public static int afv_config_ic_navigation_drawer = 2130837517;
		public static int afv_config_ic_section_concourse_layers = 2130837518;
		public static int afv_config_ic_social_share = 2130837519;
		public static int afv_config_list_focused = 2130837520;
		public static int afv_config_list_pressed = 2130837521;
		public static int afv_config_popover_bg = 2130837522;
		public static int afv_config_popover_bg_btm_c = 2130837523;
		public static int afv_config_popover_bg_btm_l = 2130837524;
		public static int afv_config_popover_bg_btm_r = 2130837525;
		public static int afv_config_popover_bg_top_c = 2130837526;
		public static int afv_config_popover_bg_top_l = 2130837527;
		public static int afv_config_popover_bg_top_r = 2130837528;
		public static int afv_config_popover_bg_up = 2130837529;
		public static int afv_config_spinner_background = 2130837530;
		public static int afv_config_spinner_default = 2130837531;
		public static int afv_config_spinner_disabled = 2130837532;
		public static int afv_config_spinner_focused = 2130837533;
		public static int afv_config_spinner_pressed = 2130837534;
		public static int afv_config_splash_screen_background = 2130837535;
		public static int afv_config_window_background = 2130837536;
		public static int afv_config_window_background_blurred = 2130837537;
		public static int pull_bar = 2130837697;
		public static int navigation_drawer_item_bg = 2130837694;
		public static int clickable_item_bg = 2130837541;
		public static int background_tab = 2130837538;
		public static int above_shadow = 2130837505;
		public static int selectable_background = 2130837698;
		public static int bg_gradient_dark = 2130837539;
		public static int color_outline_transparent_solid_box = 2130837542;
		public static int list_item_bg_transparent = 2130837687;
		public static int ab_selectable_backgound = 2130837504;
		public static int item_bg_solid_light = 2130837684;
		public static int item_bg_solid_dark = 2130837683;
		public static int item_bg_gradient_dark = 2130837682;
		public static int linear_layout_horizontal_divider = 2130837685;
		public static int linear_layout_vertical_divider = 2130837686;
		public static int navigation_drawer_divider = 2130837693;
		public static int menu_dropdown_panel_dark = 2130837691;
		public static int menu_dropdown_panel_light = 2130837692;
		// Overscrolls
		public static int overscroll_edge = 2130837695;
		public static int overscroll_glow = 2130837696;	
		// ViewPageIndicators
		public static int vpi__tab_indicator = 2130837701;
		public static int vpi__tab_selected_focused_holo = 2130837702;
		public static int vpi__tab_selected_holo = 2130837703;
		public static int vpi__tab_selected_pressed_holo = 2130837704;
		public static int vpi__tab_unselected_focused_holo = 2130837705;
		public static int vpi__tab_unselected_holo = 2130837706;
		public static int vpi__tab_unselected_pressed_holo = 2130837707;
		// SlidingUp
		public static int sliding_menu_shadow_left = 2130837699;
		public static int sliding_up_drawer_top = 2130837700;
		// Logos
		public static int logo_afv = 2130837688;
		public static int logo_carbonhouse = 2130837689;
		public static int logo_wta = 2130837690;
        public static int com_facebook_picker_default_separator_color = 2130837708;
	}

	public static final class dimen {
		public static int navigation_drawer_width = 2131034143;
		public static int system_bar_height = 2131034146;
		public static int action_bar_height = 2131034140;
		public static int action_bar_plus_navigation_bar = 2131034147;
		public static int action_bar_plus_navigation_bar_plus_padding = 2131034148;
		public static int afv_config_list_header_image_height = 2131034138;
		public static int afv_config_list_header_view_pager_height = 2131034139;
		public static int com_facebook_loginview_compound_drawable_padding = 2131034120;
		public static int com_facebook_loginview_padding_bottom = 2131034119;
		public static int com_facebook_loginview_padding_left = 2131034116;
		public static int com_facebook_loginview_padding_right = 2131034117;
		public static int com_facebook_loginview_padding_top = 2131034118;
		public static int com_facebook_loginview_text_size = 2131034121;
		public static int com_facebook_picker_divider_width = 2131034113;
		public static int com_facebook_picker_place_image_size = 2131034112;
		public static int com_facebook_profilepictureview_preset_size_large = 2131034124;
		public static int com_facebook_profilepictureview_preset_size_normal = 2131034123;
		public static int com_facebook_profilepictureview_preset_size_small = 2131034122;
		public static int com_facebook_usersettingsfragment_profile_picture_height = 2131034115;
		public static int com_facebook_usersettingsfragment_profile_picture_width = 2131034114;
		public static int concourse_map_legend_icon_padding = 2131034181;
		public static int concourse_map_legend_text_padding_right = 2131034182;
		public static int concourse_map_popup_height = 2131034184;
		public static int concourse_map_popup_width = 2131034183;
		public static int default_circle_indicator_radius = 2131034125;
		public static int default_circle_indicator_stroke_width = 2131034126;
		public static int default_line_indicator_gap_width = 2131034128;
		public static int default_line_indicator_line_width = 2131034127;
		public static int default_line_indicator_stroke_width = 2131034129;
		public static int default_padding = 2131034163;
		public static int default_padding_double = 2131034167;
		public static int default_padding_half = 2131034165;
		public static int default_padding_quarter = 2131034164;
		public static int default_padding_three_halves = 2131034166;
		public static int default_text_size = 2131034173;
		public static int default_text_size_actionbar = 2131034171;
		public static int default_text_size_h1 = 2131034175;
		public static int default_text_size_h2 = 2131034174;
		public static int default_text_size_huge = 2131034179;
		public static int default_text_size_large = 2131034177;
		public static int default_text_size_med = 2131034176;
		public static int default_text_size_small = 2131034172;
		public static int default_text_size_xlarge = 2131034178;
		public static int default_title_indicator_clip_padding = 2131034130;
		public static int default_title_indicator_footer_indicator_height = 2131034132;
		public static int default_title_indicator_footer_indicator_underline_padding = 2131034133;
		public static int default_title_indicator_footer_line_height = 2131034131;
		public static int default_title_indicator_footer_padding = 2131034134;
		public static int default_title_indicator_text_size = 2131034135;
		public static int default_title_indicator_title_padding = 2131034136;
		public static int default_title_indicator_top_padding = 2131034137;
		public static int directions_fragment_map_container_height = 2131034180;
		public static int events_list_item_height = 2131034154;
		public static int events_list_item_thumb_height = 2131034156;
		public static int events_list_item_thumb_width = 2131034155;
		public static int header_height_large = 2131034169;
		public static int header_height_med = 2131034168;
		public static int line_spacing_large = 2131034170;
		public static int list_header_image_height = 2131034151;
		public static int list_header_view_pager_height = 2131034150;
		public static int list_item_bg_radius = 2131034160;
		public static int list_item_bg_stroke_width = 2131034159;
		public static int list_item_height = 2131034153;
		public static int list_item_height_small = 2131034152;
		public static int list_item_thumb_height = 2131034158;
		public static int list_item_thumb_width = 2131034157;
		public static int navigation_bar_height = 2131034145;
		public static int navigation_drawer_icon_width = 2131034141;
		public static int navigation_drawer_item_height = 2131034142;
		public static int photo_gallery_thumb_height = 2131034162;
		public static int photo_gallery_thumb_width = 2131034161;
		public static int tab_page_indicator_height = 2131034144;
		public static int window_top_padding = 2131034149;
	}
	
	public static final class id {
		public static int navigation_bar_bg = 2131427366;
		public static int com_facebook_picker_list_view = 2131427383;
		public static int com_facebook_picker_title = 2131427390;
		public static int com_facebook_picker_done_button = 2131427394;
		public static int com_facebook_picker_search_text = 2131427400;
		public static int com_facebook_picker_title_bar = 2131427397;
		public static int com_facebook_usersettingsfragment_profile_name = 2131427402;
		public static int com_facebook_picker_activity_circle = 2131427384;
		public static int com_facebook_picker_checkbox = 2131427387;
		public static int com_facebook_picker_checkbox_stub = 2131427391;
		public static int com_facebook_picker_divider = 2131427395;
		public static int com_facebook_picker_image = 2131427388;
		public static int com_facebook_picker_profile_pic_stub = 2131427389;
		public static int com_facebook_picker_row_activity_circle = 2131427386;
		public static int com_facebook_picker_top_bar = 2131427393;
		public static int com_facebook_usersettingsfragment_login_button = 2131427403;
		public static int com_facebook_usersettingsfragment_logo_image = 2131427401;
		
		public static int list = 2131427454;
		public static int text = 2131427422;
		
		public static int thumb = 2131427419;
		public static int progress = 2131427377;
		public static int subtitle = 2131427363;
		
		// Facebook
		public static int com_facebook_login_activity_progress_bar = 2131427385;
		public static int viewfill = 2131427382;
		public static int com_facebook_picker_title_bar_stub = 2131427396;
		
		// Nav Drawer
		public static int nav_notifications = 2131427328;
		public static int nav_directions = 2131427330;
		public static int nav_checkin = 2131427331;
		public static int nav_events = 2131427329;
		public static int nav_photos = 2131427332;
		public static int nav_videos = 2131427333;
		public static int nav_news = 2131427334;
		public static int nav_visitorguide = 2131427335;
		public static int nav_sponsors = 2131427336;
		public static int nav_seatingcharts = 2131427339;
		public static int nav_concoursemap = 2131427337;
		public static int nav_qrreader = 2131427338;
		public static int nav_settings = 2131427340;
		
		// Other
		public static int auto_focus = 2131427341;
		public static int decode = 2131427342;
		public static int decode_failed = 2131427343;
		public static int decode_succeeded = 2131427344;
		public static int launch_product_query = 2131427345;
		public static int quit = 2131427346;
		public static int restart_preview = 2131427347;
		public static int return_scan_result = 2131427348;
		public static int search_book_contents_failed = 2131427349;
		public static int search_book_contents_succeeded = 2131427350;
		
		public static int large = 2131427351;
		public static int normal = 2131427352;
		public static int small = 2131427353;
		public static int hybrid = 2131427354;
		public static int none = 2131427355;
		public static int satellite = 2131427356;
		public static int terrain = 2131427357;
		
		public static int triangle = 2131427358;
		public static int underline = 2131427359;
		public static int bottom = 2131427360;
		public static int top = 2131427361;
		public static int title = 2131427362;
		public static int icon = 2131427421;
		public static int date = 2131427420;
		public static int number = 2131427404;
		public static int purchase_tickets = 2131427411;
		public static int purchase_tickets_container = 2131427410;
		public static int indicator = 2131427409;
		public static int pager = 2131427408;
		public static int tickets_seating_bottom_line = 2131427414;
		public static int seating_chart_divider = 2131427412;
		public static int seating_chart = 2131427413;
		public static int about_event_view = 2131427415;
		public static int about_text = 2131427416;
		public static int about_root_container = 2131427423;
		public static int apps_for_venues = 2131427425;
		public static int attribution_container = 2131427424;
		public static int attribution = 2131427426;
		public static int carbonhouse = 2131427427;
		public static int willowtree_apps = 2131427428;
		public static int open_source_container = 2131427429;
		public static int acknowledgments = 2131427430;
		public static int send_feedback = 2131427432;
		public static int version = 2131427431;
		public static int web_view = 2131427436;
		public static int facebook = 2131427438;
		public static int google_plus = 2131427437;
		public static int foursquare = 2131427439;
		public static int location_title = 2131427406;
		public static int location_description = 2131427407;
		public static int address = 2131427405;
		public static int location_PB = 2131427442;
		public static int location_list = 2131427441;
		public static int more_information = 2131427417;
		public static int popup_container = 2131427447;
		public static int concourse_map_empty = 2131427446;
		
		// Directions Fragment
		public static int get_directions = 2131427452;
		public static int directions_empty = 2131427448;
		public static int sliding_up_panel_layout = 2131427449;
		public static int venue_name = 2131427451;
		public static int intercepting_scroll_view = 2131427450;
		public static int directions = 2131427453;
		public static int more_info_root = 2131427455;
		public static int body_decoded = 2131427456;
		
		// Photo Gallery
		public static int body = 2131427470;
		public static int hero_title = 2131427459;
		public static int hero_date = 2131427460;
		public static int gallery_list = 2131427461;
		public static int sliding_panel = 2131427462;
		public static int full_gallery = 2131427463;
		public static int play_btn_img = 2131427458;
		public static int image_container = 2131427469;
		public static int thumb_gallery_container = 2131427466;
		public static int thumb_gallery = 2131427467;
		public static int gallery_image = 2131427477;
		public static int view_event = 2131427468;
		
		// Notifications
		public static int notification_empty = 2131427473;
		public static int notification_list = 2131427474;
		public static int notification_progress = 2131427472;
		public static int notification_body = 2131427471;
		public static int pull_icon = 2131427465;
		public static int notifications_container = 2131427372;
		

		public static int galleryItemThumb = 2131427481;
		public static int galleryItemThumbSelectedBorder = 2131427482;

		public static int gallery_caption_container = 2131427478;
		public static int gallery_caption_title = 2131427479;
		public static int gallery_caption_subtitle = 2131427480;
		
		public static int blurred_image = 2131427368;
		
		public static int map_container = 2131427443;
		public static int key_container = 2131427444;
		public static int key_layout = 2131427445;
		public static int locations = 2131427495;

		public static int purchase_tickets_header = 2131427418;
		
		public static int menu_item_share = 2131427496;
		public static int menu_item_check = 2131427494;
		public static int ad_container = 2131427375;
		public static int ad_image = 2131427376;

		// Facebook - Search
		public static int com_facebook_search_bar_view = 2131427399;
		public static int picker_subtitle = 2131427398;
		public static int com_facebook_picker_list_section_header = 2131427392;
		
		public static int firstrun_pushcategory_header = 2131427373;
		public static int firstrun_pushcategory_list = 2131427374;

		// PushCategories
		public static int pushcategory_list = 2131427434;
		public static int pushcategory_empty = 2131427435;
		public static int push_checkbox = 2131427486;
		public static int pushcategory_list_title = 2131427433;

		public static int other = 2131427440;

		// Notices
		public static int notice_title = 2131427484;
		public static int name = 2131427487;
		public static int caption = 2131427464;
		public static int notice_icon = 2131427483;
		
		public static int host_root_container = 2131427364;
		public static int content = 2131427365;
		public static int drawer_layout = 2131427367;
		public static int no_features = 2131427369;
		public static int drawer_start = 2131427371;
		public static int navigation_drawer = 2131427370;
		// Url route
		public static int url_route_progress_bar = 2131427379;
		public static int url_route_message = 2131427380;

        // Tickets in List
		public static int ticket_title = 2131427488;
        public static int ticket_price = 2131427489;
		public static int ticket_header_hr = 2131427490;
		public static int ticket_description = 2131427491;
		public static int ticket_purchase_hr = 2131427492;
		public static int ticket_purchase_link = 2131427493;

        public static int visitor_guide_empty = 2131427476;
        public static int seating_empty = 2131427475;
        public static int vg_map = 2131427381;

        public static int image = 2131427457;

        public static int notice_days_ago = 2131427485;

        public static int empty = 2131427378;
    }

	public static final class integer {
		public static int default_circle_indicator_orientation = 2131296257;
		public static int default_title_indicator_footer_indicator_style = 2131296258;
		public static int default_title_indicator_line_position = 2131296259;
		public static int default_underline_indicator_fade_delay = 2131296260;
		public static int default_underline_indicator_fade_length = 2131296261;
		public static int afv_concourse_map_pin_count = 2131296262;
		public static int ga_dispatchPeriod = 2131296263;
		public static int google_play_services_version = 2131296256;
	}

	public static final class layout {
		public static int com_facebook_friendpickerfragment = 2130903047;
		public static int com_facebook_login_activity_layout = 2130903048;
		public static int com_facebook_picker_activity_circle_row = 2130903049;
		public static int com_facebook_picker_checkbox = 2130903050;
		public static int com_facebook_picker_image = 2130903051;
		public static int com_facebook_picker_list_row = 2130903052;
		public static int com_facebook_picker_list_section_header = 2130903053;
		public static int com_facebook_picker_search_box = 2130903054;
		public static int com_facebook_picker_title_bar = 2130903055;
		public static int com_facebook_picker_title_bar_stub = 2130903056;
		public static int com_facebook_placepickerfragment = 2130903057;
		public static int com_facebook_placepickerfragment_list_row = 2130903058;
		public static int com_facebook_search_bar_layout = 2130903059;
		public static int com_facebook_usersettingsfragment = 2130903060;
		public static int action_bar_drop_down_item = 2130903040;
		public static int action_bar_item = 2130903041;
		public static int concierge_category_list_item = 2130903061;
		public static int concierge_item_list_item = 2130903062;
		public static int concierge_list_header = 2130903063;
		public static int concourse_location_list_item = 2130903064;
		// Events
		public static int event_list_item = 2130903066;
		public static int event_details_list_header = 2130903065;
		public static int fragment_about = 2130903069;
		public static int fragment_browser = 2130903070;
		public static int fragment_check_in = 2130903071;
		public static int fragment_concourse_locations = 2130903072;
		public static int fragment_concourse_map = 2130903073;
		public static int fragment_directions = 2130903074;
		public static int fragment_event_details = 2130903075;
		public static int fragment_event_more_information = 2130903076;
		public static int fragment_events = 2130903077;
		public static int fragment_events_header = 2130903078;
		public static int fragment_gallery = 2130903079;
		public static int fragment_news = 2130903081;
		public static int fragment_news_details = 2130903082;
		public static int fragment_notification_details = 2130903083;
		public static int fragment_notifications = 2130903084;
		public static int fragment_seating = 2130903085;
		public static int fragment_seating_details = 2130903086;
		public static int fragment_sponsors = 2130903087;
		public static int fragment_tickets = 2130903088;
		public static int fragment_visitor_guide = 2130903090;
		public static int fragment_visitor_guide_detail = 2130903091;
		// Events
		public static int events_list_header = 2130903067;

		public static int notification_list_item = 2130903095;
		public static int gallery_list_item = 2130903092;

		public static int gallery_thumb_item = 2130903093;
		public static int fragment_videos = 2130903089;

		public static int activity_fragment_host = 2130903042;

		public static int activity_main = 2130903043;
		public static int fragment_gallery_details = 2130903080;
		public static int seating_list_item = 2130903097;

		public static int showing_list_item = 2130903098;
		public static int ticket_offer_list_item = 2130903100;
		public static int push_category_list_item = 2130903096;
		public static int news_list_item = 2130903094;

		public static int sponsors_list_item = 2130903099;

        public static int activity_splash = 2130903044;

        public static int feature_list_item = 2130903068;
        public static int activity_url_route = 2130903045;
        // VisitorGuide
        public static int activity_visitor_guide = 2130903046;
	}

	public static final class menu {
		public static int check_to_dismiss_menu = 2131558400;
        public static int concourse_map_menu = 2131558401;
        public static int share_menu = 2131558402;
	}

	public static final class string {
		public static int afv_app_name = 2131165278;
		public static int afv_route_map = 2131165279;
		public static int afv_route_path = 2131165280;
		public static int afv_api_host = 2131165281;
		public static int afv_api_version = 2131165282;
		public static int afv_config_bugsnag_api_id = 2131165283;
		public static int afv_config_google_maps_api_key = 2131165284;
		public static int ga_trackingId = 2131165285;
		public static int afv_config_facebook_application_id = 2131165286;
		public static int afv_config_hockey_app_id = 2131165287;
		public static int afv_parse_appid = 2131165288;
		public static int afv_parse_client_key = 2131165289;
		public static int afv_default_font = 2131165290;
		public static int afv_default_font_bold = 2131165291;
		public static int afv_default_font_thin = 2131165292;
		public static int afv_default_font_light = 2131165293;
		public static int afv_default_font_condensed = 2131165294;
		public static int afv_default_font_bold_condensed = 2131165295;
		public static int afv_action_notification_opened = 2131165296;
		public static int afv_feedback_email = 2131165297;

		public static int close = 2131165298;
		public static int acknowledgments = 2131165299;
		public static int open_source_licenses = 2131165300;
		public static int licenses_header = 2131165301;
		public static int licenses_subheader = 2131165302;
		public static int apache_2_0_license = 2131165303;

		public static int com_facebook_usersettingsfragment_not_logged_in = 2131165194;
		public static int com_facebook_usersettingsfragment_logged_in = 2131165193;
		public static int com_facebook_usersettingsfragment_log_in_button = 2131165192;
		public static int com_facebook_placepicker_subtitle_were_here_only_format = 2131165197;
		public static int com_facebook_placepicker_subtitle_catetory_only_format = 2131165196;
		public static int com_facebook_placepicker_subtitle_format = 2131165195;
		public static int com_facebook_picker_done_button_text = 2131165198;
		public static int com_facebook_choose_friends = 2131165199;
		public static int com_facebook_nearby = 2131165200;
		public static int com_facebook_loading = 2131165201;
		public static int com_facebook_internet_permission_error_title = 2131165202;
		public static int com_facebook_internet_permission_error_message = 2131165203;
		public static int com_facebook_requesterror_web_login = 2131165204;
		public static int com_facebook_requesterror_relogin = 2131165205;
		public static int com_facebook_requesterror_password_changed = 2131165206;
		public static int com_facebook_requesterror_reconnect = 2131165207;
		public static int com_facebook_requesterror_permissions = 2131165208;
		public static int com_facebook_logo_content_description = 2131165191;
		public static int com_facebook_loginview_logged_in_as = 2131165187;
		public static int com_facebook_loginview_logged_in_using_facebook = 2131165188;
		public static int com_facebook_loginview_cancel_action = 2131165190;
		public static int com_facebook_loginview_log_out_action = 2131165189;
		public static int com_facebook_loginview_log_in_button = 2131165186;
		public static int com_facebook_loginview_log_out_button = 2131165185;
		public static int com_facebook_dialogloginactivity_ok_button = 2131165184;
		
		public static int ga_event_category_events = 2131165270;
		public static int ga_event_category_event_details = 2131165271;
		public static int ga_event_category_gallery = 2131165273;
		public static int ga_event_category_news = 2131165272;
		public static int ga_event_category_seating_charts = 2131165274;
		public static int ga_event_category_sponsors = 2131165275;
		public static int ga_event_category_venue_map = 2131165276;
		public static int ga_event_category_visitor_guide = 2131165277;
		public static int ga_event_action_location_tapped = 2131165258;
		public static int ga_event_action_map_locations_viewed = 2131165259;
		public static int ga_event_action_map_tapped = 2131165261;
		public static int ga_event_action_map_changed = 2131165260;
		public static int ga_event_action_news_article_tapped = 2131165262;
		public static int ga_event_action_seating_chart_tapped = 2131165264;
		public static int ga_event_action_sponsor_tapped = 2131165266;

		public static int afv_section_about = 2131165235;
		public static int afv_section_check_in = 2131165236;
		public static int afv_section_concourse_map = 2131165237;
		public static int afv_section_concourse_locations = 2131165238;
		public static int afv_section_directions = 2131165239;
		public static int afv_section_event_main = 2131165240;
		public static int afv_section_event_details = 2131165241;
		public static int afv_section_event_more_info = 2131165242;
		public static int afv_section_gallery = 2131165243;
		public static int afv_section_news = 2131165244;
		public static int afv_section_news_details = 2131165245;
		public static int afv_section_notification = 2131165246;
		public static int afv_section_seating = 2131165247;
		public static int afv_section_seating_details = 2131165248;
		public static int afv_section_sponsors = 2131165249;
		public static int afv_section_tickets = 2131165250;
		public static int afv_section_visitor_guide = 2131165251;
		public static int afv_section_visitor_guide_details = 2131165252;
		
		public static int auth_client_using_bad_version_title = 2131165229;
		public static int auth_client_needs_enabling_title = 2131165230;
		public static int auth_client_needs_installation_title = 2131165231;
		public static int auth_client_needs_update_title = 2131165232;
		public static int auth_client_play_services_err_notification_msg = 2131165233;
		public static int auth_client_requested_by_msg = 2131165234;
		public static int ga_event_category_directions = 2131165269;
		public static int ga_event_action_pin_tap_count = 2131165263;
		public static int ga_event_action_viewpager_tapped = 2131165268;
		public static int ga_event_action_viewpager_swiped = 2131165267;
		public static int ga_event_action_get_directions = 2131165257;
		public static int ga_event_action_gallery_tapped = 2131165256;
		public static int ga_event_action_event_tapped = 2131165255;
		public static int ga_event_action_buy_tickets_tapped = 2131165253;
		public static int ga_event_action_category_tapped = 2131165254;
		public static int ga_event_action_section_accessed = 2131165265;
		
		// Google Play
		public static int common_google_play_services_enable_button = 2131165215;
		public static int common_google_play_services_enable_text = 2131165214;
		public static int common_google_play_services_enable_title = 2131165213;
		public static int common_google_play_services_install_button = 2131165212;
		public static int common_google_play_services_install_text_phone = 2131165210;
		public static int common_google_play_services_install_text_tablet = 2131165211;
		public static int common_google_play_services_install_title = 2131165209;
		public static int common_google_play_services_invalid_account_text = 2131165221;
		public static int common_google_play_services_invalid_account_title = 2131165220;
		public static int common_google_play_services_network_error_text = 2131165219;
		public static int common_google_play_services_network_error_title = 2131165218;
		public static int common_google_play_services_unknown_issue = 2131165222;
		public static int common_google_play_services_unsupported_date_text = 2131165225;
		public static int common_google_play_services_unsupported_text = 2131165224;
		public static int common_google_play_services_unsupported_title = 2131165223;
		public static int common_google_play_services_update_button = 2131165226;
		public static int common_google_play_services_update_text = 2131165217;
		public static int common_google_play_services_update_title = 2131165216;
		public static int common_signin_button_text = 2131165227;
		public static int common_signin_button_text_long = 2131165228;

		public static int all_events = 2131165320;
		public static int featured_events = 2131165321;
		public static int no_events = 2131165319;
		public static int content_description = 2131165318;
		public static int directions = 2131165322;
		public static int concoursemaps = 2131165323;
		public static int concourselocations = 2131165324;
		public static int visitor_guide = 2131165325;
		public static int info = 2131165327;
		public static int notification_title = 2131165326;
		public static int tickets = 2131165328;
		public static int preview = 2131165329;
		public static int share = 2131165330;
		public static int buy_tickets = 2131165331;
		public static int event_dates = 2131165333;
		public static int purchase_info = 2131165334;
		public static int dates_and_events = 2131165335;
		public static int seating_chart = 2131165332;
		public static int ok_c = 2131165336;
		public static int loading_c = 2131165338;
		public static int about_the_event = 2131165337;
		public static int qr_reader = 2131165340;
		public static int version = 2131165341;
		public static int apps_for_venues_by_carbonhouse = 2131165342;
		public static int carbonhouse = 2131165343;
		public static int willowtree_apps = 2131165344;
		public static int news_and_updates = 2131165345;
		
		public static int google_plus = 2131165350;
		public static int foursquare = 2131165351;

		public static int locations = 2131165353;
		public static int other = 2131165352;

		public static int push_categories_list_header = 2131165354;
		public static int feedback_body = 2131165356;
		public static int feedback_subject = 2131165355;

		public static int days_ago = 2131165358;

		public static int hour_ago = 2131165361;

		public static int day_ago = 2131165359;
		public static int hours_ago = 2131165360;
		public static int photo_video_list_subtitle = 2131165362;
		public static int install = 2131165364;
		public static int pricing = 2131165363;
		public static int android = 2131165375;
		public static int install_google_maps = 2131165365;

		public static int drawer_open = 2131165366;
		public static int drawer_close = 2131165367;

		public static int msg_camera_framework_bug = 2131165368;

		public static int result_isbn = 2131165369;
		public static int result_text = 2131165370;

		public static int get_directions_c = 2131165347;
		public static int more_information_c = 2131165346;
		public static int view_event = 2131165348;
		public static int facebook = 2131165349;
		
		public static int first_run_push_prefs_instructions = 2131165357;
		
		public static int facebook_share = 2131165374;
		public static int foursquare_checkin = 2131165373;
		
		
		public static int send_feedback = 2131165339;
		
		public static int sm_json_notifications = 2131165304;
		public static int sm_json_events = 2131165305;
		public static int sm_json_directions = 2131165306;
		public static int sm_json_checkin = 2131165307;
		public static int sm_json_photos = 2131165308;
		public static int sm_json_videos = 2131165309;
		public static int sm_json_news = 2131165310;
		public static int sm_json_visitorguide = 2131165311;
		public static int sm_json_sponsors = 2131165312;
		public static int sm_json_concoursemap = 2131165313;
		public static int sm_json_qrreader = 2131165314;
		public static int sm_json_seatingcharts = 2131165315;
		public static int sm_json_settings = 2131165316;
		
		public static int sm_json_about = 2131165317;
		
		public static int not_available = 2131165371;
		public static int no_features = 2131165372;
	}
	

	public static final class style {
		public static int Theme_PageIndicatorDefaults = 2131230722;
		public static int Widget = 2131230723;
		public static int Widget_TabPageIndicator = 2131230724;
		public static int Widget_IconPageIndicator = 2131230726;

		public static int TextAppearance_TabPageIndicator = 2131230725;
		
		public static int EvveRexActionBar_Light = 2131230732;
		public static int EvveRexActionBar_Dark = 2131230733;
		public static int EvveRexActionBar_DropDownSpinner_Light = 2131230734;
		public static int EvveRexActionBar_DropDownSpinner_Dark = 2131230735;
		
		public static int ActionButtonStyle = 2131230738;
		public static int EvveRexActionBarTitle_Light = 2131230736;
		public static int EvveRexActionBarTitle_Dark = 2131230737;
		public static int EvveRex_PopupMenu_Light = 2131230739;
		public static int EvveRex_PopupMenu_Dark = 2131230740;
		public static int EvveRexUnderlinePageIndicator = 2131230741;
	
		public static int Wrap = 2131230728;
		public static int Match = 2131230729;
		public static int MatchWidth = 2131230730;
		public static int MatchHeight = 2131230731;
		
		public static int VenueTheme = 2131230727;
		
		// Facebook Ones
		public static int com_facebook_loginview_default_style = 2131230720;
		public static int com_facebook_loginview_silver_style = 2131230721;
		
		public static int NavigationDrawerItem = 2131230742;
		public static int NavigationDrawerDivider = 2131230743;
		public static int ListView = 2131230744;
		
		public static int DefaultTextView = 2131230745;
		public static int DefaultTextView_Small = 2131230747;
		public static int DefaultTextView_Med = 2131230748;
		public static int DefaultTextView_Large = 2131230750;
		public static int DefaultTextView_H1 = 2131230754;
		public static int DefaultTextView_H2 = 2131230752;
		public static int DefaultTextView_Venue = 2131230746;
		public static int DefaultTextView_Med_Venue = 2131230749;
		public static int DefaultTextView_Large_Venue = 2131230751;
		public static int DefaultTextView_H1_Venue = 2131230755;
		public static int DefaultTextView_H2_Venue = 2131230753;
		public static int DefaultTextView_Empty = 2131230756;
		public static int EventsThumbnailImage = 2131230757;
		public static int ListThumbnailImage = 2131230758;
		public static int EvveRexTheme_Light = 2131230759;
		public static int EvveRexTheme_Dark = 2131230760;
		public static int SplashTheme = 2131230761;
	}

	public static final class styleable {
		
		public static final int[] CirclePageIndicator = { android.R.attr.orientation, 
			android.R.attr.background, 
			R.attr.centered, 
			R.attr.strokeWidth,
			R.attr.fillColor, 
			R.attr.pageColor, 
			R.attr.radius, 
			R.attr.snap,
			R.attr.strokeColor
		};
		public static int CirclePageIndicator_android_orientation = 0;
		public static int CirclePageIndicator_android_background = 1;
		public static int CirclePageIndicator_centered = 2;
		public static int CirclePageIndicator_strokeWidth = 3;
		public static int CirclePageIndicator_fillColor = 4;
		public static int CirclePageIndicator_pageColor = 5;
		public static int CirclePageIndicator_radius = 6;
		public static int CirclePageIndicator_snap = 7;
		public static int CirclePageIndicator_strokeColor = 8;
		
		public static final int[] LinePageIndicator = { 
			android.R.attr.background, 
			R.attr.centered, 
			R.attr.selectedColor, 
			R.attr.strokeWidth, 
			R.attr.unselectedColor, 
			R.attr.lineWidth, 
			R.attr.gapWidth 
		};
		public static int LinePageIndicator_android_background = 0;
		public static int LinePageIndicator_centered = 1;
		public static int LinePageIndicator_selectedColor = 2;
		public static int LinePageIndicator_strokeWidth = 3;
		public static int LinePageIndicator_unselectedColor = 4;
		public static int LinePageIndicator_lineWidth = 5;
		public static int LinePageIndicator_gapWidth = 6;
		
		public static final int[] TitlePageIndicator = { android.R.attr.textSize, 
			android.R.attr.textColor, android.R.attr.background, R.attr.selectedColor, R.attr.clipPadding, R.attr.footerColor, R.attr.footerLineHeight,	R.attr.footerIndicatorStyle,
			R.attr.footerIndicatorHeight, R.attr.footerIndicatorUnderlinePadding, R.attr.footerPadding, R.attr.linePosition, R.attr.selectedBold, R.attr.titlePadding, R.attr.topPadding 
		};
		
		public static int TitlePageIndicator_android_textSize = 0;
		public static int TitlePageIndicator_android_textColor = 1;
		public static int TitlePageIndicator_android_background = 2;
		public static int TitlePageIndicator_selectedColor = 3;
		public static int TitlePageIndicator_clipPadding = 4;
		public static int TitlePageIndicator_footerColor = 5;
		public static int TitlePageIndicator_footerLineHeight = 6;
		public static int TitlePageIndicator_footerIndicatorStyle = 7;
		public static int TitlePageIndicator_footerIndicatorHeight = 8;
		public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
		public static int TitlePageIndicator_footerPadding = 10;
		public static int TitlePageIndicator_linePosition = 11;
		public static int TitlePageIndicator_selectedBold = 12;
		public static int TitlePageIndicator_titlePadding = 13;
		public static int TitlePageIndicator_topPadding = 14;
		
		public static final int[] UnderlinePageIndicator = { 
			android.R.attr.background, 
			R.attr.selectedColor, 
			R.attr.fades, 
			R.attr.fadeDelay, 
			R.attr.fadeLength 
		};
		
		public static int UnderlinePageIndicator_android_background = 0;
		public static int UnderlinePageIndicator_selectedColor = 1;
		public static int UnderlinePageIndicator_fades = 2;
		public static int UnderlinePageIndicator_fadeDelay = 3;
		public static int UnderlinePageIndicator_fadeLength = 4;
		
		public static final int[] ViewPagerIndicator = {
			R.attr.vpiCirclePageIndicatorStyle,
			R.attr.vpiIconPageIndicatorStyle,
			R.attr.vpiLinePageIndicatorStyle,
			R.attr.vpiTitlePageIndicatorStyle,
			R.attr.vpiTabPageIndicatorStyle,
			R.attr.vpiUnderlinePageIndicatorStyle
		};
		
		public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
		public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
		public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
		public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
		public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
		public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
		
		public static final int[] NavigationDrawerItem = {
			R.attr.navigationDrawerItemTextColor
		};
		
		public static int NavigationDrawerItem_navigationDrawerItemTextColor = 0;
		
		public static final int[] NoClickBackgroundSolid = {
			R.attr.noClickBackgroundSolid
		};

		public static int NoClickBackgroundSolid_noClickBackgroundSolid = 0;
		
		public static final int[] ItemBackgroundSolid = {
			R.attr.itemBackgroundSolid
		};

		public static int ItemBackgroundSolid_itemBackgroundSolid = 0;
		
		public static final int[] ItemBackgroundGradient = {
			R.attr.itemBackgroundGradient
		};

		public static int ItemBackgroundGradient_itemBackgroundGradient = 0;
		
		public static final int[] ListViewDivider = {
			R.attr.listViewDivider
		};

		public static int ListViewDivider_listViewDivider = 0;
		
		public static final int[] PagerSlidingTabStrip = {
			R.attr.indicatorColor,
			R.attr.underlineColor,
			R.attr.dividerColor,
			R.attr.indicatorHeight,
			R.attr.underlineHeight,
			R.attr.dividerPadding,
			R.attr.tabPaddingLeftRight,
			R.attr.scrollOffset,
			R.attr.tabBackground,
			R.attr.shouldExpand,
			R.attr.textAllCaps
		};

		public static int PagerSlidingTabStrip_indicatorColor = 0;
		public static int PagerSlidingTabStrip_underlineColor = 1;
		public static int PagerSlidingTabStrip_dividerColor = 2;
		public static int PagerSlidingTabStrip_indicatorHeight = 3;
		public static int PagerSlidingTabStrip_underlineHeight = 4;
		public static int PagerSlidingTabStrip_dividerPadding = 5;
		public static int PagerSlidingTabStrip_tabPaddingLeftRight = 6;
		public static int PagerSlidingTabStrip_scrollOffset = 7;
		public static int PagerSlidingTabStrip_tabBackground = 8;
		public static int PagerSlidingTabStrip_shouldExpand = 9;
		public static int PagerSlidingTabStrip_textAllCaps = 10;

		public static final int[] AdsAttrs = { R.attr.adSize, R.attr.adUnitId };
		
		public static int AdsAttrs_adSize = 0;
		public static int AdsAttrs_adUnitId = 1;
		
		public static final int[] com_facebook_picker_fragment = { R.attr.show_pictures, R.attr.extra_fields, 
			R.attr.show_title_bar, R.attr.title_text, 
			R.attr.done_button_text, R.attr.title_bar_background, 
			R.attr.done_button_background
		};

		public static final int[] com_facebook_friend_picker_fragment = { 
			R.attr.multi_select
		};
		
		// Place Picker
		public static final int[] com_facebook_place_picker_fragment = { R.attr.radius_in_meters, 
			R.attr.results_limit, R.attr.search_text, 
			R.attr.show_search_box
		};
		
		// Login and Profile Picture Views
		public static final int[] com_facebook_login_view = { R.attr.confirm_logout, 
			R.attr.fetch_user_info, R.attr.login_text, 
			R.attr.logout_text
		};
		
		public static final int[] com_facebook_profile_picture_view = { R.attr.preset_size, 
			R.attr.is_cropped
		};
		
		public static int com_facebook_login_view_confirm_logout = 0;
		public static int com_facebook_login_view_fetch_user_info = 1;
		public static int com_facebook_login_view_login_text = 2;
		public static int com_facebook_login_view_logout_text = 3;
		public static int com_facebook_picker_fragment_show_pictures = 0;
		public static int com_facebook_picker_fragment_extra_fields = 1;
		public static int com_facebook_picker_fragment_show_title_bar = 2;
		public static int com_facebook_picker_fragment_title_text = 3;
		public static int com_facebook_picker_fragment_done_button_text = 4;
		public static int com_facebook_picker_fragment_title_bar_background = 5;
		public static int com_facebook_picker_fragment_done_button_background = 6;
		public static int com_facebook_friend_picker_fragment_multi_select = 0;
		public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static int com_facebook_place_picker_fragment_results_limit = 1;
		public static int com_facebook_place_picker_fragment_search_text = 2;
		public static int com_facebook_place_picker_fragment_show_search_box = 3;
		public static int com_facebook_profile_picture_view_preset_size = 0;
		public static int com_facebook_profile_picture_view_is_cropped = 1;
		
		public static final int[] MapAttrs = { R.attr.mapType, R.attr.cameraBearing, 
				R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, 
				R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, 
				R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, 
				R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop 
				};
		
		public static int MapAttrs_mapType = 0;
		public static int MapAttrs_cameraBearing = 1;
		public static int MapAttrs_cameraTargetLat = 2;
		public static int MapAttrs_cameraTargetLng = 3;
		public static int MapAttrs_cameraTilt = 4;
		public static int MapAttrs_cameraZoom = 5;
		public static int MapAttrs_uiCompass = 6;
		public static int MapAttrs_uiRotateGestures = 7;
		public static int MapAttrs_uiScrollGestures = 8;
		public static int MapAttrs_uiTiltGestures = 9;
		public static int MapAttrs_uiZoomControls = 10;
		public static int MapAttrs_uiZoomGestures = 11;
		public static int MapAttrs_useViewLifecycle = 12;
		public static int MapAttrs_zOrderOnTop = 13;

        public static final int[] EdgeEffectView = { R.attr.edgeeffect_color
		};

		public static int EdgeEffectView_edgeeffect_color = 0;
	}
}
