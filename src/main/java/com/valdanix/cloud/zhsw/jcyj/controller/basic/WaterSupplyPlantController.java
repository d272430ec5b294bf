/*
 * Exposes one GET endpoint under /api/waterSupplyPlant that forwards the optional tenant header
 * and the bound query object to WaterSupplyPlantService, then returns the service's indicator list
 * through RestResultDTO.newSuccess.
 */
package com.valdanix.cloud.zhsw.jcyj.controller.basic;

import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataBaseSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.IndicatorDataSdkQueryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.service.api.basic.WaterSupplyPlantService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/waterSupplyPlant")
@Tag(name = "供水厂管理")
public class WaterSupplyPlantController {

	@Resource
	private WaterSupplyPlantService waterSupplyPlantService;

	@RequestMapping(value = "/getIndicatorData", method = RequestMethod.GET)
	@Operation(summary = "获取指标数据")
	public RestResultDTO<List<IndicatorDataBaseSdkDTO>> getIndicatorData(@Schema(description = "租户ID") @RequestHeader(required = false) String tenantId,
																		 @Schema(description = "用户ID") @RequestHeader(required = false) String userId,
																		 @ParameterObject IndicatorDataSdkQueryDTO queryDTO) {

		// The tenant is passed to the service as its own argument rather than stored on queryDTO.
		// Because the header is optional, it can be null here.
		return RestResultDTO.newSuccess(waterSupplyPlantService.getIndicatorData(tenantId, queryDTO));
	}

}
