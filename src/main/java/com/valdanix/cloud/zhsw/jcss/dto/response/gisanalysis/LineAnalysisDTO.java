/*
 * Carries one pipe segment's details for a GIS analysis response, adding manhole, elevation,
 * depth, material and road fields to the management-unit fields inherited from its base class.
 * Lombok generates the accessors, but layWay has a hand-written setter that also fills its
 * readable label from the lay-way enum. The other coded fields sit beside text fields that the
 * shown code does not fill.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the inherited base-class fields, so
 * two segments with identical own fields but different management-unit data are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线分析详情dto")
public class LineAnalysisDTO extends BaseManageUnitResDTO {

    @Schema(description = "片区id")
    private String districtId;

    @Schema(description = "管道编码")
    private String code;

    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeStr;

    @Schema(description = "管网长度(m)")
    private Double lineLength;

    @Schema(description = "起点管底标高")
    private Double startZ;

    @Schema(description = "终点管底标高")
    private Double endZ;

    @Schema(description = "起点管顶标高")
    private Double startTopZ;

    @Schema(description = "终点管底标高")
    private Double endTopZ;

    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionStr;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureStr;

    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeStr;

    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    @Schema(description = "是否倒虹管 0-否 1-是")
    private String isInvertedSiphonStr;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * Lombok does not generate this setter because it is declared here. A null code leaves any
     * earlier label in place. A later call to setLayWayStr replaces the label derived from the
     * enum.
     */
    public void setLayWay(Integer layWay) {
        this.layWay = layWay;
        if (layWay != null) {
            this.layWayStr = LineLayWayEnum.getNameByType(layWay);
        }
    }

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayStr;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * This value is written and read as a yyyy-MM-dd string, meaning a four-digit year followed by
     * a two-digit month and a two-digit day.
     */
    @Schema(description = "数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTime;

    @Schema(description = "基础设施id")
    private String facilityId;
}
