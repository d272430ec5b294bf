/*
 * Extends the basic device ledger payload with binding entries and a detail JSON object, so one
 * request carries the full record; Lombok generates accessors and equality that includes the
 * parent's fields.
 */
package com.valdanix.cloud.device.dto.device;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBindingDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.Valid;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @Description 设备台账-全量信息保存新增DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@Schema(description = "设备台账-全量信息保存新增DTO")
public class DeviceEntityFullExtendInfoDTO extends DeviceEntityBasicInfoDTO {

    /**
     * Cascades bean validation into each binding entry; a null list is skipped.
     */
    @Valid
    @Schema(description = "绑定信息")
    private List<DeviceEntityBindingDTO> bindingList;

    /**
     * Free-form JSON with no validation applied.
     */
    @Schema(description = "设备详情信息")
    private JSONObject detailInfo;
}
