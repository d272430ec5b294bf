/*
 * Carries one manhole record as flat text and numbers for an operation log. Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString. Every field except id has an
 * @OperationHistory label that names it in Chinese.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.log;

import com.valdanix.cloud.zhsw.jcss.annotation.OperationHistory;

import lombok.Data;

@Data
public class ManholeLogDTO {

    private String id;
    @OperationHistory(value = "片区名称")
    private String districtName;
    @OperationHistory(value = "行政区划名称")
    private String divisionName;
    @OperationHistory(value = "窨井编码")
    private String code;
    @OperationHistory(value = "窨井名称")
    private String name;
    @OperationHistory(value = "窨井类别")
    private String categoryName;
    /**
     * Boxed Double, like the other numeric fields, so a missing value stays null instead of
     * defaulting to 0.0.
     */
    @OperationHistory(value = "地面高程")
    private Double groundElevation;
    @OperationHistory(value = "井底标高")
    private Double bottomElevation;
    @OperationHistory(value = "窨井井深")
    private Double wellDeep;
    @OperationHistory(value = "井盖形状")
    private String wellShapeName;
    @OperationHistory(value = "井盖规格")
    private Double wellSize;
    @OperationHistory(value = "井盖材质")
    private String wellTextureName;
    @OperationHistory(value = "窨井类型")
    private String typeName;
    @OperationHistory(value = "权属单位")
    private String ownershipUnit;
    /**
     * Held as a String, so the time is kept exactly as given and is never parsed or validated
     * here.
     */
    @OperationHistory(value = "建设时间")
    private String buildTime;
    @OperationHistory(value = "具体位置")
    private String address;
    @OperationHistory(value = "备注")
    private String remark;
    @OperationHistory(value = "窨井形式")
    private String formStr;
    @OperationHistory(value = "所属设施主体类型")
    private String regionTypeValue;
    @OperationHistory(value = "所属设施主体")
    private String regionObjectName;
    @OperationHistory(value = "测绘编号")
    private String surveyDrawCode;
    @OperationHistory(value = "管理单位")
    private String manageUnitName;

}
