/*
 * Carries optional filter criteria for form-to-device binding lookups; Lombok adds accessors, an
 * empty constructor and an all-arguments constructor whose parameters follow field declaration
 * order, so reordering or inserting fields changes that constructor's signature for every caller.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Set;

/**
 * 表册绑定设备 条件查询DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticalFormBindDeviceQueryDTO implements Serializable {

    @ApiModelProperty(value = "主键ids")
    private Set<String> ids;

    /**
     * Counterpart of ids labelled as not-equal, so unlike the other sets it names keys to exclude.
     */
    @ApiModelProperty(value = "主键ids-不等于")
    private Set<String> neIds;

    @ApiModelProperty(value = "表册ids")
    private Set<String> formIds;

    @ApiModelProperty(value = "设备ids")
    private Set<String> deviceIds;

    /**
     * Single-value form of formIds; deviceTypeId and deviceTypeIds, and accountNumber and
     * accountNumbers, pair the same way, and nothing here stops both forms being set at once.
     */
    @ApiModelProperty(value = "表册id")
    private String formId;

    @ApiModelProperty(value = "设备类型id")
    private String deviceTypeId;

    @ApiModelProperty(value = "设备类型ids")
    private Set<String> deviceTypeIds;

    @ApiModelProperty(value = "设备表id-关联设备表")
    private String deviceId;

    @ApiModelProperty(value = "设备code")
    private String deviceCode;

    @ApiModelProperty(value = "设备名称")
    private String deviceName;

    @ApiModelProperty(value = "地址")
    private String address;

    @ApiModelProperty(value = "户名")
    private String accountName;

    @ApiModelProperty(value = "户号")
    private String accountNumber;

    /**
     * Shares its label with accountNumber, so the generated API docs show the two alike and only
     * the type tells them apart.
     */
    @ApiModelProperty(value = "户号")
    private Set<String> accountNumbers;
}
