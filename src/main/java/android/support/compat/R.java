package android.support.compat;

public final class R {
    
    public static final class attr {
        public static final int font = 2130837670;
        public static final int fontProviderAuthority = 2130837672;
        public static final int fontProviderCerts = 2130837673;
        public static final int fontProviderFetchStrategy = 2130837674;
        public static final int fontProviderFetchTimeout = 2130837675;
        public static final int fontProviderPackage = 2130837676;
        public static final int fontProviderQuery = 2130837677;
        public static final int fontStyle = 2130837678;
        public static final int fontWeight = 2130837679;
    }
    
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
    
    public static final class color {
        public static final int notification_action_color_filter = 2130968794;
        public static final int notification_icon_bg_color = 2130968795;
        public static final int ripple_material_light = 2130968806;
        public static final int secondary_text_default_material_light = 2130968808;
    }
    
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034191;
        public static final int compat_button_inset_vertical_material = 2131034192;
        public static final int compat_button_padding_horizontal_material = 2131034193;
        public static final int compat_button_padding_vertical_material = 2131034194;
        public static final int compat_control_corner_material = 2131034195;
        public static final int notification_action_icon_size = 2131034287;
        public static final int notification_action_text_size = 2131034288;
        public static final int notification_big_circle_margin = 2131034289;
        public static final int notification_content_margin_start = 2131034290;
        public static final int notification_large_icon_height = 2131034291;
        public static final int notification_large_icon_width = 2131034292;
        public static final int notification_main_column_padding_top = 2131034293;
        public static final int notification_media_narrow_margin = 2131034294;
        public static final int notification_right_icon_size = 2131034295;
        public static final int notification_right_side_padding_top = 2131034296;
        public static final int notification_small_icon_background_padding = 2131034297;
        public static final int notification_small_icon_size_as_large = 2131034298;
        public static final int notification_subtext_size = 2131034299;
        public static final int notification_top_pad = 2131034300;
        public static final int notification_top_pad_large_text = 2131034301;
    }
    
    public static final class drawable {
        public static final int notification_action_background = 2131100925;
        public static final int notification_bg = 2131100926;
        public static final int notification_bg_low = 2131100927;
        public static final int notification_bg_low_normal = 2131100928;
        public static final int notification_bg_low_pressed = 2131100929;
        public static final int notification_bg_normal = 2131100930;
        public static final int notification_bg_normal_pressed = 2131100931;
        public static final int notification_icon_background = 2131100932;
        public static final int notification_template_icon_bg = 2131100933;
        public static final int notification_template_icon_low_bg = 2131100934;
        public static final int notification_tile_bg = 2131100935;
        public static final int notify_panel_notification_icon_bg = 2131100936;
    }
    
    public static final class id {
        public static final int action_container = 2131165525;
        public static final int action_divider = 2131165527;
        public static final int action_image = 2131165528;
        public static final int action_text = 2131165534;
        public static final int actions = 2131165535;
        public static final int async = 2131165546;
        public static final int blocking = 2131165550;
        public static final int chronometer = 2131165574;
        public static final int forever = 2131165614;
        public static final int icon = 2131165622;
        public static final int icon_group = 2131165623;
        public static final int info = 2131165641;
        public static final int italic = 2131165643;
        public static final int line1 = 2131165711;
        public static final int line3 = 2131165712;
        public static final int normal = 2131165738;
        public static final int notification_background = 2131165739;
        public static final int notification_main_column = 2131165740;
        public static final int notification_main_column_container = 2131165741;
        public static final int right_icon = 2131165759;
        public static final int right_side = 2131165760;
        public static final int text = 2131165808;
        public static final int text2 = 2131165809;
        public static final int time = 2131165819;
        public static final int title = 2131165825;
    }
    
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230730;
    }
    
    public static final class layout {
        public static final int notification_action = 2131296362;
        public static final int notification_action_tombstone = 2131296363;
        public static final int notification_template_custom_big = 2131296370;
        public static final int notification_template_icon_group = 2131296371;
        public static final int notification_template_part_chronometer = 2131296375;
        public static final int notification_template_part_time = 2131296376;
    }
    
    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131558536;
    }
    
    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624200;
        public static final int TextAppearance_Compat_Notification_Info = 2131624201;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624203;
        public static final int TextAppearance_Compat_Notification_Time = 2131624206;
        public static final int TextAppearance_Compat_Notification_Title = 2131624208;
        public static final int Widget_Compat_NotificationActionContainer = 2131624326;
        public static final int Widget_Compat_NotificationActionText = 2131624327;
    }
    
    public static final class styleable {
        public static final int[] FontFamily = new int[]{
        2130837672,
        2130837673,
        2130837674,
        2130837675,
        2130837676,
        2130837677};
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int[] FontFamilyFont = new int[]{
        2130837670,
        2130837678,
        2130837679};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
