package com.galritia.gwt10;

public final class R {

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int preloaded_fonts = 2130903043;
        public static final int terms = 2130903044;
        public static final int terms_purchase = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blueColor = 2131099682;
        public static final int blueColorLight = 2131099683;
        public static final int blueLight = 2131099684;
        public static final int ic_launcher_background = 2131099760;
        public static final int light_pink = 2131099762;
        public static final int orangeColor = 2131100285;
        public static final int pinkColor = 2131100288;
        public static final int pinkColorLight = 2131100289;
        public static final int purple_200 = 2131100299;
        public static final int purple_500 = 2131100300;
        public static final int purple_700 = 2131100301;
        public static final int teal_200 = 2131100314;
        public static final int teal_700 = 2131100315;
        public static final int white = 2131100318;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_text_size = 2131165280;
        public static final int title_text_size = 2131165893;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int about = 2131230841;
        public static final int about_icon = 2131230842;
        public static final int about_me = 2131230843;
        public static final int add_plus = 2131230844;
        public static final int alarm = 2131230845;
        public static final int back_arrow = 2131230848;
        public static final int backgound_logo = 2131230849;
        public static final int background = 2131230850;
        public static final int background_dialog = 2131230851;
        public static final int bank_transfer = 2131230852;
        public static final int border_background = 2131230853;
        public static final int border_background_black = 2131230854;
        public static final int border_background_blue = 2131230855;
        public static final int border_background_dark_purple = 2131230856;
        public static final int border_background_design = 2131230857;
        public static final int border_background_grey = 2131230858;
        public static final int border_background_light = 2131230859;
        public static final int border_background_light_red = 2131230860;
        public static final int border_background_orange = 2131230861;
        public static final int border_background_pink = 2131230862;
        public static final int border_background_pink_blue = 2131230863;
        public static final int border_background_withdraw_design = 2131230864;
        public static final int bottom_nav_selector = 2131230865;
        public static final int camera = 2131230874;
        public static final int camera_icon = 2131230875;
        public static final int card_payment = 2131230876;
        public static final int cart = 2131230877;
        public static final int cash = 2131230878;
        public static final int change = 2131230879;
        public static final int circle = 2131230880;
        public static final int close_eye = 2131230881;
        public static final int country = 2131230901;
        public static final int curve_white_background = 2131230902;
        public static final int dashboard_icon = 2131230903;
        public static final int dashboard_item_background = 2131230904;
        public static final int default_photo = 2131230905;
        public static final int default_pic = 2131230906;
        public static final int default_profile_picture = 2131230907;
        public static final int demo = 2131230908;
        public static final int design = 2131230909;
        public static final int disabled_view_background = 2131230915;
        public static final int downloading = 2131230916;
        public static final int email = 2131230917;
        public static final int error = 2131230918;
        public static final int faq = 2131230919;
        public static final int feedback = 2131230920;
        public static final int folder = 2131230921;
        public static final int forward = 2131230922;
        public static final int gradient = 2131230925;
        public static final int hide = 2131230926;
        public static final int ic_camera = 2131230930;
        public static final int ic_cart = 2131230931;
        public static final int ic_circle = 2131230932;
        public static final int ic_down = 2131230935;
        public static final int ic_home = 2131230936;
        public static final int ic_launcher_background = 2131230938;
        public static final int ic_launcher_foreground = 2131230939;
        public static final int ic_lock = 2131230940;
        public static final int ic_phone = 2131230948;
        public static final int ic_profile = 2131230949;
        public static final int ic_scan = 2131230950;
        public static final int ic_support = 2131230952;
        public static final int ic_up = 2131230953;
        public static final int info = 2131230954;
        public static final int load = 2131230955;
        public static final int loading = 2131230956;
        public static final int lock = 2131230957;
        public static final int logo = 2131230958;
        public static final int logout = 2131230959;
        public static final int mastercard = 2131230971;
        public static final int message = 2131230982;
        public static final int minus = 2131230983;
        public static final int occupation = 2131231034;
        public static final int orange_curve = 2131231035;
        public static final int payment = 2131231036;
        public static final int payment_icon = 2131231037;
        public static final int person = 2131231038;
        public static final int person_cart = 2131231039;
        public static final int phone = 2131231040;
        public static final int plus = 2131231041;
        public static final int pop_background = 2131231042;
        public static final int profile = 2131231044;
        public static final int profile_dash = 2131231045;
        public static final int rect = 2131231046;
        public static final int rectangle = 2131231047;
        public static final int sad_face = 2131231048;
        public static final int scanning = 2131231049;
        public static final int search = 2131231050;
        public static final int sign_in_icon = 2131231051;
        public static final int sign_up_icon = 2131231052;
        public static final int sort = 2131231053;
        public static final int sort_list = 2131231054;
        public static final int splash_background = 2131231055;
        public static final int studio_name = 2131231056;
        public static final int success = 2131231057;
        public static final int success_icon = 2131231058;
        public static final int support_dash = 2131231059;
        public static final int terms = 2131231060;
        public static final int terms_icon = 2131231061;
        public static final int unhide = 2131231066;
        public static final int unhide_password = 2131231067;
        public static final int upload = 2131231068;
        public static final int upload_design = 2131231069;
        public static final int upload_header_icon = 2131231070;
        public static final int upload_more = 2131231071;
        public static final int username_icon = 2131231072;
        public static final int verve = 2131231073;
        public static final int view_gallery = 2131231074;
        public static final int visa = 2131231075;
        public static final int welcome_icon = 2131231076;
        public static final int white_blue_background = 2131231077;
        public static final int white_blue_background_oval = 2131231078;

        private drawable() {
        }
    }

    public static final class font {
        public static final int montserrat = 2131296256;
        public static final int montserrat_extrabold = 2131296257;
        public static final int montserrat_extralight = 2131296258;
        public static final int montserrat_light = 2131296259;
        public static final int montserrat_medium = 2131296260;
        public static final int poppins_bold = 2131296261;
        public static final int poppins_medium = 2131296262;

        private font() {
        }
    }

    public static final class id {
        public static final int about = 2131361806;
        public static final int aboutFragment = 2131361807;
        public static final int aboutMeFragment = 2131361808;
        public static final int about_designer = 2131361809;
        public static final int about_me = 2131361810;
        public static final int about_navigation = 2131361811;
        public static final int accept_txt = 2131361813;
        public static final int accountDashboardFragment = 2131361847;
        public static final int account_name = 2131361848;
        public static final int account_number = 2131361849;
        public static final int action_aboutFragment_to_payment_navigation = 2131361853;
        public static final int action_aboutFragment_to_profile_navigation = 2131361854;
        public static final int action_aboutFragment_to_support_navigation = 2131361855;
        public static final int action_aboutFragment_to_upload_navigation = 2131361856;
        public static final int action_aboutFragment_to_view_gallery_navigation = 2131361857;
        public static final int action_aboutMeFragment_to_verificationFragment = 2131361858;
        public static final int action_accountDashboardFragment_to_editProfileFragment = 2131361859;
        public static final int action_accountDashboardFragment_to_itemSoldFragment = 2131361860;
        public static final int action_accountDashboardFragment_to_withdraw_navigation = 2131361861;
        public static final int action_addCartPopUpConfirmationFragment_to_signInFragmentUpdated = 2131361862;
        public static final int action_addCartPopUpConfirmationFragment_to_signUpFragmentUpdated = 2131361863;
        public static final int action_addCartPopUpConfirmationFragment_to_signUpFragmentUpdated2 = 2131361864;
        public static final int action_addCartPopUpConfirmationFragment_to_termsAndConditionFragmentPurchase = 2131361865;
        public static final int action_bankTransferFragment_to_confirmOrderFragment = 2131361866;
        public static final int action_cardPaymentFragment_to_confirmOrderFragment = 2131361874;
        public static final int action_cartPopUpFragment_to_addCartPopUpConfirmationFragment = 2131361875;
        public static final int action_cartPopUpFragment_to_order_navigation = 2131361876;
        public static final int action_cartPopUpFragment_to_termsAndConditionFragmentPurchase = 2131361877;
        public static final int action_confirmOrderFragment_to_dashboardFragment2 = 2131361878;
        public static final int action_createDesignProfileFragment_to_createProfileFragment = 2131361881;
        public static final int action_createProfileFragment_to_aboutMeFragment = 2131361882;
        public static final int action_dashboardFragment_to_about_navigation = 2131361883;
        public static final int action_dashboardFragment_to_create_design_navigation = 2131361884;
        public static final int action_dashboardFragment_to_payment_navigation = 2131361885;
        public static final int action_dashboardFragment_to_profile_navigation = 2131361886;
        public static final int action_dashboardFragment_to_support_navigation = 2131361887;
        public static final int action_dashboardFragment_to_upload_navigation = 2131361888;
        public static final int action_dashboardFragment_to_view_gallery_navigation = 2131361889;
        public static final int action_designDetailsFragment_to_cartPopUpFragment = 2131361890;
        public static final int action_designDetailsFragment_to_viewProfileUpdatedFragment = 2131361891;
        public static final int action_designDetailsFragment_to_view_profile_navigation = 2131361892;
        public static final int action_editProfileFragment_to_changePersonalDataFragment = 2131361894;
        public static final int action_editProfileFragment_to_change_password_navigation = 2131361895;
        public static final int action_editProfileFragment_to_logoutScreenFragment = 2131361896;
        public static final int action_emailSignupFragment_to_dashboard_navigation = 2131361897;
        public static final int action_itemSoldFragment_to_withdraw_navigation = 2131361899;
        public static final int action_originatingTestFragment2_to_failureOriginatingCheckFragment = 2131361905;
        public static final int action_originatingTestFragment2_to_successFragment2 = 2131361906;
        public static final int action_paymentFragment_to_bankTransferFragment = 2131361907;
        public static final int action_paymentFragment_to_cardPaymentFragment = 2131361908;
        public static final int action_paymentFragment_to_confirmOrderFragment = 2131361909;
        public static final int action_profilePageFragment_to_view_profile_navigation = 2131361910;
        public static final int action_signInFragmentUpdated_to_termsAndConditionFragmentPurchase = 2131361911;
        public static final int action_signInFragment_to_change_password_navigation = 2131361912;
        public static final int action_signInFragment_to_dashboard_navigation = 2131361913;
        public static final int action_signInFragment_to_signUpFragment = 2131361914;
        public static final int action_signUpFragmentUpdated_to_termsAndConditionFragmentPurchase = 2131361915;
        public static final int action_signUpFragment_to_signInFragment = 2131361916;
        public static final int action_signUpFragment_to_terms_navigation = 2131361917;
        public static final int action_splashscreenFragment2_to_onboarding_navigation = 2131361918;
        public static final int action_splashscreenFragment2_to_view_gallery_navigation3 = 2131361919;
        public static final int action_successFragment2_to_view_gallery_navigation = 2131361920;
        public static final int action_successFragment_to_upload_navigation2 = 2131361921;
        public static final int action_successSignUpFragment_to_emailSignupFragment = 2131361922;
        public static final int action_supportFragment_to_faq_navigation = 2131361923;
        public static final int action_supportFragment_to_terms_navigation = 2131361924;
        public static final int action_termsAndConditionFragment2_to_email_verification_navigation = 2131361925;
        public static final int action_termsAndConditionFragmentPurchase_to_order_navigation = 2131361926;
        public static final int action_uploadDesignFragment2_to_originatingTestFragment2 = 2131361928;
        public static final int action_verificationFragment_to_successFragment = 2131361929;
        public static final int action_viewGalleryFragment_to_designDetailsFragment = 2131361930;
        public static final int action_viewGalleryFragment_to_historyFragment = 2131361931;
        public static final int action_welcomeFragment2_to_signInFragment = 2131361932;
        public static final int action_welcomeFragment2_to_signUpFragment = 2131361933;
        public static final int action_welcomeScreenFragment_to_splashscreenFragment2 = 2131361934;
        public static final int action_withdrawCashFragment_to_paymentApprovedFragment = 2131361935;
        public static final int addCartPopUpConfirmationFragment = 2131361939;
        public static final int add_more = 2131361940;
        public static final int amount = 2131361949;
        public static final int amount_txt = 2131361950;
        public static final int amt_txt = 2131361951;
        public static final int app_navigation = 2131361957;
        public static final int artisan_statement = 2131361959;
        public static final int back_arrow = 2131361966;
        public static final int back_nav = 2131361967;
        public static final int badge = 2131361968;
        public static final int bank = 2131361969;
        public static final int bankTransferFragment = 2131361970;
        public static final int bank_card = 2131361971;
        public static final int bank_name = 2131361972;
        public static final int bank_transfer = 2131361973;
        public static final int camera = 2131361993;
        public static final int camera_btn = 2131361994;
        public static final int cardPaymentFragment = 2131361996;
        public static final int card_number = 2131361997;
        public static final int cartPopUpFragment = 2131361999;
        public static final int cart_design = 2131362000;
        public static final int category = 2131362001;
        public static final int changePasswordFragment = 2131362010;
        public static final int changePersonalDataFragment = 2131362011;
        public static final int change_password = 2131362012;
        public static final int change_password_navigation = 2131362013;
        public static final int change_personal_data = 2131362014;
        public static final int check_originality = 2131362015;
        public static final int confirmOrderFragment = 2131362029;
        public static final int confirm_new_password = 2131362031;
        public static final int confirm_password_txt = 2131362032;
        public static final int continue_txt = 2131362038;
        public static final int countries = 2131362043;
        public static final int createDesignProfileFragment = 2131362045;
        public static final int createProfileFragment = 2131362046;
        public static final int create_design_navigation = 2131362047;
        public static final int create_design_profile = 2131362048;
        public static final int create_designer_profile = 2131362049;
        public static final int create_new_account_txt = 2131362050;
        public static final int create_profile_navigation = 2131362051;
        public static final int cvv = 2131362057;
        public static final int dashboardFragment = 2131362059;
        public static final int dashboardFragment2 = 2131362060;
        public static final int dashboard_navigation = 2131362061;
        public static final int dashboard_txt = 2131362062;
        public static final int design = 2131362070;
        public static final int designDetailsFragment = 2131362071;
        public static final int design_photo = 2131362077;
        public static final int design_recyclerview = 2131362078;
        public static final int design_title = 2131362079;
        public static final int designer = 2131362080;
        public static final int designer_name_txt = 2131362081;
        public static final int designer_photo = 2131362082;
        public static final int donot_accept_txt = 2131362091;
        public static final int editProfileFragment = 2131362105;
        public static final int edt_about_me = 2131362107;
        public static final int email = 2131362109;
        public static final int emailSignupFragment = 2131362110;
        public static final int email_address = 2131362111;
        public static final int email_txt = 2131362112;
        public static final int email_verification__navigation = 2131362113;
        public static final int error_icon = 2131362119;
        public static final int error_text = 2131362120;
        public static final int expire_date = 2131362124;
        public static final int failureOriginatingCheckFragment = 2131362126;
        public static final int faq = 2131362127;
        public static final int faqFragment = 2131362128;
        public static final int faq_navigation = 2131362129;
        public static final int feedback = 2131362130;
        public static final int first_name_txt = 2131362135;
        public static final int forget_password_txt = 2131362145;
        public static final int frameLayout = 2131362147;
        public static final int full_name = 2131362149;
        public static final int gallery = 2131362151;
        public static final int gallery_updated = 2131362152;
        public static final int gender = 2131362153;
        public static final int gender_layout = 2131362154;
        public static final int get_started_txt = 2131362155;
        public static final int go_to_cart = 2131362159;
        public static final int goc_doc = 2131362160;
        public static final int greeting_txt = 2131362164;
        public static final int guideline = 2131362168;
        public static final int guideline1 = 2131362169;
        public static final int guideline10 = 2131362170;
        public static final int guideline11 = 2131362171;
        public static final int guideline12 = 2131362172;
        public static final int guideline13 = 2131362173;
        public static final int guideline14 = 2131362174;
        public static final int guideline15 = 2131362175;
        public static final int guideline16 = 2131362176;
        public static final int guideline17 = 2131362177;
        public static final int guideline18 = 2131362178;
        public static final int guideline19 = 2131362179;
        public static final int guideline2 = 2131362180;
        public static final int guideline20 = 2131362181;
        public static final int guideline21 = 2131362182;
        public static final int guideline3 = 2131362183;
        public static final int guideline4 = 2131362184;
        public static final int guideline5 = 2131362185;
        public static final int guideline6 = 2131362186;
        public static final int guideline7 = 2131362187;
        public static final int guideline73 = 2131362188;
        public static final int guideline8 = 2131362189;
        public static final int guideline9 = 2131362190;
        public static final int guidelinee1 = 2131362191;
        public static final int hide_unhide = 2131362193;
        public static final int historyFragment = 2131362195;
        public static final int holder_name = 2131362196;
        public static final int hsitory = 2131362201;
        public static final int image = 2131362209;
        public static final int image2 = 2131362210;
        public static final int image39 = 2131362211;
        public static final int image9 = 2131362212;
        public static final int imageView2 = 2131362213;
        public static final int image_layout = 2131362214;
        public static final int image_layout3 = 2131362215;
        public static final int indicator = 2131362219;
        public static final int inventoryFragment = 2131362221;
        public static final int itemSoldFragment = 2131362225;
        public static final int item_sold = 2131362226;
        public static final int key = 2131362230;
        public static final int loading = 2131362242;
        public static final int logoutScreenFragment = 2131362244;
        public static final int logout_edt = 2131362245;
        public static final int main_host_fragment = 2131362248;
        public static final int message = 2131362274;
        public static final int minus = 2131362277;
        public static final int minus_ = 2131362278;
        public static final int name = 2131362310;
        public static final int name_txt = 2131362311;
        public static final int new_password = 2131362324;
        public static final int next = 2131362325;
        public static final int occupation = 2131362335;
        public static final int occupation_txt = 2131362336;
        public static final int old_password = 2131362338;
        public static final int onboarding_navigation = 2131362341;
        public static final int order_navigation = 2131362342;
        public static final int originatingTestFragment2 = 2131362343;
        public static final int otp_txt = 2131362344;
        public static final int password_toggle = 2131362354;
        public static final int password_txt = 2131362355;
        public static final int pay = 2131362358;
        public static final int payment = 2131362359;
        public static final int paymentApprovedFragment = 2131362360;
        public static final int paymentFragment = 2131362361;
        public static final int payment_navigation = 2131362362;
        public static final int phone = 2131362365;
        public static final int photo = 2131362366;
        public static final int photo_fade = 2131362367;
        public static final int photo_layout = 2131362368;
        public static final int plus = 2131362370;
        public static final int plus_ = 2131362371;
        public static final int price = 2131362378;
        public static final int profile = 2131362379;
        public static final int profilePageFragment = 2131362380;
        public static final int profile_navigation = 2131362381;
        public static final int progressBar = 2131362382;
        public static final int recyclerView = 2131362388;
        public static final int recycler_view = 2131362389;
        public static final int recycler_view_category = 2131362390;
        public static final int recyclerview = 2131362391;
        public static final int reportFragment = 2131362392;
        public static final int report_issue = 2131362393;
        public static final int resend_email_txt = 2131362394;
        public static final int save_txt = 2131362405;
        public static final int search_design = 2131362419;
        public static final int settingFragment = 2131362444;
        public static final int signInFragment = 2131362451;
        public static final int signInFragmentUpdated = 2131362452;
        public static final int signUpFragment = 2131362453;
        public static final int signUpFragmentUpdated = 2131362454;
        public static final int sign_in = 2131362455;
        public static final int sign_in_txt = 2131362456;
        public static final int sign_up_txt = 2131362457;
        public static final int splashscreenFragment2 = 2131362472;
        public static final int splashscreen_navigation = 2131362473;
        public static final int studio_name_txt = 2131362492;
        public static final int submit = 2131362494;
        public static final int successFragment = 2131362496;
        public static final int successFragment2 = 2131362497;
        public static final int successSignUpFragment = 2131362498;
        public static final int support = 2131362499;
        public static final int supportFragment = 2131362500;
        public static final int support_navigation = 2131362502;
        public static final int surname_txt = 2131362503;
        public static final int teextView473 = 2131362519;
        public static final int teextView4739 = 2131362520;
        public static final int teextView487739 = 2131362521;
        public static final int terms = 2131362522;
        public static final int termsAndConditionFragment2 = 2131362523;
        public static final int termsAndConditionFragmentPurchase = 2131362524;
        public static final int terms_navigation = 2131362525;
        public static final int terxtVie6dw9883 = 2131362526;
        public static final int textInputLayout = 2131362530;
        public static final int textInputLayout2 = 2131362531;
        public static final int textInputLayout3 = 2131362532;
        public static final int textInputLayout4 = 2131362533;
        public static final int textInputLayout5 = 2131362534;
        public static final int textInputLayout6 = 2131362535;
        public static final int textInputLayout7 = 2131362536;
        public static final int textInputLayout8 = 2131362537;
        public static final int textInputLayout83 = 2131362538;
        public static final int textInputLayout834 = 2131362539;
        public static final int textInputLayout834e = 2131362540;
        public static final int textViegdw111 = 2131362545;
        public static final int textView = 2131362546;
        public static final int textView10 = 2131362547;
        public static final int textView102 = 2131362548;
        public static final int textView103 = 2131362549;
        public static final int textView104 = 2131362550;
        public static final int textView106 = 2131362551;
        public static final int textView107 = 2131362552;
        public static final int textView109 = 2131362553;
        public static final int textView11 = 2131362554;
        public static final int textView110 = 2131362555;
        public static final int textView112 = 2131362556;
        public static final int textView113 = 2131362557;
        public static final int textView114 = 2131362558;
        public static final int textView115 = 2131362559;
        public static final int textView12 = 2131362560;
        public static final int textView13 = 2131362561;
        public static final int textView14 = 2131362562;
        public static final int textView15 = 2131362563;
        public static final int textView16 = 2131362564;
        public static final int textView17 = 2131362565;
        public static final int textView18 = 2131362566;
        public static final int textView19 = 2131362567;
        public static final int textView2 = 2131362568;
        public static final int textView20 = 2131362569;
        public static final int textView21 = 2131362570;
        public static final int textView22 = 2131362571;
        public static final int textView22e = 2131362572;
        public static final int textView22ee = 2131362573;
        public static final int textView22ee2 = 2131362574;
        public static final int textView23 = 2131362575;
        public static final int textView24 = 2131362576;
        public static final int textView25 = 2131362577;
        public static final int textView26 = 2131362578;
        public static final int textView27 = 2131362579;
        public static final int textView28 = 2131362580;
        public static final int textView29 = 2131362581;
        public static final int textView3 = 2131362582;
        public static final int textView30 = 2131362583;
        public static final int textView31 = 2131362584;
        public static final int textView32 = 2131362585;
        public static final int textView33 = 2131362586;
        public static final int textView34 = 2131362587;
        public static final int textView35 = 2131362588;
        public static final int textView36 = 2131362589;
        public static final int textView37 = 2131362590;
        public static final int textView38 = 2131362591;
        public static final int textView39 = 2131362592;
        public static final int textView4 = 2131362593;
        public static final int textView40 = 2131362594;
        public static final int textView41 = 2131362595;
        public static final int textView42 = 2131362596;
        public static final int textView43 = 2131362597;
        public static final int textView44 = 2131362598;
        public static final int textView45 = 2131362599;
        public static final int textView46 = 2131362600;
        public static final int textView47 = 2131362601;
        public static final int textView473 = 2131362602;
        public static final int textView48 = 2131362603;
        public static final int textView49 = 2131362604;
        public static final int textView5 = 2131362605;
        public static final int textView51 = 2131362606;
        public static final int textView52 = 2131362607;
        public static final int textView53 = 2131362608;
        public static final int textView54 = 2131362609;
        public static final int textView55 = 2131362610;
        public static final int textView56 = 2131362611;
        public static final int textView57 = 2131362612;
        public static final int textView58 = 2131362613;
        public static final int textView59 = 2131362614;
        public static final int textView6 = 2131362615;
        public static final int textView60 = 2131362616;
        public static final int textView61 = 2131362617;
        public static final int textView62 = 2131362618;
        public static final int textView63 = 2131362619;
        public static final int textView64 = 2131362620;
        public static final int textView65 = 2131362621;
        public static final int textView66 = 2131362622;
        public static final int textView67 = 2131362623;
        public static final int textView68 = 2131362624;
        public static final int textView69 = 2131362625;
        public static final int textView7 = 2131362626;
        public static final int textView70 = 2131362627;
        public static final int textView71 = 2131362628;
        public static final int textView72 = 2131362629;
        public static final int textView73 = 2131362630;
        public static final int textView75 = 2131362631;
        public static final int textView76 = 2131362632;
        public static final int textView77 = 2131362633;
        public static final int textView79 = 2131362634;
        public static final int textView8 = 2131362635;
        public static final int textView80 = 2131362636;
        public static final int textView81 = 2131362637;
        public static final int textView83 = 2131362638;
        public static final int textView84 = 2131362639;
        public static final int textView85 = 2131362640;
        public static final int textView86 = 2131362641;
        public static final int textView87 = 2131362642;
        public static final int textView89 = 2131362643;
        public static final int textView9 = 2131362644;
        public static final int textView90 = 2131362645;
        public static final int textView92 = 2131362646;
        public static final int textView93 = 2131362647;
        public static final int textView94 = 2131362648;
        public static final int textView95 = 2131362649;
        public static final int textView96 = 2131362650;
        public static final int textView97 = 2131362651;
        public static final int textViewr25 = 2131362652;
        public static final int textVitew473 = 2131362653;
        public static final int total_to_be_paid = 2131362670;
        public static final int uploadDesignFragment2 = 2131362684;
        public static final int upload_design = 2131362685;
        public static final int upload_different_image = 2131362686;
        public static final int upload_more = 2131362687;
        public static final int upload_navigation = 2131362688;
        public static final int userName = 2131362690;
        public static final int username = 2131362691;
        public static final int username_txt = 2131362692;
        public static final int value = 2131362693;
        public static final int verificationFragment = 2131362694;
        public static final int verify_email_txt = 2131362695;
        public static final int view = 2131362697;
        public static final int view2 = 2131362698;
        public static final int viewGalleryFragment = 2131362699;
        public static final int viewProfileFragment = 2131362700;
        public static final int viewProfileUpdatedFragment = 2131362701;
        public static final int view_gallery = 2131362702;
        public static final int view_gallery_navigation = 2131362703;
        public static final int view_gallery_parent_layout = 2131362704;
        public static final int view_history = 2131362705;
        public static final int view_profile_navigation = 2131362707;
        public static final int view_profile_txt = 2131362708;
        public static final int welcomeFragment2 = 2131362716;
        public static final int welcomeScreenFragment = 2131362717;
        public static final int withdraw = 2131362722;
        public static final int withdrawCashFragment = 2131362723;
        public static final int withdraw_cash = 2131362724;
        public static final int withdraw_navigation = 2131362725;
        public static final int withdraw_txt = 2131362726;

        private id() {
        }
    }

    public static final class layout {
        public static final int about_item = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int category_item = 2131558432;
        public static final int dashboard_item = 2131558434;
        public static final int design_item = 2131558437;
        public static final int design_item_linear = 2131558438;
        public static final int drop_down_item = 2131558452;
        public static final int faq_item = 2131558454;
        public static final int fragment_about = 2131558455;
        public static final int fragment_about_me = 2131558456;
        public static final int fragment_account_dashboard = 2131558457;
        public static final int fragment_bank_transfer = 2131558458;
        public static final int fragment_card_payment = 2131558459;
        public static final int fragment_cart_pop_up = 2131558460;
        public static final int fragment_cart_pop_up_confirmation = 2131558461;
        public static final int fragment_change_password = 2131558462;
        public static final int fragment_change_personal_data = 2131558463;
        public static final int fragment_confirm_order = 2131558464;
        public static final int fragment_create_design_profile = 2131558465;
        public static final int fragment_create_profile = 2131558466;
        public static final int fragment_dashboard = 2131558467;
        public static final int fragment_design_details = 2131558468;
        public static final int fragment_download_design = 2131558469;
        public static final int fragment_edit_profile = 2131558470;
        public static final int fragment_email_signup = 2131558471;
        public static final int fragment_failure_originating_check = 2131558472;
        public static final int fragment_faq = 2131558473;
        public static final int fragment_history = 2131558474;
        public static final int fragment_item_sold = 2131558475;
        public static final int fragment_logout_screen = 2131558476;
        public static final int fragment_originating_success = 2131558477;
        public static final int fragment_originating_test = 2131558478;
        public static final int fragment_payment = 2131558479;
        public static final int fragment_payment_approved = 2131558480;
        public static final int fragment_profile_page = 2131558481;
        public static final int fragment_sign_in = 2131558482;
        public static final int fragment_sign_in_updated = 2131558483;
        public static final int fragment_sign_up = 2131558484;
        public static final int fragment_sign_up_updated = 2131558485;
        public static final int fragment_splashscreen = 2131558486;
        public static final int fragment_success = 2131558487;
        public static final int fragment_success_sign_up = 2131558488;
        public static final int fragment_support = 2131558489;
        public static final int fragment_terms_and_condition = 2131558490;
        public static final int fragment_terms_and_condition_purchase = 2131558491;
        public static final int fragment_upload_design = 2131558492;
        public static final int fragment_verification = 2131558493;
        public static final int fragment_view_gallery = 2131558494;
        public static final int fragment_view_profile = 2131558495;
        public static final int fragment_welcome = 2131558496;
        public static final int fragment_welcome_screen = 2131558497;
        public static final int fragment_withdraw_cash = 2131558498;
        public static final int graphic_item = 2131558499;
        public static final int profile_item = 2131558574;
        public static final int progress_dialog = 2131558575;
        public static final int terms_item = 2131558580;
        public static final int view_profile_item = 2131558581;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int about = 2131820544;
        public static final int app_navigation = 2131820545;
        public static final int change_password = 2131820546;
        public static final int create_design = 2131820547;
        public static final int create_profile = 2131820548;
        public static final int dashboard = 2131820549;
        public static final int email_verification = 2131820550;
        public static final int faq = 2131820551;
        public static final int onboarding = 2131820552;
        public static final int order = 2131820553;
        public static final int payment = 2131820554;
        public static final int profile = 2131820555;
        public static final int spalshscreen = 2131820556;
        public static final int support = 2131820557;
        public static final int terms = 2131820558;
        public static final int upload_design = 2131820559;
        public static final int view_galley = 2131820560;
        public static final int view_profile = 2131820561;
        public static final int withdraw = 2131820562;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_message = 2132017179;
        public static final int app_name = 2132017181;
        public static final int balance_amount = 2132017183;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017194;
        public static final int default_web_client_id = 2132017215;
        public static final int diff_image = 2132017216;
        public static final int email_cache = 2132017217;
        public static final int email_validation_message = 2132017218;
        public static final int gallery = 2132017228;
        public static final int gcm_defaultSenderId = 2132017229;
        public static final int google_api_key = 2132017230;
        public static final int google_app_id = 2132017231;
        public static final int google_crash_reporting_api_key = 2132017232;
        public static final int google_storage_bucket = 2132017233;
        public static final int hello_blank_fragment = 2132017234;
        public static final int name_cache = 2132017333;
        public static final int payment = 2132017342;
        public static final int photo_storage_path = 2132017343;
        public static final int profile = 2132017345;
        public static final int project_id = 2132017346;
        public static final int protection = 2132017347;
        public static final int support = 2132017356;
        public static final int terms_and_conditions_purchase = 2132017357;
        public static final int termsandconditions = 2132017358;
        public static final int title_text = 2132017359;
        public static final int upload_design = 2132017360;

        private string() {
        }
    }

    public static final class style {
        public static final int TextInputLayoutNoBorder = 2132083228;
        public static final int Theme_GWT10 = 2132083257;
        public static final int customDialog = 2132083815;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;
        public static final int file_paths = 2132213762;
        public static final int filepaths = 2132213763;
        public static final int provider_paths = 2132213765;

        private xml() {
        }
    }

    private R() {
    }
}
