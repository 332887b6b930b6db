/*
 * Declares the Retrofit calls for the branch lookup service. All five calls are form-encoded POSTs
 * to the same index.php path, told apart by the "action" field and authenticated by "api_authkey".
 * Each step adds one more filter (bank, then state, then district, then branch), so the results
 * can drive a cascading selection. The first four calls return BankResponse lists, and getBank
 * returns one DetailResponse.
 */
package com.welmero.infotech.mobilenumbertracker.IFSC_api;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Keep
public interface Api {

    /**
     * Takes no filter, only the action and auth key, so it fetches the top-level bank list.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<BankResponse> getAllbank(
            @Field("action") String get_bank,
            @Field("api_authkey") String api_authkey);

    @FormUrlEncoded
    @POST("index.php")
    Call<BankResponse> getState(
            @Field("action") String get_state,
            @Field("api_authkey") String api_authkey,
            @Field("bank") String bankname);

    @FormUrlEncoded
    @POST("index.php")
    Call<BankResponse> getDistrict(
            @Field("action") String get_district,
            @Field("api_authkey") String api_authkey,
            @Field("bank") String bankname,
            @Field("state") String state);

    @FormUrlEncoded
    @POST("index.php")
    Call<BankResponse> getBranch(
            @Field("action") String get_branch,
            @Field("api_authkey") String api_authkey,
            @Field("bank") String bankname,
            @Field("state") String state,
            @Field("district") String district);

    /**
     * Takes every filter from the earlier calls plus branch. The detail screen passes "get_bank"
     * as the action.
     */
    @FormUrlEncoded
    @POST("index.php")
    Call<DetailResponse> getBank(
            @Field("action") String get_bank,
            @Field("api_authkey") String api_authkey,
            @Field("bank") String bankname,
            @Field("state") String state,
            @Field("district") String district,
            @Field("branch") String branch);
}
