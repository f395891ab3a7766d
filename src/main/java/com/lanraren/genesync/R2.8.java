package com.lanraren.genesync;

/**
 * Nested resource constant classes for colors, bools and attributes.
 */
public final class R2 {
    /**
     * Every field in these nested classes is a static final int set to a literal, so it is a
     * compile-time constant. Any class that reads it gets the number copied into its own bytecode.
     * If a value here changes, every user must be recompiled or it keeps the old number. Being
     * constants, they can also be used as switch case labels and annotation arguments.
     */
    public static final class bool {
        /**
         * The bool values run 1191 to 1195 with no gaps, one per line, giving 5 entries. The shown
         * ranges are 80–330 for attr, 1191–1195 for bool and 1610–1808 for color. They do not
         * overlap, so none of the values in this file is repeated across the three classes.
         */
        public static final int abc_action_bar_embed_tabs=1191;
        public static final int abc_allow_stacked_button_bar=1192;
        public static final int abc_config_actionMenuItemAllCaps=1193;
        /**
         * config_materialPreferenceIconSpaceReserved = 1194 sorts after
         * abc_config_actionMenuItemAllCaps = 1193 because 'a' comes before 'c'. The bool run
         * follows the same ordering rule as the color and attr runs.
         */
        public static final int config_materialPreferenceIconSpaceReserved=1194;
        public static final int mtrl_btn_textappearance_all_caps=1195;
    }
    /**
     * The color values are consecutive integers from 1610 to 1808, which gives 1808 - 1610 + 1 =
     * 199 entries. Names are listed in character-code order, and each value is one more than the
     * line above. Adding or removing a name in the middle therefore shifts every later value by
     * one, unless the new entry is given a number outside the run.
     */
    public static final class color {
        public static final int md_light_green_700=1610;
        public static final int md_light_green_800=1611;
        public static final int md_light_green_900=1612;
        public static final int md_light_green_A100=1613;
        public static final int md_light_green_A200=1614;
        public static final int md_light_green_A400=1615;
        public static final int md_light_green_A700=1616;
        public static final int md_light_primary_icon=1617;
        public static final int md_light_primary_text=1618;
        public static final int md_light_secondary=1619;
        public static final int md_light_statusbar=1620;
        public static final int md_lime_100=1621;
        public static final int md_lime_200=1622;
        public static final int md_lime_300=1623;
        public static final int md_lime_400=1624;
        /**
         * The order is by character code, not by numeric meaning. md_lime_400 = 1624 comes before
         * md_lime_50 = 1625 because '4' sorts before '5'. md_lime_50 comes before md_lime_500 =
         * 1626 because the shorter name is a prefix of the longer one. A new shade has to follow
         * the same rule to keep the run in step.
         */
        public static final int md_lime_50=1625;
        public static final int md_lime_500=1626;
        public static final int md_lime_600=1627;
        public static final int md_lime_700=1628;
        public static final int md_lime_800=1629;
        public static final int md_lime_900=1630;
        public static final int md_lime_A100=1631;
        public static final int md_lime_A200=1632;
        public static final int md_lime_A400=1633;
        public static final int md_lime_A700=1634;
        public static final int md_orange_100=1635;
        public static final int md_orange_200=1636;
        public static final int md_orange_300=1637;
        public static final int md_orange_400=1638;
        public static final int md_orange_50=1639;
        public static final int md_orange_500=1640;
        public static final int md_orange_600=1641;
        public static final int md_orange_700=1642;
        public static final int md_orange_800=1643;
        public static final int md_orange_900=1644;
        public static final int md_orange_A100=1645;
        public static final int md_orange_A200=1646;
        public static final int md_orange_A400=1647;
        public static final int md_orange_A700=1648;
        public static final int md_pink_100=1649;
        public static final int md_pink_200=1650;
        public static final int md_pink_300=1651;
        public static final int md_pink_400=1652;
        public static final int md_pink_50=1653;
        public static final int md_pink_500=1654;
        public static final int md_pink_600=1655;
        public static final int md_pink_700=1656;
        public static final int md_pink_800=1657;
        public static final int md_pink_900=1658;
        public static final int md_pink_A100=1659;
        public static final int md_pink_A200=1660;
        public static final int md_pink_A400=1661;
        public static final int md_pink_A700=1662;
        public static final int md_purple_100=1663;
        public static final int md_purple_200=1664;
        public static final int md_purple_300=1665;
        public static final int md_purple_400=1666;
        public static final int md_purple_50=1667;
        public static final int md_purple_500=1668;
        public static final int md_purple_600=1669;
        public static final int md_purple_700=1670;
        public static final int md_purple_800=1671;
        public static final int md_purple_900=1672;
        public static final int md_purple_A100=1673;
        public static final int md_purple_A200=1674;
        public static final int md_purple_A400=1675;
        public static final int md_purple_A700=1676;
        public static final int md_red_100=1677;
        public static final int md_red_200=1678;
        public static final int md_red_300=1679;
        public static final int md_red_400=1680;
        public static final int md_red_50=1681;
        public static final int md_red_500=1682;
        public static final int md_red_600=1683;
        public static final int md_red_700=1684;
        public static final int md_red_800=1685;
        public static final int md_red_900=1686;
        public static final int md_red_A100=1687;
        public static final int md_red_A200=1688;
        public static final int md_red_A400=1689;
        public static final int md_red_A700=1690;
        public static final int md_teal_100=1691;
        public static final int md_teal_200=1692;
        public static final int md_teal_300=1693;
        public static final int md_teal_400=1694;
        public static final int md_teal_50=1695;
        public static final int md_teal_500=1696;
        public static final int md_teal_600=1697;
        public static final int md_teal_700=1698;
        public static final int md_teal_800=1699;
        public static final int md_teal_900=1700;
        public static final int md_teal_A100=1701;
        public static final int md_teal_A200=1702;
        public static final int md_teal_A400=1703;
        public static final int md_teal_A700=1704;
        /**
         * md_white_1000 = 1705 sits between the teal and yellow shades purely by name order. The
         * digits in the name play no part in its value.
         */
        public static final int md_white_1000=1705;
        public static final int md_yellow_100=1706;
        public static final int md_yellow_200=1707;
        public static final int md_yellow_300=1708;
        public static final int md_yellow_400=1709;
        public static final int md_yellow_50=1710;
        public static final int md_yellow_500=1711;
        public static final int md_yellow_600=1712;
        public static final int md_yellow_700=1713;
        public static final int md_yellow_800=1714;
        public static final int md_yellow_900=1715;
        public static final int md_yellow_A100=1716;
        public static final int md_yellow_A200=1717;
        public static final int md_yellow_A400=1718;
        public static final int md_yellow_A700=1719;
        /**
         * meal_planning_btn = 1720 follows md_yellow_A700 = 1719 because "me" sorts after "md".
         * The md_ palette and the app-specific names share one numbering sequence.
         */
        public static final int meal_planning_btn=1720;
        public static final int mtrl_bottom_nav_colored_item_tint=1721;
        public static final int mtrl_bottom_nav_item_tint=1722;
        public static final int mtrl_btn_bg_color_disabled=1723;
        public static final int mtrl_btn_bg_color_selector=1724;
        public static final int mtrl_btn_ripple_color=1725;
        public static final int mtrl_btn_stroke_color_selector=1726;
        public static final int mtrl_btn_text_btn_ripple_color=1727;
        public static final int mtrl_btn_text_color_disabled=1728;
        public static final int mtrl_btn_text_color_selector=1729;
        public static final int mtrl_btn_transparent_bg_color=1730;
        public static final int mtrl_chip_background_color=1731;
        public static final int mtrl_chip_close_icon_tint=1732;
        public static final int mtrl_chip_ripple_color=1733;
        public static final int mtrl_chip_text_color=1734;
        public static final int mtrl_fab_ripple_color=1735;
        public static final int mtrl_scrim_color=1736;
        public static final int mtrl_tabs_colored_ripple_color=1737;
        public static final int mtrl_tabs_icon_color_selector=1738;
        public static final int mtrl_tabs_icon_color_selector_colored=1739;
        public static final int mtrl_tabs_legacy_text_color_selector=1740;
        public static final int mtrl_tabs_ripple_color=1741;
        public static final int mtrl_text_btn_text_color_selector=1742;
        public static final int mtrl_textinput_default_box_stroke_color=1743;
        public static final int mtrl_textinput_disabled_color=1744;
        public static final int mtrl_textinput_filled_box_default_background_color=1745;
        public static final int mtrl_textinput_hovered_box_stroke_color=1746;
        public static final int muscle_color=1747;
        public static final int navigation_bottom=1748;
        public static final int nefl_login_text=1749;
        public static final int negative_thumb=1750;
        public static final int notification_action_color_filter=1751;
        public static final int notification_icon_bg_color=1752;
        public static final int notification_material_background_media_default_color=1753;
        public static final int perfect_meal_dark=1754;
        public static final int perfect_meal_light=1755;
        public static final int perfect_meal_transparent=1756;
        public static final int positive_thumb=1757;
        public static final int preference_fallback_accent_color=1758;
        public static final int primary=1759;
        public static final int primary_dark=1760;
        public static final int primary_dark_material_dark=1761;
        public static final int primary_dark_material_light=1762;
        public static final int primary_light=1763;
        public static final int primary_material_dark=1764;
        public static final int primary_material_light=1765;
        public static final int primary_text_default_material_dark=1766;
        public static final int primary_text_default_material_light=1767;
        public static final int primary_text_disabled_material_dark=1768;
        public static final int primary_text_disabled_material_light=1769;
        public static final int profile_hint_color=1770;
        public static final int profile_text_color=1771;
        public static final int quick_add_drops=1772;
        public static final int quick_add_food=1773;
        public static final int quick_add_salt=1774;
        public static final int quick_add_water=1775;
        public static final int quick_add_weight=1776;
        public static final int quick_exercise=1777;
        /**
         * rippelColor = 1779 sits before ripple_material_dark = 1780 because 'e' sorts before 'l'
         * at the fifth character. Keep the name as spelled: callers reference
         * R2.color.rippelColor, and renaming it would move it in the order and break those
         * references.
         */
        public static final int red_transpranet=1778;
        public static final int rippelColor=1779;
        public static final int ripple_material_dark=1780;
        public static final int ripple_material_light=1781;
        public static final int scanner_line=1782;
        public static final int secondary_text_default_material_dark=1783;
        public static final int secondary_text_default_material_light=1784;
        public static final int secondary_text_disabled_material_dark=1785;
        public static final int secondary_text_disabled_material_light=1786;
        public static final int shadow_color=1787;
        public static final int skeleton_mask=1788;
        public static final int skeleton_shimmer=1789;
        public static final int slider_get_started=1790;
        public static final int spots_dialog_color=1791;
        public static final int switch_thumb_disabled_material_dark=1792;
        public static final int switch_thumb_disabled_material_light=1793;
        public static final int switch_thumb_material_dark=1794;
        public static final int switch_thumb_material_light=1795;
        public static final int switch_thumb_normal_material_dark=1796;
        public static final int switch_thumb_normal_material_light=1797;
        /**
         * textColorSecondary = 1798 precedes text_color = 1799 because uppercase 'C' has a lower
         * character code than '_'. In this ordering, case counts and underscores are compared by
         * their code values.
         */
        public static final int textColorSecondary=1798;
        public static final int text_color=1799;
        public static final int tooltip_background_dark=1800;
        public static final int tooltip_background_light=1801;
        public static final int transparent=1802;
        public static final int transparent_white=1803;
        public static final int very_light_grey=1804;
        public static final int white=1805;
        public static final int white_shade=1806;
        public static final int white_shade_light=1807;
        /**
         * yellow_transpranet = 1808 closes the color run. Its spelling is part of the field name
         * that callers reference, so it stays as written.
         */
        public static final int yellow_transpranet=1808;
    }
    /**
     * The attr values run from 80 to 330 with no gaps, which gives 330 - 80 + 1 = 251 entries.
     * They follow the same character-code ordering as the other classes. Names starting with an
     * uppercase letter therefore come before all lowercase names.
     */
    public static final class attr {
        /**
         * DialogSpotColor through SliderStyle (80–85) lead the list only because uppercase letters
         * sort before lowercase ones. That is why they sit ahead of abbreviationsBarColor = 86.
         */
        public static final int DialogSpotColor=80;
        public static final int DialogSpotCount=81;
        public static final int DialogTitleAppearance=82;
        public static final int DialogTitleText=83;
        public static final int PagerIndicatorStyle=84;
        public static final int SliderStyle=85;
        /**
         * This is the first lowercase name, taking the next value after SliderStyle = 85. From
         * here on the order is plain ASCII, so names with digits or underscores land where their
         * character codes put them.
         */
        public static final int abbreviationsBarColor=86;
        public static final int abbreviationsLabelsColor=87;
        public static final int actionBarDivider=88;
        public static final int actionBarItemBackground=89;
        public static final int actionBarPopupTheme=90;
        public static final int actionBarSize=91;
        public static final int actionBarSplitStyle=92;
        public static final int actionBarStyle=93;
        public static final int actionBarTabBarStyle=94;
        public static final int actionBarTabStyle=95;
        public static final int actionBarTabTextStyle=96;
        public static final int actionBarTheme=97;
        public static final int actionBarWidgetTheme=98;
        public static final int actionButtonStyle=99;
        public static final int actionDropDownStyle=100;
        public static final int actionLayout=101;
        public static final int actionMenuTextAppearance=102;
        public static final int actionMenuTextColor=103;
        public static final int actionModeBackground=104;
        public static final int actionModeCloseButtonStyle=105;
        public static final int actionModeCloseDrawable=106;
        public static final int actionModeCopyDrawable=107;
        public static final int actionModeCutDrawable=108;
        public static final int actionModeFindDrawable=109;
        public static final int actionModePasteDrawable=110;
        public static final int actionModePopupWindowStyle=111;
        public static final int actionModeSelectAllDrawable=112;
        public static final int actionModeShareDrawable=113;
        public static final int actionModeSplitBackground=114;
        public static final int actionModeStyle=115;
        public static final int actionModeWebSearchDrawable=116;
        public static final int actionOverflowButtonStyle=117;
        public static final int actionOverflowMenuStyle=118;
        public static final int actionProviderClass=119;
        public static final int actionViewClass=120;
        public static final int activityChooserViewStyle=121;
        public static final int adjustable=122;
        public static final int alertDialogButtonGroupStyle=123;
        public static final int alertDialogCenterButtons=124;
        public static final int alertDialogStyle=125;
        public static final int alertDialogTheme=126;
        public static final int allowDividerAbove=127;
        public static final int allowDividerAfterLastItem=128;
        public static final int allowDividerBelow=129;
        public static final int allowStacking=130;
        public static final int alpha=131;
        public static final int alphabeticModifiers=132;
        public static final int animateProgress=133;
        public static final int anotherMonthsDaysLabelsColor=134;
        public static final int arcProgressStyle=135;
        /**
         * Underscore-separated names such as arc_angle come after arcProgressStyle = 135 because
         * 'P' has a lower code than '_'. Mixed naming styles interleave by that rule rather than
         * grouping by prefix.
         */
        public static final int arc_angle=136;
        public static final int arc_bottom_text=137;
        public static final int arc_bottom_text_size=138;
        public static final int arc_finished_color=139;
        public static final int arc_max=140;
        public static final int arc_progress=141;
        public static final int arc_stroke_width=142;
        public static final int arc_suffix_text=143;
        public static final int arc_suffix_text_padding=144;
        public static final int arc_suffix_text_size=145;
        public static final int arc_text_color=146;
        public static final int arc_text_size=147;
        public static final int arc_unfinished_color=148;
        public static final int arrowHeadLength=149;
        public static final int arrowShaftLength=150;
        public static final int autoCompleteTextViewStyle=151;
        public static final int autoSizeMaxTextSize=152;
        public static final int autoSizeMinTextSize=153;
        public static final int autoSizePresetSizes=154;
        public static final int autoSizeStepGranularity=155;
        public static final int autoSizeTextType=156;
        public static final int auto_cycle=157;
        public static final int auto_focus=158;
        public static final int avatarSize=159;
        public static final int avatarSrc=160;
        public static final int avvy_badge_color=161;
        public static final int avvy_badge_position=162;
        public static final int avvy_badge_radius=163;
        public static final int avvy_badge_stroke_color=164;
        public static final int avvy_badge_stroke_width=165;
        public static final int avvy_border_color=166;
        public static final int avvy_border_color_end=167;
        public static final int avvy_border_highlight_color=168;
        public static final int avvy_border_highlight_color_end=169;
        public static final int avvy_border_thickness=170;
        public static final int avvy_border_thickness_highlight=171;
        public static final int avvy_circle_background_color=172;
        public static final int avvy_distance_to_border=173;
        public static final int avvy_highlighted=174;
        public static final int avvy_loading_arc_degree_length=175;
        public static final int avvy_loading_arches=176;
        public static final int avvy_loading_arches_degree_area=177;
        public static final int avvy_middle_color=178;
        public static final int avvy_show_badge=179;
        public static final int avvy_text=180;
        public static final int avvy_text_color=181;
        public static final int avvy_text_size=182;
        /**
         * background = 183 is followed by backgroundColor = 184 and the other background* names,
         * since a name that is a prefix of another sorts first. Each of these is a separate
         * constant; no value here is derived from another.
         */
        public static final int background=183;
        public static final int backgroundColor=184;
        public static final int backgroundSplit=185;
        public static final int backgroundStacked=186;
        public static final int backgroundStrokeColor=187;
        public static final int backgroundStrokeWidth=188;
        public static final int backgroundTint=189;
        public static final int backgroundTintMode=190;
        public static final int barLength=191;
        public static final int barrierAllowsGoneWidgets=192;
        public static final int barrierDirection=193;
        public static final int behavior_autoHide=194;
        public static final int behavior_fitToContents=195;
        public static final int behavior_hideable=196;
        public static final int behavior_overlapTop=197;
        public static final int behavior_peekHeight=198;
        public static final int behavior_skipCollapsed=199;
        public static final int biv_drawCircularShadow=200;
        public static final int biv_maskDrawable=201;
        public static final int biv_selectorOnPress=202;
        public static final int borderWidth=203;
        public static final int borderlessButtonStyle=204;
        public static final int bottomAppBarStyle=205;
        public static final int bottomNavigationStyle=206;
        public static final int bottomSheetDialogTheme=207;
        public static final int bottomSheetStyle=208;
        public static final int boxBackgroundColor=209;
        public static final int boxBackgroundMode=210;
        public static final int boxCollapsedPaddingTop=211;
        public static final int boxCornerRadiusBottomEnd=212;
        public static final int boxCornerRadiusBottomStart=213;
        public static final int boxCornerRadiusTopEnd=214;
        public static final int boxCornerRadiusTopStart=215;
        public static final int boxStrokeColor=216;
        public static final int boxStrokeWidth=217;
        public static final int bt_expiration_date_dialog_divider=218;
        public static final int bt_expiration_date_dialog_label=219;
        public static final int bt_expiration_date_scrollbar_thumb_vertical=220;
        public static final int bt_expiration_date_scrollbar_track_vertical=221;
        public static final int bt_expiration_date_sheet_background=222;
        public static final int buttonBarButtonStyle=223;
        public static final int buttonBarNegativeButtonStyle=224;
        public static final int buttonBarNeutralButtonStyle=225;
        public static final int buttonBarPositiveButtonStyle=226;
        public static final int buttonBarStyle=227;
        public static final int buttonCompat=228;
        public static final int buttonGravity=229;
        public static final int buttonIconDimen=230;
        public static final int buttonPanelSideLayout=231;
        public static final int buttonSize=232;
        public static final int buttonStyle=233;
        public static final int buttonStyleSmall=234;
        public static final int buttonTint=235;
        public static final int buttonTintMode=236;
        public static final int cardBackgroundColor=237;
        public static final int cardCornerRadius=238;
        public static final int cardElevation=239;
        public static final int cardMaxElevation=240;
        public static final int cardPreventCornerOverlap=241;
        public static final int cardUseCompatPadding=242;
        public static final int cardViewStyle=243;
        public static final int chainUseRtl=244;
        public static final int checkBoxPreferenceStyle=245;
        public static final int checkboxStyle=246;
        public static final int checkedChip=247;
        public static final int checkedIcon=248;
        public static final int checkedIconEnabled=249;
        public static final int checkedIconVisible=250;
        public static final int checkedTextViewStyle=251;
        public static final int chipBackgroundColor=252;
        public static final int chipCornerRadius=253;
        public static final int chipEndPadding=254;
        public static final int chipGroupStyle=255;
        public static final int chipIcon=256;
        public static final int chipIconEnabled=257;
        public static final int chipIconSize=258;
        public static final int chipIconTint=259;
        public static final int chipIconVisible=260;
        public static final int chipMinHeight=261;
        public static final int chipSpacing=262;
        public static final int chipSpacingHorizontal=263;
        public static final int chipSpacingVertical=264;
        public static final int chipStandaloneStyle=265;
        public static final int chipStartPadding=266;
        public static final int chipStrokeColor=267;
        public static final int chipStrokeWidth=268;
        public static final int chipStyle=269;
        public static final int circleCrop=270;
        public static final int circleProgressStyle=271;
        public static final int circle_finished_color=272;
        public static final int circle_max=273;
        public static final int circle_prefix_text=274;
        public static final int circle_progress=275;
        public static final int circle_suffix_text=276;
        public static final int circle_text_color=277;
        public static final int circle_text_size=278;
        public static final int circle_unfinished_color=279;
        public static final int circularImageViewDefault=280;
        /**
         * The civ_ names include pairs that differ only in style, such as civ_borderColor = 282
         * and civ_border_color = 284. Each is its own constant with its own value, and using one
         * in place of the other refers to a different attribute.
         */
        public static final int civ_border=281;
        public static final int civ_borderColor=282;
        public static final int civ_borderWidth=283;
        public static final int civ_border_color=284;
        public static final int civ_border_overlay=285;
        public static final int civ_border_width=286;
        public static final int civ_circle_background_color=287;
        public static final int civ_selector=288;
        public static final int civ_selectorColor=289;
        public static final int civ_selectorStrokeColor=290;
        public static final int civ_selectorStrokeWidth=291;
        public static final int civ_shadow=292;
        public static final int civ_shadowColor=293;
        public static final int civ_shadowDx=294;
        public static final int civ_shadowDy=295;
        public static final int civ_shadowRadius=296;
        /**
         * civ_shadow_color = 297 follows civ_shadowRadius = 296 because 'R' has a lower code than
         * '_'. That keeps the camel-case and underscore forms of the same word apart in the
         * numbering.
         */
        public static final int civ_shadow_color=297;
        public static final int civ_shadow_radius=298;
        public static final int closeIcon=299;
        public static final int closeIconEnabled=300;
        public static final int closeIconEndPadding=301;
        public static final int closeIconSize=302;
        public static final int closeIconStartPadding=303;
        public static final int closeIconTint=304;
        public static final int closeIconVisible=305;
        public static final int closeItemLayout=306;
        public static final int collapseContentDescription=307;
        public static final int collapseIcon=308;
        public static final int collapsedTitleGravity=309;
        public static final int collapsedTitleTextAppearance=310;
        /**
         * This int field shares its simple name with the nested class R2.color. Inside the attr
         * class, Java resolves a bare "color" to this field rather than to the class, so code
         * placed here must write R2.color to reach the color constants. Elsewhere, R2.attr.color
         * (311) and R2.color.* are unrelated and must not be swapped.
         */
        public static final int color=311;
        public static final int colorAccent=312;
        public static final int colorBackgroundFloating=313;
        public static final int colorBottomText=314;
        public static final int colorBottomTextSelected=315;
        public static final int colorButtonNormal=316;
        public static final int colorControlActivated=317;
        public static final int colorControlHighlight=318;
        public static final int colorControlNormal=319;
        public static final int colorError=320;
        public static final int colorMiddleText=321;
        public static final int colorMiddleTextSelected=322;
        public static final int colorPrimary=323;
        public static final int colorPrimaryDark=324;
        public static final int colorScheme=325;
        public static final int colorSecondary=326;
        public static final int colorSwitchThumbNormal=327;
        public static final int colorTopText=328;
        public static final int colorTopTextSelected=329;
        /**
         * commitIcon = 330 is the last attr value shown. A name sorting after it would take 331
         * and leave every earlier value unchanged.
         */
        public static final int commitIcon=330;
    }

}
