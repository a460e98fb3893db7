package com.elravo.build;

public final class R {
    public static int constantInt() { return 1964841014; }
    public static int constantIntFromFloat(float f){ return 912309940; }
    private R() {}

    public static final class color {
        public static final int adn_download_notification_paused_progress_bg_color = 2131099676;
        public static final int adn_download_notification_paused_progress_color = 2131099677;
        public static final int adn_download_notification_paused_secondary_progress_color = 2131099678;
        public static final int adn_download_notification_running_progress_bg_color = 2131099679;
        public static final int adn_download_notification_running_progress_color = 2131099680;
        public static final int adn_download_notification_running_secondary_progress_color = 2131099681;
        public static final int adn_splash_skip_text_color = 2131099682;
        public static final int black = 2131099739;
        public static final int line = 2131099915;
        public static final int white = 2131100053;
        private color() {}
        public static int constantIntFromBoolFloatDoubleBool(boolean x,float y,double d,boolean z){ return 1425971570; }
        public static void consumeBoolLongDouble(boolean x,long v,double d){  }
        public static String constantStringFromLongInt(long v,int i){ return "ksaki"; }
        public static int constantIntFromFloatLongLong(float f,long v,long vv){ return -212769037; }
        public static float constantFloatFromDoubleString(double d,String s){ return 0.8507202f; }
    }

    public static final class dimen {
        public static final int adn_notification_button_margin_left = 2131165266;
        public static final int adn_notification_content_padding_left = 2131165267;
        public static final int adn_notification_content_text_size = 2131165268;
        public static final int adn_notification_content_title_size = 2131165269;
        public static final int adn_notification_padding_right = 2131165270;
        public static final int adn_splash_close_corner = 2131165271;
        public static final int adn_splash_close_hor_pad = 2131165272;
        public static final int adn_splash_close_textsize = 2131165273;
        public static final int adn_splash_close_ver_pad = 2131165274;
        public static final int adn_splash_countdown_left_margin = 2131165275;
        public static final int adn_splash_skin_right_pad = 2131165276;
        public static final int adn_splash_skin_top_pad = 2131165277;
        public static final int adn_splash_uc_logo_height = 2131165278;
        public static final int adn_splash_uc_logo_width = 2131165279;
        private dimen() {}
        public static long constantLongFromIntString(int i,String s,long v){ return 3979366946399133208L; }
    }

    public static final class drawable {
        public static final int ad_loading = 2131231029;
        public static final int adn_bg_rewardvideo_dialog_btn = 2131231030;
        public static final int adn_download_control_btn_downloading_bg = 2131231031;
        public static final int adn_download_control_btn_downloading_normal_bg = 2131231032;
        public static final int adn_download_control_btn_downloading_pressed_bg = 2131231033;
        public static final int adn_download_control_btn_paused_bg = 2131231034;
        public static final int adn_download_control_btn_paused_normal_bg = 2131231035;
        public static final int adn_download_control_btn_paused_pressed_bg = 2131231036;
        public static final int adn_download_dialog_bg = 2131231037;
        public static final int adn_download_notification_control_bg = 2131231038;
        public static final int adn_download_oprator_btn_normal = 2131231039;
        public static final int adn_download_oprator_btn_pressed = 2131231040;
        public static final int adn_hor_progressbar_bg = 2131231041;
        public static final int adn_hor_progressbar_bg_new = 2131231042;
        public static final int adn_icon_apk = 2131231043;
        public static final int adn_loading_progressbar_anim = 2131231044;
        public static final int adn_loading_progressbar_anim_shape = 2131231045;
        public static final int adn_notification_action_button_bg = 2131231046;
        public static final int adn_notification_action_button_pressed = 2131231047;
        public static final int adn_notification_action_button_selector = 2131231048;
        public static final int adn_notification_download_type_icon = 2131231049;
        public static final int adn_notification_interminate_progress = 2131231050;
        public static final int adn_notification_progress = 2131231051;
        public static final int adn_notification_progress_bg = 2131231052;
        public static final int adn_progressbar_indeterminate_holo1 = 2131231053;
        public static final int adn_progressbar_indeterminate_holo2 = 2131231054;
        public static final int adn_progressbar_indeterminate_holo3 = 2131231055;
        public static final int adn_progressbar_indeterminate_holo4 = 2131231056;
        public static final int adn_progressbar_indeterminate_holo5 = 2131231057;
        public static final int adn_progressbar_indeterminate_holo6 = 2131231058;
        public static final int adn_progressbar_indeterminate_holo7 = 2131231059;
        public static final int adn_progressbar_indeterminate_holo8 = 2131231060;
        public static final int adn_splash_uc_logo = 2131231061;
        public static final int adn_warning = 2131231062;
        public static final int adn_xml_notification_progress = 2131231063;
        public static final int adn_xml_notification_progress_paused_for_intl = 2131231064;
        public static final int adn_xml_notification_progress_running_for_intl = 2131231065;
        public static final int adq_forward_arrow = 2131231066;
        public static final int bg_hc_rewardvideo_btn = 2131231248;
        public static final int bg_hc_rewardvideo_dialog_btn = 2131231249;
        public static final int config_forward_arrow = 2131231292;
        public static final int edittext_bg = 2131231343;
        public static final int hc_btn_close = 2131231387;
        public static final int hc_splash_click_banner = 2131231388;
        public static final int hc_splash_multiple_btn_jump = 2131231389;
        public static final int hc_splash_multiple_btn_layout_bg = 2131231390;
        public static final int hc_splash_multiple_btn_left_line = 2131231391;
        public static final int hc_splash_multiple_btn_right_line = 2131231392;
        public static final int hc_splash_shake_layout_bg = 2131231393;
        public static final int hc_splash_slide_unlock_layout_bg = 2131231394;
        public static final int hor_progressbar_bg = 2131231444;
        public static final int ic_dl_task_item_close = 2131231445;
        public static final int ic_dl_task_item_download = 2131231446;
        public static final int ic_dl_task_item_suspend = 2131231447;
        public static final int ic_hc_splash_jump_tag = 2131231449;
        public static final int ic_icon_wifi_remind_dialog_close = 2131231451;
        public static final int icon_hc_close = 2131231459;
        public static final int icon_hc_sound_close = 2131231460;
        public static final int icon_hc_sound_open = 2131231461;
        public static final int icon_hc_warning = 2131231462;
        public static final int icon_player_start = 2131231463;
        public static final int img_hc_btn_close = 2131231464;
        public static final int img_hc_star = 2131231465;
        public static final int live_playing = 2131231898;
        public static final int loading_progressbar_anim = 2131231899;
        public static final int loading_progressbar_anim_shape = 2131231900;
        public static final int noah_adn_player_start = 2131231918;
        public static final int noah_adn_reward_cta_tip_bg = 2131231919;
        public static final int noah_adn_shape_bg_hc_dialog_withcornor = 2131231920;
        public static final int noah_adn_shape_bg_hc_tip = 2131231921;
        public static final int noah_adn_sound_close = 2131231922;
        public static final int noah_adn_sound_open = 2131231923;
        public static final int noah_config_forward_arrow = 2131231924;
        public static final int noah_hc_adn_logo = 2131231925;
        public static final int noah_hc_download_dialog_bg = 2131231926;
        public static final int noah_hc_falling_rain_bg = 2131231927;
        public static final int noah_hc_red_bag_icon = 2131231928;
        public static final int noah_hc_red_rain_bn_close = 2131231929;
        public static final int noah_hc_red_rain_text = 2131231930;
        public static final int noah_hc_reward_tips_bg = 2131231931;
        public static final int noah_hc_splash_info_layout_bg = 2131231932;
        public static final int noah_hc_splash_logo = 2131231933;
        public static final int noah_hc_splash_shake_layout_bg = 2131231934;
        public static final int noah_hs_ad_logo = 2131231935;
        public static final int noah_ic_dl_status_downloading_day = 2131231936;
        public static final int noah_ic_dl_status_downloading_night = 2131231937;
        public static final int noah_ic_dl_status_pause_day = 2131231938;
        public static final int noah_ic_dl_status_pause_night = 2131231939;
        public static final int noah_ic_dl_task_item_default_icon = 2131231940;
        public static final int noah_ic_upward = 2131231941;
        public static final int noah_icon_hc_close_float_video = 2131231942;
        public static final int noah_icon_hc_download_default_app_logo = 2131231943;
        public static final int noah_inact_browser_more = 2131231944;
        public static final int noah_inact_browser_share = 2131231945;
        public static final int noah_inact_browser_title_back = 2131231946;
        public static final int noah_pangolin_logo = 2131231947;
        public static final int noah_reward_cta_click_tip = 2131231948;
        public static final int noah_sdk_baidu_ad_logo = 2131231949;
        public static final int noah_sdk_inact_browser_back = 2131231950;
        public static final int noah_sdk_inact_browser_share = 2131231951;
        public static final int noah_sdk_kuaishou_ad_logo = 2131231952;
        public static final int noah_shape_bg_hc_download_dialog = 2131231953;
        public static final int noah_shape_bg_hc_logo_view = 2131231954;
        public static final int noah_shape_hc_splash_skip = 2131231955;
        public static final int noah_shape_log = 2131231956;
        public static final int noah_shape_shake_phone = 2131231957;
        public static final int noah_splash_click_banner = 2131231958;
        public static final int noah_splash_shake_circle = 2131231959;
        public static final int noah_tanx_ad_logo = 2131231960;
        public static final int noah_template_move_light = 2131231961;
        public static final int noah_temptate_slide_eagle_bg = 2131231962;
        public static final int noah_tencent_ad_logo = 2131231963;
        public static final int sdk_bottom_banner_close = 2131232057;
        public static final int sdk_default_bg_btn_normal = 2131232058;
        public static final int sdk_default_bg_btn_press = 2131232059;
        public static final int sdk_default_selector_btn_common = 2131232060;
        public static final int sdk_dots = 2131232061;
        public static final int sdk_inact_browser_back = 2131232062;
        public static final int sdk_inact_browser_close = 2131232063;
        public static final int sdk_native_default_close = 2131232064;
        public static final int sdk_native_dislike = 2131232065;
        public static final int sdk_template_shadow_bottom = 2131232066;
        public static final int sdk_voucher = 2131232067;
        public static final int shape_adn_dl_card_bg_dark = 2131232068;
        public static final int shape_adn_dl_card_bg_night = 2131232069;
        public static final int shape_adn_dl_card_right_dark = 2131232070;
        public static final int shape_adn_dl_card_right_light = 2131232071;
        public static final int shape_adn_dl_close_dark = 2131232072;
        public static final int shape_adn_dl_close_night = 2131232073;
        public static final int shape_adn_dl_icon_bg_night = 2131232074;
        public static final int shape_adn_dl_item_bg_dark = 2131232075;
        public static final int shape_adn_dl_item_bg_night = 2131232076;
        public static final int shape_adn_dl_red_point_dark = 2131232077;
        public static final int shape_adn_dl_red_point_night = 2131232078;
        public static final int shape_banner_live = 2131232079;
        public static final int shape_bg_hc_dialog_withcornor = 2131232080;
        public static final int shape_bg_hc_download_dialog_btn = 2131232081;
        public static final int shape_bg_hc_download_dialog_default_app_logo = 2131232082;
        public static final int shape_bg_hc_func_btn = 2131232083;
        public static final int shape_bg_hc_tip = 2131232084;
        public static final int shape_bg_hc_wifi_remind_dialog = 2131232085;
        public static final int shape_dialog = 2131232089;
        public static final int shape_download = 2131232090;
        public static final int shape_edittext = 2131232091;
        public static final int shape_hc_fellow_bn = 2131232093;
        public static final int shape_hc_interact_bg = 2131232094;
        public static final int shape_hc_live_tips = 2131232095;
        public static final int shape_search = 2131232097;
        public static final int shape_shake_phone = 2131232098;
        public static final int shape_template_gradient_button = 2131232099;
        public static final int shape_template_gradient_top = 2131232100;
        public static final int shape_template_live = 2131232101;
        public static final int shape_voucher = 2131232106;
        public static final int splash_click_banner = 2131232132;
        public static final int splash_lp_top_arrow_down = 2131232133;
        public static final int splash_lp_top_arrow_up = 2131232134;
        public static final int splash_lp_top_bg = 2131232135;
        public static final int splash_shake_circle = 2131232136;
        public static final int splash_slide_unlock_arrow_horizontal = 2131232137;
        public static final int splash_slide_unlock_arrow_vertical = 2131232138;
        public static final int textfield_activated = 2131232147;
        public static final int textfield_default = 2131232148;
        private drawable() {}
        public static long constantLongFromDoubleLongBool(double d,long v,boolean z){ return 777423408882463039L; }
        public static void consumeLong(long v){  }
        public static String constantStringFromFloatBool(float f,boolean z,double d){ return "digeknjv"; }
        public static void consumeBoolIntDouble(boolean z,int i,double d){  }
    }

    public static final class id {
        public static final int adn_dialog_download_divider = 2131296340;
        public static final int adn_dialog_download_title = 2131296341;
        public static final int dialog_content = 2131296771;
        public static final int dialog_message_view = 2131296772;
        public static final int dialog_title = 2131296773;
        public static final int download_control_btn = 2131296782;
        public static final int download_service_info = 2131296785;
        public static final int download_service_iv = 2131296786;
        public static final int download_service_pb = 2131296787;
        public static final int download_service_pb_paused_for_intl = 2131296788;
        public static final int download_service_pb_running_for_intl = 2131296789;
        public static final int download_service_speed = 2131296790;
        public static final int download_service_title = 2131296791;
        public static final int download_type_icon = 2131296792;
        public static final int fl_ad_root = 2131296825;
        public static final int hc_live_flag = 2131296895;
        public static final int hc_live_status = 2131296896;
        public static final int hc_rewardvideo_end_main = 2131296897;
        public static final int iv_ad = 2131297015;
        public static final int iv_logo = 2131297054;
        public static final int iv_task_close = 2131297061;
        public static final int iv_task_logo = 2131297062;
        public static final int iv_task_logo_mask = 2131297063;
        public static final int iv_task_state = 2131297064;
        public static final int layoutIsNeedEncrypt = 2131297651;
        public static final int line = 2131297660;
        public static final int line_dev = 2131297663;
        public static final int line_name = 2131297664;
        public static final int line_permission = 2131297665;
        public static final int line_policy = 2131297666;
        public static final int line_size = 2131297667;
        public static final int line_time = 2131297668;
        public static final int line_title = 2131297669;
        public static final int line_version = 2131297670;
        public static final int ll_mm = 2131297692;
        public static final int ll_task_info = 2131297698;
        public static final int loading_progress = 2131297701;
        public static final int lpRootContainer = 2131297703;
        public static final int native_ad_download_source = 2131297767;
        public static final int noah_adn_dialog_download_app_logo = 2131297784;
        public static final int noah_adn_dialog_download_app_name = 2131297785;
        public static final int noah_adn_dialog_download_cancel = 2131297786;
        public static final int noah_adn_dialog_download_description = 2131297787;
        public static final int noah_adn_dialog_download_download_btn = 2131297788;
        public static final int noah_adn_dialog_download_permission = 2131297789;
        public static final int noah_adn_dialog_download_privacy = 2131297790;
        public static final int noah_adn_dialog_download_remind = 2131297791;
        public static final int noah_adn_dialog_download_version_name = 2131297792;
        public static final int noah_arrow1 = 2131297793;
        public static final int noah_arrow2 = 2131297794;
        public static final int noah_arrow3 = 2131297795;
        public static final int noah_arrow4 = 2131297796;
        public static final int noah_back_icon = 2131297797;
        public static final int noah_btnItem1 = 2131297798;
        public static final int noah_btnItem2 = 2131297799;
        public static final int noah_btnItem3 = 2131297800;
        public static final int noah_btnJumpWifiConfig = 2131297801;
        public static final int noah_btn_dump_heap = 2131297802;
        public static final int noah_btn_dump_maps = 2131297803;
        public static final int noah_btn_monitor = 2131297804;
        public static final int noah_cbAdn = 2131297805;
        public static final int noah_cbDebugAdTypeSW = 2131297806;
        public static final int noah_cbDebugAppKeySW = 2131297807;
        public static final int noah_cbDebugMockSW = 2131297808;
        public static final int noah_cbDebugSlotKeySW = 2131297809;
        public static final int noah_cbDebugSwitch = 2131297810;
        public static final int noah_cbHookMaterialsSwitch = 2131297811;
        public static final int noah_cbHookTemplateSwitch = 2131297812;
        public static final int noah_cbIsNeedEncrypt = 2131297813;
        public static final int noah_close_icon = 2131297814;
        public static final int noah_container = 2131297815;
        public static final int noah_cover = 2131297816;
        public static final int noah_cv_stencil_native_icon = 2131297817;
        public static final int noah_dialogBottomBtn = 2131297818;
        public static final int noah_dialogBtnPadding = 2131297819;
        public static final int noah_dialogLeftBtn = 2131297820;
        public static final int noah_dialogRightBtn = 2131297821;
        public static final int noah_dialog_bottom_content_container = 2131297822;
        public static final int noah_dialog_btnLayout = 2131297823;
        public static final int noah_dialog_cancel_btn = 2131297824;
        public static final int noah_dialog_close = 2131297825;
        public static final int noah_dialog_close_btn = 2131297826;
        public static final int noah_dialog_content_root_view = 2131297827;
        public static final int noah_dialog_left_btn = 2131297828;
        public static final int noah_dialog_message = 2131297829;
        public static final int noah_dialog_message_relativeLayout = 2131297830;
        public static final int noah_dialog_ok_btn = 2131297831;
        public static final int noah_dialog_rewardvideo_btn_close = 2131297832;
        public static final int noah_dialog_rewardvideo_btn_continue = 2131297833;
        public static final int noah_dialog_rewardvideo_close_main = 2131297834;
        public static final int noah_dialog_title = 2131297835;
        public static final int noah_dialog_title_view = 2131297836;
        public static final int noah_edi_gvAdn = 2131297837;
        public static final int noah_end_ad_desc = 2131297838;
        public static final int noah_end_ad_title = 2131297839;
        public static final int noah_end_app_bk_image = 2131297840;
        public static final int noah_end_app_logo = 2131297841;
        public static final int noah_end_download_tips = 2131297842;
        public static final int noah_end_hc_progressbar = 2131297843;
        public static final int noah_etLogContent = 2131297844;
        public static final int noah_etMediation = 2131297845;
        public static final int noah_etMock = 2131297846;
        public static final int noah_etSearchKeyWord = 2131297847;
        public static final int noah_etSlotKey = 2131297848;
        public static final int noah_flTitleLayout = 2131297849;
        public static final int noah_fl_cover_layout = 2131297850;
        public static final int noah_fl_download_apk = 2131297851;
        public static final int noah_fl_falling_rain_container = 2131297852;
        public static final int noah_fl_stencil_native_ad_layout = 2131297853;
        public static final int noah_fl_view_container = 2131297854;
        public static final int noah_gvAdn = 2131297855;
        public static final int noah_hc_ad_desc = 2131297856;
        public static final int noah_hc_ad_title = 2131297857;
        public static final int noah_hc_app_logo = 2131297858;
        public static final int noah_hc_cbHCEnvSwitch = 2131297859;
        public static final int noah_hc_close_button = 2131297860;
        public static final int noah_hc_countdown_container = 2131297861;
        public static final int noah_hc_countdown_split = 2131297862;
        public static final int noah_hc_countdown_view = 2131297863;
        public static final int noah_hc_download_tips = 2131297864;
        public static final int noah_hc_edHCEnv = 2131297865;
        public static final int noah_hc_edHCXSSEnv = 2131297866;
        public static final int noah_hc_ideas_edInputId = 2131297867;
        public static final int noah_hc_ideas_id = 2131297868;
        public static final int noah_hc_ideas_spCustomId = 2131297869;
        public static final int noah_hc_ideas_spPollId = 2131297870;
        public static final int noah_hc_live_desc = 2131297871;
        public static final int noah_hc_live_fellow = 2131297872;
        public static final int noah_hc_live_img_bg = 2131297873;
        public static final int noah_hc_progressbar = 2131297874;
        public static final int noah_hc_rb_ideasCustom = 2131297875;
        public static final int noah_hc_rb_ideasInput = 2131297876;
        public static final int noah_hc_rb_ideasNot = 2131297877;
        public static final int noah_hc_rb_ideasPoll = 2131297878;
        public static final int noah_hc_reward_tips_bn_close = 2131297879;
        public static final int noah_hc_reward_tips_view = 2131297880;
        public static final int noah_hc_rewardvideo_banner_view = 2131297881;
        public static final int noah_hc_rewardvideo_img_first_frame = 2131297882;
        public static final int noah_hc_rewardvideo_video_view = 2131297883;
        public static final int noah_hc_rg_ideas = 2131297884;
        public static final int noah_hc_sound_switch_button = 2131297885;
        public static final int noah_hc_spHCXSSEnvState = 2131297886;
        public static final int noah_hc_svMockLayout = 2131297887;
        public static final int noah_hc_tv_clear_poll_ideas = 2131297888;
        public static final int noah_infoContainer = 2131297889;
        public static final int noah_layoutDebugTab = 2131297890;
        public static final int noah_layout_icon_desc = 2131297891;
        public static final int noah_layout_icon_elements = 2131297892;
        public static final int noah_layout_stencil_native_tvtable = 2131297893;
        public static final int noah_listMediation = 2131297894;
        public static final int noah_llContainer = 2131297895;
        public static final int noah_ll_topbar = 2131297896;
        public static final int noah_loading = 2131297897;
        public static final int noah_lvLog = 2131297898;
        public static final int noah_native_ad_call_to_action = 2131297899;
        public static final int noah_native_ad_check_details = 2131297900;
        public static final int noah_native_ad_close = 2131297901;
        public static final int noah_native_ad_description = 2131297902;
        public static final int noah_native_ad_icon = 2131297903;
        public static final int noah_native_ad_info_layout = 2131297904;
        public static final int noah_native_ad_media_layout = 2131297905;
        public static final int noah_native_ad_media_view = 2131297906;
        public static final int noah_native_ad_source = 2131297907;
        public static final int noah_native_layout_root_view = 2131297908;
        public static final int noah_noah_native_ad_title = 2131297909;
        public static final int noah_progress = 2131297910;
        public static final int noah_progressbar = 2131297911;
        public static final int noah_rbAll = 2131297912;
        public static final int noah_rbCore = 2131297913;
        public static final int noah_rbInfo = 2131297914;
        public static final int noah_rbNoah = 2131297915;
        public static final int noah_rbStat = 2131297916;
        public static final int noah_reward_cta_tip_container = 2131297917;
        public static final int noah_reward_cta_tip_im = 2131297918;
        public static final int noah_reward_cta_tip_tv = 2131297919;
        public static final int noah_reward_video_container = 2131297920;
        public static final int noah_rgTagGroup = 2131297921;
        public static final int noah_rootContainer = 2131297922;
        public static final int noah_rrl_stencil_native_close = 2131297923;
        public static final int noah_sdk_bottom_banner_ad_container = 2131297924;
        public static final int noah_sdk_business_widget = 2131297925;
        public static final int noah_share_icon = 2131297926;
        public static final int noah_slide_eagle_tv = 2131297927;
        public static final int noah_spAdType = 2131297928;
        public static final int noah_spAppKey = 2131297929;
        public static final int noah_spDataMock = 2131297930;
        public static final int noah_spLevel = 2131297931;
        public static final int noah_spTemplateId = 2131297932;
        public static final int noah_splash_lp_top = 2131297933;
        public static final int noah_splash_lp_top_arrow = 2131297934;
        public static final int noah_start_btn = 2131297935;
        public static final int noah_stencil_native_coupon_layout = 2131297936;
        public static final int noah_svMockLayout = 2131297937;
        public static final int noah_titleView = 2131297938;
        public static final int noah_title_line = 2131297939;
        public static final int noah_tvDesc = 2131297940;
        public static final int noah_tvDownloadDialogClose = 2131297941;
        public static final int noah_tvDownloadDialogDownload = 2131297942;
        public static final int noah_tvDownloadDialogPermission = 2131297943;
        public static final int noah_tvDownloadDialogPolicy = 2131297944;
        public static final int noah_tvEditMediation = 2131297945;
        public static final int noah_tvLeft = 2131297946;
        public static final int noah_tvMediationTitle = 2131297947;
        public static final int noah_tvRight = 2131297948;
        public static final int noah_tvShow = 2131297949;
        public static final int noah_tvTitle = 2131297950;
        public static final int noah_tvTitle2 = 2131297951;
        public static final int noah_tvTitle2_parent = 2131297952;
        public static final int noah_tvTitle_div = 2131297953;
        public static final int noah_tvTitle_div2 = 2131297954;
        public static final int noah_tvTitle_parent = 2131297955;
        public static final int noah_tv_clear_ssp = 2131297956;
        public static final int noah_tv_stencil_apk_source = 2131297957;
        public static final int noah_tv_stencil_bottom_shadow = 2131297958;
        public static final int noah_tv_stencil_native_app_name = 2131297959;
        public static final int noah_tv_stencil_native_cta = 2131297960;
        public static final int noah_tv_stencil_native_desc = 2131297961;
        public static final int noah_tv_stencil_native_developer = 2131297962;
        public static final int noah_tv_stencil_native_dynamic = 2131297963;
        public static final int noah_tv_stencil_native_live = 2131297964;
        public static final int noah_tv_stencil_native_permission = 2131297965;
        public static final int noah_tv_stencil_native_privacy = 2131297966;
        public static final int noah_tv_stencil_native_privacy_line = 2131297967;
        public static final int noah_tv_stencil_native_source = 2131297968;
        public static final int noah_tv_stencil_native_sub_desc = 2131297969;
        public static final int noah_tv_stencil_native_title = 2131297970;
        public static final int noah_tv_stencil_native_version = 2131297971;
        public static final int noah_tv_stencil_native_version_line = 2131297972;
        public static final int noah_tv_stencil_native_voucher_price = 2131297973;
        public static final int noah_tv_stencil_native_voucher_time = 2131297974;
        public static final int noah_tv_stencil_tv_enter = 2131297975;
        public static final int noah_video_container = 2131297976;
        public static final int noah_viewBack = 2131297977;
        public static final int noah_view_top_mask = 2131297978;
        public static final int noah_vsLayout = 2131297979;
        public static final int noah_webContainer = 2131297980;
        public static final int noah_webView = 2131297981;
        public static final int noah_webviewContainer = 2131297982;
        public static final int noah_webview_container = 2131297983;
        public static final int noah_webview_tag_scroll_view = 2131297984;
        public static final int rl_stencil_native_layout = 2131298110;
        public static final int root_view_task_item = 2131298113;
        public static final int tvDownloadDialogAppName = 2131298368;
        public static final int tvDownloadDialogAppNameTitle = 2131298369;
        public static final int tvDownloadDialogDev = 2131298370;
        public static final int tvDownloadDialogDevTitle = 2131298371;
        public static final int tvDownloadDialogPermissionTitle = 2131298372;
        public static final int tvDownloadDialogPolicyTitle = 2131298373;
        public static final int tvDownloadDialogSize = 2131298374;
        public static final int tvDownloadDialogSizeTitle = 2131298375;
        public static final int tvDownloadDialogTime = 2131298376;
        public static final int tvDownloadDialogTimeTitle = 2131298377;
        public static final int tvDownloadDialogVersion = 2131298378;
        public static final int tvDownloadDialogVersionTitle = 2131298379;
        public static final int tv_close = 2131298393;
        public static final int tv_task_name = 2131298458;
        public static final int tv_task_state = 2131298459;
        public static final int viewBottomMask = 2131298486;
        public static final int view_task_read_point = 2131298501;
        public static final int view_top_mask = 2131298503;
        private id() {}
        public static float constantFloatFromLongFloatDouble(long v,float f,double d){ return 0.43124843f; }
        public static long constantLongFromInt(int i){ return 30756464950453479L; }
        public static int constantIntFromFloatDouble(float f,double d){ return 1507625841; }
        public static String constantStringFromDoubleStringLong(double d,String s,long v){ return "wrwfolwl"; }
        public static String constantStringFromBoolDoubleInt(boolean z,double d,int i){ return "mqepojc"; }
    }

    public static final class layout {
        public static final int adn_download_service_notification_bar = 2131492920;
        public static final int adn_splash_multiple_btn_item = 2131492921;
        public static final int include_title = 2131493072;
        public static final int noah_activity_hc_debug = 2131494298;
        public static final int noah_activity_mediation = 2131494299;
        public static final int noah_activity_noah_debug = 2131494300;
        public static final int noah_activity_tab_debug = 2131494301;
        public static final int noah_adapter_log = 2131494302;
        public static final int noah_adapter_mediation = 2131494303;
        public static final int noah_adn_browser_activity = 2131494304;
        public static final int noah_adn_browser_layout = 2131494305;
        public static final int noah_adn_browser_title_base = 2131494306;
        public static final int noah_adn_browser_title_full_video = 2131494307;
        public static final int noah_adn_browser_title_uc = 2131494308;
        public static final int noah_adn_browser_video_scale_web_layout = 2131494309;
        public static final int noah_adn_dialog_download = 2131494310;
        public static final int noah_adn_dialog_rewardvideo_close = 2131494311;
        public static final int noah_adn_dl_task_item = 2131494312;
        public static final int noah_adn_download_dialog = 2131494313;
        public static final int noah_adn_ewardvideo_banner = 2131494314;
        public static final int noah_adn_feed_video_layout = 2131494315;
        public static final int noah_adn_hc_dialog_wifi_remind = 2131494316;
        public static final int noah_adn_loading_layout = 2131494317;
        public static final int noah_adn_new_rewardvideo_banner = 2131494318;
        public static final int noah_adn_progress_layout = 2131494319;
        public static final int noah_adn_rewardvideo_end_horizontal = 2131494320;
        public static final int noah_adn_rewardvideo_end_portrait = 2131494321;
        public static final int noah_adn_rewardvideo_layout = 2131494322;
        public static final int noah_adn_rewardvideo_new_layout = 2131494323;
        public static final int noah_adn_rewardvideo_topbar = 2131494324;
        public static final int noah_adn_splash_multiple_btn_layout = 2131494325;
        public static final int noah_adn_splash_slide_lp_layout = 2131494326;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout = 2131494327;
        public static final int noah_adn_splash_slide_unlock_layout = 2131494328;
        public static final int noah_adn_splash_slide_unlock_vertical_layout = 2131494329;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131494330;
        public static final int noah_adn_splash_slide_web_layout = 2131494331;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout = 2131494332;
        public static final int noah_adn_view_hc_live_interact = 2131494333;
        public static final int noah_adn_view_style_dialog = 2131494334;
        public static final int noah_debug_adapter_adn = 2131494335;
        public static final int noah_log_show_layout = 2131494336;
        public static final int noah_sdk_bottom_banner_layout = 2131494337;
        public static final int noah_sdk_browser_layout = 2131494338;
        public static final int noah_sdk_template_banner_ad_layout = 2131494339;
        public static final int noah_sdk_template_banner_apk_layout = 2131494340;
        public static final int noah_sdk_template_banner_live_layout = 2131494341;
        public static final int noah_sdk_template_banner_three_ad_layout = 2131494342;
        public static final int noah_sdk_template_native_ad_layout = 2131494343;
        public static final int noah_sdk_template_native_ad_tv1_layout = 2131494344;
        public static final int noah_sdk_template_native_ad_tv2_layout = 2131494345;
        public static final int noah_sdk_template_native_app_info_ad_layout = 2131494346;
        public static final int noah_sdk_template_native_bubble_layout = 2131494347;
        public static final int noah_sdk_template_native_live_layout = 2131494348;
        public static final int noah_sdk_template_native_live_tv_layout = 2131494349;
        public static final int pangolin_interstitial_ad_layout = 2131494368;
        public static final int stub_layout = 2131494459;
        private layout() {}
        public static float constantFloatFromIntString(int i,String s){ return 0.2581473f; }
        public static float constantFloatFromLongDouble(long v,double d){ return 0.6117584f; }
        public static long constantLongFromStringDouble(String s,double d){ return 4930950101500746835L; }
        public static String constantStringFromIntLongLong(int i,long v,long vv){ return "opv"; }
        public static void consumeDouble(double d){  }
    }

    public static final class mipmap {
        public static final int adq_close = 2131623936;
        private mipmap() {}
        public static boolean constantFalse(){ return false; }
        public static long constantLongFromString(String s){ return -5594393701874817614L; }
        public static double constantDoubleFromIntFloatDoubleDouble(int i,float f,double d,double dd){ return 0.6881271408941841; }
    }

    public static final class string {
        public static final int adn_btn_rewardvideo_continue_play = 2131820571;
        public static final int adn_close_reward_txt = 2131820572;
        public static final int adn_close_splash_txt = 2131820573;
        public static final int adn_download_connecting_n_times = 2131820574;
        public static final int adn_download_fail = 2131820575;
        public static final int adn_download_fail_with_n_times_retry = 2131820576;
        public static final int adn_download_mgmt_dlg_msg_filesize_default = 2131820577;
        public static final int adn_download_more_n_days_left = 2131820578;
        public static final int adn_download_n_days_left = 2131820579;
        public static final int adn_download_n_hours_left = 2131820580;
        public static final int adn_download_n_minutes_left = 2131820581;
        public static final int adn_download_n_seconds_left = 2131820582;
        public static final int adn_download_paused = 2131820583;
        public static final int adn_download_paused_toast_not_space = 2131820584;
        public static final int adn_download_success = 2131820585;
        public static final int adn_downloaded_status_retrying = 2131820586;
        public static final int adn_downloaded_status_waiting_proxy = 2131820587;
        public static final int adn_downloading = 2131820588;
        public static final int adn_msg_rewardvideo_close = 2131820589;
        public static final int adn_no_connecting_trying = 2131820590;
        public static final int adn_resume_download = 2131820591;
        public static final int app_name = 2131820692;
        public static final int hc_download_dialog_btn = 2131820739;
        public static final int hc_download_dialog_cancel = 2131820740;
        public static final int hc_download_dialog_remind = 2131820741;
        public static final int hc_download_dialog_title = 2131820742;
        public static final int hc_download_wifi_dialog_cancel = 2131820743;
        public static final int hc_download_wifi_dialog_content = 2131820744;
        public static final int hc_download_wifi_dialog_ok = 2131820745;
        public static final int hc_download_wifi_dialog_title = 2131820746;
        public static final int hc_tip_rewardvideo_default = 2131820747;
        public static final int noah_adn_btn_browser = 2131821133;
        public static final int noah_adn_btn_download = 2131821134;
        public static final int noah_adn_btn_expire = 2131821135;
        public static final int noah_enter_live = 2131821136;
        public static final int noah_hc_download_dialog_permission = 2131821137;
        public static final int noah_hc_download_dialog_permission_short = 2131821138;
        public static final int noah_hc_download_dialog_privacy = 2131821139;
        public static final int noah_hc_download_dialog_privacy_short = 2131821140;
        public static final int noah_hc_download_dialog_update_time = 2131821141;
        public static final int noah_hc_download_dialog_version = 2131821142;
        public static final int noah_hc_logo_title = 2131821143;
        public static final int noah_pg_detail = 2131821144;
        public static final int noah_pg_play = 2131821145;
        public static final int sdk_debug_ad_config = 2131821177;
        public static final int sdk_debug_ad_type = 2131821178;
        public static final int sdk_debug_app_key = 2131821179;
        public static final int sdk_debug_block_adn = 2131821180;
        public static final int sdk_debug_data_mock = 2131821181;
        public static final int sdk_debug_hook = 2131821182;
        public static final int sdk_debug_ideas = 2131821183;
        public static final int sdk_debug_reset = 2131821184;
        public static final int sdk_debug_slot_key = 2131821185;
        public static final int sdk_native_ad_download_now = 2131821186;
        public static final int sdk_native_ad_permission = 2131821187;
        public static final int sdk_native_ad_privacy = 2131821188;
        public static final int sdk_native_ad_try_play_now = 2131821189;
        public static final int sdk_native_enter_live_room = 2131821190;
        private string() {}
        public static String constantStringFromFloatBool(float f,boolean z){ return "xhhdfqbaw"; }
        public static boolean constantFalse(){ return false; }
        public static long constantLongFromIntBoolIntString(int i,boolean z,int ii,String s){ return -853226682692960021L; }
    }

    public static final class style {
        public static final int AdnNotificationButton = 2131886081;
        public static final int AdnNotificationLargeIcon = 2131886082;
        public static final int AdnNotificationText = 2131886083;
        public static final int AdnNotificationTitle = 2131886084;
        public static final int noah_AdnNoTitleDialog = 2131886858;
        public static final int noah_dialog_bottom_full = 2131886859;
        public static final int noah_pangolin_interstitial_dialog = 2131886860;
        private style() {}
        public static int constantInt(){ return -606463053; }
        public static float constantFloatFromStringDouble(String s,double d){ return 0.9311726f; }
    }

    public static final class xml {
        public static final int noah_sdk_hc_paths = 2132017162;
        private xml() {}
        public static void consumeDoubleString(double d,String s){  }
        public static double constantDoubleFromString(String s){ return 0.1111945963124421; }
        public static int constantIntFromFloatLong(float f,long v){ return -1714867016; }
        public static int constantIntNegative(){ return -2128947268; }
        public static long constantLong(){ return 4224041017994028490L; }
    }
}
