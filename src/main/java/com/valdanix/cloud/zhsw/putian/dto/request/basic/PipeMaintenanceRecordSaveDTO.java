/*
 * Carries the request for saving a pipe maintenance record: who submits it, whether it adds or
 * modifies, the pipe's code, name, end points and location, and the data before and after the
 * change. Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.putian.dto.BaseDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

@Data
public class PipeMaintenanceRecordSaveDTO extends BaseDTO {

    @Parameter(description = "用户id")
    private String userId;

    /**
     * A set, so a repeated id appears only once in a batch.
     */
    @Schema(description = "id集合 批量核准使用")
    private Set<String> ids;

    @Schema(description = "操作类型 1新增2修改")
    private Integer operationType;

    @Parameter(description = "设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "对象id")
    private String objectId;

    @Schema(description = "编码")
    private String code;
    
    @Schema(description = "名称")
    private String name;

    @Schema(description = "起点编码")
    private String startPoint;

    @Schema(description = "终点编码")
    private String endPoint;

    /**
     * The location is held in two forms: a JTS Geometry here and the SDK's GeometryInfoDTO below.
     */
    @Schema(description = "地理信息")
    private Geometry location;

    @Schema(description = "核准状态 1待核准2已拒绝3已通过")
    private Integer approvalStatus;

    @Schema(description = "更新之前数据")
    private String beforeData;

    @Schema(description = "更新之后数据")
    private String afterData;

    @Schema(description ="所在道路")
    private String roadName;
    @Schema(description = "地址")
    private String address;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "定义与总部相同的字段 管理单位ID")
    private String manageUnitId;
}
