/*
 * Retrofit declaration for device data. It covers position and battery history for one device over
 * a time range, the latest reading for one device or a batch, and vehicle position history from a
 * caller-supplied URL. Results come in EnvCloudResultDto, and the history calls nest them in
 * EnvCloudDataStoreDto.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.envcloud.EnvCloudBatteryDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudDataStoreDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudPositionDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudRealTimeDataDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudRealTimeRequestDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudResultDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudVehiclePositionDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EnvCloudApi {

	/**
	 * startTime and endTime are Long query values. The same three-parameter shape is used for
	 * battery history below.
	 */
	@GET("device/data/staff/getGps")
    Call<EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudPositionDto>>> listHistoryPosition(
			@Query("deviceId") String deviceId,
			@Query("startTime") Long startTime,
			@Query("endTime") Long endTime);
	
	@GET("device/data/staff/getBattery")
	Call<EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudBatteryDto>>> listHistoryBattery(
			@Query("deviceId") String deviceId,
			@Query("startTime") Long startTime,
			@Query("endTime") Long endTime);
	
	/**
	 * The one argument is sent as deviceId, whether it holds a device id or a serial code.
	 */
	@GET("device/data/staff/getRealtimeData")
    Call<EnvCloudResultDto<EnvCloudRealTimeDataDto>> getRealTimePosition(@Query("deviceId") String deviceIdOrSnCode);
    
    /** 批量获取当前位置信息 */
    @POST("device/data/staff/getRealtimeDataBatch")
    Call<EnvCloudResultDto<List<EnvCloudRealTimeDataDto>>> getRealtimeDataBatch(@Body EnvCloudRealTimeRequestDto dto);

    @GET
    Call<EnvCloudResultDto<EnvCloudDataStoreDto<EnvCloudVehiclePositionDto>>> listVehicleHistoryPosition(
    		@Url String url,
    		@Query("guid") String guid,
    		@Query("startTime") Long startTime,
    		@Query("endTime") Long endTime,
    		@Query("start") Long start,
    		@Query("limit") Long limit);
    

}
