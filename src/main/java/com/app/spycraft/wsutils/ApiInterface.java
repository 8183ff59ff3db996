/*
 * Retrofit description of the game_points call: a form-encoded POST whose five fields identify the
 * caller and the game, answered by a SuccessModel.
 */
package com.app.spycraft.wsutils;

import com.app.spycraft.models.SuccessModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded
    @POST("game_points")
    Call<SuccessModel> gamePoints(@Field("access_key") String accessKey,
                                  @Field("game_name") String gameName,
                                  @Field("user_id") String userId,
                                  @Field("device_id") String deviceId,
                                  @Field("imei_number") String imeiNumber);
}
