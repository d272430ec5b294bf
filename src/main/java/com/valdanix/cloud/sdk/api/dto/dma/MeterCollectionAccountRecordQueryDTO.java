/*
 * Holds the filter, paging and sort values for querying meter collection account records, with
 * Swagger annotations describing each field for generated API docs. Lombok generates every
 * accessor, so the class carries no logic of its own. Nothing validates fields or ties them
 * together, so any mix of them may be set or left null. Several filters come as both a single
 * value and a Set, such as one task id and a set of task ids.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Set;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, and with the
 * no-args constructor every field starts null until a setter fills it.
 */
@Data
@NoArgsConstructor
public class MeterCollectionAccountRecordQueryDTO {

    /**
     * Both this list and the single tableName below can be set at once, and the class does not
     * check which one applies.
     */
    @ApiModelProperty(value = "要查询的表名list")
    private List<String> tableNameList;

    /**
     * The single id sits beside idList below, and nothing stops both from being set together.
     */
    @ApiModelProperty(value = "id")
    private String id;

    /**
     * The tenant id is a plain optional field and gets no default.
     */
    @ApiModelProperty(value = "租户id")
    private String tenantId;

    /**
     * The annotation marks this list for shared use by exports, kept apart from the single id
     * above.
     */
    @ApiModelProperty(value = "idList-导出统一使用")
    private List<String> idList;

    /**
     * Integer rather than int, so null means no start row was given, and no range check rejects
     * zero or negative values.
     */
    @ApiModelProperty(value = "开始行")
    private Integer startRowNum;

    /**
     * Also nullable and unchecked, so a zero or negative row count is stored as given.
     */
    @ApiModelProperty(value = "需要多少数据行")
    private Integer limitNum;

    /**
     * The sort order is free text and is not checked against any field names here.
     */
    @ApiModelProperty(value = "排序")
    private String order;

    /**
     * 要查询的表名
     * */
    @ApiModelProperty(value = "要查询的表名")
    private String tableName;

    /**
     * Set-valued filters further down drop duplicate codes or ids on insert, and Lombok's equals
     * compares them by content.
     */
    @ApiModelProperty(value = "用户id")
    private String userId;

    /**
     * 抄表任务 id
     * */
    @ApiModelProperty(value = "抄表任务 id")
    private String meterCollectionTaskId;

    /**
     * 抄表任务 id
     * */
    @ApiModelProperty(value = "抄表任务 id")
    private Set<String> meterCollectionTaskIds;

    /**
     * 抄表任务对应月份
     * */
    @ApiModelProperty(value = "抄表任务对应月份")
    private String meterCollectionTaskMonth;

    /**
     * 抄表月份
     * */
    @ApiModelProperty(value = "抄表月份")
    private String meterReadingMonth;

    /**
     * 抄表月份-开始
     * */
    @ApiModelProperty(value = "抄表月份-开始")
    private String meterReadingMonthStart;

    /**
     * 抄表月份-结束
     * */
    @ApiModelProperty(value = "抄表月份-结束")
    private String meterReadingMonthEnd;

    /**
     * 户 id
     * */
    @ApiModelProperty(value = "户 id")
    private String accountId;

    /**
     * 户 code
     * */
    @ApiModelProperty(value = "户 code")
    private String accountCode;

    /**
     * 户 code
     * */
    @ApiModelProperty(value = "户 code")
    private Set<String> accountCodes;

    /**
     * 户 code
     * */
    @ApiModelProperty(value = "户 code")
    private String accountCodeLike;

    /**
     * 户名
     * */
    @ApiModelProperty(value = "户名")
    private String accountNameLike;

    /**
     * 户名户号
     * */
    @ApiModelProperty(value = "户名户号")
    private String accountCodeNameLike;

    /**
     * 表册 id
     * */
    @ApiModelProperty(value = "表册 id")
    private String formId;

    /**
     * 表册 code
     * */
    @ApiModelProperty(value = "表册 code")
    private String formCodeLike;

    /**
     * 设备 code
     * */
    @ApiModelProperty(value = "设备 code")
    private String deviceCodeLike;

    /**
     * 水司 id
     * */
    @ApiModelProperty(value = "水司 id")
    private String waterCompanyId;

    /**
     * 营业所 id
     * */
    @ApiModelProperty(value = "营业所 id")
    private String businessPlaceId;

    /**
     * 片区 id
     * */
    @ApiModelProperty(value = "片区 id")
    private String areaId;

    /**
     * 抄表录入状态key,在APP端的录入状态
     * MeterCollectionStatusEnum
     * */
    @ApiModelProperty(value = "抄表录入状态key,在APP端的录入状态 MeterCollectionStatusEnum")
    private String meterReadingEntryStatus;

    /**
     * 抄表状态key，在APP端提交后将抄表录入状态同步到本字段
     * MeterCollectionStatusEnum
     * */
    @ApiModelProperty(value = "抄表状态key，在APP端提交后将抄表录入状态同步到本字段 MeterCollectionStatusEnum")
    private String meterReadingStatus;

    /**
     * 抄表员 id
     * */
    @ApiModelProperty(value = "抄表员 id")
    private String collectionUserId;

    /**
     * 用户类型 key
     * UserProfileTypeEnum
     * */
    @ApiModelProperty(value = "用户类型 key,UserProfileTypeEnum")
    private String userTypeKey;

    /**
     * 抄表来源 key
     * MeterCollectionSourceEnum
     * */
    @ApiModelProperty(value = "抄表来源 key, MeterCollectionSourceEnum")
    private String meterReadingSource;

    /**
     * 抄表来源 key neq
     * MeterCollectionSourceEnum
     * */
    @ApiModelProperty(value = "抄表来源 key neq, MeterCollectionSourceEnum")
    private String meterReadingSourceNeq;

    /**
     * 设备 id
     * */
    @ApiModelProperty(value = "设备 id")
    private String deviceId;

    /**
     * 设备 code
     * */
    @ApiModelProperty(value = "设备 code")
    private String deviceCode;

    /**
     * 设备 id
     * */
    @ApiModelProperty(value = "设备 id")
    private Set<String> deviceIdSet;

    /**
     * 设备 code
     * */
    @ApiModelProperty(value = "设备 code")
    private Set<String> deviceCodeSet;

}
