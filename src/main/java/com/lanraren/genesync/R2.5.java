package com.lanraren.genesync;

/**
 * Holds int identifiers grouped by kind. Callers write R2.style.Name, so renaming the outer class,
 * the nested class or any field breaks every reference. Because each field is a static final int
 * with a literal value, it is a compile-time constant. That lets it appear in annotation arguments
 * and switch case labels. It also means javac copies the number into every class that uses it, so
 * a changed value only takes effect once those classes are recompiled.
 */
public final class R2 {

    /**
     * The lowercase name is part of the qualified name callers use (R2.style), so it stays
     * lowercase. Fields are listed in plain character order of their names, where an underscore
     * sorts after letters. The numbers follow a different order, so a field's position in this
     * list does not show its value. Every value here is distinct. A new entry must not reuse one:
     * two equal constants cannot be told apart by comparison, and a switch naming both would not
     * compile because of the duplicate case label.
     */
    public static final class style {
        /**
         * The numbers are not contiguous. For example, the value after 5018 in this class is 5020,
         * so no entry's value can be worked out from a neighbour's by adding an offset.
         */
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5016;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5017;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5018;

        public static final int Base_Theme_AppCompat_Light = 5020;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5021;

        public static final int Base_Theme_AppCompat_Light_Dialog = 5022;

        /**
         * Listed before the Dialog_ variants below, yet numbered after them. Light_Dialog is 5022,
         * its _Alert, _FixedSize and _MinWidth variants are 5023 to 5025, and this entry is 5026.
         * Read values from the field, not from list position.
         */
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5026;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5023;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5024;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5025;

        public static final int Base_Theme_MaterialComponents = 5027;

        public static final int Base_Theme_MaterialComponents_Bridge = 5028;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 5029;

        public static final int Base_Theme_MaterialComponents_Dialog = 5030;

        /**
         * Same pattern as the AppCompat dialog entries: MaterialComponents_Dialog is 5030, its
         * three variants take 5031 to 5033, and this DialogWhenLarge entry takes 5034.
         */
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5034;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5031;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5032;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5033;

        public static final int Base_Theme_MaterialComponents_Light = 5035;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5036;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5037;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5038;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5039;

        /**
         * Light_Dialog is 5039, its variants are 5040 to 5042, and this entry is 5043, though it
         * is listed above them.
         */
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5043;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5040;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5041;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5042;

        /**
         * Listed ahead of the Base_V14_Theme_ entries because "ThemeOverlay" sorts before
         * "Theme_", but numbered after them: 5060 and 5061, against 5053 to 5059 for the Theme_
         * group.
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
         * The same split applies here: the V21 ThemeOverlay entry is 5066, after the four V21
         * Theme_ entries at 5062 to 5065.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5066;

        public static final int Base_V21_Theme_AppCompat = 5062;

        public static final int Base_V21_Theme_AppCompat_Dialog = 5063;

        public static final int Base_V21_Theme_AppCompat_Light = 5064;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5065;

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
         * The V7 ThemeOverlay entry is 5080, after the V7 Theme_ entries at 5076 to 5079 that
         * follow it in the list.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5080;

        public static final int Base_V7_Theme_AppCompat = 5076;

        public static final int Base_V7_Theme_AppCompat_Dialog = 5077;

        public static final int Base_V7_Theme_AppCompat_Light = 5078;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5079;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5081;

        public static final int Base_V7_Widget_AppCompat_EditText = 5082;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 5083;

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
         * ButtonBar entries (5101, 5102) sit above the Button_ variants in the list but come after
         * them in value: Button_Borderless through Button_Small are 5096 to 5100.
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

        public static final int Base_Widget_Design_TabLayout = 5142;

        public static final int Base_Widget_MaterialComponents_Chip = 5143;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5144;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5145;

        public static final int BezelImageView = 5146;

        public static final int Button_BlueTransparentButton = 5147;

        public static final int Button_DarkBlueButton = 5148;

        public static final int Button_GreenButton = 5149;

        public static final int Button_OrangeButton = 5150;

        public static final int Button_WhiteTransparentButton = 5151;

        public static final int CardView = 5152;

        public static final int CardView_Dark = 5153;

        public static final int CardView_Light = 5154;

        public static final int CircularDeterminateProgressBar = 5155;

        public static final int CircularDeterminateProgressBar1 = 5156;

        public static final int CircularDeterminateProgressBar2 = 5157;

        public static final int DropDown = 5158;

        public static final int Edittext_bottomColorChanged = 5159;

        public static final int Elastic = 5160;

        public static final int ExpandedAppBar = 5161;

        public static final int Fade = 5162;

        public static final int MaterialBaseBaseTheme = 5165;

        public static final int MaterialBaseBaseTheme_Light = 5166;

        public static final int MaterialBaseBaseTheme_Light_DarkToolbar = 5167;

        public static final int MaterialBaseTheme = 5168;

        public static final int MaterialBaseTheme_AlertDialog = 5169;

        public static final int MaterialBaseTheme_Dialog = 5170;

        public static final int MaterialBaseTheme_Light = 5171;

        public static final int MaterialBaseTheme_Light_AlertDialog = 5172;

        public static final int MaterialBaseTheme_Light_DarkToolbar = 5173;

        public static final int MaterialBaseTheme_Light_Dialog = 5174;

        public static final int MaterialDialogSheet = 5175;

        public static final int MaterialDialogSheetAnimation = 5176;

        /**
         * The MaterialDrawerTheme group runs from 5179 to 5190. The two MaterialDrawer_ entries
         * listed after it hold the lower values 5177 and 5178.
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

        public static final int MaterialDrawer_DrawerArrowStyle = 5177;

        public static final int MaterialDrawer_Light_DrawerArrowStyle = 5178;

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
         * Material_ entries are listed after every MaterialTheme entry, yet hold 5163 and 5164,
         * below MaterialBaseBaseTheme at 5165. Sorting these fields by value would move them well
         * up the list.
         */
        public static final int Material_DrawerArrowStyle = 5163;

        public static final int Material_Light_DrawerArrowStyle = 5164;

        public static final int MenuButtonsStyle = 5204;

        public static final int MenuLabelsStyle = 5205;

        public static final int MyActionButtonOverflow = 5206;

        public static final int MyCustomActionButtonOverflow = 5207;

        public static final int MyCustomTextAppearance = 5208;

        public static final int MyEditText = 5209;

        public static final int NavDrawerTextStyle = 5210;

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

        public static final int Preference = 5225;

        /**
         * The Preference family is numbered with the bare Preference entry first (5225), then the
         * Preference_ variants (5226 to 5246), then these longer names from 5247. So the list
         * order here differs from value order.
         */
        public static final int PreferenceCategoryTitleTextStyle = 5247;

        public static final int PreferenceFragment = 5248;

        public static final int PreferenceFragmentList = 5250;

        public static final int PreferenceFragmentList_Material = 5251;

        /**
         * PreferenceFragment_Material is 5249, between PreferenceFragment (5248) and
         * PreferenceFragmentList (5250), though it is listed after both.
         */
        public static final int PreferenceFragment_Material = 5249;

        public static final int PreferenceSummaryTextStyle = 5252;

        public static final int PreferenceThemeOverlay = 5253;

        public static final int PreferenceThemeOverlay_v14 = 5254;

        public static final int PreferenceThemeOverlay_v14_Material = 5255;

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

        public static final int Preference_SwitchPreference = 5243;

        /**
         * SwitchPreferenceCompat is 5245 and its _Material variant is 5246. Both are listed before
         * SwitchPreference_Material, which holds the lower value 5244.
         */
        public static final int Preference_SwitchPreferenceCompat = 5245;

        public static final int Preference_SwitchPreferenceCompat_Material = 5246;

        public static final int Preference_SwitchPreference_Material = 5244;

        public static final int ProgressHintPopupAnimation = 5256;

        public static final int PushInPushOut_Animation = 5257;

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

        public static final int SearchViewStyle = 5275;

        public static final int SeekBar = 5276;

        public static final int SpotsDialogDefault = 5277;

        public static final int SwitchButtonMD = 5278;

        public static final int SwitchButtonStyle = 5279;

        /**
         * From here on, list order and value order agree: each TextAppearance entry is one more
         * than the entry above it, from 5280 to 5316. Inserting a new name in the middle therefore
         * shifts no existing value only if the new entry gets a number outside that run.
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
    }
}
