/*
 * Extends the basic device info with its list of bindings and a free-form fastjson object of
 * details, whose keys are not fixed here.
 */
package com.valdanix.cloud.sdk.api.dto.device;

import com.alibaba.fastjson.JSONObject;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class DeviceEntityFullExtendInfoDTO extends DeviceEntityBasicInfoDTO {
    @ApiModelProperty("绑定信息")
    private List<DeviceEntityBindingDTO> bindingList;
    @ApiModelProperty("设备详情信息")
    private JSONObject detailInfo;
}
