/*
 * Holds the filter criteria for an alarm query as a mutable bean whose accessors, equals, hashCode
 * and toString are generated by Lombok, and outside code can create instances only through the
 * generated builder because both constructors are non-public.
 */
package com.valdanix.cloud.sdk.api.dto.afs;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.Date;
import java.util.Set;

/**
 * Fields the builder leaves unset stay null.
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
@Data
public class AlarmQueryDTO {

    /**
     * Both dates share one text pattern for Jackson and fastjson, but only the Jackson format
     * names the GMT+8 zone.
     */
    @ApiModelProperty("开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    @ApiModelProperty("结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private Date endTime;

    @ApiModelProperty(value = "经纬度类型", example = "bd09")
    private String coordType;

    /**
     * Boxed Boolean flags can be null, a third state besides true and false.
     */
    @ApiModelProperty(value = "是否根据用户管理范围过滤", example = "true")
    private Boolean isControlPermission;

    @ApiModelProperty(value = "是否根据用户关注类型过滤", example = "false")
    private Boolean isFocusPermission;

    @ApiModelProperty(value = "是否获取地址", example = "false")
    private Boolean isFetchAddress;

    /**
     * Each collection is a Set, so a repeated code is stored only once.
     */
    @ApiModelProperty("系统编码集合")
    private Set<String> systemCodes;

    @ApiModelProperty("报警对象分类编码集合")
    private Set<String> categoryCodes;

    @ApiModelProperty("报警类型编码集合")
    private Set<String> alarmTypeCodes;

    @ApiModelProperty("部门ID集合")
    private Set<String> deptIds;

    @ApiModelProperty("报警对象类型编码集合")
    private Set<String> objectTypeCodes;

    @ApiModelProperty("报警对象ID集合")
    private Set<String> objectIds;

    @ApiModelProperty("报警对象名称")
    private String objectName;

    @ApiModelProperty("是否已处理")
    private Boolean isDisposed;

    @ApiModelProperty("处理人ID")
    private String disposeUserId;

    @ApiModelProperty("处理类型编码")
    private Set<String> disposeTypeCodes;

    @ApiModelProperty("拓展字段key")
    private Set<String> paramKeys;

}
