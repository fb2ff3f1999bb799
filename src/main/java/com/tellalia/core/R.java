package com.tellalia.core;

public final class R {

    private R() {}

    public static final class color {
        public static int color_0979cf = 2131034176;
        public static int color_1c0835 = 2131034177;
        public static int color_333333 = 2131034178;
        public static int color_333333_50 = 2131034179;
        public static int color_4b9444 = 2131034180;
        public static int color_530598 = 2131034181;
        public static int color_60000000 = 2131034182;
        public static int color_63E9B0 = 2131034183;
        public static int color_63E9B0_50 = 2131034184;
        public static int color_6614ad = 2131034185;
        public static int color_666666 = 2131034186;
        public static int color_6900c5_90 = 2131034187;
        public static int color_832ecd = 2131034188;
        public static int color_832ecd_90 = 2131034189;
        public static int color_8e5905 = 2131034190;
        public static int color_917ffb = 2131034191;
        public static int color_9d0941 = 2131034192;
        public static int color_9d3df0_90 = 2131034193;
        public static int color_F36594 = 2131034194;
        public static int color_F36594_50 = 2131034195;
        public static int color_F9F9F9 = 2131034196;
        public static int color_a8a8a8 = 2131034197;
        public static int color_a8a8a8_50 = 2131034198;
        public static int color_a8a8a8_80 = 2131034199;
        public static int color_aba8a8 = 2131034200;
        public static int color_cd9cf8 = 2131034201;
        public static int color_d538c8 = 2131034202;
        public static int color_ed931e = 2131034205;
        public static int color_ef5454 = 2131034206;
        public static int color_ef5454_50 = 2131034207;
        public static int color_f2f2f2 = 2131034208;
        public static int color_f2f2f2_10 = 2131034209;
        public static int color_f6f6f6_30 = 2131034210;
        public static int color_ff0000 = 2131034211;
        public static int color_ff0505 = 2131034212;
        public static int color_ffffff = 2131034213;
        public static int color_eab16b = 2131034204;

        public static int black40 = 2131034150;
        public static int color_000000 = 2131034175;
        public static int uu_black_semitransparent = 2131035053;
        public static int main_theme_color = 2131034690;
        public static int selector_pray_tab_text_color = 2131035014;
        public static int selector_gender_select_boy = 2131035010;
        public static int selector_gender_select_girl = 2131035011;
        public static int selector_phone_code_gain_color = 2131035013;
        public static int selector_collection_text_color = 2131035008;
        public static int selector_free_or_rank_tab_color = 2131035009;
        public static int selector_home_tab_select_color = 2131035012;

        private color() {}
    }

    public static final class string {
        public static int ll_you_owner_island = 2131951683;
        public static int place_select_wish_type = 2131951837;

        private string() {}
    }

    public static final class drawable {
        public static int shape_spanner_bg = 2131165664;
        public static int alipay = 2131165358;
        public static int wechat = 2131165785;

        private drawable() {}
    }

    public static final class dimen {
        public static int item_footer_height = 2131100204;
        public static int item_footer_txt_size = 2131100205;
        public static int loadmore_big_size = 2131100209;

        private dimen() {}
    }

    public static final class id {
        public static int leftBtn = 2131296701;
        public static int rightBtn = 2131296964;
        public static int switchBtn = 2131297096;
        public static int dialogClose = 2131296502;
        public static int contentTv = 2131296468;
        public static int midSpace = 2131296814;
        public static int bottomBtn = 2131296392;
        public static int titleTv = 2131297180;
        public static int animalIV = 2131296356;
        public static int animalName = 2131296357;
        public static int animalPrice = 2131296358;
        public static int freeCountRv = 2131296588;
        public static int itemLayout = 2131296678;
        public static int tipCount = 2131297173;
        public static int freeTip = 2131296589;
        public static int freeTipEt = 2131296590;
        public static int freeBtn = 2131296587;
        public static int tv_dialog_title = 2131297228;
        public static int tv_dialog_content = 2131297226;
        public static int tv_dialog_content_container = 2131297227;
        public static int topBtn = 2131297191;
        public static int content_view = 2131296469;
        public static int empty_retry_view = 2131296551;
        public static int empty_view = 2131296552;
        public static int error_retry_view = 2131296559;
        public static int error_view = 2131296560;
        public static int loading_view = 2131296720;
        public static int no_network_retry_view = 2131296883;
        public static int no_network_view = 2131296884;
        public static int status_hint_content = 2131297088;

        private id() {}
    }

    public static final class layout {
        public static int dialog_common_layout = 2131492940;
        public static int dialog_free_animals_layout = 2131492946;
        public static int item_free_count_layout = 2131492989;
        public static int dialog_payment_layout = 2131492954;
        public static int dialog_tips_layout = 2131492958;

        public static int dialog_alert_layout = 2131492939;
        public static int dialog_loading_layout = 2131492951;

        private layout() {}
    }

    public static final class anim {
        public static int in_dialog = 2130837556;
        public static int out_dialog = 2130837574;
        public static int common_anim_bottom_in = 2130837545;
        public static int common_anim_bottom_out = 2130837546;
        public static int common_anim_top_out = 2130837547;

        private anim() {}
    }

    public static final class styleable {
        public static int RoundCornerImageView_cornerRadius = 0;
        public static int RoundCornerImageView_cornerRadiusBottomLeft = 1;
        public static int RoundCornerImageView_cornerRadiusBottomRight = 2;
        public static int RoundCornerImageView_cornerRadiusTopLeft = 3;
        public static int RoundCornerImageView_cornerRadiusTopRight = 4;
        public static int[] RoundCornerImageView = new int[]{0x7f03016d, 0x7f03016e, 0x7f03016f, 0x7f030170, 0x7f030171};
        
        public static int RoundFrameLayout_rv_backgroundColor = 0;
        public static int RoundFrameLayout_rv_backgroundPressColor = 1;
        public static int RoundFrameLayout_rv_cornerRadius = 2;
        public static int RoundFrameLayout_rv_cornerRadius_BL = 3;
        public static int RoundFrameLayout_rv_cornerRadius_BR = 4;
        public static int RoundFrameLayout_rv_cornerRadius_TL = 5;
        public static int RoundFrameLayout_rv_cornerRadius_TR = 6;
        public static int RoundFrameLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundFrameLayout_rv_isRippleEnable = 8;
        public static int RoundFrameLayout_rv_isWidthHeightEqual = 9;
        public static int RoundFrameLayout_rv_strokeColor = 10;
        public static int RoundFrameLayout_rv_strokePressColor = 11;
        public static int RoundFrameLayout_rv_strokeWidth = 12;
        public static int[] RoundFrameLayout = new int[]{0x7f030424, 0x7f030426, 0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030430, 0x7f030431, 0x7f030432};
        
        public static int RoundImageView_rv_backgroundColor = 0;
        public static int RoundImageView_rv_cornerRadius = 1;
        public static int RoundImageView_rv_cornerRadius_BL = 2;
        public static int RoundImageView_rv_cornerRadius_BR = 3;
        public static int RoundImageView_rv_cornerRadius_TL = 4;
        public static int RoundImageView_rv_cornerRadius_TR = 5;
        public static int RoundImageView_rv_strokeColor = 6;
        public static int RoundImageView_rv_strokeWidth = 7;
        public static int[] RoundImageView = new int[]{0x7f030424, 0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f030430, 0x7f030432};
        
        public static int RoundLinearLayout_rv_backgroundColor = 0;
        public static int RoundLinearLayout_rv_backgroundPressColor = 1;
        public static int RoundLinearLayout_rv_cornerRadius = 2;
        public static int RoundLinearLayout_rv_cornerRadius_BL = 3;
        public static int RoundLinearLayout_rv_cornerRadius_BR = 4;
        public static int RoundLinearLayout_rv_cornerRadius_TL = 5;
        public static int RoundLinearLayout_rv_cornerRadius_TR = 6;
        public static int RoundLinearLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundLinearLayout_rv_isRippleEnable = 8;
        public static int RoundLinearLayout_rv_isWidthHeightEqual = 9;
        public static int RoundLinearLayout_rv_strokeColor = 10;
        public static int RoundLinearLayout_rv_strokePressColor = 11;
        public static int RoundLinearLayout_rv_strokeWidth = 12;
        public static int[] RoundLinearLayout = new int[]{0x7f030424, 0x7f030426, 0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030430, 0x7f030431, 0x7f030432};
        
        public static int RoundRelativeLayout_rv_backgroundColor = 0;
        public static int RoundRelativeLayout_rv_backgroundPressColor = 1;
        public static int RoundRelativeLayout_rv_cornerRadius = 2;
        public static int RoundRelativeLayout_rv_cornerRadius_BL = 3;
        public static int RoundRelativeLayout_rv_cornerRadius_BR = 4;
        public static int RoundRelativeLayout_rv_cornerRadius_TL = 5;
        public static int RoundRelativeLayout_rv_cornerRadius_TR = 6;
        public static int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;
        public static int RoundRelativeLayout_rv_isRippleEnable = 8;
        public static int RoundRelativeLayout_rv_isWidthHeightEqual = 9;
        public static int RoundRelativeLayout_rv_strokeColor = 10;
        public static int RoundRelativeLayout_rv_strokePressColor = 11;
        public static int RoundRelativeLayout_rv_strokeWidth = 12;
        public static int[] RoundRelativeLayout = new int[]{0x7f030424, 0x7f030426, 0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030430, 0x7f030431, 0x7f030432};
        
        public static int RoundTextView_rv_backgroundColor = 0;
        public static int RoundTextView_rv_backgroundEndColor = 1;
        public static int RoundTextView_rv_backgroundPressColor = 2;
        public static int RoundTextView_rv_backgroundStartColor = 3;
        public static int RoundTextView_rv_cornerRadius = 4;
        public static int RoundTextView_rv_cornerRadius_BL = 5;
        public static int RoundTextView_rv_cornerRadius_BR = 6;
        public static int RoundTextView_rv_cornerRadius_TL = 7;
        public static int RoundTextView_rv_cornerRadius_TR = 8;
        public static int RoundTextView_rv_isRadiusHalfHeight = 9;
        public static int RoundTextView_rv_isRippleEnable = 10;
        public static int RoundTextView_rv_isWidthHeightEqual = 11;
        public static int RoundTextView_rv_strokeColor = 12;
        public static int RoundTextView_rv_strokePressColor = 13;
        public static int RoundTextView_rv_strokeWidth = 14;
        public static int RoundTextView_rv_textPressColor = 15;
        public static int[] RoundTextView = new int[]{0x7f030424, 0x7f030425, 0x7f030426, 0x7f030427, 0x7f030428, 0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c, 0x7f03042d, 0x7f03042e, 0x7f03042f, 0x7f030430, 0x7f030431, 0x7f030432, 0x7f030433};

        private styleable() {}
    }

    public static final class attr {
        public static int cornerRadius = 0x7f03016d;
        public static int cornerRadiusBottomLeft = 0x7f03016e;
        public static int cornerRadiusBottomRight = 0x7f03016f;
        public static int cornerRadiusTopLeft = 0x7f030170;
        public static int cornerRadiusTopRight = 0x7f030171;
        public static int rv_backgroundColor = 0x7f030424;
        public static int rv_backgroundEndColor = 0x7f030425;
        public static int rv_backgroundPressColor = 0x7f030426;
        public static int rv_backgroundStartColor = 0x7f030427;
        public static int rv_cornerRadius = 0x7f030428;
        public static int rv_cornerRadius_BL = 0x7f030429;
        public static int rv_cornerRadius_BR = 0x7f03042a;
        public static int rv_cornerRadius_TL = 0x7f03042b;
        public static int rv_cornerRadius_TR = 0x7f03042c;
        public static int rv_isRadiusHalfHeight = 0x7f03042d;
        public static int rv_isRippleEnable = 0x7f03042e;
        public static int rv_isWidthHeightEqual = 0x7f03042f;
        public static int rv_strokeColor = 0x7f030430;
        public static int rv_strokePressColor = 0x7f030431;
        public static int rv_strokeWidth = 0x7f030432;
        public static int rv_textPressColor = 0x7f030433;
        public static int text_font = 0x7f03055b;

        private attr() {}
    }
}
