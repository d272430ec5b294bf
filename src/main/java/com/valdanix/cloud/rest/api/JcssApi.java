/*
 * Declares Retrofit endpoints for a facility and tender service, all relative to the base URL of
 * the Retrofit instance that creates this interface. Each method is a form-encoded POST whose Call
 * body deserializes into a ResultDto envelope. Most query methods pass their criteria as one
 * pre-serialized string in the "parameters" form field, so the caller must build that string
 * first. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.DataStore;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.jcss.JcssCommonDto;
import com.valdanix.cloud.rest.dto.jcss.JcssCommonSyncDto;
import com.valdanix.cloud.rest.dto.jcss.JcssPageSyncDto;
import com.valdanix.cloud.rest.dto.jcss.RoadDto;
import com.valdanix.cloud.rest.dto.jcss.TenderDetailDto;
import com.valdanix.cloud.rest.dto.jcss.TenderDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JcssApi {
    @FormUrlEncoded
    @POST("cloud/jcss/rest/np/common/jcsssync")
    Call<ResultDto<List<JcssCommonSyncDto>>> listCommonSync(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/rest/np/common/jcsssyncPage")
    Call<ResultDto<DataStore<JcssPageSyncDto>>> listCommonSyncPage(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/rest/np/common/getJcssListByConditions")
    Call<ResultDto<List<JcssPageSyncDto>>> getJcssListByConditions(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/rest/np/tender/findTenderList.jhtml")
    Call<ResultDto<List<TenderDto>>> listTenderByTenantId(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/api/np/v2/cleaningBidSection/findCleaningBidSections.smvc")
    Call<ResultDto<TenderDetailDto>> listTenderDetailByTenantId(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/rest/np/common/getJcssByTypeCode.read")
    Call<ResultDto<List<JcssCommonDto>>> listCommonJcss(@Field("parameters") String parameters);

    @FormUrlEncoded
    @POST("cloud/jcss/api/np/v2/roadAndBidForExternal/queryRoadList.smvc")
    Call<ResultDto<List<RoadDto>>> listRoad(@Field("tenantId") String tenantId);

    /**
     * Unlike the other methods, this path sits under cloud/xdhw rather than cloud/jcss, though it
     * shares the base URL and the RoadDto result type.
     */
    @FormUrlEncoded
    @POST("cloud/xdhw/api/v101/cleaningRiverSection/queryRiverList")
    Call<ResultDto<List<RoadDto>>> listRiver(@Field("tenantId") String tenantId);

    /**
     * With FormUrlEncoded, Retrofit turns the RoadDto into the single "dto" form value through its
     * converters' string conversion, falling back to toString().
     */
    @FormUrlEncoded
    @POST("cloud/jcss/api/np/v3/cleaningRoadSection/save")
    Call<ResultDto<RoadDto>> saveRoad(@Field("dto") RoadDto road);

    @FormUrlEncoded
    @POST("cloud/jcss/api/np/v3/cleaningRoadSection/update")
    Call<ResultDto<RoadDto>> updateRoad(@Field("dto") RoadDto road);

    @FormUrlEncoded
    @POST("cloud/jcss/api/np/v3/cleaningRoadSection/delete")
    Call<ResultDto<Object>> deleteRoad(@Field("ids") String ids);


}
