package com.lanraren.genesync;

/**
 * Holds only int constants grouped in one nested class. Each one is a constant expression, so Java
 * copies its value into every class that reads it when that class compiles. If a number here
 * changes, any class that uses it must be recompiled, or it keeps the old number. Because they are
 * constant expressions, these fields can also serve as switch case labels and annotation
 * arguments. Giving any of them a non-constant initializer would break those uses.
 */
public final class R2 {
    /**
     * The values in this class run without gaps from 5895 to 6196, which is 302 numbers for 302
     * fields, and no two fields share a value. Code that switches over several of these constants
     * depends on that. A duplicate value would be a compile error wherever both appear as case
     * labels. Keep any new entry on a number no other field uses.
     */
    public static final class styleable {
        /**
         * This is the lowest value in the class. The run starts here at 5895 rather than at zero,
         * so treat the numbers as opaque keys and not as positions in any array.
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
         * The order of declaration does not follow the values. Here minHeight (5904) is declared
         * before minWidth (5903). Code must look each field up by name and never assume the next
         * field holds the next number.
         */
        public static final int CardView_android_minHeight = 5904;
        public static final int CardView_android_minWidth = 5903;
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
         * The three android_ entries in this group count down as they are declared: 5918, then
         * 5917, then 5916. The three plain entries below count up from 5919.
         */
        public static final int CheckBoxPreference_android_disableDependentsState = 5918;
        public static final int CheckBoxPreference_android_summaryOff = 5917;
        public static final int CheckBoxPreference_android_summaryOn = 5916;
        /**
         * This field and CheckBoxPreference_android_disableDependentsState share the same suffix
         * but hold different numbers (5919 and 5918). They are separate keys and one cannot stand
         * in for the other. The summaryOff and summaryOn pairs work the same way.
         */
        public static final int CheckBoxPreference_disableDependentsState = 5919;
        public static final int CheckBoxPreference_summaryOff = 5920;
        public static final int CheckBoxPreference_summaryOn = 5921;
        /**
         * The ChipGroup_ fields (5956 to 5961) are declared before the Chip_ fields, yet their
         * values come after the whole Chip_ run (5922 to 5955). Declaration position says nothing
         * about the number.
         */
        public static final int ChipGroup_checkedChip = 5956;
        public static final int ChipGroup_chipSpacing = 5957;
        public static final int ChipGroup_chipSpacingHorizontal = 5958;
        public static final int ChipGroup_chipSpacingVertical = 5959;
        public static final int ChipGroup_singleLine = 5960;
        public static final int ChipGroup_singleSelection = 5961;
        /**
         * Within the Chip_android_ entries the values jump around: 5926, 5923, 5924, 5925, 5922.
         * The lowest value in the Chip_ group, 5922, is the fifth one declared.
         */
        public static final int Chip_android_checkable = 5926;
        public static final int Chip_android_ellipsize = 5923;
        public static final int Chip_android_maxWidth = 5924;
        public static final int Chip_android_text = 5925;
        public static final int Chip_android_textAppearance = 5922;
        /**
         * From here the Chip_ values climb by one per line up to Chip_textStartPadding at 5955.
         * Inserting a field into the middle of this run without renumbering would collide with an
         * existing value.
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
        public static final int Chip_hideMotionSpec = 5949;
        public static final int Chip_iconEndPadding = 5950;
        public static final int Chip_iconStartPadding = 5951;
        public static final int Chip_rippleColor = 5952;
        public static final int Chip_showMotionSpec = 5953;
        public static final int Chip_textEndPadding = 5954;
        public static final int Chip_textStartPadding = 5955;
        /**
         * CircleImageView_civ_border_color (5962) and CircularImageView_civ_border_color (5977)
         * differ by one word in the prefix and hold different values. The same is true of the two
         * civ_border_width fields (5964 and 5978). Mixing them up compiles without error and
         * simply reads the wrong key.
         */
        public static final int CircleImageView_civ_border_color = 5962;
        public static final int CircleImageView_civ_border_overlay = 5963;
        public static final int CircleImageView_civ_border_width = 5964;
        public static final int CircleImageView_civ_circle_background_color = 5965;
        public static final int CircleProgress_circle_finished_color = 5966;
        public static final int CircleProgress_circle_max = 5967;
        public static final int CircleProgress_circle_prefix_text = 5968;
        public static final int CircleProgress_circle_progress = 5969;
        public static final int CircleProgress_circle_suffix_text = 5970;
        public static final int CircleProgress_circle_text_color = 5971;
        public static final int CircleProgress_circle_text_size = 5972;
        public static final int CircleProgress_circle_unfinished_color = 5973;
        /**
         * This field is declared before the CircularImageView_ block but holds 5990, one past that
         * block's last value of 5989. The numbering treats it as following the block.
         */
        public static final int CircularImageViewStyle_circularImageViewDefault = 5990;
        public static final int CircularImageView_civ_border = 5974;
        public static final int CircularImageView_civ_borderColor = 5975;
        public static final int CircularImageView_civ_borderWidth = 5976;
        /**
         * CircularImageView has civ_border_color and civ_borderColor as two separate keys (5977
         * and 5975), and civ_border_width and civ_borderWidth as two more (5978 and 5976). The
         * shadow fields below follow the same split pattern.
         */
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
        public static final int CircularProgressBar_animateProgress = 5991;
        public static final int CircularProgressBar_backgroundStrokeColor = 5992;
        public static final int CircularProgressBar_backgroundStrokeWidth = 5993;
        public static final int CircularProgressBar_cpb_backgroundColor = 5994;
        public static final int CircularProgressBar_cpb_hasShadow = 5995;
        public static final int CircularProgressBar_cpb_progressColor = 5996;
        public static final int CircularProgressBar_cpb_strokeWidth = 5997;
        /**
         * cpb_subtitle and cpb_subtitle2 are distinct keys, 5998 and 5999. The same holds for the
         * two subtitle colour fields, 6000 and 6001.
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
        public static final int CollapsingToolbarLayout_title = 6031;
        public static final int CollapsingToolbarLayout_titleEnabled = 6032;
        public static final int CollapsingToolbarLayout_toolbarId = 6033;
        /**
         * The CollapsingToolbarLayout_Layout_ fields carry on straight from the
         * CollapsingToolbarLayout_ run, at 6034 after 6033. The longer prefix does not start a
         * separate number range.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6034;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6035;
        /**
         * Here the value order is the declaration order: color is 6036 and android_alpha is 6037.
         * The names themselves are not in alphabetical order.
         */
        public static final int ColorStateListItem_android_color = 6036;
        public static final int ColorStateListItem_android_alpha = 6037;
        public static final int ColorStateListItem_alpha = 6038;
        public static final int CompoundButton_android_button = 6039;
        public static final int CompoundButton_buttonCompat = 6040;
        public static final int CompoundButton_buttonTint = 6041;
        public static final int CompoundButton_buttonTintMode = 6042;
        /**
         * The ConstraintLayout_Layout_ run covers 6043 to 6102. The two
         * ConstraintLayout_placeholder_ fields after it continue the count at 6103 and 6104.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6043;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6044;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6045;
        public static final int ConstraintLayout_Layout_android_minWidth = 6046;
        public static final int ConstraintLayout_Layout_android_minHeight = 6047;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6048;
        public static final int ConstraintLayout_Layout_barrierDirection = 6049;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6050;
        public static final int ConstraintLayout_Layout_constraintSet = 6051;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6052;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6053;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6054;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6055;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6056;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6057;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6058;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6059;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6060;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6061;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6062;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6063;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6064;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6065;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6066;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6067;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6068;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6094;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6095;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6096;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6097;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6098;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6099;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6100;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6101;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6102;
        public static final int ConstraintLayout_placeholder_content = 6103;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6104;
        /**
         * ConstraintSet_ repeats many of the suffixes used by ConstraintLayout_Layout_ but with
         * its own values, 6105 to 6184. For example,
         * ConstraintLayout_Layout_layout_constraintGuide_begin is 6066 while
         * ConstraintSet_layout_constraintGuide_begin is 6149. Code must pick the field with the
         * prefix it means.
         */
        public static final int ConstraintSet_android_orientation = 6105;
        public static final int ConstraintSet_android_id = 6106;
        public static final int ConstraintSet_android_visibility = 6107;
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
        public static final int ConstraintSet_android_layout_marginStart = 6128;
        public static final int ConstraintSet_android_layout_marginEnd = 6129;
        public static final int ConstraintSet_android_translationZ = 6130;
        public static final int ConstraintSet_android_elevation = 6131;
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
         * The CoordinatorLayout_ and CoordinatorLayout_Layout_ fields share one continuous run,
         * from 6185 to 6193.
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
         * CustomView_setAlpha is an int key like every other field here and holds 6195. It is not
         * a method.
         */
        public static final int CustomView_customFont = 6194;
        public static final int CustomView_setAlpha = 6195;
        /**
         * This is the highest value, 6196. A new field placed after it would take 6197 to keep the
         * run free of gaps and duplicates.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6196;
    }
}
