/*
 * Declares int identifier constants in the 0x7f0a0000 block. All values are distinct, so a value
 * maps back to at most one field. Most are initialized inline, which makes them compile-time
 * constants that javac copies into every class reading them. Five of them (selectLayout, line,
 * frameContent, vp_month and vp_week) are blank finals filled in by the static initializer at the
 * end, so code reading them goes through this class at run time. Many names also appear in
 * app.theme.WidgetIds with the same value, for example action_bar and wrap_content.
 */
package app.calendar.widget;

public final class ViewIds {

    /**
     * Blank final: the static block must assign it exactly once, or the class does not compile.
     * Because it is not a constant expression, it cannot serve as a switch case label, unlike the
     * inline-initialized fields below.
     */
    public static final int selectLayout;
    /**
     * Gets 0x7f0a0173 in the static block, between left (0x7f0a0172) and line1 (0x7f0a0174); any
     * renumbering has to keep that value free so the set stays distinct.
     */
    public static final int line;
    /**
     * From here on, each constant fixed in its declaration is inlined into any class compiled
     * against it. A changed value reaches such a reader only after that reader is recompiled as
     * well.
     */
    public static final int action_bar = 0x7f0a0030;
    public static final int action_bar_activity_content = 0x7f0a0031;
    public static final int action_bar_container = 0x7f0a0032;
    public static final int action_bar_root = 0x7f0a0033;
    public static final int action_bar_spinner = 0x7f0a0034;
    public static final int action_bar_subtitle = 0x7f0a0035;
    public static final int action_bar_title = 0x7f0a0036;
    public static final int action_container = 0x7f0a0037;
    public static final int action_context_bar = 0x7f0a0038;
    public static final int action_divider = 0x7f0a0039;
    public static final int action_image = 0x7f0a003a;
    public static final int action_menu_divider = 0x7f0a003b;
    public static final int action_menu_presenter = 0x7f0a003c;
    public static final int action_mode_bar = 0x7f0a003d;
    public static final int action_mode_bar_stub = 0x7f0a003e;
    public static final int action_mode_close_button = 0x7f0a003f;
    public static final int action_text = 0x7f0a0040;
    public static final int actions = 0x7f0a0041;
    public static final int activity_chooser_view_content = 0x7f0a0043;
    public static final int add = 0x7f0a0044;
    public static final int alertTitle = 0x7f0a0049;
    public static final int async = 0x7f0a0051;
    public static final int blocking = 0x7f0a0063;
    public static final int both_month_week_view = 0x7f0a0065;
    public static final int bottom = 0x7f0a0066;
    public static final int buttonPanel = 0x7f0a008a;
    public static final int checkbox = 0x7f0a009a;
    public static final int chronometer = 0x7f0a00a1;
    public static final int content = 0x7f0a00c9;
    public static final int contentPanel = 0x7f0a00ca;
    public static final int custom = 0x7f0a00d3;
    public static final int customPanel = 0x7f0a00d4;
    public static final int decor_content_parent = 0x7f0a00da;
    public static final int default_activity_button = 0x7f0a00db;
    public static final int default_mode = 0x7f0a00dc;
    public static final int disabled = 0x7f0a00e8;
    public static final int edit_query = 0x7f0a00f9;
    public static final int end = 0x7f0a00fc;
    public static final int expand = 0x7f0a0116;
    public static final int expand_activities_button = 0x7f0a0117;
    public static final int expanded_menu = 0x7f0a0118;
    public static final int first_day_of_month = 0x7f0a0120;
    public static final int forever = 0x7f0a0126;
    /**
     * Blank final placed among the inline constants; its value 0x7f0a0128 comes from the static
     * block, so readers load it at run time instead of holding a copied number.
     */
    public static final int frameContent;
    public static final int group_divider = 0x7f0a0130;
    public static final int home = 0x7f0a0135;
    public static final int icon = 0x7f0a0139;
    public static final int icon_group = 0x7f0a013a;
    public static final int image = 0x7f0a013e;
    public static final int info = 0x7f0a0143;
    public static final int italic = 0x7f0a0145;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0146;
    public static final int last_select_day = 0x7f0a016e;
    public static final int last_select_day_ignore_current = 0x7f0a016f;
    public static final int left = 0x7f0a0172;
    public static final int line1 = 0x7f0a0174;
    public static final int line3 = 0x7f0a0175;
    public static final int listMode = 0x7f0a0178;
    public static final int list_item = 0x7f0a0179;
    public static final int ll_week = 0x7f0a017e;
    public static final int message = 0x7f0a0192;
    public static final int mode_all = 0x7f0a0196;
    public static final int mode_fix = 0x7f0a0197;
    public static final int mode_only_current = 0x7f0a0198;
    public static final int mon = 0x7f0a0199;
    public static final int multi_mode = 0x7f0a01b6;
    public static final int multiply = 0x7f0a01b7;
    public static final int none = 0x7f0a01bb;
    public static final int normal = 0x7f0a01bc;
    public static final int notification_background = 0x7f0a01bd;
    public static final int notification_main_column = 0x7f0a01be;
    public static final int notification_main_column_container = 0x7f0a01bf;
    public static final int only_month_view = 0x7f0a01c3;
    public static final int only_week_view = 0x7f0a01c4;
    public static final int parentPanel = 0x7f0a01cd;
    public static final int progress_circular = 0x7f0a0238;
    public static final int progress_horizontal = 0x7f0a0239;
    public static final int radio = 0x7f0a023a;
    public static final int range_mode = 0x7f0a023b;
    public static final int right = 0x7f0a0241;
    public static final int right_icon = 0x7f0a0242;
    public static final int right_side = 0x7f0a0243;
    public static final int sat = 0x7f0a024a;
    public static final int screen = 0x7f0a0253;
    public static final int scrollIndicatorDown = 0x7f0a0255;
    public static final int scrollIndicatorUp = 0x7f0a0256;
    public static final int scrollView = 0x7f0a0257;
    public static final int search_badge = 0x7f0a0259;
    public static final int search_bar = 0x7f0a025a;
    public static final int search_button = 0x7f0a025b;
    public static final int search_close_btn = 0x7f0a025c;
    public static final int search_edit_frame = 0x7f0a025d;
    public static final int search_go_btn = 0x7f0a025e;
    public static final int search_mag_icon = 0x7f0a025f;
    public static final int search_plate = 0x7f0a0260;
    public static final int search_src_text = 0x7f0a0261;
    public static final int search_voice_btn = 0x7f0a0262;
    public static final int select_dialog_listview = 0x7f0a0264;
    public static final int shortcut = 0x7f0a0267;
    public static final int shrink = 0x7f0a026b;
    public static final int single_mode = 0x7f0a026d;
    public static final int spacer = 0x7f0a0278;
    public static final int split_action_bar = 0x7f0a027a;
    public static final int src_atop = 0x7f0a027e;
    public static final int src_in = 0x7f0a027f;
    public static final int src_over = 0x7f0a0280;
    public static final int start = 0x7f0a0282;
    public static final int submenuarrow = 0x7f0a028a;
    public static final int submit_area = 0x7f0a028b;
    public static final int sun = 0x7f0a028c;
    public static final int tabMode = 0x7f0a029c;
    public static final int tag_transition_group = 0x7f0a02a2;
    public static final int tag_unhandled_key_event_manager = 0x7f0a02a3;
    public static final int tag_unhandled_key_listeners = 0x7f0a02a4;
    public static final int text = 0x7f0a02a9;
    public static final int text2 = 0x7f0a02aa;
    public static final int textSpacerNoButtons = 0x7f0a02ac;
    public static final int textSpacerNoTitle = 0x7f0a02ad;
    public static final int time = 0x7f0a02b8;
    public static final int title = 0x7f0a02b9;
    public static final int titleDividerNoCustom = 0x7f0a02ba;
    public static final int title_template = 0x7f0a02bb;
    public static final int top = 0x7f0a02bf;
    public static final int topPanel = 0x7f0a02c0;
    public static final int uniform = 0x7f0a034c;
    public static final int up = 0x7f0a034e;
    /**
     * vp_month and vp_week are blank finals set in the static block to the consecutive values
     * 0x7f0a035f and 0x7f0a0360, just below wrap_content.
     */
    public static final int vp_month;
    public static final int vp_week;
    public static final int wrap_content = 0x7f0a0365;

    static {
        // Runs once, when the JVM first initializes the class, which any read of one of these five
        // fields triggers. Each assignment here matches one blank final declared above.
        frameContent = 0x7f0a0128;
        line = 0x7f0a0173;
        selectLayout = 0x7f0a0263;
        vp_month = 0x7f0a035f;
        vp_week = 0x7f0a0360;
    }

}
