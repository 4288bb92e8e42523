package com.talnevex.il;

public final class R {
    public static final class array {
        public static final int smssdk_country_group_a = 0x7f010000;
        public static final int smssdk_country_group_b = 0x7f010001;
        public static final int smssdk_country_group_c = 0x7f010002;
        public static final int smssdk_country_group_d = 0x7f010003;
        public static final int smssdk_country_group_e = 0x7f010004;
        public static final int smssdk_country_group_f = 0x7f010005;
        public static final int smssdk_country_group_g = 0x7f010006;
        public static final int smssdk_country_group_h = 0x7f010007;
        public static final int smssdk_country_group_i = 0x7f010008;
        public static final int smssdk_country_group_j = 0x7f010009;
        public static final int smssdk_country_group_k = 0x7f01000a;
        public static final int smssdk_country_group_l = 0x7f01000b;
        public static final int smssdk_country_group_m = 0x7f01000c;
        public static final int smssdk_country_group_n = 0x7f01000d;
        public static final int smssdk_country_group_o = 0x7f01000e;
        public static final int smssdk_country_group_p = 0x7f01000f;
        public static final int smssdk_country_group_q = 0x7f010010;
        public static final int smssdk_country_group_r = 0x7f010011;
        public static final int smssdk_country_group_s = 0x7f010012;
        public static final int smssdk_country_group_t = 0x7f010013;
        public static final int smssdk_country_group_u = 0x7f010014;
        public static final int smssdk_country_group_v = 0x7f010015;
        public static final int smssdk_country_group_w = 0x7f010016;
        public static final int smssdk_country_group_x = 0x7f010017;
        public static final int smssdk_country_group_y = 0x7f010018;
        public static final int smssdk_country_group_z = 0x7f010019;

        public array() {
        }
    }

    public static final class color {
        public static final int color_primary = 0x7f020000;
        public static final int color_primary_dark = 0x7f020001;

        public color() {
        }
    }

    public static final class drawable {
        public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f030000;
        public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f030001;
        public static final int mobcommon_authorize_dialog_bg = 0x7f030002;
        public static final int retry_btn_default = 0x7f030003;
        public static final int retry_btn_press = 0x7f030004;
        public static final int retry_btn_selector = 0x7f030005;
        public static final int ssdk_auth_title_back = 0x7f030006;
        public static final int ssdk_back_arr = 0x7f030007;
        public static final int ssdk_checkboxed = 0x7f030008;
        public static final int ssdk_country_back_arrow = 0x7f030009;
        public static final int ssdk_country_cl_divider = 0x7f03000a;
        public static final int ssdk_country_clear_search = 0x7f03000b;
        public static final int ssdk_country_search_icon = 0x7f03000c;
        public static final int ssdk_country_sharesdk_icon = 0x7f03000d;
        public static final int ssdk_exception_icon = 0x7f03000e;
        public static final int ssdk_identify_icon = 0x7f03000f;
        public static final int ssdk_input_bg_focus = 0x7f030010;
        public static final int ssdk_left_back = 0x7f030011;
        public static final int ssdk_load_dot_white = 0x7f030012;
        public static final int ssdk_loading = 0x7f030013;
        public static final int ssdk_logo = 0x7f030014;
        public static final int ssdk_mobile_logo = 0x7f030015;
        public static final int ssdk_oks_classic_accountkit = 0x7f030016;
        public static final int ssdk_oks_classic_alipay = 0x7f030017;
        public static final int ssdk_oks_classic_alipaymoments = 0x7f030018;
        public static final int ssdk_oks_classic_bluetooth = 0x7f030019;
        public static final int ssdk_oks_classic_check_checked = 0x7f03001a;
        public static final int ssdk_oks_classic_check_default = 0x7f03001b;
        public static final int ssdk_oks_classic_cmcc = 0x7f03001c;
        public static final int ssdk_oks_classic_dingding = 0x7f03001d;
        public static final int ssdk_oks_classic_douban = 0x7f03001e;
        public static final int ssdk_oks_classic_douyin = 0x7f03001f;
        public static final int ssdk_oks_classic_dropbox = 0x7f030020;
        public static final int ssdk_oks_classic_email = 0x7f030021;
        public static final int ssdk_oks_classic_evernote = 0x7f030022;
        public static final int ssdk_oks_classic_facebook = 0x7f030023;
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f030024;
        public static final int ssdk_oks_classic_flickr = 0x7f030025;
        public static final int ssdk_oks_classic_foursquare = 0x7f030026;
        public static final int ssdk_oks_classic_googleplus = 0x7f030027;
        public static final int ssdk_oks_classic_hwaccount = 0x7f030028;
        public static final int ssdk_oks_classic_instagram = 0x7f030029;
        public static final int ssdk_oks_classic_instapaper = 0x7f03002a;
        public static final int ssdk_oks_classic_kaixin = 0x7f03002b;
        public static final int ssdk_oks_classic_kakaostory = 0x7f03002c;
        public static final int ssdk_oks_classic_kakaotalk = 0x7f03002d;
        public static final int ssdk_oks_classic_kuaishou = 0x7f03002e;
        public static final int ssdk_oks_classic_laiwang = 0x7f03002f;
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f030030;
        public static final int ssdk_oks_classic_line = 0x7f030031;
        public static final int ssdk_oks_classic_linkedin = 0x7f030032;
        public static final int ssdk_oks_classic_littleredbook = 0x7f030033;
        public static final int ssdk_oks_classic_meipai = 0x7f030034;
        public static final int ssdk_oks_classic_mingdao = 0x7f030035;
        public static final int ssdk_oks_classic_oasis = 0x7f030036;
        public static final int ssdk_oks_classic_pinterest = 0x7f030037;
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f030038;
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f030039;
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f03003a;
        public static final int ssdk_oks_classic_pocket = 0x7f03003b;
        public static final int ssdk_oks_classic_progressbar = 0x7f03003c;
        public static final int ssdk_oks_classic_qq = 0x7f03003d;
        public static final int ssdk_oks_classic_qzone = 0x7f03003e;
        public static final int ssdk_oks_classic_reddit = 0x7f03003f;
        public static final int ssdk_oks_classic_renren = 0x7f030040;
        public static final int ssdk_oks_classic_shortmessage = 0x7f030041;
        public static final int ssdk_oks_classic_sinaweibo = 0x7f030042;
        public static final int ssdk_oks_classic_snapchat = 0x7f030043;
        public static final int ssdk_oks_classic_telecom = 0x7f030044;
        public static final int ssdk_oks_classic_telegram = 0x7f030045;
        public static final int ssdk_oks_classic_tencentweibo = 0x7f030046;
        public static final int ssdk_oks_classic_tiktok = 0x7f030047;
        public static final int ssdk_oks_classic_tumblr = 0x7f030048;
        public static final int ssdk_oks_classic_twitter = 0x7f030049;
        public static final int ssdk_oks_classic_vkontakte = 0x7f03004a;
        public static final int ssdk_oks_classic_watermelonvideo = 0x7f03004b;
        public static final int ssdk_oks_classic_wechat = 0x7f03004c;
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f03004d;
        public static final int ssdk_oks_classic_wechatmoments = 0x7f03004e;
        public static final int ssdk_oks_classic_wework = 0x7f03004f;
        public static final int ssdk_oks_classic_whatsapp = 0x7f030050;
        public static final int ssdk_oks_classic_xmaccount = 0x7f030051;
        public static final int ssdk_oks_classic_yixin = 0x7f030052;
        public static final int ssdk_oks_classic_yixinmoments = 0x7f030053;
        public static final int ssdk_oks_classic_youdao = 0x7f030054;
        public static final int ssdk_oks_classic_youtube = 0x7f030055;
        public static final int ssdk_oks_ptr_ptr = 0x7f030056;
        public static final int ssdk_title_div = 0x7f030057;
        public static final int ssdk_weibo_common_shadow_top = 0x7f030058;
        public static final int ssdk_weibo_empty_failed = 0x7f030059;
        public static final int weibosdk_common_shadow_top = 0x7f03005a;
        public static final int weibosdk_empty_failed = 0x7f03005b;

        public drawable() {
        }
    }

    public static final class id {
        public static final int mobcommon_authorize_dialog_accept_tv = 0x7f040000;
        public static final int mobcommon_authorize_dialog_content_tv = 0x7f040001;
        public static final int mobcommon_authorize_dialog_reject_tv = 0x7f040002;
        public static final int mobcommon_authorize_dialog_title_tv = 0x7f040003;
        public static final int sharesdk_agreement_dialog_accept_tv = 0x7f040004;
        public static final int sharesdk_agreement_dialog_reject_tv = 0x7f040005;
        public static final int ssdk_sina_web_title_id = 0x7f040006;
        public static final int ssdk_sms_id_clCountry = 0x7f040007;
        public static final int ssdk_sms_id_et_put_identify = 0x7f040008;
        public static final int ssdk_sms_id_ivSearch = 0x7f040009;
        public static final int ssdk_sms_id_iv_clear = 0x7f04000a;
        public static final int ssdk_sms_id_llSearch = 0x7f04000b;
        public static final int ssdk_sms_id_llTitle = 0x7f04000c;
        public static final int ssdk_sms_id_ll_back = 0x7f04000d;
        public static final int ssdk_sms_id_tv_title = 0x7f04000e;
        public static final int thinking_analytics_tag_view_fragment_name = 0x7f04000f;
        public static final int thinking_analytics_tag_view_id = 0x7f040010;
        public static final int thinking_analytics_tag_view_ignored = 0x7f040011;
        public static final int thinking_analytics_tag_view_onclick_timestamp = 0x7f040012;
        public static final int thinking_analytics_tag_view_properties = 0x7f040013;
        public static final int thinking_analytics_tag_view_value = 0x7f040014;
        public static final int unitySurfaceView = 0x7f040015;

        public id() {
        }
    }

    public static final class layout {
        public static final int mob_authorize_dialog = 0x7f050000;
        public static final int sharesdk_agreement_dialog = 0x7f050001;

        public layout() {
        }
    }

    public static final class mipmap {
        public static final int app_icon = 0x7f060000;
        public static final int app_icon_round = 0x7f060001;
        public static final int ic_launcher_background = 0x7f060002;
        public static final int ic_launcher_foreground = 0x7f060003;

        public mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f070000;
        public static final int game_view_content_description = 0x7f070001;
        public static final int mobcommon_authorize_dialog_accept = 0x7f070002;
        public static final int mobcommon_authorize_dialog_content = 0x7f070003;
        public static final int mobcommon_authorize_dialog_reject = 0x7f070004;
        public static final int mobcommon_authorize_dialog_title = 0x7f070005;
        public static final int sharesdk_agreement_dialog_consent = 0x7f070006;
        public static final int sharesdk_agreement_dialog_content = 0x7f070007;
        public static final int sharesdk_agreement_dialog_refuse = 0x7f070008;
        public static final int ssdk_accountkit = 0x7f070009;
        public static final int ssdk_alipay = 0x7f07000a;
        public static final int ssdk_alipay_client_inavailable = 0x7f07000b;
        public static final int ssdk_alipaymoments = 0x7f07000c;
        public static final int ssdk_bluetooth = 0x7f07000d;
        public static final int ssdk_cmcc = 0x7f07000e;
        public static final int ssdk_cmcc_auth = 0x7f07000f;
        public static final int ssdk_cmcc_exchange_account = 0x7f070010;
        public static final int ssdk_cmcc_get_vercode = 0x7f070011;
        public static final int ssdk_cmcc_loading_text = 0x7f070012;
        public static final int ssdk_cmcc_login_again = 0x7f070013;
        public static final int ssdk_cmcc_login_argree = 0x7f070014;
        public static final int ssdk_cmcc_login_grant = 0x7f070015;
        public static final int ssdk_cmcc_login_one_key = 0x7f070016;
        public static final int ssdk_cmcc_owner_number = 0x7f070017;
        public static final int ssdk_cmcc_phone_number = 0x7f070018;
        public static final int ssdk_cmcc_quick_login = 0x7f070019;
        public static final int ssdk_cmcc_send_again = 0x7f07001a;
        public static final int ssdk_cmcc_send_sms_bar = 0x7f07001b;
        public static final int ssdk_cmcc_terms_of_service = 0x7f07001c;
        public static final int ssdk_cmcc_title_logon = 0x7f07001d;
        public static final int ssdk_cmcc_ver_code = 0x7f07001e;
        public static final int ssdk_dingding = 0x7f07001f;
        public static final int ssdk_dont_keep_activitys_client = 0x7f070020;
        public static final int ssdk_douban = 0x7f070021;
        public static final int ssdk_douyin = 0x7f070022;
        public static final int ssdk_dropbox = 0x7f070023;
        public static final int ssdk_email = 0x7f070024;
        public static final int ssdk_evernote = 0x7f070025;
        public static final int ssdk_facebook = 0x7f070026;
        public static final int ssdk_facebookmessenger = 0x7f070027;
        public static final int ssdk_facebookmessenger_client_inavailable = 0x7f070028;
        public static final int ssdk_flickr = 0x7f070029;
        public static final int ssdk_foursquare = 0x7f07002a;
        public static final int ssdk_gender_female = 0x7f07002b;
        public static final int ssdk_gender_male = 0x7f07002c;
        public static final int ssdk_google_plus_client_inavailable = 0x7f07002d;
        public static final int ssdk_googleplus = 0x7f07002e;
        public static final int ssdk_hwaccount = 0x7f07002f;
        public static final int ssdk_instagram = 0x7f070030;
        public static final int ssdk_instagram_client_inavailable = 0x7f070031;
        public static final int ssdk_instapager_email_or_password_incorrect = 0x7f070032;
        public static final int ssdk_instapager_login_html = 0x7f070033;
        public static final int ssdk_instapaper = 0x7f070034;
        public static final int ssdk_instapaper_email = 0x7f070035;
        public static final int ssdk_instapaper_login = 0x7f070036;
        public static final int ssdk_instapaper_logining = 0x7f070037;
        public static final int ssdk_instapaper_pwd = 0x7f070038;
        public static final int ssdk_kaixin = 0x7f070039;
        public static final int ssdk_kakaostory = 0x7f07003a;
        public static final int ssdk_kakaostory_client_inavailable = 0x7f07003b;
        public static final int ssdk_kakaotalk = 0x7f07003c;
        public static final int ssdk_kakaotalk_client_inavailable = 0x7f07003d;
        public static final int ssdk_kuaishou = 0x7f07003e;
        public static final int ssdk_laiwang = 0x7f07003f;
        public static final int ssdk_laiwang_client_inavailable = 0x7f070040;
        public static final int ssdk_laiwangmoments = 0x7f070041;
        public static final int ssdk_line = 0x7f070042;
        public static final int ssdk_line_client_inavailable = 0x7f070043;
        public static final int ssdk_linkedin = 0x7f070044;
        public static final int ssdk_littleredbook = 0x7f070045;
        public static final int ssdk_meipai = 0x7f070046;
        public static final int ssdk_mingdao = 0x7f070047;
        public static final int ssdk_mingdao_share_content = 0x7f070048;
        public static final int ssdk_neteasemicroblog = 0x7f070049;
        public static final int ssdk_oasis = 0x7f07004a;
        public static final int ssdk_oks_cancel = 0x7f07004b;
        public static final int ssdk_oks_confirm = 0x7f07004c;
        public static final int ssdk_oks_contacts = 0x7f07004d;
        public static final int ssdk_oks_multi_share = 0x7f07004e;
        public static final int ssdk_oks_pull_to_refresh = 0x7f07004f;
        public static final int ssdk_oks_refreshing = 0x7f070050;
        public static final int ssdk_oks_release_to_refresh = 0x7f070051;
        public static final int ssdk_oks_share = 0x7f070052;
        public static final int ssdk_oks_share_canceled = 0x7f070053;
        public static final int ssdk_oks_share_completed = 0x7f070054;
        public static final int ssdk_oks_share_failed = 0x7f070055;
        public static final int ssdk_oks_sharing = 0x7f070056;
        public static final int ssdk_pinterest = 0x7f070057;
        public static final int ssdk_pinterest_client_inavailable = 0x7f070058;
        public static final int ssdk_plurk = 0x7f070059;
        public static final int ssdk_pocket = 0x7f07005a;
        public static final int ssdk_qq = 0x7f07005b;
        public static final int ssdk_qq_client_inavailable = 0x7f07005c;
        public static final int ssdk_qzone = 0x7f07005d;
        public static final int ssdk_reddit = 0x7f07005e;
        public static final int ssdk_renren = 0x7f07005f;
        public static final int ssdk_share_to_facebook = 0x7f070060;
        public static final int ssdk_share_to_googleplus = 0x7f070061;
        public static final int ssdk_share_to_mingdao = 0x7f070062;
        public static final int ssdk_share_to_qq = 0x7f070063;
        public static final int ssdk_share_to_qzone = 0x7f070064;
        public static final int ssdk_share_to_qzone_default = 0x7f070065;
        public static final int ssdk_share_to_youtube = 0x7f070066;
        public static final int ssdk_shortmessage = 0x7f070067;
        public static final int ssdk_sina_web_close = 0x7f070068;
        public static final int ssdk_sina_web_login_title = 0x7f070069;
        public static final int ssdk_sina_web_net_error = 0x7f07006a;
        public static final int ssdk_sina_web_refresh = 0x7f07006b;
        public static final int ssdk_sina_web_title = 0x7f07006c;
        public static final int ssdk_sinaweibo = 0x7f07006d;
        public static final int ssdk_sms_btn_next = 0x7f07006e;
        public static final int ssdk_sms_btn_sende_voice = 0x7f07006f;
        public static final int ssdk_sms_btn_submit = 0x7f070070;
        public static final int ssdk_sms_china = 0x7f070071;
        public static final int ssdk_sms_choose_country = 0x7f070072;
        public static final int ssdk_sms_code = 0x7f070073;
        public static final int ssdk_sms_country_search = 0x7f070074;
        public static final int ssdk_sms_dialog_btn_back = 0x7f070075;
        public static final int ssdk_sms_dialog_btn_cancel = 0x7f070076;
        public static final int ssdk_sms_dialog_btn_login = 0x7f070077;
        public static final int ssdk_sms_dialog_btn_ok = 0x7f070078;
        public static final int ssdk_sms_dialog_btn_sure = 0x7f070079;
        public static final int ssdk_sms_dialog_btn_wait = 0x7f07007a;
        public static final int ssdk_sms_dialog_close_identify_page = 0x7f07007b;
        public static final int ssdk_sms_dialog_confirm_des = 0x7f07007c;
        public static final int ssdk_sms_dialog_confirm_title = 0x7f07007d;
        public static final int ssdk_sms_dialog_error_code = 0x7f07007e;
        public static final int ssdk_sms_dialog_error_des = 0x7f07007f;
        public static final int ssdk_sms_dialog_error_desc_100 = 0x7f070080;
        public static final int ssdk_sms_dialog_error_desc_101 = 0x7f070081;
        public static final int ssdk_sms_dialog_error_desc_102 = 0x7f070082;
        public static final int ssdk_sms_dialog_error_desc_103 = 0x7f070083;
        public static final int ssdk_sms_dialog_error_desc_104 = 0x7f070084;
        public static final int ssdk_sms_dialog_error_desc_105 = 0x7f070085;
        public static final int ssdk_sms_dialog_error_desc_106 = 0x7f070086;
        public static final int ssdk_sms_dialog_error_desc_107 = 0x7f070087;
        public static final int ssdk_sms_dialog_error_desc_108 = 0x7f070088;
        public static final int ssdk_sms_dialog_error_desc_109 = 0x7f070089;
        public static final int ssdk_sms_dialog_error_title = 0x7f07008a;
        public static final int ssdk_sms_dialog_login_success = 0x7f07008b;
        public static final int ssdk_sms_dialog_net_error = 0x7f07008c;
        public static final int ssdk_sms_dialog_send_success = 0x7f07008d;
        public static final int ssdk_sms_dialog_smart_dec = 0x7f07008e;
        public static final int ssdk_sms_dialog_smart_title = 0x7f07008f;
        public static final int ssdk_sms_dialog_system_error = 0x7f070090;
        public static final int ssdk_sms_dialog_voice_text = 0x7f070091;
        public static final int ssdk_sms_input_code_hint = 0x7f070092;
        public static final int ssdk_sms_input_phone_hint = 0x7f070093;
        public static final int ssdk_sms_input_voice_code = 0x7f070094;
        public static final int ssdk_sms_login = 0x7f070095;
        public static final int ssdk_sms_phone = 0x7f070096;
        public static final int ssdk_sms_send_again = 0x7f070097;
        public static final int ssdk_sms_top_identify_text = 0x7f070098;
        public static final int ssdk_sms_top_text = 0x7f070099;
        public static final int ssdk_sms_zone = 0x7f07009a;
        public static final int ssdk_snapchat = 0x7f07009b;
        public static final int ssdk_sohumicroblog = 0x7f07009c;
        public static final int ssdk_sohusuishenkan = 0x7f07009d;
        public static final int ssdk_symbol_ellipsis = 0x7f07009e;
        public static final int ssdk_telecom = 0x7f07009f;
        public static final int ssdk_telegram = 0x7f0700a0;
        public static final int ssdk_telegram_client_inavailable = 0x7f0700a1;
        public static final int ssdk_tencentweibo = 0x7f0700a2;
        public static final int ssdk_tiktok = 0x7f0700a3;
        public static final int ssdk_tumblr = 0x7f0700a4;
        public static final int ssdk_twitter = 0x7f0700a5;
        public static final int ssdk_use_login_button = 0x7f0700a6;
        public static final int ssdk_vkontakte = 0x7f0700a7;
        public static final int ssdk_watermelonvideo = 0x7f0700a8;
        public static final int ssdk_website = 0x7f0700a9;
        public static final int ssdk_wechat = 0x7f0700aa;
        public static final int ssdk_wechat_client_inavailable = 0x7f0700ab;
        public static final int ssdk_wechatfavorite = 0x7f0700ac;
        public static final int ssdk_wechatmoments = 0x7f0700ad;
        public static final int ssdk_weibo_oauth_regiseter = 0x7f0700ae;
        public static final int ssdk_weibo_upload_content = 0x7f0700af;
        public static final int ssdk_wework = 0x7f0700b0;
        public static final int ssdk_whatsapp = 0x7f0700b1;
        public static final int ssdk_whatsapp_client_inavailable = 0x7f0700b2;
        public static final int ssdk_xmaccount = 0x7f0700b3;
        public static final int ssdk_yixin = 0x7f0700b4;
        public static final int ssdk_yixin_client_inavailable = 0x7f0700b5;
        public static final int ssdk_yixinmoments = 0x7f0700b6;
        public static final int ssdk_youdao = 0x7f0700b7;
        public static final int ssdk_youtube = 0x7f0700b8;

        public string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 0x7f080000;
        public static final int UnityThemeSelector = 0x7f080001;
        public static final int UnityThemeSelector_Translucent = 0x7f080002;
        public static final int VrActivityTheme = 0x7f080003;
        public static final int mobcommon_DialogStyle = 0x7f080004;
        public static final int mobcommon_TranslucentTheme = 0x7f080005;

        public style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 0x7f090000;

        public xml() {
        }
    }

    public R() {
    }
}
