/*
 * Declares the app's HTTP calls as Retrofit method signatures. They cover login and passwords,
 * weight, water, salt, drops, food logging and nutrient scores, appointments and payments,
 * messages, reports, shopping lists, workouts, and food and recipe search. Retrofit builds the
 * working implementation at run time from the annotations, so each method only fixes the verb, the
 * relative path and how its arguments are written into the request. Callers get back a Call for
 * the declared response type and choose when and on which thread to run it. Several paths are
 * reached by more than one method, which differ only in what they send or in the type they read
 * back.
 */
package com.lanraren.genesync.network;

import com.lanraren.genesync.MealPlanning.model.AllNutrientsValues;
import com.lanraren.genesync.MealPlanning.model.AllRecipes;
import com.lanraren.genesync.MealPlanning.model.CommonFood;
import com.lanraren.genesync.MealPlanning.model.CommonFoodDetails;
import com.lanraren.genesync.MealPlanning.model.FoodPlannerStatus;
import com.lanraren.genesync.MealPlanning.model.GetProduct;
import com.lanraren.genesync.MealPlanning.model.GetRecipe;
import com.lanraren.genesync.MealPlanning.model.ScanFood;
import com.lanraren.genesync.storage.CommonOutput;
import com.lanraren.genesync.storage.CommonOutputMeal;
import com.lanraren.genesync.storage.FoodScore;
import com.lanraren.genesync.storage.LogoResponse;
import com.lanraren.genesync.storage.NutrientAppKey;
import com.lanraren.genesync.storage.appointment.MonthOutput;
import com.lanraren.genesync.storage.appointment.RemainingApptCountOutput;
import com.lanraren.genesync.storage.appointment.booked.GetBooked;
import com.lanraren.genesync.storage.appointment.booking.BookedOutput;
import com.lanraren.genesync.storage.appointment.carddetails.CardDetailsOutput;
import com.lanraren.genesync.storage.appointment.dayslots.SlotsOutput;
import com.lanraren.genesync.storage.appointment.history.ApptHistoryOutput;
import com.lanraren.genesync.storage.chat.ChatOutput;
import com.lanraren.genesync.storage.chat.DocConvOutput;
import com.lanraren.genesync.storage.chat.QuestionsOutput;
import com.lanraren.genesync.storage.chat.ResetShoppingOutput;
import com.lanraren.genesync.storage.dashboard.DashboardOutput;
import com.lanraren.genesync.storage.dashboard.MaintDashboardOutput;
import com.lanraren.genesync.storage.dashboard.UpdateStartingWeightOutput;
import com.lanraren.genesync.storage.dnaReport.DNAOutput;
import com.lanraren.genesync.storage.dna_nutrients.NutrientListOutput;
import com.lanraren.genesync.storage.drops.DropsSaveOutput;
import com.lanraren.genesync.storage.drops.history.DropsHistoryOutput;
import com.lanraren.genesync.storage.drops.update.DropUpdateOutput;
import com.lanraren.genesync.storage.food.AddFoodOutput;
import com.lanraren.genesync.storage.food.GetAllFoodOutput;
import com.lanraren.genesync.storage.food.fatloading.GetFatLoadingOutput;
import com.lanraren.genesync.storage.food.newfood.list.MasterFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.dailylist.DailyFoodListOutput;
import com.lanraren.genesync.storage.food.newfood.list.units.UnitOutput;
import com.lanraren.genesync.storage.gracePeriod.GetGraceOutput;
import com.lanraren.genesync.storage.healthReport.DateWiseReport;
import com.lanraren.genesync.storage.hydration.HydrationOutput;
import com.lanraren.genesync.storage.inbox.InboxMsgOutput;
import com.lanraren.genesync.storage.inbox.doctorlist.DoctorListOutput;
import com.lanraren.genesync.storage.inbox.sent.SentMsgOutput;
import com.lanraren.genesync.storage.library.LibraryOutput;
import com.lanraren.genesync.storage.newFood.AddedFoodOutput;
import com.lanraren.genesync.storage.newFood.FoodDetailsOutput;
import com.lanraren.genesync.storage.newFood.FoodNutrientsResult;
import com.lanraren.genesync.storage.newFood.GetFavoriteMealData;
import com.lanraren.genesync.storage.newFood.MacronutrientPercentageOutput;
import com.lanraren.genesync.storage.newFood.MicroNutrientScoreDayWise;
import com.lanraren.genesync.storage.newFood.NutrientFoodScore;
import com.lanraren.genesync.storage.newFood.QueryModel;
import com.lanraren.genesync.storage.newFood.SearchFoodOutput;
import com.lanraren.genesync.storage.newFood.TotalMicoNutrientScore;
import com.lanraren.genesync.storage.newFood.WeeklyNutrientFood;
import com.lanraren.genesync.storage.notification.NotificationOutput;
import com.lanraren.genesync.storage.overdue.OverdueSingleDateOutput;
import com.lanraren.genesync.storage.overdue.history.OverdueHistoryOutput;
import com.lanraren.genesync.storage.packages.PackageOutput;
import com.lanraren.genesync.storage.patient.ForgotPassword;
import com.lanraren.genesync.storage.patient.LoginOutput;
import com.lanraren.genesync.storage.patient.cities.Cities;
import com.lanraren.genesync.storage.patient.country.Countries;
import com.lanraren.genesync.storage.patient.profile.ProfileDetailOutput;
import com.lanraren.genesync.storage.patient.states.States;
import com.lanraren.genesync.storage.purchaseHistory.PurchaseHistoryOutput;
import com.lanraren.genesync.storage.report.ReportOutput;
import com.lanraren.genesync.storage.report.firstreport.FirstReportOutput;
import com.lanraren.genesync.storage.report.newreport.NewReportOutput;
import com.lanraren.genesync.storage.salt.SaltOutput;
import com.lanraren.genesync.storage.shoppingList.AddShoppingListOutput;
import com.lanraren.genesync.storage.shoppingList.FoodOutput;
import com.lanraren.genesync.storage.shoppingList.ResetShoppingListOutput;
import com.lanraren.genesync.storage.shoppingList.ShoppingListOutput;
import com.lanraren.genesync.storage.shoppingList.SubCategoryOutput;
import com.lanraren.genesync.storage.water.QuickWaterAddInput;
import com.lanraren.genesync.storage.water.history.WaterHistoryOutput;
import com.lanraren.genesync.storage.water.history.daily.DailyWaterHistory;
import com.lanraren.genesync.storage.weight.WeightSingleDayOutput;
import com.lanraren.genesync.storage.weight.history.WeightHistoryOutput;
import com.lanraren.genesync.storage.workout.MuscleGroup;
import com.lanraren.genesync.storage.workout.WorkoutLogOutput;
import com.lanraren.genesync.storage.workout.WorkoutOutput;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    //Login Into Dashboard
    @FormUrlEncoded
    @POST("patients/new_login")
    Call<LoginOutput> login(@Field("patient_id") String mobile,
                            @Field("password") String password,
                            @Field("device_id") String deviceId);

    //Forgot password send otp
    @FormUrlEncoded
    @POST("patients/forgotpass")
    Call<ForgotPassword> forgotPassOtpSend(@Field("patient_id") String patient_id);

    //Forgot password verify otp
    @FormUrlEncoded
    @POST("patients/verifyotp")
    Call<ForgotPassword> forgotPassOtpVerification(@Field("patient_id") String patient_id,
                                           @Field("otp") String opt);

    //Changing the password for forgot password
    @FormUrlEncoded
    @POST("patients/updatedpass")
    Call<ForgotPassword> forgotPassChangePass(@Field("patient_id") String patient_id,
                                              @Field("newpassword") String newpassword);

    /**
     * Sends the current and the new password together, so the server can check the old one before
     * replacing it. The reset flow above instead ends in forgotPassChangePass with only the new
     * password, after an OTP round trip. Both flows read the reply into the same ForgotPassword
     * type, so callers can handle their results the same way. All three values go as URL-encoded
     * form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("patients/changepass")
    Call<ForgotPassword> changeProfilePassword(@Field("patient_id") String patient_id,
                                              @Field("oldpassword") String oldpassword,
                                              @Field("newpassword") String newpassword);


    //Update starting weight
    @FormUrlEncoded
    @POST("patients/updatestartingweight")
    Call<UpdateStartingWeightOutput> updateStartingWeight(@Field("patient_id") String patient_id,
                                                          @Field("weight") String weight);

    //Update Nokia user id
    @FormUrlEncoded
    @POST("patients/updatenokiauserid")
    Call<DashboardOutput> updateNokiaID(@Field("patient_id") String patient_id,
                                        @Field("nokia_user_id") String nokia_user_id);

    //get notifications
    @GET("patients/new_getpushnotificationhistory/{patient_ID}/{app_type}")
    Call<NotificationOutput> getNotificationList(@Path("patient_ID") String patientID, @Path("app_type") String apptype);

    //get maint notifications
    @GET("patients/new_maint_getpushnotificationhistory/{patient_ID}/{app_type}")
    Call<NotificationOutput> getMaintNotificationList(@Path("patient_ID") String patientID, @Path("app_type") String apptype);

    //get maint weight by date
    @FormUrlEncoded
    @POST("patients/maint_getdailyweight")
    Call<WeightSingleDayOutput> getMaintWeightByDate(@Field("patient_id") String patient_id,
                                                @Field("daily_date") String date);

    //get maint Weight history
    @GET("patients/maint_getweighthistory/{patient_id}")
    Call<WeightHistoryOutput> getMaintWeightHistory(@Path("patient_id") String patientID);

    //update weight
    @Multipart
    @POST("patients/adddailyweight")
    Call<WeightSingleDayOutput> addQuickWeight(@Part("patient_id") RequestBody patient_id,
                                               @Part("visit_id") RequestBody visit_id,
                                     @Part("weight") RequestBody weight,
                                     @Part("daily_date") RequestBody daily_date,
                                     @Part MultipartBody.Part file);

    //maint quick add weight
    @Multipart
    @POST("patients/maint_adddailyweight")
    Call<WeightSingleDayOutput> addMaintQuickWeight(@Part("patient_id") RequestBody patient_id,
                                                    @Part("visit_id") RequestBody visit_id,
                                                    @Part("weight") RequestBody weight,
                                                    @Part("daily_date") RequestBody daily_date,
                                                    @Part MultipartBody.Part file);

    /**
     * Posts to the same path, with the same five parts in the same order, as addMaintQuickWeight.
     * The two requests are therefore identical on the wire, and the server gets no sign of which
     * method built them. The unnamed file part must be a MultipartBody.Part, because Retrofit
     * takes the part name and file name from the part itself. A null file is left out, so a weight
     * can be sent with no attachment. Each text part is a RequestBody, so the caller sets its
     * media type when building it.
     */
    @Multipart
    @POST("patients/maint_adddailyweight")
    Call<WeightSingleDayOutput> updateMaintWeight(@Part("patient_id") RequestBody patient_id,
                                                  @Part("visit_id") RequestBody visit_id,
                                          @Part("weight") RequestBody weight,
                                          @Part("daily_date") RequestBody daily_date,
                                          @Part MultipartBody.Part file);

    //get salt history
    @FormUrlEncoded
    @POST("patients/adddailysalt")
    Call<SaltOutput> getSaltHistory(@Field("patient_id") String patientID,
                                    @Field("visit_id") String visitId);

    /**
     * Uses the same adddailysalt path as getSaltHistory and adds daily_date and salt to the two
     * shared fields. Because Retrofit drops null form fields, calling this with a null date and a
     * null salt gives exactly the request getSaltHistory sends. Both methods read the reply into
     * SaltOutput. For example, patientID "12", visitId "3", date "2020-01-01" and salt "1" produce
     * the body patient_id=12&visit_id=3&daily_date=2020-01-01&salt=1.
     */
    @FormUrlEncoded
    @POST("patients/adddailysalt")
    Call<SaltOutput> addOrUpdateSalt(@Field("patient_id") String patientID,
                                    @Field("visit_id") String visitId,
                                    @Field("daily_date") String date,
                                    @Field("salt") String salt);

    @FormUrlEncoded
    @POST("patients/updatedailydrop")
    Call<DropUpdateOutput> updateDrop(@Field("itemname") String itemname,
                                      @Field("itemvalue") String itemvalue,
                                      @Field("daily_date") String date,
                                      @Field("patient_id") String patientID,
                                      @Field("visit_id") String visitId);

    /**
     * Writes every drop value for one date in a single request, each under its own form field
     * beside patient_id, visit_id and daily_date. Retrofit URL-encodes each value, so spaces or
     * symbols in the strings reach the server escaped. Any drop passed as null is omitted from the
     * body rather than sent empty. The reply type, DropsSaveOutput, is shared with
     * allDropsHistory, which posts to the same path.
     */
    @FormUrlEncoded
    @POST("patients/adddailydrops")
    Call<DropsSaveOutput> saveDrops(@Field("patient_id") String patientID,
                                    @Field("visit_id") String visitId,
                                    @Field("daily_date") String date,
                                    @Field("boostenergy") String boostenergy,
                                    @Field("detox") String detox,
                                    @Field("weightmgt") String weightmgt,
                                    @Field("weightmgttongue") String weightmgttongue);


    /**
     * Posts only patient_id, visit_id and daily_date to the adddailydrops path that saveDrops
     * uses. It is the same request saveDrops would build if all four drop values were null, since
     * null form fields are dropped. The reply is read into DropsSaveOutput, so callers get the
     * same shape from both methods.
     */
    @FormUrlEncoded
    @POST("patients/adddailydrops")
    Call<DropsSaveOutput> allDropsHistory(@Field("patient_id") String patientID,
                                    @Field("visit_id") String visitId,
                                    @Field("daily_date") String date);

    //get drops history
    @FormUrlEncoded
    @POST("patients/getindividualdropshistory")
    Call<DropsHistoryOutput> getIndividualDropHistory(@Field("patient_id") String patientID,
                                                      @Field("visit_id") String visitId,
                                    @Field("itemname") String itemName);

    //get nutrients
    @GET("patients/getFifteenNutrientsNew/{patient_id}")
    Call<NutrientListOutput> getNutrientList(@Path("patient_id") String patienID);

    //get Nutrition Score
    @FormUrlEncoded
    @POST("patients/getNutrientFoodScore")
    Call<NutrientFoodScore> getNutrientFoodScore(@Field("patient_id") String patientID,
                                                 @Field("from_date") String fromDate,
                                                 @Field("to_date") String toDate);

    //get Micro Nutrition Score
    @FormUrlEncoded
    @POST("patients/getFoodScore")
    Call<FoodScore> getFoodScore(@Field("patient_id") String patientID,
                                                 @Field("vitamins") String micronutrients);

    //get micro nutrition score day wise
    @GET("patients/getdailymicronutrientscore/{patient_id}")
    Call<MicroNutrientScoreDayWise> getMicroNutrientScoreDayWise(@Path("patient_id") String patientID);

    //get daily food list
    @FormUrlEncoded
    @POST("patients/getdailyfoodbydate")
    Call<DailyFoodListOutput> getDayFood(@Field("patient_id") String patientID,
                                        @Field("daily_date") String date);

    //get All Units
    @GET("patients/getallfoodunits")
    Call<UnitOutput> getAllUnits();

    //get all foods
    @GET("patients/getallfood/{patient_id}")
    Call<GetAllFoodOutput> getAllFoods(@Path("patient_id") String patientID);

    //add own food
    @FormUrlEncoded
    @POST("patients/addownfood")
    Call<AddFoodOutput> addOwnFood(@Field("patient_id") String patientID,
                                   @Field("dish_name") String dishName,
                                   @Field("calories") String calories,
                                   @Field("serving") String serving);

    //get Fat loading
    @GET("patients/getfatloading/{patient_id}")
    Call<GetFatLoadingOutput> getFatloadingDay(@Path("patient_id") String patientID);

    //get Grace period
    @GET("patients/gracePeriodDetails/{patient_id}")
    Call<GetGraceOutput> getGracePeriod(@Path("patient_id") String patientID);

    //is Subscription
    @GET("patients/getSubscriptionStatus/{patient_id}")
    Call<GetGraceOutput> getSubscription(@Path("patient_id") String patientID);

    //get Maint General Dashboard
    @FormUrlEncoded
    @POST("patients/new_dashboard")
    Call<MaintDashboardOutput> getDashboardData(@Field("patient_id") String patient_id,
                                                @Field("today_date") String today_date);

    //get General Dashboard
    @FormUrlEncoded
    @POST("patients/new_dashboard")
    Call<DashboardOutput> getDashboardData(@Field("patient_id") String patient_id,
                                           @Field("visit_id") String visit_id,
                                           @Field("daily_date") String today_date);

    //get All Masters
    @GET("patients/getallfoodlistmaster/{patientid}")
    Call<MasterFoodListOutput> getMasterFoodList(@Path("patientid") String patientID);

    //get All Masters as raw response
    @GET("patients/getallfoodlistmaster/{patientid}")
    Call<ResponseBody> getMasterFoodListRaw(@Path("patientid") String patientID);


    //get All Added Foods
    @GET("patients/getDnaMaintFoodsNew/{patient_id}/{date}")
    Call<AddedFoodOutput> getAddedFood(@Path("patient_id") String patientID,
                                                      @Path("date") String date);


    //delete added food
    @GET("patients/deleteDnaMaintFoodById/{food_id}")
    Call<ResetShoppingListOutput> deleteAddedFood(@Path("food_id") String foodID);


    //delete planner food
    @GET("patients/deletePlannerFood/{id}")
    Call<ResetShoppingListOutput> deleteAddedFoodPlanner(@Path("id") String foodID);


    //delete planner food by date
    @GET("patients/deleteFoodDatewiseFoodPlanner/{food_id}")
    Call<ResetShoppingListOutput> deleteAddedFoodPlannerByDate(@Path("food_id") String foodID);

    //get Micro Nutrition Score single day wise
    @FormUrlEncoded
    @POST("patients/gettotalnutrientscore")
    Call<TotalMicoNutrientScore> getTotalMicroNutrientScore(@Field("patient_id") String patientID,
                                                            @Field("day") String day);

    /**
     * Fetches the same kind of score as getTotalMicroNutrientScore, but sends the patient id and
     * day as URL path segments in a GET rather than as form fields in a POST. Retrofit URL-encodes
     * each path value, so a slash in an argument cannot add an extra segment. A null argument
     * throws instead of being dropped. For example, patientID "12" and day "3" give the request
     * path patients/micronutrirntscorebyday/12/3, spelled exactly as declared.
     */
    @GET("patients/micronutrirntscorebyday/{patient_id}/{day}")
    Call<TotalMicoNutrientScore> getTotalMicroNutrientScoreByDay(@Path("patient_id") String patientID,
                                                            @Path("day") String day);

    //get Macro Nutrition Score Weekly wise
    @GET("patients/getWeeklymacropercentage/{patient_id}")
    Call<MacronutrientPercentageOutput> getWeeklyMacroNutrient(@Path("patient_id") String patientID);

    //get Genesync nutrient score
    @FormUrlEncoded
    @POST("patients/getgenesyncnutrientscore")
    Call<FoodNutrientsResult> getGenesyncNutrientScore(@Field("patient_id") String patientID,
                                                        @Field("nutrientlist") JSONArray dailyFoodLisi);

    //get branded food details
    @POST("search/item")
    Call<FoodDetailsOutput> getBrandedFood(@HeaderMap Map<String, String> headers,
                                           @Body QueryModel queryModel,
                                           @Body boolean detailed);

    //get branded food details
    @GET("search/item")
    Call<FoodDetailsOutput> getBrandedFood(@HeaderMap Map<String, String> headers,
                                           @Query("nix_item_id") String exerciseName);

    //get common food nutrients
    @POST("natural/nutrients")
    Call<FoodDetailsOutput> getCommonFood(@HeaderMap Map<String, String> headers,
                                          @Body QueryModel body);

    //get weekly nutrient food list
    @FormUrlEncoded
    @POST("patients/weeklynutrienfoodlist")
    Call<WeeklyNutrientFood> getWeeklyNutrientFoodList(@Field("patient_id") String patientID,
                                                        @Field("nutrient") String nutrient,
                                                        @Field("from_date") String fromDate,
                                                        @Field("to_date") String toDate);

    //add Fat loading
    @FormUrlEncoded
    @POST("patients/addfatloadingday")
    Call<CommonOutput> addFatLoading(@Field("patient_id") String patientID,
                                   @Field("visit_id") String visitId,
                                   @Field("dish_name") String dishName,
                                   @Field("quantity") String quantity,
                                   @Field("unit_id") String unitId,
                                   @Field("daily_date") String daily_date);

    //add daily food item
    @FormUrlEncoded
    @POST("patients/adddailyfoods")
    Call<CommonOutput> addDailyFood(@Field("patient_id") String patientID,
                                   @Field("visit_id") String visitId,
                                   @Field("food_type") String foodType,
                                   @Field("food_id") String foodId,
                                   @Field("quantity") String quantity,
                                   @Field("unit_id") String unitId,
                                   @Field("daily_date") String daily_date,
                                   @Field("food_time") String foodTime);

    //sentmsg inbox
    @GET("patients/getsentmessages/{patientid}")
    Call<SentMsgOutput> getSentMsg(@Path("patientid") String patientID);

    //all inbox
    @GET("patients/getallmessages/{patientid}")
    Call<InboxMsgOutput> getInboxMsg(@Path("patientid") String patientID);


    //cancel appointment
    @FormUrlEncoded
    @POST("doctors/updateAppointmentStatus")
    Call<CommonOutput> cancelAppointment(@Field("appointment_id") String appointment_id,
                                         @Field("status_id") String status_id);

    //missedappointment call
    @FormUrlEncoded
    @POST("patients/missedappointmentcall")
    Call<CommonOutput> getAppointmentStatus(@Field("patient_id") String patient_id,
                                            @Field("booking_date") String date);

    //booked one
    @FormUrlEncoded
    @POST("patients/getbookedappointment")
    Call<GetBooked> getBookedAppointment(@Field("patient_id") String patient_id);

    //get available dates
    @FormUrlEncoded
    @POST("patients/getFollowupDates")
    Call<MonthOutput> getMonthSlots(@Field("center_id") String center_id, @Field("current_date") String current_date, @Field("patient_id") String patient_id);

    //get maint available dates
    @FormUrlEncoded
    @POST("patients/maintGetFollowupDates")
    Call<MonthOutput> getMaintMonthSlots(@Field("center_id") String center_id, @Field("current_date") String current_date, @Field("patient_id") String patient_id);

    //get Available slots
    @FormUrlEncoded
    @POST("patients/getFollowupSlots_New")
    Call<SlotsOutput> getDailySlots(@Field("center_id") String center_id,
                                    @Field("appointment_date") String appointment_date,
                                    @Field("patient_id") String patient_id);

    //get appointment history
    @FormUrlEncoded
    @POST("patients/getappointmenthistory")
    Call<ApptHistoryOutput> getApptHistory(@Field("patient_id") String patient_id);

    //get card details
    @GET("patients/getcarddetails/{patinetid}")
    Call<CardDetailsOutput> getCardDetails(@Path("patinetid") String patinetid);

    //get remaining appointment count
    @GET("patients/getApptRemainingCount/{patient_id}")
    Call<RemainingApptCountOutput> getRemainingAppt(@Path("patient_id") String patient_id);

    //Get packages
    @GET("patients/getPackageList")
    Call<PackageOutput> getPkgDetails();

    //Get search all food
    @GET("search/instant")
    Call<SearchFoodOutput> searchFood(@HeaderMap Map<String, String> headers,
                                      @Query("query") String query);

    //Get search all food
    @GET("search/instant")
    Call<SearchFoodOutput> searchFood(@HeaderMap Map<String, String> headers,
                                      @Query("query") String query,
                                      @Query("detailed") boolean detailed);

    //get workout history
    @GET("patients/maint_getexercisehistory/{patient_id}")
    Call<WorkoutOutput> getDailyWorkout(@Path("patient_id") String patient_id);

    //get workout log by date
    @FormUrlEncoded
    @POST("patients/maint_exerciseHistoryByDate")
    Call<WorkoutLogOutput> getDailyLog(@Field("patient_id") String patient_id,
                                       @Field("daily_date") String daily_date);

    //get muscle groups
    @GET("patients/getmuscleGroup")
    Call<MuscleGroup> getMuscleGroupList();

    //book the appointment
    @FormUrlEncoded
    @POST("patients/bookAppointment")
    Call<BookedOutput> bookAppointment(@Field("patient_id") String patient_id,
                                           @Field("center_id") String center_id,
                                           @Field("appointment_date") String appointment_date,
                                           @Field("start_time") String start_time,
                                           @Field("end_time") String end_time,
                                       @Field("appointment_duration") String appointment_duration,
                                       @Field("cr_cardnumber") String cr_cardnumber,
                                       @Field("cr_expirymonth") String cr_expirymonth,
                                       @Field("cr_expiryyear") String cr_expiryyear,
                                       @Field("cr_cvc") String cr_cvc,
                                       @Field("appointment_by") String appointment_by,
                                       @Field("skip_card") String skip_card,
                                       @Field("appointment_mode") String appointment_mode);

    //book the maint appointment
    @FormUrlEncoded
    @POST("patients/maintBookAppointment")
    Call<BookedOutput> bookMaintAppointment(@Field("patient_id") String patient_id,
                                       @Field("center_id") String center_id,
                                       @Field("appointment_date") String appointment_date,
                                       @Field("start_time") String start_time,
                                       @Field("end_time") String end_time,
                                       @Field("appointment_duration") String appointment_duration,
                                       @Field("cr_cardnumber") String cr_cardnumber,
                                       @Field("cr_expirymonth") String cr_expirymonth,
                                       @Field("cr_expiryyear") String cr_expiryyear,
                                       @Field("cr_cvc") String cr_cvc,
                                       @Field("appointment_by") String appointment_by,
                                       @Field("skip_card") String skip_card,
                                       @Field("appointment_mode") String appointment_mode);

    //get cities
    @GET("patients/getcity/{stateid}")
    Call<Cities> getCities(@Path("stateid") String stateid);

    //get state
    @GET("patients/getstate/{country_id}")
    Call<States> getStates(@Path("country_id") String countryId);

    //get country
    @GET("patients/getcountry")
    Call<Countries> getCountries();

    //mark read status to read
    @FormUrlEncoded
    @POST("patients/messageread")
    Call<CommonOutput> messageReadStatusToRead(@Field("patient_id") String patient_id,
                                               @Field("message_id") String message_id);

    //log out
    @FormUrlEncoded
    @POST("patients/logout")
    Call<CommonOutput> logout(@Field("patient_id") String patient_id);

    //send message
    @FormUrlEncoded
    @POST("patients/addmessages")
    Call<CommonOutput> sendMsg(@Field("patient_id") String patient_id,
                               @Field("receiver_id") String receiver_id,
                               @Field("emp_id") String emp_id,
                               @Field("subject") String subject,
                               @Field("message") String message);


    //get Profile
    @GET("patients/getprofile/{patient_id}")
    Call<ProfileDetailOutput> getProfile(@Path("patient_id") String patientid);

    //update Profile
    @Multipart
    @POST("patients/new_updateprofile")
    Call<ProfileDetailOutput> updateProfile(@PartMap Map<String, RequestBody> params,
                                            @Part MultipartBody.Part file);

    //get list of doctors
    @GET("patients/getalldoctors/{centerid}")
    Call<DoctorListOutput> getDoctorList(@Path("centerid") String centerId);

    //get shopping list
    @GET("patients/patientFoodList/{patient_id}")
    Call<ShoppingListOutput> getShoppingList(@Path("patient_id") String patient_id);

    //get shopping sub category
    @GET("patients/foodSubCategories/{category_id}")
    Call<SubCategoryOutput> getSubCategory(@Path("category_id") String category_id);

    //get food using shopping sub category
    @GET("patients/foodList/{subcategory_id}")
    Call<FoodOutput> getFoodShoppingList(@Path("subcategory_id") String category_id);

    //add shopping list
    @Headers("Content-Type: application/json")
    @POST("patients/saveFoods")
    Call<AddShoppingListOutput> saveShoppingList(@Body JSONObject jsonObject);

    //UPDATE FOOD SHOPPING LIST
    @Multipart
    @POST("patients/updateFoodPurchaseFlag/")
    Call<AddShoppingListOutput> updateFood(@Part("id") RequestBody id,
                                     @Part("purchase_flag") RequestBody purchase_flag);

    //delete fat loading item
    @GET("patients/deletefatloading/{id}")
    Call<CommonOutput> deleteFatloadingDayItem(@Path("id") String category_id);
    //delete shopping list
    @GET("patients/resetFoods/{patient_id}")
    Call<ResetShoppingOutput> deleteShoppingList(@Path("patient_id") String patient_id);

    //purchase subscription
    @Multipart
    @POST("patients/purchaseSubscription")
    Call<ResetShoppingOutput> saveSubscription(@Part("patient_id") RequestBody patient_id,
                                               @Part("read_status") RequestBody read_status,
                                               @Part("app_type") RequestBody app_type);

    //change read status
    @Multipart
    @POST("patients/changeReadStatus")
    Call<ResetShoppingOutput> changeReadStatus(@Part("patient_id") RequestBody patient_id,
                                               @Part("read_status") RequestBody read_status,
                                               @Part("app_type") RequestBody app_type);

    //get reports
    @GET("patients/getfirstcsv/{patientID}")
    Call<FirstReportOutput> getFirstCSVData(@Path("patientID") String patientID);

    //get reports
    @GET("patients/getreports/{patientID}")
    Call<ReportOutput> getAllCSVData(@Path("patientID") String patientID);

    //get reports for 30 days
    @GET("patients/getreportforlastthirtydays/{patient_ID}")
    Call<NewReportOutput> getAllNewCSVData(@Path("patient_ID") String patientID);

    //get particular reports
    @GET("patients/getreports/{patientID}/{csvdate}")
    Call<ReportOutput> getPatientParticularCSV(@Path("patientID") String patientID,
                                               @Path("csvdate") String date);

    //patient Queries
    @Multipart
    @POST("patients/patientQueries")
    Call<QuestionsOutput> getPatientQueries(@Part("app_type") RequestBody app_type,
                                            @Part("filter") RequestBody filter,
                                            @Part("patient_id") RequestBody patient_id);

    //save Patient Queries
    @Multipart
    @POST("patients/saveQuery")
    Call<ResetShoppingOutput> savePatientQueries(@Part("center_id") RequestBody center_id,
                                                 @Part("patient_id") RequestBody patient_id,
                                                 @Part("query") RequestBody query);

    //send Reply
    @Multipart
    @POST("patients/sendMessage")
    Call<ResetShoppingOutput> sendDocReply(@Part("app_type") RequestBody app_type,
                                           @Part("patient_id") RequestBody patient_id,
                                           @Part("center_id") RequestBody center_id,
                                           @Part("message") RequestBody message,
                                           @Part("created_by") RequestBody created_by,
                                           @Part("created_by_role") RequestBody created_by_role);


    //send Reply
    @Multipart
    @POST("patients/addQueryMessage")
    Call<ResetShoppingOutput> sendReply(@Part("app_type") RequestBody app_type,
                                        @Part("patient_id") RequestBody patient_id,
                                        @Part("query_id") RequestBody query_id,
                                        @Part("message") RequestBody message);

    //Patient Queries Conversation
    @Multipart
    @POST("patients/queryConversations")
    Call<ChatOutput> getPatientQueriesConversation(@Part("app_type") RequestBody app_type,
                                                   @Part("patient_id") RequestBody patient_id,
                                                   @Part("query_id") RequestBody query_id);

    //Get logo
    @GET("patients/getlogo")
    Call<LogoResponse> getLogo();

    //Get nutrient app keys
    @GET("patients/getkeys")
    Call<NutrientAppKey> getNutrientAppKey();

    //get ebooks
    @GET("patients/getebooks")
    Call<LibraryOutput> getAllLibraryBooks();

    //get health report by date
    @Multipart
    @POST("patients/gethealthreport")
    Call<DateWiseReport> getHealthReport(@Part("date") RequestBody date,
                                         @Part("patient_id") RequestBody patient_id,
                                         @Part("program_type") RequestBody program_type);

    //get DNA report
    @GET("patients/getGeneticFoodReport/{patient_id}")
    Call<DNAOutput> getDNAReport(@Path("patient_id") String date);

    //get doctor conversation
    @Multipart
    @POST("patients/conversation")
    Call<DocConvOutput> getPatientDocConversation(@Part("app_type") RequestBody app_type,
                                                  @Part("patient_id") RequestBody patient_id,
                                                  @Part("page_num") RequestBody page_num);

    //get subscription history
    @GET("patients/getSubscriptionHistory/{patient_id}")
    Call<PurchaseHistoryOutput> getSubscriptionHistory(@Path("patient_id") String PatientID);

    //get purchase history
    @GET("patients/getPurchasedPackageHistory/{patient_id}")
    Call<PurchaseHistoryOutput> getPurchaseHistory(@Path("patient_id") String PatientID);

    //make appointment package payments
    @FormUrlEncoded
    @POST("patients/maintPurchaseAppointmentPackageStripe")
    Call<ResetShoppingListOutput> buyPackages(@Field("patient_id") String patient_id,
                                          @Field("package_id") String package_id,
                                          @Field("amount") String amount,
                                          @Field("cr_cardnumber") String cr_cardnumber,
                                          @Field("cr_expirymonth") String cr_expirymonth,
                                          @Field("cr_expiryyear") String cr_expiryyear,
                                          @Field("cr_cvc") String cr_cvc);

    //cancel subscription
    @GET("patients/cancelSubscriptionOnStripe/{patient_id}")
    Call<ResetShoppingOutput> cancelSubscription(@Path("patient_id") String patient_id);

    //add workout data
    @FormUrlEncoded
    @POST("patients/maint_addexcercise")
    Call<ResetShoppingOutput> addDailyWorkout(@Field("id") String id,
                                              @Field("exercise_type") String exercise_type,
                                              @Field("daily_date") String daily_date,
                                              @Field("patient_id") String patient_id,
                                              @Field("minutes") String minutes,
                                              @Field("intensity") String intensity);

    //add strength workout data
    @FormUrlEncoded
    @POST("patients/maint_addexcercise")
    Call<ResetShoppingOutput> addDailyWorkoutStrenght(@Field("id") String id,
                                              @Field("exercise_type") String exercise_type,
                                              @Field("daily_date") String daily_date,
                                              @Field("patient_id") String patient_id,
                                              @Field("muscle_group") String muscle_group,
                                              @Field("sets") int sets,
                                              @Field("reps") int reps);

    //delete workout data
    @FormUrlEncoded
    @POST("patients/maint_deleteexercise")
    Call<ResetShoppingListOutput> deleteWorkout(@Field("id") String exercise_id,
                                            @Field("patient_id") String patient_id);

    //save maint food
    @Multipart
    @POST("patients/new_saveMaintFood")
    Call<ResetShoppingListOutput> saveMaintFood(@Part("food_name") RequestBody food_name,
                                              @Part("patient_id") RequestBody patient_id,
                                              @Part("food_time") RequestBody food_time,
                                              @Part("serving") RequestBody serving,
                                              @Part("nutritionix_id") RequestBody nutritionix_id,
                                              @Part("intake_quantity") RequestBody intake_quantity,
                                              @Part("fats") RequestBody fats,
                                              @Part("proteins") RequestBody proteins,
                                              @Part("carbs") RequestBody carbs,
                                              @Part("date") RequestBody date);

    //save maint food
    @Multipart
    @POST("patients/new_saveMaintFood")
    Call<ResetShoppingListOutput> saveMaintFood(@Part("food_name") RequestBody food_name,
                                              @Part("patient_id") RequestBody patient_id,
                                              @Part("food_time") RequestBody food_time,
                                              @Part("serving") RequestBody serving,
                                              @Part("nutritionix_id") RequestBody nutritionix_id,
                                              @Part("intake_quantity") RequestBody intake_quantity,
                                              @Part("fats") RequestBody fats,
                                              @Part("proteins") RequestBody proteins,
                                              @Part("carbs") RequestBody carbs,
                                              @Part("date") RequestBody date,
                                             @Part("macro_flag") RequestBody macro_flag,
                                             @Part("day") RequestBody day,
                                             @Part("food_id") RequestBody foodid,
                                             @Part("scaling") RequestBody scaling,
                                             @Part("tendency") RequestBody tendency);

    //update maint food
    @Multipart
    @POST("patients/new_updateDnaMaintFood")
    Call<ResetShoppingListOutput> updateFood_maint(@Part("food_name") RequestBody food_name,
                                                   @Part("patient_id") RequestBody patient_id,
                                                   @Part("food_time") RequestBody food_time,
                                                   @Part("serving") RequestBody serving,
                                                   @Part("nutritionix_id") RequestBody nutritionix_id,
                                                   @Part("intake_quantity") RequestBody intake_quantity,
                                                   @Part("fats") RequestBody fats,
                                                   @Part("proteins") RequestBody proteins,
                                                   @Part("carbs") RequestBody carbs,
                                                   @Part("date") RequestBody date,
                                                   @Part("id") RequestBody id,
                                                   @Part("nutrient_food_id") RequestBody nutrient_food_id);

    //get micronutrient values
    @FormUrlEncoded
    @POST("patients/getnutrientvalues")
    Call<AllNutrientsValues> getAllNutrientValues(@Field("patient_id") String patient_id,
                                                    @Field("today_date") String today_date);

    //get search recipes
    @GET("recipes/complexSearch")
    Call<AllRecipes> getAllRecipes(@HeaderMap Map<String, String> headers,
                                   @Query("apiKey") String apiKey,
                                   @Query("max-used-ingredients") String maxUsedIngredients,
                                   @Query("includeIngredients") String query,
                                   @Query("maxCarbs") String carbs,
                                   @Query("maxProtein") String protien,
                                   @Query("maxFat") String fat,
                                   @Query("addRecipeInformation") boolean nutrition,
                                   @Query("maxCalories") String maxCalories,
                                   @Query("number") String number,
                                   @Query("fillIngredients") boolean fillIngredients,
                                   @Query("instructionsRequired") boolean instructionsRequired,
                                   @Query("sort") String sort,
                                   @Query("addRecipeNutrition") boolean addRecipeNutrition);

    //get search recipes by query
    @GET("recipes/complexSearch")
    Call<AllRecipes> getAllRecipesSearch(@HeaderMap Map<String, String> headers,
                                         @Query("apiKey") String apiKey,
                                         @Query("query") String query,
                                         @Query("maxCarbs") String carbs,
                                         @Query("maxProtein") String protien,
                                         @Query("maxFat") String fat,
                                         @Query("addRecipeInformation") boolean nutrition,
                                         @Query("maxCalories") String maxCalories,
                                         @Query("number") String number,
                                         @Query("fillIngredients") boolean fillIngredients,
                                         @Query("instructionsRequired") boolean instructionsRequired);

    //get search common ingredients
    @GET("food/ingredients/search")
    Call<CommonFood> getCommonSpoonacularFood(@HeaderMap Map<String, String> headers,
                                              @Query("apiKey") String apiKey,
                                              @Query("query") String query,
                                              @Query("number") String carbs,
                                              @Query("metaInformation") boolean metaInformation);

    //get common food details
    @GET("food/ingredients/{id}/information")
    Call<CommonFoodDetails> getCommonFoodDetails(@HeaderMap Map<String, String> headers,
                                                 @Path("id") String id,
                                                 @Query("apiKey") String apiKey,
                                                 @Query("amount") String carbs,
                                                 @Query("unit") String unit);

    //get search products
    @GET("food/products/search")
    Call<AllRecipes> getProductSpoonacularFood(@HeaderMap Map<String, String> headers,
                                               @Query("apiKey") String apiKey,
                                               @Query("query") String query,
                                               @Query("includeIngredients") String includeIngredients,
                                               @Query("minCarbs") String carbs,
                                               @Query("minProtein") String protien,
                                               @Query("minFat") String fat,
                                               @Query("addProductInformation") boolean addProductInformation,
                                               @Query("minCalories") String minCalories,
                                               @Query("number") String number);

    //get search products
    @GET("food/products/search")
    Call<AllRecipes> getProductSpoonacularFood(@HeaderMap Map<String, String> headers,
                                               @Query("apiKey") String apiKey,
                                               @Query("query") String query,
                                               @Query("minCarbs") String carbs,
                                               @Query("minProtein") String protien,
                                               @Query("minFat") String fat,
                                               @Query("addProductInformation") boolean addProductInformation,
                                               @Query("minCalories") String minCalories,
                                               @Query("number") String number);


    //get scanned food
    @GET("food/products/upc/{upc}")
    Call<ScanFood> getScannedFood(@HeaderMap Map<String, String> headers,
                                  @Path("upc") String upc,
                                  @Query("apiKey") String apiKey);
    //get product
    @GET("food/products/{id}")
    Call<GetProduct> getProduct(@HeaderMap Map<String, String> headers,
                                @Path("id") String id,
                                @Query("apiKey") String apiKey,
                                @Query("includeNutrition") boolean includeNutrition);

    //get recipe
    @GET("recipes/{id}/information")
    Call<GetRecipe> getRecipe(@HeaderMap Map<String, String> headers,
                              @Path("id") String id,
                              @Query("apiKey") String apiKey,
                              @Query("includeNutrition") boolean includeNutrition);

    //get food by barcode
    @GET("search/item")
    Call<FoodDetailsOutput> getFoodUsingBarcode(@HeaderMap Map<String, String> headers,
                                                @Query("upc") String query);

    //save favorite meal
    @FormUrlEncoded
    @POST("patients/saveFavoriteMealMaint")
    Call<CommonOutput> saveFavoriteMeal(@Field("patient_id") String patient_id,
                                        @Field("meal_name") String meal_name,
                                        @Field("meal_category") String meal_category,
                                        @Field("protein_percentage") int protein_percentage,
                                        @Field("fats_percentage") int fats_percentage,
                                        @Field("carbs_percentage") int carbs_percentage,
                                        @Field("fooddata") JSONArray fooddata,
                                        @Field("activetraining") int activetraining);

    //get favorite meal
    @GET("patients/favoriteMealListing/{patient_id}")
    Call<GetFavoriteMealData> getFavoriteMealList(@Path("patient_id") String patient_id);

    //get favorite meal status
    @GET("patients/favoriteMealList/{patient_id}")
    Call<CommonOutputMeal> getFavoriteMealStatus(@Path("patient_id") String patient_id);

    //save food from favorite meal
    @GET("patients/SaveFoodfrommeal/{patient_id}/{meal_id}/{food_time_id}/{date}")
    Call<CommonOutput> saveFoodFromFavoriteMealList(@Path("patient_id") String patient_id,
                                                    @Path("meal_id") String meal_id,
                                                    @Path("food_time_id") String food_time_id,
                                                    @Path("date") String date);

    //delete favorite meal
    @GET("patients/deletefavoriteMealList/{patient_id}/{meal_id}")
    Call<CommonOutput> deleteFavoriteMeal(@Path("patient_id") String patient_id,
                                          @Path("meal_id") String meal_id);

    //delete food from favorite meal
    @GET("patients/deletefavoriteMealfood/{patient_id}/{food_id}")
    Call<CommonOutput> deleteFoodFromFavoriteMeal(@Path("patient_id") String patient_id,
                                          @Path("food_id") String meal_id);

    //delete daily food item
    @FormUrlEncoded
    @POST("patients/deletedailyfoodbyid")
    Call<CommonOutput> deleteFood(@Field("id") String id,
                                  @Field("food_type") String food_type);

    //update daily food item
    @FormUrlEncoded
    @POST("patients/updatedailyfoodbyid")
    Call<CommonOutput> updateFood(@Field("id") String id,
                                  @Field("food_type") String food_type,
                                  @Field("quantity") String quantity,
                                  @Field("unit_id") String unit_id);

    //exit survey
    @FormUrlEncoded
    @POST("patients/add_exit_survey")
    Call<CommonOutput> getFeedbackStatus(@Field("patient_id") String patient_id,
                                        @Field("blood_pressure") String blood_pressure,
                                        @Field("cholesterol") String cholesterol,
                                        @Field("diabetes") String diabetes,
                                        @Field("thyroid") String thyroid,
                                        @Field("message") String message);

    //get maint dashboard
    @FormUrlEncoded
    @POST("patients/maint_new_dashboard")
    Call<MaintDashboardOutput> getMaintDashboardData(@Field("patient_id") String patient_id,
                                                     @Field("today_date") String today_date,
                                                     @Field("mobile_type") String mobile_type,
                                                     @Field("device_type") String device_type,
                                                     @Field("os") String os);

    //maint get Hydration History
    @GET("patients/gethyderationhthistory/{patient_id}")
    Call<HydrationOutput> getHydrationHistory(@Path("patient_id") String patient_id);

    //maint get daily water by date
    @FormUrlEncoded
    @POST("patients/maint_getwaterbydate")
    Call<DailyWaterHistory> getMaintDailyWaterHistory(@Field("patient_id") String patient_id,
                                                      @Field("daily_date") String date);

    //maint get water history
    @GET("patients/maint_getwaterhistory/{patient_id}")
    Call<WaterHistoryOutput> getMaintWaterHistory(@Path("patient_id") String patient_id);


    //maint delete manual water from dashboard
    @FormUrlEncoded
    @POST("patients/maint_deletewater")
    Call<CommonOutput> deleteMaintWaterSingleEntry(@Field("patient_id") String patient_id,
                                                   @Field("water_id") String water_id);



    //maint delete manual water from dashboard
    @FormUrlEncoded
    @POST("patients/maint_deletewater")
    Call<CommonOutput> deleteMaintWaterCompleteEntry(@Field("patient_id") String patient_id,
                                                     @Field("daily_date") String daily_date);



    //maint quick add water
    @POST("patients/maint_addwater")
    Call<CommonOutput> addMaintQuickWater(@Body QuickWaterAddInput quickWaterAddInput);


    //maint update water
    @FormUrlEncoded
    @POST("patients/maint_updatewater")
    Call<CommonOutput> updateMaintEditLog(@Field("patient_id") String patient_id,
                                          @Field("water_id") String water_id,
                                          @Field("water_qty") String water_qty,
                                          @Field("daily_date") String daily_date,
                                          @Field("time") String time,
                                          @Field("visit_id") String visit_id);

    //Maint Overdue for a single date
    @FormUrlEncoded
    @POST("patients/maint_getoverduehistory")
    Call<OverdueSingleDateOutput> getMaintSingleDateOverdue(@Field("patient_id") String patient_id,
                                                            @Field("daily_date") String today_date);

    //Maint Overdue History
    @FormUrlEncoded
    @POST("patients/maint_getoverduehistory")
    Call<OverdueHistoryOutput> getMaintOverdueHistory(@Field("patient_id") String patient_id);

    //get food planner status
    @GET("patients/getfoodplannerdata/{patient_id}")
    Call<FoodPlannerStatus> getFoodPlannerStatus(@Path("patient_id") String patient_id);

}
