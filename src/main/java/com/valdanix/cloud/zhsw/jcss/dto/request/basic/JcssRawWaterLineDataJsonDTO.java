/*
 * Carries the attributes of one raw water pipe segment for a save request, with Lombok's @Data
 * generating accessors, equals, hashCode and toString over every field, and Swagger @Schema
 * documenting each one.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "原水管线基础设施保存dto")
public class JcssRawWaterLineDataJsonDTO implements Serializable {

    @Schema(description = "起点原水管点编码")
    private String startPointId;

    @Schema(description = "终点原水管点编码")
    private String endPointId;

    @Schema(description = "起点原水管点编码")
    private String startPoint;

    @Schema(description = "终点原水管点编码")
    private String endPoint;

    /**
     * Numeric fields are boxed Doubles, so an omitted value stays null rather than defaulting to
     * 0.
     */
    @Schema(description = "管网长度(m)")
    private Double lineLength;

    @Schema(description = "起点管底标高")
    private Double startZ;

    @Schema(description = "终点管底标高")
    private Double endZ;

    @Schema(description = "管径(mm)")
    private Double ds;

    @Schema(description = "起点埋深(m)")
    private Double startDeep;

    @Schema(description = "终点埋深(m)")
    private Double endDeep;

    /**
     * Kept as text, so "0" or "1" is expected but nothing here rejects other values.
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionId;

    /**
     * Material is a code string from "1" to "11", unchecked in this class.
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；" +
            "7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayId;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * Stored as plain text, so no date format is enforced here.
     */
    @Schema(description = "数据获取时间")
    private String infoTime;

    @Schema(description = "地面附属物")
    private String groundAttachmentsId;

    @Schema(description = "地面附属物")
    private String groundAttachmentsName;

    @Schema(description = "起点特征点")
    private String startFeatureId;

    @Schema(description = "起点附属物")
    private String startAppendId;

    @Schema(description = "终点特征点")
    private String endFeatureId;

    @Schema(description = "终点附属物")
    private String endAppendId;

    /**
     * Held separately from startZ; nothing here derives it from the bottom elevation and ds.
     */
    @Schema(description = "起点管顶高程")
    private Double startPointTopElevation;

    @Schema(description = "终点管顶高程")
    private Double endPointTopElevation;

    @Schema(description = "使用状态")
    private String useStatusId;

    @Schema(description = "使用状态")
    private String useStatusName;

}
