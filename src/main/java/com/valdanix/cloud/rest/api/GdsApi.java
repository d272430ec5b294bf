/*
 * Retrofit declaration of GPS, oil and dispatch queries. It covers point and position history,
 * latest positions, oil history and realtime oil, shift info, dispatch records and mileage by
 * time. Most methods take one JSON string named parameters; listHistoryPositionV2 instead sends
 * each value as its own form field. Responses come in ResultDto, usually with ResultDataDto
 * inside, plus DataStore for the paged ones.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.DataStore;
import com.valdanix.cloud.rest.dto.ResultDataDto;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.gds.CarHistoryPointDto;
import com.valdanix.cloud.rest.dto.gds.CarMilleageDto;
import com.valdanix.cloud.rest.dto.gds.CarOilDto;
import com.valdanix.cloud.rest.dto.gds.CarPositionDto;
import com.valdanix.cloud.rest.dto.gds.DispatcherDto;
import com.valdanix.cloud.rest.dto.gds.GpsCarShiftDto;
import com.valdanix.cloud.rest.dto.gds.OilInfoDto;
import com.valdanix.cloud.rest.dto.gds.OilRealtimeDto;
import com.valdanix.cloud.rest.dto.gds.PositionsDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GdsApi {
    
    /** 应设置为集合名【parametersJson，  类型HashMap<String,Object> 】 */
    @FormUrlEncoded
    @POST("cloud/gds/api/np/basic/history/getHistoryPoints.smvc")
    Call<ResultDto<List<CarHistoryPointDto>>> listPositionHistory(@Field("parameters") String parametersJson);
    
    /** 应设置为集合名【parameters，  类型TenantDataRequest】 */
    @FormUrlEncoded
    @POST("cloud/gps/api/np/v101/position/gpsLastPositions.smvc")
    Call<ResultDto<ResultDataDto<List<CarPositionDto>>>> listRealTimePosition(@Field("parameters") String parametersJson);
    
    /** 应设置为集合名【parameters，  类型NameValue】 */
    @FormUrlEncoded
    @POST("cloud/gps/api/np/v101/position/queryHisPositionList.smvc")
    Call<ResultDto<ResultDataDto<List<CarPositionDto>>>> listHistoryPosition(@Field("parameters") String parametersJson);
    
    
    /**
     * The V2 call expects PositionsDto directly and takes its times as strings. A null
     * rectifyTrack or coordType is left out of the form.
     */
    @FormUrlEncoded
    @POST("cloud/gps/api/np/v2/position/queryHisPositionList.smvc")
    Call<ResultDto<PositionsDto>> listHistoryPositionV2(
    		@Field("tenantId")String tenantId,
    		@Field("userId")String userId,
    		@Field("carId")String carId,
    		@Field("rectifyTrack")Boolean rectifyTrack,
    		@Field("startTime")String startTime,
    		@Field("endTime")String endTime,
    		@Field("coordType")String coordType//《VD2302》
    		);
    
    /** 应设置为集合名【parameters，  类型TenantQueryRequestDto】 */
    @GET("cloud/oil/api/np/v101/carhistoryoil/pageList.smvc")
    Call<ResultDto<ResultDataDto<DataStore<OilInfoDto>>>> listOilInfo(@Query("parameters") String parametersJson);
    
    /** 应设置为集合名【parameters，  类型TenantQueryRequestDto】 */
    @FormUrlEncoded
    @POST("cloud/oil/api/np/v101/carhistoryoil/getOil.smvc")
    Call<ResultDto<ResultDataDto<List<CarOilDto>>>> listCarOil(@Field("parameters") String parametersJson);
    
    /**
     * Realtime oil posts JSON in a form body, while the oil history listing above sends its JSON
     * as a GET query value.
     */
    @FormUrlEncoded
	@POST("cloud/oil/api/np/v101/carrealtimeoil/list.smvc")
	Call<ResultDto<ResultDataDto<List<OilRealtimeDto>>>> listOilRealtime(@Field("parameters") String parametersJson);
    
    /**
     * This path has neither the np version segment nor the .smvc suffix and expects a bare list,
     * not a ResultDataDto layer.
     */
    @FormUrlEncoded
	@POST("cloud/gps/alarm/rest/strategy/loadShiftsInfo")
	Call<ResultDto<List<GpsCarShiftDto>>> listGpsCarShift(@Field("parameters") String parametersJson);
	
	/**
	 * Dispatch records are paged like oil history, with DataStore nested inside ResultDataDto.
	 */
	@FormUrlEncoded
	@POST("cloud/gps/api/np/v101/dispatchRecord/pageList.smvc")
	Call<ResultDto<ResultDataDto<DataStore<DispatcherDto>>>> listCarDispatcher(@Field("parameters") String parametersJson);
	
	/**
	 * A GET, so the JSON in parameters is URL-encoded into the query string.
	 */
	@GET("cloud/gps/api/np/v101/position/getGpsInfoByTime.smvc")
	Call<ResultDto<ResultDataDto<CarMilleageDto>>> getGpsInfoByTime(@Query("parameters") String parameters);
}
