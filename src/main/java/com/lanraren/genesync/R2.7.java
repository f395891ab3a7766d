package com.lanraren.genesync;

/**
 * This file shows one part of the R2 resource class: the nested drawable and dimen
 * holders with their resource identifier constants.
 */
public final class R2 {

    /**
     * Every field here is a static final int with a literal initializer, so Java treats it as a
     * compile-time constant. It can appear in annotation arguments and switch case labels. The
     * compiler copies the number into each class that reads it, so a changed value reaches a
     * caller only after that caller is recompiled. This holder has 19 entries running from 1809 to
     * 1827 (1827 - 1809 + 1 = 19), each one more than the entry above it.
     */
    public static final class dimen {

        /**
         * The values follow the character order of the names. That is why the three SIZE_ entries
         * take 1809 to 1811 ahead of the lowercase abc_ names: uppercase letters sort before
         * lowercase ones. Adding a name while keeping the run gap-free would renumber every later
         * entry in this holder.
         */
        public static final int SIZE_10dp = 1809;
        public static final int SIZE_15dp = 1810;
        public static final int SIZE_5dp = 1811;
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
     * This holder has 417 entries running from 2358 to 2774 (2774 - 2358 + 1 = 417), each one more
     * than the entry above it in name order. No value repeats, and this range does not overlap the
     * dimen range of 1809 to 1827. A number therefore identifies both its holder and its entry
     * among these two. Like the dimen fields, these are compile-time constants that get inlined
     * into callers, so renumbering needs every reader rebuilt.
     */
    public static final class drawable {

        public static final int bt_ic_mobile_number_dark = 2358;
        public static final int bt_ic_postal_code = 2359;
        public static final int bt_ic_postal_code_dark = 2360;
        public static final int bt_ic_unionpay = 2361;
        public static final int bt_ic_unknown = 2362;
        public static final int bt_ic_visa = 2363;
        /**
         * Checkbox and radio entries alternate state drawables with their transition animations in
         * name order. For example, btn_radio_off_mtrl is 2368 and
         * btn_radio_off_to_on_mtrl_animation is 2369.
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
        public static final int common_full_open_on_phone = 2377;
        /**
         * There are 18 common_google_signin_btn entries, from 2378 to 2395. In each group the bare
         * name comes before its _focused, _normal and _normal_background forms, because a shorter
         * prefix sorts first.
         */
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
        /**
         * The four scroll handle entries are ordered bottom, left, right, top by name, giving 2404
         * to 2407. That is not the order of screen edges, so their position in this list says
         * nothing about direction.
         */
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
         * Names are compared character by character, not numerically. A name such as dress10 would
         * therefore sort between dress1 and dress2 and push dress2 to dress5 up by one. The same
         * applies to pant1 to pant5 and shirt1 to shirt5.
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
        /**
         * female_hair (2485) is a separate constant from the longer female_hairblonde names that
         * follow it. Its value is one lower because the shorter name sorts first.
         */
        public static final int female_hair = 2485;
        /**
         * The four size variants hold 2486 to 2489. They are one apart only because of where their
         * names sort. Stepping from one size to the next by adding 1 holds only while no other
         * name sorts between them.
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
        /**
         * glass_selected (2496) comes directly before glass_unselected (2497) for the same
         * sort-order reason.
         */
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
         * Within each package number, _selected sorts before _unselected, so every pair sits one
         * apart. For example, ic_pkg1_selected is 2598 and ic_pkg1_unselected is 2599. The four
         * pairs fill 2598 to 2605.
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
        /**
         * ic_strength, ic_strength_ and ic_strength_new are three separate constants, 2630, 2631
         * and 2632. The bare name sorts first because a shorter prefix comes before any longer
         * name that extends it, and the underscore-only name comes next.
         */
        public static final int ic_strength_ = 2631;
        public static final int ic_strength_new = 2632;
        public static final int ic_subscription = 2633;
        public static final int ic_support_white = 2634;
        public static final int ic_terms = 2635;
        public static final int ic_title_logo = 2636;
        public static final int ic_title_logo_new = 2637;
        public static final int ic_up_arrow_meal = 2638;
        /**
         * The trailing underscore is part of the constant name. Code must refer to ic_upload_icon_
         * exactly as written.
         */
        public static final int ic_upload_icon_ = 2639;
        public static final int ic_view_query = 2640;
        public static final int ic_water_bottle = 2641;
        public static final int ic_water_points = 2642;
        /**
         * The six weekly core entries run from a to f as 2643 to 2648, one apart in letter order.
         */
        public static final int ic_weekly_core_a = 2643;
        public static final int ic_weekly_core_b = 2644;
        public static final int ic_weekly_core_c = 2645;
        public static final int ic_weekly_core_d = 2646;
        public static final int ic_weekly_core_e = 2647;
        public static final int ic_weekly_core_f = 2648;
        public static final int ic_weight = 2649;
        public static final int ic_white_info = 2650;
        public static final int ic_white_left = 2651;
        /**
         * icon_with_gradient comes after all ic_ names because the underscore in ic_ sorts before
         * the letter o.
         */
        public static final int icon_with_gradient = 2652;
        public static final int indicator_corner_bg = 2653;
        public static final int ksw_md_thumb = 2654;
        public static final int loading_page_one = 2655;
        public static final int logo_genesync = 2656;
        public static final int lunch = 2657;
        /**
         * The zero padding keeps name order and number order in step for 01 to 09. For example,
         * male_01 is 2658 and male_05 is 2662.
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
        /**
         * As with the female set, the four size variants run 2667 to 2670. They sit right after
         * male_09 because the digit 0 sorts before the letter h.
         */
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size1 = 2667;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size2 = 2668;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size3 = 2669;
        public static final int male_hairblonde_eyeblue_skinfair_noglass_shirt1_pant1_size4 = 2670;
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
         * Each over_ item has its _selected value one below its _unselected value. For example,
         * over_drop_selected is 2703 and over_drop_unselected is 2704.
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

}
