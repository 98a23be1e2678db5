package com.zalvidex.travel;

public final class R {

    private R() {}

    public static final class attr {

        public static final int arcColor = 0x7f04003e;

        public static final int arcEndColor = 0x7f04003f;

        public static final int arcStartColor = 0x7f040041;

        public static final int arcWidth = 0x7f040042;

        public static final int bottom_margin = 0x7f0400bc;

        public static final int centerTextColor = 0x7f04012d;

        public static final int centerTextSize = 0x7f04012e;

        public static final int circleRadius = 0x7f040154;

        public static final int click_content_expand = 0x7f040161;

        public static final int content_bold = 0x7f0401d1;

        public static final int content_color = 0x7f0401d2;

        public static final int content_size = 0x7f0401d3;

        public static final int current_text = 0x7f0401ec;

        public static final int ellipsize = 0x7f040239;

        public static final int ellipsizeText = 0x7f04023a;

        public static final int expandCollapseTextColor = 0x7f040253;

        public static final int expandText = 0x7f040254;

        public static final int expand_prifix_text = 0x7f040255;

        public static final int expand_text = 0x7f040256;

        public static final int maxCollapsedLines = 0x7f0403eb;

        public static final int max_line = 0x7f0403f3;

        public static final int shrink_text = 0x7f040558;

        public static final int special_bold = 0x7f04056b;

        public static final int special_color = 0x7f04056c;

        public static final int special_expand_height = 0x7f04056d;

        public static final int special_expand_width = 0x7f04056e;

        public static final int special_horizon_click_more = 0x7f04056f;

        public static final int special_left_margin = 0x7f040570;

        public static final int special_right_margin = 0x7f040571;

        public static final int special_shrink_height = 0x7f040572;

        public static final int special_shrink_width = 0x7f040573;

        public static final int special_size = 0x7f040574;

        public static final int special_vertical_click_more = 0x7f040575;

        private attr() {}
    }

    public static final class color {

        public static final int app_back_ground_f5 = 0x7f060024;

        public static final int app_color_black = 0x7f060025;

        public static final int app_color_fa = 0x7f060026;

        public static final int app_hint_color_dbd = 0x7f060027;

        public static final int app_main_color = 0x7f060028;

        public static final int app_red_color_656 = 0x7f060029;

        public static final int app_red_color_838 = 0x7f06002a;

        public static final int app_red_color_e5e = 0x7f06002b;

        public static final int app_text_color_000 = 0x7f06002c;

        public static final int app_text_color_030 = 0x7f06002d;

        public static final int app_text_color_123 = 0x7f06002e;

        public static final int app_text_color_333 = 0x7f06002f;

        public static final int app_text_color_41a = 0x7f060030;

        public static final int app_text_color_666 = 0x7f060031;

        public static final int app_text_color_71a = 0x7f060032;

        public static final int app_text_color_98a = 0x7f060033;

        public static final int app_text_color_999 = 0x7f060034;

        public static final int app_text_color_cda = 0x7f060035;

        public static final int app_text_color_cdb = 0x7f060036;

        public static final int app_text_color_ee9 = 0x7f060037;

        public static final int app_text_color_fff = 0x7f060038;

        public static final int aurora_event_msg_bg_color = 0x7f06003b;

        public static final int background_color_2dd = 0x7f06003c;

        public static final int background_color_979 = 0x7f06003d;

        public static final int background_color_white = 0x7f06003e;

        public static final int background_d5ca = 0x7f06003f;

        public static final int background_d8d8 = 0x7f060040;

        public static final int background_eee = 0x7f060041;

        public static final int background_gray_color = 0x7f060044;

        public static final int background_message_color = 0x7f060047;

        public static final int black = 0x7f060048;

        public static final int black40 = 0x7f060049;

        public static final int black5 = 0x7f06004a;

        public static final int black60 = 0x7f06004b;

        public static final int black85 = 0x7f06004c;

        public static final int black_16 = 0x7f06004d;

        public static final int blue = 0x7f06004e;

        public static final int colorAccent = 0x7f060081;

        public static final int colorButtonDisable = 0x7f060082;

        public static final int colorButtonPressed = 0x7f060083;

        public static final int colorCancel = 0x7f060084;

        public static final int colorCircleBg = 0x7f060085;

        public static final int colorConfirm = 0x7f060086;

        public static final int colorEnd = 0x7f060087;

        public static final int colorStart = 0x7f06008b;

        public static final int color_242529 = 0x7f06008c;

        public static final int color_272636 = 0x7f06008d;

        public static final int color_28A9AD = 0x7f06008e;

        public static final int color_3468FE = 0x7f06008f;

        public static final int color_39467B = 0x7f060090;

        public static final int color_555761 = 0x7f060091;

        public static final int color_8D9099 = 0x7f060092;

        public static final int color_B4B7BF = 0x7f060093;

        public static final int color_C44146 = 0x7f060094;

        public static final int color_C5C7D4 = 0x7f060095;

        public static final int color_CCCED4 = 0x7f060096;

        public static final int color_DADCE1 = 0x7f060097;

        public static final int color_E8ECF4 = 0x7f060098;

        public static final int color_E9F4F4 = 0x7f060099;

        public static final int color_EDEFF2 = 0x7f06009a;

        public static final int color_F13E49 = 0x7f06009b;

        public static final int color_F6FAFA = 0x7f06009c;

        public static final int color_F9FAFA = 0x7f06009d;

        public static final int color_c6c6c6 = 0x7f06009e;

        public static final int color_common_bg = 0x7f06009f;

        public static final int color_cyan_blue = 0x7f0600a0;

        public static final int color_ff9d3c = 0x7f0600a1;

        public static final int color_select = 0x7f0600a2;

        public static final int color_transparent = 0x7f0600a3;

        public static final int color_white = 0x7f0600a4;

        public static final int common_page_bg_color = 0x7f0600b0;

        public static final int drop_down_selected = 0x7f0600de;

        public static final int drop_down_unselected = 0x7f0600df;

        public static final int file_bottom_line = 0x7f0600e9;

        public static final int gray_400 = 0x7f0600ec;

        public static final int gray_800 = 0x7f0600ed;

        public static final int had_choose_hint_f9 = 0x7f0600ee;

        public static final int line_color = 0x7f0600f1;

        public static final int line_gray = 0x7f0600f2;

        public static final int my_blue = 0x7f060374;

        public static final int partTranslucent = 0x7f060378;

        public static final int primary_item_pressed_color = 0x7f060385;

        public static final int product_type_normal = 0x7f06038c;

        public static final int read_dot_bg = 0x7f0603bb;

        public static final int send_message_bg_color = 0x7f0603ce;

        public static final int shape_icon_button_selector = 0x7f0603d0;

        public static final int shape_trends_type_selector = 0x7f0603d1;

        public static final int status_line_color = 0x7f0603d2;

        public static final int text_black_high = 0x7f0603dc;

        public static final int text_black_middle = 0x7f0603dd;

        public static final int text_hint_87 = 0x7f0603de;

        public static final int text_red = 0x7f0603df;

        public static final int txt_select = 0x7f0603e3;

        public static final int txt_unselect = 0x7f0603e4;

        public static final int uncompleted_color = 0x7f060401;

        public static final int uncompleted_text_color = 0x7f060402;

        public static final int voice_normal = 0x7f060403;

        public static final int voice_pressed = 0x7f060404;

        public static final int windowBackground = 0x7f060406;

        private color() {}
    }

    public static final class dimen {

        public static final int bottom_navigation_height = 0x7f070052;

        public static final int fixed_height_bottom_padding = 0x7f070268;

        public static final int fixed_height_top_padding_active = 0x7f070269;

        public static final int fixed_height_top_padding_inactive = 0x7f07026a;

        public static final int fixed_icon_grid = 0x7f07026b;

        public static final int fixed_label_active = 0x7f07026c;

        public static final int fixed_label_inactive = 0x7f07026d;

        private dimen() {}
    }

    public static final class drawable {

        public static final int bg_anonymous_answer = 0x7f080081;

        public static final int bg_anonymous_answer_selected = 0x7f080082;

        public static final int bg_common_icon = 0x7f080083;

        public static final int bg_common_icon_with_stroke = 0x7f080084;

        public static final int bg_coupon_num = 0x7f080085;

        public static final int bg_create_note_button = 0x7f080086;

        public static final int bg_detail_evaluate_card = 0x7f080087;

        public static final int bg_edit = 0x7f080088;

        public static final int bg_edit_f6 = 0x7f080089;

        public static final int bg_edit_transparent = 0x7f08008a;

        public static final int bg_edit_white = 0x7f08008b;

        public static final int bg_enroll_user = 0x7f08008c;

        public static final int bg_homestay_search_card = 0x7f08008d;

        public static final int bg_homestay_search_top_card = 0x7f08008e;

        public static final int bg_left_right_change = 0x7f08008f;

        public static final int bg_left_right_change_disable = 0x7f080090;

        public static final int bg_note_homepage = 0x7f080091;

        public static final int bg_note_homestay_card = 0x7f080092;

        public static final int bg_project_title = 0x7f080093;

        public static final int bg_ticket_code = 0x7f080094;

        public static final int bg_update_version = 0x7f080095;

        public static final int bg_vote_back = 0x7f080096;

        public static final int border_circle_242529 = 0x7f080097;

        public static final int border_circle_2c0 = 0x7f080098;

        public static final int border_circle_8d9099 = 0x7f080099;

        public static final int border_circle_all = 0x7f08009a;

        public static final int border_circle_all_cdb = 0x7f08009b;

        public static final int border_circle_all_e5e = 0x7f08009c;

        public static final int border_circle_all_fff = 0x7f08009d;

        public static final int border_circle_e8ecf4 = 0x7f08009e;

        public static final int border_circle_eeeeee = 0x7f08009f;

        public static final int border_circle_empty_button = 0x7f0800a0;

        public static final int border_circle_f6f7f9 = 0x7f0800a1;

        public static final int border_circle_network_error = 0x7f0800a2;

        public static final int border_circle_right_cdb = 0x7f0800a3;

        public static final int border_stroke_homepage = 0x7f0800a4;

        public static final int border_stroke_remind = 0x7f0800a5;

        public static final int bottom_line = 0x7f0800a6;

        public static final int bottom_menu_bg = 0x7f0800a7;

        public static final int button_selector = 0x7f0800b2;

        public static final int center_menu_bg = 0x7f0800f1;

        public static final int custom_progress_bar_horizontal = 0x7f080105;

        public static final int empty_trend_icon = 0x7f08010c;

        public static final int error_ic = 0x7f08010d;

        public static final int finish_ic = 0x7f08015f;

        public static final int homestay_search_top_left_bg = 0x7f080162;

        public static final int ic_add_picture = 0x7f080163;

        public static final int ic_back = 0x7f080167;

        public static final int ic_camera = 0x7f08016e;

        public static final int ic_close = 0x7f080172;

        public static final int ic_default_image = 0x7f080173;

        public static final int ic_launcher_background = 0x7f080198;

        public static final int ic_launcher_foreground = 0x7f080199;

        public static final int icon_check = 0x7f080232;

        public static final int icon_scroll_top = 0x7f080233;

        public static final int picture_audio_placeholder = 0x7f0802e7;

        public static final int picture_image_placeholder = 0x7f0802e8;

        public static final int price_rang_thumb = 0x7f0802ef;

        public static final int selector_button_login = 0x7f08036d;

        public static final int shape_32_8d9099 = 0x7f08036e;

        public static final int shape_8d_50 = 0x7f08036f;

        public static final int shape_activity_enroll_num = 0x7f080370;

        public static final int shape_activity_enroll_success = 0x7f080371;

        public static final int shape_answer_button_enable = 0x7f080372;

        public static final int shape_bg_authorize = 0x7f080373;

        public static final int shape_bg_note = 0x7f080374;

        public static final int shape_bg_note_label_filter_normal = 0x7f080375;

        public static final int shape_bg_note_label_filter_selected = 0x7f080376;

        public static final int shape_bg_receive_coupon_pop = 0x7f080377;

        public static final int shape_bg_round_white_5 = 0x7f080378;

        public static final int shape_bg_round_white_8 = 0x7f080379;

        public static final int shape_bg_top_round_white_15 = 0x7f08037a;

        public static final int shape_bg_user_center = 0x7f08037b;

        public static final int shape_button_disable = 0x7f08037c;

        public static final int shape_cancel_button = 0x7f08037d;

        public static final int shape_cancel_button_white = 0x7f08037e;

        public static final int shape_circle_red = 0x7f08037f;

        public static final int shape_common_button_selector = 0x7f080380;

        public static final int shape_common_selected_4 = 0x7f080381;

        public static final int shape_coupon_amount = 0x7f080382;

        public static final int shape_coupon_button_disable = 0x7f080383;

        public static final int shape_coupon_button_enable = 0x7f080384;

        public static final int shape_coupon_button_selector = 0x7f080385;

        public static final int shape_coupon_card_bg = 0x7f080386;

        public static final int shape_coupon_type = 0x7f080387;

        public static final int shape_del_evaluate = 0x7f080388;

        public static final int shape_e9f4f4_4 = 0x7f080389;

        public static final int shape_edf2fc_4 = 0x7f08038a;

        public static final int shape_f5_29 = 0x7f08038b;

        public static final int shape_f5_32 = 0x7f08038c;

        public static final int shape_f5_4 = 0x7f08038d;

        public static final int shape_fcf0f2_4 = 0x7f08038e;

        public static final int shape_filter_num = 0x7f08038f;

        public static final int shape_filter_service_selector = 0x7f080390;

        public static final int shape_homepage = 0x7f080391;

        public static final int shape_left_right_change_selector = 0x7f080393;

        public static final int shape_main_color_4 = 0x7f080394;

        public static final int shape_pre_order_selector = 0x7f080395;

        public static final int shape_question_button_enable = 0x7f080396;

        public static final int shape_ticket_pre_time_disable = 0x7f080397;

        public static final int shape_ticket_pre_time_enable = 0x7f080398;

        public static final int shape_ticket_pre_time_selected = 0x7f080399;

        public static final int shape_trends_type_normal = 0x7f08039a;

        public static final int shape_trends_type_selected = 0x7f08039b;

        public static final int shape_trends_type_selector = 0x7f08039c;

        public static final int shape_vote_cancel = 0x7f08039d;

        public static final int shape_vote_normal = 0x7f08039e;

        public static final int shape_vote_status_selector = 0x7f08039f;

        public static final int transparent_selector = 0x7f0803a3;

        public static final int triangle_down = 0x7f0803a4;

        public static final int update_button_bg = 0x7f0803bb;

        public static final int warning_ic = 0x7f0803d9;

        private drawable() {}
    }

    public static final class id {

        public static final int about_us = 0x7f0a0022;

        public static final int account = 0x7f0a0045;

        public static final int activity_detail = 0x7f0a005d;

        public static final int activity_fee = 0x7f0a005e;

        public static final int activity_icon = 0x7f0a005f;

        public static final int activity_name = 0x7f0a0060;

        public static final int activity_status = 0x7f0a0061;

        public static final int activity_time = 0x7f0a0062;

        public static final int ad_iv = 0x7f0a0068;

        public static final int add_button = 0x7f0a006f;

        public static final int address = 0x7f0a0070;

        public static final int agree_check = 0x7f0a0073;

        public static final int agreement = 0x7f0a0074;

        public static final int agreement_card = 0x7f0a0075;

        public static final int amount = 0x7f0a007e;

        public static final int anonymous_fm = 0x7f0a0081;

        public static final int anonymous_icon = 0x7f0a0082;

        public static final int anonymous_text = 0x7f0a0083;

        public static final int answer = 0x7f0a0084;

        public static final int answer_content = 0x7f0a0085;

        public static final int answer_count = 0x7f0a0086;

        public static final int answer_head = 0x7f0a0087;

        public static final int answer_input = 0x7f0a0088;

        public static final int answer_name = 0x7f0a0089;

        public static final int answer_num = 0x7f0a008a;

        public static final int answer_num_ll = 0x7f0a008b;

        public static final int answer_time = 0x7f0a008c;

        public static final int approve_card = 0x7f0a0092;

        public static final int approve_sts = 0x7f0a0093;

        public static final int association_search = 0x7f0a0096;

        public static final int author_like_label = 0x7f0a009a;

        public static final int authorize = 0x7f0a009b;

        public static final int authorize_icon = 0x7f0a009c;

        public static final int authorize_ll = 0x7f0a009d;

        public static final int authorize_sts = 0x7f0a009e;

        public static final int authorize_submit = 0x7f0a009f;

        public static final int authorize_tip_ll = 0x7f0a00a0;

        public static final int auto_content = 0x7f0a00a5;

        public static final int back = 0x7f0a00a7;

        public static final int back_homepage = 0x7f0a00a8;

        public static final int back_icon = 0x7f0a00a9;

        public static final int back_login = 0x7f0a00ad;

        public static final int back_pop = 0x7f0a00ae;

        public static final int back_search = 0x7f0a00af;

        public static final int banner_bottom = 0x7f0a00b3;

        public static final int banner_fm = 0x7f0a00b5;

        public static final int banner_home = 0x7f0a00b6;

        public static final int banner_image = 0x7f0a00b7;

        public static final int banner_total = 0x7f0a00b9;

        public static final int banner_video = 0x7f0a00ba;

        public static final int bg_note = 0x7f0a00c0;

        public static final int bind_submit = 0x7f0a00c1;

        public static final int book_card = 0x7f0a00c5;

        public static final int book_text = 0x7f0a00c6;

        public static final int bottom_button = 0x7f0a00c9;

        public static final int bottom_collect_icon = 0x7f0a00ca;

        public static final int bottom_et = 0x7f0a00cb;

        public static final int bottom_info = 0x7f0a00cc;

        public static final int bottom_ll_collect = 0x7f0a00ce;

        public static final int bottom_ll_phone = 0x7f0a00cf;

        public static final int bottom_price = 0x7f0a00d1;

        public static final int bottom_price_coupon_tip = 0x7f0a00d2;

        public static final int bottom_scroll_top = 0x7f0a00d4;

        public static final int breakfast = 0x7f0a00d9;

        public static final int btnCancel = 0x7f0a00da;

        public static final int btnConfirm = 0x7f0a00dc;

        public static final int btn_operate = 0x7f0a00e0;

        public static final int business_address = 0x7f0a00e2;

        public static final int business_desc = 0x7f0a00e3;

        public static final int business_iv = 0x7f0a00e4;

        public static final int business_label = 0x7f0a00e5;

        public static final int business_name = 0x7f0a00e6;

        public static final int business_price = 0x7f0a00e7;

        public static final int business_type = 0x7f0a00e8;

        public static final int buy_num = 0x7f0a00f0;

        public static final int can_use_num = 0x7f0a00f5;

        public static final int cancel_btn = 0x7f0a00f7;

        public static final int cancel_button = 0x7f0a00f8;

        public static final int cancel_fee = 0x7f0a00f9;

        public static final int cancel_fee_card = 0x7f0a00fa;

        public static final int cancel_rules = 0x7f0a00fb;

        public static final int card_birthday = 0x7f0a00fc;

        public static final int card_desc = 0x7f0a00fd;

        public static final int card_enroll_id = 0x7f0a00fe;

        public static final int card_head = 0x7f0a00ff;

        public static final int card_list = 0x7f0a0100;

        public static final int card_location = 0x7f0a0101;

        public static final int card_sex = 0x7f0a0102;

        public static final int card_system_0 = 0x7f0a0103;

        public static final int card_system_1 = 0x7f0a0104;

        public static final int card_system_2 = 0x7f0a0105;

        public static final int card_system_3 = 0x7f0a0106;

        public static final int card_system_4 = 0x7f0a0107;

        public static final int check_in = 0x7f0a012b;

        public static final int check_in_card = 0x7f0a012c;

        public static final int check_in_date = 0x7f0a012d;

        public static final int check_in_day = 0x7f0a012e;

        public static final int check_in_out_time = 0x7f0a012f;

        public static final int check_iv = 0x7f0a0130;

        public static final int check_out_date = 0x7f0a0131;

        public static final int check_out_day = 0x7f0a0132;

        public static final int check_use_coupon = 0x7f0a0133;

        public static final int checked_icon = 0x7f0a0137;

        public static final int choose_time_tip = 0x7f0a0139;

        public static final int choose_time_title = 0x7f0a013a;

        public static final int city_notice = 0x7f0a013e;

        public static final int citypicker = 0x7f0a013f;

        public static final int clean_value = 0x7f0a0140;

        public static final int clear_icon = 0x7f0a0141;

        public static final int clear_tip = 0x7f0a0143;

        public static final int close_pop = 0x7f0a0147;

        public static final int code = 0x7f0a0149;

        public static final int code_button = 0x7f0a014a;

        public static final int collect = 0x7f0a014c;

        public static final int collect_icon = 0x7f0a014d;

        public static final int collect_num = 0x7f0a014e;

        public static final int collect_text = 0x7f0a014f;

        public static final int comment = 0x7f0a0153;

        public static final int comment_content = 0x7f0a0154;

        public static final int comment_count = 0x7f0a0155;

        public static final int comment_input = 0x7f0a0156;

        public static final int comment_num = 0x7f0a0157;

        public static final int comment_selected_icon = 0x7f0a0158;

        public static final int comment_selected_ll = 0x7f0a0159;

        public static final int complaint_icon = 0x7f0a015b;

        public static final int complaint_title = 0x7f0a015c;

        public static final int confirm_btn = 0x7f0a015e;

        public static final int confirm_button = 0x7f0a015f;

        public static final int confirm_cancel = 0x7f0a0160;

        public static final int confirm_choose = 0x7f0a0161;

        public static final int content = 0x7f0a0166;

        public static final int content_error = 0x7f0a0168;

        public static final int copy_num = 0x7f0a016f;

        public static final int cost_value = 0x7f0a0171;

        public static final int count_down_time = 0x7f0a0173;

        public static final int coupon_amount = 0x7f0a0175;

        public static final int coupon_end_time = 0x7f0a0176;

        public static final int coupon_fm = 0x7f0a0177;

        public static final int coupon_fragment = 0x7f0a0178;

        public static final int coupon_go_detail = 0x7f0a0179;

        public static final int coupon_icon = 0x7f0a017a;

        public static final int coupon_info = 0x7f0a017b;

        public static final int coupon_name = 0x7f0a017c;

        public static final int coupon_num = 0x7f0a017d;

        public static final int coupon_rules = 0x7f0a017e;

        public static final int coupon_status = 0x7f0a017f;

        public static final int coupon_title = 0x7f0a0180;

        public static final int coupon_type = 0x7f0a0181;

        public static final int coupon_type_title = 0x7f0a0182;

        public static final int coupon_unit = 0x7f0a0183;

        public static final int coupon_use = 0x7f0a0184;

        public static final int cover = 0x7f0a0185;

        public static final int cover_fm = 0x7f0a0186;

        public static final int create_button_ll = 0x7f0a0188;

        public static final int create_note = 0x7f0a0189;

        public static final int current_banner = 0x7f0a018c;

        public static final int current_code = 0x7f0a018d;

        public static final int customer_back = 0x7f0a0190;

        public static final int customer_title = 0x7f0a0191;

        public static final int customer_tv = 0x7f0a0192;

        public static final int day_interval = 0x7f0a0198;

        public static final int del_evaluate = 0x7f0a019e;

        public static final int del_icon = 0x7f0a019f;

        public static final int deposit = 0x7f0a01a2;

        public static final int desc = 0x7f0a01a3;

        public static final int desc_business = 0x7f0a01a4;

        public static final int desc_close_button = 0x7f0a01a5;

        public static final int desc_customer = 0x7f0a01a6;

        public static final int desc_icon = 0x7f0a01a7;

        public static final int desc_open_button = 0x7f0a01a8;

        public static final int detail_answer = 0x7f0a01ae;

        public static final int detail_banner = 0x7f0a01af;

        public static final int detail_coupon_amount = 0x7f0a01b0;

        public static final int detail_coupon_name = 0x7f0a01b1;

        public static final int detail_coupon_title = 0x7f0a01b2;

        public static final int detail_desc = 0x7f0a01b3;

        public static final int detail_fee_one = 0x7f0a01b4;

        public static final int detail_fee_original = 0x7f0a01b5;

        public static final int detail_fee_pay = 0x7f0a01b6;

        public static final int detail_iv = 0x7f0a01b7;

        public static final int detail_rv_image = 0x7f0a01b8;

        public static final int detail_rv_label = 0x7f0a01b9;

        public static final int detail_video = 0x7f0a01ba;

        public static final int device_value = 0x7f0a01bb;

        public static final int dialog_close = 0x7f0a01bd;

        public static final int dialog_multi_border = 0x7f0a01bf;

        public static final int dialog_multi_cancel = 0x7f0a01c0;

        public static final int dialog_multi_submit = 0x7f0a01c1;

        public static final int dialog_select_border = 0x7f0a01c4;

        public static final int dialog_single_cancel = 0x7f0a01c5;

        public static final int dialog_single_submit = 0x7f0a01c6;

        public static final int disable_book = 0x7f0a01d0;

        public static final int distance = 0x7f0a01d2;

        public static final int ed_input = 0x7f0a01e6;

        public static final int edit_answer = 0x7f0a01e8;

        public static final int edit_icon = 0x7f0a01e9;

        public static final int edit_ll = 0x7f0a01ea;

        public static final int edit_name = 0x7f0a01eb;

        public static final int edit_question = 0x7f0a01ed;

        public static final int edit_submit = 0x7f0a01ee;

        public static final int edit_text = 0x7f0a01ef;

        public static final int edit_tv = 0x7f0a01f1;

        public static final int empty_evaluate = 0x7f0a01f4;

        public static final int empty_history = 0x7f0a01f5;

        public static final int enroll_gap = 0x7f0a01fc;

        public static final int enroll_id_card = 0x7f0a01fd;

        public static final int enroll_limit_num = 0x7f0a01fe;

        public static final int enroll_num = 0x7f0a01ff;

        public static final int enroll_status = 0x7f0a0200;

        public static final int enroll_time = 0x7f0a0201;

        public static final int enroll_time_title = 0x7f0a0202;

        public static final int error_tip = 0x7f0a0205;

        public static final int et_code = 0x7f0a0206;

        public static final int et_code_icon = 0x7f0a0207;

        public static final int et_comment_layout = 0x7f0a0208;

        public static final int et_comment_tip = 0x7f0a0209;

        public static final int et_evaluate = 0x7f0a020a;

        public static final int et_id_card = 0x7f0a020b;

        public static final int et_idcard = 0x7f0a020c;

        public static final int et_name = 0x7f0a020e;

        public static final int et_newpassword = 0x7f0a020f;

        public static final int et_order_remark = 0x7f0a0210;

        public static final int et_phone = 0x7f0a0211;

        public static final int et_search = 0x7f0a0212;

        public static final int et_user_name = 0x7f0a0213;

        public static final int et_username = 0x7f0a0214;

        public static final int evaluate_clean = 0x7f0a0215;

        public static final int evaluate_complete = 0x7f0a0216;

        public static final int evaluate_cost = 0x7f0a0217;

        public static final int evaluate_device = 0x7f0a0218;

        public static final int evaluate_num = 0x7f0a0219;

        public static final int evaluate_right = 0x7f0a021a;

        public static final int evaluate_score = 0x7f0a021b;

        public static final int evaluate_score_self = 0x7f0a021c;

        public static final int evaluate_service = 0x7f0a021d;

        public static final int evaluate_time = 0x7f0a021e;

        public static final int evaluation_num = 0x7f0a021f;

        public static final int evaluation_score = 0x7f0a0220;

        public static final int evaluation_star = 0x7f0a0221;

        public static final int evaluation_star_clean = 0x7f0a0222;

        public static final int evaluation_star_cost = 0x7f0a0223;

        public static final int evaluation_star_device = 0x7f0a0224;

        public static final int evaluation_star_self = 0x7f0a0225;

        public static final int evaluation_star_service = 0x7f0a0226;

        public static final int expand_icon = 0x7f0a025b;

        public static final int expand_ll = 0x7f0a025c;

        public static final int expand_text = 0x7f0a025d;

        public static final int fee_detail = 0x7f0a0263;

        public static final int fee_detail_icon = 0x7f0a0264;

        public static final int fee_title = 0x7f0a0265;

        public static final int filter_icon = 0x7f0a026a;

        public static final int filter_num = 0x7f0a026b;

        public static final int filter_title = 0x7f0a026c;

        public static final int fiv_image = 0x7f0a0274;

        public static final int float_iv = 0x7f0a027e;

        public static final int forget_password = 0x7f0a0283;

        public static final int free_enter = 0x7f0a0286;

        public static final int go_business_icon = 0x7f0a0291;

        public static final int go_pay = 0x7f0a0292;

        public static final int had_enroll_num = 0x7f0a029a;

        public static final int had_sale = 0x7f0a029b;

        public static final int head_icon = 0x7f0a029c;

        public static final int head_title = 0x7f0a029d;

        public static final int history_entry = 0x7f0a02a1;

        public static final int history_tag = 0x7f0a02a2;

        public static final int home_page = 0x7f0a02a5;

        public static final int homepage = 0x7f0a02a6;

        public static final int homestay = 0x7f0a02a7;

        public static final int homestay_detail = 0x7f0a02a8;

        public static final int homestay_iv = 0x7f0a02a9;

        public static final int homestay_name = 0x7f0a02aa;

        public static final int homestay_note = 0x7f0a02ab;

        public static final int homestay_score = 0x7f0a02ac;

        public static final int icon = 0x7f0a02b1;

        public static final int icon_back = 0x7f0a02b2;

        public static final int icon_filter = 0x7f0a02b3;

        public static final int icon_price = 0x7f0a02b6;

        public static final int icon_setting = 0x7f0a02b7;

        public static final int icon_setting_top = 0x7f0a02b8;

        public static final int icon_sort = 0x7f0a02b9;

        public static final int icon_special = 0x7f0a02ba;

        public static final int info = 0x7f0a02cc;

        public static final int input_id_card_tip = 0x7f0a02cd;

        public static final int input_id_card_tip_choose = 0x7f0a02ce;

        public static final int insert_answer = 0x7f0a02cf;

        public static final int insert_question = 0x7f0a02d0;

        public static final int interested_icon = 0x7f0a02d1;

        public static final int interested_ll = 0x7f0a02d2;

        public static final int invoice = 0x7f0a02d4;

        public static final int item_name = 0x7f0a02d8;

        public static final int iv = 0x7f0a02da;

        public static final int iv_close = 0x7f0a02e1;

        public static final int iv_cover = 0x7f0a02e2;

        public static final int iv_del = 0x7f0a02e3;

        public static final int iv_head = 0x7f0a02e4;

        public static final int iv_hint_icon = 0x7f0a02e5;

        public static final int iv_input_close = 0x7f0a02e7;

        public static final int iv_location_cover = 0x7f0a02e8;

        public static final int iv_more_head = 0x7f0a02e9;

        public static final int iv_qr_code = 0x7f0a02ee;

        public static final int iv_scroll_top = 0x7f0a02ef;

        public static final int label_card_bg = 0x7f0a02f4;

        public static final int label_close = 0x7f0a02f5;

        public static final int label_name = 0x7f0a02f6;

        public static final int label_name_pop = 0x7f0a02f7;

        public static final int label_name_source = 0x7f0a02f8;

        public static final int label_rv = 0x7f0a02f9;

        public static final int left_comment = 0x7f0a0303;

        public static final int left_service = 0x7f0a0304;

        public static final int like = 0x7f0a0307;

        public static final int like_num = 0x7f0a0308;

        public static final int list_ll = 0x7f0a030f;

        public static final int ll_agreement = 0x7f0a0313;

        public static final int ll_amount = 0x7f0a0314;

        public static final int ll_banner = 0x7f0a0315;

        public static final int ll_bottom = 0x7f0a0316;

        public static final int ll_bottom_btn = 0x7f0a0317;

        public static final int ll_business = 0x7f0a0318;

        public static final int ll_check_date = 0x7f0a0319;

        public static final int ll_check_in_out_day = 0x7f0a031a;

        public static final int ll_check_title = 0x7f0a031b;

        public static final int ll_count_down = 0x7f0a031c;

        public static final int ll_coupon_pay = 0x7f0a031d;

        public static final int ll_customer_desc = 0x7f0a031e;

        public static final int ll_del_item = 0x7f0a031f;

        public static final int ll_desc = 0x7f0a0320;

        public static final int ll_enroll_num = 0x7f0a0321;

        public static final int ll_filter = 0x7f0a0322;

        public static final int ll_had_sale = 0x7f0a0323;

        public static final int ll_history_tip = 0x7f0a0324;

        public static final int ll_homestay = 0x7f0a0325;

        public static final int ll_item = 0x7f0a0326;

        public static final int ll_login_info = 0x7f0a0327;

        public static final int ll_pay_amount = 0x7f0a0328;

        public static final int ll_pay_time = 0x7f0a0329;

        public static final int ll_price = 0x7f0a032b;

        public static final int ll_refund_customer = 0x7f0a032c;

        public static final int ll_search = 0x7f0a032d;

        public static final int ll_sort = 0x7f0a032e;

        public static final int ll_special = 0x7f0a032f;

        public static final int ll_title = 0x7f0a0331;

        public static final int ll_title_bar = 0x7f0a0332;

        public static final int ll_ui_container = 0x7f0a0334;

        public static final int ll_view_complete = 0x7f0a0335;

        public static final int load_more_text = 0x7f0a033b;

        public static final int loading_v = 0x7f0a0340;

        public static final int location = 0x7f0a0342;

        public static final int location_address = 0x7f0a0343;

        public static final int location_change = 0x7f0a0344;

        public static final int location_change_icon = 0x7f0a0345;

        public static final int location_name = 0x7f0a0346;

        public static final int login_tip = 0x7f0a0348;

        public static final int login_type = 0x7f0a0349;

        public static final int login_wechat = 0x7f0a034a;

        public static final int logoff = 0x7f0a034b;

        public static final int main = 0x7f0a034e;

        public static final int main_content = 0x7f0a034f;

        public static final int max_price = 0x7f0a0369;

        public static final int min_book = 0x7f0a0371;

        public static final int min_price = 0x7f0a0372;

        public static final int multi_rv_view = 0x7f0a03cc;

        public static final int name = 0x7f0a03cf;

        public static final int need_idCard = 0x7f0a03d7;

        public static final int need_pay = 0x7f0a03d8;

        public static final int need_pay_detail = 0x7f0a03d9;

        public static final int need_pay_line = 0x7f0a03da;

        public static final int next_page = 0x7f0a03de;

        public static final int not_like_icon = 0x7f0a03e6;

        public static final int not_like_text = 0x7f0a03e7;

        public static final int not_like_title = 0x7f0a03e8;

        public static final int note_10 = 0x7f0a03e9;

        public static final int note_5 = 0x7f0a03ea;

        public static final int note_50 = 0x7f0a03eb;

        public static final int note_banner = 0x7f0a03ec;

        public static final int note_bg = 0x7f0a03ed;

        public static final int note_content = 0x7f0a03ee;

        public static final int note_count = 0x7f0a03ef;

        public static final int note_cover = 0x7f0a03f0;

        public static final int note_detail = 0x7f0a03f1;

        public static final int note_fragment = 0x7f0a03f2;

        public static final int note_frame = 0x7f0a03f3;

        public static final int note_home = 0x7f0a03f4;

        public static final int note_poster = 0x7f0a03f5;

        public static final int note_title = 0x7f0a03f6;

        public static final int note_trend_status = 0x7f0a03f7;

        public static final int note_trends = 0x7f0a03f8;

        public static final int num_10 = 0x7f0a03fd;

        public static final int num_100 = 0x7f0a03fe;

        public static final int num_50 = 0x7f0a03ff;

        public static final int num_add = 0x7f0a0400;

        public static final int num_minus = 0x7f0a0401;

        public static final int occupant_info = 0x7f0a0403;

        public static final int occupant_name = 0x7f0a0404;

        public static final int occupant_phone = 0x7f0a0405;

        public static final int old_price = 0x7f0a0407;

        public static final int open_call = 0x7f0a040b;

        public static final int open_map = 0x7f0a040c;

        public static final int open_time = 0x7f0a041b;

        public static final int open_time_remark = 0x7f0a041c;

        public static final int operate_content_time = 0x7f0a041d;

        public static final int operate_ll = 0x7f0a041e;

        public static final int options1 = 0x7f0a041f;

        public static final int options2 = 0x7f0a0420;

        public static final int options3 = 0x7f0a0421;

        public static final int order_add_time = 0x7f0a0422;

        public static final int order_detail = 0x7f0a0423;

        public static final int order_num = 0x7f0a0424;

        public static final int order_pay_amount = 0x7f0a0425;

        public static final int order_pay_time = 0x7f0a0426;

        public static final int order_scroll = 0x7f0a0427;

        public static final int order_status = 0x7f0a0428;

        public static final int order_str = 0x7f0a0429;

        public static final int order_today = 0x7f0a042a;

        public static final int order_type = 0x7f0a042b;

        public static final int order_type_icon = 0x7f0a042c;

        public static final int ordinary_ticket = 0x7f0a042d;

        public static final int other_req = 0x7f0a042f;

        public static final int other_service = 0x7f0a0430;

        public static final int parent_card = 0x7f0a043a;

        public static final int parent_ll = 0x7f0a043b;

        public static final int parent_view = 0x7f0a043d;

        public static final int pay_activity_name = 0x7f0a0441;

        public static final int pay_amount = 0x7f0a0442;

        public static final int pay_check_iv = 0x7f0a0443;

        public static final int pay_operate_time = 0x7f0a0444;

        public static final int pay_plat_name = 0x7f0a0445;

        public static final int pay_total = 0x7f0a0446;

        public static final int pay_type_iv = 0x7f0a0447;

        public static final int pay_type_text = 0x7f0a0448;

        public static final int pb_update_progress = 0x7f0a0449;

        public static final int phone_code = 0x7f0a044c;

        public static final int pic_fm = 0x7f0a044e;

        public static final int place = 0x7f0a0450;

        public static final int placeholder = 0x7f0a0451;

        public static final int plat_time = 0x7f0a0453;

        public static final int pop_close = 0x7f0a0455;

        public static final int pop_content = 0x7f0a0456;

        public static final int pop_et = 0x7f0a0457;

        public static final int pop_et_layout = 0x7f0a0458;

        public static final int pop_parent = 0x7f0a0459;

        public static final int pop_receive_status = 0x7f0a045a;

        public static final int pop_title = 0x7f0a045b;

        public static final int popuplayout = 0x7f0a045c;

        public static final int pre_order = 0x7f0a0460;

        public static final int pre_order_ticket = 0x7f0a0461;

        public static final int pre_page = 0x7f0a0462;

        public static final int price = 0x7f0a0466;

        public static final int price_detail_icon = 0x7f0a0467;

        public static final int price_detail_text = 0x7f0a0468;

        public static final int price_order = 0x7f0a0469;

        public static final int price_ordinary = 0x7f0a046a;

        public static final int price_range_sb = 0x7f0a046b;

        public static final int price_sign = 0x7f0a046c;

        public static final int price_title = 0x7f0a046d;

        public static final int privacy = 0x7f0a046e;

        public static final int process_tip = 0x7f0a046f;

        public static final int product_name = 0x7f0a0470;

        public static final int progressBar = 0x7f0a0472;

        public static final int publish_submit = 0x7f0a0485;

        public static final int publish_time = 0x7f0a0486;

        public static final int push_close = 0x7f0a0487;

        public static final int push_switch = 0x7f0a0488;

        public static final int question = 0x7f0a0489;

        public static final int question_card = 0x7f0a048a;

        public static final int question_content = 0x7f0a048b;

        public static final int question_count = 0x7f0a048c;

        public static final int question_fm = 0x7f0a048d;

        public static final int question_num = 0x7f0a048e;

        public static final int question_out_rv = 0x7f0a048f;

        public static final int quick_receive = 0x7f0a0490;

        public static final int reason = 0x7f0a0494;

        public static final int reason_ll = 0x7f0a0495;

        public static final int receive_coupon = 0x7f0a0496;

        public static final int receive_coupon_center_iv = 0x7f0a0497;

        public static final int receive_coupon_icon = 0x7f0a0498;

        public static final int reception_name = 0x7f0a0499;

        public static final int refresh_layout = 0x7f0a049e;

        public static final int refundType = 0x7f0a049f;

        public static final int refund_amount = 0x7f0a04a0;

        public static final int refund_coupon = 0x7f0a04a1;

        public static final int refund_process = 0x7f0a04a2;

        public static final int refund_process_icon = 0x7f0a04a3;

        public static final int refund_rules = 0x7f0a04a4;

        public static final int refund_rules_1 = 0x7f0a04a5;

        public static final int refund_rules_2 = 0x7f0a04a6;

        public static final int refund_rules_3 = 0x7f0a04a7;

        public static final int refund_rules_4 = 0x7f0a04a8;

        public static final int refund_rules_card = 0x7f0a04a9;

        public static final int refund_rules_customer = 0x7f0a04aa;

        public static final int refund_status_icon = 0x7f0a04ab;

        public static final int refund_success = 0x7f0a04ac;

        public static final int remark = 0x7f0a04ad;

        public static final int remove_icon = 0x7f0a04ae;

        public static final int reply_btn_ll = 0x7f0a04af;

        public static final int reply_card = 0x7f0a04b0;

        public static final int reply_content = 0x7f0a04b1;

        public static final int reply_text = 0x7f0a04b2;

        public static final int report_type_name = 0x7f0a04b4;

        public static final int right_icon = 0x7f0a04b8;

        public static final int right_scroll = 0x7f0a04b9;

        public static final int rl_activity = 0x7f0a04bc;

        public static final int rl_collect = 0x7f0a04bd;

        public static final int rl_complaint = 0x7f0a04be;

        public static final int rl_coupon = 0x7f0a04bf;

        public static final int rl_evaluate = 0x7f0a04c0;

        public static final int rl_item = 0x7f0a04c1;

        public static final int rl_not_like = 0x7f0a04c2;

        public static final int rl_order_time = 0x7f0a04c3;

        public static final int rl_other = 0x7f0a04c4;

        public static final int rl_process = 0x7f0a04c5;

        public static final int rl_self = 0x7f0a04c6;

        public static final int rl_service = 0x7f0a04c7;

        public static final int room_cover = 0x7f0a04c9;

        public static final int room_desc = 0x7f0a04ca;

        public static final int room_fee_ll = 0x7f0a04cb;

        public static final int room_info_ll = 0x7f0a04cc;

        public static final int room_iv = 0x7f0a04cd;

        public static final int room_name = 0x7f0a04ce;

        public static final int room_num = 0x7f0a04cf;

        public static final int room_type_cover = 0x7f0a04d0;

        public static final int room_type_desc = 0x7f0a04d1;

        public static final int room_type_name = 0x7f0a04d2;

        public static final int rv_answer = 0x7f0a04de;

        public static final int rv_business_collect = 0x7f0a04df;

        public static final int rv_comment = 0x7f0a04e0;

        public static final int rv_coupon_list = 0x7f0a04e1;

        public static final int rv_coupon_out = 0x7f0a04e2;

        public static final int rv_enroll_head = 0x7f0a04e3;

        public static final int rv_evaluate = 0x7f0a04e4;

        public static final int rv_fee = 0x7f0a04e5;

        public static final int rv_file = 0x7f0a04e6;

        public static final int rv_grid = 0x7f0a04e7;

        public static final int rv_image = 0x7f0a04e8;

        public static final int rv_key = 0x7f0a04e9;

        public static final int rv_label_all = 0x7f0a04ea;

        public static final int rv_label_choose = 0x7f0a04eb;

        public static final int rv_label_filter = 0x7f0a04ec;

        public static final int rv_list = 0x7f0a04ed;

        public static final int rv_menu_view = 0x7f0a04ee;

        public static final int rv_not_use = 0x7f0a04ef;

        public static final int rv_note = 0x7f0a04f0;

        public static final int rv_order = 0x7f0a04f1;

        public static final int rv_pic = 0x7f0a04f2;

        public static final int rv_pop_coupon = 0x7f0a04f3;

        public static final int rv_pre_time = 0x7f0a04f4;

        public static final int rv_project = 0x7f0a04f5;

        public static final int rv_question = 0x7f0a04f6;

        public static final int rv_reason = 0x7f0a04f7;

        public static final int rv_room = 0x7f0a04f8;

        public static final int rv_rules = 0x7f0a04f9;

        public static final int rv_service = 0x7f0a04fa;

        public static final int rv_ticket = 0x7f0a04fb;

        public static final int rv_ticket_detail = 0x7f0a04fc;

        public static final int rv_use = 0x7f0a04fd;

        public static final int rv_visitor = 0x7f0a04fe;

        public static final int rv_visitor_choose = 0x7f0a04ff;

        public static final int rv_voucher = 0x7f0a0500;

        public static final int sale_split = 0x7f0a0501;

        public static final int sb_cancel = 0x7f0a0505;

        public static final int sb_photo_album = 0x7f0a0506;

        public static final int sb_take_picture = 0x7f0a0507;

        public static final int scenic_spot = 0x7f0a051c;

        public static final int score_4 = 0x7f0a051d;

        public static final int score_4_5 = 0x7f0a051e;

        public static final int score_4_5_desc = 0x7f0a051f;

        public static final int score_4_5_main = 0x7f0a0520;

        public static final int score_4_9 = 0x7f0a0521;

        public static final int score_4_9_desc = 0x7f0a0522;

        public static final int score_4_9_main = 0x7f0a0523;

        public static final int score_4_desc = 0x7f0a0524;

        public static final int score_4_main = 0x7f0a0525;

        public static final int score_total = 0x7f0a0526;

        public static final int scroll_home = 0x7f0a052c;

        public static final int scroll_view = 0x7f0a052d;

        public static final int scrollview = 0x7f0a052f;

        public static final int searchTip = 0x7f0a0530;

        public static final int search_business_name = 0x7f0a0533;

        public static final int search_confirm = 0x7f0a0536;

        public static final int search_empty_text = 0x7f0a0538;

        public static final int search_empty_tip = 0x7f0a0539;

        public static final int search_et = 0x7f0a053a;

        public static final int search_history = 0x7f0a053c;

        public static final int search_icon = 0x7f0a053d;

        public static final int search_input = 0x7f0a053e;

        public static final int search_input_pop = 0x7f0a053f;

        public static final int search_ll = 0x7f0a0540;

        public static final int search_location = 0x7f0a0541;

        public static final int search_name = 0x7f0a0543;

        public static final int search_note_fm = 0x7f0a0544;

        public static final int search_result = 0x7f0a0546;

        public static final int search_scroll = 0x7f0a0547;

        public static final int search_text = 0x7f0a0549;

        public static final int second_comment_content = 0x7f0a054c;

        public static final int second_comment_rv = 0x7f0a054d;

        public static final int second_like = 0x7f0a054e;

        public static final int second_like_num = 0x7f0a054f;

        public static final int select_icon = 0x7f0a0554;

        public static final int select_name = 0x7f0a0555;

        public static final int send_comment = 0x7f0a0558;

        public static final int service_card = 0x7f0a0559;

        public static final int service_fm = 0x7f0a055a;

        public static final int service_icon = 0x7f0a055b;

        public static final int service_ll = 0x7f0a055c;

        public static final int service_name = 0x7f0a055d;

        public static final int service_price = 0x7f0a055e;

        public static final int service_remark = 0x7f0a055f;

        public static final int service_rv = 0x7f0a0560;

        public static final int service_selected_icon = 0x7f0a0561;

        public static final int service_selected_ll = 0x7f0a0562;

        public static final int service_split_line = 0x7f0a0563;

        public static final int service_value = 0x7f0a0564;

        public static final int share = 0x7f0a0565;

        public static final int share_icon = 0x7f0a0566;

        public static final int sort_title = 0x7f0a057c;

        public static final int special_title = 0x7f0a0583;

        public static final int split_line = 0x7f0a0587;

        public static final int status_desc = 0x7f0a05a2;

        public static final int status_dot = 0x7f0a05a3;

        public static final int status_icon = 0x7f0a05a4;

        public static final int status_title = 0x7f0a05a6;

        public static final int submit_answer = 0x7f0a05aa;

        public static final int submit_question = 0x7f0a05ac;

        public static final int suggest = 0x7f0a05ae;

        public static final int suggest_content = 0x7f0a05af;

        public static final int suggest_submit = 0x7f0a05b0;

        public static final int tab = 0x7f0a05b7;

        public static final int tab_main = 0x7f0a05ba;

        public static final int tb_agreement_title = 0x7f0a05c8;

        public static final int text_birthday = 0x7f0a05d1;

        public static final int text_location = 0x7f0a05d6;

        public static final int text_phone = 0x7f0a05d7;

        public static final int text_sex = 0x7f0a05d8;

        public static final int ticket_code = 0x7f0a05e5;

        public static final int ticket_code_card = 0x7f0a05e6;

        public static final int ticket_code_fm = 0x7f0a05e7;

        public static final int ticket_end_time = 0x7f0a05e8;

        public static final int ticket_fee_ll = 0x7f0a05e9;

        public static final int ticket_ll = 0x7f0a05ea;

        public static final int ticket_name = 0x7f0a05eb;

        public static final int ticket_name_order = 0x7f0a05ec;

        public static final int ticket_name_ordinary = 0x7f0a05ed;

        public static final int ticket_num = 0x7f0a05ee;

        public static final int ticket_price = 0x7f0a05ef;

        public static final int ticket_status = 0x7f0a05f0;

        public static final int ticket_success_fm = 0x7f0a05f1;

        public static final int ticket_type = 0x7f0a05f2;

        public static final int ticket_type_name = 0x7f0a05f3;

        public static final int ticket_use_time = 0x7f0a05f4;

        public static final int time = 0x7f0a05f5;

        public static final int title = 0x7f0a05f7;

        public static final int title_tip = 0x7f0a05fe;

        public static final int top_back_icon = 0x7f0a0607;

        public static final int top_business_name = 0x7f0a0608;

        public static final int top_info = 0x7f0a0609;

        public static final int top_ll = 0x7f0a060b;

        public static final int top_share_icon = 0x7f0a060c;

        public static final int total_code = 0x7f0a060f;

        public static final int total_fee = 0x7f0a0610;

        public static final int travel_tip = 0x7f0a061a;

        public static final int tv_add_btn = 0x7f0a061f;

        public static final int tv_agreed_agreement = 0x7f0a0620;

        public static final int tv_buy_num = 0x7f0a0622;

        public static final int tv_check_in_out_time = 0x7f0a0624;

        public static final int tv_coupon_amount = 0x7f0a0627;

        public static final int tv_coupon_num = 0x7f0a0628;

        public static final int tv_del = 0x7f0a062d;

        public static final int tv_duration = 0x7f0a062e;

        public static final int tv_edit = 0x7f0a062f;

        public static final int tv_empty_tip = 0x7f0a0630;

        public static final int tv_exit_app = 0x7f0a0631;

        public static final int tv_hint_message = 0x7f0a0633;

        public static final int tv_id_card = 0x7f0a0634;

        public static final int tv_id_card_choose = 0x7f0a0635;

        public static final int tv_input_confirm = 0x7f0a0636;

        public static final int tv_jump_tip = 0x7f0a0638;

        public static final int tv_logout = 0x7f0a0639;

        public static final int tv_message_message = 0x7f0a063b;

        public static final int tv_multi_title = 0x7f0a063c;

        public static final int tv_name = 0x7f0a063d;

        public static final int tv_name_choose = 0x7f0a063e;

        public static final int tv_no_use_coupon = 0x7f0a063f;

        public static final int tv_phone = 0x7f0a0641;

        public static final int tv_phone_choose = 0x7f0a0642;

        public static final int tv_price_range = 0x7f0a0643;

        public static final int tv_privacy_policy = 0x7f0a0644;

        public static final int tv_privacy_tip = 0x7f0a0645;

        public static final int tv_refund_num = 0x7f0a0647;

        public static final int tv_reset_confirm = 0x7f0a0648;

        public static final int tv_single_title = 0x7f0a064b;

        public static final int tv_tip_close = 0x7f0a064e;

        public static final int tv_total_price = 0x7f0a0651;

        public static final int tv_type_confirm = 0x7f0a0652;

        public static final int tv_ui_cancel = 0x7f0a0653;

        public static final int tv_ui_confirm = 0x7f0a0654;

        public static final int tv_ui_title = 0x7f0a0655;

        public static final int tv_update_close = 0x7f0a0656;

        public static final int tv_update_content = 0x7f0a0657;

        public static final int tv_update_update = 0x7f0a0658;

        public static final int tv_user_agreement = 0x7f0a0659;

        public static final int tv_user_login = 0x7f0a065a;

        public static final int tv_wait_message = 0x7f0a065b;

        public static final int txt_title = 0x7f0a065c;

        public static final int type_all = 0x7f0a065d;

        public static final int type_comment = 0x7f0a065e;

        public static final int type_title = 0x7f0a065f;

        public static final int type_zan = 0x7f0a0660;

        public static final int use_time_ll = 0x7f0a066a;

        public static final int user_head = 0x7f0a066b;

        public static final int user_head_top = 0x7f0a066c;

        public static final int user_name = 0x7f0a066d;

        public static final int user_name_top = 0x7f0a066e;

        public static final int v_ui_line = 0x7f0a066f;

        public static final int versionName = 0x7f0a0670;

        public static final int video = 0x7f0a0673;

        public static final int video_desc = 0x7f0a0675;

        public static final int video_icon = 0x7f0a0676;

        public static final int visitor_first_title = 0x7f0a0684;

        public static final int visitor_fm = 0x7f0a0685;

        public static final int visitor_second_title = 0x7f0a0686;

        public static final int vote_cover = 0x7f0a0689;

        public static final int vote_num = 0x7f0a068a;

        public static final int vote_status = 0x7f0a068b;

        public static final int vote_title = 0x7f0a068c;

        public static final int voucher_icon = 0x7f0a068d;

        public static final int voucher_name = 0x7f0a068e;

        public static final int voucher_text = 0x7f0a068f;

        public static final int voucher_title = 0x7f0a0690;

        public static final int vp_collect = 0x7f0a0691;

        public static final int vp_main = 0x7f0a0692;

        public static final int vr_img = 0x7f0a0693;

        public static final int web_view = 0x7f0a0695;

        public static final int wheel_view = 0x7f0a0697;

        public static final int zan = 0x7f0a06ad;

        public static final int zan_btn_ll = 0x7f0a06ae;

        public static final int zan_icon = 0x7f0a06af;

        public static final int zan_num = 0x7f0a06b0;

        private id() {}
    }

    public static final class layout {

        public static final int _xpopup_ext_city_picker = 0x7f0d000d;

        public static final int activity_about_us = 0x7f0d0030;

        public static final int activity_account = 0x7f0d0031;

        public static final int activity_agreement = 0x7f0d0032;

        public static final int activity_authorize = 0x7f0d0033;

        public static final int activity_banner_detail = 0x7f0d0034;

        public static final int activity_bind_phone = 0x7f0d0035;

        public static final int activity_calendar = 0x7f0d0036;

        public static final int activity_collect = 0x7f0d0037;

        public static final int activity_coupon_detail = 0x7f0d0038;

        public static final int activity_coupon_history = 0x7f0d0039;

        public static final int activity_coupon_list = 0x7f0d003a;

        public static final int activity_coupon_receive = 0x7f0d003b;

        public static final int activity_detail_activity = 0x7f0d003c;

        public static final int activity_enroll_success = 0x7f0d003d;

        public static final int activity_evaluate_detail = 0x7f0d003e;

        public static final int activity_evaluate_input = 0x7f0d003f;

        public static final int activity_evaluate_list = 0x7f0d0040;

        public static final int activity_forget_password = 0x7f0d0041;

        public static final int activity_homepage = 0x7f0d0042;

        public static final int activity_homestay_detail = 0x7f0d0043;

        public static final int activity_homestay_list = 0x7f0d0044;

        public static final int activity_homestay_search = 0x7f0d0045;

        public static final int activity_list_activity = 0x7f0d0046;

        public static final int activity_main = 0x7f0d0047;

        public static final int activity_note_publish = 0x7f0d0048;

        public static final int activity_order_cancel = 0x7f0d0049;

        public static final int activity_order_count_down = 0x7f0d004a;

        public static final int activity_order_detail = 0x7f0d004b;

        public static final int activity_part_business_coupon = 0x7f0d004c;

        public static final int activity_pay = 0x7f0d004d;

        public static final int activity_pay_type_choose = 0x7f0d004e;

        public static final int activity_personal_info = 0x7f0d004f;

        public static final int activity_picture_note = 0x7f0d0050;

        public static final int activity_question_detail = 0x7f0d0051;

        public static final int activity_question_insert = 0x7f0d0052;

        public static final int activity_question_list = 0x7f0d0053;

        public static final int activity_room_order_detail = 0x7f0d0054;

        public static final int activity_room_type_detail = 0x7f0d0055;

        public static final int activity_search = 0x7f0d0056;

        public static final int activity_setting = 0x7f0d0057;

        public static final int activity_splash = 0x7f0d0058;

        public static final int activity_spot_detail = 0x7f0d0059;

        public static final int activity_spot_list = 0x7f0d005a;

        public static final int activity_suggest = 0x7f0d005b;

        public static final int activity_ticket_detail = 0x7f0d005c;

        public static final int activity_ticket_order_detail = 0x7f0d005d;

        public static final int activity_ticket_success = 0x7f0d005e;

        public static final int activity_trends_list = 0x7f0d005f;

        public static final int activity_video_note = 0x7f0d0060;

        public static final int activity_visitor_list = 0x7f0d0061;

        public static final int activity_vote_list = 0x7f0d0062;

        public static final int activity_vote_pic_detail = 0x7f0d0063;

        public static final int activity_vote_video_detail = 0x7f0d0064;

        public static final int activity_wx_pay_result = 0x7f0d0065;

        public static final int activity_wxentry = 0x7f0d0066;

        public static final int agreement_dialog = 0x7f0d0067;

        public static final int authorize_tip_dialog = 0x7f0d0068;

        public static final int custom_load_more = 0x7f0d0073;

        public static final int customer_bottom_edit = 0x7f0d0074;

        public static final int customer_list_footer_layout = 0x7f0d0075;

        public static final int customer_note_not_like_pop = 0x7f0d0076;

        public static final int dialog_bottom_choose_pic = 0x7f0d0086;

        public static final int dialog_bottom_multi_view = 0x7f0d0087;

        public static final int dialog_bottom_note_comment = 0x7f0d0088;

        public static final int dialog_bottom_single_view = 0x7f0d0089;

        public static final int download_dialog = 0x7f0d008a;

        public static final int empty_collect_view = 0x7f0d008b;

        public static final int empty_comment_view = 0x7f0d008c;

        public static final int empty_common_view = 0x7f0d008d;

        public static final int empty_coupon_view = 0x7f0d008e;

        public static final int empty_evaluate_view = 0x7f0d008f;

        public static final int empty_home_type = 0x7f0d0090;

        public static final int empty_note_view = 0x7f0d0091;

        public static final int empty_only_text = 0x7f0d0092;

        public static final int empty_order_view = 0x7f0d0093;

        public static final int empty_question_view = 0x7f0d0094;

        public static final int empty_trends_view = 0x7f0d0095;

        public static final int fragment_business_collect = 0x7f0d00a0;

        public static final int fragment_coupon_card = 0x7f0d00a1;

        public static final int fragment_coupon_use_card = 0x7f0d00a2;

        public static final int fragment_float_ad = 0x7f0d00a3;

        public static final int fragment_grid_file = 0x7f0d00a4;

        public static final int fragment_home = 0x7f0d00a5;

        public static final int fragment_me = 0x7f0d00a6;

        public static final int fragment_note = 0x7f0d00a7;

        public static final int fragment_note_collect = 0x7f0d00a8;

        public static final int fragment_note_no_scroll_view = 0x7f0d00a9;

        public static final int fragment_note_view = 0x7f0d00aa;

        public static final int fragment_order = 0x7f0d00ab;

        public static final int fragment_other_service = 0x7f0d00ac;

        public static final int fragment_question_card = 0x7f0d00ad;

        public static final int fragment_ticket_code = 0x7f0d00ae;

        public static final int fragment_visitor_card = 0x7f0d00af;

        public static final int hint_dialog = 0x7f0d00b0;

        public static final int input_dialog = 0x7f0d00b3;

        public static final int item_activity_enroll_list = 0x7f0d00b4;

        public static final int item_activity_enroll_user = 0x7f0d00b5;

        public static final int item_activity_list = 0x7f0d00b6;

        public static final int item_answer_list = 0x7f0d00b7;

        public static final int item_banner_activity_list = 0x7f0d00b8;

        public static final int item_business_detail_banner = 0x7f0d00b9;

        public static final int item_business_detail_banner_video = 0x7f0d00ba;

        public static final int item_business_detail_image = 0x7f0d00bb;

        public static final int item_business_detail_video = 0x7f0d00bc;

        public static final int item_business_filter_service = 0x7f0d00bd;

        public static final int item_business_filter_service_head = 0x7f0d00be;

        public static final int item_business_label = 0x7f0d00bf;

        public static final int item_business_reception = 0x7f0d00c0;

        public static final int item_business_room_type = 0x7f0d00c1;

        public static final int item_business_service = 0x7f0d00c2;

        public static final int item_business_service_head = 0x7f0d00c3;

        public static final int item_collect_business = 0x7f0d00c4;

        public static final int item_coupon_list = 0x7f0d00c5;

        public static final int item_coupon_list_head = 0x7f0d00c6;

        public static final int item_coupon_list_history = 0x7f0d00c7;

        public static final int item_coupon_list_no_use = 0x7f0d00c8;

        public static final int item_coupon_list_use = 0x7f0d00c9;

        public static final int item_coupon_out_list = 0x7f0d00ca;

        public static final int item_evaluate_list = 0x7f0d00cb;

        public static final int item_file_grid_list = 0x7f0d00cc;

        public static final int item_homestay_list = 0x7f0d00cd;

        public static final int item_location_list = 0x7f0d00ce;

        public static final int item_note = 0x7f0d00cf;

        public static final int item_note_comment = 0x7f0d00d0;

        public static final int item_note_label = 0x7f0d00d1;

        public static final int item_note_label_choose = 0x7f0d00d2;

        public static final int item_note_label_filter = 0x7f0d00d3;

        public static final int item_note_label_pop_filter = 0x7f0d00d4;

        public static final int item_note_second_comment = 0x7f0d00d5;

        public static final int item_note_trends_list = 0x7f0d00d6;

        public static final int item_order_cancel_reason = 0x7f0d00d7;

        public static final int item_order_list = 0x7f0d00d8;

        public static final int item_out_question_list = 0x7f0d00d9;

        public static final int item_pay_type = 0x7f0d00da;

        public static final int item_pop_fee_detail = 0x7f0d00db;

        public static final int item_project_title = 0x7f0d00dc;

        public static final int item_question_list = 0x7f0d00dd;

        public static final int item_report_note = 0x7f0d00de;

        public static final int item_room_order_voucher = 0x7f0d00df;

        public static final int item_room_type_service = 0x7f0d00e0;

        public static final int item_room_type_service_second = 0x7f0d00e1;

        public static final int item_search_business_list = 0x7f0d00e2;

        public static final int item_search_string_list = 0x7f0d00e3;

        public static final int item_special_list = 0x7f0d00e4;

        public static final int item_spot_list = 0x7f0d00e5;

        public static final int item_ticket_list_first = 0x7f0d00e6;

        public static final int item_ticket_list_second = 0x7f0d00e7;

        public static final int item_ticket_order_time = 0x7f0d00e8;

        public static final int item_ticket_order_time_choose = 0x7f0d00e9;

        public static final int item_visitor_list = 0x7f0d00ea;

        public static final int item_visitor_list_choose = 0x7f0d00eb;

        public static final int item_vote_list = 0x7f0d00ec;

        public static final int keyboard_popup_window = 0x7f0d00ed;

        public static final int list_item_image = 0x7f0d00f5;

        public static final int loading_dialog = 0x7f0d00f6;

        public static final int login_activity = 0x7f0d00f7;

        public static final int menu_dialog = 0x7f0d0114;

        public static final int message_dialog = 0x7f0d0115;

        public static final int picture_note_head = 0x7f0d0155;

        public static final int pop_calendar_date_choose = 0x7f0d0156;

        public static final int pop_coupon_receive = 0x7f0d0157;

        public static final int pop_coupon_use = 0x7f0d0158;

        public static final int pop_note_edit = 0x7f0d0159;

        public static final int pop_only_text = 0x7f0d015a;

        public static final int pop_refund_process = 0x7f0d015b;

        public static final int pop_room_fee_footer = 0x7f0d015c;

        public static final int pop_room_order_voucher = 0x7f0d015d;

        public static final int pop_room_type_detail = 0x7f0d015e;

        public static final int pop_search_filter = 0x7f0d015f;

        public static final int pop_search_price = 0x7f0d0160;

        public static final int pop_search_special = 0x7f0d0161;

        public static final int pop_ticket_fee_detail = 0x7f0d0162;

        public static final int pop_ticket_refund = 0x7f0d0163;

        public static final int tc_ad_dialog = 0x7f0d0188;

        public static final int ui_dialog = 0x7f0d0192;

        public static final int update_dialog = 0x7f0d0193;

        public static final int video_note_comment_head = 0x7f0d019a;

        public static final int view_association_search_pop = 0x7f0d019d;

        public static final int view_create_note_button = 0x7f0d019e;

        public static final int view_customer_left_title = 0x7f0d019f;

        public static final int view_note_label_filter_tab = 0x7f0d01a0;

        private layout() {}
    }

    public static final class mipmap {

        public static final int bg_bottom_price_coupon = 0x7f100000;

        public static final int bg_coupon_card = 0x7f100001;

        public static final int bg_dashed_line = 0x7f100002;

        public static final int bg_dashed_line_horizontal = 0x7f100003;

        public static final int bg_enroll_id = 0x7f100004;

        public static final int bg_enroll_success = 0x7f100005;

        public static final int bg_home_head = 0x7f100006;

        public static final int bg_homestay_search_image = 0x7f100007;

        public static final int bg_order_detail_status = 0x7f100008;

        public static final int bg_spot_image = 0x7f100009;

        public static final int bg_update = 0x7f10000a;

        public static final int bg_vote = 0x7f10000b;

        public static final int bg_vote_num = 0x7f10000c;

        public static final int check_choose = 0x7f10000d;

        public static final int check_normal = 0x7f10000e;

        public static final int empty_note = 0x7f10000f;

        public static final int home = 0x7f100010;

        public static final int home_activity = 0x7f100011;

        public static final int home_album = 0x7f100012;

        public static final int home_bike = 0x7f100013;

        public static final int home_fill = 0x7f100014;

        public static final int home_homestay = 0x7f100015;

        public static final int home_hotel = 0x7f100016;

        public static final int home_mall = 0x7f100017;

        public static final int home_repast = 0x7f100018;

        public static final int home_ticeket = 0x7f100019;

        public static final int home_vote = 0x7f10001a;

        public static final int homestay_cm = 0x7f10001b;

        public static final int homestay_first_search_bg = 0x7f10001c;

        public static final int homestay_first_search_bottom_bg = 0x7f10001d;

        public static final int ic_default_chat_head = 0x7f10001e;

        public static final int ic_default_head = 0x7f10001f;

        public static final int ic_default_video = 0x7f100020;

        public static final int ic_delete = 0x7f100021;

        public static final int ic_launcher = 0x7f100022;

        public static final int ic_launcher_round = 0x7f100023;

        public static final int ic_update_close = 0x7f100024;

        public static final int icon_about_us = 0x7f100025;

        public static final int icon_addpic_unfocused = 0x7f100026;

        public static final int icon_ali_pay = 0x7f100027;

        public static final int icon_authorize = 0x7f100028;

        public static final int icon_authorize_tip = 0x7f100029;

        public static final int icon_choose_empty = 0x7f10002a;

        public static final int icon_choose_pic = 0x7f10002b;

        public static final int icon_choose_video = 0x7f10002c;

        public static final int icon_collect_empty = 0x7f10002d;

        public static final int icon_content_error = 0x7f10002e;

        public static final int icon_coupon_empty = 0x7f10002f;

        public static final int icon_empty_comment = 0x7f100030;

        public static final int icon_empty_note = 0x7f100031;

        public static final int icon_evaluate_complete = 0x7f100032;

        public static final int icon_go_homestay = 0x7f100033;

        public static final int icon_logo = 0x7f100034;

        public static final int icon_more_head_img = 0x7f100035;

        public static final int icon_note_del_error = 0x7f100036;

        public static final int icon_note_edit = 0x7f100037;

        public static final int icon_order_empty = 0x7f100038;

        public static final int icon_order_type_activity = 0x7f100039;

        public static final int icon_order_type_homestay = 0x7f10003a;

        public static final int icon_order_type_spot = 0x7f10003b;

        public static final int icon_receive_center = 0x7f10003c;

        public static final int icon_red_star = 0x7f10003d;

        public static final int icon_room_type_service = 0x7f10003e;

        public static final int icon_scroll_top = 0x7f10003f;

        public static final int icon_search = 0x7f100040;

        public static final int icon_select_label_filter = 0x7f100041;

        public static final int icon_spot_map = 0x7f100042;

        public static final int icon_spot_phone = 0x7f100043;

        public static final int icon_trand_empty = 0x7f100044;

        public static final int icon_travel_order = 0x7f100045;

        public static final int icon_update = 0x7f100046;

        public static final int icon_video_desc_close = 0x7f100047;

        public static final int icon_video_desc_open = 0x7f100048;

        public static final int icon_vr = 0x7f100049;

        public static final int icon_wechat = 0x7f10004a;

        public static final int icon_wechat_pay = 0x7f10004b;

        public static final int image_homestay_home = 0x7f10004c;

        public static final int image_load_fail = 0x7f10004d;

        public static final int image_load_placeholder = 0x7f10004e;

        public static final int image_spot_home = 0x7f10004f;

        public static final int img_login_bottom = 0x7f100050;

        public static final int lvyoujia_text = 0x7f100051;

        public static final int nodata_ask = 0x7f100052;

        public static final int note_fill = 0x7f100053;

        public static final int note_normal = 0x7f100054;

        public static final int order = 0x7f100055;

        public static final int order_fill = 0x7f100056;

        public static final int picture_icon_audio = 0x7f100057;

        public static final int picture_icon_audio_bg = 0x7f100058;

        public static final int picture_icon_camera = 0x7f100059;

        public static final int picture_icon_placeholder = 0x7f10005a;

        public static final int picture_icon_video = 0x7f10005b;

        public static final int price_rang_icon = 0x7f10005c;

        public static final int splash_welcome = 0x7f10005f;

        public static final int user = 0x7f100060;

        public static final int user_fill = 0x7f100061;

        public static final int video_start_icon = 0x7f100062;

        private mipmap() {}
    }

    public static final class string {

        public static final int album = 0x7f130021;

        public static final int already_select = 0x7f130022;

        public static final int amount_capital = 0x7f130023;

        public static final int app_icp_link = 0x7f130025;

        public static final int app_icp_str = 0x7f130026;

        public static final int app_name = 0x7f130027;

        public static final int arrive_notification_message = 0x7f130029;

        public static final int attachment = 0x7f13002a;

        public static final int back_login = 0x7f13002b;

        public static final int blacklist = 0x7f13002d;

        public static final int calculate_rules = 0x7f130038;

        public static final int chat_feed_back = 0x7f130079;

        public static final int chat_friend = 0x7f13007a;

        public static final int choose_photo_album = 0x7f13007b;

        public static final int clear_success = 0x7f13007c;

        public static final int click_notification_message = 0x7f13007e;

        public static final int collect = 0x7f13007f;

        public static final int comment_count_format = 0x7f130080;

        public static final int common_add_approve_user = 0x7f130081;

        public static final int common_all_select = 0x7f130082;

        public static final int common_back_to = 0x7f130083;

        public static final int common_cancel = 0x7f130084;

        public static final int common_comment = 0x7f130085;

        public static final int common_comment_recall = 0x7f130086;

        public static final int common_confirm = 0x7f130087;

        public static final int common_confirm_approve = 0x7f130088;

        public static final int common_day = 0x7f130089;

        public static final int common_delete = 0x7f13008a;

        public static final int common_end_date = 0x7f13008b;

        public static final int common_end_time = 0x7f13008c;

        public static final int common_hour = 0x7f13009c;

        public static final int common_input_date = 0x7f13009d;

        public static final int common_input_time = 0x7f13009e;

        public static final int common_minute = 0x7f13009f;

        public static final int common_month = 0x7f1300a0;

        public static final int common_more = 0x7f1300a1;

        public static final int common_network = 0x7f1300a2;

        public static final int common_no_pass = 0x7f1300a3;

        public static final int common_pass = 0x7f1300a5;

        public static final int common_preview = 0x7f1300a6;

        public static final int common_remove = 0x7f1300a7;

        public static final int common_save = 0x7f1300a8;

        public static final int common_second = 0x7f1300a9;

        public static final int common_start_date = 0x7f1300ac;

        public static final int common_start_time = 0x7f1300ad;

        public static final int common_step_commit = 0x7f1300ae;

        public static final int common_step_commit_comment = 0x7f1300af;

        public static final int common_step_complete = 0x7f1300b0;

        public static final int common_step_next = 0x7f1300b1;

        public static final int common_submit = 0x7f1300b2;

        public static final int common_user_name_hint = 0x7f1300b3;

        public static final int common_user_password = 0x7f1300b4;

        public static final int common_year = 0x7f1300b5;

        public static final int company = 0x7f1300b6;

        public static final int confirm_group_name = 0x7f1300b7;

        public static final int confirm_reset = 0x7f1300b8;

        public static final int contact_service = 0x7f1300b9;

        public static final int contract_in_attachment = 0x7f1300ba;

        public static final int coupon = 0x7f1300bb;

        public static final int create_group = 0x7f1300bc;

        public static final int date_day_short = 0x7f1300bd;

        public static final int date_hour_short = 0x7f1300be;

        public static final int date_minute_short = 0x7f1300bf;

        public static final int date_month_short = 0x7f1300c0;

        public static final int date_second_short = 0x7f1300c1;

        public static final int date_title = 0x7f1300c2;

        public static final int date_tommorow = 0x7f1300c3;

        public static final int date_year_short = 0x7f1300c4;

        public static final int date_yesterday = 0x7f1300c5;

        public static final int detail = 0x7f1300c8;

        public static final int detail_desc = 0x7f1300c9;

        public static final int ellipsize = 0x7f1300cc;

        public static final int ellipsize_text = 0x7f1300cd;

        public static final int empty_data = 0x7f1300ce;

        public static final int empty_evaluate = 0x7f1300cf;

        public static final int evaluate_clean = 0x7f1300e3;

        public static final int evaluate_cost = 0x7f1300e4;

        public static final int evaluate_device = 0x7f1300e5;

        public static final int evaluate_service = 0x7f1300e6;

        public static final int file = 0x7f13011e;

        public static final int file_all = 0x7f13011f;

        public static final int file_normal = 0x7f130120;

        public static final int file_select_max = 0x7f130121;

        public static final int file_select_res = 0x7f130122;

        public static final int filterIDCard = 0x7f130123;

        public static final int filterPhone = 0x7f130124;

        public static final int filterPwd = 0x7f130125;

        public static final int forget_password = 0x7f130126;

        public static final int get_code_button = 0x7f130127;

        public static final int group = 0x7f130128;

        public static final int group_name = 0x7f130129;

        public static final int group_name_hint = 0x7f13012a;

        public static final int had_authorize = 0x7f13012b;

        public static final int had_select_hint = 0x7f13012c;

        public static final int home_exit_hint = 0x7f13012e;

        public static final int home_nav_me = 0x7f13012f;

        public static final int home_nav_message = 0x7f130130;

        public static final int home_nav_record = 0x7f130131;

        public static final int home_nav_work = 0x7f130132;

        public static final int http_account_error = 0x7f130133;

        public static final int http_data_explain_error = 0x7f130134;

        public static final int http_loading = 0x7f130135;

        public static final int http_network_error = 0x7f130136;

        public static final int http_request_cancel = 0x7f130137;

        public static final int http_response_error = 0x7f130138;

        public static final int http_server_error = 0x7f130139;

        public static final int http_server_out_time = 0x7f13013a;

        public static final int http_unknown_error = 0x7f13013b;

        public static final int image_describe = 0x7f13013e;

        public static final int input_new_password_tip = 0x7f130140;

        public static final int input_password_tip = 0x7f130141;

        public static final int input_phone_tip = 0x7f130142;

        public static final int input_verification_code_tip = 0x7f130143;

        public static final int leave_approval_process = 0x7f130146;

        public static final int leave_end_time = 0x7f130147;

        public static final int leave_please_input = 0x7f130148;

        public static final int leave_please_select = 0x7f130149;

        public static final int leave_reason = 0x7f13014a;

        public static final int leave_start_time = 0x7f13014b;

        public static final int leave_type = 0x7f13014c;

        public static final int load_all_member = 0x7f13014d;

        public static final int location = 0x7f130151;

        public static final int login_ing = 0x7f130152;

        public static final int login_type_code = 0x7f130153;

        public static final int login_type_password = 0x7f130154;

        public static final int login_with_wechat = 0x7f130155;

        public static final int look_group_info = 0x7f130156;

        public static final int map = 0x7f130167;

        public static final int message_ignore_notice = 0x7f130185;

        public static final int mine_about_us = 0x7f130186;

        public static final int mine_confirm_update_psd = 0x7f130187;

        public static final int mine_feed_back = 0x7f130188;

        public static final int mine_update_password = 0x7f130189;

        public static final int mine_update_version = 0x7f13018a;

        public static final int mine_user_info = 0x7f13018b;

        public static final int mine_user_login_out = 0x7f13018c;

        public static final int mine_wechat_bind = 0x7f13018d;

        public static final int my_activity = 0x7f1301e6;

        public static final int my_note = 0x7f1301e7;

        public static final int new_friend = 0x7f1301e8;

        public static final int not_available = 0x7f1301eb;

        public static final int note_count_format = 0x7f1301ec;

        public static final int note_trends = 0x7f1301ed;

        public static final int phone = 0x7f1301f5;

        public static final int picture = 0x7f1301f6;

        public static final int picture_all_audio = 0x7f1301f7;

        public static final int picture_audio = 0x7f1301f8;

        public static final int picture_audio_empty = 0x7f1301f9;

        public static final int picture_audio_error = 0x7f1301fa;

        public static final int picture_camera = 0x7f1301fb;

        public static final int picture_camera_roll = 0x7f1301fc;

        public static final int picture_camera_roll_num = 0x7f1301fd;

        public static final int picture_cancel = 0x7f1301fe;

        public static final int picture_choose_limit_seconds = 0x7f1301ff;

        public static final int picture_choose_max_seconds = 0x7f130200;

        public static final int picture_choose_min_seconds = 0x7f130201;

        public static final int picture_completed = 0x7f130202;

        public static final int picture_confirm = 0x7f130203;

        public static final int picture_data_exception = 0x7f130204;

        public static final int picture_data_null = 0x7f130205;

        public static final int picture_default_original_image = 0x7f130206;

        public static final int picture_done = 0x7f130207;

        public static final int picture_done_front_num = 0x7f130208;

        public static final int picture_editor = 0x7f130209;

        public static final int picture_empty = 0x7f13020a;

        public static final int picture_empty_audio_title = 0x7f13020b;

        public static final int picture_empty_title = 0x7f13020c;

        public static final int picture_error = 0x7f13020d;

        public static final int picture_gif_tag = 0x7f13020e;

        public static final int picture_go_setting = 0x7f13020f;

        public static final int picture_jurisdiction = 0x7f130210;

        public static final int picture_know = 0x7f130211;

        public static final int picture_long_chart = 0x7f130212;

        public static final int picture_message_audio_max_num = 0x7f130213;

        public static final int picture_message_max_num = 0x7f130214;

        public static final int picture_message_video_max_num = 0x7f130215;

        public static final int picture_min_img_num = 0x7f130216;

        public static final int picture_min_video_num = 0x7f130217;

        public static final int picture_not_crop_data = 0x7f130218;

        public static final int picture_original_image = 0x7f130219;

        public static final int picture_pause_audio = 0x7f13021a;

        public static final int picture_photo_camera = 0x7f13021b;

        public static final int picture_photo_pictures = 0x7f13021c;

        public static final int picture_photo_recording = 0x7f13021d;

        public static final int picture_photograph = 0x7f13021e;

        public static final int picture_play_audio = 0x7f13021f;

        public static final int picture_please = 0x7f130220;

        public static final int picture_please_select = 0x7f130221;

        public static final int picture_preview = 0x7f130222;

        public static final int picture_preview_image_num = 0x7f130223;

        public static final int picture_preview_num = 0x7f130224;

        public static final int picture_prompt = 0x7f130225;

        public static final int picture_prompt_content = 0x7f130226;

        public static final int picture_quit_audio = 0x7f130227;

        public static final int picture_record_video = 0x7f130228;

        public static final int picture_recording_time_is_short = 0x7f130229;

        public static final int picture_rule = 0x7f13022a;

        public static final int picture_save_error = 0x7f13022b;

        public static final int picture_save_success = 0x7f13022c;

        public static final int picture_select = 0x7f13022d;

        public static final int picture_send = 0x7f13022e;

        public static final int picture_send_num = 0x7f13022f;

        public static final int picture_stop_audio = 0x7f130230;

        public static final int picture_take_picture = 0x7f130231;

        public static final int picture_tape = 0x7f130232;

        public static final int picture_video_error = 0x7f130233;

        public static final int picture_video_toast = 0x7f130234;

        public static final int picture_warning = 0x7f130235;

        public static final int please_input_amount = 0x7f130236;

        public static final int please_input_contact_person = 0x7f130237;

        public static final int please_to_talk = 0x7f130238;

        public static final int publish_note = 0x7f130285;

        public static final int recv_passthrough_message = 0x7f130286;

        public static final int register_fail = 0x7f130287;

        public static final int register_success = 0x7f130288;

        public static final int reset_password = 0x7f130289;

        public static final int select_file = 0x7f13029a;

        public static final int select_max_hint = 0x7f13029b;

        public static final int select_min_hint = 0x7f13029c;

        public static final int send = 0x7f13029d;

        public static final int set_accept_time_fail = 0x7f13029e;

        public static final int set_accept_time_success = 0x7f13029f;

        public static final int set_account_fail = 0x7f1302a0;

        public static final int set_account_success = 0x7f1302a1;

        public static final int set_alias_fail = 0x7f1302a2;

        public static final int set_alias_success = 0x7f1302a3;

        public static final int setting_cache = 0x7f1302a4;

        public static final int setting_set = 0x7f1302a5;

        public static final int shootPic = 0x7f1302a6;

        public static final int shooting = 0x7f1302a7;

        public static final int smart_push = 0x7f1302aa;

        public static final int smart_push_tip = 0x7f1302ab;

        public static final int status_layout_manager_retry = 0x7f1302be;

        public static final int status_layout_manager_retry_one = 0x7f1302bf;

        public static final int str_folder = 0x7f1302c0;

        public static final int str_no_program_can_open_the_file = 0x7f1302c1;

        public static final int string_and = 0x7f1302c2;

        public static final int string_login_agree = 0x7f1302c3;

        public static final int string_privacy_policy = 0x7f1302c4;

        public static final int string_session_list = 0x7f1302c5;

        public static final int string_user_agreement = 0x7f1302c6;

        public static final int subscribe_topic_fail = 0x7f1302c7;

        public static final int subscribe_topic_success = 0x7f1302c8;

        public static final int suggest_tip = 0x7f1302c9;

        public static final int taking_pictures = 0x7f1302cb;

        public static final int time_title = 0x7f1302cc;

        public static final int title_choose_group_session = 0x7f1302d0;

        public static final int title_remove_group_member = 0x7f1302d1;

        public static final int ucrop_crop = 0x7f1302d2;

        public static final int ucrop_gif_tag = 0x7f1302d4;

        public static final int ucrop_label_edit_photo = 0x7f1302d5;

        public static final int ucrop_label_original = 0x7f1302d6;

        public static final int ucrop_menu_crop = 0x7f1302d7;

        public static final int ucrop_rotate = 0x7f1302da;

        public static final int ucrop_scale = 0x7f1302db;

        public static final int unset_account_fail = 0x7f1302dc;

        public static final int unset_account_success = 0x7f1302dd;

        public static final int unset_alias_fail = 0x7f1302de;

        public static final int unset_alias_success = 0x7f1302df;

        public static final int unsubscribe_topic_fail = 0x7f1302e0;

        public static final int unsubscribe_topic_success = 0x7f1302e1;

        public static final int update_content = 0x7f1302e2;

        public static final int update_no = 0x7f1302e3;

        public static final int update_no_update = 0x7f1302e4;

        public static final int update_permission_hint = 0x7f1302e5;

        public static final int update_status_failed = 0x7f1302e6;

        public static final int update_status_running = 0x7f1302e7;

        public static final int update_status_start = 0x7f1302e8;

        public static final int update_status_successful = 0x7f1302e9;

        public static final int update_title = 0x7f1302ea;

        public static final int update_yes = 0x7f1302eb;

        public static final int user_login = 0x7f1302ec;

        public static final int verification_code_again = 0x7f1302ed;

        public static final int voice_cancel = 0x7f1302ee;

        public static final int voice_rec = 0x7f1302ef;

        public static final int voice_short = 0x7f1302f0;

        public static final int zhanwei = 0x7f1302f7;

        private string() {}
    }

    public static final class style {

        public static final int AppTheme = 0x7f14000b;

        public static final int BoldBlackTextStyle = 0x7f140122;

        public static final int ButtonStyle = 0x7f140125;

        public static final int ButtonStyle_login = 0x7f140126;

        public static final int CustomFloatingActionButton = 0x7f140134;

        public static final int CustomRatingBar = 0x7f140135;

        public static final int CustomRatingBarMiddle = 0x7f140136;

        public static final int EditPasswordStyle = 0x7f140137;

        public static final int EditTextStyle = 0x7f140138;

        public static final int EditWithBgStyle = 0x7f140139;

        public static final int LauncherTheme = 0x7f14015b;

        public static final int NormalBlackTextStyle = 0x7f140171;

        public static final int RegisterEditorStyle = 0x7f140187;

        public static final int RegisterTitleStyle = 0x7f140188;

        public static final int RoundedStyle = 0x7f14018a;

        public static final int SwitchButtonStyle = 0x7f1401dd;

        public static final int Theme_Report = 0x7f1402d7;

        public static final int activityAnimation = 0x7f1404c8;

        public static final int add_approve_user_head_style = 0x7f1404c9;

        public static final int aurora_msgitem_date_style = 0x7f1404ca;

        public static final int aurora_msgitem_msg_txt_style = 0x7f1404cb;

        public static final int aurora_msgitem_receive_style = 0x7f1404cc;

        public static final int aurora_msgitem_receiver_avatar_style = 0x7f1404cd;

        public static final int aurora_msgitem_receiver_display_name_style = 0x7f1404ce;

        public static final int aurora_msgitem_send_style = 0x7f1404cf;

        public static final int aurora_msgitem_sender_avatar_style = 0x7f1404d0;

        public static final int aurora_msgitem_sender_display_name_style = 0x7f1404d1;

        public static final int bottom_confirm_button = 0x7f1404d2;

        public static final int common_bottom_button = 0x7f1404d3;

        public static final int contact_list_user_head = 0x7f1404d4;

        public static final int dialogBottomInStyle = 0x7f1404d5;

        public static final int loading_dialog = 0x7f1404d6;

        public static final int padding_10_12 = 0x7f1404d7;

        public static final int padding_12_16 = 0x7f1404d8;

        public static final int regionsDialog = 0x7f1404d9;

        public static final int text_12_000 = 0x7f1404da;

        public static final int text_12_242529 = 0x7f1404db;

        public static final int text_12_555761 = 0x7f1404dc;

        public static final int text_12_8D9099 = 0x7f1404dd;

        public static final int text_12_B4B7BF = 0x7f1404de;

        public static final int text_12_C44146 = 0x7f1404df;

        public static final int text_12_app_main = 0x7f1404e0;

        public static final int text_12_white = 0x7f1404e1;

        public static final int text_14_000 = 0x7f1404e2;

        public static final int text_14_242529 = 0x7f1404e3;

        public static final int text_14_555761 = 0x7f1404e4;

        public static final int text_14_8D9099 = 0x7f1404e5;

        public static final int text_14_B4B7BF = 0x7f1404e6;

        public static final int text_14_C44146 = 0x7f1404e7;

        public static final int text_14_app_main = 0x7f1404e8;

        public static final int text_14_white = 0x7f1404e9;

        public static final int text_16_242529 = 0x7f1404ea;

        public static final int view_left_right_15 = 0x7f1404f4;

        public static final int view_left_right_25 = 0x7f1404f5;

        private style() {}
    }

    public static final class styleable {

        public static final int[] CirclePercentBar = {
            R.attr.arcColor,
            R.attr.arcEndColor,
            R.attr.arcStartColor,
            R.attr.arcWidth,
            R.attr.centerTextColor,
            R.attr.centerTextSize,
            R.attr.circleRadius
        };

        public static final int CirclePercentBar_arcColor = 0;

        public static final int CirclePercentBar_arcEndColor = 1;

        public static final int CirclePercentBar_arcStartColor = 2;

        public static final int CirclePercentBar_arcWidth = 3;

        public static final int CirclePercentBar_centerTextColor = 4;

        public static final int CirclePercentBar_centerTextSize = 5;

        public static final int CirclePercentBar_circleRadius = 6;

        public static final int[] ExpandLayout = {
            R.attr.ellipsize,
            R.attr.ellipsizeText,
            R.attr.expandCollapseTextColor,
            R.attr.expandText,
            R.attr.maxCollapsedLines
        };

        public static final int ExpandLayout_ellipsize = 0;

        public static final int ExpandLayout_ellipsizeText = 1;

        public static final int ExpandLayout_expandCollapseTextColor = 2;

        public static final int ExpandLayout_expandText = 3;

        public static final int ExpandLayout_maxCollapsedLines = 4;

        public static final int[] ExpandTextView = {
            R.attr.bottom_margin,
            R.attr.click_content_expand,
            R.attr.content_bold,
            R.attr.content_color,
            R.attr.content_size,
            R.attr.current_text,
            R.attr.expand_prifix_text,
            R.attr.expand_text,
            R.attr.max_line,
            R.attr.shrink_text,
            R.attr.special_bold,
            R.attr.special_color,
            R.attr.special_expand_height,
            R.attr.special_expand_width,
            R.attr.special_horizon_click_more,
            R.attr.special_left_margin,
            R.attr.special_right_margin,
            R.attr.special_shrink_height,
            R.attr.special_shrink_width,
            R.attr.special_size,
            R.attr.special_vertical_click_more
        };

        public static final int ExpandTextView_bottom_margin = 0;

        public static final int ExpandTextView_click_content_expand = 1;

        public static final int ExpandTextView_content_bold = 2;

        public static final int ExpandTextView_content_color = 3;

        public static final int ExpandTextView_content_size = 4;

        public static final int ExpandTextView_current_text = 5;

        public static final int ExpandTextView_expand_prifix_text = 6;

        public static final int ExpandTextView_expand_text = 7;

        public static final int ExpandTextView_max_line = 8;

        public static final int ExpandTextView_shrink_text = 9;

        public static final int ExpandTextView_special_bold = 10;

        public static final int ExpandTextView_special_color = 11;

        public static final int ExpandTextView_special_expand_height = 12;

        public static final int ExpandTextView_special_expand_width = 13;

        public static final int ExpandTextView_special_horizon_click_more = 14;

        public static final int ExpandTextView_special_left_margin = 15;

        public static final int ExpandTextView_special_right_margin = 16;

        public static final int ExpandTextView_special_shrink_height = 17;

        public static final int ExpandTextView_special_shrink_width = 18;

        public static final int ExpandTextView_special_size = 19;

        public static final int ExpandTextView_special_vertical_click_more = 20;

        private styleable() {}
    }

    public static final class xml {

        public static final int backup_rules = 0x7f160000;

        public static final int data_extraction_rules = 0x7f160001;

        public static final int image_file_paths = 0x7f160002;

        public static final int network_security_config = 0x7f160003;

        public static final int x5webview_file_paths = 0x7f160005;

        private xml() {}
    }
}
