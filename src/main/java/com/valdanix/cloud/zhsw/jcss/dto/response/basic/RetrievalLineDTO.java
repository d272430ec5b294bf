/*
 * Holds one pipe segment from a retrieval query, sent back as JSON. Lombok @Data generates the
 * accessors, and its equals and hashCode compare only the fields declared here, not those
 * inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;

@Data
public class RetrievalLineDTO extends BaseDTO {
    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管道编码")
    private String code;

    /**
     * This and endPoint hold manhole codes, not coordinates.
     */
    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    @Schema(description = "管径(mm)")
    private Double ds;

    /**
     * Numeric codes 1 to 3, with networkTypeName carrying the matching label.
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;

    /**
     * Numeric codes 1 to 11, with lineTextureName carrying the matching label.
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureName;

    @Schema(description = "管龄")
    private Integer lineAge;

    @Schema(description = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "起点位置")
    private String startAddress;

    @Schema(description = "终点位置")
    private String endAddress;

    @Schema(description = "起点附属物")
    private String startAppendantName;

    @Schema(description = "终点附属物")
    private String endAppendantName;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "管理单位名称")
    private String manageUnitName;


    /**
     * The boxed Double lets this stay null, which a primitive double could not.
     */
    @Schema(description = "距离")
    private Double distance;
}
