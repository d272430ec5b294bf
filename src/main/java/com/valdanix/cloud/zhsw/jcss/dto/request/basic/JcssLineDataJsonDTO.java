/*
 * Holds the attributes of one drainage pipe segment submitted for saving, as a plain serializable
 * data carrier with no logic of its own. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and each @Schema text feeds the generated OpenAPI documentation. Most
 * coded attributes, such as network type, section form and texture, are typed as String, so their
 * codes travel as text like "1" rather than as numbers.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "管线基础设施保存dto")
public class JcssLineDataJsonDTO implements Serializable {
    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;
    /**
     * 起点窨井编码
     */
    @Schema(description = "起点窨井编码")
    private String startPoint;
    /**
     * 终点窨井编码
     */
    @Schema(description = "终点窨井编码")
    private String endPoint;
    /**
     * 起点窨井编码
     */
    @Schema(description = "起点窨井编码")
    private String startPointId;
    /**
     * 终点窨井编码
     */
    @Schema(description = "终点窨井编码")
    private String endPointId;
    /**
     * 管道类别 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeId;
    /**
     * 管网长度(m)
     */
    @Schema(description = "管网长度(m)")
    private Double lineLength;
    /**
     * 起点管底标高
     */
    @Schema(description = "起点管底标高")
    private Double startZ;
    /**
     * 终点管底标高
     */
    @Schema(description = "终点管底标高")
    private Double endZ;
    /**
     * 管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private String sectionFormId;
    /**
     * 管径(mm)
     */
    @Schema(description = "管径(mm)")
    private Double ds;
    /**
     * 起点埋深(m)
     */
    @Schema(description = "起点埋深(m)")
    private Double startDeep;
    /**
     * 终点埋深(m)
     */
    @Schema(description = "终点埋深(m)")
    private Double endDeep;
    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private String flowDirectionId;
    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureId;
    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureName;
    /**
     * 压力类型 1-压力 2-重力 3-尾水管
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeId;
    /**
     * 管道糙率
     */
    @Schema(description = "管道糙率")
    private Double roughness;
    /**
     * 所属道路
     */
    @Schema(description = "所属道路")
    private String roadId;
    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;
    /**
     * 是否倒虹管 0-否 1-是
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;
    /**
     * 埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayId;
    /**
     * 埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;
    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    private String ownershipUnit;
    /**
     * 数据获取时间
     */
    @Schema(description = "数据获取时间")
    private String infoTime;
    /**
     * 是否主干管 0-否 1-是
     */
    @Schema(description = "是否主干管 0-否 1-是")
    private Boolean isBackbone;
    /**
     * 关联管线id
     */
    @Schema(description = "关联管线id")
    private String contactLineId;
    /**
     * 管线状态
     */
    @Schema(description = "管线状态")
    private Integer updateType;
    /**
     * The grade is carried twice, as this Integer levelId and the String level below; nothing in
     * this class keeps the two consistent, so each must be set on its own.
     */
    @Schema(description = "管线等级")
    private Integer levelId;
    @Schema(description = "管线等级")
    private String level;
    /**
     * Version is a Double, so fractional values such as 1.5 can be held as well as whole ones.
     */
    @Schema(description = "版本")
    private Double version;
    /**
     * Per its schema text, 1 marks a normal record and 2 a deleted one; this class accepts any
     * other integer without complaint.
     */
    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;
    /**
     * 管龄
     */
    @Schema(description = "管龄")
    private Integer lineAge;
    /**
     * The region link is split into a key/value pair for the region type and an id/name pair for
     * the region object below, and each of the four fields is set separately.
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;
    @Schema(description = "关联区域类型value")
    private String regionTypeValue;
    @Schema(description = "关联区域id")
    private String regionObjectId;
    @Schema(description = "关联区域name")
    private String regionObjectName;
    /**
     * Code and name are independent Strings, with no format or uniqueness enforced here.
     */
    @Schema(description = "管线编码")
    private String pipelineCode;
    @Schema(description = "管线名称")
    private String pipelineName;

    /**
     * Free-text size description, kept alongside the numeric ds diameter in millimetres.
     */
    @Schema(description = "尺寸描述")
    private String sizeDescription;
}
