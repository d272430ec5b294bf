/*
 * Holds one pipe segment's record for the inspection and detection platform as a Lombok data
 * class, so getters, setters, equals, hashCode and toString are generated from the fields declared
 * here. Jackson and Swagger annotations shape its JSON form and API docs. Several coded fields
 * come paired with a string field that holds the readable label for the same value.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

/**
 * 排查检测平台管道信息
 */
@Data
public class RetrievalLineDTO extends BaseManageUnitResDTO{

    @ApiModelProperty("基础设施id")
    private String facilityId;

    @ApiModelProperty("管道编码")
    private String code;

    @ApiModelProperty("起点窨井编码")
    private String startPoint;

    @ApiModelProperty("终点窨井编码")
    private String endPoint;

    @ApiModelProperty("管径(mm)")
    private Double ds;

    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * Text label for the code in networkType; both fields share one description, so keep the pair
     * consistent when setting either.
     */
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeName;

    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureName;

    @ApiModelProperty("管龄")
    private Integer lineAge;

    /**
     * Jackson writes and reads this date as a year-month-day string, with no time part.
     */
    @ApiModelProperty("数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")

    private LocalDate infoTime;

    @ApiModelProperty("所在道路")
    private String roadName;

    @ApiModelProperty("起点位置")
    private String startAddress;

    @ApiModelProperty("终点位置")
    private String endAddress;

    @ApiModelProperty("起点附属物")
    private String startAppendantName;

    @ApiModelProperty("终点附属物")
    private String endAppendantName;

    @ApiModelProperty("管理单位id")
    private String manageUnitId;

    @ApiModelProperty("管理单位名称")
    private String manageUnitName;

    @ApiModelProperty("距离")
    private Double distance;

}
