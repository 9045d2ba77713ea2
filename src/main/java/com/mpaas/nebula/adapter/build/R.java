package com.mpaas.nebula.adapter.build;

public final class R {
    private R() {}
    public static final class color {
        public static final int h5_web_loading_default_bg=0x7f06012e;
        public static final int h5_web_loading_dot_dark=0x7f06012f;
        public static final int h5_web_loading_dot_light=0x7f060131;
        public static final int h5_web_loading_dot_dark_new=0x7f060130;
        public static final int h5_web_loading_dot_light_new=0x7f060132;
        public static final int h5_web_loading_text=0x7f060133;

        public static final int H5_AU_COLOR_SEARCH_INPUT_HINT=0x7f06003d;
        public static final int H5_AU_COLOR_SEARCH_INPUT_ICON=0x7f06003e;

        public static final int mpadapter_black=0x7f0602ea;
        public static final int mpadapter_UIControlStateHighlighted=0x7f0602e9;
        public static final int mpadapter_gray=0x7f0602eb;

        private color() {}
    }

    public static final class dimen {
        public static final int h5_loading_icon_size=0x7f0702ee;
        public static final int h5_loading_titlebar_height=0x7f0702f4;
        public static final int h5_loading_title_margin_top=0x7f0702f1;
        public static final int h5_loading_title_margin_top_new=0x7f0702f2;
        public static final int h5_loading_title_height=0x7f0702ef;
        public static final int h5_loading_back_button_width=0x7f0702e2;
        public static final int h5_loading_divider_height=0x7f0702e6;
        public static final int h5_loading_icon_margin_top=0x7f0702ed;
        public static final int h5_loading_dot_margin=0x7f0702e8;
        public static final int h5_loading_dot_margin_center=0x7f0702e9;
        public static final int h5_loading_dot_margin_top=0x7f0702ea;
        public static final int h5_loading_dot_margin_top_new=0x7f0702eb;
        public static final int h5_loading_dot_size=0x7f0702ec;
        public static final int h5_loading_divider_width=0x7f0702e7;
        public static final int h5_loading_title_width=0x7f0702f3;
        public static final int h5_loading_title_margin_left=0x7f0702f0;

        private dimen() {}
    }

    public static final class drawable {
        public static final int default_nebulaadapter_loading_icon=0x7f080134;
        public static final int mp_nebula_adapter_h5_title_bar_back_btn_bg_selector=0x7f0802b2;
        public static final int h5_title_bar_back_btn_press=0x7f080208;
        public static final int h5_title_bar_back_btn=0x7f080206;
        public static final int mp_nebula_adapter_h5_title_bar_back_btn_selector=0x7f0802b3;
        public static final int mpaas_default_title_back=0x7f0802b5;
        public static final int mpaas_default_title_close=0x7f0802b6;
        public static final int mpadapter_btn_keyboard_key=0x7f0802b7;
        public static final int mpadapter_ic_ime_delete=0x7f0802b8;
        public static final int mpadapter_iconfont_enter=0x7f0802b9;

        private drawable() {}
    }

    public static final class id {
        public static final int h5_ll_title=0x7f0a02b5;
        public static final int h5_h_divider_intitle=0x7f0a02aa;
        public static final int h5_nav_close=0x7f0a02c9;
        public static final int h5_nav_options=0x7f0a02ce;
        public static final int h5_nav_options1=0x7f0a02cf;
        public static final int h5_rl_title=0x7f0a02db;
        public static final int h5_rl_title_bar=0x7f0a02dc;
        public static final int h5_status_bar_adjust_view=0x7f0a02e3;
        public static final int h5_title_bar=0x7f0a02eb;
        public static final int h5_title_bar_layout=0x7f0a02ec;
        public static final int h5_tv_nav_back=0x7f0a02ef;
        public static final int h5_tv_subtitle=0x7f0a02f4;
        public static final int h5_tv_title=0x7f0a02f5;
        public static final int h5_tv_title_img=0x7f0a02f6;
        public static final int h5_v_divider=0x7f0a02f7;
        public static final int h5_bt_text=0x7f0a0287;
        public static final int h5_bt_image=0x7f0a0283;
        public static final int h5_bt_options=0x7f0a0285;
        public static final int h5_bt_text1=0x7f0a0288;
        public static final int h5_bt_image1=0x7f0a0284;
        public static final int h5_bt_options1=0x7f0a0286;

        public static final int keyboard_layout=0x7f0a039d;
        public static final int keyboard_view=0x7f0a039e;
        public static final int my_longclickdialog_itemtxt=0x7f0a0461;

        private id() {}
    }

    public static final class layout {
        public static final int mp_nebula_adapter_h5_keyboard=0x7f0d0196;
        public static final int mpaas_default_title_bar=0x7f0d0198;

        private layout() {}
    }

    public static final class string {
        public static final int h5_update_loading=0x7f120204;
        public static final int h5_app_update_data=0x7f12017f;
        public static final int h5_update_fail=0x7f120203;
        public static final int h5_update_again=0x7f120202;

        public static final int h5_file_notFound=0x7f1201ae;
        public static final int h5_upload_file=0x7f120205;
        public static final int h5_shareurl=0x7f1201f7;
        public static final int canceldownload=0x7f1200b5;
        public static final int downloadsuccess=0x7f12010b;
        public static final int h5_cancel=0x7f12018a;
        public static final int h5_download_warn=0x7f12019b;
        public static final int h5_download_warn_not_wifi=0x7f12019c;
        public static final int h5_download_warn_title=0x7f12019d;

        public static final int dec_qrcode=0x7f1200f7;

        public static final int h5_error_message=0x7f1201a3;
        public static final int h5_error_app_msg=0x7f1201a1;
        public static final int h5_biz_no_permission=0x7f120183;
        public static final int h5_biz_cannot_save_result=0x7f120182;
        public static final int h5_biz_cannot_find_service=0x7f120181;
        public static final int h5_list_empty=0x7f1201b6;
        public static final int invalidparam=0x7f1202a7;
        public static final int lossparam=0x7f1202fa;
        public static final int networkbusi=0x7f120387;
        public static final int norightinvoke=0x7f120393;

        public static final int h5_no_right=0x7f1201db;
        public static final int h5_no_right_invoke=0x7f1201dc;

        public static final int h5_choose_album=0x7f12018c;

        public static final int h5_error_getAppInfo=0x7f1201a2;

        public static final int h5_biz_service_already_started=0x7f120184;

        public static final int h5_photo=0x7f1201e0;
        public static final int send_to_favorites=0x7f120449;

        public static final int h5_provider=0x7f1201e1;
        public static final int h5_video=0x7f120207;

        public static final int add_favorites_success=0x7f120023;
        public static final int add_favorites_failed=0x7f120022;
        public static final int save_failed=0x7f120433;
        public static final int save_image_failed=0x7f120434;
        public static final int save_image_to=0x7f120435;
        public static final int ok=0x7f12039c;
        public static final int registerfail=0x7f120424;
        public static final int favoriteurl=0x7f120158;
        public static final int notagreeuseloc=0x7f120398;
        public static final int rpc_exception_message=0x7f12042e;
        public static final int wifidownload=0x7f12058c;
        public static final int nav_share=0x7f12037a;
        public static final int startdownload=0x7f120547;
        public static final int whetherdownload=0x7f12058b;
        public static final int getcontact_failed_auth=0x7f12016b;
        public static final int download=0x7f1200fe;
        public static final int locate_timeout=0x7f1202e6;
        public static final int locate_failed_auth=0x7f1202e2;
        public static final int locate_failed_gps=0x7f1202e3;
        public static final int not_get_value=0x7f120397;
        public static final int syncupfail=0x7f120551;
        public static final int cancel=0x7f1200b2;
        public static final int long_string_error=0x7f1202f9;
        public static final int ppdownload=0x7f1203be;
        public static final int locationposbtn=0x7f1202eb;
        public static final int locationmsg=0x7f1202e9;
        public static final int locationnegbtn=0x7f1202ea;
        public static final int locate_failed=0x7f1202e1;
        public static final int send_to_contact=0x7f120448;
        public static final int logoutfail=0x7f1202f8;
        public static final int downloadfail=0x7f120109;
        public static final int rpc_exception=0x7f12042d;
        public static final int locate_net_error=0x7f1202e5;
        public static final int inputsafe=0x7f1202a0;
        public static final int downloading=0x7f12010a;
        public static final int save_to_phone=0x7f120437;

        private string() {}
    }

    public static final class style {
        public static final int mp_nebula_adapter_TransparentNoAnimationTheme=0x7f130460;
        public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle=0x7f130461;

        private style() {}
    }

    public static final class xml {
        public static final int mpadapter_h5_input_num=0x7f150006;

        private xml() {}
    }
}
