/*
 * Describes one segment of a sewage flow route from a start facility to an end facility, each end
 * having an id, code, name and geometry location, plus a remark and attached files. Segments link
 * through the next field into a one-way chain, so a whole route can be returned as its first
 * segment.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling;

import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also cover the fields inherited from BaseDTO; the generated equals,
 * hashCode and toString follow next recursively, so a chain must end with null rather than loop
 * back to an earlier segment.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "流向返回dto")
public class SewageFlowDirectionDTO extends BaseDTO {

    @Schema(description = "流向名称")
    private String name;
    /**
     * 起始点id
     */
    @Schema(description = "开始点泵站id")
    private String startFacilityId;
    /**
     * 起点地址
     */
    private GeometryInfoDTO startLocation;
    /**
     * 起始点窨井编码
     */
    @Schema(description = "开始点窨井编码")
    private String startCode;
    /**
     * 开始点窨井名称
     */
    @Schema(description = "开始点窨井名称")
    private String startFacilityName;

    /**
     * 结束点id
     */
    @Schema(description = "结束点污水厂idv")
    private String endFacilityId;

    /**
     * 终点地址
     */
    private GeometryInfoDTO endLocation;

    /**
     * 结束点窨井编码
     */
    @Schema(description = "结束点窨井编码")
    private String endCode;

    /**
     * 结束点窨井名称
     */
    @Schema(description = "开始点窨井名称")
    private String endFacilityName;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "文件")
    private List<UploadFileDTO> fileList;


    /**
     * 下一段流向
     */
    private SewageFlowDirectionDTO next;

}
