/*
 * Holds named int constants for app resources, sorted into nested holder classes by resource kind:
 * styleable, style, dimen, drawable, bool, color, attr, anim and array. There are no methods,
 * instances or mutable state, and callers read a value as R2.kind.name. Each field is public
 * static final int set from an int literal, so the Java compiler treats it as a constant
 * expression and copies the number into every class that reads it; a changed number reaches such a
 * class only when that class is recompiled. Each kind keeps its own run of numbers, for example
 * anim 1 to 70, array 71 to 79 and bool 1191 to 1195.
 */
package com.lanraren.genesync;

/**
 * Declared final, so no subclass can add or hide kinds, and all content sits in static nested
 * classes, so no R2 object is needed to read a value. Because every field is a constant
 * expression, a value can be a case label in a switch or an annotation element value, which a
 * static field assigned at run time could not be. The same words can name fields in two nested
 * classes, such as style CardView and the styleable CardView entries, yet those are separate
 * fields with unrelated numbers.
 */
public final class R2 {

    /**
     * Names follow the pattern Holder_attribute, and an android_ segment marks the entry for a
     * platform attribute of that name, kept apart from a custom entry with the same remaining
     * words. Values here run from 5895 to 7081. Inside a group the numbers ascend, but the listed
     * order does not always follow them: several groups list their android_ entries alphabetically
     * and number them in another order. Always read the value itself rather than inferring it from
     * a neighbouring line.
     */
    public static final class styleable {
        /**
         * CalendarView takes the eight values 5895 to 5902 in listing order. Seven of its
         * attribute names also appear in attr with much smaller numbers, for example pagesColor is
         * 877 there and 5896 here, and type is 1160 there and 5902 here, so an attr value and a
         * styleable value for the same name are not interchangeable.
         */
        public static final int CalendarView_maximumDaysRange = 5895;
        public static final int CalendarView_pagesColor = 5896;
        public static final int CalendarView_previousButtonSrc = 5897;
        public static final int CalendarView_selectionColor = 5898;
        public static final int CalendarView_selectionLabelColor = 5899;
        public static final int CalendarView_swipeEnabled = 5900;
        public static final int CalendarView_todayLabelColor = 5901;
        public static final int CalendarView_type = 5902;
        /**
         * CardView spans 5903 to 5915, thirteen values. Its two android_ entries are numbered
         * first but listed height before width, so minWidth is 5903 and minHeight 5904. The eleven
         * custom entries then follow in listing order, from cardBackgroundColor at 5905 to
         * contentPaddingTop at 5915.
         */
        public static final int CardView_android_minHeight = 5904;
        public static final int CardView_android_minWidth = 5903;
        /**
         * The card attributes cardBackgroundColor to cardUseCompatPadding, 5905 to 5910, also
         * exist in attr as 237 to 242 in the same order, each styleable value being 5668 above its
         * attr value.
         */
        public static final int CardView_cardBackgroundColor = 5905;
        public static final int CardView_cardCornerRadius = 5906;
        public static final int CardView_cardElevation = 5907;
        public static final int CardView_cardMaxElevation = 5908;
        public static final int CardView_cardPreventCornerOverlap = 5909;
        public static final int CardView_cardUseCompatPadding = 5910;
        public static final int CardView_contentPadding = 5911;
        public static final int CardView_contentPaddingBottom = 5912;
        public static final int CardView_contentPaddingLeft = 5913;
        public static final int CardView_contentPaddingRight = 5914;
        public static final int CardView_contentPaddingTop = 5915;
        /**
         * CheckBoxPreference keeps two sets of the same three names: an android_ set at 5916 to
         * 5918 and a custom set at 5919 to 5921. The android_ set is listed in reverse of its
         * numbering, so summaryOn is 5916 and disableDependentsState 5918, while the custom set is
         * numbered as listed. Reading summaryOn through the android_ name gives 5916, not the 5921
         * of the plain name.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 5918;
        public static final int CheckBoxPreference_android_summaryOff = 5917;
        public static final int CheckBoxPreference_android_summaryOn = 5916;
        public static final int CheckBoxPreference_disableDependentsState = 5919;
        public static final int CheckBoxPreference_summaryOff = 5920;
        public static final int CheckBoxPreference_summaryOn = 5921;
        /**
         * ChipGroup's six values, 5956 to 5961, are listed ahead of the Chip group although every
         * Chip value, 5922 to 5955, is lower. Its names checkedChip, chipSpacing,
         * chipSpacingHorizontal, chipSpacingVertical, singleLine and singleSelection also exist in
         * attr as 247, 262, 263, 264, 1001 and 1003.
         */
        public static final int ChipGroup_checkedChip = 5956;
        public static final int ChipGroup_chipSpacing = 5957;
        public static final int ChipGroup_chipSpacingHorizontal = 5958;
        public static final int ChipGroup_chipSpacingVertical = 5959;
        public static final int ChipGroup_singleLine = 5960;
        public static final int ChipGroup_singleSelection = 5961;
        /**
         * Chip opens with five android_ entries numbered textAppearance 5922, ellipsize 5923,
         * maxWidth 5924, text 5925 and checkable 5926, an order unlike the alphabetical listing.
         * The 29 custom entries then take 5927 to 5955 as listed, giving Chip 34 values in all.
         */
        public static final int Chip_android_checkable = 5926;
        public static final int Chip_android_ellipsize = 5923;
        public static final int Chip_android_maxWidth = 5924;
        public static final int Chip_android_text = 5925;
        public static final int Chip_android_textAppearance = 5922;
        /**
         * The checkedIcon trio, 5927 to 5929, uses the same numbering as attr checkedIcon,
         * checkedIconEnabled and checkedIconVisible at 248 to 250, offset by 5679.
         */
        public static final int Chip_checkedIcon = 5927;
        public static final int Chip_checkedIconEnabled = 5928;
        public static final int Chip_checkedIconVisible = 5929;
        public static final int Chip_chipBackgroundColor = 5930;
        public static final int Chip_chipCornerRadius = 5931;
        public static final int Chip_chipEndPadding = 5932;
        public static final int Chip_chipIcon = 5933;
        public static final int Chip_chipIconEnabled = 5934;
        public static final int Chip_chipIconSize = 5935;
        public static final int Chip_chipIconTint = 5936;
        public static final int Chip_chipIconVisible = 5937;
        public static final int Chip_chipMinHeight = 5938;
        public static final int Chip_chipStartPadding = 5939;
        public static final int Chip_chipStrokeColor = 5940;
        public static final int Chip_chipStrokeWidth = 5941;
        public static final int Chip_closeIcon = 5942;
        public static final int Chip_closeIconEnabled = 5943;
        public static final int Chip_closeIconEndPadding = 5944;
        public static final int Chip_closeIconSize = 5945;
        public static final int Chip_closeIconStartPadding = 5946;
        public static final int Chip_closeIconTint = 5947;
        public static final int Chip_closeIconVisible = 5948;
        /**
         * hideMotionSpec 5949 and showMotionSpec 5953 reappear for FloatingActionButton as 6281
         * and 6286, and attr showMotionSpec is 982. The same attribute name gets a separate number
         * in each holder group, so the group prefix must match the view whose attributes are being
         * read.
         */
        public static final int Chip_hideMotionSpec = 5949;
        public static final int Chip_iconEndPadding = 5950;
        public static final int Chip_iconStartPadding = 5951;
        /**
         * Chip_rippleColor 5952 is one of several rippleColor entries: FloatingActionButton uses
         * 6285, MaterialButton 6445 and attr 926.
         */
        public static final int Chip_rippleColor = 5952;
        public static final int Chip_showMotionSpec = 5953;
        public static final int Chip_textEndPadding = 5954;
        public static final int Chip_textStartPadding = 5955;
        /**
         * CircleImageView holds four values, 5962 to 5965. Its civ_border_color is 5962, while
         * CircularImageView_civ_border_color is 5977 and attr civ_border_color is 284: three
         * distinct numbers for one attribute name, each tied to its own holder.
         */
        public static final int CircleImageView_civ_border_color = 5962;
        public static final int CircleImageView_civ_border_overlay = 5963;
        public static final int CircleImageView_civ_border_width = 5964;
        public static final int CircleImageView_civ_circle_background_color = 5965;
        /**
         * CircleProgress takes 5966 to 5973, matching the attr entries circle_finished_color to
         * circle_unfinished_color at 272 to 279 in the same order, each 5694 higher; for example
         * circle_max is 273 in attr and 5967 here.
         */
        public static final int CircleProgress_circle_finished_color = 5966;
        public static final int CircleProgress_circle_max = 5967;
        public static final int CircleProgress_circle_prefix_text = 5968;
        public static final int CircleProgress_circle_progress = 5969;
        public static final int CircleProgress_circle_suffix_text = 5970;
        public static final int CircleProgress_circle_text_color = 5971;
        public static final int CircleProgress_circle_text_size = 5972;
        public static final int CircleProgress_circle_unfinished_color = 5973;
        /**
         * CircularImageViewStyle_circularImageViewDefault is listed before the CircularImageView
         * group but numbered 5990, one past that group's last value 5989. attr
         * circularImageViewDefault is 280.
         */
        public static final int CircularImageViewStyle_circularImageViewDefault = 5990;
        /**
         * CircularImageView spans 5974 to 5989, sixteen values, and mixes camelCase and snake_case
         * spellings: civ_borderColor 5975 beside civ_border_color 5977, civ_borderWidth 5976
         * beside civ_border_width 5978, civ_shadowColor 5984 beside civ_shadow_color 5988,
         * civ_shadowRadius 5987 beside civ_shadow_radius 5989. Each spelling is its own constant,
         * so swapping one for the other changes the value a caller reads.
         */
        public static final int CircularImageView_civ_border = 5974;
        public static final int CircularImageView_civ_borderColor = 5975;
        public static final int CircularImageView_civ_borderWidth = 5976;
        public static final int CircularImageView_civ_border_color = 5977;
        public static final int CircularImageView_civ_border_width = 5978;
        public static final int CircularImageView_civ_selector = 5979;
        public static final int CircularImageView_civ_selectorColor = 5980;
        public static final int CircularImageView_civ_selectorStrokeColor = 5981;
        public static final int CircularImageView_civ_selectorStrokeWidth = 5982;
        public static final int CircularImageView_civ_shadow = 5983;
        public static final int CircularImageView_civ_shadowColor = 5984;
        public static final int CircularImageView_civ_shadowDx = 5985;
        public static final int CircularImageView_civ_shadowDy = 5986;
        public static final int CircularImageView_civ_shadowRadius = 5987;
        public static final int CircularImageView_civ_shadow_color = 5988;
        public static final int CircularImageView_civ_shadow_radius = 5989;
        /**
         * CircularProgressBar spans 5991 to 6017, 27 values numbered in listing order, with cpb_
         * names mixed among unprefixed ones. Several unprefixed names also live in attr:
         * animateProgress 133, backgroundStrokeColor 187, backgroundStrokeWidth 188, progress 913,
         * progressAnimationDuration 914 and startAngle 1039.
         */
        public static final int CircularProgressBar_animateProgress = 5991;
        public static final int CircularProgressBar_backgroundStrokeColor = 5992;
        public static final int CircularProgressBar_backgroundStrokeWidth = 5993;
        public static final int CircularProgressBar_cpb_backgroundColor = 5994;
        public static final int CircularProgressBar_cpb_hasShadow = 5995;
        public static final int CircularProgressBar_cpb_progressColor = 5996;
        public static final int CircularProgressBar_cpb_strokeWidth = 5997;
        /**
         * cpb_subtitle 5998 and cpb_subtitle2 5999, like cpb_subtitleColor 6000 and
         * cpb_subtitleColor2 6001, are separate attributes whose names differ only by a trailing
         * digit.
         */
        public static final int CircularProgressBar_cpb_subtitle = 5998;
        public static final int CircularProgressBar_cpb_subtitle2 = 5999;
        public static final int CircularProgressBar_cpb_subtitleColor = 6000;
        public static final int CircularProgressBar_cpb_subtitleColor2 = 6001;
        public static final int CircularProgressBar_cpb_subtitle_textSize = 6002;
        public static final int CircularProgressBar_cpb_title = 6003;
        public static final int CircularProgressBar_cpb_titleColor = 6004;
        public static final int CircularProgressBar_cpb_title_textSize = 6005;
        public static final int CircularProgressBar_drawBackgroundStroke = 6006;
        public static final int CircularProgressBar_foregroundStrokeCap = 6007;
        public static final int CircularProgressBar_foregroundStrokeColor = 6008;
        public static final int CircularProgressBar_foregroundStrokeWidth = 6009;
        public static final int CircularProgressBar_indeterminate = 6010;
        public static final int CircularProgressBar_indeterminateMinimumAngle = 6011;
        public static final int CircularProgressBar_indeterminateRotationAnimationDuration = 6012;
        public static final int CircularProgressBar_indeterminateSweepAnimationDuration = 6013;
        public static final int CircularProgressBar_maximum = 6014;
        public static final int CircularProgressBar_progress = 6015;
        public static final int CircularProgressBar_progressAnimationDuration = 6016;
        public static final int CircularProgressBar_startAngle = 6017;
        /**
         * CollapsingToolbarLayout takes 6018 to 6033, sixteen values. The
         * CollapsingToolbarLayout_Layout group that follows holds layout_collapseMode 6034 and
         * layout_collapseParallaxMultiplier 6035, so those two must be read through the _Layout_
         * names, not through the sixteen above.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6018;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6019;
        public static final int CollapsingToolbarLayout_contentScrim = 6020;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6021;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6022;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6023;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6024;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6025;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6026;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6027;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6028;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6029;
        public static final int CollapsingToolbarLayout_statusBarScrim = 6030;
        /**
         * CollapsingToolbarLayout_title 6031 shares its attribute name with Toolbar_title 7036 and
         * attr title 1136, three separate numbers.
         */
        public static final int CollapsingToolbarLayout_title = 6031;
        public static final int CollapsingToolbarLayout_titleEnabled = 6032;
        public static final int CollapsingToolbarLayout_toolbarId = 6033;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6034;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6035;
        /**
         * Here listing and numbering agree: android_color 6036, android_alpha 6037, then the
         * custom alpha 6038, which shares its name with attr alpha 131.
         */
        public static final int ColorStateListItem_android_color = 6036;
        public static final int ColorStateListItem_android_alpha = 6037;
        public static final int ColorStateListItem_alpha = 6038;
        /**
         * CompoundButton holds 6039 to 6042; its custom names buttonCompat, buttonTint and
         * buttonTintMode are 228, 235 and 236 in attr.
         */
        public static final int CompoundButton_android_button = 6039;
        public static final int CompoundButton_buttonCompat = 6040;
        public static final int CompoundButton_buttonTint = 6041;
        public static final int CompoundButton_buttonTintMode = 6042;
        /**
         * ConstraintLayout_Layout spans 6043 to 6102, sixty values. Its five android_ entries come
         * first at 6043 to 6047 in the listed order orientation, maxWidth, maxHeight, minWidth,
         * minHeight, and the custom entries follow from barrierAllowsGoneWidgets 6048 to
         * layout_optimizationLevel 6102.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6043;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6044;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6045;
        public static final int ConstraintLayout_Layout_android_minWidth = 6046;
        public static final int ConstraintLayout_Layout_android_minHeight = 6047;
        /**
         * barrierAllowsGoneWidgets 6048, barrierDirection 6049 and chainUseRtl 6050 also exist in
         * attr as 192, 193 and 244.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6048;
        public static final int ConstraintLayout_Layout_barrierDirection = 6049;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6050;
        /**
         * constraintSet 6051 has no counterpart in the ConstraintSet group, so the gap between
         * matching names in the two groups drops from 84 to 83 after it: chainUseRtl is 6050 here
         * and 6134 there, while constraint_referenced_ids is 6052 here and 6135 there.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 6051;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6052;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6053;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6054;
        /**
         * Each constraint side has a _creator entry beside its target entries, for example
         * constraintBaseline_creator 6055 before constraintBaseline_toBaselineOf 6056. They are
         * separate attributes with adjacent numbers, not aliases.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6055;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6056;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6057;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6058;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6059;
        /**
         * The circle constraint uses three consecutive values: constraintCircle 6060,
         * constraintCircleAngle 6061 and constraintCircleRadius 6062.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6060;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6061;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6062;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6063;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6064;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6065;
        /**
         * Guide positions come as begin 6066, end 6067 and percent 6068, in that order.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6066;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6067;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6068;
        /**
         * Height and width each get default, max, min and percent entries, 6069 to 6072 for height
         * and 6090 to 6093 for width.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6069;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6070;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6071;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6072;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6073;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6074;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6075;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6076;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6077;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6078;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6079;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6080;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6081;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6082;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6083;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6084;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6085;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6086;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6087;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6088;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6089;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6090;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6091;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6092;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6093;
        /**
         * editor_absoluteX 6094 and editor_absoluteY 6095 are numbered like any other entry in
         * this group.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6094;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6095;
        /**
         * The six goneMargin entries run alphabetically from Bottom 6096 to Top 6101, so Start
         * 6100 and End 6097 are not next to each other.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6096;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6097;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6098;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6099;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6100;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6101;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6102;
        /**
         * The two placeholder entries take 6103 and 6104, directly after layout_optimizationLevel
         * 6102.
         */
        public static final int ConstraintLayout_placeholder_content = 6103;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6104;
        /**
         * ConstraintSet spans 6105 to 6184, eighty values: 27 android_ entries at 6105 to 6131 in
         * listed order, then 53 custom entries at 6132 to 6184. The custom part repeats
         * ConstraintLayout_Layout's custom names except constraintSet and
         * layout_optimizationLevel.
         */
        public static final int ConstraintSet_android_orientation = 6105;
        public static final int ConstraintSet_android_id = 6106;
        public static final int ConstraintSet_android_visibility = 6107;
        /**
         * layout_width 6108 and layout_height 6109 precede the four margins Left 6110, Top 6111,
         * Right 6112 and Bottom 6113.
         */
        public static final int ConstraintSet_android_layout_width = 6108;
        public static final int ConstraintSet_android_layout_height = 6109;
        public static final int ConstraintSet_android_layout_marginLeft = 6110;
        public static final int ConstraintSet_android_layout_marginTop = 6111;
        public static final int ConstraintSet_android_layout_marginRight = 6112;
        public static final int ConstraintSet_android_layout_marginBottom = 6113;
        public static final int ConstraintSet_android_maxWidth = 6114;
        public static final int ConstraintSet_android_maxHeight = 6115;
        public static final int ConstraintSet_android_minWidth = 6116;
        public static final int ConstraintSet_android_minHeight = 6117;
        public static final int ConstraintSet_android_alpha = 6118;
        public static final int ConstraintSet_android_transformPivotX = 6119;
        public static final int ConstraintSet_android_transformPivotY = 6120;
        public static final int ConstraintSet_android_translationX = 6121;
        public static final int ConstraintSet_android_translationY = 6122;
        public static final int ConstraintSet_android_scaleX = 6123;
        public static final int ConstraintSet_android_scaleY = 6124;
        public static final int ConstraintSet_android_rotation = 6125;
        public static final int ConstraintSet_android_rotationX = 6126;
        public static final int ConstraintSet_android_rotationY = 6127;
        /**
         * marginStart 6128 and marginEnd 6129 sit apart from the other four margins, after
         * rotationY 6127.
         */
        public static final int ConstraintSet_android_layout_marginStart = 6128;
        public static final int ConstraintSet_android_layout_marginEnd = 6129;
        public static final int ConstraintSet_android_translationZ = 6130;
        public static final int ConstraintSet_android_elevation = 6131;
        /**
         * The custom ConstraintSet entries run from barrierAllowsGoneWidgets 6132 to
         * layout_goneMarginTop 6184, each 83 above the same name in ConstraintLayout_Layout from
         * constraint_referenced_ids onward.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6132;
        public static final int ConstraintSet_barrierDirection = 6133;
        public static final int ConstraintSet_chainUseRtl = 6134;
        public static final int ConstraintSet_constraint_referenced_ids = 6135;
        public static final int ConstraintSet_layout_constrainedHeight = 6136;
        public static final int ConstraintSet_layout_constrainedWidth = 6137;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6138;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6139;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6140;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6141;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6142;
        public static final int ConstraintSet_layout_constraintCircle = 6143;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6144;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6145;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6146;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6147;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6148;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6149;
        public static final int ConstraintSet_layout_constraintGuide_end = 6150;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6151;
        public static final int ConstraintSet_layout_constraintHeight_default = 6152;
        public static final int ConstraintSet_layout_constraintHeight_max = 6153;
        public static final int ConstraintSet_layout_constraintHeight_min = 6154;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6155;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6156;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6157;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6158;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6159;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6160;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6161;
        public static final int ConstraintSet_layout_constraintRight_creator = 6162;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6163;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6164;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6165;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6166;
        public static final int ConstraintSet_layout_constraintTop_creator = 6167;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6168;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6169;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6170;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6171;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6172;
        public static final int ConstraintSet_layout_constraintWidth_default = 6173;
        public static final int ConstraintSet_layout_constraintWidth_max = 6174;
        public static final int ConstraintSet_layout_constraintWidth_min = 6175;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6176;
        public static final int ConstraintSet_layout_editor_absoluteX = 6177;
        public static final int ConstraintSet_layout_editor_absoluteY = 6178;
        public static final int ConstraintSet_layout_goneMarginBottom = 6179;
        public static final int ConstraintSet_layout_goneMarginEnd = 6180;
        public static final int ConstraintSet_layout_goneMarginLeft = 6181;
        public static final int ConstraintSet_layout_goneMarginRight = 6182;
        public static final int ConstraintSet_layout_goneMarginStart = 6183;
        public static final int ConstraintSet_layout_goneMarginTop = 6184;
        /**
         * CoordinatorLayout holds keylines 6185 and statusBarBackground 6186; attr
         * statusBarBackground is 1046. The CoordinatorLayout_Layout group after it holds the seven
         * child layout entries 6187 to 6193.
         */
        public static final int CoordinatorLayout_keylines = 6185;
        public static final int CoordinatorLayout_statusBarBackground = 6186;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6187;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6188;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6189;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6190;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6191;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6192;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6193;
        /**
         * CustomView holds customFont 6194 and setAlpha 6195; attr setAlpha is 972.
         */
        public static final int CustomView_customFont = 6194;
        public static final int CustomView_setAlpha = 6195;
        /**
         * DesignTheme holds bottomSheetDialogTheme 6196 and bottomSheetStyle 6197.
         * MaterialComponentsTheme repeats both names as 6466 and 6467, and attr holds them as 207
         * and 208.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6196;

        /*
         * Generated resource-ID holder class R2. The nested styleable class holds integer style
         * attribute IDs for many Android and third-party views and themes.
         */
        public static final int DesignTheme_bottomSheetStyle = 6197;

        /**
         * Dialog takes 6198 to 6201, matching attr DialogSpotColor, DialogSpotCount,
         * DialogTitleAppearance and DialogTitleText at 80 to 83 in the same order, each styleable
         * value 6118 above its attr value.
         */
        public static final int Dialog_DialogSpotColor = 6198;
        public static final int Dialog_DialogSpotCount = 6199;
        public static final int Dialog_DialogTitleAppearance = 6200;
        public static final int Dialog_DialogTitleText = 6201;

        /**
         * DialogPreference's six android_ entries are listed alphabetically but numbered
         * dialogTitle 6202, dialogMessage 6203, dialogIcon 6204, positiveButtonText 6205,
         * negativeButtonText 6206 and dialogLayout 6207.
         */
        public static final int DialogPreference_android_dialogIcon = 6204;
        public static final int DialogPreference_android_dialogLayout = 6207;
        public static final int DialogPreference_android_dialogMessage = 6203;
        public static final int DialogPreference_android_dialogTitle = 6202;
        public static final int DialogPreference_android_negativeButtonText = 6206;
        public static final int DialogPreference_android_positiveButtonText = 6205;
        /**
         * The six custom entries take 6208 to 6213 in listing order; negativeButtonText 6212 and
         * positiveButtonText 6213 match attr 851 and 896.
         */
        public static final int DialogPreference_dialogIcon = 6208;
        public static final int DialogPreference_dialogLayout = 6209;
        public static final int DialogPreference_dialogMessage = 6210;
        public static final int DialogPreference_dialogTitle = 6211;
        public static final int DialogPreference_negativeButtonText = 6212;
        public static final int DialogPreference_positiveButtonText = 6213;

        /**
         * DonutProgress takes the eleven values 6214 to 6224 in listing order.
         */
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
         * DonutProgressNew takes 6225 to 6242, eighteen values, every name ending in _new, so
         * donut_max_new 6233 and DonutProgress_donut_max 6218 are unrelated. It also has entries
         * DonutProgress lacks, such as donut_inner_bottom_text_new 6230 and donut_show_text_new
         * 6236.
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

        /**
         * DrawerArrowToggle takes 6243 to 6250. Its color entry 6246 pairs with attr color 311,
         * and arrowHeadLength, arrowShaftLength, barLength, spinBars and thickness are 149, 150,
         * 191, 1011 and 1127 in attr.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6243;
        public static final int DrawerArrowToggle_arrowShaftLength = 6244;
        public static final int DrawerArrowToggle_barLength = 6245;
        public static final int DrawerArrowToggle_color = 6246;
        public static final int DrawerArrowToggle_drawableSize = 6247;
        public static final int DrawerArrowToggle_gapBetweenBars = 6248;
        public static final int DrawerArrowToggle_spinBars = 6249;
        public static final int DrawerArrowToggle_thickness = 6250;

        /**
         * EditTextPreference_useSimpleSummaryProvider 6251 and
         * ListPreference_useSimpleSummaryProvider 6428 are separate entries for one attribute
         * name, which attr holds as 1171.
         */
        public static final int EditTextPreference_useSimpleSummaryProvider = 6251;

        /**
         * FloatingActionButton spans 6252 to 6287, 36 values. Both fabSize 6257 and fab_size 6278
         * exist, as do elevation 6255 here and elevation entries in NavigationView 6594 and
         * SnackbarLayout 6839, each read through its own group.
         */
        public static final int FloatingActionButton_backgroundTint = 6252;
        public static final int FloatingActionButton_backgroundTintMode = 6253;
        public static final int FloatingActionButton_borderWidth = 6254;
        public static final int FloatingActionButton_elevation = 6255;
        public static final int FloatingActionButton_fabCustomSize = 6256;
        public static final int FloatingActionButton_fabSize = 6257;
        /**
         * The fab_ block runs from fab_colorDisabled 6258 to fab_title 6280, 23 entries, between
         * the unprefixed fabSize 6257 and hideMotionSpec 6281.
         */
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
        /**
         * From hideMotionSpec 6281 to useCompatPadding 6287 the names are unprefixed again;
         * pressedTranslationZ, rippleColor, showMotionSpec and useCompatPadding are 907, 926, 982
         * and 1170 in attr.
         */
        public static final int FloatingActionButton_hideMotionSpec = 6281;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6282;
        public static final int FloatingActionButton_maxImageSize = 6283;
        public static final int FloatingActionButton_pressedTranslationZ = 6284;
        public static final int FloatingActionButton_rippleColor = 6285;
        public static final int FloatingActionButton_showMotionSpec = 6286;
        public static final int FloatingActionButton_useCompatPadding = 6287;

        /**
         * The behaviour group holds one entry, behavior_autoHide 6288, which attr holds as 194.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6288;

        /**
         * FloatingActionMenu spans 6289 to 6327, 39 values numbered in listing order, with the
         * menu_labels_ entries at 6301 to 6321.
         */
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
        /**
         * From menu_labels_padding 6310 to menu_showShadow 6327 each value is exactly 5514 above
         * the attr entry of the same name, for example 6310 against attr menu_labels_padding 796
         * and 6327 against attr menu_showShadow 813.
         */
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
         * FloatingActionsMenu, with an s, is a different group of eight values, 6328 to 6335,
         * whose fab_ names do not overlap the FloatingActionButton fab_ names.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 6328;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 6329;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 6330;
        public static final int FloatingActionsMenu_fab_addButtonSize = 6331;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 6332;
        public static final int FloatingActionsMenu_fab_expandDirection = 6333;
        public static final int FloatingActionsMenu_fab_labelStyle = 6334;
        public static final int FloatingActionsMenu_fab_labelsPosition = 6335;

        /**
         * FlowLayout holds itemSpacing 6336 and lineSpacing 6337; OtpView_itemSpacing 6611 is a
         * separate entry with the same attribute name.
         */
        public static final int FlowLayout_itemSpacing = 6336;
        public static final int FlowLayout_lineSpacing = 6337;

        /**
         * FontFamily's six provider entries run alphabetically from fontProviderAuthority 6338 to
         * fontProviderQuery 6343.
         */
        public static final int FontFamily_fontProviderAuthority = 6338;
        public static final int FontFamily_fontProviderCerts = 6339;
        public static final int FontFamily_fontProviderFetchStrategy = 6340;
        public static final int FontFamily_fontProviderFetchTimeout = 6341;
        public static final int FontFamily_fontProviderPackage = 6342;
        public static final int FontFamily_fontProviderQuery = 6343;

        /**
         * FontFamilyFont's android_ entries are numbered font 6344, fontWeight 6345, fontStyle
         * 6346, ttcIndex 6347 and fontVariationSettings 6348, unlike the listing. The custom set
         * 6349 to 6353 is numbered alphabetically, so fontWeight is 6345 in one set and 6352 in
         * the other.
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

        /**
         * ForegroundLinearLayout takes 6354 to 6356 in listing order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6354;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6355;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6356;

        /**
         * Fragment is listed id, name, tag but numbered name 6357, id 6358, tag 6359.
         */
        public static final int Fragment_android_id = 6358;
        public static final int Fragment_android_name = 6357;
        public static final int Fragment_android_tag = 6359;

        /**
         * FragmentContainerView holds only name 6360 and tag 6361, separate from the Fragment
         * entries of the same names.
         */
        public static final int FragmentContainerView_android_name = 6360;
        public static final int FragmentContainerView_android_tag = 6361;

        /**
         * GradientColor holds twelve android_ entries, 6362 to 6373, numbered startColor,
         * endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY,
         * endX, endY, so the alphabetical listing gives no hint of a value.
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

        /**
         * GradientColorItem holds color 6374 and offset 6375.
         */
        public static final int GradientColorItem_android_color = 6374;
        public static final int GradientColorItem_android_offset = 6375;

        /**
         * HorizontalCalendarView spans 6376 to 6389, fourteen values, and most of its names also
         * sit in attr, for example colorBottomText 314, selectedDateBackground 960 and
         * textColorSelected 1121.
         */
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

        /**
         * Iconics takes the ten ico_ values 6390 to 6399. IconicsImageView, next, takes eight iiv_
         * values 6400 to 6407 and has no offset_x or offset_y entry.
         */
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

        /**
         * LinearConstraintLayout's single entry 6408 sits one below LinearLayoutCompat's first
         * value 6409.
         */
        public static final int LinearConstraintLayout_android_orientation = 6408;

        /**
         * LinearLayoutCompat's android_ entries are numbered gravity 6409, orientation 6410,
         * baselineAligned 6411, baselineAlignedChildIndex 6412 and weightSum 6413; the custom
         * entries divider to showDividers follow as listed at 6414 to 6417.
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

        /**
         * The layout group is numbered gravity 6418, width 6419, height 6420 and weight 6421, so
         * width comes before height despite the listing.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6418;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6420;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6421;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6419;

        /**
         * ListPopupWindow holds the two drop-down offsets, horizontal 6422 and vertical 6423.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6422;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6423;

        /**
         * ListPreference holds android_ entries 6424 and entryValues 6425, then the custom entries
         * 6426 and entryValues 6427 and useSimpleSummaryProvider 6428.
         */
        public static final int ListPreference_android_entries = 6424;
        public static final int ListPreference_android_entryValues = 6425;
        public static final int ListPreference_entries = 6426;
        public static final int ListPreference_entryValues = 6427;
        public static final int ListPreference_useSimpleSummaryProvider = 6428;

        /**
         * LoadingImageView takes 6429 to 6431; circleCrop is 270 in attr.
         */
        public static final int LoadingImageView_circleCrop = 6429;
        public static final int LoadingImageView_imageAspectRatio = 6430;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6431;

        /**
         * MaterialButton's four insets are numbered Left 6432, Right 6433, Top 6434 and Bottom
         * 6435, not in the listed order. The twelve custom entries follow as listed at 6436 to
         * 6447.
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
        /**
         * MaterialButton_strokeColor 6446 and strokeWidth 6447 are distinct from
         * MaterialCardView's 6464 and 6465, though both pairs carry the attr names strokeColor
         * 1049 and strokeWidth 1050.
         */
        public static final int MaterialButton_strokeColor = 6446;
        public static final int MaterialButton_strokeWidth = 6447;

        /**
         * MaterialCalendarView takes sixteen mcv_ values, 6448 to 6463, in listing order.
         */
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
         * MaterialCardView holds only strokeColor 6464 and strokeWidth 6465.
         */
        public static final int MaterialCardView_strokeColor = 6464;
        public static final int MaterialCardView_strokeWidth = 6465;

        /**
         * MaterialComponentsTheme spans 6466 to 6497, 32 values in listing order, each naming a
         * theme-level attribute also present in attr, for example colorPrimary 323 and
         * textInputStyle 1123.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6466;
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
        /**
         * The thirteen textAppearance entries take 6484 to 6496; in attr textAppearanceBody1 is
         * 1097 and textAppearanceSubtitle2 1117, with other textAppearance names between them.
         */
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
        /**
         * The eleven material_drawer_ entries take 6498 to 6508 in listing order.
         */
        public static final int MaterialDrawer_material_drawer_divider = 6499;
        public static final int MaterialDrawer_material_drawer_header_selection_text = 6500;
        public static final int MaterialDrawer_material_drawer_hint_icon = 6501;
        public static final int MaterialDrawer_material_drawer_hint_text = 6502;
        public static final int MaterialDrawer_material_drawer_primary_icon = 6503;
        public static final int MaterialDrawer_material_drawer_primary_text = 6504;
        public static final int MaterialDrawer_material_drawer_secondary_text = 6505;
        public static final int MaterialDrawer_material_drawer_selected = 6506;
        public static final int MaterialDrawer_material_drawer_selected_text = 6507;

        /**
         * window_background 6508 is MaterialDrawer's last value; the next line starts
         * MaterialEditText at 6509 without a separating blank line.
         */
        public static final int MaterialDrawer_material_drawer_window_background = 6508;
        /**
         * MaterialEditText spans 6509 to 6539, 31 met_ values. attr holds the same 31 met_ names
         * at 814 to 844 in the same order, each styleable value 5695 higher, for example
         * met_accentTypeface 814 and 6509.
         */
        public static final int MaterialEditText_met_accentTypeface = 6509;
        public static final int MaterialEditText_met_autoValidate = 6510;
        public static final int MaterialEditText_met_baseColor = 6511;
        public static final int MaterialEditText_met_bottomTextSize = 6512;
        public static final int MaterialEditText_met_checkCharactersCountAtBeginning = 6513;
        public static final int MaterialEditText_met_clearButton = 6514;
        public static final int MaterialEditText_met_errorColor = 6515;
        public static final int MaterialEditText_met_floatingLabel = 6516;
        public static final int MaterialEditText_met_floatingLabelAlwaysShown = 6517;
        public static final int MaterialEditText_met_floatingLabelAnimating = 6518;
        public static final int MaterialEditText_met_floatingLabelPadding = 6519;
        public static final int MaterialEditText_met_floatingLabelText = 6520;
        public static final int MaterialEditText_met_floatingLabelTextColor = 6521;
        public static final int MaterialEditText_met_floatingLabelTextSize = 6522;
        public static final int MaterialEditText_met_helperText = 6523;
        public static final int MaterialEditText_met_helperTextAlwaysShown = 6524;
        public static final int MaterialEditText_met_helperTextColor = 6525;
        public static final int MaterialEditText_met_hideUnderline = 6526;
        public static final int MaterialEditText_met_iconLeft = 6527;
        public static final int MaterialEditText_met_iconPadding = 6528;
        public static final int MaterialEditText_met_iconRight = 6529;
        public static final int MaterialEditText_met_maxCharacters = 6530;
        public static final int MaterialEditText_met_minBottomTextLines = 6531;
        public static final int MaterialEditText_met_minCharacters = 6532;
        public static final int MaterialEditText_met_primaryColor = 6533;
        public static final int MaterialEditText_met_singleLineEllipsis = 6534;
        public static final int MaterialEditText_met_textColor = 6535;
        public static final int MaterialEditText_met_textColorHint = 6536;
        public static final int MaterialEditText_met_typeface = 6537;
        public static final int MaterialEditText_met_underlineColor = 6538;
        public static final int MaterialEditText_met_validateOnFocusLost = 6539;
        /**
         * MaterialNumberPicker takes 6540 to 6548, matching attr npBackgroundColor to npWrapValue
         * at 852 to 860 in order, each 5688 higher.
         */
        public static final int MaterialNumberPicker_npBackgroundColor = 6540;
        public static final int MaterialNumberPicker_npDefaultValue = 6541;
        public static final int MaterialNumberPicker_npFocusValue = 6542;
        public static final int MaterialNumberPicker_npMaxValue = 6543;
        public static final int MaterialNumberPicker_npMinValue = 6544;
        public static final int MaterialNumberPicker_npSeparatorColor = 6545;
        public static final int MaterialNumberPicker_npTextColor = 6546;
        public static final int MaterialNumberPicker_npTextSize = 6547;
        public static final int MaterialNumberPicker_npWrapValue = 6548;
        /**
         * MenuGroup is listed alphabetically but numbered enabled 6549, id 6550, visible 6551,
         * menuCategory 6552, orderInCategory 6553 and checkableBehavior 6554.
         */
        public static final int MenuGroup_android_checkableBehavior = 6554;
        public static final int MenuGroup_android_enabled = 6549;
        public static final int MenuGroup_android_id = 6550;
        public static final int MenuGroup_android_menuCategory = 6552;
        public static final int MenuGroup_android_orderInCategory = 6553;
        public static final int MenuGroup_android_visible = 6551;
        /**
         * MenuItem lists its custom entries first, though they take 6568 to 6577. The thirteen
         * android_ entries are numbered icon 6555, enabled 6556, id 6557, checked 6558, visible
         * 6559, menuCategory 6560, orderInCategory 6561, title 6562, titleCondensed 6563,
         * alphabeticShortcut 6564, numericShortcut 6565, checkable 6566 and onClick 6567.
         */
        public static final int MenuItem_actionLayout = 6568;
        public static final int MenuItem_actionProviderClass = 6569;
        public static final int MenuItem_actionViewClass = 6570;
        public static final int MenuItem_alphabeticModifiers = 6571;
        public static final int MenuItem_android_alphabeticShortcut = 6564;
        public static final int MenuItem_android_checkable = 6566;
        public static final int MenuItem_android_checked = 6558;
        public static final int MenuItem_android_enabled = 6556;
        public static final int MenuItem_android_icon = 6555;
        public static final int MenuItem_android_id = 6557;
        public static final int MenuItem_android_menuCategory = 6560;
        public static final int MenuItem_android_numericShortcut = 6565;
        public static final int MenuItem_android_onClick = 6567;
        public static final int MenuItem_android_orderInCategory = 6561;
        public static final int MenuItem_android_title = 6562;
        public static final int MenuItem_android_titleCondensed = 6563;
        public static final int MenuItem_android_visible = 6559;
        public static final int MenuItem_contentDescription = 6572;
        public static final int MenuItem_iconTint = 6573;
        public static final int MenuItem_iconTintMode = 6574;
        public static final int MenuItem_numericModifiers = 6575;
        public static final int MenuItem_showAsAction = 6576;
        public static final int MenuItem_tooltipText = 6577;
        /**
         * MenuView's android_ entries are numbered windowAnimationStyle 6578, itemTextAppearance
         * 6579, horizontalDivider 6580, verticalDivider 6581, headerBackground 6582,
         * itemBackground 6583 and itemIconDisabledAlpha 6584; preserveIconSpacing 6585 and
         * subMenuArrow 6586 close the group.
         */
        public static final int MenuView_android_headerBackground = 6582;
        public static final int MenuView_android_horizontalDivider = 6580;
        public static final int MenuView_android_itemBackground = 6583;
        public static final int MenuView_android_itemIconDisabledAlpha = 6584;
        public static final int MenuView_android_itemTextAppearance = 6579;
        public static final int MenuView_android_verticalDivider = 6581;
        public static final int MenuView_android_windowAnimationStyle = 6578;
        public static final int MenuView_preserveIconSpacing = 6585;
        public static final int MenuView_subMenuArrow = 6586;
        /**
         * MultiSelectListPreference reuses ListPreference's entry names at new numbers 6587 to
         * 6590, so the two groups cannot share constants.
         */
        public static final int MultiSelectListPreference_android_entries = 6587;
        public static final int MultiSelectListPreference_android_entryValues = 6588;
        public static final int MultiSelectListPreference_entries = 6589;
        public static final int MultiSelectListPreference_entryValues = 6590;
        /**
         * NavigationView takes 6591 to 6602: three android_ entries, then nine custom ones in
         * listing order.
         */
        public static final int NavigationView_android_background = 6591;
        public static final int NavigationView_android_fitsSystemWindows = 6592;
        public static final int NavigationView_android_maxWidth = 6593;
        public static final int NavigationView_elevation = 6594;
        public static final int NavigationView_headerLayout = 6595;
        public static final int NavigationView_itemBackground = 6596;
        public static final int NavigationView_itemHorizontalPadding = 6597;
        public static final int NavigationView_itemIconPadding = 6598;
        public static final int NavigationView_itemIconTint = 6599;
        public static final int NavigationView_itemTextAppearance = 6600;
        public static final int NavigationView_itemTextColor = 6601;
        public static final int NavigationView_menu = 6602;
        /**
         * OtpView spans 6603 to 6618, sixteen values; its two android_ entries are numbered
         * itemBackground 6603 then cursorVisible 6604.
         */
        public static final int OtpView_android_cursorVisible = 6604;
        public static final int OtpView_android_itemBackground = 6603;
        public static final int OtpView_cursorColor = 6605;
        public static final int OtpView_cursorWidth = 6606;
        public static final int OtpView_hideLineWhenFilled = 6607;
        public static final int OtpView_itemCount = 6608;
        public static final int OtpView_itemHeight = 6609;
        public static final int OtpView_itemRadius = 6610;
        public static final int OtpView_itemSpacing = 6611;
        public static final int OtpView_itemWidth = 6612;
        public static final int OtpView_lineColor = 6613;
        public static final int OtpView_lineWidth = 6614;
        public static final int OtpView_maskingChar = 6615;
        public static final int OtpView_rtlTextDirection = 6616;
        public static final int OtpView_state_filled = 6617;
        public static final int OtpView_viewType = 6618;
        /**
         * OtpViewTheme holds one entry, 6619, whose attr counterpart otpViewStyle is 865.
         */
        public static final int OtpViewTheme_otpViewStyle = 6619;
        /**
         * PagerIndicator spans 6620 to 6641, 22 values in listing order, grouped as padding_,
         * selected_, shape, unselected_ and visibility; attr holds padding_bottom to padding_top
         * as 871 to 874.
         */
        public static final int PagerIndicator_padding_bottom = 6620;
        public static final int PagerIndicator_padding_left = 6621;
        public static final int PagerIndicator_padding_right = 6622;
        public static final int PagerIndicator_padding_top = 6623;
        public static final int PagerIndicator_selected_color = 6624;
        public static final int PagerIndicator_selected_drawable = 6625;
        public static final int PagerIndicator_selected_height = 6626;
        public static final int PagerIndicator_selected_padding_bottom = 6627;
        public static final int PagerIndicator_selected_padding_left = 6628;
        public static final int PagerIndicator_selected_padding_right = 6629;
        public static final int PagerIndicator_selected_padding_top = 6630;
        public static final int PagerIndicator_selected_width = 6631;
        public static final int PagerIndicator_shape = 6632;
        public static final int PagerIndicator_unselected_color = 6633;
        public static final int PagerIndicator_unselected_drawable = 6634;
        public static final int PagerIndicator_unselected_height = 6635;
        public static final int PagerIndicator_unselected_padding_bottom = 6636;
        public static final int PagerIndicator_unselected_padding_left = 6637;
        public static final int PagerIndicator_unselected_padding_right = 6638;
        public static final int PagerIndicator_unselected_padding_top = 6639;
        public static final int PagerIndicator_unselected_width = 6640;
        public static final int PagerIndicator_visibility = 6641;
        /**
         * PercentLayout_Layout takes the ten values 6642 to 6651 in listing order.
         */
        public static final int PercentLayout_Layout_layout_aspectRatio = 6642;
        public static final int PercentLayout_Layout_layout_heightPercent = 6643;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6644;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 6645;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 6646;
        public static final int PercentLayout_Layout_layout_marginPercent = 6647;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 6648;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 6649;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 6650;
        public static final int PercentLayout_Layout_layout_widthPercent = 6651;
        /**
         * PopupWindow and its neighbour are numbered popupBackground 6652, popupAnimationStyle
         * 6653, overlapAnchor 6654, and PopupWindowBackgroundState_state_above_anchor 6655, which
         * is listed between them.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6653;
        public static final int PopupWindow_android_popupBackground = 6652;
        public static final int PopupWindowBackgroundState_state_above_anchor = 6655;
        public static final int PopupWindow_overlapAnchor = 6654;
        /**
         * PowerSpinnerView takes 6656 to 6675, twenty values, matching attr spinner_arrow_animate
         * to spinner_preference_name at 1014 to 1033 in order, each 5642 higher.
         */
        public static final int PowerSpinnerView_spinner_arrow_animate = 6656;
        public static final int PowerSpinnerView_spinner_arrow_animate_duration = 6657;
        public static final int PowerSpinnerView_spinner_arrow_drawable = 6658;
        public static final int PowerSpinnerView_spinner_arrow_gravity = 6659;
        public static final int PowerSpinnerView_spinner_arrow_padding = 6660;
        public static final int PowerSpinnerView_spinner_arrow_show = 6661;
        public static final int PowerSpinnerView_spinner_arrow_tint = 6662;
        public static final int PowerSpinnerView_spinner_debounce_duration = 6663;
        public static final int PowerSpinnerView_spinner_dismiss_notified_select = 6664;
        public static final int PowerSpinnerView_spinner_divider_color = 6665;
        public static final int PowerSpinnerView_spinner_divider_show = 6666;
        public static final int PowerSpinnerView_spinner_divider_size = 6667;
        public static final int PowerSpinnerView_spinner_item_array = 6668;
        public static final int PowerSpinnerView_spinner_popup_animation = 6669;
        public static final int PowerSpinnerView_spinner_popup_animation_style = 6670;
        public static final int PowerSpinnerView_spinner_popup_background = 6671;
        public static final int PowerSpinnerView_spinner_popup_elevation = 6672;
        public static final int PowerSpinnerView_spinner_popup_height = 6673;
        public static final int PowerSpinnerView_spinner_popup_width = 6674;
        public static final int PowerSpinnerView_spinner_preference_name = 6675;
        /**
         * Preference lists sixteen android_ entries alphabetically but numbers them icon 6676,
         * persistent 6677, enabled 6678, layout 6679, title 6680, selectable 6681, key 6682,
         * summary 6683, order 6684, widgetLayout 6685, dependency 6686, defaultValue 6687,
         * shouldDisableView 6688, fragment 6689, singleLineTitle 6690 and iconSpaceReserved 6691.
         */
        public static final int Preference_android_defaultValue = 6687;
        public static final int Preference_android_dependency = 6686;
        public static final int Preference_android_enabled = 6678;
        public static final int Preference_android_fragment = 6689;
        public static final int Preference_android_icon = 6676;
        public static final int Preference_android_iconSpaceReserved = 6691;
        public static final int Preference_android_key = 6682;
        public static final int Preference_android_layout = 6679;
        public static final int Preference_android_order = 6684;
        public static final int Preference_android_persistent = 6677;
        public static final int Preference_android_selectable = 6681;
        public static final int Preference_android_shouldDisableView = 6688;
        public static final int Preference_android_singleLineTitle = 6690;
        public static final int Preference_android_summary = 6683;
        public static final int Preference_android_title = 6680;
        public static final int Preference_android_widgetLayout = 6685;
        /**
         * The twenty custom Preference entries take 6692 to 6711 alphabetically, so key is 6702
         * here and 6682 under android_. Preference_order 6704 matches attr order 863 by name only.
         */
        public static final int Preference_allowDividerAbove = 6692;
        public static final int Preference_allowDividerBelow = 6693;
        public static final int Preference_defaultValue = 6694;
        public static final int Preference_dependency = 6695;
        public static final int Preference_enableCopying = 6696;
        public static final int Preference_enabled = 6697;
        public static final int Preference_fragment = 6698;
        public static final int Preference_icon = 6699;
        public static final int Preference_iconSpaceReserved = 6700;
        public static final int Preference_isPreferenceVisible = 6701;
        public static final int Preference_key = 6702;
        public static final int Preference_layout = 6703;
        public static final int Preference_order = 6704;
        public static final int Preference_persistent = 6705;
        public static final int Preference_selectable = 6706;
        public static final int Preference_shouldDisableView = 6707;
        public static final int Preference_singleLineTitle = 6708;
        public static final int Preference_summary = 6709;
        public static final int Preference_title = 6710;
        public static final int Preference_widgetLayout = 6711;
        /**
         * PreferenceFragment takes 6712 to 6715 and PreferenceFragmentCompat 6716 to 6719 for the
         * same four names, each Compat value 4 higher; both are numbered layout, divider,
         * dividerHeight, allowDividerAfterLastItem.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 6715;
        public static final int PreferenceFragment_android_divider = 6713;
        public static final int PreferenceFragment_android_dividerHeight = 6714;
        public static final int PreferenceFragment_android_layout = 6712;
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 6719;
        public static final int PreferenceFragmentCompat_android_divider = 6717;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 6718;
        public static final int PreferenceFragmentCompat_android_layout = 6716;
        /**
         * PreferenceGroup holds android_orderingFromXml 6720, initialExpandedChildrenCount 6721
         * and orderingFromXml 6722; attr orderingFromXml is 864.
         */
        public static final int PreferenceGroup_android_orderingFromXml = 6720;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 6721;
        public static final int PreferenceGroup_orderingFromXml = 6722;
        /**
         * PreferenceImageView numbers android_maxWidth 6723 before android_maxHeight 6724, while
         * the custom pair is maxHeight 6725 then maxWidth 6726.
         */
        public static final int PreferenceImageView_android_maxHeight = 6724;
        public static final int PreferenceImageView_android_maxWidth = 6723;
        public static final int PreferenceImageView_maxHeight = 6725;
        public static final int PreferenceImageView_maxWidth = 6726;
        /**
         * PreferenceTheme spans 6727 to 6742, sixteen style entries in listing order, for example
         * checkBoxPreferenceStyle 6727; attr holds checkBoxPreferenceStyle as 245.
         */
        public static final int PreferenceTheme_checkBoxPreferenceStyle = 6727;
        public static final int PreferenceTheme_dialogPreferenceStyle = 6728;
        public static final int PreferenceTheme_dropdownPreferenceStyle = 6729;
        public static final int PreferenceTheme_editTextPreferenceStyle = 6730;
        public static final int PreferenceTheme_preferenceCategoryStyle = 6731;
        public static final int PreferenceTheme_preferenceCategoryTitleTextAppearance = 6732;
        public static final int PreferenceTheme_preferenceFragmentCompatStyle = 6733;
        public static final int PreferenceTheme_preferenceFragmentListStyle = 6734;
        public static final int PreferenceTheme_preferenceFragmentStyle = 6735;
        public static final int PreferenceTheme_preferenceInformationStyle = 6736;
        public static final int PreferenceTheme_preferenceScreenStyle = 6737;
        public static final int PreferenceTheme_preferenceStyle = 6738;
        public static final int PreferenceTheme_preferenceTheme = 6739;
        public static final int PreferenceTheme_seekBarPreferenceStyle = 6740;
        public static final int PreferenceTheme_switchPreferenceCompatStyle = 6741;
        public static final int PreferenceTheme_switchPreferenceStyle = 6742;
        /**
         * ProgressHint takes 6743 to 6748; attr holds these names as popupAlwaysShown 887,
         * popupAnimationStyle 888, popupDraggable 889, popupLayout 890, popupOffset 892 and
         * popupStyle 893.
         */
        public static final int ProgressHint_popupAlwaysShown = 6743;
        public static final int ProgressHint_popupAnimationStyle = 6744;
        public static final int ProgressHint_popupDraggable = 6745;
        public static final int ProgressHint_popupLayout = 6746;
        public static final int ProgressHint_popupOffset = 6747;
        public static final int ProgressHint_popupStyle = 6748;
        /**
         * RecycleListView holds paddingBottomNoButtons 6749 and paddingTopNoTitle 6750, which attr
         * holds as 867 and 870.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 6749;
        public static final int RecycleListView_paddingTopNoTitle = 6750;
        /**
         * RecyclerView numbers orientation 6751 before clipToPadding 6752 and
         * descendantFocusability 6753; the nine custom entries follow at 6754 to 6762, with
         * reverseLayout, spanCount and stackFromEnd at 925, 1010 and 1038 in attr.
         */
        public static final int RecyclerView_android_clipToPadding = 6752;
        public static final int RecyclerView_android_descendantFocusability = 6753;
        public static final int RecyclerView_android_orientation = 6751;
        public static final int RecyclerView_fastScrollEnabled = 6754;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6755;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6756;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6757;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6758;
        public static final int RecyclerView_layoutManager = 6759;
        public static final int RecyclerView_reverseLayout = 6760;
        public static final int RecyclerView_spanCount = 6761;
        public static final int RecyclerView_stackFromEnd = 6762;
        /**
         * RippleView takes 6763 to 6772, matching attr rv_alpha to rv_zoomScale at 928 to 937 in
         * order, each 5835 higher.
         */
        public static final int RippleView_rv_alpha = 6763;
        public static final int RippleView_rv_centered = 6764;
        public static final int RippleView_rv_color = 6765;
        public static final int RippleView_rv_framerate = 6766;
        public static final int RippleView_rv_rippleDuration = 6767;
        public static final int RippleView_rv_ripplePadding = 6768;
        public static final int RippleView_rv_type = 6769;
        public static final int RippleView_rv_zoom = 6770;
        public static final int RippleView_rv_zoomDuration = 6771;
        public static final int RippleView_rv_zoomScale = 6772;
        /**
         * ScannerOverlay takes 6773 to 6777; square_height and square_width are 1035 and 1036 in
         * attr.
         */
        public static final int ScannerOverlay_line_color = 6773;
        public static final int ScannerOverlay_line_speed = 6774;
        public static final int ScannerOverlay_line_width = 6775;
        public static final int ScannerOverlay_square_height = 6776;
        public static final int ScannerOverlay_square_width = 6777;
        /**
         * ScrimInsetsFrameLayout_insetForeground 6778 and ScrimInsetsView_siv_insetForeground 6779
         * are separate groups; attr siv_insetForeground is 1004.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6778;
        public static final int ScrimInsetsView_siv_insetForeground = 6779;
        /**
         * ScrollBar takes 6780 to 6783, matching attr sb_handlerColor to sb_indicatorTextColor at
         * 938 to 941, each 5842 higher.
         */
        public static final int ScrollBar_sb_handlerColor = 6780;
        public static final int ScrollBar_sb_horizontal = 6781;
        public static final int ScrollBar_sb_indicatorColor = 6782;
        public static final int ScrollBar_sb_indicatorTextColor = 6783;
        /**
         * ScrollingViewBehavior_Layout holds behavior_overlapTop 6784, which attr holds as 197.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6784;
        /**
         * SearchView spans 6785 to 6801, seventeen values. Its android_ entries are numbered
         * focusable 6785, maxWidth 6786, inputType 6787 and imeOptions 6788; the thirteen custom
         * entries follow as listed.
         */
        public static final int SearchView_android_focusable = 6785;
        public static final int SearchView_android_imeOptions = 6788;
        public static final int SearchView_android_inputType = 6787;
        public static final int SearchView_android_maxWidth = 6786;
        public static final int SearchView_closeIcon = 6789;
        public static final int SearchView_commitIcon = 6790;
        public static final int SearchView_defaultQueryHint = 6791;
        public static final int SearchView_goIcon = 6792;
        public static final int SearchView_iconifiedByDefault = 6793;
        public static final int SearchView_layout = 6794;
        public static final int SearchView_queryBackground = 6795;
        public static final int SearchView_queryHint = 6796;
        public static final int SearchView_searchHintIcon = 6797;
        public static final int SearchView_searchIcon = 6798;
        public static final int SearchView_submitBackground = 6799;
        public static final int SearchView_suggestionRowLayout = 6800;
        public static final int SearchView_voiceIcon = 6801;
        /**
         * SeekBarPreference lists adjustable first at 6804, but android_layout 6802 and
         * android_max 6803 are lower; min, seekBarIncrement, showSeekBarValue and
         * updatesContinuously follow at 6805 to 6808.
         */
        public static final int SeekBarPreference_adjustable = 6804;
        public static final int SeekBarPreference_android_layout = 6802;
        public static final int SeekBarPreference_android_max = 6803;
        public static final int SeekBarPreference_min = 6805;
        public static final int SeekBarPreference_seekBarIncrement = 6806;
        public static final int SeekBarPreference_showSeekBarValue = 6807;
        public static final int SeekBarPreference_updatesContinuously = 6808;
        /**
         * ShaderImageView takes 6809 to 6821, thirteen values, matching attr siArrowPosition to
         * siTriangleHeight at 987 to 999, each 5822 higher.
         */
        public static final int ShaderImageView_siArrowPosition = 6809;
        public static final int ShaderImageView_siBorderAlpha = 6810;
        public static final int ShaderImageView_siBorderColor = 6811;
        public static final int ShaderImageView_siBorderType = 6812;
        public static final int ShaderImageView_siBorderWidth = 6813;
        public static final int ShaderImageView_siForeground = 6814;
        public static final int ShaderImageView_siRadius = 6815;
        public static final int ShaderImageView_siShape = 6816;
        public static final int ShaderImageView_siSquare = 6817;
        public static final int ShaderImageView_siStrokeCap = 6818;
        public static final int ShaderImageView_siStrokeJoin = 6819;
        public static final int ShaderImageView_siStrokeMiter = 6820;
        public static final int ShaderImageView_siTriangleHeight = 6821;
        /**
         * SignInButton takes 6822 to 6824; attr holds buttonSize 232, colorScheme 325 and
         * scopeUris 942.
         */
        public static final int SignInButton_buttonSize = 6822;
        public static final int SignInButton_colorScheme = 6823;
        public static final int SignInButton_scopeUris = 6824;
        /**
         * SkeletonLayout takes 6825 to 6831; its shimmer names match attr shimmerAngle 974 to
         * shimmerDurationInMillis 977 and showShimmer 984.
         */
        public static final int SkeletonLayout_maskColor = 6825;
        public static final int SkeletonLayout_maskCornerRadius = 6826;
        public static final int SkeletonLayout_shimmerAngle = 6827;
        public static final int SkeletonLayout_shimmerColor = 6828;
        public static final int SkeletonLayout_shimmerDirection = 6829;
        public static final int SkeletonLayout_shimmerDurationInMillis = 6830;
        public static final int SkeletonLayout_showShimmer = 6831;
        /**
         * SliderLayout takes 6832 to 6835; attr holds auto_cycle 157, pager_animation 875 and
         * pager_animation_span 876.
         */
        public static final int SliderLayout_auto_cycle = 6832;
        public static final int SliderLayout_indicator_visibility = 6833;
        public static final int SliderLayout_pager_animation = 6834;
        public static final int SliderLayout_pager_animation_span = 6835;
        /**
         * Snackbar holds snackbarButtonStyle 6836 and snackbarStyle 6837; SnackbarLayout follows
         * with maxWidth 6838, elevation 6839 and maxActionInlineWidth 6840.
         */
        public static final int Snackbar_snackbarButtonStyle = 6836;
        public static final int Snackbar_snackbarStyle = 6837;
        public static final int SnackbarLayout_android_maxWidth = 6838;
        public static final int SnackbarLayout_elevation = 6839;
        public static final int SnackbarLayout_maxActionInlineWidth = 6840;
        /**
         * Spinner's android_ entries are numbered entries 6841, popupBackground 6842, prompt 6843
         * and dropDownWidth 6844; popupTheme 6845 matches attr popupTheme 894, and Toolbar has its
         * own popupTheme at 7032.
         */
        public static final int Spinner_android_dropDownWidth = 6844;
        public static final int Spinner_android_entries = 6841;
        public static final int Spinner_android_popupBackground = 6842;
        public static final int Spinner_android_prompt = 6843;
        public static final int Spinner_popupTheme = 6845;
        /**
         * StateListDrawable is numbered dither 6846, visible 6847, variablePadding 6848,
         * constantSize 6849, enterFadeDuration 6850 and exitFadeDuration 6851;
         * StateListDrawableItem's drawable entry is 6852.
         */
        public static final int StateListDrawable_android_constantSize = 6849;
        public static final int StateListDrawable_android_dither = 6846;
        public static final int StateListDrawable_android_enterFadeDuration = 6850;
        public static final int StateListDrawable_android_exitFadeDuration = 6851;
        public static final int StateListDrawable_android_variablePadding = 6848;
        public static final int StateListDrawable_android_visible = 6847;
        public static final int StateListDrawableItem_android_drawable = 6852;

        /**
         * StickyListHeadersListView holds 22 android_ entries at 6853 to 6874, numbered from
         * scrollbarStyle 6853 and padding 6854 to requiresFadingEdge 6874, in an order unrelated
         * to the listing. The three custom entries take 6875 to 6877.
         */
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
        public static final int StickyListHeadersListView_android_padding = 6854;
        public static final int StickyListHeadersListView_android_paddingBottom = 6858;
        public static final int StickyListHeadersListView_android_paddingLeft = 6855;
        public static final int StickyListHeadersListView_android_paddingRight = 6857;
        public static final int StickyListHeadersListView_android_paddingTop = 6856;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 6874;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 6853;
        public static final int StickyListHeadersListView_android_scrollbars = 6859;
        public static final int StickyListHeadersListView_android_scrollingCache = 6865;
        public static final int StickyListHeadersListView_android_stackFromBottom = 6864;
        public static final int StickyListHeadersListView_android_transcriptMode = 6866;
        public static final int StickyListHeadersListView_hasStickyHeaders = 6875;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 6876;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 6877;
        /**
         * SwitchButton takes the 22 ksw values 6878 to 6899 in listing order.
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
         * SwitchCompat numbers textOn 6900 before textOff 6901 and thumb 6902; the eleven custom
         * entries showText to trackTintMode follow at 6903 to 6913.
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
         * SwitchPreferenceCompat takes 6924 to 6933 and is listed before SwitchPreference, whose
         * values 6914 to 6923 are lower. Both groups number their android_ entries summaryOn,
         * summaryOff, disableDependentsState, switchTextOn, switchTextOff, so each Compat value is
         * 10 above its SwitchPreference counterpart.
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
         * SwitchPreference's android_ run is 6914 to 6918 and its custom run 6919 to 6923;
         * switchTextOff and switchTextOn are 1068 and 1069 in attr.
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
        /**
         * TabItem holds icon 6934, layout 6935 and text 6936.
         */
        public static final int TabItem_android_icon = 6934;
        public static final int TabItem_android_layout = 6935;
        public static final int TabItem_android_text = 6936;
        /**
         * TabLayout takes 6937 to 6961, 25 values. Matching attr entries run 1070 to 1095, but
         * attr also has tabStyle 1092, so the gap between matching names drops from 5867 to 5866
         * after it: tabSelectedTextColor is 1091 and 6958, while tabTextAppearance is 1093 and
         * 6959.
         */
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
         * TextAppearance's twelve android_ entries are numbered textSize 6962, typeface 6963,
         * textStyle 6964, textColor 6965, textColorHint 6966, textColorLink 6967, the shadow
         * entries 6968 to 6971, fontFamily 6972 and textFontWeight 6973. The custom fontFamily is
         * 6974, not 6972.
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
        public static final int TextAppearance_fontFamily = 6974;
        public static final int TextAppearance_fontVariationSettings = 6975;
        public static final int TextAppearance_textAllCaps = 6976;
        public static final int TextAppearance_textLocale = 6977;
        /**
         * TextInputLayout spans 6978 to 7005, 28 values, numbering android_textColorHint 6978
         * before android_hint 6979; the box entries match attr boxBackgroundColor 209 to
         * boxStrokeWidth 217.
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
         * Theme holds one entry, progressHintStyle 7006, which attr holds as 917.
         */
        public static final int Theme_progressHintStyle = 7006;
        /**
         * ThemeEnforcement takes 7007 to 7009.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7007;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7008;
        public static final int ThemeEnforcement_enforceTextAppearance = 7009;
        /**
         * Themes takes 7010 to 7014; attr holds PagerIndicatorStyle 84, SliderStyle 85,
         * arcProgressStyle 135 and circleProgressStyle 271.
         */
        public static final int Themes_PagerIndicatorStyle = 7010;
        public static final int Themes_SliderStyle = 7011;
        public static final int Themes_arcProgressStyle = 7012;
        public static final int Themes_circleProgressStyle = 7013;
        public static final int Themes_donutProgressStyle = 7014;
        /**
         * Toolbar spans 7015 to 7044, thirty values: android_gravity and android_minHeight first,
         * then 28 custom entries in listing order.
         */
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
        /**
         * TriangleLabelView takes 7045 to 7057, thirteen values; attr holds backgroundColor 184,
         * primaryText to primaryTextStyle 909 to 912, and secondaryText to secondaryTextStyle 949
         * to 952.
         */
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
         * ViewBackgroundHelper 7063 to 7065, ViewPager2 7066 and ViewStubCompat 7067 to 7069 are
         * listed before View but numbered after it. ViewStubCompat numbers layout 7068 before
         * inflatedId 7069.
         */
        public static final int ViewBackgroundHelper_android_background = 7063;
        public static final int ViewBackgroundHelper_backgroundTint = 7064;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7065;
        public static final int ViewPager2_android_orientation = 7066;
        public static final int ViewStubCompat_android_id = 7067;
        public static final int ViewStubCompat_android_inflatedId = 7069;
        public static final int ViewStubCompat_android_layout = 7068;
        /**
         * View is numbered android_theme 7058, android_focusable 7059, paddingEnd 7060,
         * paddingStart 7061 and theme 7062; attr holds paddingEnd 868, paddingStart 869 and theme
         * 1126.
         */
        public static final int View_android_focusable = 7059;
        public static final int View_android_theme = 7058;
        public static final int View_paddingEnd = 7060;
        public static final int View_paddingStart = 7061;
        public static final int View_theme = 7062;
        /**
         * WeekCalendar takes 7070 to 7081 in listing order, ending on the highest styleable value;
         * attr holds several of its names, such as numOfPages 861 and weekTextSize 1179.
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

    /**
     * Style values run from 4942 to 5583. Names follow the resource convention in which the dots
     * of a style name become underscores, so a child reads as its parent plus a suffix, for
     * example AppTheme 4951 and AppTheme_NoActionBar 4953. As in styleable, several runs are
     * listed out of numeric order, so a value must be read from its own line.
     */
    public static final class style {
        /**
         * AlertDialog_AppCompat 4942 is the lowest style value, with its Light variant at 4943.
         */
        public static final int AlertDialog_AppCompat = 4942;
        public static final int AlertDialog_AppCompat_Light = 4943;
        /**
         * The three AndroidImageSlider styles take 4944 to 4946.
         */
        public static final int AndroidImageSlider_Attractive_Rect_Blue = 4944;
        public static final int AndroidImageSlider_Corner_Oval_Orange = 4945;
        public static final int AndroidImageSlider_Magnifier_Oval_Black = 4946;
        /**
         * The four Animation_ styles take 4947 to 4950 in listing order.
         */
        public static final int Animation_AppCompat_Dialog = 4947;
        public static final int Animation_AppCompat_DropDownUp = 4948;
        public static final int Animation_AppCompat_Tooltip = 4949;
        public static final int Animation_Design_BottomSheetDialog = 4950;
        /**
         * AppTheme 4951 is numbered just before its five children, 4952 to 4956, because each
         * child name extends the parent name.
         */
        public static final int AppTheme = 4951;
        public static final int AppTheme_AppBarOverlay = 4952;
        public static final int AppTheme_NoActionBar = 4953;
        public static final int AppTheme_NoActionBar_withSecondaryColor = 4954;
        public static final int AppTheme_OverFlowFilterIcon = 4955;
        public static final int AppTheme_PopupOverlay = 4956;
        /**
         * Base_ styles start at 4957 with Base_AlertDialog_AppCompat.
         */
        public static final int Base_AlertDialog_AppCompat = 4957;
        public static final int Base_AlertDialog_AppCompat_Light = 4958;
        public static final int Base_Animation_AppCompat_Dialog = 4959;
        public static final int Base_Animation_AppCompat_DropDownUp = 4960;
        public static final int Base_Animation_AppCompat_Tooltip = 4961;
        public static final int Base_CardView = 4962;
        public static final int Base_DialogWindowTitle_AppCompat = 4963;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4964;
        /**
         * Base_TextAppearance_AppCompat and its children take 4965 to 5009 in listing order,
         * followed by the three Base_TextAppearance_Widget styles 5010 to 5012.
         */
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
        /**
         * Base_Theme_AppCompat 5013 and CompactMenu 5014 and Dialog 5015 are numbered as listed,
         * but DialogWhenLarge is 5019, above Dialog_Alert 5016, Dialog_FixedSize 5017 and
         * Dialog_MinWidth 5018, which are listed further down.
         */
        public static final int Base_Theme_AppCompat = 5013;
        public static final int Base_Theme_AppCompat_CompactMenu = 5014;
        public static final int Base_Theme_AppCompat_Dialog = 5015;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5019;
        /**
         * The nine Base_ThemeOverlay styles, 5044 to 5052, are listed here although they are
         * numbered after every Base_Theme_ style.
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

        /**
         * From here Base_Theme_AppCompat_Dialog_Alert 5016 resumes the Base_Theme_ numbering that
         * the ThemeOverlay lines above interrupt.
         */
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5016;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5017;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5018;

        /**
         * Base_Theme_AppCompat_Light takes 5020 to 5026; again DialogWhenLarge, 5026, is listed
         * before Dialog_Alert 5023, FixedSize 5024 and MinWidth 5025.
         */
        public static final int Base_Theme_AppCompat_Light = 5020;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5021;

        public static final int Base_Theme_AppCompat_Light_Dialog = 5022;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5026;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5023;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5024;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5025;

        /**
         * Base_Theme_MaterialComponents takes 5027 to 5043, following the same pattern with
         * DialogWhenLarge at 5034 and 5043 above the Dialog_ variants.
         */
        public static final int Base_Theme_MaterialComponents = 5027;

        public static final int Base_Theme_MaterialComponents_Bridge = 5028;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 5029;

        public static final int Base_Theme_MaterialComponents_Dialog = 5030;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5034;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5031;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5032;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5033;

        public static final int Base_Theme_MaterialComponents_Light = 5035;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5036;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5037;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5038;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5039;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5043;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5040;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5041;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5042;

        /**
         * The two Base_V14_ThemeOverlay styles, 5060 and 5061, are listed before the
         * Base_V14_Theme styles 5053 to 5059 but numbered after them.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5060;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5061;

        public static final int Base_V14_Theme_MaterialComponents = 5053;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5054;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5055;

        public static final int Base_V14_Theme_MaterialComponents_Light = 5056;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5057;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5058;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5059;

        /**
         * Base_V21_ThemeOverlay_AppCompat_Dialog 5066 is likewise listed before the four
         * Base_V21_Theme styles 5062 to 5065.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5066;

        public static final int Base_V21_Theme_AppCompat = 5062;

        public static final int Base_V21_Theme_AppCompat_Dialog = 5063;

        public static final int Base_V21_Theme_AppCompat_Light = 5064;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5065;

        /**
         * The V22, V23, V26 and V28 styles run 5067 to 5075, with
         * Base_V26_Widget_AppCompat_Toolbar 5073 between V26 and V28.
         */
        public static final int Base_V22_Theme_AppCompat = 5067;

        public static final int Base_V22_Theme_AppCompat_Light = 5068;

        public static final int Base_V23_Theme_AppCompat = 5069;

        public static final int Base_V23_Theme_AppCompat_Light = 5070;

        public static final int Base_V26_Theme_AppCompat = 5071;

        public static final int Base_V26_Theme_AppCompat_Light = 5072;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 5073;

        public static final int Base_V28_Theme_AppCompat = 5074;

        public static final int Base_V28_Theme_AppCompat_Light = 5075;

        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog 5080 is listed before the Base_V7_Theme styles
         * 5076 to 5079; the three Base_V7_Widget styles follow at 5081 to 5083.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5080;

        public static final int Base_V7_Theme_AppCompat = 5076;

        public static final int Base_V7_Theme_AppCompat_Dialog = 5077;

        public static final int Base_V7_Theme_AppCompat_Light = 5078;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5079;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5081;

        public static final int Base_V7_Widget_AppCompat_EditText = 5082;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 5083;

        /**
         * Base_Widget_AppCompat styles run 5084 to 5141.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5084;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5085;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5086;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5087;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5088;

        public static final int Base_Widget_AppCompat_ActionButton = 5089;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5090;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5091;

        public static final int Base_Widget_AppCompat_ActionMode = 5092;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 5093;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5094;

        public static final int Base_Widget_AppCompat_Button = 5095;

        /**
         * Base_Widget_AppCompat_ButtonBar 5101 and its AlertDialog child 5102 are listed ahead of
         * the Button_ variants 5096 to 5100, which take lower numbers.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 5101;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5102;

        public static final int Base_Widget_AppCompat_Button_Borderless = 5096;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5097;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5098;

        public static final int Base_Widget_AppCompat_Button_Colored = 5099;

        public static final int Base_Widget_AppCompat_Button_Small = 5100;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5103;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5104;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5105;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5106;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5107;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5108;

        public static final int Base_Widget_AppCompat_EditText = 5109;

        public static final int Base_Widget_AppCompat_ImageButton = 5110;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 5111;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5112;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5113;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5114;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5115;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5116;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5117;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5118;

        public static final int Base_Widget_AppCompat_ListMenuView = 5119;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 5120;

        public static final int Base_Widget_AppCompat_ListView = 5121;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 5122;

        public static final int Base_Widget_AppCompat_ListView_Menu = 5123;

        public static final int Base_Widget_AppCompat_PopupMenu = 5124;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5125;

        public static final int Base_Widget_AppCompat_PopupWindow = 5126;

        public static final int Base_Widget_AppCompat_ProgressBar = 5127;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5128;

        public static final int Base_Widget_AppCompat_RatingBar = 5129;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5130;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 5131;

        public static final int Base_Widget_AppCompat_SearchView = 5132;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5133;

        public static final int Base_Widget_AppCompat_SeekBar = 5134;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5135;

        public static final int Base_Widget_AppCompat_Spinner = 5136;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5137;

        public static final int Base_Widget_AppCompat_TextView = 5138;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5139;

        public static final int Base_Widget_AppCompat_Toolbar = 5140;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5141;

        /**
         * Base_Widget_Design_TabLayout 5142 and the three Base_Widget_MaterialComponents styles
         * 5143 to 5145 close the Base_ range.
         */
        public static final int Base_Widget_Design_TabLayout = 5142;

        public static final int Base_Widget_MaterialComponents_Chip = 5143;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5144;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5145;

        /**
         * BezelImageView 5146 is a style name here, separate from the attr biv_ entries 200 to
         * 202.
         */
        public static final int BezelImageView = 5146;

        /**
         * The five Button_ styles take 5147 to 5151.
         */
        public static final int Button_BlueTransparentButton = 5147;

        public static final int Button_DarkBlueButton = 5148;

        public static final int Button_GreenButton = 5149;

        public static final int Button_OrangeButton = 5150;

        public static final int Button_WhiteTransparentButton = 5151;

        /**
         * The CardView style and its Dark and Light variants, 5152 to 5154, are unrelated to
         * styleable CardView_ values 5903 to 5915.
         */
        public static final int CardView = 5152;

        public static final int CardView_Dark = 5153;

        public static final int CardView_Light = 5154;

        /**
         * CircularDeterminateProgressBar, 1 and 2 take 5155 to 5157.
         */
        public static final int CircularDeterminateProgressBar = 5155;

        public static final int CircularDeterminateProgressBar1 = 5156;

        public static final int CircularDeterminateProgressBar2 = 5157;

        public static final int DropDown = 5158;

        public static final int Edittext_bottomColorChanged = 5159;

        public static final int Elastic = 5160;

        public static final int ExpandedAppBar = 5161;

        public static final int Fade = 5162;

        /**
         * MaterialBaseBaseTheme starts at 5165, two above MaterialBaseTheme's sibling values 5163
         * and 5164, which belong to Material_DrawerArrowStyle and Material_Light_DrawerArrowStyle
         * listed further down.
         */
        public static final int MaterialBaseBaseTheme = 5165;

        public static final int MaterialBaseBaseTheme_Light = 5166;

        public static final int MaterialBaseBaseTheme_Light_DarkToolbar = 5167;

        /**
         * MaterialBaseTheme and its variants take 5168 to 5174.
         */
        public static final int MaterialBaseTheme = 5168;

        public static final int MaterialBaseTheme_AlertDialog = 5169;

        public static final int MaterialBaseTheme_Dialog = 5170;

        public static final int MaterialBaseTheme_Light = 5171;

        public static final int MaterialBaseTheme_Light_AlertDialog = 5172;

        public static final int MaterialBaseTheme_Light_DarkToolbar = 5173;

        public static final int MaterialBaseTheme_Light_Dialog = 5174;

        /**
         * MaterialDialogSheet 5175 and MaterialDialogSheetAnimation 5176 precede
         * MaterialDrawer_DrawerArrowStyle 5177 in number.
         */
        public static final int MaterialDialogSheet = 5175;

        public static final int MaterialDialogSheetAnimation = 5176;

        /**
         * MaterialDrawerTheme and its variants take 5179 to 5190, after the two MaterialDrawer_
         * arrow styles 5177 and 5178 that are listed below them.
         */
        public static final int MaterialDrawerTheme = 5179;

        public static final int MaterialDrawerTheme_ActionBar = 5180;

        public static final int MaterialDrawerTheme_ActionBar_TranslucentStatus = 5181;

        public static final int MaterialDrawerTheme_Light = 5182;

        public static final int MaterialDrawerTheme_Light_ActionBar = 5183;

        public static final int MaterialDrawerTheme_Light_ActionBar_TranslucentStatus = 5184;

        public static final int MaterialDrawerTheme_Light_DarkToolbar = 5185;

        public static final int MaterialDrawerTheme_Light_DarkToolbar_ActionBar = 5186;

        public static final int MaterialDrawerTheme_Light_DarkToolbar_ActionBar_TranslucentStatus = 5187;

        public static final int MaterialDrawerTheme_Light_DarkToolbar_TranslucentStatus = 5188;

        public static final int MaterialDrawerTheme_Light_TranslucentStatus = 5189;

        public static final int MaterialDrawerTheme_TranslucentStatus = 5190;

        /**
         * MaterialDrawer_DrawerArrowStyle 5177 and the Light variant 5178 are listed after the
         * MaterialDrawerTheme run but numbered before it.
         */
        public static final int MaterialDrawer_DrawerArrowStyle = 5177;

        public static final int MaterialDrawer_Light_DrawerArrowStyle = 5178;

        /**
         * MaterialTheme and its twelve variants take 5191 to 5203 in listing order.
         */
        public static final int MaterialTheme = 5191;

        public static final int MaterialTheme_ActionBar = 5192;

        public static final int MaterialTheme_ActionBar_TranslucentStatus = 5193;

        public static final int MaterialTheme_Light = 5194;

        public static final int MaterialTheme_Light_ActionBar = 5195;

        public static final int MaterialTheme_Light_ActionBar_DarkToolbar_TranslucentStatus = 5196;

        public static final int MaterialTheme_Light_ActionBar_TranslucentStatus = 5197;

        public static final int MaterialTheme_Light_DarkToolbar = 5198;

        public static final int MaterialTheme_Light_DarkToolbar_ActionBar = 5199;

        public static final int MaterialTheme_Light_DarkToolbar_ActionBar_TranslucentStatus = 5200;

        public static final int MaterialTheme_Light_DarkToolbar_TranslucentStatus = 5201;

        public static final int MaterialTheme_Light_TranslucentStatus = 5202;

        public static final int MaterialTheme_TranslucentStatus = 5203;

        /**
         * Material_DrawerArrowStyle 5163 and Material_Light_DrawerArrowStyle 5164 are numbered
         * below MaterialBaseBaseTheme 5165 despite being listed after MaterialTheme.
         */
        public static final int Material_DrawerArrowStyle = 5163;

        public static final int Material_Light_DrawerArrowStyle = 5164;

        /**
         * MenuButtonsStyle to NavDrawerTextStyle take 5204 to 5210 in listing order.
         */
        public static final int MenuButtonsStyle = 5204;

        public static final int MenuLabelsStyle = 5205;

        public static final int MyActionButtonOverflow = 5206;

        public static final int MyCustomActionButtonOverflow = 5207;

        public static final int MyCustomTextAppearance = 5208;

        public static final int MyEditText = 5209;

        public static final int NavDrawerTextStyle = 5210;

        /**
         * Platform_ styles take 5211 to 5224.
         */
        public static final int Platform_AppCompat = 5211;

        public static final int Platform_AppCompat_Light = 5212;

        public static final int Platform_MaterialComponents = 5213;

        public static final int Platform_MaterialComponents_Dialog = 5214;

        public static final int Platform_MaterialComponents_Light = 5215;

        public static final int Platform_MaterialComponents_Light_Dialog = 5216;

        public static final int Platform_ThemeOverlay_AppCompat = 5217;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5218;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 5219;

        public static final int Platform_V21_AppCompat = 5220;

        public static final int Platform_V21_AppCompat_Light = 5221;

        public static final int Platform_V25_AppCompat = 5222;

        public static final int Platform_V25_AppCompat_Light = 5223;

        public static final int Platform_Widget_AppCompat_Spinner = 5224;

        /**
         * Preference 5225 is followed in number by its Preference_ children 5226 to 5246, which
         * are listed after PreferenceThemeOverlay_v14_Material 5255.
         */
        public static final int Preference = 5225;

        /**
         * PreferenceCategoryTitleTextStyle 5247 through PreferenceThemeOverlay_v14_Material 5255
         * are numbered after every Preference_ child; PreferenceFragment_Material 5249 sits
         * between PreferenceFragment 5248 and PreferenceFragmentList 5250.
         */
        public static final int PreferenceCategoryTitleTextStyle = 5247;

        public static final int PreferenceFragment = 5248;

        public static final int PreferenceFragmentList = 5250;

        public static final int PreferenceFragmentList_Material = 5251;

        public static final int PreferenceFragment_Material = 5249;

        public static final int PreferenceSummaryTextStyle = 5252;

        public static final int PreferenceThemeOverlay = 5253;

        public static final int PreferenceThemeOverlay_v14 = 5254;

        public static final int PreferenceThemeOverlay_v14_Material = 5255;

        /**
         * Preference_Category 5226 is the first child value.
         */
        public static final int Preference_Category = 5226;

        public static final int Preference_Category_Material = 5227;

        public static final int Preference_CheckBoxPreference = 5228;

        public static final int Preference_CheckBoxPreference_Material = 5229;

        public static final int Preference_DialogPreference = 5230;

        public static final int Preference_DialogPreference_EditTextPreference = 5231;

        public static final int Preference_DialogPreference_EditTextPreference_Material = 5232;

        public static final int Preference_DialogPreference_Material = 5233;

        public static final int Preference_DropDown = 5234;

        public static final int Preference_DropDown_Material = 5235;

        public static final int Preference_Information = 5236;

        public static final int Preference_Information_Material = 5237;

        public static final int Preference_Material = 5238;

        public static final int Preference_PreferenceScreen = 5239;

        public static final int Preference_PreferenceScreen_Material = 5240;

        public static final int Preference_SeekBarPreference = 5241;

        public static final int Preference_SeekBarPreference_Material = 5242;

        /**
         * Preference_SwitchPreference 5243 is followed by SwitchPreference_Material 5244, listed
         * last, then SwitchPreferenceCompat 5245 and its Material variant 5246.
         */
        public static final int Preference_SwitchPreference = 5243;

        public static final int Preference_SwitchPreferenceCompat = 5245;

        public static final int Preference_SwitchPreferenceCompat_Material = 5246;

        public static final int Preference_SwitchPreference_Material = 5244;

        /**
         * ProgressHintPopupAnimation 5256 and PushInPushOut_Animation 5257 come right after the
         * Preference styles.
         */
        public static final int ProgressHintPopupAnimation = 5256;

        public static final int PushInPushOut_Animation = 5257;

        /**
         * RtlOverlay styles take 5258 to 5272 and the two RtlUnderlay styles 5273 and 5274.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5258;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5259;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5260;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5261;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5262;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5263;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5264;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5265;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5266;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5267;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5268;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5269;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5270;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5271;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5272;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5273;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5274;

        /**
         * SearchViewStyle to SwitchButtonStyle take 5275 to 5279.
         */
        public static final int SearchViewStyle = 5275;

        public static final int SeekBar = 5276;

        public static final int SpotsDialogDefault = 5277;

        public static final int SwitchButtonMD = 5278;

        public static final int SwitchButtonStyle = 5279;

        /**
         * The TextAppearance style 5280 is a separate field from the styleable TextAppearance_
         * entries 6962 to 6977.
         */
        public static final int TextAppearance = 5280;

        public static final int TextAppearance_AppCompat = 5281;

        public static final int TextAppearance_AppCompat_Body1 = 5282;

        public static final int TextAppearance_AppCompat_Body2 = 5283;

        public static final int TextAppearance_AppCompat_Button = 5284;

        public static final int TextAppearance_AppCompat_Caption = 5285;

        public static final int TextAppearance_AppCompat_Display1 = 5286;

        public static final int TextAppearance_AppCompat_Display2 = 5287;

        public static final int TextAppearance_AppCompat_Display3 = 5288;

        public static final int TextAppearance_AppCompat_Display4 = 5289;

        public static final int TextAppearance_AppCompat_Headline = 5290;

        public static final int TextAppearance_AppCompat_Inverse = 5291;

        public static final int TextAppearance_AppCompat_Large = 5292;

        public static final int TextAppearance_AppCompat_Large_Inverse = 5293;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5294;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5295;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5296;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5297;

        public static final int TextAppearance_AppCompat_Medium = 5298;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 5299;

        public static final int TextAppearance_AppCompat_Menu = 5300;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5301;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 5302;

        public static final int TextAppearance_AppCompat_Small = 5303;

        public static final int TextAppearance_AppCompat_Small_Inverse = 5304;

        public static final int TextAppearance_AppCompat_Subhead = 5305;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5306;

        public static final int TextAppearance_AppCompat_Title = 5307;

        public static final int TextAppearance_AppCompat_Title_Inverse = 5308;

        public static final int TextAppearance_AppCompat_Tooltip = 5309;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5310;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5311;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5312;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5313;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5314;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5315;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5316;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title             = 5317;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse     = 5318;
        public static final int TextAppearance_AppCompat_Widget_Button                       = 5319;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored    = 5320;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored               = 5321;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse               = 5322;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem                 = 5323;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header             = 5324;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large              = 5325;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small              = 5326;
        public static final int TextAppearance_AppCompat_Widget_Switch                       = 5327;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem         = 5328;
        /**
         * The ten TextAppearance_Compat_Notification styles take 5329 to 5338, each _Media variant
         * directly after its base.
         */
        public static final int TextAppearance_Compat_Notification                           = 5329;
        public static final int TextAppearance_Compat_Notification_Info                      = 5330;
        public static final int TextAppearance_Compat_Notification_Info_Media                = 5331;
        public static final int TextAppearance_Compat_Notification_Line2                     = 5332;
        public static final int TextAppearance_Compat_Notification_Line2_Media               = 5333;
        public static final int TextAppearance_Compat_Notification_Media                     = 5334;
        public static final int TextAppearance_Compat_Notification_Time                      = 5335;
        public static final int TextAppearance_Compat_Notification_Time_Media                = 5336;
        public static final int TextAppearance_Compat_Notification_Title                     = 5337;
        public static final int TextAppearance_Compat_Notification_Title_Media               = 5338;
        /**
         * TextAppearance_Design styles take 5339 to 5346.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded             = 5339;
        public static final int TextAppearance_Design_Counter                                = 5340;
        public static final int TextAppearance_Design_Counter_Overflow                       = 5341;
        public static final int TextAppearance_Design_Error                                  = 5342;
        public static final int TextAppearance_Design_HelperText                             = 5343;
        public static final int TextAppearance_Design_Hint                                   = 5344;
        public static final int TextAppearance_Design_Snackbar_Message                       = 5345;
        public static final int TextAppearance_Design_Tab                                    = 5346;
        /**
         * TextAppearance_MaterialCalendarWidget holds Date 5347, Header 5348 and WeekDay 5349.
         */
        public static final int TextAppearance_MaterialCalendarWidget_Date                   = 5347;
        public static final int TextAppearance_MaterialCalendarWidget_Header                 = 5348;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay                = 5349;
        /**
         * TextAppearance_MaterialComponents styles take 5350 to 5364.
         */
        public static final int TextAppearance_MaterialComponents_Body1                      = 5350;
        public static final int TextAppearance_MaterialComponents_Body2                      = 5351;
        public static final int TextAppearance_MaterialComponents_Button                     = 5352;
        public static final int TextAppearance_MaterialComponents_Caption                    = 5353;
        public static final int TextAppearance_MaterialComponents_Chip                       = 5354;
        public static final int TextAppearance_MaterialComponents_Headline1                  = 5355;
        public static final int TextAppearance_MaterialComponents_Headline2                  = 5356;
        public static final int TextAppearance_MaterialComponents_Headline3                  = 5357;
        public static final int TextAppearance_MaterialComponents_Headline4                  = 5358;
        public static final int TextAppearance_MaterialComponents_Headline5                  = 5359;
        public static final int TextAppearance_MaterialComponents_Headline6                  = 5360;
        public static final int TextAppearance_MaterialComponents_Overline                   = 5361;
        public static final int TextAppearance_MaterialComponents_Subtitle1                  = 5362;
        public static final int TextAppearance_MaterialComponents_Subtitle2                  = 5363;
        public static final int TextAppearance_MaterialComponents_Tab                        = 5364;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item            = 5365;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle             = 5366;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title                = 5367;
        public static final int TextInputLayoutAppearance                                    = 5368;
        public static final int TextView_WhiteTextView                                       = 5369;
        /**
         * Theme_AppCompat styles take 5370 to 5392; inside DayNight, DialogWhenLarge is 5377,
         * above Dialog_Alert 5375 and Dialog_MinWidth 5376 listed after it.
         */
        public static final int Theme_AppCompat                                              = 5370;
        public static final int Theme_AppCompat_CompactMenu                                  = 5371;
        public static final int Theme_AppCompat_DayNight                                     = 5372;
        public static final int Theme_AppCompat_DayNight_DarkActionBar                       = 5373;
        public static final int Theme_AppCompat_DayNight_Dialog                              = 5374;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge                     = 5377;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert                        = 5375;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth                     = 5376;
        public static final int Theme_AppCompat_DayNight_NoActionBar                         = 5378;
        public static final int Theme_AppCompat_Dialog                                       = 5379;
        public static final int Theme_AppCompat_DialogWhenLarge                              = 5382;
        public static final int Theme_AppCompat_Dialog_Alert                                 = 5380;
        public static final int Theme_AppCompat_Dialog_MinWidth                              = 5381;
        public static final int Theme_AppCompat_Light                                        = 5383;
        public static final int Theme_AppCompat_Light_DarkActionBar                          = 5384;
        public static final int Theme_AppCompat_Light_Dialog                                 = 5385;
        public static final int Theme_AppCompat_Light_DialogWhenLarge                        = 5388;
        public static final int Theme_AppCompat_Light_Dialog_Alert                           = 5386;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth                        = 5387;
        public static final int Theme_AppCompat_Light_NoActionBar                            = 5389;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen                 = 5390;
        public static final int Theme_AppCompat_Light_NoActionBar_WithStatusBar              = 5391;
        public static final int Theme_AppCompat_NoActionBar                                  = 5392;
        /**
         * Theme_Design styles take 5393 to 5398.
         */
        public static final int Theme_Design                                                 = 5393;
        public static final int Theme_Design_BottomSheetDialog                               = 5394;
        public static final int Theme_Design_Light                                           = 5395;
        public static final int Theme_Design_Light_BottomSheetDialog                         = 5396;
        public static final int Theme_Design_Light_NoActionBar                               = 5397;
        public static final int Theme_Design_NoActionBar                                     = 5398;
        /**
         * Theme_MaterialComponents styles take 5399 to 5419, with each DialogWhenLarge again
         * numbered above its Dialog_ siblings.
         */
        public static final int Theme_MaterialComponents                                     = 5399;
        public static final int Theme_MaterialComponents_BottomSheetDialog                   = 5400;
        public static final int Theme_MaterialComponents_Bridge                              = 5401;
        public static final int Theme_MaterialComponents_CompactMenu                         = 5402;
        public static final int Theme_MaterialComponents_Dialog                              = 5403;
        public static final int Theme_MaterialComponents_DialogWhenLarge                     = 5406;
        public static final int Theme_MaterialComponents_Dialog_Alert                        = 5404;
        public static final int Theme_MaterialComponents_Dialog_MinWidth                     = 5405;
        public static final int Theme_MaterialComponents_Light                               = 5407;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog             = 5408;
        public static final int Theme_MaterialComponents_Light_Bridge                        = 5409;
        public static final int Theme_MaterialComponents_Light_DarkActionBar                 = 5410;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge          = 5411;
        public static final int Theme_MaterialComponents_Light_Dialog                        = 5412;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge               = 5415;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert                  = 5413;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth               = 5414;
        public static final int Theme_MaterialComponents_Light_NoActionBar                   = 5416;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge            = 5417;
        public static final int Theme_MaterialComponents_NoActionBar                         = 5418;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge                  = 5419;
        /**
         * ThemeOverlay styles take 5420 to 5440.
         */
        public static final int ThemeOverlay_AppCompat                                       = 5420;
        public static final int ThemeOverlay_AppCompat_ActionBar                             = 5421;
        public static final int ThemeOverlay_AppCompat_Dark                                  = 5422;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar                        = 5423;
        public static final int ThemeOverlay_AppCompat_DayNight                              = 5424;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar                    = 5425;
        public static final int ThemeOverlay_AppCompat_Dialog                                = 5426;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert                          = 5427;
        public static final int ThemeOverlay_AppCompat_Light                                 = 5428;
        public static final int ThemeOverlay_MaterialComponents                              = 5429;
        public static final int ThemeOverlay_MaterialComponents_ActionBar                    = 5430;
        public static final int ThemeOverlay_MaterialComponents_Dark                         = 5431;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar               = 5432;
        public static final int ThemeOverlay_MaterialComponents_Dialog                       = 5433;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert                 = 5434;
        public static final int ThemeOverlay_MaterialComponents_Light                        = 5435;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText            = 5436;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox  = 5437;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5438;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox      = 5439;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense= 5440;
        /**
         * TwoWayView 5441 and the bare Widget style 5442 sit between ThemeOverlay and
         * Widget_AppCompat.
         */
        public static final int TwoWayView                                                   = 5441;
        public static final int Widget                                                       = 5442;
        /**
         * Widget_AppCompat styles take 5443 to 5515 in listing order.
         */
        public static final int Widget_AppCompat_ActionBar                                   = 5443;
        public static final int Widget_AppCompat_ActionBar_Solid                             = 5444;
        public static final int Widget_AppCompat_ActionBar_TabBar                            = 5445;
        public static final int Widget_AppCompat_ActionBar_TabText                           = 5446;
        public static final int Widget_AppCompat_ActionBar_TabView                           = 5447;
        public static final int Widget_AppCompat_ActionButton                                 = 5448;
        public static final int Widget_AppCompat_ActionButton_CloseMode                      = 5449;
        public static final int Widget_AppCompat_ActionButton_Overflow                       = 5450;
        public static final int Widget_AppCompat_ActionMode                                  = 5451;
        public static final int Widget_AppCompat_ActivityChooserView                         = 5452;
        public static final int Widget_AppCompat_AutoCompleteTextView                        = 5453;
        public static final int Widget_AppCompat_Button                                      = 5454;
        public static final int Widget_AppCompat_Button_Borderless                           = 5455;
        public static final int Widget_AppCompat_Button_Borderless_Colored                   = 5456;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog                = 5457;
        public static final int Widget_AppCompat_Button_Colored                              = 5458;
        public static final int Widget_AppCompat_Button_Small                                = 5459;
        public static final int Widget_AppCompat_ButtonBar                                   = 5460;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog                       = 5461;
        public static final int Widget_AppCompat_CompoundButton_CheckBox                     = 5462;
        public static final int Widget_AppCompat_CompoundButton_RadioButton                  = 5463;
        public static final int Widget_AppCompat_CompoundButton_Switch                       = 5464;
        public static final int Widget_AppCompat_DrawerArrowToggle                           = 5465;
        public static final int Widget_AppCompat_DropDownItem_Spinner                        = 5466;
        public static final int Widget_AppCompat_EditText                                    = 5467;
        public static final int Widget_AppCompat_ImageButton                                 = 5468;
        public static final int Widget_AppCompat_Light_ActionBar                             = 5469;
        public static final int Widget_AppCompat_Light_ActionBar_Solid                       = 5470;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse               = 5471;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar                      = 5472;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse              = 5473;
        public static final int Widget_AppCompat_Light_ActionBar_TabText                     = 5474;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse             = 5475;
        public static final int Widget_AppCompat_Light_ActionBar_TabView                     = 5476;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse             = 5477;
        public static final int Widget_AppCompat_Light_ActionButton                          = 5478;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode                = 5479;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow                 = 5480;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse                    = 5481;
        public static final int Widget_AppCompat_Light_ActivityChooserView                   = 5482;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView                  = 5483;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner                  = 5484;
        public static final int Widget_AppCompat_Light_ListPopupWindow                       = 5485;
        public static final int Widget_AppCompat_Light_ListView_DropDown                     = 5486;
        public static final int Widget_AppCompat_Light_PopupMenu                             = 5487;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow                    = 5488;
        public static final int Widget_AppCompat_Light_SearchView                            = 5489;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar            = 5490;
        public static final int Widget_AppCompat_ListMenuView                                = 5491;
        public static final int Widget_AppCompat_ListPopupWindow                             = 5492;
        public static final int Widget_AppCompat_ListView                                    = 5493;
        public static final int Widget_AppCompat_ListView_DropDown                           = 5494;
        public static final int Widget_AppCompat_ListView_Menu                               = 5495;
        public static final int Widget_AppCompat_PopupMenu                                   = 5496;
        public static final int Widget_AppCompat_PopupMenu_Overflow                          = 5497;
        public static final int Widget_AppCompat_PopupWindow                                 = 5498;
        public static final int Widget_AppCompat_ProgressBar                                 = 5499;
        public static final int Widget_AppCompat_ProgressBar_Horizontal                      = 5500;
        public static final int Widget_AppCompat_RatingBar                                   = 5501;
        public static final int Widget_AppCompat_RatingBar_Indicator                         = 5502;
        public static final int Widget_AppCompat_RatingBar_Small                             = 5503;
        public static final int Widget_AppCompat_SearchView                                  = 5504;
        public static final int Widget_AppCompat_SearchView_ActionBar                        = 5505;
        public static final int Widget_AppCompat_SeekBar                                     = 5506;
        public static final int Widget_AppCompat_SeekBar_Discrete                            = 5507;
        public static final int Widget_AppCompat_Spinner                                     = 5508;
        public static final int Widget_AppCompat_Spinner_DropDown                            = 5509;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar                  = 5510;
        public static final int Widget_AppCompat_Spinner_Underlined                          = 5511;
        public static final int Widget_AppCompat_TextView                                    = 5512;
        public static final int Widget_AppCompat_TextView_SpinnerItem                        = 5513;
        public static final int Widget_AppCompat_Toolbar                                     = 5514;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation                   = 5515;
        /**
         * Widget_Compat styles take 5516 and 5517, and Widget_Design styles 5518 to 5527.
         */
        public static final int Widget_Compat_NotificationActionContainer                    = 5516;
        public static final int Widget_Compat_NotificationActionText                         = 5517;
        public static final int Widget_Design_AppBarLayout                                   = 5518;
        public static final int Widget_Design_BottomNavigationView                           = 5519;
        public static final int Widget_Design_BottomSheet_Modal                              = 5520;
        public static final int Widget_Design_CollapsingToolbar                              = 5521;
        public static final int Widget_Design_FloatingActionButton                           = 5522;
        public static final int Widget_Design_NavigationView                                 = 5523;
        public static final int Widget_Design_ScrimInsetsFrameLayout                         = 5524;
        public static final int Widget_Design_Snackbar                                       = 5525;
        public static final int Widget_Design_TabLayout                                      = 5526;
        public static final int Widget_Design_TextInputLayout                                = 5527;
        /**
         * Widget_MaterialComponents styles take 5528 to 5563.
         */
        public static final int Widget_MaterialComponents_BottomAppBar                       = 5528;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored               = 5529;
        public static final int Widget_MaterialComponents_BottomNavigationView               = 5530;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored       = 5531;
        public static final int Widget_MaterialComponents_BottomSheet_Modal                  = 5532;
        public static final int Widget_MaterialComponents_Button                             = 5533;
        public static final int Widget_MaterialComponents_Button_Icon                        = 5534;
        public static final int Widget_MaterialComponents_Button_OutlinedButton              = 5535;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon         = 5536;
        public static final int Widget_MaterialComponents_Button_TextButton                  = 5537;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog           = 5538;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon      = 5539;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon             = 5540;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton            = 5541;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon       = 5542;
        public static final int Widget_MaterialComponents_CardView                           = 5543;
        public static final int Widget_MaterialComponents_Chip_Action                        = 5544;
        public static final int Widget_MaterialComponents_Chip_Choice                        = 5545;
        public static final int Widget_MaterialComponents_Chip_Entry                         = 5546;
        public static final int Widget_MaterialComponents_Chip_Filter                        = 5547;
        public static final int Widget_MaterialComponents_ChipGroup                          = 5548;
        public static final int Widget_MaterialComponents_FloatingActionButton              = 5549;
        public static final int Widget_MaterialComponents_NavigationView                  = 5550;
        public static final int Widget_MaterialComponents_Snackbar                          = 5551;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth                = 5552;
        public static final int Widget_MaterialComponents_TabLayout                         = 5553;
        public static final int Widget_MaterialComponents_TabLayout_Colored                 = 5554;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox                        = 5555;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense                  = 5556;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox                      = 5557;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense                = 5558;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox                          = 5559;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense                    = 5560;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox                        = 5561;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense                  = 5562;
        public static final int Widget_MaterialComponents_Toolbar                                            = 5563;
        /**
         * Widget_ProgressHint 5564 to WidgetTextView_Big 5570 are the last capitalised style
         * names.
         */
        public static final int Widget_ProgressHint                   = 5564;
        public static final int Widget_ProgressHintBase                        = 5565;
        public static final int Widget_Support_CoordinatorLayout              = 5566;
        public static final int WidgetBeverageButton         = 5567;
        public static final int WidgetButtonHorizontalSpace = 5568;
        public static final int WidgetTextView       = 5569;
        public static final int WidgetTextView_Big   = 5570;

        /**
         * Lower-case style names come last, from arrowStyle 5571 to bt_text_input_layout 5583, the
         * highest style value; the bt_ prefix also appears in anim 13 to 15, attr 218 to 222 and
         * drawable 2358 to 2363.
         */
        public static final int arrowStyle = 5571;
        public static final int bt_base_textview = 5572;
        public static final int bt_card_form_field = 5573;
        public static final int bt_card_form_icon = 5574;
        public static final int bt_expiration_date_dialog_dark = 5575;
        public static final int bt_expiration_date_dialog_grid_view = 5576;
        public static final int bt_expiration_date_dialog_label = 5577;
        public static final int bt_expiration_date_dialog_light = 5578;
        public static final int bt_expiration_date_dialog_sheet = 5579;
        public static final int bt_expiration_date_dialog_sheet_animation = 5580;
        public static final int bt_expiration_date_dialog_year_grid_view = 5581;
        public static final int bt_field_container = 5582;
        public static final int bt_text_input_layout = 5583;

    }

    /**
     * This file shows one part of the R2 resource class: the nested drawable and dimen
     * holders with their resource identifier constants.
     */
    public static final class dimen {
        /**
         * Dimension values start at 1809, one past the highest color value 1808. SIZE_10dp 1809,
         * SIZE_15dp 1810 and SIZE_5dp 1811 follow character order, so 5dp is numbered after 15dp,
         * and uppercase SIZE_ names come before the abc_ names.
         */
        public static final int SIZE_10dp = 1809;
        public static final int SIZE_15dp = 1810;
        public static final int SIZE_5dp = 1811;
        /**
         * The abc_action_ dimensions take 1812 to 1827 in listing order.
         */
        public static final int abc_action_bar_content_inset_material = 1812;
        public static final int abc_action_bar_content_inset_with_nav = 1813;
        public static final int abc_action_bar_default_height_material = 1814;
        public static final int abc_action_bar_default_padding_end_material = 1815;
        public static final int abc_action_bar_default_padding_start_material = 1816;
        public static final int abc_action_bar_elevation_material = 1817;
        public static final int abc_action_bar_icon_vertical_padding_material = 1818;
        public static final int abc_action_bar_overflow_padding_end_material = 1819;
        public static final int abc_action_bar_overflow_padding_start_material = 1820;
        public static final int abc_action_bar_stacked_max_height = 1821;
        public static final int abc_action_bar_stacked_tab_max_width = 1822;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1823;
        public static final int abc_action_bar_subtitle_top_margin_material = 1824;
        public static final int abc_action_button_min_height_material = 1825;
        public static final int abc_action_button_min_width_material = 1826;
        public static final int abc_action_button_min_width_overflow_material = 1827;

    }

    /**
     * Drawable values run 2358 to 2774, 417 entries, each line exactly one above the line before,
     * so here listing order and numbering match throughout.
     */
    public static final class drawable {
        public static final int bt_ic_mobile_number_dark = 2358;
        public static final int bt_ic_postal_code = 2359;
        public static final int bt_ic_postal_code_dark = 2360;
        public static final int bt_ic_unionpay = 2361;
        public static final int bt_ic_unknown = 2362;
        public static final int bt_ic_visa = 2363;
        /**
         * The btn_checkbox_ and btn_radio_ drawables, 2364 to 2371, pair each static state with a
         * transition entry numbered next to it.
         */
        public static final int btn_checkbox_checked_mtrl = 2364;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2365;
        public static final int btn_checkbox_unchecked_mtrl = 2366;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2367;
        public static final int btn_radio_off_mtrl = 2368;
        public static final int btn_radio_off_to_on_mtrl_animation = 2369;
        public static final int btn_radio_on_mtrl = 2370;
        public static final int btn_radio_on_to_off_mtrl_animation = 2371;
        public static final int cancel = 2372;
        public static final int cancel_new = 2373;
        public static final int carbs = 2374;
        public static final int checkbox_selector = 2375;
        public static final int circle_right_arrow = 2376;
        /**
         * The common_ sign-in button drawables take 2377 to 2395, in dark, disabled and light
         * sets.
         */
        public static final int common_full_open_on_phone = 2377;
        public static final int common_google_signin_btn_icon_dark = 2378;
        public static final int common_google_signin_btn_icon_dark_focused = 2379;
        public static final int common_google_signin_btn_icon_dark_normal = 2380;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2381;
        public static final int common_google_signin_btn_icon_disabled = 2382;
        public static final int common_google_signin_btn_icon_light = 2383;
        public static final int common_google_signin_btn_icon_light_focused = 2384;
        public static final int common_google_signin_btn_icon_light_normal = 2385;
        public static final int common_google_signin_btn_icon_light_normal_background = 2386;
        public static final int common_google_signin_btn_text_dark = 2387;
        public static final int common_google_signin_btn_text_dark_focused = 2388;
        public static final int common_google_signin_btn_text_dark_normal = 2389;
        public static final int common_google_signin_btn_text_dark_normal_background = 2390;
        public static final int common_google_signin_btn_text_disabled = 2391;
        public static final int common_google_signin_btn_text_light = 2392;
        public static final int common_google_signin_btn_text_light_focused = 2393;
        public static final int common_google_signin_btn_text_light_normal = 2394;
        public static final int common_google_signin_btn_text_light_normal_background = 2395;
        public static final int cursor_color = 2396;
        public static final int daily_water_log_bg = 2397;
        public static final int dash_nav_cust_gradient = 2398;
        public static final int dashboard_guide_screen = 2399;
        public static final int dawable_rounded_coner_rectangle = 2400;
        public static final int dawable_rounded_coner_rectangle_new = 2401;
        public static final int dawable_rounded_coner_white_rectangle = 2402;
        public static final int dawable_white = 2403;
        public static final int default_scroll_handle_bottom = 2404;
        public static final int default_scroll_handle_left = 2405;
        public static final int default_scroll_handle_right = 2406;
        public static final int default_scroll_handle_top = 2407;
        public static final int desert = 2408;
        public static final int design_bottom_navigation_item_background = 2409;
        public static final int design_fab_background = 2410;
        public static final int design_ic_visibility = 2411;
        public static final int design_ic_visibility_off = 2412;
        public static final int design_password_eye = 2413;
        public static final int design_snackbar_background = 2414;
        public static final int dinner = 2415;
        public static final int dmax_spots_spot = 2416;
        public static final int dna_screen = 2417;
        public static final int dot_carbs = 2418;
        public static final int dot_fats = 2419;
        public static final int dot_protien = 2420;
        public static final int down_arrow_spinner = 2421;
        public static final int drawable_background_view_recipe = 2422;
        public static final int drawable_blue_circle = 2423;
        public static final int drawable_blue_rounded = 2424;
        public static final int drawable_blue_rounded_new = 2425;
        public static final int drawable_blue_shade_rounded = 2426;
        public static final int drawable_blue_transparent = 2427;
        public static final int drawable_bottom_rounded_corner = 2428;
        public static final int drawable_circle_gray = 2429;
        public static final int drawable_comfort_meal = 2430;
        public static final int drawable_dark_red_button = 2431;
        public static final int drawable_dialog_rounded_corner = 2432;
        public static final int drawable_dna_reports_green = 2433;
        public static final int drawable_dna_reports_orange = 2434;
        public static final int drawable_dna_reports_red = 2435;
        public static final int drawable_editext = 2436;
        public static final int drawable_efficient_meal = 2437;
        public static final int drawable_elevation = 2438;
        public static final int drawable_food_planner = 2439;
        public static final int drawable_gray_circle = 2440;
        public static final int drawable_green_bold_button = 2441;
        public static final int drawable_green_transparent = 2442;
        public static final int drawable_grey_border_round_corner = 2443;
        public static final int drawable_grey_button = 2444;
        public static final int drawable_grey_transparent = 2445;
        public static final int drawable_maintenance_meal = 2446;
        public static final int drawable_perfect_meal = 2447;
        public static final int drawable_pink_rounded_corner = 2448;
        public static final int drawable_red_bold_button = 2449;
        public static final int drawable_red_button = 2450;
        public static final int drawable_red_transparent = 2451;
        public static final int drawable_rounded_border_gray = 2452;
        public static final int drawable_rounded_border_orange = 2453;
        public static final int drawable_selected_date_bg = 2454;
        public static final int drawable_spinner_background = 2455;
        public static final int drawable_top_rounded = 2456;
        public static final int drawable_top_rounded_corner = 2457;
        public static final int drawable_white_shade = 2458;
        public static final int drawable_widget_background = 2459;
        public static final int drawable_widget_carbs = 2460;
        public static final int drawable_widget_fats = 2461;
        public static final int drawable_widget_proteins = 2462;
        public static final int drawable_yellow_border = 2463;
        public static final int drawable_yellow_transparent = 2464;
        public static final int drawable_yellow_underline = 2465;
        /**
         * dress1 to dress5 take 2466 to 2470; pant1 to pant5 are 2714 to 2718 and shirt1 to shirt5
         * 2742 to 2746, each set consecutive.
         */
        public static final int dress1 = 2466;
        public static final int dress2 = 2467;
        public static final int dress3 = 2468;
        public static final int dress4 = 2469;
        public static final int dress5 = 2470;
        public static final int drop_guide_screen = 2471;
        public static final int drop_shadow = 2472;
        public static final int edittext_stroke = 2473;
        public static final int eye_blue = 2474;
        public static final int eye_brown = 2475;
        public static final int eye_green = 2476;
        public static final int eyes = 2477;
        public static final int fab_add = 2478;
        public static final int fab_bg_mini = 2479;
        public static final int fab_bg_normal = 2480;
        public static final int fat_coach_logo = 2481;
        public static final int feed_btn_dw = 2482;
        public static final int feed_button = 2483;
        public static final int feed_button_selector = 2484;
        public static final int female_hair = 2485;
        /**
         * The four female_ size variants take 2486 to 2489; the matching male_ size variants take
         * 2667 to 2670.
         */
        public static final int female_hairblonde_eyeblue_skinfair_noglass_dress1_size1 = 2486;
        public static final int female_hairblonde_eyeblue_skinfair_noglass_dress1_size2 = 2487;
        public static final int female_hairblonde_eyeblue_skinfair_noglass_dress1_size3 = 2488;
        public static final int female_hairblonde_eyeblue_skinfair_noglass_dress1_size4 = 2489;
        public static final int female_skin = 2490;
        public static final int food_guide_screen = 2491;
        public static final int gcm_icon = 2492;
        public static final int gcm_icon2 = 2493;
        public static final int glass1 = 2494;
        public static final int glass2 = 2495;
        public static final int glass_selected = 2496;
        public static final int glass_unselected = 2497;
        public static final int googleg_disabled_color_18 = 2498;
        public static final int googleg_standard_color_18 = 2499;
        public static final int gray_drawable = 2500;
        public static final int green_border = 2501;
        public static final int hair_black = 2502;
        public static final int hair_blonde = 2503;
        public static final int hair_brown = 2504;
        public static final int header_selector = 2505;
        public static final int holo_circle = 2506;
        /**
         * The ic_ drawables run from ic_add_food 2507 to ic_white_left 2651.
         */
        public static final int ic_add_food = 2507;
        public static final int ic_almost_there_color = 2508;
        public static final int ic_appointment = 2509;
        public static final int ic_appt_history = 2510;
        public static final int ic_arrow_down_24dp = 2511;
        public static final int ic_ask_query = 2512;
        public static final int ic_back_arrow_black = 2513;
        public static final int ic_barcode = 2514;
        public static final int ic_barcode_scanner = 2515;
        public static final int ic_bg_days = 2516;
        public static final int ic_bg_report = 2517;
        public static final int ic_bg_report_new = 2518;
        public static final int ic_blue_label = 2519;
        public static final int ic_book_icon = 2520;
        public static final int ic_breakfast = 2521;
        public static final int ic_breakfast_notify = 2522;
        public static final int ic_calendar = 2523;
        public static final int ic_calories = 2524;
        public static final int ic_cardio = 2525;
        public static final int ic_cardio_new = 2526;
        public static final int ic_chat = 2527;
        public static final int ic_check_mark = 2528;
        public static final int ic_clock = 2529;
        public static final int ic_comfort = 2530;
        public static final int ic_compose_mail = 2531;
        public static final int ic_create_food = 2532;
        public static final int ic_cross_icon = 2533;
        public static final int ic_dashboard_exercise_icon = 2534;
        public static final int ic_date_selected = 2535;
        public static final int ic_dinner = 2536;
        public static final int ic_disabled = 2537;
        public static final int ic_dna = 2538;
        public static final int ic_dna_green_dot = 2539;
        public static final int ic_dna_orange_dot = 2540;
        public static final int ic_dna_red_dot = 2541;
        public static final int ic_dna_target_complete = 2542;
        public static final int ic_dna_target_not_complete = 2543;
        public static final int ic_dot_blue = 2544;
        public static final int ic_dot_carbs = 2545;
        public static final int ic_dot_fat = 2546;
        public static final int ic_dot_green = 2547;
        public static final int ic_dot_protein = 2548;
        public static final int ic_dot_red = 2549;
        public static final int ic_down_arrow_meal = 2550;
        public static final int ic_dress = 2551;
        public static final int ic_drop_dash = 2552;
        public static final int ic_edit = 2553;
        public static final int ic_efficient = 2554;
        public static final int ic_event_date = 2555;
        public static final int ic_exercise_float_icon = 2556;
        public static final int ic_female_profile = 2557;
        public static final int ic_filter = 2558;
        public static final int ic_first_report = 2559;
        public static final int ic_food_intake = 2560;
        public static final int ic_food_planner = 2561;
        public static final int ic_genesync_meal = 2562;
        public static final int ic_glass = 2563;
        public static final int ic_good_job_color = 2564;
        public static final int ic_graph_zoom_in = 2565;
        public static final int ic_great_job_color = 2566;
        public static final int ic_heart_meal = 2567;
        public static final int ic_help = 2568;
        public static final int ic_home = 2569;
        public static final int ic_info = 2570;
        public static final int ic_info_black = 2571;
        public static final int ic_library = 2572;
        public static final int ic_lunch = 2573;
        public static final int ic_male_profile = 2574;
        public static final int ic_meal_info = 2575;
        public static final int ic_mentainance = 2576;
        public static final int ic_menu = 2577;
        public static final int ic_mtrl_chip_checked_black = 2578;
        public static final int ic_mtrl_chip_checked_circle = 2579;
        public static final int ic_mtrl_chip_close_circle = 2580;
        public static final int ic_my_account = 2581;
        public static final int ic_nav_guide = 2582;
        public static final int ic_need_improve_color = 2583;
        public static final int ic_new_logo = 2584;
        public static final int ic_new_reciever_bg = 2585;
        public static final int ic_new_sender_bg = 2586;
        public static final int ic_no_dna = 2587;
        public static final int ic_no_fav_food = 2588;
        public static final int ic_no_notification = 2589;
        public static final int ic_no_question_ask = 2590;
        public static final int ic_no_shopping_list = 2591;
        public static final int ic_notification = 2592;
        public static final int ic_nutrient_report = 2593;
        public static final int ic_orange_label = 2594;
        public static final int ic_pant = 2595;
        public static final int ic_payment = 2596;
        public static final int ic_perfect = 2597;
        /**
         * The four ic_pkg sets each put selected before unselected, from ic_pkg1_selected 2598 to
         * ic_pkg4_unselected 2605.
         */
        public static final int ic_pkg1_selected = 2598;
        public static final int ic_pkg1_unselected = 2599;
        public static final int ic_pkg2_selected = 2600;
        public static final int ic_pkg2_unselected = 2601;
        public static final int ic_pkg3_selected = 2602;
        public static final int ic_pkg3_unselected = 2603;
        public static final int ic_pkg4_selected = 2604;
        public static final int ic_pkg4_unselected = 2605;
        public static final int ic_plus_white = 2606;
        public static final int ic_privacy = 2607;
        public static final int ic_profile = 2608;
        public static final int ic_query_blue = 2609;
        public static final int ic_query_grey = 2610;
        public static final int ic_quick_add_drops = 2611;
        public static final int ic_quick_add_food = 2612;
        public static final int ic_quick_add_plus = 2613;
        public static final int ic_quick_add_salt = 2614;
        public static final int ic_quick_add_water = 2615;
        public static final int ic_quick_add_weight = 2616;
        public static final int ic_reminder = 2617;
        public static final int ic_report = 2618;
        public static final int ic_right_arrow_disabled = 2619;
        public static final int ic_right_grey = 2620;
        public static final int ic_salt_dash = 2621;
        public static final int ic_save = 2622;
        public static final int ic_save_profile = 2623;
        public static final int ic_search = 2624;
        public static final int ic_send = 2625;
        public static final int ic_shirt = 2626;
        public static final int ic_shopping_list = 2627;
        public static final int ic_spinner_arrow = 2628;
        public static final int ic_star = 2629;
        public static final int ic_strength = 2630;
        public static final int ic_strength_ = 2631;
        public static final int ic_strength_new = 2632;
        public static final int ic_subscription = 2633;
        public static final int ic_support_white = 2634;
        public static final int ic_terms = 2635;
        public static final int ic_title_logo = 2636;
        public static final int ic_title_logo_new = 2637;
        public static final int ic_up_arrow_meal = 2638;
        public static final int ic_upload_icon_ = 2639;
        public static final int ic_view_query = 2640;
        public static final int ic_water_bottle = 2641;
        public static final int ic_water_points = 2642;
        public static final int ic_weekly_core_a = 2643;
        public static final int ic_weekly_core_b = 2644;
        public static final int ic_weekly_core_c = 2645;
        public static final int ic_weekly_core_d = 2646;
        public static final int ic_weekly_core_e = 2647;
        public static final int ic_weekly_core_f = 2648;
        public static final int ic_weight = 2649;
        public static final int ic_white_info = 2650;
        public static final int ic_white_left = 2651;
        public static final int icon_with_gradient = 2652;
        public static final int indicator_corner_bg = 2653;
        public static final int ksw_md_thumb = 2654;
        public static final int loading_page_one = 2655;
        public static final int logo_genesync = 2656;
        public static final int lunch = 2657;
        /**
         * male_01 to male_09 take 2658 to 2666; the two-digit names keep their numeric order the
         * same as their character order.
         */
        public static final int male_01 = 2658;
        public static final int male_02 = 2659;
        public static final int male_03 = 2660;
        public static final int male_04 = 2661;
        public static final int male_05 = 2662;
        public static final int male_06 = 2663;
        public static final int male_07 = 2664;
        public static final int male_08 = 2665;
        public static final int male_09 = 2666;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size1 = 2667;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2 = 2668;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size3 = 2669;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size4 = 2670;
        /**
         * The six material_drawer_ drawables take 2671 to 2676.
         */
        public static final int material_drawer_badge = 2671;
        public static final int material_drawer_circle_mask = 2672;
        public static final int material_drawer_shadow_bottom = 2673;
        public static final int material_drawer_shadow_left = 2674;
        public static final int material_drawer_shadow_right = 2675;
        public static final int material_drawer_shadow_top = 2676;
        public static final int mcv_action_next = 2677;
        public static final int mcv_action_previous = 2678;
        public static final int medal = 2679;
        public static final int met_ic_clear = 2680;
        public static final int mtrl_snackbar_background = 2681;
        public static final int mtrl_tabs_default_indicator = 2682;
        public static final int nav_item_background = 2683;
        public static final int nav_item_icon_tint = 2684;
        public static final int nav_item_text = 2685;
        public static final int navigation_empty_icon = 2686;
        public static final int nefl_app_logo = 2687;
        public static final int negative_hand = 2688;
        public static final int no_glass = 2689;
        /**
         * The notification_ drawables take 2690 to 2701.
         */
        public static final int notification_action_background = 2690;
        public static final int notification_bg = 2691;
        public static final int notification_bg_low = 2692;
        public static final int notification_bg_low_normal = 2693;
        public static final int notification_bg_low_pressed = 2694;
        public static final int notification_bg_normal = 2695;
        public static final int notification_bg_normal_pressed = 2696;
        public static final int notification_icon_background = 2697;
        public static final int notification_template_icon_bg = 2698;
        public static final int notification_template_icon_low_bg = 2699;
        public static final int notification_tile_bg = 2700;
        public static final int notify_panel_notification_icon_bg = 2701;
        public static final int orange_border = 2702;
        /**
         * The over_ drawables come in selected and unselected pairs, 2703 to 2712.
         */
        public static final int over_drop_selected = 2703;
        public static final int over_drop_unselected = 2704;
        public static final int over_food_selected = 2705;
        public static final int over_food_unselected = 2706;
        public static final int over_glass_selected = 2707;
        public static final int over_glass_unselected = 2708;
        public static final int over_salt_selected = 2709;
        public static final int over_salt_unselected = 2710;
        public static final int over_weight_selected = 2711;
        public static final int over_weight_unselected = 2712;
        public static final int overdue_guide_screen = 2713;
        public static final int pant1 = 2714;
        public static final int pant2 = 2715;
        public static final int pant3 = 2716;
        public static final int pant4 = 2717;
        public static final int pant5 = 2718;
        public static final int payment_guide_screen = 2719;
        public static final int phy_bottom = 2720;
        public static final int phy_left1 = 2721;
        public static final int phy_rat_border = 2722;
        public static final int plus = 2723;
        public static final int plus_primarycolor = 2724;
        public static final int positive_hand = 2725;
        public static final int preference_list_divider_material = 2726;
        public static final int profile_default = 2727;
        public static final int query_screen = 2728;
        public static final int recipe = 2729;
        public static final int reminder_guide_screen = 2730;
        public static final int report_guide_screen = 2731;
        public static final int round_button_blue = 2732;
        public static final int round_button_green = 2733;
        public static final int round_button_transparent_white = 2734;
        public static final int round_button_yellow = 2735;
        public static final int round_corner_edittext = 2736;
        public static final int round_corner_edittext_login = 2737;
        public static final int rounded_large_top_corner_white = 2738;
        public static final int salt_guide_screen = 2739;
        public static final int seekbar_progress_drawable = 2740;
        public static final int shape_rounded_rectangle = 2741;
        public static final int shirt1 = 2742;
        public static final int shirt2 = 2743;
        public static final int shirt3 = 2744;
        public static final int shirt4 = 2745;
        public static final int shirt5 = 2746;
        public static final int shopping_list_screen = 2747;
        public static final int side_nav_bar = 2748;
        public static final int skin_dark = 2749;
        public static final int skin_fair = 2750;
        public static final int skin_medium = 2751;
        public static final int snacks = 2752;
        public static final int spinner_back_with_img_drawable = 2753;
        public static final int spinner_backroung_with_arrow = 2754;
        public static final int taken = 2755;
        public static final int taken_new = 2756;
        public static final int thumb = 2757;
        public static final int todays_food_intake = 2758;
        public static final int todays_water_intake = 2759;
        public static final int toggle_exercise = 2760;
        public static final int toolbar_background = 2761;
        public static final int tooltip_frame_dark = 2762;
        public static final int tooltip_frame_light = 2763;
        public static final int usp_img_1 = 2764;
        public static final int usp_img_2 = 2765;
        public static final int usp_img_3 = 2766;
        public static final int violet_bg = 2767;
        public static final int visceral_report = 2768;
        public static final int water_guide_screen = 2769;
        public static final int weight = 2770;
        public static final int weight_guide_screen = 2771;
        public static final int weight_maintain = 2772;
        public static final int white_drawable = 2773;
        public static final int yellow_button_bg = 2774;

    }

    /**
     * Nested resource constant classes for colors, bools and attributes.
     */
    public static final class bool {
        /**
         * Bool values start at 1191, one past attr windowNoTitle 1190, and end at 1195.
         */
        public static final int abc_action_bar_embed_tabs=1191;
        public static final int abc_allow_stacked_button_bar=1192;
        public static final int abc_config_actionMenuItemAllCaps=1193;
        public static final int config_materialPreferenceIconSpaceReserved=1194;
        public static final int mtrl_btn_textappearance_all_caps=1195;

    }

    /**
     * Color values shown here run 1610 to 1808. The md_ palette names are numbered by character
     * order, so md_lime_400 is 1624 and md_lime_50 1625, and the A100 to A700 shades follow the
     * 900 shade.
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
         * md_lime_50 at 1625 falls between md_lime_400 1624 and md_lime_500 1626.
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
         * md_white_1000 1705 sits between the teal and yellow runs.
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
         * From meal_planning_btn 1720 onward palette names give way to mtrl_ and app colors,
         * ending at yellow_transpranet 1808.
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
        public static final int yellow_transpranet=1808;

    }

    /**
     * Attribute values here run from 80 to 1190, and each name is the bare attribute name that
     * styleable entries pair with a holder, yet the numbers are unrelated to the styleable ones,
     * as civ_border_color 284 against 5962 and 5977 shows. Fields that appear with less
     * indentation further down still belong to attr, whose closing brace follows windowNoTitle.
     */
    public static final class attr {
        /**
         * Capitalised names come first: DialogSpotColor 80 to SliderStyle 85, before
         * abbreviationsBarColor 86.
         */
        public static final int DialogSpotColor=80;
        public static final int DialogSpotCount=81;
        public static final int DialogTitleAppearance=82;
        public static final int DialogTitleText=83;
        public static final int PagerIndicatorStyle=84;
        public static final int SliderStyle=85;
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
        /**
         * alpha 131 is the attr counterpart of ColorStateListItem_alpha 6038.
         */
        public static final int alpha=131;
        public static final int alphabeticModifiers=132;
        public static final int animateProgress=133;
        public static final int anotherMonthsDaysLabelsColor=134;
        public static final int arcProgressStyle=135;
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
        /**
         * The 22 avvy_ attributes take 161 to 182 in listing order.
         */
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
         * background 183 and backgroundColor 184 are separate attributes;
         * TriangleLabelView_backgroundColor 7045 pairs with the latter by name.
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
        /**
         * The five bt_ attributes take 218 to 222.
         */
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
         * This field named color, 311, is read as R2.attr.color and is separate from the nested
         * class R2.color; DrawerArrowToggle_color 6246 pairs with it by name.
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
        public static final int commitIcon=330;

    /**
     * menu_labels_padding 796 to menu_showShadow 813 pair by name with FloatingActionMenu entries
     * 6310 to 6327, each 5514 lower.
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
    /**
     * met_accentTypeface 814 to met_validateOnFocusLost 844 pair with MaterialEditText 6509 to
     * 6539, each 5695 lower.
     */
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
     * min 845 pairs by name with SeekBarPreference_min 6805.
     */
    public static final int min = 845;
    public static final int multiChoiceItemLayout = 846;
    public static final int navigationContentDescription = 847;
    public static final int navigationIcon = 848;
    public static final int navigationMode = 849;
    public static final int navigationViewStyle = 850;
    public static final int negativeButtonText = 851;
    /**
     * npBackgroundColor 852 to npWrapValue 860 pair with MaterialNumberPicker 6540 to 6548, each
     * 5688 lower.
     */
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
    /**
     * order 863 pairs by name with Preference_order 6704, not with android_order 6684.
     */
    public static final int order = 863;
    public static final int orderingFromXml = 864;
    public static final int otpViewStyle = 865;
    public static final int overlapAnchor = 866;
    public static final int paddingBottomNoButtons = 867;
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
    /**
     * The popup attributes 887 to 895 include the six ProgressHint names plus popupMenuStyle 891,
     * popupTheme 894 and popupWindowStyle 895.
     */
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
    /**
     * progress 913 pairs by name with CircularProgressBar_progress 6015, while DonutProgress uses
     * its own donut_progress entry.
     */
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
    /**
     * rv_alpha 928 to rv_zoomScale 937 pair with RippleView 6763 to 6772, each 5835 lower.
     */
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
    /**
     * sb_handlerColor 938 to sb_indicatorTextColor 941 pair with ScrollBar 6780 to 6783.
     */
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
    /**
     * siArrowPosition 987 to siTriangleHeight 999 pair with ShaderImageView 6809 to 6821.
     */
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
    /**
     * spinner_arrow_animate 1014 to spinner_preference_name 1033 pair with PowerSpinnerView 6656
     * to 6675.
     */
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
    /**
     * The state_ attributes take 1040 to 1045; state_above_anchor 1040 pairs with
     * PopupWindowBackgroundState 6655 and state_filled 1043 with OtpView 6617.
     */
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
    /**
     * The tab attributes run 1070 to 1095 and include tabStyle 1092, which TabLayout lacks;
     * MaterialComponentsTheme_tabStyle 6483 carries that name instead.
     */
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
    /**
     * textAllCaps 1096 pairs with TextAppearance_textAllCaps 6976, and the textAppearance names
     * follow at 1097 to 1117.
     */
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
    /**
     * theme 1126 pairs by name with View_theme 7062, not with View_android_theme 7058.
     */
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
    /**
     * type 1160 pairs by name with CalendarView_type 5902.
     */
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
    public static final int use_flash = 1172;
    public static final int viewInflaterClass = 1173;
    public static final int viewType = 1174;
    public static final int visibility = 1175;
    public static final int voiceIcon = 1176;
    public static final int weekBackgroundColor = 1177;
    public static final int weekTextColor = 1178;
    public static final int weekTextSize = 1179;
    public static final int widgetLayout = 1180;
    /**
     * The window attributes take 1181 to 1190; windowNoTitle 1190 is the highest attr value, and
     * bool begins at 1191.
     */
    public static final int windowActionBar = 1181;
    public static final int windowActionBarOverlay = 1182;
    public static final int windowActionModeOverlay = 1183;
    public static final int windowFixedHeightMajor = 1184;
    public static final int windowFixedHeightMinor = 1185;
    public static final int windowFixedWidthMajor = 1186;
    public static final int windowFixedWidthMinor = 1187;
    public static final int windowMinWidthMajor = 1188;
    public static final int windowMinWidthMinor = 1189;
    public static final int windowNoTitle = 1190;

    }

    /**
     * Animation values start at 1, the lowest in the class, and run to 70; the fields sit at class
     * indentation but belong to anim.
     */
    public static final class anim {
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
    /**
     * The three bt_ animations take 13 to 15.
     */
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
    /**
     * The seven fragment_ animations take 45 to 51.
     */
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
     * Array values take 71 to 79, one past anim's last value 70 and one below attr's first value
     * 80.
     */
    public static final class array {
    public static final int arr_gender = 71;
    public static final int arr_intensity = 72;
    public static final int main_category = 73;
    public static final int report_type = 74;
    /**
     * serving_floatings 75 and serving_floatings_zero 76 are separate arrays, followed by
     * serving_numbers 77.
     */
    public static final int serving_floatings = 75;
    public static final int serving_floatings_zero = 76;
    public static final int serving_numbers = 77;
    public static final int test = 78;
    public static final int units = 79;

    }
}
