/*
 * Describes one change to a pipe-network object for a tenant and its manage unit, with the
 * operation type, the object's id, code and name, and its location. Only Lombok accessors are
 * generated; there is no behaviour of its own.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class PipeMaintenanceMsgDTO {

    @Schema(description = "租户id")
    private String tenantId;

    /**
     * The codes come from the schema description: 1 means add, 2 means modify and 3 means delete.
     */
    @Schema(description = "操作类型 1新增2修改3删除")
    private Integer operationType;

    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "对象id")
    private String objectId;

    @Parameter(description = "设施类型编码")
    private String facilityTypeCode;

    /**
     * The before and after snapshots are plain strings, so readers must parse them; either one may
     * be null.
     */
    @Schema(description = "更新之前数据")
    private String beforeData;

    @Schema(description = "更新之后数据")
    private String afterData;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "核准人id")
    private String approvalUserId;

    @Schema(description = "操作人id")
    private String operatorId;

    /**
     * The version is a nullable Integer, so zero and an absent value stay distinct.
     */
    @Schema(description = "版本")
    private Integer version;

    @Schema(description = "管理单位id")
    private String manageUnitId;
}
