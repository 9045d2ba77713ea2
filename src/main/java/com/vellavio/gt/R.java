package com.vellavio.gt;

public final class R {

    private R() {
    }

    public static final class animator {
        public static final int card_flip_horizontal_left_in = 2130837504;
        public static final int card_flip_horizontal_left_out = 2130837505;
        public static final int card_flip_horizontal_right_in = 2130837506;
        public static final int card_flip_horizontal_right_out = 2130837507;
        public static final int card_flip_vertical_left_in = 2130837508;
        public static final int card_flip_vertical_left_out = 2130837509;
        public static final int card_flip_vertical_right_in = 2130837510;
        public static final int card_flip_vertical_right_out = 2130837511;
        public static final int scalex_enter = 2130837544;
        public static final int scalex_exit = 2130837545;
        public static final int scalexy_enter = 2130837546;
        public static final int scalexy_exit = 2130837547;
        public static final int scaley_enter = 2130837548;
        public static final int scaley_exit = 2130837549;
        public static final int slide_fragment_in = 2130837550;
        public static final int slide_fragment_out = 2130837551;

        private animator() {
        }
    }

    public static final class attr {
        public static final int areaBackground = 2130968639;
        public static final int border_color = 2130968980;
        public static final int border_width = 2130968988;
        public static final int corner_x = 2130969359;
        public static final int corner_y = 2130969360;
        public static final int radius = 2130970170;
        public static final int radius_bottom_left = 2130970171;
        public static final int radius_bottom_right = 2130970172;
        public static final int radius_top_left = 2130970173;
        public static final int radius_top_right = 2130970174;
        public static final int rockerBackground = 2130970216;
        public static final int rockerRadius = 2130970217;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099771;
        public static final int purple_200 = 2131100514;
        public static final int purple_500 = 2131100515;
        public static final int purple_700 = 2131100516;
        public static final int teal_200 = 2131100548;
        public static final int teal_700 = 2131100549;
        public static final int touMing = 2131100564;
        public static final int white = 2131100596;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dime_30dp = 2131165480;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_black = 2131230900;
        public static final int bg_black_et = 2131230901;
        public static final int bg_black_shell = 2131230902;
        public static final int bg_gray_bottom = 2131230916;
        public static final int bg_gray_title = 2131230917;
        public static final int bg_gray_top = 2131230918;
        public static final int bg_shadow = 2131230939;
        public static final int bg_white = 2131230963;
        public static final int ic_launcher_background = 2131231304;
        public static final int ic_launcher_foreground = 2131231305;
        public static final int img_cut_16 = 2131231350;
        public static final int img_diaphaneity_16 = 2131231351;
        public static final int img_fill_16 = 2131231352;
        public static final int img_height_16 = 2131231353;
        public static final int img_reset_16 = 2131231354;
        public static final int img_width_16 = 2131231355;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn = 2131362023;
        public static final int btn_empty = 2131362032;
        public static final int cb_dynamicRefresh = 2131362080;
        public static final int cb_expansion = 2131362081;
        public static final int cl_close = 2131362101;
        public static final int cl_title = 2131362102;
        public static final int fl_main = 2131362360;
        public static final int flowLayout = 2131362365;
        public static final int iv_cut = 2131362668;
        public static final int iv_fill = 2131362674;
        public static final int iv_fillTop = 2131362675;
        public static final int iv_head = 2131362680;
        public static final int iv_icon = 2131362681;
        public static final int iv_reset = 2131362701;
        public static final int ll_StatusBar_titleAll = 2131362764;
        public static final int ll_allData = 2131362766;
        public static final int ll_bottom = 2131362767;
        public static final int ll_fragmentStack = 2131362777;
        public static final int ll_statusBar_set = 2131362793;
        public static final int ll_title = 2131362795;
        public static final int recyclerView = 2131363050;
        public static final int sb_diaphaneity = 2131363150;
        public static final int sb_height = 2131363151;
        public static final int sb_width = 2131363152;
        public static final int sv = 2131363291;
        public static final int sv_StatusBar_titleData = 2131363292;
        public static final int sv_find = 2131363293;
        public static final int tv_appName = 2131363437;
        public static final int tv_back = 2131363447;
        public static final int tv_close = 2131363459;
        public static final int tv_data = 2131363478;
        public static final int tv_hide = 2131363504;
        public static final int tv_home = 2131363507;
        public static final int tv_showStack = 2131363569;
        public static final int tv_shutdown = 2131363570;
        public static final int tv_sql = 2131363572;
        public static final int tv_statusBar_message = 2131363575;
        public static final int tv_task = 2131363583;
        public static final int view_bg = 2131363635;
        public static final int view_bg_floating_title = 2131363636;

        private id() {
        }
    }

    public static final class integer {
        public static final int card_flip_time_full = 2131427333;
        public static final int card_flip_time_half = 2131427334;
        public static final int half_slide_up_down_duration = 2131427341;
        public static final int slide_up_down_duration = 2131427380;
        public static final int slide_up_down_final_value = 2131427381;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_gt = 2131558450;
        public static final int floating_item_below_btn = 2131558614;
        public static final int floating_item_shutdown = 2131558615;
        public static final int floating_item_status_bar = 2131558616;
        public static final int floating_item_top_status_bar = 2131558617;
        public static final int floating_main = 2131558618;
        public static final int fragment_demo = 2131558634;
        public static final int frame_fragment_stack = 2131558660;
        public static final int frame_log = 2131558661;
        public static final int frame_sql = 2131558662;
        public static final int frame_sql_table = 2131558663;
        public static final int item_app_ico = 2131558697;
        public static final int item_fragment_stack = 2131558719;
        public static final int item_log = 2131558734;
        public static final int item_notification = 2131558738;
        public static final int item_sql = 2131558754;
        public static final int item_sql_table_tv = 2131558755;
        public static final int item_sql_tv = 2131558756;
        public static final int item_table_all_data = 2131558758;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int gt_logo = 2131689477;
        public static final int ic_launcher = 2131689498;
        public static final int ic_launcher_round = 2131689500;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int AccessibleServiceDescribe = 2131886080;
        public static final int app_name = 2131886181;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_GT = 2131952177;

        private style() {
        }
    }

    public static final class styleable {
        public static final int GTImageView_radius = 0;
        public static final int GTImageView_radius_bottom_left = 1;
        public static final int GTImageView_radius_bottom_right = 2;
        public static final int GTImageView_radius_top_left = 3;
        public static final int GTImageView_radius_top_right = 4;
        public static final int[] GTImageView = new int[]{2130970170, 2130970171, 2130970172, 2130970173, 2130970174};
        public static final int RockerView_areaBackground = 0;
        public static final int RockerView_rockerBackground = 1;
        public static final int RockerView_rockerRadius = 2;
        public static final int[] RockerView = new int[]{2130968639, 2130970216, 2130970217};
        public static final int RoundImageView_border_color = 0;
        public static final int RoundImageView_border_width = 1;
        public static final int RoundImageView_corner_x = 2;
        public static final int RoundImageView_corner_y = 3;
        public static final int RoundImageView_roundHeight = 4;
        public static final int RoundImageView_roundWidth = 5;
        public static final int[] RoundImageView = new int[]{2130968980, 2130968988, 2130969359, 2130969360, 2130970220, 2130970222};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int accessible_service_describe = 2132082688;
        public static final int backup_rules = 2132082689;
        public static final int data_extraction_rules = 2132082690;
        public static final int file_paths = 2132082691;
        public static final int network_security_config = 2132082696;

        private xml() {
        }
    }
}
