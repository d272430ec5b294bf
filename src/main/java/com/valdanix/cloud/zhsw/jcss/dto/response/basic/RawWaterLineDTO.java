/*
 * Carries the details of one pipe segment as an API response body, adding its own fields to those
 * inherited from BaseManageUnitResDTO. Lombok's @Data generates the getters, setters and toString.
 * Because callSuper = true, equals and hashCode also compare the inherited fields. Several coded
 * values come in pairs: an Integer code and a String field for its text. The class does no mapping
 * between the two, so whoever fills it must set both.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 管线详情dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "管线详情dto")
public class RawWaterLineDTO extends BaseManageUnitResDTO {

    /**
     * Kept apart from lineCode; both are plain strings and nothing here links them.
     */
    @Schema(description = "管道编码")
    private String code;

    @Schema(description = "管线编号")
    private String lineCode;

    @Schema(description = "管线名称")
    private String lineName;

    /**
     * Holds only the start point's code as text; the full start record goes in startPointDto and
     * its id in startPointId.
     */
    @Schema(description = "起点编码")
    private String startPoint;

    @Schema(description = "终点编码")
    private String endPoint;

    /**
     * Length is in metres while ds is in millimetres, so a calculation that mixes them needs a
     * conversion.
     */
    @Schema(description = "管网长度(m)")
    private Double lineLength;

    @Schema(description = "起点地面高程")
    private Double startZ;

    @Schema(description = "终点地面高程")
    private Double endZ;

    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    /**
     * 0 means forward and 1 means reverse; flowDirectionStr holds the matching text.
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionStr;

    /**
     * Codes run from 1 to 11 as listed; lineTextureStr holds the text for the chosen code.
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureStr;

    @Schema(description = "所在道路")
    private String roadName;

    /**
     * Codes run from 0 to 7 as listed; layWayStr holds the matching text.
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayStr;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * Written to JSON as yyyy-MM-dd, with the GMT+8 zone given alongside the pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "起点信息")
    private RawWaterPointDTO startPointDto;

    @Schema(description = "终点信息")
    private RawWaterPointDTO endPointDto;

    /**
     * A boxed Boolean, so null (not set) stays distinct from false; the same holds for the two
     * flags below.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "是否异常")
    private Boolean hasAbnormal;

    @Schema(description = "是否离线")
    private Boolean hasOffline;

    @Schema(description = "起点特征点")
    private Integer startFeature;

    @Schema(description = "起点特征点")
    private String startFeatureName;

    @Schema(description = "终点特征点")
    private Integer endFeature;

    @Schema(description = "终点特征点")
    private String endFeatureName;

    @Schema(description = "起点附属物")
    private Integer startAppend;

    @Schema(description = "起点附属物")
    private String startAppendName;

    @Schema(description = "终点附属物")
    private Integer endAppend;

    @Schema(description = "终点附属物")
    private String endAppendName;

    /**
     * Sits beside startZ and endZ, which also describe ground elevation; nothing here keeps the
     * pairs equal.
     */
    @Schema(description = "起点地面高程(m)")
    private Double startPointGroundElevation;

    @Schema(description = "终点地面高程(m)")
    private Double endPointGroundElevation;

    @Schema(description = "起点管顶高程(m)")
    private Double startPointTopElevation;

    @Schema(description = "终点管顶高程(m)")
    private Double endPointTopElevation;

    @Schema(description = "统计数量")
    private Long count;

    @Schema(description = "起点窨井id")
    private String startPointId;

    @Schema(description = "终点窨井id")
    private String endPointId;

    /**
     * An Integer, while buildTime below is a free String, so no date parsing or age calculation
     * happens in this class.
     */
    @Schema(description = "管龄")
    private Integer lineAge;

    @Schema(description = "建设时间")
    private String buildTime;

    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "使用状态")
    private String useStatusName;

    @Schema(description = "权属单位")
    private String ownershipUnit;
}
