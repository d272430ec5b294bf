package com.valdanix.cloud.vis.base.dto.config;

import com.valdanix.cloud.vis.base.dto.BaseDto;

import io.swagger.annotations.ApiModel;

/**
 * A tenant's easyNVR parameters; the whole dto is kept as JSON in ParameterConfig.parameterJson.
 */
@ApiModel("easyNVR参数配置")
public class EasyNvrConfigDto extends BaseDto {
}
