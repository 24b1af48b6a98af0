package com.quabevik.towaycommunication;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_in_left = 0x7f010024;
    public static int slide_in_right = 0x7f010025;
    public static int slide_out_left = 0x7f010026;
    public static int slide_out_right = 0x7f010027;

    private anim() {}
  }

  public static final class array {
    public static int userguide_description = 0x7f030000;
    public static int userguide_titles = 0x7f030001;

    private array() {}
  }

  public static final class color {
    public static int black = 0x7f060021;
    public static int colorAccent = 0x7f060035;
    public static int colorPrimary = 0x7f060036;
    public static int colorPrimaryDark = 0x7f060037;
    public static int colorPrimaryLight = 0x7f060038;
    public static int color_primary = 0x7f060039;
    public static int d_purple = 0x7f060045;
    public static int dblack = 0x7f060046;
    public static int ic_launcher_background = 0x7f060077;
    public static int log_debug = 0x7f060078;
    public static int log_error = 0x7f060079;
    public static int log_verbose = 0x7f06007a;
    public static int log_warning = 0x7f06007b;
    public static int purple = 0x7f0600e3;
    public static int purple_200 = 0x7f0600e4;
    public static int purple_500 = 0x7f0600e5;
    public static int purple_700 = 0x7f0600e6;
    public static int selected_avatar = 0x7f0600ef;
    public static int state_advertising = 0x7f0600f0;
    public static int state_connected = 0x7f0600f1;
    public static int state_discovering = 0x7f0600f2;
    public static int state_searching = 0x7f0600f3;
    public static int state_unknown = 0x7f0600f4;
    public static int teal_200 = 0x7f0600fb;
    public static int teal_700 = 0x7f0600fc;
    public static int textColor = 0x7f0600ff;
    public static int un_seleted_avatar = 0x7f060102;
    public static int white = 0x7f060103;

    private color() {}
  }

  public static final class dimen {
    public static int avatar_size = 0x7f0702e7;
    public static int banner_ad_height = 0x7f0702e8;
    public static int banner_height_50 = 0x7f0702e9;
    public static int banner_height_55 = 0x7f0702ea;

    private dimen() {}
  }

  public static final class drawable {
    public static int ad_background = 0x7f08008b;
    public static int ad_backgroundappsist = 0x7f08008c;
    public static int agree = 0x7f080090;
    public static int animoji = 0x7f080091;
    public static int animoji1 = 0x7f080092;
    public static int animoji2 = 0x7f080093;
    public static int animoji3 = 0x7f080094;
    public static int animoji4 = 0x7f080095;
    public static int animoji5 = 0x7f080096;
    public static int animoji6 = 0x7f080097;
    public static int animoji7 = 0x7f080098;
    public static int app_icon = 0x7f080099;
    public static int back_arrow = 0x7f08009c;
    public static int back_arroww = 0x7f08009d;
    public static int baseline_arrow_forward_24 = 0x7f08009e;
    public static int bg_blue = 0x7f08009f;
    public static int bg_btn_started = 0x7f0800a0;
    public static int bg_rounded_primary = 0x7f0800a1;
    public static int black_shape = 0x7f0800a2;
    public static int call = 0x7f0800ab;
    public static int cancel = 0x7f0800ac;
    public static int cardview_background = 0x7f0800ad;
    public static int circle_grey_shape = 0x7f0800ae;
    public static int circular_shape = 0x7f0800af;
    public static int circular_shape_white = 0x7f0800b0;
    public static int device = 0x7f0800c9;
    public static int disagree = 0x7f0800ca;
    public static int dot = 0x7f0800cb;
    public static int dots = 0x7f0800cc;
    public static int dots3 = 0x7f0800cd;
    public static int edit_text_border = 0x7f0800ce;
    public static int edit_text_no_underline = 0x7f0800cf;
    public static int et_background_shape = 0x7f0800d0;
    public static int getstarted_shape = 0x7f0800d1;
    public static int gone = 0x7f0800d2;
    public static int green_circle_shape = 0x7f0800d5;
    public static int green_rounded_shape = 0x7f0800d6;
    public static int ic_attend_call = 0x7f0800d7;
    public static int ic_cancel_call = 0x7f0800de;
    public static int ic_change_name_icon = 0x7f0800df;
    public static int ic_launcher_background = 0x7f0800e2;
    public static int ic_launcher_foreground = 0x7f0800e3;
    public static int ic_profile_icon = 0x7f0800e8;
    public static int ic_userguide = 0x7f0800e9;
    public static int ic_walkie_notification = 0x7f0800ea;
    public static int icon_edit_name = 0x7f0800eb;
    public static int icon_listening = 0x7f0800ec;
    public static int icon_speaking = 0x7f0800ed;
    public static int icon_walkie_bottom = 0x7f0800ee;
    public static int icon_walkie_center = 0x7f0800ef;
    public static int icon_walkie_top = 0x7f0800f0;
    public static int img = 0x7f0800f1;
    public static int incomming_call_logo = 0x7f0800f2;
    public static int layout_border = 0x7f0800f3;
    public static int lights = 0x7f0800f4;
    public static int makecall = 0x7f0800f5;
    public static int menu_logo_bg = 0x7f080100;
    public static int ok = 0x7f080121;
    public static int orange_lite_shape_list_bg = 0x7f080122;
    public static int permission_icon = 0x7f080123;
    public static int permission_icon1 = 0x7f080124;
    public static int permission_icon2 = 0x7f080125;
    public static int phone2 = 0x7f080126;
    public static int play_button = 0x7f080127;
    public static int policy = 0x7f080128;
    public static int primay_colored_rounded_shape = 0x7f080129;
    public static int rate = 0x7f08012a;
    public static int rate_us_icon = 0x7f08012b;
    public static int rateus_back = 0x7f08012c;
    public static int rectangle_2070 = 0x7f08012d;
    public static int red = 0x7f08012e;
    public static int red_circle = 0x7f08012f;
    public static int redish_rounded_shape = 0x7f080130;
    public static int round_border_blue_line = 0x7f080131;
    public static int round_button = 0x7f080132;
    public static int round_gradient = 0x7f080133;
    public static int round_gradint = 0x7f080134;
    public static int roundd = 0x7f080135;
    public static int rounded_button = 0x7f080136;
    public static int sa_ve = 0x7f080137;
    public static int savename = 0x7f080138;
    public static int setting_icon = 0x7f080139;
    public static int shap_curved_bg_menu = 0x7f08013a;
    public static int shape_call_bg_user = 0x7f08013b;
    public static int shape_green_rectangle = 0x7f08013c;
    public static int share_app = 0x7f08013d;
    public static int skip = 0x7f08013e;
    public static int splash = 0x7f08013f;
    public static int splash_background = 0x7f080140;
    public static int splash_logo = 0x7f080141;
    public static int tutorial = 0x7f080145;
    public static int tutorial1 = 0x7f080146;
    public static int tutorial2 = 0x7f080147;
    public static int tutorial3 = 0x7f080148;
    public static int tutorial4 = 0x7f080149;
    public static int tutorial5 = 0x7f08014a;
    public static int tutorial_11 = 0x7f08014b;
    public static int tutorial_22 = 0x7f08014c;
    public static int tutorial_33 = 0x7f08014d;
    public static int tutorial_44 = 0x7f08014e;
    public static int tutorial_55 = 0x7f08014f;
    public static int user1 = 0x7f080150;
    public static int user2 = 0x7f080151;
    public static int user3 = 0x7f080152;
    public static int user4 = 0x7f080153;
    public static int user5 = 0x7f080154;
    public static int user6 = 0x7f080155;
    public static int user7 = 0x7f080156;
    public static int user8 = 0x7f080157;
    public static int user_guide = 0x7f080158;
    public static int vector = 0x7f080159;
    public static int view_selected = 0x7f08015a;
    public static int view_unselected = 0x7f08015b;
    public static int walkie_shadow = 0x7f08015c;
    public static int walkie_talkie_icon = 0x7f08015d;
    public static int walkie_talkiee = 0x7f08015e;
    public static int waving_animation = 0x7f08015f;
    public static int white = 0x7f080160;
    public static int white_full_rounded_shape = 0x7f080161;
    public static int white_rounded_shape = 0x7f080162;
    public static int yellow = 0x7f080163;

    private drawable() {}
  }

  public static final class font {
    public static int raleway = 0x7f090000;
    public static int ralewaybold = 0x7f090001;

    private font() {}
  }

  public static final class id {
    public static int ListTitleLayout = 0x7f0a0005;
    public static int ad_advertiser = 0x7f0a0048;
    public static int ad_app_icon = 0x7f0a0049;
    public static int ad_attribute = 0x7f0a004a;
    public static int ad_body = 0x7f0a004b;
    public static int ad_call_to_action = 0x7f0a004c;
    public static int ad_frame = 0x7f0a004d;
    public static int ad_headline = 0x7f0a004e;
    public static int ad_media = 0x7f0a004f;
    public static int ad_native = 0x7f0a0050;
    public static int ad_price = 0x7f0a0051;
    public static int ad_stars = 0x7f0a0052;
    public static int ad_store = 0x7f0a0053;
    public static int ad_unit = 0x7f0a0054;
    public static int animationView = 0x7f0a005f;
    public static int animationlayout = 0x7f0a0060;
    public static int appNameTextView = 0x7f0a0063;
    public static int arrow_icon = 0x7f0a0065;
    public static int avatar1 = 0x7f0a006d;
    public static int avatar2 = 0x7f0a006e;
    public static int avatar3 = 0x7f0a006f;
    public static int avatar4 = 0x7f0a0070;
    public static int avatar5 = 0x7f0a0071;
    public static int avatar6 = 0x7f0a0072;
    public static int avatar7 = 0x7f0a0073;
    public static int avatar8 = 0x7f0a0074;
    public static int blue_background = 0x7f0a007d;
    public static int boardingScreensViewPager = 0x7f0a007e;
    public static int bottom_banner = 0x7f0a0080;
    public static int bottomlayout = 0x7f0a0081;
    public static int btnBack = 0x7f0a008b;
    public static int btnConnect = 0x7f0a008c;
    public static int btnHoldToTalk = 0x7f0a008d;
    public static int btnPowerState = 0x7f0a008e;
    public static int btnSkip = 0x7f0a008f;
    public static int btn_accept = 0x7f0a0090;
    public static int btn_agree = 0x7f0a0091;
    public static int btn_allow = 0x7f0a0092;
    public static int btn_cancel = 0x7f0a0093;
    public static int btn_connect = 0x7f0a0094;
    public static int btn_deny = 0x7f0a0095;
    public static int btn_disagree = 0x7f0a0096;
    public static int btn_dont_allow = 0x7f0a0097;
    public static int btn_exit = 0x7f0a0098;
    public static int btn_ok = 0x7f0a0099;
    public static int btn_okay = 0x7f0a009a;
    public static int btn_rate_us = 0x7f0a009b;
    public static int btn_reject = 0x7f0a009c;
    public static int btn_settings = 0x7f0a009d;
    public static int btn_start = 0x7f0a009e;
    public static int btn_waiting = 0x7f0a009f;
    public static int btn_walkie_talkie = 0x7f0a00a0;
    public static int btn_yes = 0x7f0a00a1;
    public static int buttons_group = 0x7f0a00a3;
    public static int callAnimationLayout = 0x7f0a00a5;
    public static int callListeningSpeakingBtnLayout = 0x7f0a00a6;
    public static int callingAnimation = 0x7f0a00a8;
    public static int callingTextLayout = 0x7f0a00a9;
    public static int cardViewRateus = 0x7f0a00ab;
    public static int cardViewSetting = 0x7f0a00ac;
    public static int cardViewWalkieTalkie = 0x7f0a00ad;
    public static int cl_pick_avatar = 0x7f0a00be;
    public static int constraintLayout = 0x7f0a00c7;
    public static int deviceListlayout = 0x7f0a00e1;
    public static int deviceName = 0x7f0a00e2;
    public static int device_bar = 0x7f0a00e3;
    public static int device_name_edittext = 0x7f0a00e4;
    public static int device_name_label = 0x7f0a00e5;
    public static int dialog_buttons = 0x7f0a00e7;
    public static int dialog_description = 0x7f0a00e8;
    public static int dialog_image = 0x7f0a00e9;
    public static int dialog_title = 0x7f0a00ea;
    public static int dummyView = 0x7f0a00fb;
    public static int dummyView2 = 0x7f0a00fc;
    public static int et_name = 0x7f0a0108;
    public static int guideline6 = 0x7f0a0127;
    public static int iconListening = 0x7f0a0132;
    public static int imageView = 0x7f0a0139;
    public static int imageView1 = 0x7f0a013a;
    public static int imageView11 = 0x7f0a013b;
    public static int imageView2 = 0x7f0a013c;
    public static int imageView22 = 0x7f0a013d;
    public static int imageView3 = 0x7f0a013e;
    public static int imageView33 = 0x7f0a013f;
    public static int imageView4 = 0x7f0a0140;
    public static int imageView5 = 0x7f0a0141;
    public static int imageView6 = 0x7f0a0142;
    public static int imageView7 = 0x7f0a0143;
    public static int imageView9 = 0x7f0a0144;
    public static int imageViewSlider = 0x7f0a0145;
    public static int imgAvatar = 0x7f0a0146;
    public static int imgBS = 0x7f0a0147;
    public static int imgDevice = 0x7f0a0148;
    public static int imgNext = 0x7f0a0149;
    public static int ivPeer = 0x7f0a0151;
    public static int ivUser = 0x7f0a0152;
    public static int iv_icon = 0x7f0a0153;
    public static int iv_picked_avater = 0x7f0a0154;
    public static int loadingLayout = 0x7f0a0162;
    public static int logoIcon = 0x7f0a0163;
    public static int middle_image = 0x7f0a0187;
    public static int myImageView = 0x7f0a01a8;
    public static int myImageViewText = 0x7f0a01a9;
    public static int nativeAdLayoutLayout = 0x7f0a01aa;
    public static int native_card = 0x7f0a01ab;
    public static int policy = 0x7f0a01d1;
    public static int progressBar = 0x7f0a01d4;
    public static int recDevices = 0x7f0a01d9;
    public static int rv_list_endpoints = 0x7f0a01e4;
    public static int rv_settings = 0x7f0a01e5;
    public static int saveButton = 0x7f0a01e6;
    public static int searching_top_view = 0x7f0a01fb;
    public static int send_file_btn = 0x7f0a01ff;
    public static int sw_on_off = 0x7f0a0228;
    public static int tabLayout = 0x7f0a0229;
    public static int tab_view = 0x7f0a022b;
    public static int textView = 0x7f0a0244;
    public static int textViewAnother = 0x7f0a0245;
    public static int textViewCalling = 0x7f0a0246;
    public static int textViewDescription = 0x7f0a0247;
    public static int textViewTitle = 0x7f0a0248;
    public static int textViewWalkieTalkie = 0x7f0a0249;
    public static int titleLayout = 0x7f0a0256;
    public static int title_text = 0x7f0a0258;
    public static int top_banner = 0x7f0a025c;
    public static int top_banner_searching = 0x7f0a025d;
    public static int top_image = 0x7f0a025e;
    public static int top_native = 0x7f0a025f;
    public static int toplayout = 0x7f0a0260;
    public static int tvAvailableDevices = 0x7f0a026a;
    public static int tvCallState = 0x7f0a026b;
    public static int tvDisconnected = 0x7f0a026c;
    public static int tvHoldOrmakeCallLayout = 0x7f0a026d;
    public static int tvLableConnectedTo = 0x7f0a026e;
    public static int tvMessage = 0x7f0a026f;
    public static int tvName = 0x7f0a0270;
    public static int tvPeer = 0x7f0a0271;
    public static int tvRateUs = 0x7f0a0272;
    public static int tvSetting = 0x7f0a0273;
    public static int tvStatuslayout = 0x7f0a0274;
    public static int tvTitle = 0x7f0a0275;
    public static int tv_ads = 0x7f0a0276;
    public static int tv_alert = 0x7f0a0277;
    public static int tv_caller_name = 0x7f0a0278;
    public static int tv_device_name = 0x7f0a0279;
    public static int tv_msg = 0x7f0a027a;
    public static int tv_pleasewait = 0x7f0a027b;
    public static int tv_title = 0x7f0a027c;
    public static int tv_waiting_msg = 0x7f0a027d;
    public static int tvlogolayout = 0x7f0a027e;
    public static int txtBSDesc = 0x7f0a027f;
    public static int txtBSTitle = 0x7f0a0280;
    public static int userIdlogolayout = 0x7f0a0286;
    public static int user_dp_layout = 0x7f0a0287;
    public static int user_icon_layout = 0x7f0a0288;
    public static int viewPg1 = 0x7f0a028b;
    public static int viewPg2 = 0x7f0a028c;
    public static int viewPg3 = 0x7f0a028d;
    public static int viewPg4 = 0x7f0a028e;
    public static int view_main = 0x7f0a028f;
    public static int view_searching = 0x7f0a0291;
    public static int walkiTalkieShapeLayout = 0x7f0a0298;
    public static int walkieTalkieBottomLayout = 0x7f0a0299;
    public static int walkieTalkieMiddleLayout = 0x7f0a029a;
    public static int walkieTalkieTextView = 0x7f0a029b;
    public static int walkieTalkieTop = 0x7f0a029c;
    public static int wavesAnim = 0x7f0a029d;
    public static int wavesAnim1 = 0x7f0a029e;

    private id() {}
  }

  public static final class layout {
    public static int activity_boarding_screens = 0x7f0d001c;
    public static int activity_chat_window = 0x7f0d001d;
    public static int activity_device_name_ssa = 0x7f0d001e;
    public static int activity_editname = 0x7f0d001f;
    public static int activity_home = 0x7f0d0020;
    public static int activity_incomingcall = 0x7f0d0021;
    public static int activity_main = 0x7f0d0022;
    public static int activity_mainscreen = 0x7f0d0023;
    public static int activity_permission_screen = 0x7f0d0024;
    public static int activity_setting = 0x7f0d0025;
    public static int activity_splash = 0x7f0d0026;
    public static int admob_nativead = 0x7f0d0028;
    public static int connect_dialog = 0x7f0d002b;
    public static int connected_dialog = 0x7f0d002c;
    public static int device_icon = 0x7f0d003d;
    public static int dialog_permission_rationals = 0x7f0d003e;
    public static int dialog_privacy_policy = 0x7f0d003f;
    public static int dialogbox_exit = 0x7f0d0040;
    public static int dialogbox_waiting_for_response = 0x7f0d0041;
    public static int fb_native_layout = 0x7f0d0043;
    public static int fragment_intro = 0x7f0d0044;
    public static int item_device = 0x7f0d0047;
    public static int item_view_pager = 0x7f0d0048;
    public static int mdialog_connectionrequest = 0x7f0d0057;
    public static int native_medium = 0x7f0d0078;
    public static int permission_dialog = 0x7f0d0080;
    public static int row_item_setttings = 0x7f0d0081;
    public static int row_points_device_list = 0x7f0d0082;
    public static int row_setttings_title = 0x7f0d0083;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0e0000;
    public static int ic_launcher_foreground = 0x7f0e0001;
    public static int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class raw {
    public static int audio_waves_anim = 0x7f100000;
    public static int loading_for_connection = 0x7f100003;
    public static int ringing_animation = 0x7f100004;
    public static int search_animation = 0x7f100005;
    public static int signal = 0x7f100006;
    public static int speak_listen_amimation = 0x7f100007;

    private raw() {}
  }

  public static final class string {
    public static int accept = 0x7f11001b;
    public static int ad_attribution = 0x7f11001c;
    public static int advertisement = 0x7f11001d;
    public static int alert_dicsonnected_msg = 0x7f11001e;
    public static int alert_disconnected_title = 0x7f11001f;
    public static int app_id = 0x7f110021;
    public static int app_name = 0x7f110022;
    public static int available_nearby_device = 0x7f110024;
    public static int banner_ad_admob = 0x7f110025;
    public static int boarding_screen_1_desc = 0x7f110026;
    public static int boarding_screen_1_title = 0x7f110027;
    public static int boarding_screen_2_desc = 0x7f110028;
    public static int boarding_screen_2_title = 0x7f110029;
    public static int boarding_screen_3_desc = 0x7f11002a;
    public static int boarding_screen_3_title = 0x7f11002b;
    public static int boarding_screen_4_desc = 0x7f11002c;
    public static int boarding_screen_4_title = 0x7f11002d;
    public static int cancel = 0x7f110037;
    public static int change_user_name = 0x7f110038;
    public static int channel_msg = 0x7f110039;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11003f;
    public static int connect_description_tv = 0x7f110052;
    public static int connection_request = 0x7f110053;
    public static int connection_response = 0x7f110054;
    public static int create_avatar = 0x7f110056;
    public static int description_service = 0x7f110057;
    public static int enable_gps = 0x7f110058;
    public static int enable_gps_desc = 0x7f110059;
    public static int error_missing_permissions = 0x7f11005b;
    public static int gcm_defaultSenderId = 0x7f110063;
    public static int google_api_key = 0x7f110064;
    public static int google_app_id = 0x7f110065;
    public static int google_crash_reporting_api_key = 0x7f110066;
    public static int google_storage_bucket = 0x7f110067;
    public static int incoming_call = 0x7f11006a;
    public static int inter_ad_admob = 0x7f11006b;
    public static int msgwhileconnected = 0x7f110086;
    public static int native_ad_admob = 0x7f1100aa;
    public static int native_ad_main = 0x7f1100ab;
    public static int ok = 0x7f1100ba;
    public static int open_ad_admob = 0x7f1100bb;
    public static int play_store_link = 0x7f1100c1;
    public static int privacy = 0x7f1100c2;
    public static int privacy_text = 0x7f1100c3;
    public static int privacy_text1 = 0x7f1100c4;
    public static int privacy_text10 = 0x7f1100c5;
    public static int privacy_text11 = 0x7f1100c6;
    public static int privacy_text12 = 0x7f1100c7;
    public static int privacy_text13 = 0x7f1100c8;
    public static int privacy_text14 = 0x7f1100c9;
    public static int privacy_text2 = 0x7f1100ca;
    public static int privacy_text3 = 0x7f1100cb;
    public static int privacy_text4 = 0x7f1100cc;
    public static int privacy_text5 = 0x7f1100cd;
    public static int privacy_text6 = 0x7f1100ce;
    public static int privacy_text7 = 0x7f1100cf;
    public static int privacy_text8 = 0x7f1100d0;
    public static int privacy_text9 = 0x7f1100d1;
    public static int project_id = 0x7f1100d2;
    public static int rate_us = 0x7f1100d3;
    public static int receive_calls_in_Background = 0x7f1100d4;
    public static int reject = 0x7f1100d5;
    public static int searching_alert = 0x7f1100de;
    public static int select_a_device_to_connect = 0x7f1100df;
    public static int settings = 0x7f1100e0;
    public static int share = 0x7f1100e1;
    public static int share_message = 0x7f1100e2;
    public static int splash_text = 0x7f1100e3;
    public static int status_advertising = 0x7f1100e4;
    public static int status_connected = 0x7f1100e6;
    public static int status_disconnected = 0x7f1100e7;
    public static int status_discovering = 0x7f1100e8;
    public static int status_searching = 0x7f1100e9;
    public static int status_unknown = 0x7f1100ea;
    public static int toast_connected = 0x7f1100eb;
    public static int toast_disconnected = 0x7f1100ec;
    public static int turn_on_wifi = 0x7f1100ed;
    public static int turnon_wifi_msg = 0x7f1100ee;
    public static int turnon_wifi_title = 0x7f1100ef;
    public static int txtAvailableDevices = 0x7f1100f0;
    public static int txt_connected_to = 0x7f1100f1;
    public static int txt_end_call = 0x7f1100f2;
    public static int txt_get_started = 0x7f1100f3;
    public static int txt_setting = 0x7f1100f4;
    public static int txt_userguide = 0x7f1100f5;
    public static int user_name_title = 0x7f1100f6;
    public static int wait_please = 0x7f1100f7;

    private string() {}
  }

  public static final class style {
    public static int CustomActivityAnimation = 0x7f1200e7;
    public static int Theme_WalkieTalkie = 0x7f1201d6;
    public static int Theme_WalkieTalkie_AdAttribution = 0x7f1201d7;

    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 0x7f140003;
    public static int remote_config_defaults = 0x7f140004;

    private xml() {}
  }
}
