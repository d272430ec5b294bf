/*
 * Carries one operation log entry: the object acted on, who performed the action (user and staff),
 * the operation type and data source each as a code plus a display name, and a special flag. It
 * extends BaseManageUnitReqDTO, and Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.log;

import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

import lombok.Data;

@ApiModel("操作日志")
@Data
public class OperationHistoryDTO extends BaseManageUnitReqDTO {

    @ApiModelProperty("操作对象的Id")
    private String objId;

    @ApiModelProperty("操作对象的名称")
    private String objName;

    @ApiModelProperty("租户Id")
    private String tenantId;

    @ApiModelProperty("操作对象的类型，枚举类：OpObjTypeEnum")
    private String objType;

    /**
     * Unlike the other fields, this one has a JPA column definition instead of an API description.
     */
    @Column(columnDefinition = "content TEXT")
    private String content;

    @ApiModelProperty("操作人用户Id")
    private String userId;

    @ApiModelProperty("操作人用户名称")
    private String userName;

    /**
     * Numeric OperationTypeEnum code. operationTypeName is set separately, so the two can
     * disagree.
     */
    @ApiModelProperty("操作类型,枚举类：OperationTypeEnum")
    private Integer operationType;

    @ApiModelProperty("操作类型-value,枚举类：OperationTypeEnum")
    private String operationTypeName;

    @ApiModelProperty("操作人人员id")
    private String staffId;

    @ApiModelProperty("操作人人员名称")
    private String staffName;

    /**
     * Holds a YesOrNoEnum key as a string, not a Boolean.
     */
    @ApiModelProperty("是否特殊，枚举类：YesOrNoEnum的key")
    private String special;

    @ApiModelProperty("数据来源,枚举类：OpObjSourceEnum")
    private String dataSource;

    /**
     * Set separately from dataSource, so the name and the code can disagree.
     */
    @ApiModelProperty("数据来源-value,枚举类：OpObjSourceEnum")
    private String dataSourceName;
}
