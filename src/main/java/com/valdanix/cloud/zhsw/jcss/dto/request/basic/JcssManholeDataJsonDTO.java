/*
 * Serializable bean describing one manhole: its district, pipe point, classification codes,
 * elevations, cover details, road, owner and linked region, with no logic of its own. Coded
 * attributes (category, cover shape, cover material, well type) are Strings holding the numeric
 * codes listed in their descriptions, so any text is accepted and no range is checked.
 * Measurements are Double, so each may be null when absent.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's equals and hashCode cover every field, including the Double measurements and the region
 * key, value, id and name group. wellDeep is stored as given and is not derived from
 * groundElevation minus bottomElevation, so the three values need not agree.
 */
@Data
@NoArgsConstructor
@Schema(description = "窨井基础设施保存dto")
public class JcssManholeDataJsonDTO implements Serializable {

    /**
     * 片区id
     */
    @Schema(description = "片区id")
    private String districtId;

    /**
     * 管点id
     */
    @Schema(description = "管点id")
    private String pointId;


    /**
     * 窨井类别 1-雨水 2-污水 3-合流 4-供水
     */
    @Schema(description = "窨井类别 1-雨水 2-污水 3-合流 4-供水")
    private String categoryId;


    /**
     * 地面高程(m)
     */
    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    /**
     * 井底标高(m)
     */
    @Schema(description = "井底标高(m)")
    private Double bottomElevation;


    /**
     * 窨井井深(m)
     */
    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    /**
     * 井盖形状 1-圆形；2-三角形；3-矩形
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private String wellShapeId;


    /**
     * 井盖规格
     */
    @Schema(description = "井盖规格")
    private Double wellSize;


    /**
     * 井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石
     */
    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private String wellTextureId;


    /**
     * 窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他
     */
    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private String typeId;

    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;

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
     * 所属道路
     */
    @Schema(description = "所属道路")
    private String roadId;

    /**
     * 备注
     */
    @Schema(description = "备注")
    private String remark;


    /**
     * 关联区域类型key
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;


    /**
     * 关联区域类型value
     */
    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    /**
     * 关联区域id
     */
    @Schema(description = "关联区域id")
    private String regionObjectId;

    /**
     * 关联区域name
     */
    @Schema(description = "关联区域name")
    private String regionObjectName;

    /**
     * 测绘编号
     */
    @Schema(description = "测绘编号")
    private String surveyDrawCode;



}
