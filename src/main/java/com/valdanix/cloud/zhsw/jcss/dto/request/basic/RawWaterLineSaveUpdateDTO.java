/*
 * Carries the fields a client sends to save or update a raw-water pipeline segment: identifiers,
 * start and end points with their locations, size, elevations and depths, coded material and
 * laying method, and status. Lombok generates the accessors, and an equals/hashCode that also
 * compares the fields inherited from BaseManageUnitReqDTO. The two explicit getters expose the
 * inherited id and facilityId under the names getBizId and getOuterId.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 原水管线保存dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "原水管线保存dto")
public class RawWaterLineSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    private String userId;
	
    @Schema(description = "管道编码")
    private String code;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "管线名称")
    private String lineName;

    @Schema(description = "起点管点编码")
    private String startPoint;

    @Schema(description = "终点管点编码")
    private String endPoint;

    @Schema(description = "起点地理位置")
    private GeometryInfoDTO startLocation;

    @Schema(description = "终点地理位置")
    private GeometryInfoDTO endLocation;

    @Schema(description = "管网长度(m)")
    private Double lineLength;

    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点管顶高程")
    private Double startZ;

    @Schema(description = "终点管顶高程")
    private Double endZ;

    /**
     * Despite the name, the schema text describes this as the ground elevation at the start point;
     * the burial depth is kept separately in startWellDeep.
     */
    @Schema(description = "起点地面高程")
    private Double startDeep;

    @Schema(description = "终点地面高程")
    private Double endDeep;

    @Schema(description = "起点埋深(m)")
    private Double startWellDeep;

    @Schema(description = "终点埋深(m)")
    private Double endWellDeep;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;
	
    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Boolean is a wrapper type, so this can be null as well as true or false.
     */
    @Schema(description = "是否校验必填")
    private Boolean isCheck;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;
    
    @Schema(description = "具体位置")
    private String address;

    private Integer operationType;

    @Schema(description = "起点窨井id")
    private String startPointId;

    @Schema(description = "终点窨井id")
    private String endPointId;

    @Schema(description = "管龄")
    private Integer lineAge;

    /**
     * Build time is held as a plain String, unlike infoTime which is a LocalDate, so its format is
     * not enforced by the type.
     */
    @Schema(description = "建设时间")
    private String buildTime;

    /**
     * The usage status travels as an id here and a display name in useStatusName, both sharing one
     * schema text.
     */
    @Schema(description = "使用状态")
    private String useStatusId;
    
    @Schema(description = "使用状态")
    private String useStatusName;
    
    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * Returns the id inherited from the base request class, so the business key always equals that
     * id.
     */
    public String getBizId() {
    	return this.getId();
    }
    
    /**
     * Returns facilityId under another name, so setting facilityId also sets what this getter
     * reports.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }
}
