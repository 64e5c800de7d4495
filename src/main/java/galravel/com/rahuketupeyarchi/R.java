package galravel.com.rahuketupeyarchi;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int bottom_in = 2130771980;
        public static int left_in = 2130771998;
        public static int left_out = 2130771999;
        public static int right_in = 2130772015;
        public static int top_out = 2130772016;
    }

    public static final class array {
        private array() {
        }

        public static int rasi_array = 2130903040;
        public static int sign_array = 2130903041;
        public static int year_array = 2130903042;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ab_background_textured_example = 2131230760;
        public static int ab_bottom_solid_example = 2131230761;
        public static int ab_solid_example = 2131230762;
        public static int ab_stacked_solid_example = 2131230763;
        public static int ab_texture_tile_example = 2131230764;
        public static int ab_transparent_example = 2131230765;
        public static int action_item_btn = 2131230845;
        public static int action_item_selected = 2131230846;
        public static int alert = 2131230847;
        public static int apptheme_spinner_background_holo_light = 2131230848;
        public static int apptheme_spinner_default_holo_light = 2131230849;
        public static int aquaricon = 2131230850;
        public static int ariesicon = 2131230851;
        public static int arrow_down = 2131230852;
        public static int arrow_up = 2131230853;
        public static int back = 2131230856;
        public static int btn_cab_done_default_example = 2131230857;
        public static int btn_cab_done_example = 2131230858;
        public static int btn_cab_done_focused_example = 2131230859;
        public static int btn_cab_done_pressed_example = 2131230860;
        public static int cab_background_bottom_example = 2131230869;
        public static int cab_background_top_example = 2131230870;
        public static int cancericon = 2131230871;
        public static int capricorn = 2131230872;
        public static int close = 2131230873;
        public static int customborder = 2131230893;
        public static int custombutton = 2131230894;
        public static int divider = 2131230900;
        public static int geminiicon = 2131230901;
        public static int guru = 2131230904;
        public static int icon_find = 2131230923;
        public static int icon_home = 2131230924;
        public static int icon_set = 2131230925;
        public static int info = 2131230927;
        public static int leoicon = 2131230928;
        public static int libraicon = 2131230929;
        public static int list_focused_example = 2131230930;
        public static int list_pressed_example = 2131230931;
        public static int menu_dropdown_panel_example = 2131230953;
        public static int palan = 2131231005;
        public static int palanbg1 = 2131231006;
        public static int peyarchi1 = 2131231007;
        public static int piscesicon = 2131231008;
        public static int progress = 2131231009;
        public static int progress_bg_example = 2131231010;
        public static int progress_horizontal_example = 2131231011;
        public static int progress_primary_example = 2131231012;
        public static int progress_secondary_example = 2131231013;
        public static int rahu = 2131231014;
        public static int rahuhome = 2131231015;
        public static int rahuketu19 = 2131231016;
        public static int sagicon = 2131231017;
        public static int sani = 2131231018;
        public static int scorpioicon = 2131231019;
        public static int screen = 2131231020;
        public static int selectable_background_example = 2131231021;
        public static int selecticon = 2131231022;
        public static int share = 2131231023;
        public static int signs = 2131231024;
        public static int tab_indicator_ab_example = 2131231025;
        public static int tab_selected_example = 2131231026;
        public static int tab_selected_focused_example = 2131231027;
        public static int tab_selected_pressed_example = 2131231028;
        public static int tab_unselected_example = 2131231029;
        public static int tab_unselected_focused_example = 2131231030;
        public static int tab_unselected_pressed_example = 2131231031;
        public static int taurusicon = 2131231032;
        public static int view = 2131231036;
        public static int virgoicon = 2131231037;
        public static int wheel_bg = 2131231038;
        public static int wheel_val = 2131231039;
        public static int year = 2131231040;
    }

    public static final class id {
        private id() {
        }

        public static int back = 2131296345;
        public static int content = 2131296385;
        public static int content2 = 2131296386;
        public static int contenttxt = 2131296388;
        public static int contenttxt1 = 2131296389;
        public static int country = 2131296395;
        public static int frame1 = 2131296467;
        public static int frame3 = 2131296468;
        public static int framesign = 2131296469;
        public static int frameyear = 2131296470;
        public static int go = 2131296475;
        public static int guru = 2131296482;
        public static int icon_exit = 2131296492;
        public static int icon_rasi = 2131296495;
        public static int imageView = 2131296501;
        public static int linearLayout1 = 2131296529;
        public static int link = 2131296530;
        public static int moon = 2131296569;
        public static int moon1 = 2131296570;
        public static int pager = 2131296637;
        public static int palangal = 2131296638;
        public static int palangal1 = 2131296639;
        public static int rahu = 2131296658;
        public static int rahu1 = 2131296659;
        public static int rahuscreen = 2131296660;
        public static int rashi = 2131296661;
        public static int rashi1 = 2131296662;
        public static int rasi1 = 2131296663;
        public static int resultback = 2131296667;
        public static int sani = 2131296676;
        public static int scrollView1 = 2131296686;
        public static int section_label = 2131296698;
        public static int share = 2131296702;
        public static int simpleSpinner = 2131296709;
        public static int spinnerText = 2131296721;
        public static int tabtitle = 2131296744;
        public static int tabtxt = 2131296745;
        public static int textView = 2131296767;
        public static int textView1 = 2131296768;
        public static int textView2 = 2131296769;
        public static int webcontent = 2131296814;
        public static int year = 2131296825;
        public static int year1 = 2131296826;
        public static int yearofrahu = 2131296827;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131492892;
        public static int custom_spinner_items = 2131492894;
        public static int fragment_main = 2131492910;
        public static int home = 2131492911;
        public static int home_tab = 2131492912;
        public static int homemain = 2131492913;
        public static int horiz_separator = 2131492914;
        public static int moon = 2131492936;
        public static int rahucontent = 2131492975;
        public static int rahuyear = 2131492976;
        public static int resultpalangal = 2131492977;
        public static int resultrahu = 2131492978;
        public static int sign = 2131492982;
        public static int signyear = 2131492983;
        public static int spinnerrasi = 2131492984;
        public static int spinneryear = 2131492985;
        public static int zodicsign = 2131492987;
        public static int zodicsignrahu = 2131492988;
    }

    public static final class menu {
        private menu() {
        }

        public static int main = 2131623936;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131820571;
        public static int app_name = 2131820573;
        public static int app_name_About = 2131820574;
        public static int app_name_MoonSign = 2131820575;
        public static int app_name_ViewPalangal = 2131820576;
        public static int app_name_Viewrahu = 2131820577;
        public static int app_name_Year = 2131820578;
        public static int app_name_palangal = 2131820579;
        public static int app_name_rahu = 2131820580;
        public static int hello_world = 2131820622;
        public static int text_with_paragraphs = 2131820738;
        public static int title_section1 = 2131820739;
        public static int title_section2 = 2131820740;
        public static int title_section3 = 2131820741;
    }

    public static final class style {
        private style() {
        }

        public static int ActionBarTabStyle_Example = 2131886081;
        public static int ActionBarTabTextStyle_Example = 2131886082;
        public static int ActionBar_Solid_Example = 2131886080;
        public static int AppBaseTheme = 2131886094;
        public static int AppTheme = 2131886095;
        public static int PopupMenu_Example = 2131886409;
        public static int SpinnerAppTheme = 2131886489;
        public static int Theme_Example_Widget = 2131886638;
        public static int customTabBar = 2131887214;
    }
}
