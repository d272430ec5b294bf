/*
 * Declares one Retrofit form-encoded POST that sends tenantId and billId and returns a ResultDto
 * carrying the video channel data as a raw String.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ResultDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VisApi {
    @FormUrlEncoded
    @POST("cloud/vis/base/np/videoDevice/loadVideoChannelByBillId.smvc")
    Call<ResultDto<String>> listVideoChannel(@Field("tenantId") String tenantId, @Field("billId") String billId);
}
