/*
 * Gson reply to the points call; user_earned_points fills userEarnedPoints.
 */
package com.app.spycraft.models;

import com.google.gson.annotations.SerializedName;

public class SuccessModel {
    public String status;
    @SerializedName("user_earned_points")
    public String userEarnedPoints;
}
