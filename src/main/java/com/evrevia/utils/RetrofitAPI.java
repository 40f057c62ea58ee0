/*
 * Declares three form-encoded POST endpoints, resolved against the base URL that MyRetrofit sets.
 * Each call sends its map as form fields, and the reply is parsed into a BaseRetroResponse that
 * wraps the typed payload.
 */
package com.evrevia.utils;

import com.evrevia.Model.BaseRetroResponse;
import com.evrevia.Model.Result;
import com.evrevia.Model.StudentGroup;
import com.evrevia.Notifications;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetrofitAPI {
    @FormUrlEncoded
    @POST("getStudentMarksDetail")
    Call<BaseRetroResponse<Result>> getStudentMarksDetail(@FieldMap Map<String, String> param);


    /**
     * The Java method name differs from the path: getExamGroupList is what gets posted.
     */
    @FormUrlEncoded
    @POST("getExamGroupList")
    Call<BaseRetroResponse<ArrayList<StudentGroup>>> getStudentGroup(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("getNotificationList")
    Call<BaseRetroResponse<ArrayList<Notifications>>> getNotifications(@FieldMap Map<String, String> params);

}
