package com.lanraren.genesync;

/*
 * Generated resource-ID holder class R2. The nested styleable class holds integer style
 * attribute IDs for many Android and third-party views and themes.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so each is a compile-time
     * constant. Code that reads one gets the number copied in when it is compiled, and may use it
     * as a switch case label or an annotation argument. A changed number therefore reaches
     * already-compiled callers only once they are rebuilt as well.
     */
    public static final class styleable {

        public static final int DesignTheme_bottomSheetStyle = 6197;

        public static final int Dialog_DialogSpotColor = 6198;
        public static final int Dialog_DialogSpotCount = 6199;
        public static final int Dialog_DialogTitleAppearance = 6200;
        public static final int Dialog_DialogTitleText = 6201;

        /**
         * Within a group the fields are declared in name order, but their numbers do not follow
         * that order. The android_-prefixed attributes take the lowest values, in their own
         * sequence: dialogTitle 6202, dialogMessage 6203, dialogIcon 6204, positiveButtonText
         * 6205, negativeButtonText 6206 and dialogLayout 6207. The unprefixed attributes then
         * follow alphabetically from 6208 to 6213, so a value cannot be worked out from its
         * position in the list.
         */
        public static final int DialogPreference_android_dialogIcon = 6204;
        public static final int DialogPreference_android_dialogLayout = 6207;
        public static final int DialogPreference_android_dialogMessage = 6203;
        public static final int DialogPreference_android_dialogTitle = 6202;
        public static final int DialogPreference_android_negativeButtonText = 6206;
        public static final int DialogPreference_android_positiveButtonText = 6205;
        /**
         * The unprefixed dialogIcon (6208) and the android_ dialogIcon (6204) are separate
         * constants with separate values. Using one in place of the other reads a different
         * attribute slot.
         */
        public static final int DialogPreference_dialogIcon = 6208;
        public static final int DialogPreference_dialogLayout = 6209;
        public static final int DialogPreference_dialogMessage = 6210;
        public static final int DialogPreference_dialogTitle = 6211;
        public static final int DialogPreference_negativeButtonText = 6212;
        public static final int DialogPreference_positiveButtonText = 6213;

        public static final int DonutProgress_donut_background_color = 6214;
        public static final int DonutProgress_donut_circle_starting_degree = 6215;
        public static final int DonutProgress_donut_finished_color = 6216;
        public static final int DonutProgress_donut_finished_stroke_width = 6217;
        public static final int DonutProgress_donut_max = 6218;
        public static final int DonutProgress_donut_prefix_text = 6219;
        public static final int DonutProgress_donut_progress = 6220;
        public static final int DonutProgress_donut_suffix_text = 6221;
        public static final int DonutProgress_donut_text = 6222;
        public static final int DonutProgress_donut_unfinished_color = 6223;
        public static final int DonutProgress_donut_unfinished_stroke_width = 6224;

        /**
         * DonutProgressNew has its own run from 6225 to 6242, apart from DonutProgress at 6214 to
         * 6224. The _new suffix is part of every attribute name in this group, and the two groups
         * share no values.
         */
        public static final int DonutProgressNew_donut_background_color_new = 6225;
        public static final int DonutProgressNew_donut_circle_starting_degree_new = 6226;
        public static final int DonutProgressNew_donut_finished_color_new = 6227;
        public static final int DonutProgressNew_donut_finished_stroke_width_new = 6228;
        public static final int DonutProgressNew_donut_inner_bottom_text_color_new = 6229;
        public static final int DonutProgressNew_donut_inner_bottom_text_new = 6230;
        public static final int DonutProgressNew_donut_inner_bottom_text_size_new = 6231;
        public static final int DonutProgressNew_donut_inner_drawable_new = 6232;
        public static final int DonutProgressNew_donut_max_new = 6233;
        public static final int DonutProgressNew_donut_prefix_text_new = 6234;
        public static final int DonutProgressNew_donut_progress_new = 6235;
        public static final int DonutProgressNew_donut_show_text_new = 6236;
        public static final int DonutProgressNew_donut_suffix_text_new = 6237;
        public static final int DonutProgressNew_donut_text_color_new = 6238;
        public static final int DonutProgressNew_donut_text_new = 6239;
        public static final int DonutProgressNew_donut_text_size_new = 6240;
        public static final int DonutProgressNew_donut_unfinished_color_new = 6241;
        public static final int DonutProgressNew_donut_unfinished_stroke_width_new = 6242;

        public static final int DrawerArrowToggle_arrowHeadLength = 6243;
        public static final int DrawerArrowToggle_arrowShaftLength = 6244;
        public static final int DrawerArrowToggle_barLength = 6245;
        public static final int DrawerArrowToggle_color = 6246;
        public static final int DrawerArrowToggle_drawableSize = 6247;
        public static final int DrawerArrowToggle_gapBetweenBars = 6248;
        public static final int DrawerArrowToggle_spinBars = 6249;
        public static final int DrawerArrowToggle_thickness = 6250;

        public static final int EditTextPreference_useSimpleSummaryProvider = 6251;

        /**
         * Several attribute names appear in more than one group, with a different number each
         * time. backgroundTint is 6252 here and 6436 under MaterialButton, and rippleColor is 6285
         * here and 6445 there. A constant belongs only to the group named in its prefix.
         */
        public static final int FloatingActionButton_backgroundTint = 6252;
        public static final int FloatingActionButton_backgroundTintMode = 6253;
        public static final int FloatingActionButton_borderWidth = 6254;
        public static final int FloatingActionButton_elevation = 6255;
        /**
         * fabCustomSize (6256), fabSize (6257) and fab_size (6278) are three distinct attributes
         * with three distinct values.
         */
        public static final int FloatingActionButton_fabCustomSize = 6256;
        public static final int FloatingActionButton_fabSize = 6257;
        public static final int FloatingActionButton_fab_colorDisabled = 6258;
        public static final int FloatingActionButton_fab_colorNormal = 6259;
        public static final int FloatingActionButton_fab_colorPressed = 6260;
        public static final int FloatingActionButton_fab_colorRipple = 6261;
        public static final int FloatingActionButton_fab_elevationCompat = 6262;
        public static final int FloatingActionButton_fab_hideAnimation = 6263;
        public static final int FloatingActionButton_fab_icon = 6264;
        public static final int FloatingActionButton_fab_label = 6265;
        public static final int FloatingActionButton_fab_progress = 6266;
        public static final int FloatingActionButton_fab_progress_backgroundColor = 6267;
        public static final int FloatingActionButton_fab_progress_color = 6268;
        public static final int FloatingActionButton_fab_progress_indeterminate = 6269;
        public static final int FloatingActionButton_fab_progress_max = 6270;
        public static final int FloatingActionButton_fab_progress_showBackground = 6271;
        public static final int FloatingActionButton_fab_shadowColor = 6272;
        public static final int FloatingActionButton_fab_shadowRadius = 6273;
        public static final int FloatingActionButton_fab_shadowXOffset = 6274;
        public static final int FloatingActionButton_fab_shadowYOffset = 6275;
        public static final int FloatingActionButton_fab_showAnimation = 6276;
        public static final int FloatingActionButton_fab_showShadow = 6277;
        public static final int FloatingActionButton_fab_size = 6278;
        public static final int FloatingActionButton_fab_stroke_visible = 6279;
        public static final int FloatingActionButton_fab_title = 6280;
        public static final int FloatingActionButton_hideMotionSpec = 6281;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6282;
        public static final int FloatingActionButton_maxImageSize = 6283;
        public static final int FloatingActionButton_pressedTranslationZ = 6284;
        public static final int FloatingActionButton_rippleColor = 6285;
        public static final int FloatingActionButton_showMotionSpec = 6286;
        public static final int FloatingActionButton_useCompatPadding = 6287;

        /**
         * The group part of a name can itself contain underscores, as with
         * FloatingActionButton_Behavior_Layout here and LinearLayoutCompat_Layout below. Splitting
         * a name at its first underscore therefore does not separate the group from the attribute.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6288;

        public static final int FloatingActionMenu_menu_animationDelayPerItem = 6289;
        public static final int FloatingActionMenu_menu_backgroundColor = 6290;
        public static final int FloatingActionMenu_menu_buttonSpacing = 6291;
        public static final int FloatingActionMenu_menu_buttonToggleAnimation = 6292;
        public static final int FloatingActionMenu_menu_colorNormal = 6293;
        public static final int FloatingActionMenu_menu_colorPressed = 6294;
        public static final int FloatingActionMenu_menu_colorRipple = 6295;
        public static final int FloatingActionMenu_menu_fab_hide_animation = 6296;
        public static final int FloatingActionMenu_menu_fab_label = 6297;
        public static final int FloatingActionMenu_menu_fab_show_animation = 6298;
        public static final int FloatingActionMenu_menu_fab_size = 6299;
        public static final int FloatingActionMenu_menu_icon = 6300;
        public static final int FloatingActionMenu_menu_labels_colorNormal = 6301;
        public static final int FloatingActionMenu_menu_labels_colorPressed = 6302;
        public static final int FloatingActionMenu_menu_labels_colorRipple = 6303;
        public static final int FloatingActionMenu_menu_labels_cornerRadius = 6304;
        public static final int FloatingActionMenu_menu_labels_customFont = 6305;
        public static final int FloatingActionMenu_menu_labels_ellipsize = 6306;
        public static final int FloatingActionMenu_menu_labels_hideAnimation = 6307;
        public static final int FloatingActionMenu_menu_labels_margin = 6308;
        public static final int FloatingActionMenu_menu_labels_maxLines = 6309;
        public static final int FloatingActionMenu_menu_labels_padding = 6310;
        public static final int FloatingActionMenu_menu_labels_paddingBottom = 6311;
        public static final int FloatingActionMenu_menu_labels_paddingLeft = 6312;
        public static final int FloatingActionMenu_menu_labels_paddingRight = 6313;
        public static final int FloatingActionMenu_menu_labels_paddingTop = 6314;
        public static final int FloatingActionMenu_menu_labels_position = 6315;
        public static final int FloatingActionMenu_menu_labels_showAnimation = 6316;
        public static final int FloatingActionMenu_menu_labels_showShadow = 6317;
        public static final int FloatingActionMenu_menu_labels_singleLine = 6318;
        public static final int FloatingActionMenu_menu_labels_style = 6319;
        public static final int FloatingActionMenu_menu_labels_textColor = 6320;
        public static final int FloatingActionMenu_menu_labels_textSize = 6321;
        public static final int FloatingActionMenu_menu_openDirection = 6322;
        public static final int FloatingActionMenu_menu_shadowColor = 6323;
        public static final int FloatingActionMenu_menu_shadowRadius = 6324;
        public static final int FloatingActionMenu_menu_shadowXOffset = 6325;
        public static final int FloatingActionMenu_menu_shadowYOffset = 6326;
        public static final int FloatingActionMenu_menu_showShadow = 6327;

        /**
         * FloatingActionsMenu, with an s, is a different group from FloatingActionMenu above.
         * Their values do not overlap: 6289 to 6327 for the first, 6328 to 6335 for this one.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 6328;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 6329;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 6330;
        public static final int FloatingActionsMenu_fab_addButtonSize = 6331;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 6332;
        public static final int FloatingActionsMenu_fab_expandDirection = 6333;
        public static final int FloatingActionsMenu_fab_labelStyle = 6334;
        public static final int FloatingActionsMenu_fab_labelsPosition = 6335;

        public static final int FlowLayout_itemSpacing = 6336;
        public static final int FlowLayout_lineSpacing = 6337;

        public static final int FontFamily_fontProviderAuthority = 6338;
        public static final int FontFamily_fontProviderCerts = 6339;
        public static final int FontFamily_fontProviderFetchStrategy = 6340;
        public static final int FontFamily_fontProviderFetchTimeout = 6341;
        public static final int FontFamily_fontProviderPackage = 6342;
        public static final int FontFamily_fontProviderQuery = 6343;

        /**
         * Here the android_ attributes run font 6344, fontWeight 6345, fontStyle 6346, ttcIndex
         * 6347 and fontVariationSettings 6348. The unprefixed font through ttcIndex then take 6349
         * to 6353 in name order.
         */
        public static final int FontFamilyFont_android_font = 6344;
        public static final int FontFamilyFont_android_fontStyle = 6346;
        public static final int FontFamilyFont_android_fontVariationSettings = 6348;
        public static final int FontFamilyFont_android_fontWeight = 6345;
        public static final int FontFamilyFont_android_ttcIndex = 6347;
        public static final int FontFamilyFont_font = 6349;
        public static final int FontFamilyFont_fontStyle = 6350;
        public static final int FontFamilyFont_fontVariationSettings = 6351;
        public static final int FontFamilyFont_fontWeight = 6352;
        public static final int FontFamilyFont_ttcIndex = 6353;

        public static final int ForegroundLinearLayout_android_foreground = 6354;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6355;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6356;

        /**
         * name is 6357 and id is 6358, so the lowest value in this group sits on the second
         * declared field.
         */
        public static final int Fragment_android_id = 6358;
        public static final int Fragment_android_name = 6357;
        public static final int Fragment_android_tag = 6359;

        public static final int FragmentContainerView_android_name = 6360;
        public static final int FragmentContainerView_android_tag = 6361;

        /**
         * The twelve android_ attributes cover 6362 to 6373 in an order unrelated to the listing.
         * It runs startColor 6362, endColor 6363, type 6364, centerX 6365, centerY 6366,
         * gradientRadius 6367, tileMode 6368 and centerColor 6369, then startX, startY, endX and
         * endY from 6370 to 6373.
         */
        public static final int GradientColor_android_centerColor = 6369;
        public static final int GradientColor_android_centerX = 6365;
        public static final int GradientColor_android_centerY = 6366;
        public static final int GradientColor_android_endColor = 6363;
        public static final int GradientColor_android_endX = 6372;
        public static final int GradientColor_android_endY = 6373;
        public static final int GradientColor_android_gradientRadius = 6367;
        public static final int GradientColor_android_startColor = 6362;
        public static final int GradientColor_android_startX = 6370;
        public static final int GradientColor_android_startY = 6371;
        public static final int GradientColor_android_tileMode = 6368;
        public static final int GradientColor_android_type = 6364;

        public static final int GradientColorItem_android_color = 6374;
        public static final int GradientColorItem_android_offset = 6375;

        public static final int HorizontalCalendarView_colorBottomText = 6376;
        public static final int HorizontalCalendarView_colorBottomTextSelected = 6377;
        public static final int HorizontalCalendarView_colorMiddleText = 6378;
        public static final int HorizontalCalendarView_colorMiddleTextSelected = 6379;
        public static final int HorizontalCalendarView_colorTopText = 6380;
        public static final int HorizontalCalendarView_colorTopTextSelected = 6381;
        public static final int HorizontalCalendarView_mediumTextBackground = 6382;
        public static final int HorizontalCalendarView_selectedDateBackground = 6383;
        public static final int HorizontalCalendarView_selectorColor = 6384;
        public static final int HorizontalCalendarView_sizeBottomText = 6385;
        public static final int HorizontalCalendarView_sizeMiddleText = 6386;
        public static final int HorizontalCalendarView_sizeTopText = 6387;
        public static final int HorizontalCalendarView_textColorNormal = 6388;
        public static final int HorizontalCalendarView_textColorSelected = 6389;

        public static final int Iconics_ico_background_color = 6390;
        public static final int Iconics_ico_color = 6391;
        public static final int Iconics_ico_contour_color = 6392;
        public static final int Iconics_ico_contour_width = 6393;
        public static final int Iconics_ico_corner_radius = 6394;
        public static final int Iconics_ico_icon = 6395;
        public static final int Iconics_ico_offset_x = 6396;
        public static final int Iconics_ico_offset_y = 6397;
        public static final int Iconics_ico_padding = 6398;
        public static final int Iconics_ico_size = 6399;

        public static final int IconicsImageView_iiv_background_color = 6400;
        public static final int IconicsImageView_iiv_color = 6401;
        public static final int IconicsImageView_iiv_contour_color = 6402;
        public static final int IconicsImageView_iiv_contour_width = 6403;
        public static final int IconicsImageView_iiv_corner_radius = 6404;
        public static final int IconicsImageView_iiv_icon = 6405;
        public static final int IconicsImageView_iiv_padding = 6406;
        public static final int IconicsImageView_iiv_size = 6407;

        public static final int LinearConstraintLayout_android_orientation = 6408;

        /**
         * gravity (6409) and orientation (6410) come before baselineAligned (6411) in value,
         * though they are declared after it. LinearConstraintLayout_android_orientation above is
         * 6408, a separate constant from this group's orientation.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6411;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6412;
        public static final int LinearLayoutCompat_android_gravity = 6409;
        public static final int LinearLayoutCompat_android_orientation = 6410;
        public static final int LinearLayoutCompat_android_weightSum = 6413;
        public static final int LinearLayoutCompat_divider = 6414;
        public static final int LinearLayoutCompat_dividerPadding = 6415;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6416;
        public static final int LinearLayoutCompat_showDividers = 6417;

        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6418;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6420;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6421;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6419;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6422;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6423;

        public static final int ListPreference_android_entries = 6424;
        public static final int ListPreference_android_entryValues = 6425;
        public static final int ListPreference_entries = 6426;
        public static final int ListPreference_entryValues = 6427;
        public static final int ListPreference_useSimpleSummaryProvider = 6428;

        public static final int LoadingImageView_circleCrop = 6429;
        public static final int LoadingImageView_imageAspectRatio = 6430;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6431;

        /**
         * The four insets run left 6432, right 6433, top 6434 and bottom 6435. The declarations
         * are in name order instead, with insetBottom listed first.
         */
        public static final int MaterialButton_android_insetBottom = 6435;
        public static final int MaterialButton_android_insetLeft = 6432;
        public static final int MaterialButton_android_insetRight = 6433;
        public static final int MaterialButton_android_insetTop = 6434;
        public static final int MaterialButton_backgroundTint = 6436;
        public static final int MaterialButton_backgroundTintMode = 6437;
        public static final int MaterialButton_cornerRadius = 6438;
        public static final int MaterialButton_icon = 6439;
        public static final int MaterialButton_iconGravity = 6440;
        public static final int MaterialButton_iconPadding = 6441;
        public static final int MaterialButton_iconSize = 6442;
        public static final int MaterialButton_iconTint = 6443;
        public static final int MaterialButton_iconTintMode = 6444;
        public static final int MaterialButton_rippleColor = 6445;
        public static final int MaterialButton_strokeColor = 6446;
        public static final int MaterialButton_strokeWidth = 6447;

        public static final int MaterialCalendarView_mcv_allowClickDaysOutsideCurrentMonth = 6448;
        public static final int MaterialCalendarView_mcv_arrowColor = 6449;
        public static final int MaterialCalendarView_mcv_calendarMode = 6450;
        public static final int MaterialCalendarView_mcv_dateTextAppearance = 6451;
        public static final int MaterialCalendarView_mcv_firstDayOfWeek = 6452;
        public static final int MaterialCalendarView_mcv_headerTextAppearance = 6453;
        public static final int MaterialCalendarView_mcv_leftArrowMask = 6454;
        public static final int MaterialCalendarView_mcv_monthLabels = 6455;
        public static final int MaterialCalendarView_mcv_rightArrowMask = 6456;
        public static final int MaterialCalendarView_mcv_selectionColor = 6457;
        public static final int MaterialCalendarView_mcv_showOtherDates = 6458;
        public static final int MaterialCalendarView_mcv_tileHeight = 6459;
        public static final int MaterialCalendarView_mcv_tileSize = 6460;
        public static final int MaterialCalendarView_mcv_tileWidth = 6461;
        public static final int MaterialCalendarView_mcv_weekDayLabels = 6462;
        public static final int MaterialCalendarView_mcv_weekDayTextAppearance = 6463;

        /**
         * strokeColor and strokeWidth are 6464 and 6465 in this group, but 6446 and 6447 under
         * MaterialButton.
         */
        public static final int MaterialCardView_strokeColor = 6464;
        public static final int MaterialCardView_strokeWidth = 6465;

        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6466;
        /**
         * bottomSheetStyle also exists as DesignTheme_bottomSheetStyle. The two theme groups keep
         * separate values for it, 6197 and 6467.
         */
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6467;
        public static final int MaterialComponentsTheme_chipGroupStyle = 6468;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6469;
        public static final int MaterialComponentsTheme_chipStyle = 6470;
        public static final int MaterialComponentsTheme_colorAccent = 6471;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6472;
        public static final int MaterialComponentsTheme_colorPrimary = 6473;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6474;
        public static final int MaterialComponentsTheme_colorSecondary = 6475;
        public static final int MaterialComponentsTheme_editTextStyle = 6476;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6477;
        public static final int MaterialComponentsTheme_materialButtonStyle = 6478;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6479;
        public static final int MaterialComponentsTheme_navigationViewStyle = 6480;
        public static final int MaterialComponentsTheme_scrimBackground = 6481;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6482;
        public static final int MaterialComponentsTheme_tabStyle = 6483;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6484;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6485;
        public static final int MaterialComponentsTheme_textAppearanceButton = 6486;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6487;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6488;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6489;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6490;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6491;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6492;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6493;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6494;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6495;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6496;
        public static final int MaterialComponentsTheme_textInputStyle = 6497;

        // Material Drawer attrs
        public static final int MaterialDrawer_material_drawer_background = 6498;
        public static final int MaterialDrawer_material_drawer_divider = 6499;
        public static final int MaterialDrawer_material_drawer_header_selection_text = 6500;
        public static final int MaterialDrawer_material_drawer_hint_icon = 6501;
        public static final int MaterialDrawer_material_drawer_hint_text = 6502;
        public static final int MaterialDrawer_material_drawer_primary_icon = 6503;
        public static final int MaterialDrawer_material_drawer_primary_text = 6504;
        public static final int MaterialDrawer_material_drawer_secondary_text = 6505;
        public static final int MaterialDrawer_material_drawer_selected = 6506;
        /**
         * 6507 is the highest value in the class. A new entry added after it keeps the run
         * unbroken only if it takes 6508.
         */
        public static final int MaterialDrawer_material_drawer_selected_text = 6507;
    }
}
