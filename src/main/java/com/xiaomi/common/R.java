package com.xiaomi.common;

public final class R
{

    public static final class color
    {

        public static final int black = 0x7f080000;
        public static final int black_00_transparent = 0x7f080001;
        public static final int black_03_transparent = 0x7f080002;
        public static final int black_05_transparent = 0x7f080003;
        public static final int black_10_transparent = 0x7f080004;
        public static final int black_20_transparent = 0x7f080005;
        public static final int black_30_transparent = 0x7f080006;
        public static final int black_40_transparent = 0x7f080007;
        public static final int black_50_transparent = 0x7f080008;
        public static final int black_60_transparent = 0x7f080009;
        public static final int black_70_transparent = 0x7f08000a;
        public static final int black_75_transparent = 0x7f08000b;
        public static final int black_80_transparent = 0x7f08000c;
        public static final int black_90_transparent = 0x7f08000d;
        public static final int class_A = 0x7f08000e;
        public static final int class_A_10_trans = 0x7f08000f;
        public static final int class_A_20_trans = 0x7f080010;
        public static final int class_A_30_trans = 0x7f080011;
        public static final int class_A_50_trans = 0x7f080012;
        public static final int class_A_60_trans = 0x7f080013;
        public static final int class_A_75_trans = 0x7f080014;
        public static final int class_A_80_trans = 0x7f080015;
        public static final int class_B = 0x7f080016;
        public static final int class_B_15_trans = 0x7f080017;
        public static final int class_B_75_trans = 0x7f080018;
        public static final int class_C = 0x7f080019;
        public static final int class_D = 0x7f08001a;
        public static final int class_D_50_trans = 0x7f08001b;
        public static final int class_E = 0x7f08001c;
        public static final int class_E_50_trans = 0x7f08001d;
        public static final int class_F = 0x7f08001e;
        public static final int class_G = 0x7f08001f;
        public static final int class_H = 0x7f080020;
        public static final int class_J = 0x7f080021;
        public static final int class_K = 0x7f080022;
        public static final int class_L = 0x7f080023;
        public static final int class_L_30_trans = 0x7f080024;
        public static final int class_M = 0x7f080025;
        public static final int class_N = 0x7f080026;
        public static final int class_O = 0x7f080027;
        public static final int class_O_75_trans = 0x7f080028;
        public static final int class_O_90_trans = 0x7f080029;
        public static final int class_P = 0x7f08002a;
        public static final int class_P_50_trans = 0x7f08002b;
        public static final int class_Q = 0x7f08002c;
        public static final int class_R = 0x7f08002d;
        public static final int class_S = 0x7f08002e;
        public static final int class_T = 0x7f08002f;
        public static final int class_U = 0x7f080030;
        public static final int class_V = 0x7f080031;
        public static final int class_W = 0x7f080032;
        public static final int class_X = 0x7f080033;
        public static final int class_Y = 0x7f080034;
        public static final int class_Z = 0x7f080035;
        public static final int class_b_to_white_color = 0x7f0800a6;
        public static final int class_text_1 = 0x7f080036;
        public static final int class_text_10 = 0x7f080037;
        public static final int class_text_11 = 0x7f080038;
        public static final int class_text_12 = 0x7f080039;
        public static final int class_text_13 = 0x7f08003a;
        public static final int class_text_14 = 0x7f08003b;
        public static final int class_text_15 = 0x7f08003c;
        public static final int class_text_16 = 0x7f08003d;
        public static final int class_text_17 = 0x7f08003e;
        public static final int class_text_18 = 0x7f08003f;
        public static final int class_text_19 = 0x7f080040;
        public static final int class_text_2 = 0x7f080041;
        public static final int class_text_20 = 0x7f080042;
        public static final int class_text_21 = 0x7f080043;
        public static final int class_text_22 = 0x7f080044;
        public static final int class_text_23 = 0x7f080045;
        public static final int class_text_24 = 0x7f080046;
        public static final int class_text_3 = 0x7f080047;
        public static final int class_text_4 = 0x7f080048;
        public static final int class_text_5 = 0x7f080049;
        public static final int class_text_6 = 0x7f08004a;
        public static final int class_text_7 = 0x7f08004b;
        public static final int class_text_8 = 0x7f08004c;
        public static final int class_text_9 = 0x7f08004d;
        public static final int class_text_trans_40 = 0x7f08004e;
        public static final int class_text_trans_80 = 0x7f08004f;
        public static final int common_background = 0x7f080050;
        public static final int common_brand_assist_color = 0x7f080051;
        public static final int common_brand_button_text_color = 0x7f0800a7;
        public static final int common_brand_color = 0x7f080052;
        public static final int common_brand_disable_color = 0x7f080053;
        public static final int common_brand_press_color = 0x7f080054;
        public static final int common_button = 0x7f0800a8;
        public static final int common_button_disable_text_color = 0x7f080055;
        public static final int common_button_fill_disable_background = 0x7f080056;
        public static final int common_button_fill_disable_stroke = 0x7f080057;
        public static final int common_button_fill_pressed_background = 0x7f080058;
        public static final int common_button_fill_pressed_text_color = 0x7f080059;
        public static final int common_button_fill_text_color = 0x7f0800a9;
        public static final int common_button_normal_background = 0x7f08005a;
        public static final int common_button_pressed_background = 0x7f08005b;
        public static final int common_button_text_color = 0x7f0800aa;
        public static final int common_divider_line = 0x7f08005c;
        public static final int common_empty_background_color = 0x7f08005d;
        public static final int common_list_title_text_color = 0x7f0800ab;
        public static final int common_price_text_color = 0x7f08005e;
        public static final int common_red_button_text_color = 0x7f0800ac;
        public static final int common_red_fill_button_text_color = 0x7f0800ad;
        public static final int common_red_text_color = 0x7f08005f;
        public static final int common_sep_line = 0x7f080060;
        public static final int common_white_list_bg_pressed_color = 0x7f080061;
        public static final int dialog_button_background = 0x7f080062;
        public static final int dialog_button_main_text_color = 0x7f080063;
        public static final int dialog_button_pressed_background = 0x7f080064;
        public static final int dialog_button_selected_text_color = 0x7f080065;
        public static final int dialog_button_text_color = 0x7f080066;
        public static final int dialog_muenu_bg = 0x7f080067;
        public static final int dialog_sub_title_txt_color = 0x7f080068;
        public static final int dialog_title_txt_color = 0x7f080069;
        public static final int divider_line_color = 0x7f08006a;
        public static final int goods_view_bg = 0x7f08006b;
        public static final int goods_view_border = 0x7f08006c;
        public static final int goods_view_fill_bg = 0x7f08006d;
        public static final int goods_view_ltp_tag_bg = 0x7f08006e;
        public static final int indicator_text = 0x7f0800ae;
        public static final int list_bg_color = 0x7f08006f;
        public static final int list_bg_line = 0x7f080070;
        public static final int primary_sub_title_text_color = 0x7f080071;
        public static final int primary_text = 0x7f0800af;
        public static final int primary_text_inverse = 0x7f0800b0;
        public static final int pull_refresh_color = 0x7f080072;
        public static final int red_button_disable_background = 0x7f080073;
        public static final int red_button_disable_text_color = 0x7f080074;
        public static final int red_button_fill_disable_background = 0x7f080075;
        public static final int red_button_fill_pressed_background = 0x7f080076;
        public static final int red_button_fill_text_color_disable = 0x7f080077;
        public static final int red_button_fill_text_color_pressed = 0x7f080078;
        public static final int red_button_pressed_background = 0x7f080079;
        public static final int red_button_stroke_color = 0x7f08007a;
        public static final int red_button_stroke_disable_color = 0x7f08007b;
        public static final int red_button_stroke_pressed_color = 0x7f08007c;
        public static final int red_button_text_color = 0x7f08007d;
        public static final int secondary_sub_title_text_color = 0x7f08007e;
        public static final int setting_item_detail_text_color = 0x7f08007f;
        public static final int setting_item_title_text_color = 0x7f080080;
        public static final int settings_item_bg = 0x7f080081;
        public static final int settings_subtitle_text_color = 0x7f080082;
        public static final int settings_title_text_color = 0x7f080083;
        public static final int sh_main = 0x7f080084;
        public static final int std_word_001 = 0x7f080085;
        public static final int std_word_001_white = 0x7f080086;
        public static final int std_word_002 = 0x7f080087;
        public static final int std_word_003 = 0x7f080088;
        public static final int std_word_004 = 0x7f080089;
        public static final int std_word_005 = 0x7f08008a;
        public static final int std_word_006 = 0x7f08008b;
        public static final int std_word_007 = 0x7f08008c;
        public static final int std_word_008 = 0x7f08008d;
        public static final int std_word_009 = 0x7f08008e;
        public static final int std_word_010 = 0x7f08008f;
        public static final int sub_title_bar_text_color = 0x7f080090;
        public static final int sub_title_bar_text_color_white = 0x7f080091;
        public static final int sub_title_text_color = 0x7f080092;
        public static final int tab_text_color_nor = 0x7f080093;
        public static final int tab_text_color_sel = 0x7f080094;
        public static final int title_bar_text_color = 0x7f080095;
        public static final int title_bar_text_color_black = 0x7f080096;
        public static final int title_bar_text_color_white = 0x7f080097;
        public static final int title_text_color = 0x7f080098;
        public static final int transparent = 0x7f080099;
        public static final int white = 0x7f08009a;
        public static final int white_20_transparent = 0x7f08009b;
        public static final int white_30_transparent = 0x7f08009c;
        public static final int white_40_transparent = 0x7f08009d;
        public static final int white_50_transparent = 0x7f08009e;
        public static final int white_60_transparent = 0x7f08009f;
        public static final int white_75_transparent = 0x7f0800a0;
        public static final int white_80_transparent = 0x7f0800a1;
        public static final int white_90_transparent = 0x7f0800a2;
        public static final int yellow_button_fill_disable_background = 0x7f0800a3;
        public static final int yellow_button_fill_normal_background = 0x7f0800a4;
        public static final int yellow_button_fill_pressed_background = 0x7f0800a5;


        public color()
        {
        }
    }


    public static final class drawable
    {

        public static final int arrow = 0x7f020000;
        public static final int arrow_down = 0x7f020001;
        public static final int back_black = 0x7f020002;
        public static final int back_black_alpha50 = 0x7f020003;
        public static final int back_black_button = 0x7f020004;
        public static final int bg_common_loading = 0x7f020005;
        public static final int bg_titlebar_search = 0x7f020006;
        public static final int bottom_brand_button_back = 0x7f020007;
        public static final int bottom_red_button_back = 0x7f020008;
        public static final int bottom_yellow_button_back = 0x7f020009;
        public static final int btn_common_back = 0x7f02000a;
        public static final int btn_common_back_normal = 0x7f02000b;
        public static final int btn_common_back_pressed = 0x7f02000c;
        public static final int btn_dialog_icon_cursor = 0x7f02000d;
        public static final int btn_dialog_loading_line_full = 0x7f02000e;
        public static final int btn_dialog_loading_line_unfull = 0x7f02000f;
        public static final int btn_icon_selected = 0x7f020010;
        public static final int btn_secondary_bg = 0x7f020011;
        public static final int btn_secondary_bg_n = 0x7f020012;
        public static final int btn_secondary_bg_p = 0x7f020013;
        public static final int circle_progressbar_indeterminate_drawable = 0x7f020014;
        public static final int circle_progressbar_indeterminate_drawable_locked = 0x7f020015;
        public static final int circle_progressbar_indeterminate_drawable_white = 0x7f020016;
        public static final int common_brand_assist_color = 0x7f020124;
        public static final int common_brand_button_background = 0x7f020017;
        public static final int common_brand_button_disable = 0x7f020018;
        public static final int common_brand_button_fill_background = 0x7f020019;
        public static final int common_brand_button_fill_disable = 0x7f02001a;
        public static final int common_brand_button_fill_normal = 0x7f02001b;
        public static final int common_brand_button_fill_pressed = 0x7f02001c;
        public static final int common_brand_button_normal = 0x7f02001d;
        public static final int common_brand_button_pressed = 0x7f02001e;
        public static final int common_brand_color = 0x7f020125;
        public static final int common_brand_disable_color = 0x7f020126;
        public static final int common_brand_press_color = 0x7f020127;
        public static final int common_btn_disable = 0x7f02001f;
        public static final int common_btn_highlight = 0x7f020020;
        public static final int common_btn_left = 0x7f020021;
        public static final int common_btn_left_normal = 0x7f020022;
        public static final int common_btn_left_pressed = 0x7f020023;
        public static final int common_btn_normal = 0x7f020024;
        public static final int common_btn_pressed = 0x7f020025;
        public static final int common_btn_pressed_dialog = 0x7f020026;
        public static final int common_btn_right = 0x7f020027;
        public static final int common_btn_right_normal = 0x7f020028;
        public static final int common_btn_right_pressed = 0x7f020029;
        public static final int common_btn_white_disable = 0x7f02002a;
        public static final int common_button = 0x7f02002b;
        public static final int common_button_background = 0x7f02002c;
        public static final int common_button_fill_background = 0x7f02002d;
        public static final int common_button_fill_disable = 0x7f02002e;
        public static final int common_button_fill_pressed = 0x7f02002f;
        public static final int common_button_normal = 0x7f020030;
        public static final int common_button_pressed = 0x7f020031;
        public static final int common_center_item_bg = 0x7f020032;
        public static final int common_check_icon = 0x7f020033;
        public static final int common_check_icon_normal = 0x7f020034;
        public static final int common_check_icon_selected = 0x7f020035;
        public static final int common_checkbox = 0x7f020036;
        public static final int common_checkbox_single_alertdialog = 0x7f020037;
        public static final int common_circle_progress = 0x7f020038;
        public static final int common_dialog_bg = 0x7f020039;
        public static final int common_done = 0x7f02003a;
        public static final int common_edit_bg = 0x7f02003b;
        public static final int common_empty_bottom_btn = 0x7f02003c;
        public static final int common_error = 0x7f02003d;
        public static final int common_error_network_unavailable = 0x7f02003e;
        public static final int common_input_bg = 0x7f02003f;
        public static final int common_input_bg_normal = 0x7f020040;
        public static final int common_input_bg_selected = 0x7f020041;
        public static final int common_input_edit_clear = 0x7f020042;
        public static final int common_input_edit_clear_normal = 0x7f020043;
        public static final int common_input_edit_clear_pressed = 0x7f020044;
        public static final int common_label_brand_line = 0x7f020045;
        public static final int common_label_gray = 0x7f020046;
        public static final int common_label_orange = 0x7f020047;
        public static final int common_label_red = 0x7f020048;
        public static final int common_label_red_line = 0x7f020049;
        public static final int common_label_yellow = 0x7f02004a;
        public static final int common_list_btn = 0x7f02004b;
        public static final int common_list_btn_normal = 0x7f02004c;
        public static final int common_list_btn_pressed = 0x7f02004d;
        public static final int common_list_item_anchor = 0x7f02004e;
        public static final int common_list_item_anchor_normal = 0x7f02004f;
        public static final int common_list_item_anchor_pressed = 0x7f020050;
        public static final int common_list_item_pressed = 0x7f020128;
        public static final int common_list_select = 0x7f020051;
        public static final int common_list_xt_normal = 0x7f020052;
        public static final int common_list_xt_pressed = 0x7f020053;
        public static final int common_loading = 0x7f020054;
        public static final int common_loading_circle = 0x7f020055;
        public static final int common_loading_circle_locked = 0x7f020056;
        public static final int common_loading_circle_white = 0x7f020057;
        public static final int common_menu_list_bg = 0x7f020058;
        public static final int common_page_loading = 0x7f020059;
        public static final int common_page_loading_circle = 0x7f02005a;
        public static final int common_point_now = 0x7f02005b;
        public static final int common_processing_circle = 0x7f02005c;
        public static final int common_progress_dialog_progressbar_bg = 0x7f02005d;
        public static final int common_progress_landing = 0x7f02005e;
        public static final int common_progress_landing_fill = 0x7f02005f;
        public static final int common_radio_box = 0x7f020060;
        public static final int common_red_button_background = 0x7f020061;
        public static final int common_red_button_disable = 0x7f020062;
        public static final int common_red_button_fill_background = 0x7f020063;
        public static final int common_red_button_fill_disable = 0x7f020064;
        public static final int common_red_button_fill_normal = 0x7f020065;
        public static final int common_red_button_fill_pressed = 0x7f020066;
        public static final int common_red_button_normal = 0x7f020067;
        public static final int common_red_button_pressed = 0x7f020068;
        public static final int common_refresh_arrow = 0x7f020069;
        public static final int common_refresh_arrow_white = 0x7f02006a;
        public static final int common_title_bar_bg = 0x7f02006b;
        public static final int common_white_list = 0x7f02006c;
        public static final int common_white_list_bg = 0x7f02006d;
        public static final int common_white_list_checkbox_normal = 0x7f02006e;
        public static final int common_white_list_item_bg = 0x7f02006f;
        public static final int common_white_list_item_bg_normal = 0x7f020070;
        public static final int common_white_list_item_bg_pressed = 0x7f020071;
        public static final int common_white_list_normal = 0x7f020072;
        public static final int common_white_list_normal_padding = 0x7f020073;
        public static final int common_white_list_padding = 0x7f020074;
        public static final int common_white_list_pressed = 0x7f020075;
        public static final int common_white_list_transparent = 0x7f020076;
        public static final int common_white_refurbish_icon = 0x7f020077;
        public static final int common_white_text = 0x7f020078;
        public static final int consignor_frame = 0x7f020079;
        public static final int cursor = 0x7f02007a;
        public static final int default_image = 0x7f02007b;
        public static final int dialog_center_button = 0x7f02007c;
        public static final int dialog_left_button = 0x7f02007d;
        public static final int dialog_right_button = 0x7f02007e;
        public static final int empty = 0x7f02007f;
        public static final int ic_launcher = 0x7f020080;
        public static final int icon_checkbox_checked = 0x7f020081;
        public static final int icon_checkbox_checked_disable = 0x7f020082;
        public static final int icon_checkbox_unchecked = 0x7f020083;
        public static final int icon_checkbox_unchecked_disable = 0x7f020084;
        public static final int icon_pay_alipay = 0x7f020085;
        public static final int icon_pay_union = 0x7f020086;
        public static final int icon_pay_wx = 0x7f020087;
        public static final int icon_pay_xm = 0x7f020088;
        public static final int icon_right_more = 0x7f020089;
        public static final int icon_search = 0x7f02008a;
        public static final int loading000 = 0x7f02008b;
        public static final int loading001 = 0x7f02008c;
        public static final int loading002 = 0x7f02008d;
        public static final int loading003 = 0x7f02008e;
        public static final int loading004 = 0x7f02008f;
        public static final int loading005 = 0x7f020090;
        public static final int loading006 = 0x7f020091;
        public static final int loading007 = 0x7f020092;
        public static final int loading008 = 0x7f020093;
        public static final int loading009 = 0x7f020094;
        public static final int loading010 = 0x7f020095;
        public static final int loading011 = 0x7f020096;
        public static final int loading012 = 0x7f020097;
        public static final int loading013 = 0x7f020098;
        public static final int loading014 = 0x7f020099;
        public static final int loading015 = 0x7f02009a;
        public static final int loading016 = 0x7f02009b;
        public static final int loading017 = 0x7f02009c;
        public static final int loading018 = 0x7f02009d;
        public static final int loading019 = 0x7f02009e;
        public static final int loading020 = 0x7f02009f;
        public static final int loading021 = 0x7f0200a0;
        public static final int loading022 = 0x7f0200a1;
        public static final int loading023 = 0x7f0200a2;
        public static final int loading024 = 0x7f0200a3;
        public static final int loading025 = 0x7f0200a4;
        public static final int loading026 = 0x7f0200a5;
        public static final int loading027 = 0x7f0200a6;
        public static final int lock_switch_bg = 0x7f0200a7;
        public static final int lock_switch_bg_off = 0x7f0200a8;
        public static final int lock_switch_bg_on = 0x7f0200a9;
        public static final int lock_switch_point_off = 0x7f0200aa;
        public static final int lock_switch_point_off_normal = 0x7f0200ab;
        public static final int lock_switch_point_off_pressed = 0x7f0200ac;
        public static final int lock_switch_point_on = 0x7f0200ad;
        public static final int lock_switch_point_on_normal = 0x7f0200ae;
        public static final int lock_switch_point_on_pressed = 0x7f0200af;
        public static final int ltp_frame = 0x7f0200b0;
        public static final int ml_center_item = 0x7f0200b1;
        public static final int ml_center_title = 0x7f0200b2;
        public static final int number_picker_bg_first = 0x7f0200b3;
        public static final int number_picker_bg_last = 0x7f0200b4;
        public static final int number_picker_bg_middle = 0x7f0200b5;
        public static final int page_circle_loading_progress = 0x7f0200b6;
        public static final int progress = 0x7f0200b7;
        public static final int progress_bar_ani_normal = 0x7f0200b8;
        public static final int progress_small = 0x7f0200b9;
        public static final int progressbar_indeterminate_bg_light = 0x7f0200ba;
        public static final int progressbar_indeterminate_circle_light = 0x7f0200bb;
        public static final int ptr_rotate_arrow = 0x7f0200bc;
        public static final int pull_refresh_circle = 0x7f0200bd;
        public static final int radiobox_selected = 0x7f0200be;
        public static final int red_frame = 0x7f0200bf;
        public static final int red_point = 0x7f0200c0;
        public static final int red_point_1 = 0x7f0200c1;
        public static final int red_point_no_border = 0x7f0200c2;
        public static final int right_arrow_white = 0x7f0200c3;
        public static final int search_input_bg = 0x7f0200c4;
        public static final int setting_bg_bottom = 0x7f0200c5;
        public static final int setting_bg_bottom_normal = 0x7f0200c6;
        public static final int setting_bg_bottom_press = 0x7f0200c7;
        public static final int setting_bg_middle = 0x7f0200c8;
        public static final int setting_bg_middle_normal = 0x7f0200c9;
        public static final int setting_bg_middle_press = 0x7f0200ca;
        public static final int setting_bg_single = 0x7f0200cb;
        public static final int setting_bg_single_normal = 0x7f0200cc;
        public static final int setting_bg_top = 0x7f0200cd;
        public static final int setting_bg_top_normal = 0x7f0200ce;
        public static final int setting_bg_top_press = 0x7f0200cf;
        public static final int sh_main = 0x7f020129;
        public static final int sliding_btn_bar_off_light = 0x7f0200d1;
        public static final int sliding_btn_bar_on_light = 0x7f0200d2;
        public static final int sliding_btn_bg_light = 0x7f0200d3;
        public static final int sliding_btn_frame_light = 0x7f0200d4;
        public static final int sliding_btn_mask_light = 0x7f0200d5;
        public static final int sliding_btn_slider_off_light = 0x7f0200d6;
        public static final int sliding_btn_slider_off_normal_light = 0x7f0200d7;
        public static final int sliding_btn_slider_off_pressed_light = 0x7f0200d8;
        public static final int sliding_btn_slider_on_light = 0x7f0200d9;
        public static final int sliding_btn_slider_on_normal_light = 0x7f0200da;
        public static final int sliding_btn_slider_on_pressed_light = 0x7f0200db;
        public static final int std_btn_long_lift_normal = 0x7f0200dc;
        public static final int std_btn_long_lift_press = 0x7f0200dd;
        public static final int std_btn_long_one_normal = 0x7f0200de;
        public static final int std_btn_long_one_press = 0x7f0200df;
        public static final int std_btn_long_right_normal = 0x7f0200e0;
        public static final int std_btn_long_right_press = 0x7f0200e1;
        public static final int std_button_important_selector = 0x7f0200e2;
        public static final int std_button_normal_selector = 0x7f0200e3;
        public static final int std_dialog_btn_cancel_normal = 0x7f0200e4;
        public static final int std_dialog_btn_cancel_press = 0x7f0200e5;
        public static final int std_dialog_icon_chack_password_disable = 0x7f0200e6;
        public static final int std_dialog_icon_chack_password_normal = 0x7f0200e7;
        public static final int std_dialog_icon_delete_disable = 0x7f0200e8;
        public static final int std_dialog_icon_delete_normal = 0x7f0200e9;
        public static final int std_dialog_icon_loading = 0x7f0200ea;
        public static final int std_dialog_line = 0x7f0200eb;
        public static final int std_icon_chackbox_chack = 0x7f0200ec;
        public static final int std_icon_chackbox_chack_disable = 0x7f0200ed;
        public static final int std_icon_chackbox_unchack = 0x7f0200ee;
        public static final int std_icon_chackbox_unchack_disable = 0x7f0200ef;
        public static final int std_icon_checkbox_check = 0x7f0200f0;
        public static final int std_icon_checkbox_check_disable = 0x7f0200f1;
        public static final int std_icon_checkbox_uncheck = 0x7f0200f2;
        public static final int std_icon_checkbox_uncheck_disable = 0x7f0200f3;
        public static final int std_list_background_line = 0x7f0200f4;
        public static final int std_list_background_line_normal = 0x7f0200f5;
        public static final int std_list_background_line_press = 0x7f0200f6;
        public static final int std_list_background_line_press_up = 0x7f0200f7;
        public static final int std_tittlebar_btn_important_disable = 0x7f0200f8;
        public static final int std_tittlebar_btn_important_normal = 0x7f0200f9;
        public static final int std_tittlebar_btn_important_press = 0x7f0200fa;
        public static final int std_tittlebar_btn_normal_disable = 0x7f0200fb;
        public static final int std_tittlebar_btn_normal_normal = 0x7f0200fc;
        public static final int std_tittlebar_btn_normal_press = 0x7f0200fd;
        public static final int std_tittlebar_main_device_add = 0x7f0200fe;
        public static final int std_tittlebar_main_device_add_normal = 0x7f0200ff;
        public static final int std_tittlebar_main_device_add_press = 0x7f020100;
        public static final int std_tittlebar_main_device_back = 0x7f020101;
        public static final int std_tittlebar_main_device_back2 = 0x7f020102;
        public static final int std_tittlebar_main_device_back2_normal = 0x7f020103;
        public static final int std_tittlebar_main_device_back2_press = 0x7f020104;
        public static final int std_tittlebar_main_device_back_normal = 0x7f020105;
        public static final int std_tittlebar_main_device_back_press = 0x7f020106;
        public static final int std_tittlebar_main_device_back_white = 0x7f020107;
        public static final int std_tittlebar_main_device_back_white_normal = 0x7f020108;
        public static final int std_tittlebar_main_device_back_white_press = 0x7f020109;
        public static final int std_tittlebar_main_device_massage_point = 0x7f02010a;
        public static final int std_tittlebar_main_device_more = 0x7f02010b;
        public static final int std_tittlebar_main_device_more_normal = 0x7f02010c;
        public static final int std_tittlebar_main_device_more_press = 0x7f02010d;
        public static final int std_tittlebar_main_device_more_white = 0x7f02010e;
        public static final int std_tittlebar_main_device_more_white_normal = 0x7f02010f;
        public static final int std_tittlebar_main_device_more_white_press = 0x7f020110;
        public static final int std_tittlebar_main_device_share = 0x7f020111;
        public static final int std_tittlebar_main_device_share_normal = 0x7f020112;
        public static final int std_tittlebar_main_device_share_press = 0x7f020113;
        public static final int std_tittlebar_main_device_share_white = 0x7f020114;
        public static final int std_tittlebar_main_device_share_white_normal = 0x7f020115;
        public static final int std_tittlebar_main_device_share_white_press = 0x7f020116;
        public static final int std_tittlebar_main_subpage_back = 0x7f020117;
        public static final int std_tittlebar_main_subpage_back_normal = 0x7f020118;
        public static final int std_tittlebar_main_subpage_back_press = 0x7f020119;
        public static final int title_bar_back_gray = 0x7f02011a;
        public static final int title_bar_back_white = 0x7f02011b;
        public static final int title_bar_back_white_alpha50 = 0x7f02011c;
        public static final int title_bar_background = 0x7f02012a;
        public static final int title_bar_more_gray = 0x7f02011d;
        public static final int title_bar_more_white_alpha50 = 0x7f02011e;
        public static final int title_bar_share_white_alpha50 = 0x7f02011f;
        public static final int transparent = 0x7f02012b;
        public static final int virtual_button = 0x7f020120;
        public static final int virtual_button_pressed = 0x7f020121;
        public static final int white = 0x7f02012c;


        public drawable()
        {
        }
    }


    public static final class id
    {

        public static final int alertTitle = 0x7f0a005a;
        public static final int amPm = 0x7f0a0094;
        public static final int bar_left_button = 0x7f0a0000;
        public static final int bar_right_button = 0x7f0a0001;
        public static final int bar_title = 0x7f0a0002;
        public static final int bg_item = 0x7f0a0003;
        public static final int border_bottom = 0x7f0a0004;
        public static final int border_left = 0x7f0a0005;
        public static final int border_right = 0x7f0a0006;
        public static final int border_top = 0x7f0a0007;
        public static final int both = 0x7f0a001b;
        public static final int bottom = 0x7f0a0012;
        public static final int button1 = 0x7f0a0065;
        public static final int button2 = 0x7f0a0063;
        public static final int button3 = 0x7f0a0064;
        public static final int buttonPanel = 0x7f0a0062;
        public static final int cancel = 0x7f0a0052;
        public static final int cancel_btn = 0x7f0a009f;
        public static final int center = 0x7f0a000a;
        public static final int common_empty_btn = 0x7f0a0024;
        public static final int common_empty_img = 0x7f0a0022;
        public static final int common_empty_main = 0x7f0a0023;
        public static final int common_error_img = 0x7f0a002a;
        public static final int common_error_main = 0x7f0a002b;
        public static final int common_error_retry = 0x7f0a002c;
        public static final int consignor_tag = 0x7f0a0043;
        public static final int contentPanel = 0x7f0a005d;
        public static final int custom = 0x7f0a0061;
        public static final int customPanel = 0x7f0a0060;
        public static final int default_footer_progressbar = 0x7f0a0033;
        public static final int default_footer_title = 0x7f0a0034;
        public static final int default_header_arrow = 0x7f0a0038;
        public static final int default_header_progressbar = 0x7f0a0039;
        public static final int default_header_text = 0x7f0a0035;
        public static final int default_header_time = 0x7f0a0037;
        public static final int default_header_title = 0x7f0a0036;
        public static final int determinate_progress = 0x7f0a009c;
        public static final int empty_view = 0x7f0a0057;
        public static final int empty_view_no_title = 0x7f0a005c;
        public static final int follow = 0x7f0a0019;
        public static final int hour = 0x7f0a0092;
        public static final int icon = 0x7f0a0027;
        public static final int icon_text_space = 0x7f0a0028;
        public static final int image = 0x7f0a003e;
        public static final int image_bg_container = 0x7f0a0008;
        public static final int image_progress = 0x7f0a0025;
        public static final int image_tag = 0x7f0a0044;
        public static final int img_bkg = 0x7f0a006e;
        public static final int indeterminate_progress = 0x7f0a009b;
        public static final int input_text = 0x7f0a0066;
        public static final int iv_footer_row = 0x7f0a008e;
        public static final int iv_header_row = 0x7f0a008f;
        public static final int line = 0x7f0a006c;
        public static final int loading_lottie = 0x7f0a002d;
        public static final int menu_root = 0x7f0a0051;
        public static final int message = 0x7f0a005f;
        public static final int minute = 0x7f0a0093;
        public static final int module_a_3_return_btn = 0x7f0a0068;
        public static final int module_a_3_return_title = 0x7f0a0069;
        public static final int none = 0x7f0a001c;
        public static final int numberpicker_input = 0x7f0a006a;
        public static final int overlap = 0x7f0a001a;
        public static final int parentPanel = 0x7f0a0056;
        public static final int price = 0x7f0a0040;
        public static final int price_min_tag = 0x7f0a0041;
        public static final int price_straight_down = 0x7f0a0042;
        public static final int price_unit = 0x7f0a003f;
        public static final int price_unit_header = 0x7f0a006b;
        public static final int progress = 0x7f0a00a1;
        public static final int progress_bar = 0x7f0a0026;
        public static final int progress_message = 0x7f0a009d;
        public static final int progress_percent = 0x7f0a009e;
        public static final int progress_progress = 0x7f0a00a0;
        public static final int ptr_classic_header_rotate_view = 0x7f0a0031;
        public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0a0030;
        public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a002e;
        public static final int ptr_classic_header_rotate_view_header_title = 0x7f0a002f;
        public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0a0032;
        public static final int pull_header = 0x7f0a006d;
        public static final int pull_header_container = 0x7f0a006f;
        public static final int pull_header_indc = 0x7f0a0071;
        public static final int pull_header_lottie = 0x7f0a0076;
        public static final int pull_header_prog = 0x7f0a0070;
        public static final int pull_header_text = 0x7f0a0075;
        public static final int pull_header_txt = 0x7f0a0073;
        public static final int pull_header_txt_container = 0x7f0a0072;
        public static final int pull_header_txt_line2 = 0x7f0a0074;
        public static final int scrollView = 0x7f0a005e;
        public static final int select_all_cancel = 0x7f0a0096;
        public static final int select_all_select = 0x7f0a0098;
        public static final int select_all_title = 0x7f0a0097;
        public static final int select_all_title_bar = 0x7f0a0095;
        public static final int select_dialog_listview = 0x7f0a0053;
        public static final int select_icon = 0x7f0a0067;
        public static final int settings_item_arrow = 0x7f0a0079;
        public static final int settings_item_checkbox = 0x7f0a0083;
        public static final int settings_item_icon = 0x7f0a007b;
        public static final int settings_item_indicator = 0x7f0a0081;
        public static final int settings_item_info = 0x7f0a0084;
        public static final int settings_item_input = 0x7f0a0078;
        public static final int settings_item_redpoint = 0x7f0a0085;
        public static final int settings_item_redpoint_left1 = 0x7f0a007e;
        public static final int settings_item_redpoint_left2 = 0x7f0a007f;
        public static final int settings_item_select = 0x7f0a007a;
        public static final int settings_item_sub_title = 0x7f0a0080;
        public static final int settings_item_switch_btn = 0x7f0a0082;
        public static final int settings_item_title = 0x7f0a0077;
        public static final int settings_item_title_layout = 0x7f0a007d;
        public static final int slide_btn = 0x7f0a0055;
        public static final int sub_title_bar_title = 0x7f0a0088;
        public static final int subtitle = 0x7f0a0009;
        public static final int sv_info = 0x7f0a0090;
        public static final int text1 = 0x7f0a0054;
        public static final int timePickerLayout = 0x7f0a0091;
        public static final int title = 0x7f0a0029;
        public static final int title_bar = 0x7f0a0045;
        public static final int title_bar_more = 0x7f0a0089;
        public static final int title_bar_redpoint = 0x7f0a008a;
        public static final int title_bar_return = 0x7f0a0086;
        public static final int title_bar_share = 0x7f0a008b;
        public static final int title_bar_title = 0x7f0a0087;
        public static final int title_container = 0x7f0a007c;
        public static final int title_divider_line = 0x7f0a005b;
        public static final int title_template = 0x7f0a0059;
        public static final int titlebar_search_content = 0x7f0a009a;
        public static final int titlebar_search_icon = 0x7f0a0099;
        public static final int top = 0x7f0a0013;
        public static final int topPanel = 0x7f0a0058;
        public static final int tv_footer_content = 0x7f0a008d;
        public static final int type_arrow = 0x7f0a0014;
        public static final int type_check = 0x7f0a0015;
        public static final int type_none = 0x7f0a0016;
        public static final int type_select = 0x7f0a0017;
        public static final int type_switch = 0x7f0a0018;


        public id()
        {
        }
    }


    public static final class layout
    {

        public static final int common_empty = 0x7f030002;
        public static final int common_loading = 0x7f030003;
        public static final int common_page_error = 0x7f030004;
        public static final int common_page_loading = 0x7f030005;
        public static final int cube_ptr_classic_default_header = 0x7f030006;
        public static final int cube_ptr_simple_loading = 0x7f030007;
        public static final int default_footer = 0x7f030008;
        public static final int default_header = 0x7f030009;
        public static final int goods_bg_image_view = 0x7f03000c;
        public static final int goods_view = 0x7f03000d;
        public static final int menu_dialog = 0x7f030014;
        public static final int menu_dialog_item = 0x7f030015;
        public static final int menu_dialog_slidebtn_item = 0x7f030016;
        public static final int ml_alert_dialog = 0x7f030017;
        public static final int ml_alert_dialog_input_view = 0x7f030018;
        public static final int ml_center_item = 0x7f030019;
        public static final int ml_select_dialog = 0x7f03001a;
        public static final int ml_select_dialog_center = 0x7f03001b;
        public static final int ml_select_dialog_item = 0x7f03001c;
        public static final int ml_select_dialog_multichoice = 0x7f03001d;
        public static final int ml_select_dialog_singlechoice = 0x7f03001e;
        public static final int module_a_3_title_bar_return = 0x7f03001f;
        public static final int numberpicker_layout = 0x7f030020;
        public static final int price_view = 0x7f030021;
        public static final int pull_header = 0x7f030022;
        public static final int pull_header_ptr = 0x7f030023;
        public static final int settings_input_item = 0x7f030024;
        public static final int settings_item = 0x7f030025;
        public static final int std_titlebar_device_color = 0x7f030026;
        public static final int std_titlebar_device_color_two = 0x7f030027;
        public static final int std_titlebar_device_white = 0x7f030028;
        public static final int std_titlebar_device_white_two = 0x7f030029;
        public static final int sticky_paging_empty = 0x7f03002b;
        public static final int sticky_paging_footer = 0x7f03002c;
        public static final int sticky_paging_header = 0x7f03002d;
        public static final int sticky_paging_info = 0x7f03002e;
        public static final int sub_title_bar_black = 0x7f03002f;
        public static final int time_picker = 0x7f030030;
        public static final int title_bar_black = 0x7f030031;
        public static final int title_bar_selectall = 0x7f030032;
        public static final int title_bar_transparent_black = 0x7f030033;
        public static final int title_bar_transparent_white = 0x7f030034;
        public static final int titlebar_left_image = 0x7f030035;
        public static final int titlebar_left_text = 0x7f030036;
        public static final int titlebar_right_image = 0x7f030037;
        public static final int titlebar_right_text = 0x7f030038;
        public static final int titlebar_search = 0x7f030039;
        public static final int titlebar_title_image = 0x7f03003a;
        public static final int titlebar_title_text = 0x7f03003b;
        public static final int xq_progress_dialog = 0x7f03003c;
        public static final int xq_progress_dialog_simple = 0x7f03003d;
        public static final int xq_progress_horizital_dialog = 0x7f03003e;


        public layout()
        {
        }
    }


    public static final class string
    {

        public static final int action_back = 0x7f060018;
        public static final int action_menu = 0x7f060019;
        public static final int app_name = 0x7f060000;
        public static final int cancel = 0x7f060001;
        public static final int common_empty_hint = 0x7f06001a;
        public static final int common_error_hint = 0x7f06001b;
        public static final int common_error_no_permission = 0x7f06001c;
        public static final int common_error_retry = 0x7f06001d;
        public static final int common_pay_alipay = 0x7f06001e;
        public static final int common_pay_norlatix = 0x7f06001f;
        public static final int common_pay_union = 0x7f060020;
        public static final int common_pay_wx = 0x7f060021;
        public static final int common_send_success = 0x7f060022;
        public static final int consignor_youpin = 0x7f060023;
        public static final int cube_ptr_hours_ago = 0x7f06000f;
        public static final int cube_ptr_last_update = 0x7f060010;
        public static final int cube_ptr_minutes_ago = 0x7f060011;
        public static final int cube_ptr_pull_down = 0x7f060012;
        public static final int cube_ptr_pull_down_to_refresh = 0x7f060013;
        public static final int cube_ptr_refresh_complete = 0x7f060014;
        public static final int cube_ptr_refreshing = 0x7f060015;
        public static final int cube_ptr_release_to_refresh = 0x7f060016;
        public static final int cube_ptr_seconds_ago = 0x7f060017;
        public static final int ignore = 0x7f060002;
        public static final int know_button = 0x7f060003;
        public static final int limited_time_purchase = 0x7f060025;
        public static final int ok_button = 0x7f060004;
        public static final int picker_day = 0x7f060005;
        public static final int picker_hour = 0x7f060006;
        public static final int picker_minite = 0x7f060007;
        public static final int picker_month = 0x7f060008;
        public static final int picker_year = 0x7f060009;
        public static final int price_min_tag = 0x7f060026;
        public static final int price_straight_down = 0x7f060027;
        public static final int progress_dialog_already = 0x7f060028;
        public static final int pull_down_refresh = 0x7f06000a;
        public static final int pull_header_slogan = 0x7f060029;
        public static final int refreshing = 0x7f06000b;
        public static final int refreshing_no_point = 0x7f06000c;
        public static final int refreshing_retry = 0x7f06000d;
        public static final int release_to_refresh = 0x7f06000e;
        public static final int select_all = 0x7f06002b;
        public static final int setting_title = 0x7f06002c;
        public static final int unit = 0x7f06002d;
        public static final int unselect_all = 0x7f06002e;


        public string()
        {
        }
    }


    public static final class raw
    {

        public static final int numberpicker_value_change = 0x7f050000;


        public raw()
        {
        }
    }


    public static final class styleable
    {

        public static final int[] AutoTextView = {
            0x7f010000, 0x7f010001
        };
        public static final int AutoTextView_autoTextColor = 0;
        public static final int AutoTextView_autoTextSize = 1;
        public static final int[] AutoWrapSelectGroupView = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int AutoWrapSelectGroupView_columnSpace = 1;
        public static final int AutoWrapSelectGroupView_disableBackground = 4;
        public static final int AutoWrapSelectGroupView_rowSpace = 0;
        public static final int AutoWrapSelectGroupView_selectBackground = 3;
        public static final int AutoWrapSelectGroupView_unSelectBackground = 2;
        public static final int[] CommonEmptyView = {
            0x7f010007, 0x7f010008, 0x7f010009
        };
        public static final int CommonEmptyView_buttonContent = 2;
        public static final int CommonEmptyView_img = 0;
        public static final int CommonEmptyView_mainContent = 1;
        public static final int[] CommonErrorView = {
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        public static final int CommonErrorView_errorButtonContent = 2;
        public static final int CommonErrorView_errorImg = 0;
        public static final int CommonErrorView_errorMainContent = 1;
        public static final int CommonErrorView_imgMarginTop = 3;
        public static final int[] DotIndicatorView = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int DotIndicatorView_color_selected = 0;
        public static final int DotIndicatorView_color_unselected = 1;
        public static final int DotIndicatorView_dot_center_distance = 2;
        public static final int DotIndicatorView_dot_count = 4;
        public static final int DotIndicatorView_dot_radius = 3;
        public static final int[] GoodsView = {
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a
        };
        public static final int GoodsView_displaySutitle = 5;
        public static final int GoodsView_hasBottomBorder = 4;
        public static final int GoodsView_hasLeftBorder = 1;
        public static final int GoodsView_hasRightBorder = 2;
        public static final int GoodsView_hasTopBorder = 3;
        public static final int GoodsView_imageScaleType = 7;
        public static final int GoodsView_layout_view = 0;
        public static final int GoodsView_pricePrefix = 6;
        public static final int[] PriceView = {
            0x01010095, 0x01010098, 0x0101014f, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023
        };
        public static final int PriceView_android_text = 2;
        public static final int PriceView_android_textColor = 1;
        public static final int PriceView_android_textSize = 0;
        public static final int PriceView_hasLine = 9;
        public static final int PriceView_hasUnit = 6;
        public static final int PriceView_lineColor = 10;
        public static final int PriceView_unitColor = 8;
        public static final int PriceView_unitHeaderColor = 4;
        public static final int PriceView_unitHeaderSize = 3;
        public static final int PriceView_unitHeaderText = 5;
        public static final int PriceView_unitPosition = 11;
        public static final int PriceView_unitSize = 7;
        public static final int[] PtrClassicHeader = {
            0x7f010024
        };
        public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
        public static final int[] PtrFrameLayout = {
            0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c
        };
        public static final int PtrFrameLayout_ptr_content = 1;
        public static final int PtrFrameLayout_ptr_duration_to_close = 4;
        public static final int PtrFrameLayout_ptr_duration_to_close_header = 5;
        public static final int PtrFrameLayout_ptr_header = 0;
        public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 7;
        public static final int PtrFrameLayout_ptr_pull_to_fresh = 6;
        public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 3;
        public static final int PtrFrameLayout_ptr_resistance = 2;
        public static final int[] SettingsItem = {
            0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038,
            0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d
        };
        public static final int[] SettingsItemInput = {
            0x01010160, 0x01010220, 0x7f01003e, 0x7f01003f, 0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043,
            0x7f010044, 0x7f010045
        };
        public static final int SettingsItemInput_android_inputType = 1;
        public static final int SettingsItemInput_android_maxLength = 0;
        public static final int SettingsItemInput_item_input_hint = 4;
        public static final int SettingsItemInput_item_input_line_hidden = 8;
        public static final int SettingsItemInput_item_input_line_no_margin = 7;
        public static final int SettingsItemInput_item_input_text = 5;
        public static final int SettingsItemInput_item_input_textSize = 6;
        public static final int SettingsItemInput_item_input_title = 2;
        public static final int SettingsItemInput_item_input_title_textSize = 3;
        public static final int SettingsItemInput_item_input_type = 9;
        public static final int SettingsItem_item_icon = 0;
        public static final int SettingsItem_item_indicator_background = 6;
        public static final int SettingsItem_item_indicator_text = 5;
        public static final int SettingsItem_item_info = 7;
        public static final int SettingsItem_item_info_textSize = 8;
        public static final int SettingsItem_item_line_hidden = 11;
        public static final int SettingsItem_item_line_no_margin = 10;
        public static final int SettingsItem_item_select = 9;
        public static final int SettingsItem_item_subtitle = 3;
        public static final int SettingsItem_item_subtitle_textSize = 4;
        public static final int SettingsItem_item_title = 1;
        public static final int SettingsItem_item_title_textSize = 2;
        public static final int SettingsItem_item_type = 12;
        public static final int[] SpringView = {
            0x7f010046, 0x7f010047, 0x7f010048, 0x7f010049
        };
        public static final int SpringView_footer = 3;
        public static final int SpringView_give = 1;
        public static final int SpringView_header = 2;
        public static final int SpringView_type = 0;
        public static final int[] XMTitleBar = {
            0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
            0x7f010052
        };
        public static final int XMTitleBar_isSearch = 6;
        public static final int XMTitleBar_leftImage = 0;
        public static final int XMTitleBar_leftText = 1;
        public static final int XMTitleBar_rightImage = 4;
        public static final int XMTitleBar_rightText = 5;
        public static final int XMTitleBar_searchHintText = 8;
        public static final int XMTitleBar_searchIcon = 7;
        public static final int XMTitleBar_titleImage = 2;
        public static final int XMTitleBar_titleText = 3;


        public styleable()
        {
        }
    }

}
