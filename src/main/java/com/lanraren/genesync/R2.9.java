package com.lanraren.genesync;

/**
 * Every field here is a public static final int with a constant initializer, so it is a
 * compile-time constant. Java copies such values into each class that reads them when that class
 * is compiled. Changing a number here does not reach callers that were already compiled until they
 * are compiled again. Because they are constants, these fields can also be used as switch case
 * labels and as annotation values, where a non-constant int would be rejected.
 */
public final class R2 {

    /**
     * Animation identifiers run from 1 to 70 with no gaps, which gives 70 entries. Names are in
     * alphabetical order and each value is one more than the one before it. Inserting a name in
     * the middle while keeping that pattern would shift every later value, including the values in
     * array, which follow straight on from here.
     */
    public static final class anim {
    /**
     * The value 1 is the lowest identifier in this class. Nothing shown here uses 0, so code that
     * treats 0 as "no identifier" does not collide with any entry.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int bt_error_animation = 13;
    public static final int bt_expiration_date_dialog_close = 14;
    public static final int bt_expiration_date_dialog_open = 15;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
    public static final int btn_checkbox_to_checked_icon_null_animation = 18;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
    public static final int design_bottom_sheet_slide_in = 28;
    public static final int design_bottom_sheet_slide_out = 29;
    public static final int design_snackbar_in = 30;
    public static final int design_snackbar_out = 31;
    /**
     * This and the other names without a library-style prefix sit in the same alphabetical
     * sequence as the prefixed ones. Keep any new name in that order, so that lookups by eye and
     * the ascending numbering stay in step.
     */
    public static final int dispose_center = 32;
    public static final int elastic_down = 33;
    public static final int elastic_up = 34;
    public static final int fab_scale_down = 35;
    public static final int fab_scale_up = 36;
    public static final int fab_slide_in_from_left = 37;
    public static final int fab_slide_in_from_right = 38;
    public static final int fab_slide_out_to_left = 39;
    public static final int fab_slide_out_to_right = 40;
    public static final int fade_in = 41;
    public static final int fade_in_center = 42;
    public static final int fade_out = 43;
    public static final int fade_out_center = 44;
    public static final int fragment_close_enter = 45;
    public static final int fragment_close_exit = 46;
    public static final int fragment_fade_enter = 47;
    public static final int fragment_fade_exit = 48;
    public static final int fragment_fast_out_extra_slow_in = 49;
    public static final int fragment_open_enter = 50;
    public static final int fragment_open_exit = 51;
    public static final int jump_from_down = 52;
    public static final int jump_to_down = 53;
    public static final int popup_hide = 54;
    public static final int popup_show = 55;
    public static final int progress_hint_popup_hide = 56;
    public static final int progress_hint_popup_show = 57;
    public static final int push_down_in = 58;
    public static final int push_down_out = 59;
    public static final int push_up_in = 60;
    public static final int push_up_out = 61;
    public static final int rotation = 62;
    public static final int show_down_center = 63;
    public static final int show_up_center = 64;
    public static final int slide_in_bottom = 65;
    public static final int slide_in_right = 66;
    public static final int slide_in_top = 67;
    public static final int slide_out_bottom = 68;
    public static final int slide_out_left = 69;
    public static final int slide_out_top = 70;
    }

    /**
     * Array identifiers continue directly from anim, starting at 71, one past the last animation
     * value of 70, and ending at 79. That makes 79 - 71 + 1 = 9 entries. None of the values shown
     * for anim, array and attr is used twice. A number copied from one class into another would
     * make two different names compare equal.
     */
    public static final class array {
    public static final int arr_gender = 71;
    public static final int arr_intensity = 72;
    public static final int main_category = 73;
    public static final int report_type = 74;
    public static final int serving_floatings = 75;
    /**
     * This name and serving_floatings on the line above are separate entries with separate values
     * (76 and 75). A shared prefix does not mean they share an identifier.
     */
    public static final int serving_floatings_zero = 76;
    public static final int serving_numbers = 77;
    public static final int test = 78;
    public static final int units = 79;
    }

    /**
     * Attribute identifiers start at 796 and end at 1190, and each name is one higher than the one
     * before it. That makes 1190 - 796 + 1 = 395 entries. The block does not continue from array's
     * last value of 79. Any check that assumes one unbroken run from anim through attr does not
     * hold.
     */
    public static final class attr {
    /**
     * Several families of names here share a prefix, such as menu_, met_, np, rv_, sb_, si,
     * spinner_, selected_ and unselected_. Within a family the names are alphabetical, so a
     * family's values form one contiguous run. For example, met_ covers 814 to 844, which is 31
     * values.
     */
    public static final int menu_labels_padding = 796;
    public static final int menu_labels_paddingBottom = 797;
    public static final int menu_labels_paddingLeft = 798;
    public static final int menu_labels_paddingRight = 799;
    public static final int menu_labels_paddingTop = 800;
    public static final int menu_labels_position = 801;
    public static final int menu_labels_showAnimation = 802;
    public static final int menu_labels_showShadow = 803;
    public static final int menu_labels_singleLine = 804;
    public static final int menu_labels_style = 805;
    public static final int menu_labels_textColor = 806;
    public static final int menu_labels_textSize = 807;
    public static final int menu_openDirection = 808;
    public static final int menu_shadowColor = 809;
    public static final int menu_shadowRadius = 810;
    public static final int menu_shadowXOffset = 811;
    public static final int menu_shadowYOffset = 812;
    public static final int menu_showShadow = 813;
    public static final int met_accentTypeface = 814;
    public static final int met_autoValidate = 815;
    public static final int met_baseColor = 816;
    public static final int met_bottomTextSize = 817;
    public static final int met_checkCharactersCountAtBeginning = 818;
    public static final int met_clearButton = 819;
    public static final int met_errorColor = 820;
    public static final int met_floatingLabel = 821;
    public static final int met_floatingLabelAlwaysShown = 822;
    public static final int met_floatingLabelAnimating = 823;
    public static final int met_floatingLabelPadding = 824;
    public static final int met_floatingLabelText = 825;
    public static final int met_floatingLabelTextColor = 826;
    public static final int met_floatingLabelTextSize = 827;
    public static final int met_helperText = 828;
    public static final int met_helperTextAlwaysShown = 829;
    public static final int met_helperTextColor = 830;
    public static final int met_hideUnderline = 831;
    public static final int met_iconLeft = 832;
    public static final int met_iconPadding = 833;
    public static final int met_iconRight = 834;
    public static final int met_maxCharacters = 835;
    public static final int met_minBottomTextLines = 836;
    public static final int met_minCharacters = 837;
    public static final int met_primaryColor = 838;
    public static final int met_singleLineEllipsis = 839;
    public static final int met_textColor = 840;
    public static final int met_textColorHint = 841;
    public static final int met_typeface = 842;
    public static final int met_underlineColor = 843;
    public static final int met_validateOnFocusLost = 844;
    /**
     * Short names such as min, order, type, theme and title are legal as fields only because none
     * of them is a Java reserved word. A resource name that matches a keyword could not be
     * declared here under the same spelling.
     */
    public static final int min = 845;
    public static final int multiChoiceItemLayout = 846;
    public static final int navigationContentDescription = 847;
    public static final int navigationIcon = 848;
    public static final int navigationMode = 849;
    public static final int navigationViewStyle = 850;
    public static final int negativeButtonText = 851;
    public static final int npBackgroundColor = 852;
    public static final int npDefaultValue = 853;
    public static final int npFocusValue = 854;
    public static final int npMaxValue = 855;
    public static final int npMinValue = 856;
    public static final int npSeparatorColor = 857;
    public static final int npTextColor = 858;
    public static final int npTextSize = 859;
    public static final int npWrapValue = 860;
    public static final int numOfPages = 861;
    public static final int numericModifiers = 862;
    public static final int order = 863;
    public static final int orderingFromXml = 864;
    public static final int otpViewStyle = 865;
    public static final int overlapAnchor = 866;
    public static final int paddingBottomNoButtons = 867;
    /**
     * paddingEnd, paddingStart, padding_bottom and the other padding_ names are distinct
     * constants. Mixing camelCase and underscore spellings is part of the name, so each spelling
     * is its own entry and value.
     */
    public static final int paddingEnd = 868;
    public static final int paddingStart = 869;
    public static final int paddingTopNoTitle = 870;
    public static final int padding_bottom = 871;
    public static final int padding_left = 872;
    public static final int padding_right = 873;
    public static final int padding_top = 874;
    public static final int pager_animation = 875;
    public static final int pager_animation_span = 876;
    public static final int pagesColor = 877;
    public static final int panelBackground = 878;
    public static final int panelMenuListTheme = 879;
    public static final int panelMenuListWidth = 880;
    public static final int passwordToggleContentDescription = 881;
    public static final int passwordToggleDrawable = 882;
    public static final int passwordToggleEnabled = 883;
    public static final int passwordToggleTint = 884;
    public static final int passwordToggleTintMode = 885;
    public static final int persistent = 886;
    public static final int popupAlwaysShown = 887;
    public static final int popupAnimationStyle = 888;
    public static final int popupDraggable = 889;
    public static final int popupLayout = 890;
    public static final int popupMenuStyle = 891;
    public static final int popupOffset = 892;
    public static final int popupStyle = 893;
    public static final int popupTheme = 894;
    public static final int popupWindowStyle = 895;
    public static final int positiveButtonText = 896;
    public static final int preferenceCategoryStyle = 897;
    public static final int preferenceCategoryTitleTextAppearance = 898;
    public static final int preferenceFragmentCompatStyle = 899;
    public static final int preferenceFragmentListStyle = 900;
    public static final int preferenceFragmentStyle = 901;
    public static final int preferenceInformationStyle = 902;
    public static final int preferenceScreenStyle = 903;
    public static final int preferenceStyle = 904;
    public static final int preferenceTheme = 905;
    public static final int preserveIconSpacing = 906;
    public static final int pressedTranslationZ = 907;
    public static final int previousButtonSrc = 908;
    public static final int primaryText = 909;
    public static final int primaryTextColor = 910;
    public static final int primaryTextSize = 911;
    public static final int primaryTextStyle = 912;
    public static final int progress = 913;
    public static final int progressAnimationDuration = 914;
    public static final int progressBarPadding = 915;
    public static final int progressBarStyle = 916;
    public static final int progressHintStyle = 917;
    public static final int queryBackground = 918;
    public static final int queryHint = 919;
    public static final int radioButtonStyle = 920;
    public static final int ratingBarStyle = 921;
    public static final int ratingBarStyleIndicator = 922;
    public static final int ratingBarStyleSmall = 923;
    public static final int recyclerViewStyle = 924;
    public static final int reverseLayout = 925;
    public static final int rippleColor = 926;
    public static final int rtlTextDirection = 927;
    public static final int rv_alpha = 928;
    public static final int rv_centered = 929;
    public static final int rv_color = 930;
    public static final int rv_framerate = 931;
    public static final int rv_rippleDuration = 932;
    public static final int rv_ripplePadding = 933;
    public static final int rv_type = 934;
    public static final int rv_zoom = 935;
    public static final int rv_zoomDuration = 936;
    public static final int rv_zoomScale = 937;
    public static final int sb_handlerColor = 938;
    public static final int sb_horizontal = 939;
    public static final int sb_indicatorColor = 940;
    public static final int sb_indicatorTextColor = 941;
    public static final int scopeUris = 942;
    public static final int scrimAnimationDuration = 943;
    public static final int scrimBackground = 944;
    public static final int scrimVisibleHeightTrigger = 945;
    public static final int searchHintIcon = 946;
    public static final int searchIcon = 947;
    public static final int searchViewStyle = 948;
    public static final int secondaryText = 949;
    public static final int secondaryTextColor = 950;
    public static final int secondaryTextSize = 951;
    public static final int secondaryTextStyle = 952;
    public static final int seekBarIncrement = 953;
    public static final int seekBarPreferenceStyle = 954;
    public static final int seekBarStyle = 955;
    public static final int selectable = 956;
    public static final int selectableItemBackground = 957;
    public static final int selectableItemBackgroundBorderless = 958;
    public static final int selectedBgColor = 959;
    public static final int selectedDateBackground = 960;
    /**
     * selected_color (961) and selectionColor (969) are different entries eight apart. A lookup
     * that strips underscores or case would merge names that are distinct here.
     */
    public static final int selected_color = 961;
    public static final int selected_drawable = 962;
    public static final int selected_height = 963;
    public static final int selected_padding_bottom = 964;
    public static final int selected_padding_left = 965;
    public static final int selected_padding_right = 966;
    public static final int selected_padding_top = 967;
    public static final int selected_width = 968;
    public static final int selectionColor = 969;
    public static final int selectionLabelColor = 970;
    public static final int selectorColor = 971;
    public static final int setAlpha = 972;
    public static final int shape = 973;
    public static final int shimmerAngle = 974;
    public static final int shimmerColor = 975;
    public static final int shimmerDirection = 976;
    public static final int shimmerDurationInMillis = 977;
    public static final int shouldDisableView = 978;
    public static final int showAsAction = 979;
    public static final int showDividers = 980;
    public static final int showLabel = 981;
    public static final int showMotionSpec = 982;
    public static final int showSeekBarValue = 983;
    public static final int showShimmer = 984;
    public static final int showText = 985;
    public static final int showTitle = 986;
    public static final int siArrowPosition = 987;
    public static final int siBorderAlpha = 988;
    public static final int siBorderColor = 989;
    public static final int siBorderType = 990;
    public static final int siBorderWidth = 991;
    public static final int siForeground = 992;
    public static final int siRadius = 993;
    public static final int siShape = 994;
    public static final int siSquare = 995;
    public static final int siStrokeCap = 996;
    public static final int siStrokeJoin = 997;
    public static final int siStrokeMiter = 998;
    public static final int siTriangleHeight = 999;
    public static final int singleChoiceItemLayout = 1000;
    public static final int singleLine = 1001;
    public static final int singleLineTitle = 1002;
    public static final int singleSelection = 1003;
    public static final int siv_insetForeground = 1004;
    public static final int sizeBottomText = 1005;
    public static final int sizeMiddleText = 1006;
    public static final int sizeTopText = 1007;
    public static final int snackbarButtonStyle = 1008;
    public static final int snackbarStyle = 1009;
    public static final int spanCount = 1010;
    public static final int spinBars = 1011;
    public static final int spinnerDropDownItemStyle = 1012;
    public static final int spinnerStyle = 1013;
    public static final int spinner_arrow_animate = 1014;
    public static final int spinner_arrow_animate_duration = 1015;
    public static final int spinner_arrow_drawable = 1016;
    public static final int spinner_arrow_gravity = 1017;
    public static final int spinner_arrow_padding = 1018;
    public static final int spinner_arrow_show = 1019;
    public static final int spinner_arrow_tint = 1020;
    public static final int spinner_debounce_duration = 1021;
    public static final int spinner_dismiss_notified_select = 1022;
    public static final int spinner_divider_color = 1023;
    public static final int spinner_divider_show = 1024;
    public static final int spinner_divider_size = 1025;
    public static final int spinner_item_array = 1026;
    public static final int spinner_popup_animation = 1027;
    public static final int spinner_popup_animation_style = 1028;
    public static final int spinner_popup_background = 1029;
    public static final int spinner_popup_elevation = 1030;
    public static final int spinner_popup_height = 1031;
    public static final int spinner_popup_width = 1032;
    public static final int spinner_preference_name = 1033;
    public static final int splitTrack = 1034;
    public static final int square_height = 1035;
    public static final int square_width = 1036;
    public static final int srcCompat = 1037;
    public static final int stackFromEnd = 1038;
    public static final int startAngle = 1039;
    public static final int state_above_anchor = 1040;
    public static final int state_collapsed = 1041;
    public static final int state_collapsible = 1042;
    public static final int state_filled = 1043;
    public static final int state_liftable = 1044;
    public static final int state_lifted = 1045;
    public static final int statusBarBackground = 1046;
    public static final int statusBarScrim = 1047;
    public static final int stickyListHeadersListViewStyle = 1048;
    public static final int strokeColor = 1049;
    public static final int strokeWidth = 1050;
    public static final int subMenuArrow = 1051;
    public static final int submitBackground = 1052;
    public static final int subtitle = 1053;
    public static final int subtitleTextAppearance = 1054;
    public static final int subtitleTextColor = 1055;
    public static final int subtitleTextStyle = 1056;
    public static final int suggestionRowLayout = 1057;
    public static final int summary = 1058;
    public static final int summaryOff = 1059;
    public static final int summaryOn = 1060;
    public static final int swipeEnabled = 1061;
    public static final int switchMinWidth = 1062;
    public static final int switchPadding = 1063;
    public static final int switchPreferenceCompatStyle = 1064;
    public static final int switchPreferenceStyle = 1065;
    public static final int switchStyle = 1066;
    public static final int switchTextAppearance = 1067;
    public static final int switchTextOff = 1068;
    public static final int switchTextOn = 1069;
    public static final int tabBackground = 1070;
    public static final int tabContentStart = 1071;
    public static final int tabGravity = 1072;
    public static final int tabIconTint = 1073;
    public static final int tabIconTintMode = 1074;
    public static final int tabIndicator = 1075;
    public static final int tabIndicatorAnimationDuration = 1076;
    public static final int tabIndicatorColor = 1077;
    public static final int tabIndicatorFullWidth = 1078;
    public static final int tabIndicatorGravity = 1079;
    public static final int tabIndicatorHeight = 1080;
    public static final int tabInlineLabel = 1081;
    public static final int tabMaxWidth = 1082;
    public static final int tabMinWidth = 1083;
    public static final int tabMode = 1084;
    public static final int tabPadding = 1085;
    public static final int tabPaddingBottom = 1086;
    public static final int tabPaddingEnd = 1087;
    public static final int tabPaddingStart = 1088;
    public static final int tabPaddingTop = 1089;
    public static final int tabRippleColor = 1090;
    public static final int tabSelectedTextColor = 1091;
    public static final int tabStyle = 1092;
    public static final int tabTextAppearance = 1093;
    public static final int tabTextColor = 1094;
    public static final int tabUnboundedRipple = 1095;
    public static final int textAllCaps = 1096;
    public static final int textAppearanceBody1 = 1097;
    public static final int textAppearanceBody2 = 1098;
    public static final int textAppearanceButton = 1099;
    public static final int textAppearanceCaption = 1100;
    public static final int textAppearanceHeadline1 = 1101;
    public static final int textAppearanceHeadline2 = 1102;
    public static final int textAppearanceHeadline3 = 1103;
    public static final int textAppearanceHeadline4 = 1104;
    public static final int textAppearanceHeadline5 = 1105;
    public static final int textAppearanceHeadline6 = 1106;
    public static final int textAppearanceLargePopupMenu = 1107;
    public static final int textAppearanceListItem = 1108;
    public static final int textAppearanceListItemSecondary = 1109;
    public static final int textAppearanceListItemSmall = 1110;
    public static final int textAppearanceOverline = 1111;
    public static final int textAppearancePopupMenuHeader = 1112;
    public static final int textAppearanceSearchResultSubtitle = 1113;
    public static final int textAppearanceSearchResultTitle = 1114;
    public static final int textAppearanceSmallPopupMenu = 1115;
    public static final int textAppearanceSubtitle1 = 1116;
    public static final int textAppearanceSubtitle2 = 1117;
    public static final int textColorAlertDialogListItem = 1118;
    public static final int textColorNormal = 1119;
    public static final int textColorSearchUrl = 1120;
    public static final int textColorSelected = 1121;
    public static final int textEndPadding = 1122;
    public static final int textInputStyle = 1123;
    public static final int textLocale = 1124;
    public static final int textStartPadding = 1125;
    public static final int theme = 1126;
    public static final int thickness = 1127;
    public static final int thumbTextPadding = 1128;
    public static final int thumbTint = 1129;
    public static final int thumbTintMode = 1130;
    public static final int tickMark = 1131;
    public static final int tickMarkTint = 1132;
    public static final int tickMarkTintMode = 1133;
    public static final int tint = 1134;
    public static final int tintMode = 1135;
    public static final int title = 1136;
    public static final int titleEnabled = 1137;
    public static final int titleMargin = 1138;
    public static final int titleMarginBottom = 1139;
    public static final int titleMarginEnd = 1140;
    public static final int titleMarginStart = 1141;
    public static final int titleMarginTop = 1142;
    public static final int titleMargins = 1143;
    public static final int titleTextAppearance = 1144;
    public static final int titleTextColor = 1145;
    public static final int titleTextStyle = 1146;
    public static final int todayLabelColor = 1147;
    public static final int todaysDateBgColor = 1148;
    public static final int todaysDateTextColor = 1149;
    public static final int toolbarId = 1150;
    public static final int toolbarNavigationButtonStyle = 1151;
    public static final int toolbarStyle = 1152;
    public static final int tooltipForegroundColor = 1153;
    public static final int tooltipFrameBackground = 1154;
    public static final int tooltipText = 1155;
    public static final int track = 1156;
    public static final int trackTint = 1157;
    public static final int trackTintMode = 1158;
    public static final int ttcIndex = 1159;
    public static final int type = 1160;
    public static final int unselected_color = 1161;
    public static final int unselected_drawable = 1162;
    public static final int unselected_height = 1163;
    public static final int unselected_padding_bottom = 1164;
    public static final int unselected_padding_left = 1165;
    public static final int unselected_padding_right = 1166;
    public static final int unselected_padding_top = 1167;
    public static final int unselected_width = 1168;
    public static final int updatesContinuously = 1169;
    public static final int useCompatPadding = 1170;
    public static final int useSimpleSummaryProvider = 1171;
    /**
     * use_flash (1172) sits between useSimpleSummaryProvider and viewInflaterClass. This is
     * because '_' sorts after the lowercase letters, not because of any grouping by meaning.
     * Ordering follows character codes, not words.
     */
    public static final int use_flash = 1172;
    public static final int viewInflaterClass = 1173;
    public static final int viewType = 1174;
    public static final int visibility = 1175;
    public static final int voiceIcon = 1176;
    public static final int weekBackgroundColor = 1177;
    public static final int weekTextColor = 1178;
    public static final int weekTextSize = 1179;
    public static final int widgetLayout = 1180;
    public static final int windowActionBar = 1181;
    public static final int windowActionBarOverlay = 1182;
    public static final int windowActionModeOverlay = 1183;
    public static final int windowFixedHeightMajor = 1184;
    public static final int windowFixedHeightMinor = 1185;
    public static final int windowFixedWidthMajor = 1186;
    public static final int windowFixedWidthMinor = 1187;
    public static final int windowMinWidthMajor = 1188;
    public static final int windowMinWidthMinor = 1189;
    /**
     * windowNoTitle is the highest value shown, 1190. A new attribute that sorts after it in this
     * order would take 1191 without renumbering anything else, so appending at the end is the only
     * insertion that leaves every existing inlined value unchanged.
     */
    public static final int windowNoTitle = 1190;
    }

}
