/*
 * Carries one account's meter reading within a meter collection task as a flat bean. It joins
 * task, account, form, device, organisation and reader details with the previous and current
 * readings. Lombok @Data generates the getters, setters, equals, hashCode and toString, so the
 * class has no logic of its own. Many coded fields come in pairs, a key and its display value,
 * which are set independently and never checked against each other.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The generated equals and hashCode use every field, including version and photos, so two records
 * that differ only in version are unequal.
 */
@Data
public class MeterCollectionAccountRecordVO {

    @ApiModelProperty("抄表任务 id")
    private String meterCollectionTaskId;

    /**
     * This Date has no format annotation, unlike the two timestamps below, so its JSON form
     * follows the mapper's default Date handling.
     */
    @ApiModelProperty("抄表任务对应月份")
    private Date meterCollectionTaskTime;

    @ApiModelProperty("抄表任务状态 MeterCollectionTaskStatusEnum")
    private String meterCollectionTaskStatus;

    @ApiModelProperty("户 id")
    private String accountId;

    @ApiModelProperty("户 code")
    private String accountCode;

    @ApiModelProperty("户名")
    private String accountName;

    @ApiModelProperty("地址")
    private String address;

    @ApiModelProperty("表册 id")
    private String formId;

    @ApiModelProperty("表册 code")
    private String formCode;

    @ApiModelProperty("表册名")
    private String formName;

    @ApiModelProperty("设备 id")
    private String deviceId;

    @ApiModelProperty("设备 code")
    private String deviceCode;

    @ApiModelProperty("设备名称")
    private String deviceName;

    @ApiModelProperty("水司 id")
    private String waterCompanyId;

    @ApiModelProperty("水司名称")
    private String waterCompanyName;

    @ApiModelProperty("营业所 id")
    private String businessPlaceId;

    @ApiModelProperty("营业所名称")
    private String businessPlaceName;

    @ApiModelProperty("片区 id")
    private String areaId;

    @ApiModelProperty("片区名称")
    private String areaName;

    @ApiModelProperty("用户类型 key,UserProfileTypeEnum")
    private String userTypeKey;

    @ApiModelProperty("用户类型 value,UserProfileTypeEnum")
    private String userTypeValue;

    /**
     * Readings and volumes are boxed Doubles, so null means no value rather than zero, and callers
     * must check before unboxing or doing arithmetic.
     */
    @ApiModelProperty("上期读数")
    private Double previousReading;

    @ApiModelProperty("上期水量")
    private Double previousWaterConsumption;

    @ApiModelProperty("本期读数")
    private Double currentReading;

    @ApiModelProperty("本期水量")
    private Double currentWaterConsumption;

    @ApiModelProperty("抄表录入状态key,在APP端的录入状态 MeterCollectionStatusEnum")
    private String meterReadingEntryStatus;

    @ApiModelProperty("抄表录入状态value,在APP端的录入状态 MeterCollectionStatusEnum")
    private String meterReadingEntryStatusValue;

    /**
     * This field is separate from the entry status above, and nothing in this class copies one
     * into the other.
     */
    @ApiModelProperty("抄表状态key，在APP端提交后将抄表录入状态同步到本字段 MeterCollectionStatusEnum")
    private String meterReadingStatus;

    @ApiModelProperty("抄表状态value，在APP端提交后将抄表录入状态同步到本字段 MeterCollectionStatusEnum")
    private String meterReadingStatusValue;

    @ApiModelProperty("抄表类型 key，MeterCollectionTypeEnum")
    private String meterReadingType;

    @ApiModelProperty("抄表类型 value，MeterCollectionTypeEnum")
    private String meterReadingTypeValue;

    @ApiModelProperty("抄表来源 key, MeterCollectionSourceEnum")
    private String meterReadingSource;

    @ApiModelProperty("抄表来源 value, MeterCollectionSourceEnum")
    private String meterReadingSourceValue;

    @ApiModelProperty("抄表来源明细key, MeterCollectionSourceDetailEnum")
    private String meterReadingSourceDetail;

    @ApiModelProperty("抄表来源明细value, MeterCollectionSourceDetailEnum")
    private String meterReadingSourceDetailValue;

    /**
     * Unlike the other key fields this key is an Integer, so it compares and serialises
     * differently from the String keys.
     */
    @ApiModelProperty("抄表状况key, MeterCollectionResultEnum")
    private Integer meterReadingResult;

    @ApiModelProperty("抄表状况value, MeterCollectionResultEnum")
    private String meterReadingResultValue;

    /**
     * DateTimeFormat governs binding from request parameters and JsonFormat governs JSON, which is
     * rendered in GMT+8 to whole seconds, dropping milliseconds.
     */
    @ApiModelProperty("抄表时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date meterReadingTime;

    @ApiModelProperty("APP实际抄表时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date meterReadingCollectionTime;

    /**
     * The month is held as a free String with no format enforced, apart from the Date-typed task
     * month.
     */
    @ApiModelProperty("抄表月份")
    private String meterReadingMonth;

    @ApiModelProperty("抄表员 id")
    private String collectionUserId;

    @ApiModelProperty("抄表员名称")
    private String collectionUserName;

    @ApiModelProperty("原因")
    private String reason;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("照片")
    private String photos;

    /**
     * The version is boxed, so it may be null, and this class never sets or increments it.
     */
    @ApiModelProperty("版本号")
    private Integer version;
}
