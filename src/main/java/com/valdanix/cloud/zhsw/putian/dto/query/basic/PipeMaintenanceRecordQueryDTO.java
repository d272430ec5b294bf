/*
 * Holds filter criteria for a record query: user, tenant, staff and operator ids, facility type,
 * object id and code, operation type and approval status each as a single value or a set,
 * management units, and a start and end time with an operation time. The three LocalDateTime
 * fields use @JsonFormat, so JSON carries them as "yyyy-MM-dd HH:mm:ss" text read in the GMT+8
 * zone rather than as ISO strings.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.Set;

import lombok.Data;

@Data
public class PipeMaintenanceRecordQueryDTO {

    /**
     * 用户Id
     */
    @Schema(description = "用户id")
    private String userId;

    /**
     * 租户Id
     */
    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * 设施类型
     */
    @Parameter(description = "设施类型编码")
    private String facilityTypeCode;

    /**
     * 对象id
     */
    @Parameter(description = "对象id")
    private String objectId;

    /**
     * 编码
     */
    @Parameter(description = "编码")
    private String code;

    /**
     * 操作类型 1新增2修改
     */
    @Schema(description = "操作类型 1新增2修改")
    private Integer operationType;

    /**
     * 核准状态
     */
    @Schema(description = "核准状态")
    private Integer approvalStatus;

    /**
     * 开始
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "开始时间")
    private LocalDateTime startTime;


    /**
     * 操作时间
     */
    @Schema(description = "操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime operationTime;

    /**
     * 结束
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "结束")
    private LocalDateTime endTime;

    /**
     * 操作人名称
     */
    @Schema(description = "操作人名称")
    private String operatorName;

    /**
     * 操作人id
     */
    @Schema(description = "操作人id集合")
    private Set<String> operatorIds;

    /**
     * 职员Id
     */
    @Schema(description = "职员id")
    private String staffId;


    /**
     * 操作人id
     */
    @Schema(description = "操作人id")
    private String operatorId;




    /**
     * 管理单位id集合
     */
    @Schema(description = "管理单位id集合")
    private Set<String> manageUnitIds;

    /**
     *核准状态集合
     */
    @Schema(description = "核准状态集合")
    private Set<Integer> approvalStatusList;

    /**
     * 操作类型集合
     */
    @Schema(description = "操作类型集合")
    private Set<Integer> operationTypeList;
}
