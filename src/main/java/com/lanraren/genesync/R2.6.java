package com.lanraren.genesync;

/**
 * Every member here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into every class that reads them, so changing a number here reaches only
 * the code that is recompiled with it. Code compiled earlier keeps the old value.
 */
public final class R2 {
    /**
     * The 267 constants in this class take every value from 5317 to 5583 exactly once, with no
     * gaps and no repeats. Since the values are distinct, any of them can serve as a case label in
     * the same switch or as an annotation argument. Giving two names the same number would make
     * such a switch fail to compile.
     */
    public static final class style {
        /**
         * Numbering starts here at 5317 and rises by one per name. The order follows the names,
         * not their place in this file.
         */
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
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded             = 5339;
        public static final int TextAppearance_Design_Counter                                = 5340;
        public static final int TextAppearance_Design_Counter_Overflow                       = 5341;
        public static final int TextAppearance_Design_Error                                  = 5342;
        public static final int TextAppearance_Design_HelperText                             = 5343;
        public static final int TextAppearance_Design_Hint                                   = 5344;
        public static final int TextAppearance_Design_Snackbar_Message                       = 5345;
        public static final int TextAppearance_Design_Tab                                    = 5346;
        public static final int TextAppearance_MaterialCalendarWidget_Date                   = 5347;
        public static final int TextAppearance_MaterialCalendarWidget_Header                 = 5348;
        public static final int TextAppearance_MaterialCalendarWidget_WeekDay                = 5349;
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
        public static final int Theme_AppCompat                                              = 5370;
        public static final int Theme_AppCompat_CompactMenu                                  = 5371;
        public static final int Theme_AppCompat_DayNight                                     = 5372;
        public static final int Theme_AppCompat_DayNight_DarkActionBar                       = 5373;
        public static final int Theme_AppCompat_DayNight_Dialog                              = 5374;
        /**
         * This entry is declared before the next two but holds the higher value, 5377, which comes
         * after Dialog_Alert at 5375 and Dialog_MinWidth at 5376. The values sort each underscore
         * as if it came before any letter, so "Dialog_" ranks ahead of "DialogW". Do not take a
         * value from the line above it.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge                     = 5377;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert                        = 5375;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth                     = 5376;
        public static final int Theme_AppCompat_DayNight_NoActionBar                         = 5378;
        public static final int Theme_AppCompat_Dialog                                       = 5379;
        /**
         * The same ordering applies here: Dialog_Alert is 5380, Dialog_MinWidth is 5381, and
         * DialogWhenLarge is 5382, even though DialogWhenLarge is declared first.
         */
        public static final int Theme_AppCompat_DialogWhenLarge                              = 5382;
        public static final int Theme_AppCompat_Dialog_Alert                                 = 5380;
        public static final int Theme_AppCompat_Dialog_MinWidth                              = 5381;
        public static final int Theme_AppCompat_Light                                        = 5383;
        public static final int Theme_AppCompat_Light_DarkActionBar                          = 5384;
        public static final int Theme_AppCompat_Light_Dialog                                 = 5385;
        /**
         * Light_DialogWhenLarge follows the same rule: 5388 after Light_Dialog_Alert at 5386 and
         * Light_Dialog_MinWidth at 5387.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge                        = 5388;
        public static final int Theme_AppCompat_Light_Dialog_Alert                           = 5386;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth                        = 5387;
        public static final int Theme_AppCompat_Light_NoActionBar                            = 5389;
        public static final int Theme_AppCompat_Light_NoActionBar_FullScreen                 = 5390;
        public static final int Theme_AppCompat_Light_NoActionBar_WithStatusBar              = 5391;
        public static final int Theme_AppCompat_NoActionBar                                  = 5392;
        public static final int Theme_Design                                                 = 5393;
        public static final int Theme_Design_BottomSheetDialog                               = 5394;
        public static final int Theme_Design_Light                                           = 5395;
        public static final int Theme_Design_Light_BottomSheetDialog                         = 5396;
        public static final int Theme_Design_Light_NoActionBar                               = 5397;
        public static final int Theme_Design_NoActionBar                                     = 5398;
        public static final int Theme_MaterialComponents                                     = 5399;
        public static final int Theme_MaterialComponents_BottomSheetDialog                   = 5400;
        public static final int Theme_MaterialComponents_Bridge                              = 5401;
        public static final int Theme_MaterialComponents_CompactMenu                         = 5402;
        public static final int Theme_MaterialComponents_Dialog                              = 5403;
        /**
         * The same applies in the MaterialComponents group, where DialogWhenLarge is 5406 and the
         * two Dialog_ names are 5404 and 5405.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge                     = 5406;
        public static final int Theme_MaterialComponents_Dialog_Alert                        = 5404;
        public static final int Theme_MaterialComponents_Dialog_MinWidth                     = 5405;
        public static final int Theme_MaterialComponents_Light                               = 5407;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog             = 5408;
        public static final int Theme_MaterialComponents_Light_Bridge                        = 5409;
        public static final int Theme_MaterialComponents_Light_DarkActionBar                 = 5410;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge          = 5411;
        public static final int Theme_MaterialComponents_Light_Dialog                        = 5412;
        /**
         * Light_DialogWhenLarge is 5415, above Light_Dialog_Alert at 5413 and
         * Light_Dialog_MinWidth at 5414, for the same reason.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge               = 5415;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert                  = 5413;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth               = 5414;
        public static final int Theme_MaterialComponents_Light_NoActionBar                   = 5416;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge            = 5417;
        public static final int Theme_MaterialComponents_NoActionBar                         = 5418;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge                  = 5419;
        /**
         * The ThemeOverlay names begin at 5420, after every Theme_ name ends at 5419. This matches
         * the rule that an underscore ranks before a letter: "Theme_" comes before "ThemeO".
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
        public static final int TwoWayView                                                   = 5441;
        /**
         * The bare name Widget is 5442. Every Widget_ name that follows is higher, because a
         * shorter name that is a prefix of another ranks first.
         */
        public static final int Widget                                                       = 5442;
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
         * Widget_ProgressHint at 5564 comes before Widget_ProgressHintBase at 5565 because it is a
         * prefix of that name.
         */
        public static final int Widget_ProgressHint                   = 5564;
        public static final int Widget_ProgressHintBase                        = 5565;
        public static final int Widget_Support_CoordinatorLayout              = 5566;
        /**
         * WidgetBeverageButton is 5567, after the last Widget_ name at 5566. Under the same rule,
         * "Widget_" ranks before "WidgetB".
         */
        public static final int WidgetBeverageButton         = 5567;
        public static final int WidgetButtonHorizontalSpace = 5568;
        public static final int WidgetTextView       = 5569;
        /**
         * This is the last name starting with an uppercase letter, at 5570. All lowercase names
         * rank after every uppercase one, so they continue the count from here.
         */
        public static final int WidgetTextView_Big   = 5570;

        /**
         * The blank line above does not restart the numbering. arrowStyle takes 5571, one past
         * WidgetTextView_Big, and the lowercase names follow in name order.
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
        /**
         * bt_expiration_date_dialog_sheet_animation is 5580, directly after
         * bt_expiration_date_dialog_sheet at 5579, because the shorter name is a prefix of it.
         * bt_expiration_date_dialog_year_grid_view then follows at 5581.
         */
        public static final int bt_expiration_date_dialog_sheet_animation = 5580;
        public static final int bt_expiration_date_dialog_year_grid_view = 5581;
        public static final int bt_field_container = 5582;
        /**
         * At 5583, this is the highest value in the class. A new name that ranks after it can take
         * 5584 and keep the range free of gaps. A name that ranks earlier would shift every value
         * after it by one. Because the values are copied into callers at compile time, every class
         * that reads a shifted constant would then have to be recompiled.
         */
        public static final int bt_text_input_layout = 5583;
    }
}
