/*
 * Holds the request data for saving or updating a manhole, adding well-specific fields to the
 * inherited point data and exposing both through the IConsistently interface. Lombok generates the
 * accessors and a no-argument constructor, and builds equality from this class's fields plus the
 * superclass's. Its generated toString lists only the fields declared here, so inherited ones such
 * as the id are left out.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.enums.facility.OperationTypeEnum;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 窨井
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@Schema(description = "窨井保存dto")
@ToString
@NoArgsConstructor
public class ManholeSaveUpdateDTO extends PointSaveUpdateDTO implements IConsistently {

    /**
     * Unlike the other fields, this one has no schema description.
     */
    private String userId;

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "井底标高(m)")
    private Double bottomElevation;

    @Schema(description = "窨井井深(m)")
    private Double wellDeep;

    /**
     * The coded values in the schema text are not range-checked in this class, so any Integer is
     * accepted.
     */
    @Schema(description = "井盖形状 1-圆形；2-三角形；3-矩形")
    private Integer wellShape;

    @Schema(description = "井盖规格")
    private Double wellSize;

    @Schema(description = "井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
    private Integer wellTexture;

    @Schema(description = "窨井类型 1-排水井；2-接户井；3-闸阀井；4-溢流井；5-倒虹井；6-透气井；7-压力井；8-检测井；9-拍门井；10-截流井；11-水封井；12-跌水井；13-其他")
    private Integer type;

    /**
     * Kept as free text, unlike infoTime, so no date format is enforced here.
     */
    @Schema(description = "建设时间")
    private String buildTime;

    @Schema(description = "数据获取时间")
    private LocalDate infoTime;

    @Schema(description = "权属单位")
    private String ownershipUnit;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Schema(description = "窨井形式 1-一通；2-二通直；3-二通转；4-三通；5-四通；6-五通；7-五通以上；8-暗井；9-侧立型Ⅱ；10-平面型Ⅰ；11-平面型Ⅲ；12-其他")
    private Integer form;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域类型value")
    private String regionTypeValue;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域name")
    private String regionObjectName;

    @Schema(description = "测绘编号")
    private String surveyDrawCode;

    @Schema(description = "窨井名称")
    private String name;

    @Schema(description = "地面高程(m)")
    private Double groundElevation;

    @Schema(description = "操作类型")
    private OperationTypeEnum operationTypeEnum;

    @Override
    public String getBizId() {
        // The business id is the inherited record id, so it is null for a new record until an id
        // is set.
        return getId();
    }

    @Override
    public String getOuterId() {
        // The outer id comes from the inherited facilityId field.
        return getFacilityId();
    }

}
