package com.JalneLin.Nicholas_tm;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099705;
        public static final int blackTransparent = 2131099706;
        public static final int blue = 2131099707;
        public static final int purple_200 = 2131100280;
        public static final int purple_500 = 2131100281;
        public static final int purple_700 = 2131100282;
        public static final int teal_200 = 2131100296;
        public static final int teal_700 = 2131100297;
        public static final int white = 2131100357;
    }

    public static final class drawable {
        private drawable() {}

        public static final int back = 2131230944;
        public static final int backhome = 2131230945;
        public static final int bartop = 2131230946;
        public static final int btn_guide = 2131230951;
        public static final int btn_skins = 2131230956;
        public static final int button_adding_mcp = 2131230957;
        public static final int button_bg = 2131230958;
        public static final int button_savegallery = 2131230959;
        public static final int guide_1 = 2131230988;
        public static final int guide_2 = 2131230989;
        public static final int guide_3 = 2131230990;
        public static final int guide_4 = 2131230991;
        public static final int guide_5 = 2131230992;
        public static final int guide_6 = 2131230993;
        public static final int guide_7 = 2131230994;
        public static final int ic_launcher = 2131230997;
        public static final int ic_launcher_background = 2131230998;
        public static final int icon = 2131231008;
        public static final int screen_bg = 2131231078;
        public static final int tips = 2131231081;
    }

    public static final class font {
        private font() {}

        public static final int font_app = 2131296256;
    }

    public static final class id {
        private id() {}

        public static final int ad_advertiser = 2131361865;
        public static final int ad_attribution = 2131361866;
        public static final int ad_body = 2131361867;
        public static final int ad_call_to_action = 2131361868;
        public static final int ad_choices_container = 2131361869;
        public static final int ad_headline = 2131361873;
        public static final int ad_icon = 2131361874;
        public static final int ad_media = 2131361876;
        public static final int ad_price = 2131361878;
        public static final int ad_stars = 2131361881;
        public static final int ad_store = 2131361882;
        public static final int ad_unit = 2131361884;
        public static final int ad_view = 2131361885;
        public static final int appodealBannerView = 2131361960;
        public static final int appodealBannerViewC = 2131361961;
        public static final int back = 2131361971;
        public static final int backk = 2131361972;
        public static final int banner = 2131361973;
        public static final int bannerAdcontent = 2131361974;
        public static final int bannerAdstart = 2131361975;
        public static final int banner_adview = 2131361977;
        public static final int btnimg = 2131362003;
        public static final int btnstart = 2131362004;
        public static final int button_adding_mcp = 2131362006;
        public static final int button_savegallery = 2131362007;
        public static final int desce = 2131362063;
        public static final int guide_1 = 2131362150;
        public static final int guide_2 = 2131362151;
        public static final int guide_3 = 2131362152;
        public static final int guide_4 = 2131362153;
        public static final int guide_5 = 2131362154;
        public static final int guide_6 = 2131362155;
        public static final int guide_7 = 2131362156;
        public static final int imagee = 2131362178;
        public static final int img_preview = 2131362179;
        public static final int lin_img1 = 2131362200;
        public static final int lin_img2 = 2131362201;
        public static final int lin_img3 = 2131362202;
        public static final int lin_img4 = 2131362203;
        public static final int lin_img4b = 2131362204;
        public static final int lin_img4l = 2131362205;
        public static final int lin_img4v = 2131362206;
        public static final int lin_img5 = 2131362207;
        public static final int lin_img5b = 2131362208;
        public static final int lin_img6 = 2131362209;
        public static final int lin_img6b = 2131362210;
        public static final int lin_img7 = 2131362211;
        public static final int lin_img7b = 2131362212;
        public static final int lin_imgv = 2131362213;
        public static final int linear_img_preview = 2131362217;
        public static final int native_ad_body = 2131362302;
        public static final int native_ad_call_to_action = 2131362303;
        public static final int native_ad_container_content = 2131362304;
        public static final int native_ad_icon = 2131362305;
        public static final int native_ad_media = 2131362306;
        public static final int native_ad_social_context = 2131362307;
        public static final int native_ad_sponsored_label = 2131362308;
        public static final int native_ad_title = 2131362309;
        public static final int nativestart = 2131362313;
        public static final int nativestartt = 2131362314;
        public static final int recyclerView = 2131362370;
        public static final int relativeLayout = 2131362371;
        public static final int relativeTop = 2131362372;
        public static final int relativecard = 2131362373;
        public static final int scrollView = 2131362397;
        public static final int title_preview = 2131362508;
        public static final int titlee = 2131362511;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_guide_dev = 2131558429;
        public static final int activity_main_dev = 2131558430;
        public static final int activity_start_dev = 2131558431;
        public static final int cadre_view_dev = 2131558446;
        public static final int contentactivity_dev = 2131558448;
        public static final int guide_scroller_dev = 2131558466;
        public static final int items_ad_native_dev = 2131558467;
        public static final int items_ad_unified_dev = 2131558468;
        public static final int list_tips_dev = 2131558469;
        public static final int native_ad_layout_dev = 2131558548;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131820641;
        public static final int guide_1_text = 2131820678;
        public static final int guide_2_text = 2131820679;
        public static final int guide_3_text = 2131820680;
        public static final int guide_4_text = 2131820681;
        public static final int guide_5_text = 2131820682;
        public static final int guide_6_text = 2131820683;
        public static final int guide_7_text = 2131820684;
        public static final int minecraft_no_installed = 2131820746;
        public static final int nameBarcontent = 2131820783;
        public static final int nameBarlist = 2131820784;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Nicholas = 2131886756;
    }

    public static final class xml {
        private xml() {}

        public static final int security_configuration_file = 2132017152;
    }
}
