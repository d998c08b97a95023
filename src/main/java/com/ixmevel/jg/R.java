package com.ixmevel.jg;

import com.quicksdk.apiadapter.jianguochudong.ActivityAdapter;

public final class R {
    public static final class xml {
        public static final int huosdk_file_paths_public = ActivityAdapter.getResId("huosdk_file_paths_public", "xml");
        public static final int huosdk_network_security_config = ActivityAdapter.getResId("huosdk_network_security_config", "xml");

    }

    public static final class style {

        public static final int MyDialogTopRight = ActivityAdapter.getResId("MyDialogTopRight", "style");
        public static final int huo_sdk_AppTheme = ActivityAdapter.getResId("huo_sdk_AppTheme", "style");
        public static final int huo_sdk_FullscreenTheme = ActivityAdapter.getResId("huo_sdk_FullscreenTheme", "style");
        public static final int huo_sdk_Translucent_FullscreenTheme = ActivityAdapter.getResId("huo_sdk_Translucent_FullscreenTheme", "style");
        public static final int huo_sdk_customDialog = ActivityAdapter.getResId("huo_sdk_customDialog", "style");
        public static final int huo_sdk_dialog_bg_style = ActivityAdapter.getResId("huo_sdk_dialog_bg_style", "style");
        public static final int AppBaseTheme = ActivityAdapter.getResId("AppBaseTheme", "style");

        ;
    }

    public static final class string {
        public static final int huo_sdk_btn_bbs = ActivityAdapter.getResId("huo_sdk_btn_bbs", "string");

        ;
        public static final int huo_sdk_btn_down = ActivityAdapter.getResId("huo_sdk_btn_down", "string");

        ;
        public static final int huo_sdk_btn_gift = ActivityAdapter.getResId("huo_sdk_btn_gift", "string");

        ;
        public static final int huo_sdk_btn_identify = ActivityAdapter.getResId("huo_sdk_btn_identify", "string");

        ;
        public static final int huo_sdk_btn_notice = ActivityAdapter.getResId("huo_sdk_btn_notice", "string");

        ;
        public static final int huo_sdk_btn_server = ActivityAdapter.getResId("huo_sdk_btn_server", "string");

        ;
        public static final int huo_sdk_btn_user = ActivityAdapter.getResId("huo_sdk_btn_user", "string");

        ;
        public static final int huo_sdk_xlistview_footer_hint_normal = ActivityAdapter.getResId("huo_sdk_xlistview_footer_hint_normal", "string");

        ;
        public static final int huo_sdk_xlistview_footer_hint_ready = ActivityAdapter.getResId("huo_sdk_xlistview_footer_hint_ready", "string");

        ;
        public static final int huo_sdk_xlistview_header_hint_loading = ActivityAdapter.getResId("huo_sdk_xlistview_header_hint_loading", "string");

        ;
        public static final int huo_sdk_xlistview_header_hint_normal = ActivityAdapter.getResId("huo_sdk_xlistview_header_hint_normal", "string");

        ;
        public static final int huo_sdk_xlistview_header_hint_ready = ActivityAdapter.getResId("huo_sdk_xlistview_header_hint_ready", "string");

        ;
        public static final int huo_sdk_xlistview_header_last_time = ActivityAdapter.getResId("huo_sdk_xlistview_header_last_time", "string");

        ;
    }

    public static final class layout {
        public static final int activity_login_sdk = ActivityAdapter.getResId("activity_login_sdk", "layout");

        ;

        public static final int huo_sdk_activity_float_web = ActivityAdapter.getResId("huo_sdk_activity_float_web", "layout");

        ;
        public static final int huo_sdk_activity_message = ActivityAdapter.getResId("huo_sdk_activity_message", "layout");

        ;
        public static final int huo_sdk_activity_web_pay = ActivityAdapter.getResId("huo_sdk_activity_web_pay", "layout");

        ;
        public static final int huo_sdk_dialog_about_account = ActivityAdapter.getResId("huo_sdk_dialog_about_account", "layout");

        ;
        public static final int huo_sdk_dialog_add_account = ActivityAdapter.getResId("huo_sdk_dialog_add_account", "layout");

        ;
        public static final int huo_sdk_dialog_loading = ActivityAdapter.getResId("huo_sdk_dialog_loading", "layout");

        ;
        public static final int huo_sdk_dialog_notice = ActivityAdapter.getResId("huo_sdk_dialog_notice", "layout");

        ;
        public static final int huo_sdk_dialog_open_float = ActivityAdapter.getResId("huo_sdk_dialog_open_float", "layout");

        ;
        public static final int huo_sdk_float_bottom = ActivityAdapter.getResId("huo_sdk_float_bottom", "layout");

        ;
        public static final int huo_sdk_float_hide_dialog = ActivityAdapter.getResId("huo_sdk_float_hide_dialog", "layout");

        ;
        public static final int huo_sdk_float_layout = ActivityAdapter.getResId("huo_sdk_float_layout", "layout");

        ;
        public static final int huo_sdk_hint_install_wxpay = ActivityAdapter.getResId("huo_sdk_hint_install_wxpay", "layout");

        ;
        public static final int huo_sdk_include_choose_account = ActivityAdapter.getResId("huo_sdk_include_choose_account", "layout");

        ;
        public static final int huo_sdk_include_fast_login = ActivityAdapter.getResId("huo_sdk_include_fast_login", "layout");

        ;
        public static final int huo_sdk_include_mobile_bind = ActivityAdapter.getResId("huo_sdk_include_mobile_bind", "layout");

        ;
        public static final int huo_sdk_inlude_mobile_register = ActivityAdapter.getResId("huo_sdk_inlude_mobile_register", "layout");

        ;
        public static final int huo_sdk_item_account_list = ActivityAdapter.getResId("huo_sdk_item_account_list", "layout");

        ;
        public static final int huo_sdk_item_float_menu = ActivityAdapter.getResId("huo_sdk_item_float_menu", "layout");

        ;
        public static final int huo_sdk_item_message = ActivityAdapter.getResId("huo_sdk_item_message", "layout");

        ;
        public static final int huo_sdk_new_float_layout = ActivityAdapter.getResId("huo_sdk_new_float_layout", "layout");

        ;
        public static final int huo_sdk_notice_float_layout = ActivityAdapter.getResId("huo_sdk_notice_float_layout", "layout");

        ;
        public static final int huo_sdk_notice_layout = ActivityAdapter.getResId("huo_sdk_notice_layout", "layout");

        ;
        public static final int huo_sdk_pop_record_account = ActivityAdapter.getResId("huo_sdk_pop_record_account", "layout");

        ;
        public static final int huo_sdk_pop_record_account_list_item = ActivityAdapter.getResId("huo_sdk_pop_record_account_list_item", "layout");

        ;
        public static final int huo_sdk_shape_circle_rect_white = ActivityAdapter.getResId("huo_sdk_shape_circle_rect_white", "layout");

        ;
        public static final int huo_sdk_view_select_account = ActivityAdapter.getResId("huo_sdk_view_select_account", "layout");

        ;
        public static final int huo_sdk_xlistview_footer = ActivityAdapter.getResId("huo_sdk_xlistview_footer", "layout");

        ;
        public static final int huo_sdk_xlistview_header = ActivityAdapter.getResId("huo_sdk_xlistview_header", "layout");

        ;
        public static final int huosdk_item_select_account = ActivityAdapter.getResId("huosdk_item_select_account", "layout");

        ;
        public static final int nut_home_webview = ActivityAdapter.getResId("nut_home_webview", "layout");

        ;
        public static final int nut_sdk_activity_find_pwd = ActivityAdapter.getResId("nut_sdk_activity_find_pwd", "layout");

        ;
        public static final int nut_sdk_activity_nut_login = ActivityAdapter.getResId("nut_sdk_activity_nut_login", "layout");

        ;
        public static final int nut_sdk_count_include_login = ActivityAdapter.getResId("nut_sdk_count_include_login", "layout");

        ;
        public static final int nut_sdk_float_function_creation_layout = ActivityAdapter.getResId("nut_sdk_float_function_creation_layout", "layout");

        ;
        public static final int nut_sdk_function_bottom_item_view = ActivityAdapter.getResId("nut_sdk_function_bottom_item_view", "layout");

        ;
        public static final int nut_sdk_gonggao = ActivityAdapter.getResId("nut_sdk_gonggao", "layout");

        ;
        public static final int nut_sdk_include_find_password = ActivityAdapter.getResId("nut_sdk_include_find_password", "layout");

        ;
        public static final int nut_sdk_item_city_code = ActivityAdapter.getResId("nut_sdk_item_city_code", "layout");

        ;
        public static final int nut_sdk_phone_include_login = ActivityAdapter.getResId("nut_sdk_phone_include_login", "layout");

        ;
        public static final int nut_view_login_sdk = ActivityAdapter.getResId("nut_view_login_sdk", "layout");

        ;
        public static final int nut_view_sdk_code = ActivityAdapter.getResId("nut_view_sdk_code", "layout");

        ;
        public static final int tosat_layout = ActivityAdapter.getResId("tosat_layout", "layout");

        ;
    }

    public static final class id {
        public static final int activity_about_us = ActivityAdapter.getResId("activity_about_us", "id");

        ;

        public static final int cb_select_account = ActivityAdapter.getResId("cb_select_account", "id");

        ;

        public static final int et_account = ActivityAdapter.getResId("et_account", "id");

        ;

        public static final int huo_rl_mRegisterPwd = ActivityAdapter.getResId("huo_rl_mRegisterPwd", "id");

        ;

        public static final int huo_sdk_btn_cancel = ActivityAdapter.getResId("huo_sdk_btn_cancel", "id");

        ;
        public static final int huo_sdk_btn_confirm = ActivityAdapter.getResId("huo_sdk_btn_confirm", "id");

        ;
        public static final int huo_sdk_btn_install = ActivityAdapter.getResId("huo_sdk_btn_install", "id");

        ;
        public static final int huo_sdk_btn_loginSubmit = ActivityAdapter.getResId("huo_sdk_btn_loginSubmit", "id");

        ;
        public static final int huo_sdk_btn_loginSubmitForgetPwd = ActivityAdapter.getResId("huo_sdk_btn_loginSubmitForgetPwd", "id");

        ;
        public static final int huo_sdk_btn_mLoginSubmit = ActivityAdapter.getResId("huo_sdk_btn_mLoginSubmit", "id");

        ;
        public static final int huo_sdk_btn_mRegisterSendCode = ActivityAdapter.getResId("huo_sdk_btn_mRegisterSendCode", "id");

        ;
        public static final int huo_sdk_btn_mRegisterSubmit = ActivityAdapter.getResId("huo_sdk_btn_mRegisterSubmit", "id");

        ;
        public static final int huo_sdk_btn_mSendCode = ActivityAdapter.getResId("huo_sdk_btn_mSendCode", "id");

        ;
        public static final int huo_sdk_btn_submit = ActivityAdapter.getResId("huo_sdk_btn_submit", "id");

        ;
        public static final int huo_sdk_cancel_tv = ActivityAdapter.getResId("huo_sdk_cancel_tv", "id");

        ;
        public static final int huo_sdk_confirm_tv = ActivityAdapter.getResId("huo_sdk_confirm_tv", "id");

        ;
        public static final int huo_sdk_content_et = ActivityAdapter.getResId("huo_sdk_content_et", "id");

        ;
        public static final int huo_sdk_content_text = ActivityAdapter.getResId("huo_sdk_content_text", "id");

        ;
        public static final int huo_sdk_et_id_number = ActivityAdapter.getResId("huo_sdk_et_id_number", "id");

        ;
        public static final int huo_sdk_et_loginAccount = ActivityAdapter.getResId("huo_sdk_et_loginAccount", "id");

        ;
        public static final int huo_sdk_et_loginPwd = ActivityAdapter.getResId("huo_sdk_et_loginPwd", "id");

        ;
        public static final int huo_sdk_et_loginverification_code = ActivityAdapter.getResId("huo_sdk_et_loginverification_code", "id");

        ;
        public static final int huo_sdk_et_mInvitationCode = ActivityAdapter.getResId("huo_sdk_et_mInvitationCode", "id");

        ;
        public static final int huo_sdk_et_mLoginAccount = ActivityAdapter.getResId("huo_sdk_et_mLoginAccount", "id");

        ;
        public static final int huo_sdk_et_mLoginSmsCode = ActivityAdapter.getResId("huo_sdk_et_mLoginSmsCode", "id");

        ;
        public static final int huo_sdk_et_mRegisterAccount = ActivityAdapter.getResId("huo_sdk_et_mRegisterAccount", "id");

        ;
        public static final int huo_sdk_et_mRegisterCode = ActivityAdapter.getResId("huo_sdk_et_mRegisterCode", "id");

        ;
        public static final int huo_sdk_et_mRegisterPwd = ActivityAdapter.getResId("huo_sdk_et_mRegisterPwd", "id");

        ;
        public static final int huo_sdk_et_real_name = ActivityAdapter.getResId("huo_sdk_et_real_name", "id");

        ;
        public static final int huo_sdk_float_item_bbs_lay = ActivityAdapter.getResId("huo_sdk_float_item_bbs_lay", "id");

        ;
        public static final int huo_sdk_float_item_down_lay = ActivityAdapter.getResId("huo_sdk_float_item_down_lay", "id");

        ;
        public static final int huo_sdk_float_item_gift_lay = ActivityAdapter.getResId("huo_sdk_float_item_gift_lay", "id");

        ;
        public static final int huo_sdk_float_item_identify_lay = ActivityAdapter.getResId("huo_sdk_float_item_identify_lay", "id");

        ;
        public static final int huo_sdk_float_item_notice = ActivityAdapter.getResId("huo_sdk_float_item_notice", "id");

        ;
        public static final int huo_sdk_float_item_server_lay = ActivityAdapter.getResId("huo_sdk_float_item_server_lay", "id");

        ;
        public static final int huo_sdk_float_item_user_lay = ActivityAdapter.getResId("huo_sdk_float_item_user_lay", "id");

        ;
        public static final int huo_sdk_float_ll_menu_item = ActivityAdapter.getResId("huo_sdk_float_ll_menu_item", "id");

        ;
        public static final int huo_sdk_hide_area = ActivityAdapter.getResId("huo_sdk_hide_area", "id");

        ;
        public static final int huo_sdk_img_show_getverificationcode = ActivityAdapter.getResId("huo_sdk_img_show_getverificationcode", "id");

        ;
        public static final int huo_sdk_img_show_pwd = ActivityAdapter.getResId("huo_sdk_img_show_pwd", "id");

        ;
        public static final int huo_sdk_item_lay = ActivityAdapter.getResId("huo_sdk_item_lay", "id");

        ;
        public static final int huo_sdk_iv_cancel = ActivityAdapter.getResId("huo_sdk_iv_cancel", "id");

        ;
        public static final int huo_sdk_iv_circle = ActivityAdapter.getResId("huo_sdk_iv_circle", "id");

        ;
        public static final int huo_sdk_iv_delete = ActivityAdapter.getResId("huo_sdk_iv_delete", "id");

        ;
        public static final int huo_sdk_iv_fastLoading = ActivityAdapter.getResId("huo_sdk_iv_fastLoading", "id");

        ;
        public static final int huo_sdk_iv_float = ActivityAdapter.getResId("huo_sdk_iv_float", "id");

        ;
        public static final int huo_sdk_iv_hide = ActivityAdapter.getResId("huo_sdk_iv_hide", "id");

        ;
        public static final int huo_sdk_iv_hide_anim = ActivityAdapter.getResId("huo_sdk_iv_hide_anim", "id");

        ;
        public static final int huo_sdk_iv_invitationCode = ActivityAdapter.getResId("huo_sdk_iv_invitationCode", "id");

        ;
        public static final int huo_sdk_iv_loginQq = ActivityAdapter.getResId("huo_sdk_iv_loginQq", "id");

        ;
        public static final int huo_sdk_iv_loginUserSelect = ActivityAdapter.getResId("huo_sdk_iv_loginUserSelect", "id");

        ;
        public static final int huo_sdk_iv_loginWb = ActivityAdapter.getResId("huo_sdk_iv_loginWb", "id");

        ;
        public static final int huo_sdk_iv_loginWx = ActivityAdapter.getResId("huo_sdk_iv_loginWx", "id");

        ;
        public static final int huo_sdk_iv_mRegisterLogo = ActivityAdapter.getResId("huo_sdk_iv_mRegisterLogo", "id");

        ;
        public static final int huo_sdk_iv_menu_item = ActivityAdapter.getResId("huo_sdk_iv_menu_item", "id");

        ;
        public static final int huo_sdk_iv_return = ActivityAdapter.getResId("huo_sdk_iv_return", "id");

        ;
        public static final int huo_sdk_layout_dialog = ActivityAdapter.getResId("huo_sdk_layout_dialog", "id");

        ;
        public static final int huo_sdk_ll_fast_login = ActivityAdapter.getResId("huo_sdk_ll_fast_login", "id");

        ;
        public static final int huo_sdk_ll_float_bg = ActivityAdapter.getResId("huo_sdk_ll_float_bg", "id");

        ;
        public static final int huo_sdk_ll_loginByThird = ActivityAdapter.getResId("huo_sdk_ll_loginByThird", "id");

        ;
        public static final int huo_sdk_ll_loginInput = ActivityAdapter.getResId("huo_sdk_ll_loginInput", "id");

        ;
        public static final int huo_sdk_ll_loginLogo = ActivityAdapter.getResId("huo_sdk_ll_loginLogo", "id");

        ;
        public static final int huo_sdk_ll_mLoginGotoLogin = ActivityAdapter.getResId("huo_sdk_ll_mLoginGotoLogin", "id");

        ;
        public static final int huo_sdk_ll_mRegisterLogo = ActivityAdapter.getResId("huo_sdk_ll_mRegisterLogo", "id");

        ;
        public static final int huo_sdk_ll_pw = ActivityAdapter.getResId("huo_sdk_ll_pw", "id");

        ;
        public static final int huo_sdk_lv_account_list = ActivityAdapter.getResId("huo_sdk_lv_account_list", "id");

        ;
        public static final int huo_sdk_lv_pw = ActivityAdapter.getResId("huo_sdk_lv_pw", "id");

        ;
        public static final int huo_sdk_menu_item = ActivityAdapter.getResId("huo_sdk_menu_item", "id");

        ;
        public static final int huo_sdk_msg_red = ActivityAdapter.getResId("huo_sdk_msg_red", "id");

        ;
        public static final int huo_sdk_pay_webview = ActivityAdapter.getResId("huo_sdk_pay_webview", "id");

        ;
        public static final int huo_sdk_rl_float = ActivityAdapter.getResId("huo_sdk_rl_float", "id");

        ;
        public static final int huo_sdk_rl_login = ActivityAdapter.getResId("huo_sdk_rl_login", "id");

        ;
        public static final int huo_sdk_rl_loginAccount = ActivityAdapter.getResId("huo_sdk_rl_loginAccount", "id");

        ;
        public static final int huo_sdk_rl_mInvitationCode = ActivityAdapter.getResId("huo_sdk_rl_mInvitationCode", "id");

        ;
        public static final int huo_sdk_rl_mRegister = ActivityAdapter.getResId("huo_sdk_rl_mRegister", "id");

        ;
        public static final int huo_sdk_rl_mRegisterAccount = ActivityAdapter.getResId("huo_sdk_rl_mRegisterAccount", "id");

        ;
        public static final int huo_sdk_rl_mRegisterCode = ActivityAdapter.getResId("huo_sdk_rl_mRegisterCode", "id");

        ;
        public static final int huo_sdk_rl_top = ActivityAdapter.getResId("huo_sdk_rl_top", "id");

        ;
        public static final int huo_sdk_time_text = ActivityAdapter.getResId("huo_sdk_time_text", "id");

        ;
        public static final int huo_sdk_title_text = ActivityAdapter.getResId("huo_sdk_title_text", "id");

        ;
        public static final int huo_sdk_tv_account = ActivityAdapter.getResId("huo_sdk_tv_account", "id");

        ;
        public static final int huo_sdk_tv_back = ActivityAdapter.getResId("huo_sdk_tv_back", "id");

        ;
        public static final int huo_sdk_tv_charge_title = ActivityAdapter.getResId("huo_sdk_tv_charge_title", "id");

        ;
        public static final int huo_sdk_tv_fastChangeCount = ActivityAdapter.getResId("huo_sdk_tv_fastChangeCount", "id");

        ;
        public static final int huo_sdk_tv_fastUserName = ActivityAdapter.getResId("huo_sdk_tv_fastUserName", "id");

        ;
        public static final int huo_sdk_tv_line4 = ActivityAdapter.getResId("huo_sdk_tv_line4", "id");

        ;
        public static final int huo_sdk_tv_loginByThird = ActivityAdapter.getResId("huo_sdk_tv_loginByThird", "id");

        ;
        public static final int huo_sdk_tv_menu_name = ActivityAdapter.getResId("huo_sdk_tv_menu_name", "id");

        ;
        public static final int huo_sdk_tv_msg = ActivityAdapter.getResId("huo_sdk_tv_msg", "id");

        ;
        public static final int huo_sdk_tv_msg_content = ActivityAdapter.getResId("huo_sdk_tv_msg_content", "id");

        ;
        public static final int huo_sdk_tv_msg_time = ActivityAdapter.getResId("huo_sdk_tv_msg_time", "id");

        ;
        public static final int huo_sdk_tv_msg_title = ActivityAdapter.getResId("huo_sdk_tv_msg_title", "id");

        ;
        public static final int huo_sdk_tv_notice = ActivityAdapter.getResId("huo_sdk_tv_notice", "id");

        ;
        public static final int huo_sdk_tv_username = ActivityAdapter.getResId("huo_sdk_tv_username", "id");

        ;
        public static final int huo_sdk_view_read = ActivityAdapter.getResId("huo_sdk_view_read", "id");

        ;
        public static final int huo_sdk_wv_content = ActivityAdapter.getResId("huo_sdk_wv_content", "id");

        ;
        public static final int huo_sdk_xlistview_footer_content = ActivityAdapter.getResId("huo_sdk_xlistview_footer_content", "id");

        ;
        public static final int huo_sdk_xlistview_footer_hint_textview = ActivityAdapter.getResId("huo_sdk_xlistview_footer_hint_textview", "id");

        ;
        public static final int huo_sdk_xlistview_footer_progressbar = ActivityAdapter.getResId("huo_sdk_xlistview_footer_progressbar", "id");

        ;
        public static final int huo_sdk_xlistview_header_arrow = ActivityAdapter.getResId("huo_sdk_xlistview_header_arrow", "id");

        ;
        public static final int huo_sdk_xlistview_header_content = ActivityAdapter.getResId("huo_sdk_xlistview_header_content", "id");

        ;
        public static final int huo_sdk_xlistview_header_hint_textview = ActivityAdapter.getResId("huo_sdk_xlistview_header_hint_textview", "id");

        ;
        public static final int huo_sdk_xlistview_header_progressbar = ActivityAdapter.getResId("huo_sdk_xlistview_header_progressbar", "id");

        ;
        public static final int huo_sdk_xlistview_header_time = ActivityAdapter.getResId("huo_sdk_xlistview_header_time", "id");

        ;
        public static final int huo_sdk_xlv_message = ActivityAdapter.getResId("huo_sdk_xlv_message", "id");

        ;
        public static final int iv_back = ActivityAdapter.getResId("iv_back", "id");

        ;
        public static final int iv_code_back = ActivityAdapter.getResId("iv_code_back", "id");

        ;
        public static final int iv_function_item = ActivityAdapter.getResId("iv_function_item", "id");

        ;
        public static final int iv_logo = ActivityAdapter.getResId("iv_logo", "id");

        ;
        public static final int iv_red_remind = ActivityAdapter.getResId("iv_red_remind", "id");

        ;
        public static final int iv_toleft = ActivityAdapter.getResId("iv_toleft", "id");

        ;
        public static final int iv_toright = ActivityAdapter.getResId("iv_toright", "id");

        ;
        public static final int ll_center = ActivityAdapter.getResId("ll_center", "id");

        ;
        public static final int ll_content_left = ActivityAdapter.getResId("ll_content_left", "id");

        ;
        public static final int ll_content_right = ActivityAdapter.getResId("ll_content_right", "id");

        ;
        public static final int ll_function_translation_view = ActivityAdapter.getResId("ll_function_translation_view", "id");

        ;
        public static final int ll_left_switch = ActivityAdapter.getResId("ll_left_switch", "id");

        ;
        public static final int ll_login_parent = ActivityAdapter.getResId("ll_login_parent", "id");

        ;
        public static final int ll_parent = ActivityAdapter.getResId("ll_parent", "id");

        ;
        public static final int ll_pwd = ActivityAdapter.getResId("ll_pwd", "id");

        ;
        public static final int ll_right_switch = ActivityAdapter.getResId("ll_right_switch", "id");

        ;
        public static final int ll_verification = ActivityAdapter.getResId("ll_verification", "id");

        ;
        public static final int notice_webview = ActivityAdapter.getResId("notice_webview", "id");

        ;
        public static final int nut_find_pwd_view = ActivityAdapter.getResId("nut_find_pwd_view", "id");

        ;
        public static final int nut_home_viewpager = ActivityAdapter.getResId("nut_home_viewpager", "id");

        ;
        public static final int nut_ll_parent_top = ActivityAdapter.getResId("nut_ll_parent_top", "id");

        ;
        public static final int nut_ll_tab = ActivityAdapter.getResId("nut_ll_tab", "id");

        ;
        public static final int nut_login_register = ActivityAdapter.getResId("nut_login_register", "id");

        ;
        public static final int nut_rl_account = ActivityAdapter.getResId("nut_rl_account", "id");

        ;
        public static final int nut_sdk_acount = ActivityAdapter.getResId("nut_sdk_acount", "id");

        ;
        public static final int nut_sdk_btn_city_code = ActivityAdapter.getResId("nut_sdk_btn_city_code", "id");

        ;
        public static final int nut_sdk_city_code_view = ActivityAdapter.getResId("nut_sdk_city_code_view", "id");

        ;
        public static final int nut_sdk_fastLoginView = ActivityAdapter.getResId("nut_sdk_fastLoginView", "id");

        ;
        public static final int nut_sdk_listview_code_city = ActivityAdapter.getResId("nut_sdk_listview_code_city", "id");

        ;
        public static final int nut_sdk_nutBindPhoneView = ActivityAdapter.getResId("nut_sdk_nutBindPhoneView", "id");

        ;
        public static final int nut_sdk_selectAccountView = ActivityAdapter.getResId("nut_sdk_selectAccountView", "id");

        ;
        public static final int nut_sdk_sidebar_code_city = ActivityAdapter.getResId("nut_sdk_sidebar_code_city", "id");

        ;
        public static final int nutviewpager = ActivityAdapter.getResId("nutviewpager", "id");

        ;
        public static final int rl_function = ActivityAdapter.getResId("rl_function", "id");

        ;
        public static final int sl_register = ActivityAdapter.getResId("sl_register", "id");

        ;
        public static final int submit_pwd = ActivityAdapter.getResId("submit_pwd", "id");

        ;
        public static final int textView = ActivityAdapter.getResId("textView", "id");

        ;
        public static final int tv_3fff_left = ActivityAdapter.getResId("tv_3fff_left", "id");

        ;
        public static final int tv_3fff_right = ActivityAdapter.getResId("tv_3fff_right", "id");

        ;
        public static final int tv_account_num_hint = ActivityAdapter.getResId("tv_account_num_hint", "id");

        ;
        public static final int tv_code = ActivityAdapter.getResId("tv_code", "id");

        ;
        public static final int tv_content = ActivityAdapter.getResId("tv_content", "id");

        ;
        public static final int tv_en = ActivityAdapter.getResId("tv_en", "id");

        ;
        public static final int tv_function_item = ActivityAdapter.getResId("tv_function_item", "id");

        ;
        public static final int tv_login_account = ActivityAdapter.getResId("tv_login_account", "id");

        ;
        public static final int tv_pingtaixieyi = ActivityAdapter.getResId("tv_pingtaixieyi", "id");

        ;
        public static final int tv_switch_login_way = ActivityAdapter.getResId("tv_switch_login_way", "id");

        ;
        public static final int tv_switch_register = ActivityAdapter.getResId("tv_switch_register", "id");

        ;
        public static final int tv_toast_txt = ActivityAdapter.getResId("tv_toast_txt", "id");

        ;
        public static final int tv_yinsixieyi = ActivityAdapter.getResId("tv_yinsixieyi", "id");

        ;
        public static final int tv_zh = ActivityAdapter.getResId("tv_zh", "id");

        ;
        public static final int view_line = ActivityAdapter.getResId("view_line", "id");

        ;
        public static final int webview_account_select = ActivityAdapter.getResId("webview_account_select", "id");

        ;
        public static final int webview_home = ActivityAdapter.getResId("webview_home", "id");

        ;
        public static final int xlistview_header_text = ActivityAdapter.getResId("xlistview_header_text", "id");

        ;
    }

    public static final class drawable {
        public static final int arrow_game_left = ActivityAdapter.getResId("arrow_game_left", "drawable");

        ;
        public static final int arrow_game_right = ActivityAdapter.getResId("arrow_game_right", "drawable");

        ;
        public static final int back_black_left = ActivityAdapter.getResId("back_black_left", "drawable");

        ;
        public static final int black_kefu = ActivityAdapter.getResId("black_kefu", "drawable");

        ;
        public static final int checkbox_bg = ActivityAdapter.getResId("checkbox_bg", "drawable");

        ;
        public static final int checkbox_notice = ActivityAdapter.getResId("checkbox_notice", "drawable");

        ;
        public static final int dialogbk = ActivityAdapter.getResId("dialogbk", "drawable");

        ;
        public static final int floater_hide_tips_02 = ActivityAdapter.getResId("floater_hide_tips_02", "drawable");

        ;
        public static final int floater_hide_tips_03 = ActivityAdapter.getResId("floater_hide_tips_03", "drawable");

        ;
        public static final int home_item_bk_lanse = ActivityAdapter.getResId("home_item_bk_lanse", "drawable");

        ;
        public static final int huo_sdk_account = ActivityAdapter.getResId("huo_sdk_account", "drawable");

        ;
        public static final int huo_sdk_account_safe_button_bg = ActivityAdapter.getResId("huo_sdk_account_safe_button_bg", "drawable");

        ;
        public static final int huo_sdk_checkbox_gouxuan = ActivityAdapter.getResId("huo_sdk_checkbox_gouxuan", "drawable");

        ;
        public static final int huo_sdk_checkbox_off_background = ActivityAdapter.getResId("huo_sdk_checkbox_off_background", "drawable");

        ;
        public static final int huo_sdk_checkbox_on_background = ActivityAdapter.getResId("huo_sdk_checkbox_on_background", "drawable");

        ;
        public static final int huo_sdk_code_log = ActivityAdapter.getResId("huo_sdk_code_log", "drawable");

        ;
        public static final int huo_sdk_fload = ActivityAdapter.getResId("huo_sdk_fload", "drawable");

        ;
        public static final int huo_sdk_fload_bottom = ActivityAdapter.getResId("huo_sdk_fload_bottom", "drawable");

        ;
        public static final int huo_sdk_fload_left = ActivityAdapter.getResId("huo_sdk_fload_left", "drawable");

        ;
        public static final int huo_sdk_fload_right = ActivityAdapter.getResId("huo_sdk_fload_right", "drawable");

        ;
        public static final int huo_sdk_fload_top = ActivityAdapter.getResId("huo_sdk_fload_top", "drawable");

        ;
        public static final int huo_sdk_float_bbs_bg = ActivityAdapter.getResId("huo_sdk_float_bbs_bg", "drawable");

        ;
        public static final int huo_sdk_float_bg = ActivityAdapter.getResId("huo_sdk_float_bg", "drawable");

        ;
        public static final int huo_sdk_float_body_bg = ActivityAdapter.getResId("huo_sdk_float_body_bg", "drawable");

        ;
        public static final int huo_sdk_float_down_bg = ActivityAdapter.getResId("huo_sdk_float_down_bg", "drawable");

        ;
        public static final int huo_sdk_float_foot_bg = ActivityAdapter.getResId("huo_sdk_float_foot_bg", "drawable");

        ;
        public static final int huo_sdk_float_gift_bg = ActivityAdapter.getResId("huo_sdk_float_gift_bg", "drawable");

        ;
        public static final int huo_sdk_float_hide_acitve = ActivityAdapter.getResId("huo_sdk_float_hide_acitve", "drawable");

        ;
        public static final int huo_sdk_float_hide_anim = ActivityAdapter.getResId("huo_sdk_float_hide_anim", "drawable");

        ;
        public static final int huo_sdk_float_hide_normal = ActivityAdapter.getResId("huo_sdk_float_hide_normal", "drawable");

        ;
        public static final int huo_sdk_float_ic_action_cancel = ActivityAdapter.getResId("huo_sdk_float_ic_action_cancel", "drawable");

        ;
        public static final int huo_sdk_float_ic_back = ActivityAdapter.getResId("huo_sdk_float_ic_back", "drawable");

        ;
        public static final int huo_sdk_float_server_bg = ActivityAdapter.getResId("huo_sdk_float_server_bg", "drawable");

        ;
        public static final int huo_sdk_float_user_bg = ActivityAdapter.getResId("huo_sdk_float_user_bg", "drawable");

        ;
        public static final int huo_sdk_floating_view_back_left = ActivityAdapter.getResId("huo_sdk_floating_view_back_left", "drawable");

        ;
        public static final int huo_sdk_ic_launcher = ActivityAdapter.getResId("huo_sdk_ic_launcher", "drawable");

        ;
        public static final int huo_sdk_ic_login_arrows_down = ActivityAdapter.getResId("huo_sdk_ic_login_arrows_down", "drawable");

        ;
        public static final int huo_sdk_ic_login_lock = ActivityAdapter.getResId("huo_sdk_ic_login_lock", "drawable");

        ;
        public static final int huo_sdk_ic_login_mobile = ActivityAdapter.getResId("huo_sdk_ic_login_mobile", "drawable");

        ;
        public static final int huo_sdk_ic_notice = ActivityAdapter.getResId("huo_sdk_ic_notice", "drawable");

        ;
        public static final int huo_sdk_ic_qq = ActivityAdapter.getResId("huo_sdk_ic_qq", "drawable");

        ;
        public static final int huo_sdk_ic_qq_l2 = ActivityAdapter.getResId("huo_sdk_ic_qq_l2", "drawable");

        ;
        public static final int huo_sdk_ic_renzheng = ActivityAdapter.getResId("huo_sdk_ic_renzheng", "drawable");

        ;
        public static final int huo_sdk_ic_weibo = ActivityAdapter.getResId("huo_sdk_ic_weibo", "drawable");

        ;
        public static final int huo_sdk_ic_weibo_l2 = ActivityAdapter.getResId("huo_sdk_ic_weibo_l2", "drawable");

        ;
        public static final int huo_sdk_ic_weixin = ActivityAdapter.getResId("huo_sdk_ic_weixin", "drawable");

        ;
        public static final int huo_sdk_ic_weixin_l2 = ActivityAdapter.getResId("huo_sdk_ic_weixin_l2", "drawable");

        ;
        public static final int huo_sdk_idcard = ActivityAdapter.getResId("huo_sdk_idcard", "drawable");

        ;
        public static final int huo_sdk_login_arrows_right = ActivityAdapter.getResId("huo_sdk_login_arrows_right", "drawable");

        ;
        public static final int huo_sdk_msg_red_small_bg = ActivityAdapter.getResId("huo_sdk_msg_red_small_bg", "drawable");

        ;
        public static final int huo_sdk_oval_gray = ActivityAdapter.getResId("huo_sdk_oval_gray", "drawable");

        ;
        public static final int huo_sdk_oval_gray_checked = ActivityAdapter.getResId("huo_sdk_oval_gray_checked", "drawable");

        ;
        public static final int huo_sdk_pull_left = ActivityAdapter.getResId("huo_sdk_pull_left", "drawable");

        ;
        public static final int huo_sdk_pull_right = ActivityAdapter.getResId("huo_sdk_pull_right", "drawable");

        ;
        public static final int huo_sdk_pwd_log = ActivityAdapter.getResId("huo_sdk_pwd_log", "drawable");

        ;
        public static final int huo_sdk_sdk_bg_edit_two = ActivityAdapter.getResId("huo_sdk_sdk_bg_edit_two", "drawable");

        ;
        public static final int huo_sdk_sdk_btn_stroke = ActivityAdapter.getResId("huo_sdk_sdk_btn_stroke", "drawable");

        ;
        public static final int huo_sdk_sdk_edit_three_bg = ActivityAdapter.getResId("huo_sdk_sdk_edit_three_bg", "drawable");

        ;
        public static final int huo_sdk_sdk_login_in = ActivityAdapter.getResId("huo_sdk_sdk_login_in", "drawable");

        ;
        public static final int huo_sdk_sdk_spalns_login = ActivityAdapter.getResId("huo_sdk_sdk_spalns_login", "drawable");

        ;
        public static final int huo_sdk_sdk_yanjing = ActivityAdapter.getResId("huo_sdk_sdk_yanjing", "drawable");

        ;
        public static final int huo_sdk_shape_circle_rect_oringe = ActivityAdapter.getResId("huo_sdk_shape_circle_rect_oringe", "drawable");

        ;
        public static final int huo_sdk_shape_circle_rect_top_oringe = ActivityAdapter.getResId("huo_sdk_shape_circle_rect_top_oringe", "drawable");

        ;
        public static final int huo_sdk_shape_circle_rect_white = ActivityAdapter.getResId("huo_sdk_shape_circle_rect_white", "drawable");

        ;
        public static final int huo_sdk_shape_rect_gray = ActivityAdapter.getResId("huo_sdk_shape_rect_gray", "drawable");

        ;
        public static final int huo_sdk_ttw_delete = ActivityAdapter.getResId("huo_sdk_ttw_delete", "drawable");

        ;
        public static final int huo_sdk_ttw_loading = ActivityAdapter.getResId("huo_sdk_ttw_loading", "drawable");

        ;
        public static final int huo_sdk_ttw_quilogin_bg = ActivityAdapter.getResId("huo_sdk_ttw_quilogin_bg", "drawable");

        ;
        public static final int huo_sdk_user_register_demo = ActivityAdapter.getResId("huo_sdk_user_register_demo", "drawable");

        ;
        public static final int huo_sdk_user_touxian_two = ActivityAdapter.getResId("huo_sdk_user_touxian_two", "drawable");

        ;
        public static final int huo_sdk_xlistview_arrow = ActivityAdapter.getResId("huo_sdk_xlistview_arrow", "drawable");

        ;
        public static final int huo_sdk_xs_loading = ActivityAdapter.getResId("huo_sdk_xs_loading", "drawable");

        ;
        public static final int huosdk_gouxuan = ActivityAdapter.getResId("huosdk_gouxuan", "drawable");

        ;
        public static final int huosdk_gouxuan2 = ActivityAdapter.getResId("huosdk_gouxuan2", "drawable");

        ;
        public static final int huosdk_qj_into = ActivityAdapter.getResId("huosdk_qj_into", "drawable");

        ;
        public static final int huosdk_qj_wen = ActivityAdapter.getResId("huosdk_qj_wen", "drawable");

        ;
        public static final int huosdk_qj_wen_02 = ActivityAdapter.getResId("huosdk_qj_wen_02", "drawable");

        ;
        public static final int huosdk_round_10_gray = ActivityAdapter.getResId("huosdk_round_10_gray", "drawable");

        ;
        public static final int huosdk_round_top_10_white = ActivityAdapter.getResId("huosdk_round_top_10_white", "drawable");

        ;
        public static final int laba = ActivityAdapter.getResId("laba", "drawable");

        ;
        public static final int logo_have_txt = ActivityAdapter.getResId("logo_have_txt", "drawable");

        ;
        public static final int logo_have_txt_land = ActivityAdapter.getResId("logo_have_txt_land", "drawable");

        ;
        public static final int nut_bottom_function_bk = ActivityAdapter.getResId("nut_bottom_function_bk", "drawable");

        ;
        public static final int nut_bottom_function_bk_land_left = ActivityAdapter.getResId("nut_bottom_function_bk_land_left", "drawable");

        ;
        public static final int nut_bottom_function_bk_land_left_un = ActivityAdapter.getResId("nut_bottom_function_bk_land_left_un", "drawable");

        ;
        public static final int nut_bottom_function_bk_land_right = ActivityAdapter.getResId("nut_bottom_function_bk_land_right", "drawable");

        ;
        public static final int nut_bottom_function_bk_land_right_un = ActivityAdapter.getResId("nut_bottom_function_bk_land_right_un", "drawable");

        ;
        public static final int nut_sdk_bg_white_80transelate = ActivityAdapter.getResId("nut_sdk_bg_white_80transelate", "drawable");

        ;
        public static final int nut_sfk_bk_black60 = ActivityAdapter.getResId("nut_sfk_bk_black60", "drawable");

        ;
        public static final int nut_sfk_bk_blue = ActivityAdapter.getResId("nut_sfk_bk_blue", "drawable");

        ;
        public static final int nut_sfk_bk_yellow = ActivityAdapter.getResId("nut_sfk_bk_yellow", "drawable");

        ;
        public static final int point_red = ActivityAdapter.getResId("point_red", "drawable");

        ;
        public static final int point_white = ActivityAdapter.getResId("point_white", "drawable");

        ;
        public static final int title_bk_blue = ActivityAdapter.getResId("title_bk_blue", "drawable");

        ;
    }

    public static final class dimen {
        public static final int huo_sdk_activity_horizontal_margin = ActivityAdapter.getResId("huo_sdk_activity_horizontal_margin", "dimen");

        ;
        public static final int huo_sdk_float_btn_height = ActivityAdapter.getResId("huo_sdk_float_btn_height", "dimen");

        ;
        public static final int huo_sdk_float_btn_up_padding = ActivityAdapter.getResId("huo_sdk_float_btn_up_padding", "dimen");

        ;
        public static final int huo_sdk_float_list_line_height = ActivityAdapter.getResId("huo_sdk_float_list_line_height", "dimen");

        ;
        public static final int huo_sdk_float_marin_padding = ActivityAdapter.getResId("huo_sdk_float_marin_padding", "dimen");

        ;
        public static final int huo_sdk_float_max_font = ActivityAdapter.getResId("huo_sdk_float_max_font", "dimen");

        ;
        public static final int huo_sdk_float_min_font = ActivityAdapter.getResId("huo_sdk_float_min_font", "dimen");

        ;
        public static final int huo_sdk_float_normal_font = ActivityAdapter.getResId("huo_sdk_float_normal_font", "dimen");

        ;
        public static final int huo_sdk_float_normal_two_font = ActivityAdapter.getResId("huo_sdk_float_normal_two_font", "dimen");

        ;
        public static final int huo_sdk_float_version_padding_top_bottom = ActivityAdapter.getResId("huo_sdk_float_version_padding_top_bottom", "dimen");

        ;
        public static final int huo_sdk_float_view_height = ActivityAdapter.getResId("huo_sdk_float_view_height", "dimen");

        ;
        public static final int huo_sdk_text_list_control_font = ActivityAdapter.getResId("huo_sdk_text_list_control_font", "dimen");

        ;
        public static final int huo_sdk_text_list_font = ActivityAdapter.getResId("huo_sdk_text_list_font", "dimen");

        ;
    }

    public static final class color {
        public static final int huo_sdk_black2a = ActivityAdapter.getResId("huo_sdk_black2a", "color");

        ;
        public static final int huo_sdk_blues = ActivityAdapter.getResId("huo_sdk_blues", "color");

        ;
        public static final int huo_sdk_gray7f = ActivityAdapter.getResId("huo_sdk_gray7f", "color");

        ;
        public static final int huo_sdk_gray_d8 = ActivityAdapter.getResId("huo_sdk_gray_d8", "color");

        ;
        public static final int huo_sdk_grayc3 = ActivityAdapter.getResId("huo_sdk_grayc3", "color");

        ;
        public static final int huo_sdk_graycc = ActivityAdapter.getResId("huo_sdk_graycc", "color");

        ;
        public static final int huo_sdk_login_bg_translucence_black = ActivityAdapter.getResId("huo_sdk_login_bg_translucence_black", "color");

        ;
        public static final int huo_sdk_orange = ActivityAdapter.getResId("huo_sdk_orange", "color");

        ;
        public static final int huo_sdk_text_blacks = ActivityAdapter.getResId("huo_sdk_text_blacks", "color");

        ;
        public static final int huo_sdk_white = ActivityAdapter.getResId("huo_sdk_white", "color");

        ;
        public static final int huosdk_float_bg = ActivityAdapter.getResId("huosdk_float_bg", "color");

        ;
    }

    public static final class attr {
    }

}
