package com.lanraren.genesync;

/**
 * Holds only int constants grouped in a nested class. Every field is static final and set from a
 * literal, so each one is a compile-time constant. javac copies its value into every class that
 * reads it, which lets these fields serve as switch case labels and annotation arguments. The cost
 * is that editing a number here has no effect on already-compiled callers until they are rebuilt
 * as well.
 */
public final class R2 {
    /**
     * The values in this class run from 6508 to 6852 with no gaps and no repeats: 345 fields for
     * 345 numbers. Because no two are equal, any mix of them can sit in one switch as case labels.
     * A new field needs a number outside this range or a renumbering of the rest. A duplicate
     * would surface only as a compile error where both land in the same switch. Fields are listed
     * by name, not by value, so code scanning them must not assume the numbers rise down the list.
     */
    public static final class styleable {
        /**
         * Lowest value in the class; the range starts here at 6508.
         */
        public static final int MaterialDrawer_material_drawer_window_background = 6508;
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
         * Within each prefix, the android_ entries take the lowest numbers, in an order that does
         * not follow their names, and the other entries follow in name order. Here all six are
         * android_ entries numbered 6549 to 6554, yet checkableBehavior is listed first and holds
         * the highest of them.
         */
        public static final int MenuGroup_android_checkableBehavior = 6554;
        public static final int MenuGroup_android_enabled = 6549;
        public static final int MenuGroup_android_id = 6550;
        public static final int MenuGroup_android_menuCategory = 6552;
        public static final int MenuGroup_android_orderInCategory = 6553;
        public static final int MenuGroup_android_visible = 6551;
        /**
         * The MenuItem block spans 6555 to 6577. Its thirteen android_ entries take 6555 to 6567,
         * and the ten others take 6568 to 6577 in the order listed.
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
         * The android_entries (6587) and entries (6589) fields are separate constants with
         * different numbers. Swapping one for the other still compiles but refers to a different
         * entry. The same holds for android_entryValues and entryValues.
         */
        public static final int MultiSelectListPreference_android_entries = 6587;
        public static final int MultiSelectListPreference_android_entryValues = 6588;
        public static final int MultiSelectListPreference_entries = 6589;
        public static final int MultiSelectListPreference_entryValues = 6590;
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
         * OtpView_android_itemBackground (6603) is numbered below android_cursorVisible (6604)
         * even though it is listed second.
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
        public static final int OtpViewTheme_otpViewStyle = 6619;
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
         * This prefix is PercentLayout_Layout, which itself contains an underscore. Splitting a
         * name at its first underscore does not yield the group here.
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
        public static final int PopupWindow_android_popupAnimationStyle = 6653;
        public static final int PopupWindow_android_popupBackground = 6652;
        /**
         * This field uses its own prefix, PopupWindowBackgroundState, even though it sits between
         * two PopupWindow_ fields. PopupWindow spans 6652 to 6654, and this entry follows at 6655.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6655;
        public static final int PopupWindow_overlapAnchor = 6654;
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
         * Most Preference attributes appear twice, once as android_X and once as X, each with its
         * own number. For example, android_key is 6682 and key is 6702. The sixteen android_
         * entries fill 6676 to 6691, and the twenty others fill 6692 to 6711.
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
         * PreferenceFragment and PreferenceFragmentCompat share the same four names but not the
         * same numbers: 6712 to 6715 here and 6716 to 6719 below. In both groups,
         * allowDividerAfterLastItem is listed first but numbered last.
         */
        public static final int PreferenceFragment_allowDividerAfterLastItem = 6715;
        public static final int PreferenceFragment_android_divider = 6713;
        public static final int PreferenceFragment_android_dividerHeight = 6714;
        public static final int PreferenceFragment_android_layout = 6712;
        public static final int PreferenceFragmentCompat_allowDividerAfterLastItem = 6719;
        public static final int PreferenceFragmentCompat_android_divider = 6717;
        public static final int PreferenceFragmentCompat_android_dividerHeight = 6718;
        public static final int PreferenceFragmentCompat_android_layout = 6716;
        public static final int PreferenceGroup_android_orderingFromXml = 6720;
        public static final int PreferenceGroup_initialExpandedChildrenCount = 6721;
        public static final int PreferenceGroup_orderingFromXml = 6722;
        /**
         * android_maxHeight (6724) is listed before android_maxWidth (6723), so listing order and
         * value order differ here too.
         */
        public static final int PreferenceImageView_android_maxHeight = 6724;
        public static final int PreferenceImageView_android_maxWidth = 6723;
        public static final int PreferenceImageView_maxHeight = 6725;
        public static final int PreferenceImageView_maxWidth = 6726;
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
        public static final int ProgressHint_popupAlwaysShown = 6743;
        public static final int ProgressHint_popupAnimationStyle = 6744;
        public static final int ProgressHint_popupDraggable = 6745;
        public static final int ProgressHint_popupLayout = 6746;
        public static final int ProgressHint_popupOffset = 6747;
        public static final int ProgressHint_popupStyle = 6748;
        public static final int RecycleListView_paddingBottomNoButtons = 6749;
        public static final int RecycleListView_paddingTopNoTitle = 6750;
        /**
         * RecyclerView_android_orientation holds 6751, the lowest in this group, though it is
         * listed after clipToPadding and descendantFocusability.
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
        public static final int ScannerOverlay_line_color = 6773;
        public static final int ScannerOverlay_line_speed = 6774;
        public static final int ScannerOverlay_line_width = 6775;
        public static final int ScannerOverlay_square_height = 6776;
        public static final int ScannerOverlay_square_width = 6777;
        /**
         * ScrimInsetsFrameLayout and ScrimInsetsView are one-entry groups at 6778 and 6779. They
         * are separate constants despite the similar attribute names.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6778;
        public static final int ScrimInsetsView_siv_insetForeground = 6779;
        public static final int ScrollBar_sb_handlerColor = 6780;
        public static final int ScrollBar_sb_horizontal = 6781;
        public static final int ScrollBar_sb_indicatorColor = 6782;
        public static final int ScrollBar_sb_indicatorTextColor = 6783;
        /**
         * As with PercentLayout_Layout, this prefix is ScrollingViewBehavior_Layout, so the group
         * name includes an underscore.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6784;
        /**
         * The four android_ entries of SearchView take 6785 to 6788 in the order focusable,
         * maxWidth, inputType, imeOptions, which differs from their listing order. The other
         * thirteen continue from 6789 in name order.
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
         * adjustable (6804) is listed first but follows the two android_ entries, android_layout
         * (6802) and android_max (6803).
         */
        public static final int SeekBarPreference_adjustable = 6804;
        public static final int SeekBarPreference_android_layout = 6802;
        public static final int SeekBarPreference_android_max = 6803;
        public static final int SeekBarPreference_min = 6805;
        public static final int SeekBarPreference_seekBarIncrement = 6806;
        public static final int SeekBarPreference_showSeekBarValue = 6807;
        public static final int SeekBarPreference_updatesContinuously = 6808;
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
        public static final int SignInButton_buttonSize = 6822;
        public static final int SignInButton_colorScheme = 6823;
        public static final int SignInButton_scopeUris = 6824;
        public static final int SkeletonLayout_maskColor = 6825;
        public static final int SkeletonLayout_maskCornerRadius = 6826;
        public static final int SkeletonLayout_shimmerAngle = 6827;
        public static final int SkeletonLayout_shimmerColor = 6828;
        public static final int SkeletonLayout_shimmerDirection = 6829;
        public static final int SkeletonLayout_shimmerDurationInMillis = 6830;
        public static final int SkeletonLayout_showShimmer = 6831;
        public static final int SliderLayout_auto_cycle = 6832;
        public static final int SliderLayout_indicator_visibility = 6833;
        public static final int SliderLayout_pager_animation = 6834;
        public static final int SliderLayout_pager_animation_span = 6835;
        public static final int Snackbar_snackbarButtonStyle = 6836;
        public static final int Snackbar_snackbarStyle = 6837;
        public static final int SnackbarLayout_android_maxWidth = 6838;
        public static final int SnackbarLayout_elevation = 6839;
        public static final int SnackbarLayout_maxActionInlineWidth = 6840;
        /**
         * The android_ entries of Spinner take 6841 to 6844, with dropDownWidth highest at 6844.
         * popupTheme follows at 6845.
         */
        public static final int Spinner_android_dropDownWidth = 6844;
        public static final int Spinner_android_entries = 6841;
        public static final int Spinner_android_popupBackground = 6842;
        public static final int Spinner_android_prompt = 6843;
        public static final int Spinner_popupTheme = 6845;
        /**
         * The six android_ entries of StateListDrawable run 6846 to 6851 in an order unrelated to
         * their listing; constantSize is listed first at 6849.
         */
        public static final int StateListDrawable_android_constantSize = 6849;
        public static final int StateListDrawable_android_dither = 6846;
        public static final int StateListDrawable_android_enterFadeDuration = 6850;
        public static final int StateListDrawable_android_exitFadeDuration = 6851;
        public static final int StateListDrawable_android_variablePadding = 6848;
        public static final int StateListDrawable_android_visible = 6847;
        /**
         * Highest value in the class; the range ends here at 6852. StateListDrawableItem is a
         * separate one-entry group, not part of StateListDrawable.
         */
        public static final int StateListDrawableItem_android_drawable = 6852;
    }
}
