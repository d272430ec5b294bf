/*
 * One bottle operate log record exchanged through the SDK, held as flat fields. It covers the
 * bottle, the responsible company and station, the operation and its operator, delivery,
 * empty-bottle recovery, pre-fill check and filling. Lombok @Data generates getters, setters,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

@Data
public class BottleOperateLogSdkDTO {

    @ApiModelProperty("记录id")
    private String id;

    @ApiModelProperty("气瓶条码号")
    private String bottleNo;

    @ApiModelProperty("充装介质")
    private String fillingMedium;

    @ApiModelProperty("负责公司ID")
    private String gasCompanyId;

    @ApiModelProperty("负责企业")
    private String companyName;

    @ApiModelProperty("供应站")
    private String stationId;

    @ApiModelProperty("供应站名称")
    private String stationName;

    /**
     * Held as a String rather than a LocalDateTime, so Jackson passes the text through unchanged.
     * The date patterns take effect only on confirmTime and warehouseTime.
     */
    @ApiModelProperty("操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String operateTime;

    /**
     * Plain String, so any value is accepted here. The BottleOperateType name is not enforced by
     * this type.
     */
    @ApiModelProperty("操作类型（工序） BottleOperateType")
    private String operateType;

    @ApiModelProperty("操作人ID")
    private String operateUserId;

    @ApiModelProperty("操作人名称")
    private String operateUserName;

    @ApiModelProperty("送气类型")
    private String sendGasType;

    @ApiModelProperty("气瓶配送-确认状态 SendGasConfirmEnum")
    private String confirmStatus;

    /**
     * Jackson reads and writes this as yyyy-MM-dd HH:mm:ss. The GMT+8 timezone does not shift the
     * value, because a LocalDateTime carries no zone.
     */
    @ApiModelProperty("确认时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime confirmTime;

    @ApiModelProperty("燃气用户")
    private String gasUserId;

    @ApiModelProperty("燃气用户名称")
    private String gasUserName;

    @ApiModelProperty("运输车牌号")
    private String sendCarNo;

    @ApiModelProperty("车辆id")
    private String carId;

    @ApiModelProperty("空瓶回收-入库状态")
    private String warehouseStatus;

    @ApiModelProperty("空瓶回收-入库时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime warehouseTime;


    @ApiModelProperty("充前检查-检查结果")
    private String result;

    @ApiModelProperty("气瓶充装-充装量")
    private String fillingCapacity;

    @ApiModelProperty("签名图片")
    private String signFileId;

    @ApiModelProperty("订气记录ID")
    private String subscribeGasId;

}
