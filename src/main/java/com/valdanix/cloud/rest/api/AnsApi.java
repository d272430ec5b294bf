/*
 * Retrofit declaration of an alarm service. It covers paged and by-id alarm lookups, alarm-type
 * lookup and registration, saving, updating and bulk disposal of alarms, and counts grouped by
 * alarm code or by source. Every call returns an EnvCloudResultDto wrapper whose payload type
 * varies, and the paged listing nests its rows in EnvCloudDataStoreDto. Form-encoded methods send
 * each argument as its own field. The save and update calls send a DTO as the request body,
 * encoded by whatever converter the Retrofit instance is built with.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ans.AnsAlarmCodeCountDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoSaveDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmInfoUpdateDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmSourceCountDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmTypeDto;
import com.valdanix.cloud.rest.dto.ans.AnsAlarmTypeSaveDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudDataStoreDto;
import com.valdanix.cloud.rest.dto.envcloud.EnvCloudResultDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AnsApi {

	@FormUrlEncoded
	@POST("ans/findAlarmMessage")
	Call<EnvCloudResultDto<EnvCloudDataStoreDto<AnsAlarmInfoDto>>> pageAlarmInfo(
			@Field("tenantId") String tenantId, 
			@Field("pageIndex") Integer pageIndex,
			@Field("pageSize") Integer pageSize, 
			@Field("beginTime") Long beginTime, 
			@Field("endTime") Long endTime,
			@Field("alarmCodes") String alarmCodes, 
			@Field("alarmSource") String alarmSource, 
			@Field("isDisposed") Boolean isDisposed,
			@Field("disposeUserId")String disposeUserId,
			@Field("disposeTypeCode") String disposeTypeCode,
			@Field("sort") String sort
	);

	/**
	 * findAlarmById and getAlarmById both send the id as query parameter id, but to different
	 * paths. The first expects a single alarm payload and the second a list.
	 */
	@GET("ans/findAlarmById")
	Call<EnvCloudResultDto<AnsAlarmInfoDto>> findAlarmById(@Query("id") String alarmId);

	@GET("ans/getAlarmById")
	Call<EnvCloudResultDto<List<AnsAlarmInfoDto>>> getAlarmById(@Query("id") String id);

	/**
	 * Both filters go as query parameters, and a null argument is omitted from the URL. codes
	 * travels as one string rather than a list.
	 */
	@GET("ans/findAlarmTypeByCodes")
	Call<EnvCloudResultDto<List<AnsAlarmTypeDto>>> listAlarmType(
			@Query("tenantId") String tenantId,
			@Query("codes")String codes
	);

	/**
	 * saveAlarm and updateAlarm both expect a Long payload inside the wrapper.
	 */
	@POST("ans/postAlarm")
	Call<EnvCloudResultDto<Long>> saveAlarm(@Body AnsAlarmInfoSaveDto saveDto);

	@POST("ans/updateAlarm")
	Call<EnvCloudResultDto<Long>> updateAlarm(@Body AnsAlarmInfoUpdateDto updateDto);

	/**
	 * saveAlarmTypes and disposeAlarms use the raw EnvCloudResultDto type, so any payload comes
	 * back untyped and callers reading it must cast.
	 */
	@POST("ans/addAlarmTypes")
	Call<EnvCloudResultDto> saveAlarmTypes(@Body AnsAlarmTypeSaveDto saveDto);

	/**
	 * Several alarms go in the single ids string. The disposer and the disposal type are each sent
	 * twice, once as an id or code and once as a display name.
	 */
	@FormUrlEncoded
	@POST("ans/disposeAlarms")
	Call<EnvCloudResultDto> disposeAlarms(
			@Field("ids") String ids,
			@Field("disposeUserId") String disposeUserId,
			@Field("disposeUserName") String disposeUserName,
			@Field("disposeTypeCode") String disposeTypeCode,
			@Field("disposeTypeName") String disposeTypeName,
			@Field("disposeDesc") String disposeDesc
	);

	/**
	 * countByAlarmCode and countByAlarmSource take the same filter fields as pageAlarmInfo, minus
	 * paging and sort. One set of filter values can drive the listing and both counts.
	 */
	@FormUrlEncoded
	@POST("ans/countByAlarmCode")
	Call<EnvCloudResultDto<List<AnsAlarmCodeCountDto>>> countByAlarmCode(
			@Field("tenantId") String tenantId,
			@Field("beginTime") Long beginTime,
			@Field("endTime") Long endTime,
			@Field("alarmCodes") String alarmCodes,
			@Field("alarmSource") String alarmSource,
			@Field("isDisposed") Boolean isDisposed,
			@Field("disposeUserId") String disposeUserId,
			@Field("disposeTypeCode") String disposeTypeCode
	);

	@FormUrlEncoded
	@POST("ans/countByAlarmSource")
	Call<EnvCloudResultDto<List<AnsAlarmSourceCountDto>>> countByAlarmSource(
			@Field("tenantId") String tenantId, 
			@Field("beginTime") Long beginTime,
			@Field("endTime") Long endTime, 
			@Field("alarmCodes") String alarmCodes,
			@Field("alarmSource") String alarmSource,
			@Field("isDisposed") Boolean isDisposed, 
			@Field("disposeUserId") String disposeUserId,
			@Field("disposeTypeCode") String disposeTypeCode
	);
}
