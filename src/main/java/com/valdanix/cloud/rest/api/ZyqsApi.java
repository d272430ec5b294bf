/*
 * Declares one Retrofit call that posts a form-encoded parameters string to the cleaning road
 * section list route and returns the sections wrapped in ResultDto.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.zyqs.CleaningRoadDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Deprecated
public interface ZyqsApi {
    /**
     * 保洁道路列表
     * @param parameters
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/zyqs/api/np/v1/cleaningRoadSection/list.smvc")
    Call<ResultDto<List<CleaningRoadDto>>> listRoad(@Field("parameters") String parameters);
}
