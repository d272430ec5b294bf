/*
 * Retrofit declaration of a vehicle service. It covers cars by plate, by condition or by device
 * code, vehicle types, work-status expressions per type, and a car sync call. Every method takes
 * one JSON string named parameters, so callers must serialize their request object before calling.
 * Responses come in ResultDto, and the type and expression calls add a ResultDataDto layer.
 */
package com.valdanix.cloud.rest.api;

import com.valdanix.cloud.rest.dto.ResultDataDto;
import com.valdanix.cloud.rest.dto.ResultDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarExpressionDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarExtendDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarSynDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarTypeDto;
import com.valdanix.cloud.rest.dto.clwxfw.CarTypeExpressionDto;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ClwxfwApi {
	/** 根据车牌列表，查询车辆详情列表 @param parametersJson json格式，车牌号【carCode】列表
			应设置为集合名【carCodes】 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/car/getCarsByCondiction.read")
	Call<ResultDto<Map<String, CarDto>>> mapCarByCode(@Field("parameters") String parametersJson);
	
	/** 根据车牌、车牌类型、工况等信息，查询车辆详情列表 @param parametersJson 应设置为集合名【condition(CarQueryDto)】 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/car/getCarsAndManageInfoByCondiction.read")
	Call<ResultDto<List<CarExtendDto>>> listCar(@Field("parameters") String parametersJson);

	/** 车辆类型 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/field/loadClass.smvc")
	Call<ResultDto<ResultDataDto<List<CarTypeDto>>>> listCarType(@Field("parameters") String parametersJson);

	/** 机构下车辆类型下的工况 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/workStatusExpression/queryWorkStatusList.smvc")
	Call<ResultDto<ResultDataDto<List<CarTypeExpressionDto>>>> listCarTypeExpression(@Field("parameters") String parametersJson);
	 
	/** 查询工况配置 @param parametersJson 应设置为集合名【workStatus】或【subWorkStatus】 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/subWorkStatusExpression/querySubWorkStatusList.smvc")
	Call<ResultDto<ResultDataDto<List<CarExpressionDto>>>> listCarExpression(@Field("parameters") String parametersJson);
	
	/** 查询车辆信息 @param parametersJson 应设置为集合名【deviceCode】 */
	@FormUrlEncoded
	@POST("cloud/clwxfw/api/np/v2/carforOut/getCarCodeByDeviceCode")
	Call<ResultDto<List<CarDto>>> listCarsByDeviceCodes(@Field("parameters") String parametersJson);
	 
	/** 车辆同步 */
	@GET("cloud/clwxfw/api/np/v2/car/common/carSync")
	Call<ResultDto<List<CarSynDto>>> synCar(@Query("parameters") String parametersJson);
}
