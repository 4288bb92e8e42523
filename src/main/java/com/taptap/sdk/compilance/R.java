package com.taptap.sdk.compilance;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int compliance_anim_loading = 0x7f010000;

        private anim() {
        }
    }

    public static final class color {
        public static int compliance_color_15c5ce = 0x7f03000f;
        public static int compliance_color_222222 = 0x7f030010;
        public static int compliance_color_888888 = 0x7f030011;
        public static int compliance_color_bfbfbf = 0x7f030012;
        public static int compliance_color_black_a30 = 0x7f030013;

        private color() {
        }
    }

    public static final class drawable {
        public static int compliance_alert_negative_gray_bg = 0x7f050018;
        public static int compliance_alert_positive_bg = 0x7f050019;
        public static int compliance_bg_white_radius_8dp = 0x7f05001a;
        public static int compliance_common_bg_toast = 0x7f05001b;
        public static int compliance_edit_cursor = 0x7f05001c;
        public static int compliance_loading = 0x7f05001d;
        public static int compliance_loading_bg = 0x7f05001e;
        public static int compliance_shape_bg_edit_text_18dp = 0x7f05001f;
        public static int compliance_shape_bg_switch_account = 0x7f050020;
        public static int compliance_shape_solid_black_bg_12dp = 0x7f050021;
        public static int icon_back = 0x7f050027;
        public static int icon_close = 0x7f050028;
        public static int icon_triangle = 0x7f050029;
        public static int logo_tap_certification_service = 0x7f05002a;

        private drawable() {
        }
    }

    public static final class id {
        public static int alert_root = 0x7f07002b;
        public static int et_user_identification = 0x7f070043;
        public static int et_user_real_name = 0x7f070044;
        public static int fl_toast_loading = 0x7f070046;
        public static int include_title_bar = 0x7f070050;
        public static int iv_back = 0x7f070053;
        public static int iv_close = 0x7f070054;
        public static int iv_toast_loading = 0x7f07005a;
        public static int ll_detail_tips = 0x7f07005f;
        public static int ll_use_tap_real_name_tips = 0x7f070066;
        public static int tv_agree_use_button = 0x7f070090;
        public static int tv_alert_button_container = 0x7f070091;
        public static int tv_alert_negative = 0x7f070092;
        public static int tv_alert_positive = 0x7f070093;
        public static int tv_detail_information_tips = 0x7f070094;
        public static int tv_disagree_use_button = 0x7f070096;
        public static int tv_function_button = 0x7f07009e;
        public static int tv_limit_tips = 0x7f07009f;
        public static int tv_real_name_tips = 0x7f0700a2;
        public static int tv_switch_account_button = 0x7f0700a3;
        public static int tv_title = 0x7f0700a5;
        public static int tv_toast_message = 0x7f0700a6;
        public static int tv_user_authorization_verifying_tips = 0x7f0700a8;
        public static int web_content = 0x7f0700ae;

        private id() {
        }
    }

    public static final class layout {
        public static int compliance_dialog_common_title_bar = 0x7f090005;
        public static int compliance_dialog_compliance_alert = 0x7f090006;
        public static int compliance_dialog_health_reminder = 0x7f090007;
        public static int compliance_dialog_real_name = 0x7f090008;
        public static int compliance_dialog_tap_authorization = 0x7f090009;
        public static int compliance_loading_dialog = 0x7f09000a;
        public static int compliance_view_toast_message = 0x7f09000b;

        private layout() {
        }
    }

    public static final class string {
        public static int compliance_dialog_tap_authorization_title = 0x7f0c002d;
        public static int compliance_fetch_realname_fail = 0x7f0c002e;
        public static int compliance_network_error = 0x7f0c002f;
        public static int compliance_realname_success = 0x7f0c0030;
        public static int compliance_retry = 0x7f0c0031;
        public static int compliance_return_game = 0x7f0c0032;

        private string() {
        }
    }

    public static final class style {
        public static int compliance_common_text_style = 0x7f0d000c;

        private style() {
        }
    }
}
