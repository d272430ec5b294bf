package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDate;

/**
 * 检查井管点数据
 * 添加、修改用DTO
 *
 */
@Data
public class ManholeSaveUpdateDTO extends PointSaveUpdateDTO {

    /**
     * id
     */
    private String userId;

    /**
     * 管点id
     */
    @ApiModelProperty(value = "管点id")
    private String pointId;

    /**
     * 井底标高(m)
     */
    @ApiModelProperty(value = "井底标高(m)")
    private Double bottomElevation;

    /**
     * 窨井井深(m)
     */
    @ApiModelProperty(value = "窨井井深(m)")
    private Double wellDeep;

    /**
     * 井盖形状 枚举：PointWellShapeEnum
     */
    @ApiModelProperty(value = "井盖形状 枚举：PointWellShapeEnum")
    private Integer wellShape;

    /**
     * 井盖规格
     */
    @ApiModelProperty(value = "井盖规格")
    private Double wellSize;

    /**
     * 井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石
     */
    @ApiModelProperty(value = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    /**
     * 窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他
     */
    @ApiModelProperty(value = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;

    /**
     * 建设时间
     */
    @ApiModelProperty(value = "建设时间")
    private String buildTime;

    /**
     * 数据获取时间  LocalDate
     */
    @ApiModelProperty(value = "数据获取时间")
    private LocalDate infoTime;

    /**
     * 权属单位
     */
    @ApiModelProperty(value = "权属单位")
    private String ownershipUnit;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 管理单位id
     */
    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;

    /**
     * 窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他
     */
    @ApiModelProperty(value = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    /**
     * 关联区域类型key
     */
    @ApiModelProperty(value = "关联区域类型key")
    private String regionTypeKey;

    /**
     * 关联区域类型value
     */
    @ApiModelProperty(value = "关联区域类型value")
    private String regionTypeValue;

    /**
     * 关联区域id
     */
    @ApiModelProperty(value = "关联区域id")
    private String regionObjectId;

    /**
     * 关联区域name
     */
    @ApiModelProperty(value = "关联区域name")
    private String regionObjectName;

    /**
     * 测绘编号
     */
    @ApiModelProperty(value = "测绘编号")
    private String surveyDrawCode;

    /**
     * 窨井名称
     */
    @ApiModelProperty(value = "窨井名称")
    private String name;

    /**
     * 地面高程(m)
     */
    @ApiModelProperty(value = "地面高程(m)")
    private Double groundElevation;

}
