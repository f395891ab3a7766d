package com.lanraren.genesync;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant that Java copies into any class referencing it. Changing a number here has no effect on
 * callers that were already compiled until they are rebuilt, so existing values should be left as
 * they are.
 */
public final class R2 {
    /**
     * The nested class name is part of every qualified reference, as in R2.style.AppTheme, so
     * renaming it breaks all callers. Values rise from 4942 in declaration order, but the run is
     * not contiguous.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 4942;
        public static final int AlertDialog_AppCompat_Light = 4943;
        public static final int AndroidImageSlider_Attractive_Rect_Blue = 4944;
        public static final int AndroidImageSlider_Corner_Oval_Orange = 4945;
        public static final int AndroidImageSlider_Magnifier_Oval_Black = 4946;
        public static final int Animation_AppCompat_Dialog = 4947;
        public static final int Animation_AppCompat_DropDownUp = 4948;
        public static final int Animation_AppCompat_Tooltip = 4949;
        public static final int Animation_Design_BottomSheetDialog = 4950;
        public static final int AppTheme = 4951;
        public static final int AppTheme_AppBarOverlay = 4952;
        public static final int AppTheme_NoActionBar = 4953;
        public static final int AppTheme_NoActionBar_withSecondaryColor = 4954;
        public static final int AppTheme_OverFlowFilterIcon = 4955;
        public static final int AppTheme_PopupOverlay = 4956;
        public static final int Base_AlertDialog_AppCompat = 4957;
        public static final int Base_AlertDialog_AppCompat_Light = 4958;
        public static final int Base_Animation_AppCompat_Dialog = 4959;
        public static final int Base_Animation_AppCompat_DropDownUp = 4960;
        public static final int Base_Animation_AppCompat_Tooltip = 4961;
        public static final int Base_CardView = 4962;
        public static final int Base_DialogWindowTitle_AppCompat = 4963;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4964;
        public static final int Base_TextAppearance_AppCompat = 4965;
        public static final int Base_TextAppearance_AppCompat_Body1 = 4966;
        public static final int Base_TextAppearance_AppCompat_Body2 = 4967;
        public static final int Base_TextAppearance_AppCompat_Button = 4968;
        public static final int Base_TextAppearance_AppCompat_Caption = 4969;
        public static final int Base_TextAppearance_AppCompat_Display1 = 4970;
        public static final int Base_TextAppearance_AppCompat_Display2 = 4971;
        public static final int Base_TextAppearance_AppCompat_Display3 = 4972;
        public static final int Base_TextAppearance_AppCompat_Display4 = 4973;
        public static final int Base_TextAppearance_AppCompat_Headline = 4974;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4975;
        public static final int Base_TextAppearance_AppCompat_Large = 4976;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4977;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4978;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4979;
        public static final int Base_TextAppearance_AppCompat_Medium = 4980;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4981;
        public static final int Base_TextAppearance_AppCompat_Menu = 4982;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4983;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4984;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4985;
        public static final int Base_TextAppearance_AppCompat_Small = 4986;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4987;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4988;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4989;
        public static final int Base_TextAppearance_AppCompat_Title = 4990;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4991;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4992;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4993;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4994;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4995;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4996;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4997;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4998;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4999;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5000;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5001;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5002;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5003;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5004;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5005;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5006;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5007;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5008;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5009;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5010;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5011;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5012;
        public static final int Base_Theme_AppCompat = 5013;
        public static final int Base_Theme_AppCompat_CompactMenu = 5014;
        public static final int Base_Theme_AppCompat_Dialog = 5015;
        /**
         * The value jumps from 5015 to 5019, so 5016 to 5018 belong to no name in this class.
         * Looking up a number in that gap finds nothing here.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5019;
        /**
         * A second jump, from 5019 to 5044, leaves 5020 to 5043 unassigned in this class.
         */
        public static final int Base_ThemeOverlay_AppCompat = 5044;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5045;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5046;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5047;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5048;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5049;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5050;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5051;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5052;
    }

    /**
     * Values span 6853 to 7081, which does not overlap the 4942 to 5052 range of style. Within
     * this class, declaration order is by name but numbering often is not, so entries cannot be
     * sorted or walked by value on the assumption that neighbours in the source are neighbours in
     * number.
     */
    public static final class styleable {
        public static final int StickyListHeadersListView_android_cacheColorHint = 6867;
        public static final int StickyListHeadersListView_android_choiceMode = 6870;
        public static final int StickyListHeadersListView_android_clipToPadding = 6861;
        public static final int StickyListHeadersListView_android_divider = 6868;
        public static final int StickyListHeadersListView_android_dividerHeight = 6869;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 6863;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 6860;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 6873;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 6871;
        public static final int StickyListHeadersListView_android_listSelector = 6862;
        public static final int StickyListHeadersListView_android_overScrollMode = 6872;
        /**
         * padding through paddingBottom run 6854 to 6858 in the order padding, Left, Top, Right,
         * Bottom. This is not their declaration order.
         */
        public static final int StickyListHeadersListView_android_padding = 6854;
        public static final int StickyListHeadersListView_android_paddingBottom = 6858;
        public static final int StickyListHeadersListView_android_paddingLeft = 6855;
        public static final int StickyListHeadersListView_android_paddingRight = 6857;
        public static final int StickyListHeadersListView_android_paddingTop = 6856;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 6874;
        /**
         * scrollbarStyle holds 6853, the lowest value in this block, even though it is declared
         * near the end. In this block the numeric order of the android_ entries differs from their
         * alphabetical order.
         */
        public static final int StickyListHeadersListView_android_scrollbarStyle = 6853;
        public static final int StickyListHeadersListView_android_scrollbars = 6859;
        public static final int StickyListHeadersListView_android_scrollingCache = 6865;
        public static final int StickyListHeadersListView_android_stackFromBottom = 6864;
        public static final int StickyListHeadersListView_android_transcriptMode = 6866;
        /**
         * The three entries without the android_ prefix take the top values, 6875 to 6877, after
         * every android_ entry in this block.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 6875;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 6876;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 6877;
        /**
         * SwitchButton entries run 6878 to 6899 in the same order as their names, with no gaps.
         */
        public static final int SwitchButton_kswAnimationDuration = 6878;
        public static final int SwitchButton_kswBackColor = 6879;
        public static final int SwitchButton_kswBackDrawable = 6880;
        public static final int SwitchButton_kswBackRadius = 6881;
        public static final int SwitchButton_kswFadeBack = 6882;
        public static final int SwitchButton_kswTextAdjust = 6883;
        public static final int SwitchButton_kswTextExtra = 6884;
        public static final int SwitchButton_kswTextOff = 6885;
        public static final int SwitchButton_kswTextOn = 6886;
        public static final int SwitchButton_kswTextThumbInset = 6887;
        public static final int SwitchButton_kswThumbColor = 6888;
        public static final int SwitchButton_kswThumbDrawable = 6889;
        public static final int SwitchButton_kswThumbHeight = 6890;
        public static final int SwitchButton_kswThumbMargin = 6891;
        public static final int SwitchButton_kswThumbMarginBottom = 6892;
        public static final int SwitchButton_kswThumbMarginLeft = 6893;
        public static final int SwitchButton_kswThumbMarginRight = 6894;
        public static final int SwitchButton_kswThumbMarginTop = 6895;
        public static final int SwitchButton_kswThumbRadius = 6896;
        public static final int SwitchButton_kswThumbRangeRatio = 6897;
        public static final int SwitchButton_kswThumbWidth = 6898;
        public static final int SwitchButton_kswTintColor = 6899;
        /**
         * textOn (6900) comes before textOff (6901) numerically, though it is declared after it.
         */
        public static final int SwitchCompat_android_textOff = 6901;
        public static final int SwitchCompat_android_textOn = 6900;
        public static final int SwitchCompat_android_thumb = 6902;
        public static final int SwitchCompat_showText = 6903;
        public static final int SwitchCompat_splitTrack = 6904;
        public static final int SwitchCompat_switchMinWidth = 6905;
        public static final int SwitchCompat_switchPadding = 6906;
        public static final int SwitchCompat_switchTextAppearance = 6907;
        public static final int SwitchCompat_thumbTextPadding = 6908;
        public static final int SwitchCompat_thumbTint = 6909;
        public static final int SwitchCompat_thumbTintMode = 6910;
        public static final int SwitchCompat_track = 6911;
        public static final int SwitchCompat_trackTint = 6912;
        public static final int SwitchCompat_trackTintMode = 6913;
        /**
         * The android_ entries here run 6924 to 6928 in the order summaryOn, summaryOff,
         * disableDependentsState, switchTextOn, switchTextOff. The unprefixed entries follow at
         * 6929 to 6933 in name order.
         */
        public static final int SwitchPreferenceCompat_android_disableDependentsState = 6926;
        public static final int SwitchPreferenceCompat_android_summaryOff = 6925;
        public static final int SwitchPreferenceCompat_android_summaryOn = 6924;
        public static final int SwitchPreferenceCompat_android_switchTextOff = 6928;
        public static final int SwitchPreferenceCompat_android_switchTextOn = 6927;
        public static final int SwitchPreferenceCompat_disableDependentsState = 6929;
        public static final int SwitchPreferenceCompat_summaryOff = 6930;
        public static final int SwitchPreferenceCompat_summaryOn = 6931;
        public static final int SwitchPreferenceCompat_switchTextOff = 6932;
        public static final int SwitchPreferenceCompat_switchTextOn = 6933;
        /**
         * This block uses 6914 to 6923 with the same internal pattern as the Compat block. It sits
         * below that block numerically, although it is declared after it.
         */
        public static final int SwitchPreference_android_disableDependentsState = 6916;
        public static final int SwitchPreference_android_summaryOff = 6915;
        public static final int SwitchPreference_android_summaryOn = 6914;
        public static final int SwitchPreference_android_switchTextOff = 6918;
        public static final int SwitchPreference_android_switchTextOn = 6917;
        public static final int SwitchPreference_disableDependentsState = 6919;
        public static final int SwitchPreference_summaryOff = 6920;
        public static final int SwitchPreference_summaryOn = 6921;
        public static final int SwitchPreference_switchTextOff = 6922;
        public static final int SwitchPreference_switchTextOn = 6923;
        public static final int TabItem_android_icon = 6934;
        public static final int TabItem_android_layout = 6935;
        public static final int TabItem_android_text = 6936;
        public static final int TabLayout_tabBackground = 6937;
        public static final int TabLayout_tabContentStart = 6938;
        public static final int TabLayout_tabGravity = 6939;
        public static final int TabLayout_tabIconTint = 6940;
        public static final int TabLayout_tabIconTintMode = 6941;
        public static final int TabLayout_tabIndicator = 6942;
        public static final int TabLayout_tabIndicatorAnimationDuration = 6943;
        public static final int TabLayout_tabIndicatorColor = 6944;
        public static final int TabLayout_tabIndicatorFullWidth = 6945;
        public static final int TabLayout_tabIndicatorGravity = 6946;
        public static final int TabLayout_tabIndicatorHeight = 6947;
        public static final int TabLayout_tabInlineLabel = 6948;
        public static final int TabLayout_tabMaxWidth = 6949;
        public static final int TabLayout_tabMinWidth = 6950;
        public static final int TabLayout_tabMode = 6951;
        public static final int TabLayout_tabPadding = 6952;
        public static final int TabLayout_tabPaddingBottom = 6953;
        public static final int TabLayout_tabPaddingEnd = 6954;
        public static final int TabLayout_tabPaddingStart = 6955;
        public static final int TabLayout_tabPaddingTop = 6956;
        public static final int TabLayout_tabRippleColor = 6957;
        public static final int TabLayout_tabSelectedTextColor = 6958;
        public static final int TabLayout_tabTextAppearance = 6959;
        public static final int TabLayout_tabTextColor = 6960;
        public static final int TabLayout_tabUnboundedRipple = 6961;
        /**
         * The android_ entries run 6962 to 6973 in the order textSize, typeface, textStyle,
         * textColor, textColorHint, textColorLink, shadowColor, shadowDx, shadowDy, shadowRadius,
         * fontFamily, textFontWeight. The unprefixed fontFamily and the rest follow at 6974 to
         * 6977.
         */
        public static final int TextAppearance_android_fontFamily = 6972;
        public static final int TextAppearance_android_shadowColor = 6968;
        public static final int TextAppearance_android_shadowDx = 6969;
        public static final int TextAppearance_android_shadowDy = 6970;
        public static final int TextAppearance_android_shadowRadius = 6971;
        public static final int TextAppearance_android_textColor = 6965;
        public static final int TextAppearance_android_textColorHint = 6966;
        public static final int TextAppearance_android_textColorLink = 6967;
        public static final int TextAppearance_android_textFontWeight = 6973;
        public static final int TextAppearance_android_textSize = 6962;
        public static final int TextAppearance_android_textStyle = 6964;
        public static final int TextAppearance_android_typeface = 6963;
        /**
         * This is distinct from TextAppearance_android_fontFamily (6972): the two names differ
         * only by the android_ prefix and map to different values.
         */
        public static final int TextAppearance_fontFamily = 6974;
        public static final int TextAppearance_fontVariationSettings = 6975;
        public static final int TextAppearance_textAllCaps = 6976;
        public static final int TextAppearance_textLocale = 6977;
        /**
         * textColorHint (6978) precedes hint (6979) numerically, though it is declared after it.
         */
        public static final int TextInputLayout_android_hint = 6979;
        public static final int TextInputLayout_android_textColorHint = 6978;
        public static final int TextInputLayout_boxBackgroundColor = 6980;
        public static final int TextInputLayout_boxBackgroundMode = 6981;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6982;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6983;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6984;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6985;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6986;
        public static final int TextInputLayout_boxStrokeColor = 6987;
        public static final int TextInputLayout_boxStrokeWidth = 6988;
        public static final int TextInputLayout_counterEnabled = 6989;
        public static final int TextInputLayout_counterMaxLength = 6990;
        public static final int TextInputLayout_counterOverflowTextAppearance = 6991;
        public static final int TextInputLayout_counterTextAppearance = 6992;
        public static final int TextInputLayout_errorEnabled = 6993;
        public static final int TextInputLayout_errorTextAppearance = 6994;
        public static final int TextInputLayout_helperText = 6995;
        public static final int TextInputLayout_helperTextEnabled = 6996;
        public static final int TextInputLayout_helperTextTextAppearance = 6997;
        public static final int TextInputLayout_hintAnimationEnabled = 6998;
        public static final int TextInputLayout_hintEnabled = 6999;
        public static final int TextInputLayout_hintTextAppearance = 7000;
        public static final int TextInputLayout_passwordToggleContentDescription = 7001;
        public static final int TextInputLayout_passwordToggleDrawable = 7002;
        public static final int TextInputLayout_passwordToggleEnabled = 7003;
        public static final int TextInputLayout_passwordToggleTint = 7004;
        public static final int TextInputLayout_passwordToggleTintMode = 7005;
        /**
         * Theme_ and Themes_ are separate prefixes with separate values, 7006 and 7010 to 7014.
         * They are not two spellings of one group.
         */
        public static final int Theme_progressHintStyle = 7006;
        public static final int ThemeEnforcement_android_textAppearance = 7007;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7008;
        public static final int ThemeEnforcement_enforceTextAppearance = 7009;
        public static final int Themes_PagerIndicatorStyle = 7010;
        public static final int Themes_SliderStyle = 7011;
        public static final int Themes_arcProgressStyle = 7012;
        public static final int Themes_circleProgressStyle = 7013;
        public static final int Themes_donutProgressStyle = 7014;
        public static final int Toolbar_android_gravity = 7015;
        public static final int Toolbar_android_minHeight = 7016;
        public static final int Toolbar_buttonGravity = 7017;
        public static final int Toolbar_collapseContentDescription = 7018;
        public static final int Toolbar_collapseIcon = 7019;
        public static final int Toolbar_contentInsetEnd = 7020;
        public static final int Toolbar_contentInsetEndWithActions = 7021;
        public static final int Toolbar_contentInsetLeft = 7022;
        public static final int Toolbar_contentInsetRight = 7023;
        public static final int Toolbar_contentInsetStart = 7024;
        public static final int Toolbar_contentInsetStartWithNavigation = 7025;
        public static final int Toolbar_logo = 7026;
        public static final int Toolbar_logoDescription = 7027;
        public static final int Toolbar_maxButtonHeight = 7028;
        public static final int Toolbar_menu = 7029;
        public static final int Toolbar_navigationContentDescription = 7030;
        public static final int Toolbar_navigationIcon = 7031;
        public static final int Toolbar_popupTheme = 7032;
        public static final int Toolbar_subtitle = 7033;
        public static final int Toolbar_subtitleTextAppearance = 7034;
        public static final int Toolbar_subtitleTextColor = 7035;
        public static final int Toolbar_title = 7036;
        public static final int Toolbar_titleMargin = 7037;
        public static final int Toolbar_titleMarginBottom = 7038;
        public static final int Toolbar_titleMarginEnd = 7039;
        public static final int Toolbar_titleMarginStart = 7040;
        public static final int Toolbar_titleMarginTop = 7041;
        public static final int Toolbar_titleMargins = 7042;
        public static final int Toolbar_titleTextAppearance = 7043;
        public static final int Toolbar_titleTextColor = 7044;
        public static final int TriangleLabelView_backgroundColor = 7045;
        public static final int TriangleLabelView_corner = 7046;
        public static final int TriangleLabelView_labelBottomPadding = 7047;
        public static final int TriangleLabelView_labelCenterPadding = 7048;
        public static final int TriangleLabelView_labelTopPadding = 7049;
        public static final int TriangleLabelView_primaryText = 7050;
        public static final int TriangleLabelView_primaryTextColor = 7051;
        public static final int TriangleLabelView_primaryTextSize = 7052;
        public static final int TriangleLabelView_primaryTextStyle = 7053;
        public static final int TriangleLabelView_secondaryText = 7054;
        public static final int TriangleLabelView_secondaryTextColor = 7055;
        public static final int TriangleLabelView_secondaryTextSize = 7056;
        public static final int TriangleLabelView_secondaryTextStyle = 7057;
        /**
         * ViewBackgroundHelper uses 7063 to 7065, which places it numerically after the View
         * entries declared below it.
         */
        public static final int ViewBackgroundHelper_android_background = 7063;
        public static final int ViewBackgroundHelper_backgroundTint = 7064;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7065;
        public static final int ViewPager2_android_orientation = 7066;
        /**
         * The values run id 7067, layout 7068, inflatedId 7069, so inflatedId is highest even
         * though it is declared second.
         */
        public static final int ViewStubCompat_android_id = 7067;
        public static final int ViewStubCompat_android_inflatedId = 7069;
        public static final int ViewStubCompat_android_layout = 7068;
        /**
         * The View entries hold 7058 to 7062, with android_theme (7058) below android_focusable
         * (7059). The whole group is numbered before ViewBackgroundHelper despite being declared
         * after it.
         */
        public static final int View_android_focusable = 7059;
        public static final int View_android_theme = 7058;
        public static final int View_paddingEnd = 7060;
        public static final int View_paddingStart = 7061;
        public static final int View_theme = 7062;
        /**
         * WeekCalendar holds the top of the range, 7070 to 7081, contiguous and in name order. A
         * new entry given a higher value would extend the range past 7081.
         */
        public static final int WeekCalendar_dayNameLength = 7070;
        public static final int WeekCalendar_daysBackgroundColor = 7071;
        public static final int WeekCalendar_daysTextColor = 7072;
        public static final int WeekCalendar_daysTextSize = 7073;
        public static final int WeekCalendar_hideNames = 7074;
        public static final int WeekCalendar_numOfPages = 7075;
        public static final int WeekCalendar_selectedBgColor = 7076;
        public static final int WeekCalendar_todaysDateBgColor = 7077;
        public static final int WeekCalendar_todaysDateTextColor = 7078;
        public static final int WeekCalendar_weekBackgroundColor = 7079;
        public static final int WeekCalendar_weekTextColor = 7080;
        public static final int WeekCalendar_weekTextSize = 7081;
    }
}
