/*
 * Carries one maintenance record of a pipe facility in API responses: who changed which object,
 * when, whether it was approved, and the data before and after. Several values come twice, once as
 * an integer code with a display name and once as a raw string beside a name-value list, and
 * nothing in the class keeps each pair in step. Lombok @Data generates the accessors, and its
 * equals and hashCode use only the fields declared here, not those inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@Data
public class PipeMaintenanceRecordDTO extends BaseDTO {
    @Schema(description = "操作类型 1新增2修改")
    private Integer operationType;
    @Schema(description = "操作类型 1新增2修改")
    private String operationTypeName;
    @Parameter(description = "设施类型编码")
    private String facilityTypeCode;
    @Parameter(description = "设施类型名称")
    private String facilityTypeName;
    @Schema(description = "对象id")
    private String objectId;
    @Schema(description = "编码")
    private String code;
    @Schema(description = "名称")
    private String name;
    @Schema(description = "操作人id")
    private String operatorId;
    @Schema(description = "操作人名称")
    private String operatorName;
    /**
     * Jackson writes and reads this as yyyy-MM-dd HH:mm:ss text with the GMT+8 zone, while the
     * LocalDateTime value itself carries no zone.
     */
    @Schema(description = "操作时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime operationTime;
    @Schema(description = "核准状态")
    private Integer approvalStatus;
    @Schema(description = "核准状态名称")
    private String approvalStatusName;
    @Schema(description = "核准人id")
    private String approvalUserId;
    @Schema(description = "核准人名称")
    private String approvalUserName;
    @Schema(description = "核准时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime approvalTime;
    @Schema(description = "更新之前数据")
    private String beforeData;
    @Schema(description = "更新之后数据")
    private String afterData;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * This has the same label as beforeData, but the list is set on its own; nothing here parses
     * it from the string.
     */
    @Schema(description = "更新之前数据")
    private List<NameValueDTO> beforeDataList;
    @Schema(description = "更新之后数据")
    private List<NameValueDTO> afterDataList;
    @Schema(description = "所在道路")
    private String roadName;
    @Schema(description = "地址")
    private String address;
    @Schema(description = "版本号")
    private Integer version;
}
