package com.evverex.library.android;

public final class R {
    public static final class anim {
        public static int animation = 0x7f040000;
        public static int fade_in = 0x7f040001;
    }
    public static final class array {
        public static int apache_licensed_projects = 0x7f0c0000;
    }
    public static final class attr {
        public static int adSize = 0x7f01001d;
        public static int adUnitId = 0x7f01001e;
        public static int cameraBearing = 0x7f010020;
        public static int cameraTargetLat = 0x7f010021;
        public static int cameraTargetLng = 0x7f010022;
        public static int cameraTilt = 0x7f010023;
        public static int cameraZoom = 0x7f010024;
        public static int centered = 0x7f010033;
        public static int clipPadding = 0x7f01003e;
        public static int confirm_logout = 0x7f01000c;
        public static int dividerColor = 0x7f010014;
        public static int dividerPadding = 0x7f010017;
        public static int done_button_background = 0x7f010006;
        public static int done_button_text = 0x7f010004;
        public static int edgeeffect_color = 0x7f010051;
        public static int extra_fields = 0x7f010001;
        public static int fadeDelay = 0x7f01004a;
        public static int fadeLength = 0x7f01004b;
        public static int fades = 0x7f010049;
        public static int fetch_user_info = 0x7f01000d;
        public static int fillColor = 0x7f010037;
        public static int footerColor = 0x7f01003f;
        public static int footerIndicatorHeight = 0x7f010042;
        public static int footerIndicatorStyle = 0x7f010041;
        public static int footerIndicatorUnderlinePadding = 0x7f010043;
        public static int footerLineHeight = 0x7f010040;
        public static int footerPadding = 0x7f010044;
        public static int gapWidth = 0x7f01003d;
        public static int indicatorColor = 0x7f010012;
        public static int indicatorHeight = 0x7f010015;
        public static int is_cropped = 0x7f010011;
        public static int itemBackgroundGradient = 0x7f01004f;
        public static int itemBackgroundSolid = 0x7f01004e;
        public static int linePosition = 0x7f010045;
        public static int lineWidth = 0x7f01003c;
        public static int listViewDivider = 0x7f010050;
        public static int login_text = 0x7f01000e;
        public static int logout_text = 0x7f01000f;
        public static int mapType = 0x7f01001f;
        public static int multi_select = 0x7f010007;
        public static int navigationDrawerItemTextColor = 0x7f01004c;
        public static int noClickBackgroundSolid = 0x7f01004d;
        public static int pageColor = 0x7f010038;
        public static int preset_size = 0x7f010010;
        public static int radius = 0x7f010039;
        public static int radius_in_meters = 0x7f010008;
        public static int results_limit = 0x7f010009;
        public static int scrollOffset = 0x7f010019;
        public static int search_text = 0x7f01000a;
        public static int selectedBold = 0x7f010046;
        public static int selectedColor = 0x7f010034;
        public static int shouldExpand = 0x7f01001b;
        public static int show_pictures = 0x7f010000;
        public static int show_search_box = 0x7f01000b;
        public static int show_title_bar = 0x7f010002;
        public static int snap = 0x7f01003a;
        public static int strokeColor = 0x7f01003b;
        public static int strokeWidth = 0x7f010035;
        public static int tabBackground = 0x7f01001a;
        public static int tabPaddingLeftRight = 0x7f010018;
        public static int textAllCaps = 0x7f01001c;
        public static int titlePadding = 0x7f010047;
        public static int title_bar_background = 0x7f010005;
        public static int title_text = 0x7f010003;
        public static int topPadding = 0x7f010048;
        public static int uiCompass = 0x7f010025;
        public static int uiRotateGestures = 0x7f010026;
        public static int uiScrollGestures = 0x7f010027;
        public static int uiTiltGestures = 0x7f010028;
        public static int uiZoomControls = 0x7f010029;
        public static int uiZoomGestures = 0x7f01002a;
        public static int underlineColor = 0x7f010013;
        public static int underlineHeight = 0x7f010016;
        public static int unselectedColor = 0x7f010036;
        public static int useViewLifecycle = 0x7f01002b;
        public static int vpiCirclePageIndicatorStyle = 0x7f01002d;
        public static int vpiIconPageIndicatorStyle = 0x7f01002e;
        public static int vpiLinePageIndicatorStyle = 0x7f01002f;
        public static int vpiTabPageIndicatorStyle = 0x7f010031;
        public static int vpiTitlePageIndicatorStyle = 0x7f010030;
        public static int vpiUnderlinePageIndicatorStyle = 0x7f010032;
        public static int zOrderOnTop = 0x7f01002c;
    }
    public static final class bool {
        public static int default_circle_indicator_centered = 0x7f0a0000;
        public static int default_circle_indicator_snap = 0x7f0a0001;
        public static int default_line_indicator_centered = 0x7f0a0002;
        public static int default_title_indicator_selected_bold = 0x7f0a0003;
        public static int default_underline_indicator_fades = 0x7f0a0004;
        public static int ga_isDryRun = 0x7f0a0005;
        public static int ga_reportUncaughtExceptions = 0x7f0a0006;
        public static int transparent_nav = 0x7f0a0007;
    }
    public static final class color {
        public static int add_loading_bg = 0x7f06004a;
        public static int afv_config_action_bar_color = 0x7f060025;
        public static int afv_config_action_bar_text_color = 0x7f060026;
        public static int afv_config_concourse_bg_color = 0x7f06002a;
        public static int afv_config_nav_drawer_color = 0x7f060027;
        public static int afv_config_nav_drawer_text_color = 0x7f060028;
        public static int afv_config_photo_gallery_thumbnail_bgcolor = 0x7f060029;
        public static int afv_venue_color = 0x7f060023;
        public static int afv_venue_color_selected = 0x7f060024;
        public static int background_tab_pressed = 0x7f060007;
        public static int black = 0x7f06002c;
        public static int bottom_gradient_dark = 0x7f06003e;
        public static int com_facebook_blue = 0x7f060002;
        public static int com_facebook_loginview_text_color = 0x7f060006;
        public static int com_facebook_picker_search_bar_background = 0x7f060000;
        public static int com_facebook_picker_search_bar_text = 0x7f060001;
        public static int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f060004;
        public static int com_facebook_usersettingsfragment_connected_text_color = 0x7f060003;
        public static int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f060005;
        public static int common_action_bar_splitter = 0x7f060011;
        public static int common_signin_btn_dark_text_default = 0x7f060008;
        public static int common_signin_btn_dark_text_disabled = 0x7f06000a;
        public static int common_signin_btn_dark_text_focused = 0x7f06000b;
        public static int common_signin_btn_dark_text_pressed = 0x7f060009;
        public static int common_signin_btn_default_background = 0x7f060010;
        public static int common_signin_btn_light_text_default = 0x7f06000c;
        public static int common_signin_btn_light_text_disabled = 0x7f06000e;
        public static int common_signin_btn_light_text_focused = 0x7f06000f;
        public static int common_signin_btn_light_text_pressed = 0x7f06000d;
        public static int common_signin_btn_text_dark = 0x7f060055;
        public static int common_signin_btn_text_light = 0x7f060056;
        public static int dark_gray = 0x7f060042;
        public static int default_circle_indicator_fill_color = 0x7f06001a;
        public static int default_circle_indicator_page_color = 0x7f06001b;
        public static int default_circle_indicator_stroke_color = 0x7f06001c;
        public static int default_edgeeffect_color = 0x7f060054;
        public static int default_line_indicator_selected_color = 0x7f06001d;
        public static int default_line_indicator_unselected_color = 0x7f06001e;
        public static int default_text_color_dark = 0x7f060049;
        public static int default_text_color_light = 0x7f060048;
        public static int default_title_indicator_footer_color = 0x7f06001f;
        public static int default_title_indicator_selected_color = 0x7f060020;
        public static int default_title_indicator_text_color = 0x7f060021;
        public static int default_underline_indicator_selected_color = 0x7f060022;
        public static int gallery_text_bg = 0x7f060052;
        public static int gallery_text_color = 0x7f060053;
        public static int light_gray = 0x7f06003f;
        public static int list_divider_dark = 0x7f06004c;
        public static int list_divider_light = 0x7f06004b;
        public static int list_item_bg = 0x7f060044;
        public static int list_item_bg_selected = 0x7f060045;
        public static int list_item_bg_stroke = 0x7f060046;
        public static int list_item_bg_stroke_selected = 0x7f060047;
        public static int list_top_btm_line = 0x7f060043;
        public static int medium_gray = 0x7f060040;
        public static int possible_result_points = 0x7f060050;
        public static int result_view = 0x7f060051;
        public static int top_gradient_dark = 0x7f06003d;
        public static int transparent = 0x7f06002d;
        public static int transparent_10 = 0x7f060037;
        public static int transparent_10_medium_gray = 0x7f060041;
        public static int transparent_10_white = 0x7f06003c;
        public static int transparent_20 = 0x7f060036;
        public static int transparent_20_white = 0x7f06003b;
        public static int transparent_30 = 0x7f060035;
        public static int transparent_40 = 0x7f060034;
        public static int transparent_40_white = 0x7f06003a;
        public static int transparent_50 = 0x7f060033;
        public static int transparent_60 = 0x7f060032;
        public static int transparent_70 = 0x7f060031;
        public static int transparent_80 = 0x7f060030;
        public static int transparent_80_white = 0x7f060039;
        public static int transparent_90 = 0x7f06002f;
        public static int transparent_90_white = 0x7f060038;
        public static int transparent_bl = 0x7f06002e;
        public static int viewfinder_frame = 0x7f06004d;
        public static int viewfinder_laser = 0x7f06004e;
        public static int viewfinder_mask = 0x7f06004f;
        public static int vpi__background_holo_dark = 0x7f060012;
        public static int vpi__background_holo_light = 0x7f060013;
        public static int vpi__bright_foreground_disabled_holo_dark = 0x7f060016;
        public static int vpi__bright_foreground_disabled_holo_light = 0x7f060017;
        public static int vpi__bright_foreground_holo_dark = 0x7f060014;
        public static int vpi__bright_foreground_holo_light = 0x7f060015;
        public static int vpi__bright_foreground_inverse_holo_dark = 0x7f060018;
        public static int vpi__bright_foreground_inverse_holo_light = 0x7f060019;
        public static int vpi__dark_theme = 0x7f060057;
        public static int vpi__light_theme = 0x7f060058;
        public static int white = 0x7f06002b;
        public static int white_text_selector = 0x7f060059;
    }
    public static final class dimen {
        public static int action_bar_height = 0x7f05001c;
        public static int action_bar_plus_navigation_bar = 0x7f050023;
        public static int action_bar_plus_navigation_bar_plus_padding = 0x7f050024;
        public static int afv_config_list_header_image_height = 0x7f05001a;
        public static int afv_config_list_header_view_pager_height = 0x7f05001b;
        public static int com_facebook_loginview_compound_drawable_padding = 0x7f050008;
        public static int com_facebook_loginview_padding_bottom = 0x7f050007;
        public static int com_facebook_loginview_padding_left = 0x7f050004;
        public static int com_facebook_loginview_padding_right = 0x7f050005;
        public static int com_facebook_loginview_padding_top = 0x7f050006;
        public static int com_facebook_loginview_text_size = 0x7f050009;
        public static int com_facebook_picker_divider_width = 0x7f050001;
        public static int com_facebook_picker_place_image_size = 0x7f050000;
        public static int com_facebook_profilepictureview_preset_size_large = 0x7f05000c;
        public static int com_facebook_profilepictureview_preset_size_normal = 0x7f05000b;
        public static int com_facebook_profilepictureview_preset_size_small = 0x7f05000a;
        public static int com_facebook_usersettingsfragment_profile_picture_height = 0x7f050003;
        public static int com_facebook_usersettingsfragment_profile_picture_width = 0x7f050002;
        public static int concourse_map_legend_icon_padding = 0x7f050045;
        public static int concourse_map_legend_text_padding_right = 0x7f050046;
        public static int concourse_map_popup_height = 0x7f050048;
        public static int concourse_map_popup_width = 0x7f050047;
        public static int default_circle_indicator_radius = 0x7f05000d;
        public static int default_circle_indicator_stroke_width = 0x7f05000e;
        public static int default_line_indicator_gap_width = 0x7f050010;
        public static int default_line_indicator_line_width = 0x7f05000f;
        public static int default_line_indicator_stroke_width = 0x7f050011;
        public static int default_padding = 0x7f050033;
        public static int default_padding_double = 0x7f050037;
        public static int default_padding_half = 0x7f050035;
        public static int default_padding_quarter = 0x7f050034;
        public static int default_padding_three_halves = 0x7f050036;
        public static int default_text_size = 0x7f05003d;
        public static int default_text_size_actionbar = 0x7f05003b;
        public static int default_text_size_h1 = 0x7f05003f;
        public static int default_text_size_h2 = 0x7f05003e;
        public static int default_text_size_huge = 0x7f050043;
        public static int default_text_size_large = 0x7f050041;
        public static int default_text_size_med = 0x7f050040;
        public static int default_text_size_small = 0x7f05003c;
        public static int default_text_size_xlarge = 0x7f050042;
        public static int default_title_indicator_clip_padding = 0x7f050012;
        public static int default_title_indicator_footer_indicator_height = 0x7f050014;
        public static int default_title_indicator_footer_indicator_underline_padding = 0x7f050015;
        public static int default_title_indicator_footer_line_height = 0x7f050013;
        public static int default_title_indicator_footer_padding = 0x7f050016;
        public static int default_title_indicator_text_size = 0x7f050017;
        public static int default_title_indicator_title_padding = 0x7f050018;
        public static int default_title_indicator_top_padding = 0x7f050019;
        public static int directions_fragment_map_container_height = 0x7f050044;
        public static int events_list_item_height = 0x7f05002a;
        public static int events_list_item_thumb_height = 0x7f05002c;
        public static int events_list_item_thumb_width = 0x7f05002b;
        public static int header_height_large = 0x7f050039;
        public static int header_height_med = 0x7f050038;
        public static int line_spacing_large = 0x7f05003a;
        public static int list_header_image_height = 0x7f050027;
        public static int list_header_view_pager_height = 0x7f050026;
        public static int list_item_bg_radius = 0x7f050030;
        public static int list_item_bg_stroke_width = 0x7f05002f;
        public static int list_item_height = 0x7f050029;
        public static int list_item_height_small = 0x7f050028;
        public static int list_item_thumb_height = 0x7f05002e;
        public static int list_item_thumb_width = 0x7f05002d;
        public static int navigation_bar_height = 0x7f050021;
        public static int navigation_drawer_icon_width = 0x7f05001d;
        public static int navigation_drawer_item_height = 0x7f05001e;
        public static int navigation_drawer_width = 0x7f05001f;
        public static int photo_gallery_thumb_height = 0x7f050032;
        public static int photo_gallery_thumb_width = 0x7f050031;
        public static int system_bar_height = 0x7f050022;
        public static int tab_page_indicator_height = 0x7f050020;
        public static int window_top_padding = 0x7f050025;
    }
    public static final class drawable {
        public static int ab_selectable_backgound = 0x7f020000;
        public static int above_shadow = 0x7f020001;
        public static int afv_config_btn_check_off = 0x7f020002;
        public static int afv_config_btn_check_off_disabled = 0x7f020003;
        public static int afv_config_btn_check_off_disabled_focused = 0x7f020004;
        public static int afv_config_btn_check_off_focused = 0x7f020005;
        public static int afv_config_btn_check_off_pressed = 0x7f020006;
        public static int afv_config_btn_check_on = 0x7f020007;
        public static int afv_config_btn_check_on_disabled = 0x7f020008;
        public static int afv_config_btn_check_on_disabled_focused = 0x7f020009;
        public static int afv_config_btn_check_on_focused = 0x7f02000a;
        public static int afv_config_btn_check_on_pressed = 0x7f02000b;
        public static int afv_config_ic_launcher = 0x7f02000c;
        public static int afv_config_ic_navigation_drawer = 0x7f02000d;
        public static int afv_config_ic_section_concourse_layers = 0x7f02000e;
        public static int afv_config_ic_social_share = 0x7f02000f;
        public static int afv_config_list_focused = 0x7f020010;
        public static int afv_config_list_pressed = 0x7f020011;
        public static int afv_config_popover_bg = 0x7f020012;
        public static int afv_config_popover_bg_btm_c = 0x7f020013;
        public static int afv_config_popover_bg_btm_l = 0x7f020014;
        public static int afv_config_popover_bg_btm_r = 0x7f020015;
        public static int afv_config_popover_bg_top_c = 0x7f020016;
        public static int afv_config_popover_bg_top_l = 0x7f020017;
        public static int afv_config_popover_bg_top_r = 0x7f020018;
        public static int afv_config_popover_bg_up = 0x7f020019;
        public static int afv_config_spinner_background = 0x7f02001a;
        public static int afv_config_spinner_default = 0x7f02001b;
        public static int afv_config_spinner_disabled = 0x7f02001c;
        public static int afv_config_spinner_focused = 0x7f02001d;
        public static int afv_config_spinner_pressed = 0x7f02001e;
        public static int afv_config_splash_screen_background = 0x7f02001f;
        public static int afv_config_window_background = 0x7f020020;
        public static int afv_config_window_background_blurred = 0x7f020021;
        public static int background_tab = 0x7f020022;
        public static int bg_gradient_dark = 0x7f020023;
        public static int checkbox = 0x7f020024;
        public static int clickable_item_bg = 0x7f020025;
        public static int color_outline_transparent_solid_box = 0x7f020026;
        public static int com_facebook_button_blue = 0x7f020027;
        public static int com_facebook_button_blue_focused = 0x7f020028;
        public static int com_facebook_button_blue_normal = 0x7f020029;
        public static int com_facebook_button_blue_pressed = 0x7f02002a;
        public static int com_facebook_button_check = 0x7f02002b;
        public static int com_facebook_button_check_off = 0x7f02002c;
        public static int com_facebook_button_check_on = 0x7f02002d;
        public static int com_facebook_button_grey_focused = 0x7f02002e;
        public static int com_facebook_button_grey_normal = 0x7f02002f;
        public static int com_facebook_button_grey_pressed = 0x7f020030;
        public static int com_facebook_close = 0x7f020031;
        public static int com_facebook_inverse_icon = 0x7f020032;
        public static int com_facebook_list_divider = 0x7f020033;
        public static int com_facebook_list_section_header_background = 0x7f020034;
        public static int com_facebook_loginbutton_silver = 0x7f020035;
        public static int com_facebook_logo = 0x7f020036;
        public static int com_facebook_picker_default_separator_color = 0x7f0200cc;
        public static int com_facebook_picker_item_background = 0x7f020037;
        public static int com_facebook_picker_list_focused = 0x7f020038;
        public static int com_facebook_picker_list_longpressed = 0x7f020039;
        public static int com_facebook_picker_list_pressed = 0x7f02003a;
        public static int com_facebook_picker_list_selector = 0x7f02003b;
        public static int com_facebook_picker_list_selector_background_transition = 0x7f02003c;
        public static int com_facebook_picker_list_selector_disabled = 0x7f02003d;
        public static int com_facebook_picker_magnifier = 0x7f02003e;
        public static int com_facebook_picker_top_button = 0x7f02003f;
        public static int com_facebook_place_default_icon = 0x7f020040;
        public static int com_facebook_profile_default_icon = 0x7f020041;
        public static int com_facebook_profile_picture_blank_portrait = 0x7f020042;
        public static int com_facebook_profile_picture_blank_square = 0x7f020043;
        public static int com_facebook_top_background = 0x7f020044;
        public static int com_facebook_top_button = 0x7f020045;
        public static int com_facebook_usersettingsfragment_background_gradient = 0x7f020046;
        public static int common_signin_btn_icon_dark = 0x7f020047;
        public static int common_signin_btn_icon_disabled_dark = 0x7f020048;
        public static int common_signin_btn_icon_disabled_focus_dark = 0x7f020049;
        public static int common_signin_btn_icon_disabled_focus_light = 0x7f02004a;
        public static int common_signin_btn_icon_disabled_light = 0x7f02004b;
        public static int common_signin_btn_icon_focus_dark = 0x7f02004c;
        public static int common_signin_btn_icon_focus_light = 0x7f02004d;
        public static int common_signin_btn_icon_light = 0x7f02004e;
        public static int common_signin_btn_icon_normal_dark = 0x7f02004f;
        public static int common_signin_btn_icon_normal_light = 0x7f020050;
        public static int common_signin_btn_icon_pressed_dark = 0x7f020051;
        public static int common_signin_btn_icon_pressed_light = 0x7f020052;
        public static int common_signin_btn_text_dark = 0x7f020053;
        public static int common_signin_btn_text_disabled_dark = 0x7f020054;
        public static int common_signin_btn_text_disabled_focus_dark = 0x7f020055;
        public static int common_signin_btn_text_disabled_focus_light = 0x7f020056;
        public static int common_signin_btn_text_disabled_light = 0x7f020057;
        public static int common_signin_btn_text_focus_dark = 0x7f020058;
        public static int common_signin_btn_text_focus_light = 0x7f020059;
        public static int common_signin_btn_text_light = 0x7f02005a;
        public static int common_signin_btn_text_normal_dark = 0x7f02005b;
        public static int common_signin_btn_text_normal_light = 0x7f02005c;
        public static int common_signin_btn_text_pressed_dark = 0x7f02005d;
        public static int common_signin_btn_text_pressed_light = 0x7f02005e;
        public static int ic_actionbar_check = 0x7f02005f;
        public static int ic_actionbar_search = 0x7f020060;
        public static int ic_actionbar_settings = 0x7f020061;
        public static int ic_actionbar_share = 0x7f020062;
        public static int ic_actionbar_up = 0x7f020063;
        public static int ic_dot_0 = 0x7f020064;
        public static int ic_dot_1 = 0x7f020065;
        public static int ic_dot_10 = 0x7f020066;
        public static int ic_dot_11 = 0x7f020067;
        public static int ic_dot_12 = 0x7f020068;
        public static int ic_dot_13 = 0x7f020069;
        public static int ic_dot_14 = 0x7f02006a;
        public static int ic_dot_2 = 0x7f02006b;
        public static int ic_dot_3 = 0x7f02006c;
        public static int ic_dot_4 = 0x7f02006d;
        public static int ic_dot_5 = 0x7f02006e;
        public static int ic_dot_6 = 0x7f02006f;
        public static int ic_dot_7 = 0x7f020070;
        public static int ic_dot_8 = 0x7f020071;
        public static int ic_dot_9 = 0x7f020072;
        public static int ic_fb_checkin = 0x7f020073;
        public static int ic_foursquare_checkin = 0x7f020074;
        public static int ic_gplus_checkin = 0x7f020075;
        public static int ic_list_directions = 0x7f020076;
        public static int ic_list_event = 0x7f020077;
        public static int ic_list_link = 0x7f020078;
        public static int ic_list_phone = 0x7f020079;
        public static int ic_list_sms = 0x7f02007a;
        public static int ic_nav_about = 0x7f02007b;
        public static int ic_nav_checkin = 0x7f02007c;
        public static int ic_nav_concierge = 0x7f02007d;
        public static int ic_nav_concourse = 0x7f02007e;
        public static int ic_nav_custom_sprint = 0x7f02007f;
        public static int ic_nav_directions = 0x7f020080;
        public static int ic_nav_email = 0x7f020081;
        public static int ic_nav_events = 0x7f020082;
        public static int ic_nav_external = 0x7f020083;
        public static int ic_nav_facebook = 0x7f020084;
        public static int ic_nav_file = 0x7f020085;
        public static int ic_nav_foursquare = 0x7f020086;
        public static int ic_nav_gallery = 0x7f020087;
        public static int ic_nav_googleplus = 0x7f020088;
        public static int ic_nav_guide = 0x7f020089;
        public static int ic_nav_instagram = 0x7f02008a;
        public static int ic_nav_link = 0x7f02008b;
        public static int ic_nav_news = 0x7f02008c;
        public static int ic_nav_notifications = 0x7f02008d;
        public static int ic_nav_phone = 0x7f02008e;
        public static int ic_nav_photos = 0x7f02008f;
        public static int ic_nav_pinterest = 0x7f020090;
        public static int ic_nav_seating = 0x7f020091;
        public static int ic_nav_settings = 0x7f020092;
        public static int ic_nav_sms = 0x7f020093;
        public static int ic_nav_sponsors = 0x7f020094;
        public static int ic_nav_twitter = 0x7f020095;
        public static int ic_nav_venuemap = 0x7f020096;
        public static int ic_nav_video = 0x7f020097;
        public static int ic_nav_youtube = 0x7f020098;
        public static int ic_notification_event = 0x7f020099;
        public static int ic_notification_news = 0x7f02009a;
        public static int ic_panel_arrow_down = 0x7f02009b;
        public static int ic_panel_arrow_up = 0x7f02009c;
        public static int ic_pin_0 = 0x7f02009d;
        public static int ic_pin_1 = 0x7f02009e;
        public static int ic_pin_10 = 0x7f02009f;
        public static int ic_pin_11 = 0x7f0200a0;
        public static int ic_pin_12 = 0x7f0200a1;
        public static int ic_pin_13 = 0x7f0200a2;
        public static int ic_pin_14 = 0x7f0200a3;
        public static int ic_pin_2 = 0x7f0200a4;
        public static int ic_pin_3 = 0x7f0200a5;
        public static int ic_pin_4 = 0x7f0200a6;
        public static int ic_pin_5 = 0x7f0200a7;
        public static int ic_pin_6 = 0x7f0200a8;
        public static int ic_pin_7 = 0x7f0200a9;
        public static int ic_pin_8 = 0x7f0200aa;
        public static int ic_pin_9 = 0x7f0200ab;
        public static int ic_play = 0x7f0200ac;
        public static int ic_plusone_medium_off_client = 0x7f0200ad;
        public static int ic_plusone_small_off_client = 0x7f0200ae;
        public static int ic_plusone_standard_off_client = 0x7f0200af;
        public static int ic_plusone_tall_off_client = 0x7f0200b0;
        public static int img_hero_details_bg = 0x7f0200b1;
        public static int item_bg_gradient_dark = 0x7f0200b2;
        public static int item_bg_solid_dark = 0x7f0200b3;
        public static int item_bg_solid_light = 0x7f0200b4;
        public static int linear_layout_horizontal_divider = 0x7f0200b5;
        public static int linear_layout_vertical_divider = 0x7f0200b6;
        public static int list_item_bg_transparent = 0x7f0200b7;
        public static int logo_afv = 0x7f0200b8;
        public static int logo_carbonhouse = 0x7f0200b9;
        public static int logo_wta = 0x7f0200ba;
        public static int menu_dropdown_panel_dark = 0x7f0200bb;
        public static int menu_dropdown_panel_light = 0x7f0200bc;
        public static int navigation_drawer_divider = 0x7f0200bd;
        public static int navigation_drawer_item_bg = 0x7f0200be;
        public static int overscroll_edge = 0x7f0200bf;
        public static int overscroll_glow = 0x7f0200c0;
        public static int pull_bar = 0x7f0200c1;
        public static int selectable_background = 0x7f0200c2;
        public static int sliding_menu_shadow_left = 0x7f0200c3;
        public static int sliding_up_drawer_top = 0x7f0200c4;
        public static int vpi__tab_indicator = 0x7f0200c5;
        public static int vpi__tab_selected_focused_holo = 0x7f0200c6;
        public static int vpi__tab_selected_holo = 0x7f0200c7;
        public static int vpi__tab_selected_pressed_holo = 0x7f0200c8;
        public static int vpi__tab_unselected_focused_holo = 0x7f0200c9;
        public static int vpi__tab_unselected_holo = 0x7f0200ca;
        public static int vpi__tab_unselected_pressed_holo = 0x7f0200cb;
    }
    public static final class id {
        public static int about_event_view = 0x7f0b0057;
        public static int about_root_container = 0x7f0b005f;
        public static int about_text = 0x7f0b0058;
        public static int acknowledgments = 0x7f0b0066;
        public static int ad_container = 0x7f0b002f;
        public static int ad_image = 0x7f0b0030;
        public static int address = 0x7f0b004d;
        public static int apps_for_venues = 0x7f0b0061;
        public static int attribution = 0x7f0b0062;
        public static int attribution_container = 0x7f0b0060;
        public static int auto_focus = 0x7f0b000d;
        public static int blurred_image = 0x7f0b0028;
        public static int body = 0x7f0b008e;
        public static int body_decoded = 0x7f0b0080;
        public static int bottom = 0x7f0b0020;
        public static int caption = 0x7f0b0088;
        public static int carbonhouse = 0x7f0b0063;
        public static int com_facebook_login_activity_progress_bar = 0x7f0b0039;
        public static int com_facebook_picker_activity_circle = 0x7f0b0038;
        public static int com_facebook_picker_checkbox = 0x7f0b003b;
        public static int com_facebook_picker_checkbox_stub = 0x7f0b003f;
        public static int com_facebook_picker_divider = 0x7f0b0043;
        public static int com_facebook_picker_done_button = 0x7f0b0042;
        public static int com_facebook_picker_image = 0x7f0b003c;
        public static int com_facebook_picker_list_section_header = 0x7f0b0040;
        public static int com_facebook_picker_list_view = 0x7f0b0037;
        public static int com_facebook_picker_profile_pic_stub = 0x7f0b003d;
        public static int com_facebook_picker_row_activity_circle = 0x7f0b003a;
        public static int com_facebook_picker_search_text = 0x7f0b0048;
        public static int com_facebook_picker_title = 0x7f0b003e;
        public static int com_facebook_picker_title_bar = 0x7f0b0045;
        public static int com_facebook_picker_title_bar_stub = 0x7f0b0044;
        public static int com_facebook_picker_top_bar = 0x7f0b0041;
        public static int com_facebook_search_bar_view = 0x7f0b0047;
        public static int com_facebook_usersettingsfragment_login_button = 0x7f0b004b;
        public static int com_facebook_usersettingsfragment_logo_image = 0x7f0b0049;
        public static int com_facebook_usersettingsfragment_profile_name = 0x7f0b004a;
        public static int concourse_map_empty = 0x7f0b0076;
        public static int content = 0x7f0b0025;
        public static int date = 0x7f0b005c;
        public static int decode = 0x7f0b000e;
        public static int decode_failed = 0x7f0b000f;
        public static int decode_succeeded = 0x7f0b0010;
        public static int directions = 0x7f0b007d;
        public static int directions_empty = 0x7f0b0078;
        public static int drawer_layout = 0x7f0b0027;
        public static int drawer_start = 0x7f0b002b;
        public static int empty = 0x7f0b0032;
        public static int facebook = 0x7f0b006e;
        public static int firstrun_pushcategory_header = 0x7f0b002d;
        public static int firstrun_pushcategory_list = 0x7f0b002e;
        public static int foursquare = 0x7f0b006f;
        public static int full_gallery = 0x7f0b0087;
        public static int galleryItemThumb = 0x7f0b0099;
        public static int galleryItemThumbSelectedBorder = 0x7f0b009a;
        public static int gallery_caption_container = 0x7f0b0096;
        public static int gallery_caption_subtitle = 0x7f0b0098;
        public static int gallery_caption_title = 0x7f0b0097;
        public static int gallery_image = 0x7f0b0095;
        public static int gallery_list = 0x7f0b0085;
        public static int get_directions = 0x7f0b007c;
        public static int google_plus = 0x7f0b006d;
        public static int hero_date = 0x7f0b0084;
        public static int hero_title = 0x7f0b0083;
        public static int host_root_container = 0x7f0b0024;
        public static int hybrid = 0x7f0b001a;
        public static int icon = 0x7f0b005d;
        public static int image = 0x7f0b0081;
        public static int image_container = 0x7f0b008d;
        public static int indicator = 0x7f0b0051;
        public static int intercepting_scroll_view = 0x7f0b007a;
        public static int key_container = 0x7f0b0074;
        public static int key_layout = 0x7f0b0075;
        public static int large = 0x7f0b0017;
        public static int launch_product_query = 0x7f0b0011;
        public static int list = 0x7f0b007e;
        public static int location_PB = 0x7f0b0072;
        public static int location_description = 0x7f0b004f;
        public static int location_list = 0x7f0b0071;
        public static int location_title = 0x7f0b004e;
        public static int locations = 0x7f0b00a7;
        public static int map_container = 0x7f0b0073;
        public static int menu_item_check = 0x7f0b00a6;
        public static int menu_item_share = 0x7f0b00a8;
        public static int more_info_root = 0x7f0b007f;
        public static int more_information = 0x7f0b0059;
        public static int name = 0x7f0b009f;
        public static int nav_checkin = 0x7f0b0003;
        public static int nav_concoursemap = 0x7f0b0009;
        public static int nav_directions = 0x7f0b0002;
        public static int nav_events = 0x7f0b0001;
        public static int nav_news = 0x7f0b0006;
        public static int nav_notifications = 0x7f0b0000;
        public static int nav_photos = 0x7f0b0004;
        public static int nav_qrreader = 0x7f0b000a;
        public static int nav_seatingcharts = 0x7f0b000b;
        public static int nav_settings = 0x7f0b000c;
        public static int nav_sponsors = 0x7f0b0008;
        public static int nav_videos = 0x7f0b0005;
        public static int nav_visitorguide = 0x7f0b0007;
        public static int navigation_bar_bg = 0x7f0b0026;
        public static int navigation_drawer = 0x7f0b002a;
        public static int no_features = 0x7f0b0029;
        public static int none = 0x7f0b001b;
        public static int normal = 0x7f0b0018;
        public static int notice_days_ago = 0x7f0b009d;
        public static int notice_icon = 0x7f0b009b;
        public static int notice_title = 0x7f0b009c;
        public static int notification_body = 0x7f0b008f;
        public static int notification_empty = 0x7f0b0091;
        public static int notification_list = 0x7f0b0092;
        public static int notification_progress = 0x7f0b0090;
        public static int notifications_container = 0x7f0b002c;
        public static int number = 0x7f0b004c;
        public static int open_source_container = 0x7f0b0065;
        public static int other = 0x7f0b0070;
        public static int pager = 0x7f0b0050;
        public static int picker_subtitle = 0x7f0b0046;
        public static int play_btn_img = 0x7f0b0082;
        public static int popup_container = 0x7f0b0077;
        public static int progress = 0x7f0b0031;
        public static int pull_icon = 0x7f0b0089;
        public static int purchase_tickets = 0x7f0b0053;
        public static int purchase_tickets_container = 0x7f0b0052;
        public static int purchase_tickets_header = 0x7f0b005a;
        public static int push_checkbox = 0x7f0b009e;
        public static int pushcategory_empty = 0x7f0b006b;
        public static int pushcategory_list = 0x7f0b006a;
        public static int pushcategory_list_title = 0x7f0b0069;
        public static int quit = 0x7f0b0012;
        public static int restart_preview = 0x7f0b0013;
        public static int return_scan_result = 0x7f0b0014;
        public static int satellite = 0x7f0b001c;
        public static int search_book_contents_failed = 0x7f0b0015;
        public static int search_book_contents_succeeded = 0x7f0b0016;
        public static int seating_chart = 0x7f0b0055;
        public static int seating_chart_divider = 0x7f0b0054;
        public static int seating_empty = 0x7f0b0093;
        public static int send_feedback = 0x7f0b0068;
        public static int sliding_panel = 0x7f0b0086;
        public static int sliding_up_panel_layout = 0x7f0b0079;
        public static int small = 0x7f0b0019;
        public static int subtitle = 0x7f0b0023;
        public static int terrain = 0x7f0b001d;
        public static int text = 0x7f0b005e;
        public static int thumb = 0x7f0b005b;
        public static int thumb_gallery = 0x7f0b008b;
        public static int thumb_gallery_container = 0x7f0b008a;
        public static int ticket_description = 0x7f0b00a3;
        public static int ticket_header_hr = 0x7f0b00a2;
        public static int ticket_price = 0x7f0b00a1;
        public static int ticket_purchase_hr = 0x7f0b00a4;
        public static int ticket_purchase_link = 0x7f0b00a5;
        public static int ticket_title = 0x7f0b00a0;
        public static int tickets_seating_bottom_line = 0x7f0b0056;
        public static int title = 0x7f0b0022;
        public static int top = 0x7f0b0021;
        public static int triangle = 0x7f0b001e;
        public static int underline = 0x7f0b001f;
        public static int url_route_message = 0x7f0b0034;
        public static int url_route_progress_bar = 0x7f0b0033;
        public static int venue_name = 0x7f0b007b;
        public static int version = 0x7f0b0067;
        public static int vg_map = 0x7f0b0035;
        public static int view_event = 0x7f0b008c;
        public static int viewfill = 0x7f0b0036;
        public static int visitor_guide_empty = 0x7f0b0094;
        public static int web_view = 0x7f0b006c;
        public static int willowtree_apps = 0x7f0b0064;
    }
    public static final class integer {
        public static int afv_concourse_map_pin_count = 0x7f090006;
        public static int default_circle_indicator_orientation = 0x7f090001;
        public static int default_title_indicator_footer_indicator_style = 0x7f090002;
        public static int default_title_indicator_line_position = 0x7f090003;
        public static int default_underline_indicator_fade_delay = 0x7f090004;
        public static int default_underline_indicator_fade_length = 0x7f090005;
        public static int ga_dispatchPeriod = 0x7f090007;
        public static int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static int action_bar_drop_down_item = 0x7f030000;
        public static int action_bar_item = 0x7f030001;
        public static int activity_fragment_host = 0x7f030002;
        public static int activity_main = 0x7f030003;
        public static int activity_splash = 0x7f030004;
        public static int activity_url_route = 0x7f030005;
        public static int activity_visitor_guide = 0x7f030006;
        public static int com_facebook_friendpickerfragment = 0x7f030007;
        public static int com_facebook_login_activity_layout = 0x7f030008;
        public static int com_facebook_picker_activity_circle_row = 0x7f030009;
        public static int com_facebook_picker_checkbox = 0x7f03000a;
        public static int com_facebook_picker_image = 0x7f03000b;
        public static int com_facebook_picker_list_row = 0x7f03000c;
        public static int com_facebook_picker_list_section_header = 0x7f03000d;
        public static int com_facebook_picker_search_box = 0x7f03000e;
        public static int com_facebook_picker_title_bar = 0x7f03000f;
        public static int com_facebook_picker_title_bar_stub = 0x7f030010;
        public static int com_facebook_placepickerfragment = 0x7f030011;
        public static int com_facebook_placepickerfragment_list_row = 0x7f030012;
        public static int com_facebook_search_bar_layout = 0x7f030013;
        public static int com_facebook_usersettingsfragment = 0x7f030014;
        public static int concierge_category_list_item = 0x7f030015;
        public static int concierge_item_list_item = 0x7f030016;
        public static int concierge_list_header = 0x7f030017;
        public static int concourse_location_list_item = 0x7f030018;
        public static int event_details_list_header = 0x7f030019;
        public static int event_list_item = 0x7f03001a;
        public static int events_list_header = 0x7f03001b;
        public static int feature_list_item = 0x7f03001c;
        public static int fragment_about = 0x7f03001d;
        public static int fragment_browser = 0x7f03001e;
        public static int fragment_check_in = 0x7f03001f;
        public static int fragment_concourse_locations = 0x7f030020;
        public static int fragment_concourse_map = 0x7f030021;
        public static int fragment_directions = 0x7f030022;
        public static int fragment_event_details = 0x7f030023;
        public static int fragment_event_more_information = 0x7f030024;
        public static int fragment_events = 0x7f030025;
        public static int fragment_events_header = 0x7f030026;
        public static int fragment_gallery = 0x7f030027;
        public static int fragment_gallery_details = 0x7f030028;
        public static int fragment_news = 0x7f030029;
        public static int fragment_news_details = 0x7f03002a;
        public static int fragment_notification_details = 0x7f03002b;
        public static int fragment_notifications = 0x7f03002c;
        public static int fragment_seating = 0x7f03002d;
        public static int fragment_seating_details = 0x7f03002e;
        public static int fragment_sponsors = 0x7f03002f;
        public static int fragment_tickets = 0x7f030030;
        public static int fragment_videos = 0x7f030031;
        public static int fragment_visitor_guide = 0x7f030032;
        public static int fragment_visitor_guide_detail = 0x7f030033;
        public static int gallery_list_item = 0x7f030034;
        public static int gallery_thumb_item = 0x7f030035;
        public static int news_list_item = 0x7f030036;
        public static int notification_list_item = 0x7f030037;
        public static int push_category_list_item = 0x7f030038;
        public static int seating_list_item = 0x7f030039;
        public static int showing_list_item = 0x7f03003a;
        public static int sponsors_list_item = 0x7f03003b;
        public static int ticket_offer_list_item = 0x7f03003c;
    }
    public static final class menu {
        public static int check_to_dismiss_menu = 0x7f0d0000;
        public static int concourse_map_menu = 0x7f0d0001;
        public static int share_menu = 0x7f0d0002;
    }
    public static final class string {
        public static int about_the_event = 0x7f070099;
        public static int acknowledgments = 0x7f070073;
        public static int afv_action_notification_opened = 0x7f070070;
        public static int afv_api_host = 0x7f070061;
        public static int afv_api_version = 0x7f070062;
        public static int afv_app_name = 0x7f07005e;
        public static int afv_config_bugsnag_api_id = 0x7f070063;
        public static int afv_config_facebook_application_id = 0x7f070066;
        public static int afv_config_google_maps_api_key = 0x7f070064;
        public static int afv_config_hockey_app_id = 0x7f070067;
        public static int afv_default_font = 0x7f07006a;
        public static int afv_default_font_bold = 0x7f07006b;
        public static int afv_default_font_bold_condensed = 0x7f07006f;
        public static int afv_default_font_condensed = 0x7f07006e;
        public static int afv_default_font_light = 0x7f07006d;
        public static int afv_default_font_thin = 0x7f07006c;
        public static int afv_feedback_email = 0x7f070071;
        public static int afv_parse_appid = 0x7f070068;
        public static int afv_parse_client_key = 0x7f070069;
        public static int afv_route_map = 0x7f07005f;
        public static int afv_route_path = 0x7f070060;
        public static int afv_section_about = 0x7f070033;
        public static int afv_section_check_in = 0x7f070034;
        public static int afv_section_concourse_locations = 0x7f070036;
        public static int afv_section_concourse_map = 0x7f070035;
        public static int afv_section_directions = 0x7f070037;
        public static int afv_section_event_details = 0x7f070039;
        public static int afv_section_event_main = 0x7f070038;
        public static int afv_section_event_more_info = 0x7f07003a;
        public static int afv_section_gallery = 0x7f07003b;
        public static int afv_section_news = 0x7f07003c;
        public static int afv_section_news_details = 0x7f07003d;
        public static int afv_section_notification = 0x7f07003e;
        public static int afv_section_seating = 0x7f07003f;
        public static int afv_section_seating_details = 0x7f070040;
        public static int afv_section_sponsors = 0x7f070041;
        public static int afv_section_tickets = 0x7f070042;
        public static int afv_section_visitor_guide = 0x7f070043;
        public static int afv_section_visitor_guide_details = 0x7f070044;
        public static int all_events = 0x7f070088;
        public static int android = 0x7f0700bf;
        public static int apache_2_0_license = 0x7f070077;
        public static int apps_for_venues_by_carbonhouse = 0x7f07009e;
        public static int auth_client_needs_enabling_title = 0x7f07002e;
        public static int auth_client_needs_installation_title = 0x7f07002f;
        public static int auth_client_needs_update_title = 0x7f070030;
        public static int auth_client_play_services_err_notification_msg = 0x7f070031;
        public static int auth_client_requested_by_msg = 0x7f070032;
        public static int auth_client_using_bad_version_title = 0x7f07002d;
        public static int buy_tickets = 0x7f070093;
        public static int carbonhouse = 0x7f07009f;
        public static int close = 0x7f070072;
        public static int com_facebook_choose_friends = 0x7f07000f;
        public static int com_facebook_dialogloginactivity_ok_button = 0x7f070000;
        public static int com_facebook_internet_permission_error_message = 0x7f070013;
        public static int com_facebook_internet_permission_error_title = 0x7f070012;
        public static int com_facebook_loading = 0x7f070011;
        public static int com_facebook_loginview_cancel_action = 0x7f070006;
        public static int com_facebook_loginview_log_in_button = 0x7f070002;
        public static int com_facebook_loginview_log_out_action = 0x7f070005;
        public static int com_facebook_loginview_log_out_button = 0x7f070001;
        public static int com_facebook_loginview_logged_in_as = 0x7f070003;
        public static int com_facebook_loginview_logged_in_using_facebook = 0x7f070004;
        public static int com_facebook_logo_content_description = 0x7f070007;
        public static int com_facebook_nearby = 0x7f070010;
        public static int com_facebook_picker_done_button_text = 0x7f07000e;
        public static int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f07000c;
        public static int com_facebook_placepicker_subtitle_format = 0x7f07000b;
        public static int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f07000d;
        public static int com_facebook_requesterror_password_changed = 0x7f070016;
        public static int com_facebook_requesterror_permissions = 0x7f070018;
        public static int com_facebook_requesterror_reconnect = 0x7f070017;
        public static int com_facebook_requesterror_relogin = 0x7f070015;
        public static int com_facebook_requesterror_web_login = 0x7f070014;
        public static int com_facebook_usersettingsfragment_log_in_button = 0x7f070008;
        public static int com_facebook_usersettingsfragment_logged_in = 0x7f070009;
        public static int com_facebook_usersettingsfragment_not_logged_in = 0x7f07000a;
        public static int common_google_play_services_enable_button = 0x7f07001f;
        public static int common_google_play_services_enable_text = 0x7f07001e;
        public static int common_google_play_services_enable_title = 0x7f07001d;
        public static int common_google_play_services_install_button = 0x7f07001c;
        public static int common_google_play_services_install_text_phone = 0x7f07001a;
        public static int common_google_play_services_install_text_tablet = 0x7f07001b;
        public static int common_google_play_services_install_title = 0x7f070019;
        public static int common_google_play_services_invalid_account_text = 0x7f070025;
        public static int common_google_play_services_invalid_account_title = 0x7f070024;
        public static int common_google_play_services_network_error_text = 0x7f070023;
        public static int common_google_play_services_network_error_title = 0x7f070022;
        public static int common_google_play_services_unknown_issue = 0x7f070026;
        public static int common_google_play_services_unsupported_date_text = 0x7f070029;
        public static int common_google_play_services_unsupported_text = 0x7f070028;
        public static int common_google_play_services_unsupported_title = 0x7f070027;
        public static int common_google_play_services_update_button = 0x7f07002a;
        public static int common_google_play_services_update_text = 0x7f070021;
        public static int common_google_play_services_update_title = 0x7f070020;
        public static int common_signin_button_text = 0x7f07002b;
        public static int common_signin_button_text_long = 0x7f07002c;
        public static int concourselocations = 0x7f07008c;
        public static int concoursemaps = 0x7f07008b;
        public static int content_description = 0x7f070086;
        public static int dates_and_events = 0x7f070097;
        public static int day_ago = 0x7f0700af;
        public static int days_ago = 0x7f0700ae;
        public static int directions = 0x7f07008a;
        public static int drawer_close = 0x7f0700b7;
        public static int drawer_open = 0x7f0700b6;
        public static int event_dates = 0x7f070095;
        public static int facebook = 0x7f0700a5;
        public static int facebook_share = 0x7f0700be;
        public static int featured_events = 0x7f070089;
        public static int feedback_body = 0x7f0700ac;
        public static int feedback_subject = 0x7f0700ab;
        public static int first_run_push_prefs_instructions = 0x7f0700ad;
        public static int foursquare = 0x7f0700a7;
        public static int foursquare_checkin = 0x7f0700bd;
        public static int ga_event_action_buy_tickets_tapped = 0x7f070045;
        public static int ga_event_action_category_tapped = 0x7f070046;
        public static int ga_event_action_event_tapped = 0x7f070047;
        public static int ga_event_action_gallery_tapped = 0x7f070048;
        public static int ga_event_action_get_directions = 0x7f070049;
        public static int ga_event_action_location_tapped = 0x7f07004a;
        public static int ga_event_action_map_changed = 0x7f07004c;
        public static int ga_event_action_map_locations_viewed = 0x7f07004b;
        public static int ga_event_action_map_tapped = 0x7f07004d;
        public static int ga_event_action_news_article_tapped = 0x7f07004e;
        public static int ga_event_action_pin_tap_count = 0x7f07004f;
        public static int ga_event_action_seating_chart_tapped = 0x7f070050;
        public static int ga_event_action_section_accessed = 0x7f070051;
        public static int ga_event_action_sponsor_tapped = 0x7f070052;
        public static int ga_event_action_viewpager_swiped = 0x7f070053;
        public static int ga_event_action_viewpager_tapped = 0x7f070054;
        public static int ga_event_category_directions = 0x7f070055;
        public static int ga_event_category_event_details = 0x7f070057;
        public static int ga_event_category_events = 0x7f070056;
        public static int ga_event_category_gallery = 0x7f070059;
        public static int ga_event_category_news = 0x7f070058;
        public static int ga_event_category_seating_charts = 0x7f07005a;
        public static int ga_event_category_sponsors = 0x7f07005b;
        public static int ga_event_category_venue_map = 0x7f07005c;
        public static int ga_event_category_visitor_guide = 0x7f07005d;
        public static int ga_trackingId = 0x7f070065;
        public static int get_directions_c = 0x7f0700a3;
        public static int google_plus = 0x7f0700a6;
        public static int hour_ago = 0x7f0700b1;
        public static int hours_ago = 0x7f0700b0;
        public static int info = 0x7f07008f;
        public static int install = 0x7f0700b4;
        public static int install_google_maps = 0x7f0700b5;
        public static int licenses_header = 0x7f070075;
        public static int licenses_subheader = 0x7f070076;
        public static int loading_c = 0x7f07009a;
        public static int locations = 0x7f0700a9;
        public static int more_information_c = 0x7f0700a2;
        public static int msg_camera_framework_bug = 0x7f0700b8;
        public static int news_and_updates = 0x7f0700a1;
        public static int no_events = 0x7f070087;
        public static int no_features = 0x7f0700bc;
        public static int not_available = 0x7f0700bb;
        public static int notification_title = 0x7f07008e;
        public static int ok_c = 0x7f070098;
        public static int open_source_licenses = 0x7f070074;
        public static int other = 0x7f0700a8;
        public static int photo_video_list_subtitle = 0x7f0700b2;
        public static int preview = 0x7f070091;
        public static int pricing = 0x7f0700b3;
        public static int purchase_info = 0x7f070096;
        public static int push_categories_list_header = 0x7f0700aa;
        public static int qr_reader = 0x7f07009c;
        public static int result_isbn = 0x7f0700b9;
        public static int result_text = 0x7f0700ba;
        public static int seating_chart = 0x7f070094;
        public static int send_feedback = 0x7f07009b;
        public static int share = 0x7f070092;
        public static int sm_json_about = 0x7f070085;
        public static int sm_json_checkin = 0x7f07007b;
        public static int sm_json_concoursemap = 0x7f070081;
        public static int sm_json_directions = 0x7f07007a;
        public static int sm_json_events = 0x7f070079;
        public static int sm_json_news = 0x7f07007e;
        public static int sm_json_notifications = 0x7f070078;
        public static int sm_json_photos = 0x7f07007c;
        public static int sm_json_qrreader = 0x7f070082;
        public static int sm_json_seatingcharts = 0x7f070083;
        public static int sm_json_settings = 0x7f070084;
        public static int sm_json_sponsors = 0x7f070080;
        public static int sm_json_videos = 0x7f07007d;
        public static int sm_json_visitorguide = 0x7f07007f;
        public static int tickets = 0x7f070090;
        public static int version = 0x7f07009d;
        public static int view_event = 0x7f0700a4;
        public static int visitor_guide = 0x7f07008d;
        public static int willowtree_apps = 0x7f0700a0;
    }
    public static final class style {
        public static int ActionButtonStyle = 0x7f080012;
        public static int EvveRex_PopupMenu_Dark = 0x7f080014;
        public static int EvveRex_PopupMenu_Light = 0x7f080013;
        public static int EvveRexActionBar_Dark = 0x7f08000d;
        public static int EvveRexActionBar_DropDownSpinner_Dark = 0x7f08000f;
        public static int EvveRexActionBar_DropDownSpinner_Light = 0x7f08000e;
        public static int EvveRexActionBar_Light = 0x7f08000c;
        public static int EvveRexActionBarTitle_Dark = 0x7f080011;
        public static int EvveRexActionBarTitle_Light = 0x7f080010;
        public static int EvveRexTheme_Dark = 0x7f080028;
        public static int EvveRexTheme_Light = 0x7f080027;
        public static int EvveRexUnderlinePageIndicator = 0x7f080015;
        public static int DefaultTextView = 0x7f080019;
        public static int DefaultTextView_Empty = 0x7f080024;
        public static int DefaultTextView_H1 = 0x7f080022;
        public static int DefaultTextView_H1_Venue = 0x7f080023;
        public static int DefaultTextView_H2 = 0x7f080020;
        public static int DefaultTextView_H2_Venue = 0x7f080021;
        public static int DefaultTextView_Large = 0x7f08001e;
        public static int DefaultTextView_Large_Venue = 0x7f08001f;
        public static int DefaultTextView_Med = 0x7f08001c;
        public static int DefaultTextView_Med_Venue = 0x7f08001d;
        public static int DefaultTextView_Small = 0x7f08001b;
        public static int DefaultTextView_Venue = 0x7f08001a;
        public static int EventsThumbnailImage = 0x7f080025;
        public static int ListThumbnailImage = 0x7f080026;
        public static int ListView = 0x7f080018;
        public static int Match = 0x7f080009;
        public static int MatchHeight = 0x7f08000b;
        public static int MatchWidth = 0x7f08000a;
        public static int NavigationDrawerDivider = 0x7f080017;
        public static int NavigationDrawerItem = 0x7f080016;
        public static int SplashTheme = 0x7f080029;
        public static int TextAppearance_TabPageIndicator = 0x7f080005;
        public static int Theme_PageIndicatorDefaults = 0x7f080002;
        public static int VenueTheme = 0x7f080007;
        public static int Widget = 0x7f080003;
        public static int Widget_IconPageIndicator = 0x7f080006;
        public static int Widget_TabPageIndicator = 0x7f080004;
        public static int Wrap = 0x7f080008;
        public static int com_facebook_loginview_default_style = 0x7f080000;
        public static int com_facebook_loginview_silver_style = 0x7f080001;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f01001d, 0x7f01001e
        };
        public static int AdsAttrs_adSize = 0;
        public static int AdsAttrs_adUnitId = 1;
        /**
        Attributes that can be used with a CirclePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_centered com.evverex.library.android:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeWidth com.evverex.library.android:strokeWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_fillColor com.evverex.library.android:fillColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_pageColor com.evverex.library.android:pageColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_radius com.evverex.library.android:radius}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_snap com.evverex.library.android:snap}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeColor com.evverex.library.android:strokeColor}</code></td><td></td></tr>
           </table>
           @see #CirclePageIndicator_android_orientation
           @see #CirclePageIndicator_android_background
           @see #CirclePageIndicator_centered
           @see #CirclePageIndicator_strokeWidth
           @see #CirclePageIndicator_fillColor
           @see #CirclePageIndicator_pageColor
           @see #CirclePageIndicator_radius
           @see #CirclePageIndicator_snap
           @see #CirclePageIndicator_strokeColor
         */
        public static final int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f010033, 0x7f010035,
            0x7f010037, 0x7f010038, 0x7f010039, 0x7f01003a,
            0x7f01003b
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #CirclePageIndicator} array.


          <p>Must be one of the following constant values.</p>

<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>horizontal</code></td><td>0</td><td></td></tr>
<tr><td><code>vertical</code></td><td>1</td><td></td></tr>
</table>


          @attr name android:orientation
        */
        public static int CirclePageIndicator_android_orientation = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #CirclePageIndicator} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>", or a
                reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>".</p>


          @attr name android:background
        */
        public static int CirclePageIndicator_android_background = 1;
        public static int CirclePageIndicator_centered = 2;
        public static int CirclePageIndicator_strokeWidth = 3;
        public static int CirclePageIndicator_fillColor = 4;
        public static int CirclePageIndicator_pageColor = 5;
        public static int CirclePageIndicator_radius = 6;
        public static int CirclePageIndicator_snap = 7;
        public static int CirclePageIndicator_strokeColor = 8;
        /**
        Attributes that can be used with a EdgeEffectView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #EdgeEffectView_edgeeffect_color com.evverex.library.android:edgeeffect_color}</code></td><td></td></tr>
           </table>
           @see #EdgeEffectView_edgeeffect_color
         */
        public static final int[] EdgeEffectView = {
            0x7f010051
        };
        public static int EdgeEffectView_edgeeffect_color = 0;
        /**
        Attributes that can be used with a ItemBackgroundGradient.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ItemBackgroundGradient_itemBackgroundGradient com.evverex.library.android:itemBackgroundGradient}</code></td><td></td></tr>
           </table>
           @see #ItemBackgroundGradient_itemBackgroundGradient
         */
        public static final int[] ItemBackgroundGradient = {
            0x7f01004f
        };
        public static int ItemBackgroundGradient_itemBackgroundGradient = 0;
        /**
        Attributes that can be used with a ItemBackgroundSolid.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ItemBackgroundSolid_itemBackgroundSolid com.evverex.library.android:itemBackgroundSolid}</code></td><td></td></tr>
           </table>
           @see #ItemBackgroundSolid_itemBackgroundSolid
         */
        public static final int[] ItemBackgroundSolid = {
            0x7f01004e
        };
        public static int ItemBackgroundSolid_itemBackgroundSolid = 0;
        /**
        Attributes that can be used with a LinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LinePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_centered com.evverex.library.android:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_selectedColor com.evverex.library.android:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_strokeWidth com.evverex.library.android:strokeWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_unselectedColor com.evverex.library.android:unselectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_lineWidth com.evverex.library.android:lineWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_gapWidth com.evverex.library.android:gapWidth}</code></td><td></td></tr>
           </table>
           @see #LinePageIndicator_android_background
           @see #LinePageIndicator_centered
           @see #LinePageIndicator_selectedColor
           @see #LinePageIndicator_strokeWidth
           @see #LinePageIndicator_unselectedColor
           @see #LinePageIndicator_lineWidth
           @see #LinePageIndicator_gapWidth
         */
        public static final int[] LinePageIndicator = {
            0x010100d4, 0x7f010033, 0x7f010034, 0x7f010035,
            0x7f010036, 0x7f01003c, 0x7f01003d
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #LinePageIndicator} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>", or a
                reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>".</p>


          @attr name android:background
        */
        public static int LinePageIndicator_android_background = 0;
        public static int LinePageIndicator_centered = 1;
        public static int LinePageIndicator_selectedColor = 2;
        public static int LinePageIndicator_strokeWidth = 3;
        public static int LinePageIndicator_unselectedColor = 4;
        public static int LinePageIndicator_lineWidth = 5;
        public static int LinePageIndicator_gapWidth = 6;
        /**
        Attributes that can be used with a ListViewDivider.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ListViewDivider_listViewDivider com.evverex.library.android:listViewDivider}</code></td><td></td></tr>
           </table>
           @see #ListViewDivider_listViewDivider
         */
        public static final int[] ListViewDivider = {
            0x7f010050
        };
        public static int ListViewDivider_listViewDivider = 0;
        /**
        Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.evverex.library.android:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.evverex.library.android:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.evverex.library.android:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.evverex.library.android:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.evverex.library.android:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.evverex.library.android:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.evverex.library.android:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.evverex.library.android:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.evverex.library.android:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.evverex.library.android:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.evverex.library.android:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.evverex.library.android:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.evverex.library.android:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.evverex.library.android:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_mapType
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022,
            0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
            0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
            0x7f01002b, 0x7f01002c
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
        /**
        Attributes that can be used with a NavigationDrawerItem.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #NavigationDrawerItem_navigationDrawerItemTextColor com.evverex.library.android:navigationDrawerItemTextColor}</code></td><td></td></tr>
           </table>
           @see #NavigationDrawerItem_navigationDrawerItemTextColor
         */
        public static final int[] NavigationDrawerItem = {
            0x7f01004c
        };
        public static int NavigationDrawerItem_navigationDrawerItemTextColor = 0;
        /**
        Attributes that can be used with a NoClickBackgroundSolid.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #NoClickBackgroundSolid_noClickBackgroundSolid com.evverex.library.android:noClickBackgroundSolid}</code></td><td></td></tr>
           </table>
           @see #NoClickBackgroundSolid_noClickBackgroundSolid
         */
        public static final int[] NoClickBackgroundSolid = {
            0x7f01004d
        };
        public static int NoClickBackgroundSolid_noClickBackgroundSolid = 0;
        /**
        Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_indicatorColor com.evverex.library.android:indicatorColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_underlineColor com.evverex.library.android:underlineColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_dividerColor com.evverex.library.android:dividerColor}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_indicatorHeight com.evverex.library.android:indicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_underlineHeight com.evverex.library.android:underlineHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_dividerPadding com.evverex.library.android:dividerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_tabPaddingLeftRight com.evverex.library.android:tabPaddingLeftRight}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_scrollOffset com.evverex.library.android:scrollOffset}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_tabBackground com.evverex.library.android:tabBackground}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_shouldExpand com.evverex.library.android:shouldExpand}</code></td><td></td></tr>
           <tr><td><code>{@link #PagerSlidingTabStrip_textAllCaps com.evverex.library.android:textAllCaps}</code></td><td></td></tr>
           </table>
           @see #PagerSlidingTabStrip_indicatorColor
           @see #PagerSlidingTabStrip_underlineColor
           @see #PagerSlidingTabStrip_dividerColor
           @see #PagerSlidingTabStrip_indicatorHeight
           @see #PagerSlidingTabStrip_underlineHeight
           @see #PagerSlidingTabStrip_dividerPadding
           @see #PagerSlidingTabStrip_tabPaddingLeftRight
           @see #PagerSlidingTabStrip_scrollOffset
           @see #PagerSlidingTabStrip_tabBackground
           @see #PagerSlidingTabStrip_shouldExpand
           @see #PagerSlidingTabStrip_textAllCaps
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c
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
        /**
        Attributes that can be used with a TitlePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedColor com.evverex.library.android:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_clipPadding com.evverex.library.android:clipPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerColor com.evverex.library.android:footerColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.evverex.library.android:footerLineHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.evverex.library.android:footerIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.evverex.library.android:footerIndicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.evverex.library.android:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerPadding com.evverex.library.android:footerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_linePosition com.evverex.library.android:linePosition}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedBold com.evverex.library.android:selectedBold}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_titlePadding com.evverex.library.android:titlePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_topPadding com.evverex.library.android:topPadding}</code></td><td></td></tr>
           </table>
           @see #TitlePageIndicator_android_textSize
           @see #TitlePageIndicator_android_textColor
           @see #TitlePageIndicator_android_background
           @see #TitlePageIndicator_selectedColor
           @see #TitlePageIndicator_clipPadding
           @see #TitlePageIndicator_footerColor
           @see #TitlePageIndicator_footerLineHeight
           @see #TitlePageIndicator_footerIndicatorStyle
           @see #TitlePageIndicator_footerIndicatorHeight
           @see #TitlePageIndicator_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator_footerPadding
           @see #TitlePageIndicator_linePosition
           @see #TitlePageIndicator_selectedBold
           @see #TitlePageIndicator_titlePadding
           @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator = {
            0x01010095, 0x01010098, 0x010100d4, 0x7f010034,
            0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041,
            0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045,
            0x7f010046, 0x7f010047, 0x7f010048
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textSize}
          attribute's value can be found in the {@link #TitlePageIndicator} array.


          <p>Must be a dimension value, which is a floating point number appended with a
          unit such as "<code>14.5sp</code>".
          Available units are: px (pixels), dp (density-independent
          pixels), sp (scaled pixels based on preferred font size),
          in (inches), and mm (millimeters).

           This may also be a reference to a resource (in the form
           "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
           theme attribute (in the form
           "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
           containing a value of this type.</p>


          @attr name android:textSize
        */
        public static int TitlePageIndicator_android_textSize = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColor}
          attribute's value can be found in the {@link #TitlePageIndicator} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>", or a
                reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>".</p>


          @attr name android:textColor
        */
        public static int TitlePageIndicator_android_textColor = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #TitlePageIndicator} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>", or a
                reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>".</p>


          @attr name android:background
        */
        public static int TitlePageIndicator_android_background = 2;
        public static int TitlePageIndicator_selectedColor = 3;
        public static int TitlePageIndicator_clipPadding = 4;
        public static int TitlePageIndicator_footerColor = 5;
        public static int TitlePageIndicator_footerLineHeight = 6;
        public static int TitlePageIndicator_footerIndicatorHeight = 8;
        public static int TitlePageIndicator_footerIndicatorStyle = 7;
        public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        public static int TitlePageIndicator_footerPadding = 10;
        public static int TitlePageIndicator_linePosition = 11;
        public static int TitlePageIndicator_selectedBold = 12;
        public static int TitlePageIndicator_titlePadding = 13;
        public static int TitlePageIndicator_topPadding = 14;
        /**
        Attributes that can be used with a UnderlinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_android_background android:background}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_selectedColor com.evverex.library.android:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fades com.evverex.library.android:fades}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay com.evverex.library.android:fadeDelay}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeLength com.evverex.library.android:fadeLength}</code></td><td></td></tr>
           </table>
           @see #UnderlinePageIndicator_android_background
           @see #UnderlinePageIndicator_selectedColor
           @see #UnderlinePageIndicator_fades
           @see #UnderlinePageIndicator_fadeDelay
           @see #UnderlinePageIndicator_fadeLength
         */
        public static final int[] UnderlinePageIndicator = {
            0x010100d4, 0x7f010034, 0x7f010049, 0x7f01004a,
            0x7f01004b
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.


          <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
                "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>", or a
                reference to another resource, in the form
                "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>".</p>


          @attr name android:background
        */
        public static int UnderlinePageIndicator_android_background = 0;
        public static int UnderlinePageIndicator_selectedColor = 1;
        public static int UnderlinePageIndicator_fades = 2;
        public static int UnderlinePageIndicator_fadeDelay = 3;
        public static int UnderlinePageIndicator_fadeLength = 4;
        /**
        Attributes that can be used with a ViewPagerIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.evverex.library.android:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiIconPageIndicatorStyle com.evverex.library.android:vpiIconPageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.evverex.library.android:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.evverex.library.android:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.evverex.library.android:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.evverex.library.android:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
           </table>
           @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
           @see #ViewPagerIndicator_vpiIconPageIndicatorStyle
           @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
           @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
           @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
           @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator = {
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030,
            0x7f010031, 0x7f010032
        };
        public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        public static int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static int com_facebook_login_view_confirm_logout = 0;
        public static int com_facebook_login_view_fetch_user_info = 1;
        public static int com_facebook_login_view_login_text = 2;
        public static int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static int com_facebook_picker_fragment_done_button_background = 6;
        public static int com_facebook_picker_fragment_done_button_text = 4;
        public static int com_facebook_picker_fragment_extra_fields = 1;
        public static int com_facebook_picker_fragment_title_bar_background = 5;
        public static int com_facebook_picker_fragment_show_pictures = 0;
        public static int com_facebook_picker_fragment_show_title_bar = 2;
        public static int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static int com_facebook_place_picker_fragment_results_limit = 1;
        public static int com_facebook_place_picker_fragment_search_text = 2;
        public static int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        public static int com_facebook_profile_picture_view_preset_size = 0;
        public static int com_facebook_profile_picture_view_is_cropped = 1;
    };
}
