package com.torvaren.apkresult;

/**
 * Auto-generated resource identifiers.
 */
public final class R {

    private R() {}

    public static final class anim {
        private anim() {}

        public static int downtotopanim = 2130771996;
        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int slide_in_right = 2130772015;
        public static int slide_out_left = 2130772016;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int blk_text_color = 2131034146;
        public static int btnColor = 2131034153;
        public static int buttonPressedColor = 2131034154;
        public static int button_text_color = 2131034157;
        public static int card_bg_color = 2131034160;
        public static int colorBlue = 2131034165;
        public static int colorGreen = 2131034166;
        public static int colorPrimary = 2131034167;
        public static int colorPrimaryDark = 2131034168;
        public static int colorSecondary = 2131034169;
        public static int divider_clr = 2131034224;
        public static int divider_color = 2131034225;
        public static int gold_color = 2131034230;
        public static int grey2_color = 2131034231;
        public static int grey_color = 2131034232;
        public static int headerColor = 2131034233;
        public static int ic_launcher_background = 2131034236;
        public static int inquiry_link = 2131034237;
        public static int light_black_clr = 2131034238;
        public static int news_bottom_clr = 2131034893;
        public static int orangeColor = 2131034897;
        public static int progress_color = 2131034906;
        public static int shadow_color = 2131034913;
        public static int shimmer_placeholder = 2131034914;
        public static int single_btn_outline = 2131034915;
        public static int sizeTextColor = 2131034916;
        public static int tabBGColor = 2131034923;
        public static int tabIndicatorColor = 2131034924;
        public static int tabSelectedTextColor = 2131034925;
        public static int tabTextColor = 2131034926;
        public static int textColor = 2131034927;
        public static int toneColor = 2131034928;
        public static int uninstallButtonColor = 2131034931;
        public static int white = 2131034932;
    }

    public static final class drawable {
        private drawable() {}

        public static int adjust = 2131165304;
        public static int baseline_close_24 = 2131165307;
        public static int baseline_download_24 = 2131165308;
        public static int baseline_favorite_24 = 2131165309;
        public static int baseline_favorite_border_24 = 2131165310;
        public static int baseline_grid_24 = 2131165311;
        public static int baseline_info_outline_24 = 2131165312;
        public static int baseline_more_vert_24 = 2131165313;
        public static int bg_button_app = 2131165314;
        public static int bg_button_grad = 2131165315;
        public static int bg_rounded = 2131165316;
        public static int bg_single_button = 2131165317;
        public static int btn_background = 2131165318;
        public static int calendar_grid_shimmer = 2131165327;
        public static int clear = 2131165328;
        public static int down_files = 2131165353;
        public static int filter = 2131165354;
        public static int google_play_badge = 2131165355;
        public static int gradient_bg = 2131165358;
        public static int header_bg = 2131165359;
        public static int header_gradient_bg = 2131165360;
        public static int ic_back_icon = 2131165362;
        public static int ic_close = 2131165371;
        public static int ic_collapse = 2131165372;
        public static int ic_down_arrow = 2131165373;
        public static int ic_launcher_background = 2131165375;
        public static int ic_launcher_foreground = 2131165376;
        public static int ic_menu = 2131165380;
        public static int install_file = 2131165387;
        public static int progress_spinner = 2131165460;
        public static int progress_spinner_logo = 2131165461;
        public static int rotate_animation = 2131165462;
        public static int search_bg = 2131165463;
        public static int search_btn = 2131165464;
        public static int splash_page = 2131165465;
        public static int telegram = 2131165466;
        public static int view_mode_list = 2131165470;
        public static int view_mode_small_icons = 2131165471;
    }

    public static final class font {
        private font() {}

        public static int benguiat_book = 2131230720;
        public static int circularxx_book = 2131230721;
        public static int circularxx_extra_black = 2131230722;
        public static int circularxx_medium = 2131230723;
        public static int circularxx_regular = 2131230724;
        public static int itcbenguiat_std_bold_cn = 2131230725;
        public static int itcbenguiat_std_bold_cnlt = 2131230726;
        public static int itcbenguiat_std_book_cn = 2131230727;
        public static int itcbenguiat_std_book_cnlt = 2131230728;
        public static int itcbenguiat_std_medium_cn = 2131230729;
        public static int itcbenguiat_std_medium_cnlt = 2131230730;
        public static int nimbus_san_bold = 2131230731;
        public static int nimbus_san_reg = 2131230732;
    }

    public static final class id {
        private id() {}

        public static int actionDown = 2131296305;
        public static int activity_main_layout = 2131296327;
        public static int appCat = 2131296340;
        public static int appDetailWebView = 2131296341;
        public static int appInfo = 2131296342;
        public static int appLogo = 2131296343;
        public static int app_bar = 2131296344;
        public static int appbar = 2131296345;
        public static int base_toolbar = 2131296354;
        public static int btn = 2131296366;
        public static int btnCancel = 2131296367;
        public static int btnDownloadAPK = 2131296368;
        public static int btnDownloadAPK2 = 2131296369;
        public static int btnInstall = 2131296370;
        public static int bundled = 2131296371;
        public static int buttonPanel = 2131296372;
        public static int camera = 2131296375;
        public static int cardView = 2131296378;
        public static int cardView1 = 2131296379;
        public static int catName = 2131296381;
        public static int catSearchLayout = 2131296382;
        public static int clear = 2131296395;
        public static int clearCatText = 2131296396;
        public static int clear_text = 2131296397;
        public static int container = 2131296406;
        public static int etCatSearchByName = 2131296465;
        public static int etSearchByName = 2131296466;
        public static int everything = 2131296467;
        public static int getApk = 2131296488;
        public static int getApk1 = 2131296489;
        public static int getItOnBtn = 2131296490;
        public static int imageView = 2131296518;
        public static int installApk = 2131296523;
        public static int installApk1 = 2131296524;
        public static int itemLayout = 2131296528;
        public static int ivDelete = 2131296530;
        public static int ivFavApp = 2131296531;
        public static int ivFavApp1 = 2131296532;
        public static int ivFilter = 2131296533;
        public static int ivImage = 2131296534;
        public static int ivImage1 = 2131296535;
        public static int joinTelegram = 2131296536;
        public static int linearLayoutCompat3 = 2131296549;
        public static int main = 2131296553;
        public static int mainLayout = 2131296554;
        public static int message = 2131296581;
        public static int openApk = 2131296638;
        public static int parentLayout = 2131296659;
        public static int percentage = 2131296668;
        public static int playStoreLayout = 2131296670;
        public static int playStoreLinkTitle = 2131296671;
        public static int progressBar = 2131296675;
        public static int progressBar1 = 2131296676;
        public static int progressEndText = 2131296677;
        public static int progressLayout = 2131296678;
        public static int progressStartText = 2131296679;
        public static int progress_bar = 2131296680;
        public static int progressbar = 2131296683;
        public static int pullToRefresh = 2131296684;
        public static int ratingLayout = 2131296687;
        public static int ratingLayout1 = 2131296688;
        public static int rating_bar_small = 2131296689;
        public static int rating_bar_small1 = 2131296690;
        public static int root_container = 2131296702;
        public static int rv = 2131296705;
        public static int rvApkList = 2131296706;
        public static int rvAppList = 2131296707;
        public static int rvAppListByCategory = 2131296708;
        public static int rvCategory = 2131296709;
        public static int rvSearch = 2131296710;
        public static int searchBtn = 2131296721;
        public static int searchLayout = 2131296722;
        public static int shimmer = 2131296738;
        public static int singleTitle = 2131296744;
        public static int tabLayout = 2131296777;
        public static int title = 2131296810;
        public static int toolbar = 2131296814;
        public static int toolbarText = 2131296815;
        public static int tvAppBy = 2131296831;
        public static int tvName = 2131296832;
        public static int tvPackage = 2131296833;
        public static int tvRatingOutOf = 2131296834;
        public static int tvRatingText = 2131296835;
        public static int tvRatingText1 = 2131296836;
        public static int tvSize = 2131296837;
        public static int tvSize1 = 2131296838;
        public static int tvStatus = 2131296839;
        public static int tvTitle = 2131296840;
        public static int tvTitle1 = 2131296841;
        public static int tvUpdatedDate = 2131296842;
        public static int tvVersion = 2131296843;
        public static int uninstallApk = 2131296846;
        public static int webview = 2131296859;
        public static int whatsNewWebView = 2131296861;
    }

    public static final class layout {
        private layout() {}

        public static int activity_app_details = 2131492892;
        public static int activity_app_list = 2131492893;
        public static int activity_app_list_by_category = 2131492894;
        public static int activity_browser = 2131492895;
        public static int activity_download = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_search = 2131492898;
        public static int activity_splash = 2131492899;
        public static int app_bar = 2131492900;
        public static int category_list_item = 2131492901;
        public static int dialog_loading = 2131492918;
        public static int fragment_app_details = 2131492920;
        public static int fragment_app_manager = 2131492921;
        public static int fragment_download_app_list = 2131492922;
        public static int item_apk_download = 2131492925;
        public static int item_apk_list_shimmer = 2131492926;
        public static int item_apk_list_vertical = 2131492927;
        public static int item_file_list = 2131492928;
        public static int item_installed_app_list = 2131492929;
        public static int item_progress_loading = 2131492930;
        public static int item_search_list = 2131492931;
        public static int item_search_list_shimmer = 2131492932;
        public static int main_fragment = 2131492938;
        public static int title = 2131493007;
        public static int update_dialog = 2131493008;
    }

    public static final class menu {
        private menu() {}

        public static int popup_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {}

        public static int apk_result = 2131886108;
        public static int app_name = 2131886109;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886128;
        public static int default_notification_channel_id = 2131886149;
        public static int default_notification_channel_name = 2131886150;
        public static int dialog_permission_button_positive = 2131886151;
        public static int dialog_permission_default_message = 2131886152;
        public static int dialog_permission_title = 2131886153;
        public static int downloading = 2131886154;
        public static int error_network = 2131886157;
        public static int fcm_message = 2131886162;
        public static int gcm_defaultSenderId = 2131886163;
        public static int google_api_key = 2131886164;
        public static int google_app_id = 2131886165;
        public static int google_crash_reporting_api_key = 2131886166;
        public static int google_storage_bucket = 2131886167;
        public static int hello_blank_fragment = 2131886168;
        public static int msg_subscribed = 2131886210;
        public static int msg_token_fmt = 2131886211;
        public static int ok = 2131886274;
        public static int press_again_to_close_apk_result = 2131886280;
        public static int project_id = 2131886281;
        public static int rationale_storage = 2131886282;
        public static int sever_error = 2131886287;
        public static int storage_access_required = 2131886291;
        public static int storage_permission_denied = 2131886292;
        public static int title_file_download = 2131886293;
        public static int white_color_const_without_alpha = 2131886294;
        public static int white_color_constant = 2131886295;
    }

    public static final class style {
        private style() {}

        public static int AppTheme_AppBarOverlay = 2131951627;
        public static int AppTheme_PopupOverlay = 2131951628;
        public static int Base_Theme_ApkResult = 2131951693;
        public static int EditTextStyle = 2131951911;
        public static int TabConcessTextAppearance = 2131952025;
        public static int Theme_ApkResult = 2131952151;
        public static int Theme_MyApp_Dialog_Alert = 2131952257;
        public static int ToolbarTextStyle = 2131952373;
        public static int buttonFill = 2131952760;
        public static int buttonFill2 = 2131952761;
        public static int buttonTrans = 2131952762;
        public static int searchButtonFill = 2131952763;
        public static int tvToolbar = 2131952764;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_path = 2132082690;
        public static int network_security_conf = 2132082692;
    }
}
