/*
 * Carries one operation log record as a plain data object: Lombok's @Data generates its accessors,
 * equals, hashCode and toString, and the Swagger annotations describe the fields in the API docs.
 * It extends BaseManageUnitReqDTO, so that class's fields travel with the ones declared here.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.log;

import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import lombok.Data;

/**
 * 操作记录
 */
@Data
@ApiModel("操作日志")
public class OperationHistoryVO extends BaseManageUnitReqDTO {

    @ApiModelProperty(value = "操作对象的Id")
    private String objId;

    @ApiModelProperty(value = "操作对象的名称")
    private String objName;

    @ApiModelProperty(value = "租户Id")
    private String tenantId;

    @ApiModelProperty(value = "操作对象的类型，枚举类：OpObjTypeEnum")
    private String objType;

    @Column(columnDefinition = "content TEXT")
    private String content;

    /**
     * The acting user account and the acting staff member below are kept as separate id and name
     * pairs.
     */
    @ApiModelProperty(value = "操作人用户Id")
    private String userId;

    @ApiModelProperty(value = "操作人用户名称")
    private String userName;

    /**
     * Holds the numeric key of the operation type, not its display text.
     */
    @ApiModelProperty(value = "操作类型,枚举类：OperationTypeEnum")
    private Integer operationType;

    /**
     * Nothing here derives this from operationType, so whoever fills the record must set both to
     * match.
     */
    @ApiModelProperty(value = "操作类型-value,枚举类：OperationTypeEnum")
    private String operationTypeName;

    @ApiModelProperty(value = "操作人人员id")
    private String staffId;

    @ApiModelProperty(value = "操作人人员名称")
    private String staffName;

    /**
     * A YesOrNoEnum key kept as a string rather than a boolean.
     */
    @ApiModelProperty(value = "是否特殊，枚举类：YesOrNoEnum的key")
    private String special;

    @ApiModelProperty("数据来源,枚举类：OpObjSourceEnum")
    private String dataSource;

    /**
     * Set together with dataSource, as nothing here keeps them in step.
     */
    @ApiModelProperty("数据来源-value,枚举类：OpObjSourceEnum")
    private String dataSourceName;
}
