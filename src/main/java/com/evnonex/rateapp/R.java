package com.evnonex.rateapp;

public final class R {

    public static final class color {
        public static final int black = 2131099730;
        public static final int colorAccent = 2131099784;
        public static final int dialog_color_1 = 2131099891;
        public static final int dialog_color_2 = 2131099892;
        public static final int dialog_unselect = 2131099893;
        public static final int font_color = 2131099904;
        public static final int medium_grey = 2131100495;
        public static final int pink = 2131100573;
        public static final int rate_us_color = 2131100611;
        public static final int white = 2131100658;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165416;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int custom_border2 = 2131231049;
        public static final int five = 2131231066;
        public static final int four = 2131231068;
        public static final int ic_launcher_background = 2131231107;
        public static final int ic_launcher_foreground = 2131231108;
        public static final int one = 2131231363;
        public static final int rated_1 = 2131231367;
        public static final int rated_2 = 2131231368;
        public static final int rated_3 = 2131231369;
        public static final int rated_4 = 2131231370;
        public static final int rated_5 = 2131231371;
        public static final int round_back_blue_10 = 2131231373;
        public static final int round_back_brown_6 = 2131231374;
        public static final int round_back_while_stroke_1000 = 2131231375;
        public static final int round_back_white_1000 = 2131231376;
        public static final int round_un_select = 2131231377;
        public static final int shape_rectangle = 2131231380;
        public static final int shape_rectangle_filters = 2131231381;
        public static final int stars_strip = 2131231400;
        public static final int three = 2131231403;
        public static final int two = 2131231407;

        private drawable() {
        }
    }

    public static final class font {
        public static final int helveticaneue_bold = 2131296256;
        public static final int helveticaneue_light = 2131296257;
        public static final int helveticaneue_reg = 2131296258;
        public static final int overlock_bold = 2131296260;
        public static final int overlock_regular = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int bottomSheet = 2131362000;
        public static final int btnFeedback = 2131362011;
        public static final int btnLayout = 2131362012;
        public static final int btnYes = 2131362014;
        public static final int linearLayout = 2131362297;
        public static final int mainLayout = 2131362309;
        public static final int rateNowBtn = 2131362653;
        public static final int rate_title = 2131362654;
        public static final int rateus = 2131362655;
        public static final int ratingBar = 2131362656;
        public static final int ratingImg = 2131362657;
        public static final int subtitle = 2131362778;
        public static final int suggestion = 2131362779;
        public static final int text_content = 2131362809;
        public static final int title = 2131362831;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_rate_us_dialog = 2131558477;
        public static final int feedback_custom_dialog = 2131558506;
        public static final int rate_app_dailog = 2131558646;

        private layout() {
        }
    }

    public static final class raw {
        public static final int emoji = 2131886084;
        public static final int emoji1 = 2131886085;
        public static final int emoji2 = 2131886086;
        public static final int emoji3 = 2131886087;
        public static final int emoji4 = 2131886088;
        public static final int emoji5 = 2131886089;

        private raw() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131951644;
        public static final int app_content_msg = 2131951701;
        public static final int app_give_fiv_ratings = 2131951702;
        public static final int app_name = 2131951703;
        public static final int app_suggestions = 2131951704;
        public static final int app_title_msg = 2131951705;
        public static final int app_title_rate_alert = 2131951706;
        public static final int image = 2131951818;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme_AppBarOverlay = 2132017196;
        public static final int AppTheme_PopupOverlay = 2132017197;
        public static final int CustomDialogBack = 2132017479;
        public static final int MyRatingBar = 2132017503;

        private style() {
        }
    }

    private R() {
    }
}
