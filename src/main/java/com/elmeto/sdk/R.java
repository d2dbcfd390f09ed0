package com.elmeto.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int zoom = 2130772016;

        private anim() {
        }
    }

    public static final class attr {
        public static final int enableAudioFocus = 2130903258;
        public static final int font = 2130903301;
        public static final int fontProviderAuthority = 2130903303;
        public static final int fontProviderCerts = 2130903304;
        public static final int fontProviderFetchStrategy = 2130903305;
        public static final int fontProviderFetchTimeout = 2130903306;
        public static final int fontProviderPackage = 2130903307;
        public static final int fontProviderQuery = 2130903308;
        public static final int fontStyle = 2130903309;
        public static final int fontWeight = 2130903311;
        public static final int ll_bg_color = 2130903450;
        public static final int ll_progress_color = 2130903451;
        public static final int ll_progress_hint_color = 2130903452;
        public static final int ll_progress_width = 2130903453;
        public static final int ll_text = 2130903454;
        public static final int ll_text_color = 2130903455;
        public static final int ll_text_size = 2130903456;
        public static final int ll_total_time = 2130903457;
        public static final int ll_update_time = 2130903458;
        public static final int looping = 2130903461;
        public static final int playerBackgroundColor = 2130903551;
        public static final int screenScaleType = 2130903600;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034364;
        public static final int notification_icon_bg_color = 2131034365;
        public static final int primary_text_default_material_dark = 2131034370;
        public static final int ripple_material_light = 2131034375;
        public static final int secondary_text_default_material_dark = 2131034376;
        public static final int secondary_text_default_material_light = 2131034377;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099733;
        public static final int compat_button_inset_vertical_material = 2131099734;
        public static final int compat_button_padding_horizontal_material = 2131099735;
        public static final int compat_button_padding_vertical_material = 2131099736;
        public static final int compat_control_corner_material = 2131099737;
        public static final int notification_action_icon_size = 2131099925;
        public static final int notification_action_text_size = 2131099926;
        public static final int notification_big_circle_margin = 2131099927;
        public static final int notification_content_margin_start = 2131099928;
        public static final int notification_large_icon_height = 2131099929;
        public static final int notification_large_icon_width = 2131099930;
        public static final int notification_main_column_padding_top = 2131099931;
        public static final int notification_media_narrow_margin = 2131099932;
        public static final int notification_right_icon_size = 2131099933;
        public static final int notification_right_side_padding_top = 2131099934;
        public static final int notification_small_icon_background_padding = 2131099935;
        public static final int notification_small_icon_size_as_large = 2131099936;
        public static final int notification_subtext_size = 2131099937;
        public static final int notification_top_pad = 2131099938;
        public static final int notification_top_pad_large_text = 2131099939;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ll_bg_down = 2131165410;
        public static final int ll_bg_mark = 2131165411;
        public static final int ll_bg_mark_light = 2131165412;
        public static final int ll_btn_ad = 2131165413;
        public static final int ll_btn_down = 2131165414;
        public static final int ll_progressbar_bg = 2131165415;
        public static final int notification_action_background = 2131165434;
        public static final int notification_bg = 2131165435;
        public static final int notification_bg_low = 2131165436;
        public static final int notification_bg_low_normal = 2131165437;
        public static final int notification_bg_low_pressed = 2131165438;
        public static final int notification_bg_normal = 2131165439;
        public static final int notification_bg_normal_pressed = 2131165440;
        public static final int notification_icon_background = 2131165441;
        public static final int notification_template_icon_bg = 2131165442;
        public static final int notification_template_icon_low_bg = 2131165443;
        public static final int notification_tile_bg = 2131165444;
        public static final int notify_panel_notification_icon_bg = 2131165445;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230802;
        public static final int action_divider = 2131230804;
        public static final int action_image = 2131230805;
        public static final int action_text = 2131230811;
        public static final int actions = 2131230812;
        public static final int ad_btn = 2131230814;
        public static final int ad_close = 2131230815;
        public static final int ad_close_parentview = 2131230816;
        public static final int ad_controlview = 2131230818;
        public static final int ad_icon = 2131230819;
        public static final int ad_intro = 2131230820;
        public static final int ad_parentview = 2131230822;
        public static final int ad_time = 2131230823;
        public static final int ad_title = 2131230824;
        public static final int async = 2131230852;
        public static final int banner_parentview = 2131230859;
        public static final int bannerview_image = 2131230860;
        public static final int bannerview_intro = 2131230861;
        public static final int bannerview_title = 2131230862;
        public static final int bgpic_title = 2131230866;
        public static final int bigpic_image = 2131230867;
        public static final int bigpic_parentview = 2131230868;
        public static final int bigpicview_video_title = 2131230869;
        public static final int blocking = 2131230876;
        public static final int center_title = 2131230939;
        public static final int chronometer = 2131230949;
        public static final int down_image = 2131230986;
        public static final int down_intro = 2131230987;
        public static final int down_title = 2131230988;
        public static final int downview_parent = 2131230996;
        public static final int forever = 2131231050;
        public static final int header = 2131231078;
        public static final int header_back = 2131231079;
        public static final int header_close = 2131231080;
        public static final int header_right = 2131231082;
        public static final int icon = 2131231100;
        public static final int icon_group = 2131231101;
        public static final int info = 2131231121;
        public static final int italic = 2131231147;
        public static final int iv_volume = 2131231269;
        public static final int iv_volume_parentview = 2131231270;
        public static final int line1 = 2131231283;
        public static final int line3 = 2131231284;
        public static final int logo = 2131231309;
        public static final int logoview_parent = 2131231310;
        public static final int mAdTime = 2131231311;
        public static final int normal = 2131231347;
        public static final int notification_background = 2131231348;
        public static final int notification_main_column = 2131231349;
        public static final int notification_main_column_container = 2131231350;
        public static final int parentview = 2131231362;
        public static final int player = 2131231392;
        public static final int right_icon = 2131231516;
        public static final int right_side = 2131231517;
        public static final int smallpic_image = 2131231576;
        public static final int smallpic_intro = 2131231577;
        public static final int smallpic_mark = 2131231578;
        public static final int smallpic_title = 2131231579;
        public static final int text = 2131231617;
        public static final int text2 = 2131231618;
        public static final int threepic1 = 2131231632;
        public static final int threepic2 = 2131231633;
        public static final int threepic3 = 2131231634;
        public static final int threepic_title = 2131231635;
        public static final int time = 2131231636;
        public static final int title = 2131231638;
        public static final int toolbar = 2131231643;
        public static final int tv_skipview = 2131231874;
        public static final int type_16_9 = 2131231888;
        public static final int type_4_3 = 2131231889;
        public static final int type_center_crop = 2131231890;
        public static final int type_default = 2131231891;
        public static final int type_match_parent = 2131231892;
        public static final int type_original = 2131231893;
        public static final int videoview_parentview = 2131231941;
        public static final int webview = 2131231962;

        private id() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 2131296260;
        public static final int status_bar_notification_info_maxnum = 2131296270;

        private integer() {
        }
    }

    public static final class layout {
        public static final int ll_ad_control_view = 2131427460;
        public static final int ll_bannerview = 2131427461;
        public static final int ll_bigpicad_control_view = 2131427462;
        public static final int ll_bigpicview_bottom = 2131427463;
        public static final int ll_bigpicview_top = 2131427464;
        public static final int ll_bigpicview_video = 2131427465;
        public static final int ll_downview = 2131427466;
        public static final int ll_logoview = 2131427467;
        public static final int ll_skipview = 2131427468;
        public static final int ll_smallpicview_left = 2131427469;
        public static final int ll_smallpicview_right = 2131427470;
        public static final int ll_threepicview = 2131427471;
        public static final int ll_videoendview = 2131427472;
        public static final int ll_videoview = 2131427473;
        public static final int ll_webview = 2131427474;
        public static final int notification_action = 2131427497;
        public static final int notification_action_tombstone = 2131427498;
        public static final int notification_template_custom_big = 2131427499;
        public static final int notification_template_icon_group = 2131427500;
        public static final int notification_template_part_chronometer = 2131427501;
        public static final int notification_template_part_time = 2131427502;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ll_bg_loudspeaker = 2131493049;
        public static final int ll_bg_skip = 2131493050;
        public static final int ll_btn_close = 2131493051;
        public static final int ll_btn_close_video = 2131493052;
        public static final int ll_btn_refresh = 2131493053;
        public static final int ll_ic_back = 2131493054;
        public static final int ll_ic_mute_white = 2131493055;
        public static final int ll_ic_volume_white = 2131493056;
        public static final int ll_icon_logo = 2131493057;
        public static final int ll_icon_logo_grey = 2131493058;
        public static final int ll_pic_star_yellow = 2131493059;
        public static final int ll_volume_off = 2131493060;
        public static final int ll_volume_on = 2131493061;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624135;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689764;
        public static final int TextAppearance_Compat_Notification_Info = 2131689765;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689766;
        public static final int TextAppearance_Compat_Notification_Time = 2131689767;
        public static final int TextAppearance_Compat_Notification_Title = 2131689768;
        public static final int Widget_Compat_NotificationActionContainer = 2131689939;
        public static final int Widget_Compat_NotificationActionText = 2131689940;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CountdownView = new int[]{2130903450, 2130903451, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458};
        public static final int CountdownView_ll_bg_color = 0;
        public static final int CountdownView_ll_progress_color = 1;
        public static final int CountdownView_ll_progress_hint_color = 2;
        public static final int CountdownView_ll_progress_width = 3;
        public static final int CountdownView_ll_text = 4;
        public static final int CountdownView_ll_text_color = 5;
        public static final int CountdownView_ll_text_size = 6;
        public static final int CountdownView_ll_total_time = 7;
        public static final int CountdownView_ll_update_time = 8;
        public static final int[] FontFamily = new int[]{2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903301, 2130903309, 2130903310, 2130903311, 2130903816};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] VideoView = new int[]{2130903258, 2130903461, 2130903551, 2130903600};
        public static final int VideoView_enableAudioFocus = 0;
        public static final int VideoView_looping = 1;
        public static final int VideoView_playerBackgroundColor = 2;
        public static final int VideoView_screenScaleType = 3;

        private styleable() {
        }
    }

}
