/*
 * Carries one gate station as a row of a paged list, with Swagger annotations describing each
 * field in the API docs. Lombok generates the accessors, toString, equals and hashCode. The class
 * holds no logic, so whoever builds it must fill every field.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "闸站列表分页dto")
@Data
@EqualsAndHashCode(callSuper = true)
public class GateStationListDTO extends ZhswJcssV2BaseDTO {

   @ApiModelProperty("片区id")
   private String districtId;

   @ApiModelProperty("片区名称")
   private String districtName;

   @ApiModelProperty("编码")
   private String code;

   @ApiModelProperty("名称")
   private String name;

   @ApiModelProperty("所属河道")
   private String riverId;

   @ApiModelProperty("所属河道名称")
   private String riverName;

   /**
    * A boxed Integer, so null means no type was set. typeName is a separate field, and nothing
    * here keeps it in step with this code.
    */
   @ApiModelProperty("闸站类型 1截污闸、2河道排涝闸")
   private Integer type;

   @ApiModelProperty("闸站类型名称")
   private String typeName;

   @ApiModelProperty("闸门宽度")
   private Double gateWidth;

   @ApiModelProperty("权属单位")
   private String ownershipUnit;

   @ApiModelProperty("地图信息")
   private GeometryInfoDTO geometryInfo;

   @ApiModelProperty("行政区划名称")
   private String divisionName;

   @ApiModelProperty("具体位置")
   private String address;

   @ApiModelProperty("闸站类型，1、雨水，2、污水")
   private Integer category;

   @ApiModelProperty("闸站类型，1、雨水，2、污水")
   private String categoryName;

   @ApiModelProperty("基础设施id")
   private String facilityId;
   @ApiModelProperty("闸顶高程")
   private Double gateTopElevation;

   @ApiModelProperty("闸底高程")
   private Double gateBottomElevation;

   @ApiModelProperty("闸门高度")
   private Double gateHeight;

   @ApiModelProperty("联系人")
   private String dutyUserName;

   @ApiModelProperty("备注")
   private String remark;
   @ApiModelProperty("总部类型")
   private String facilityClassName;
   /**
    * For Boolean wrapper fields, Lombok names the getter getHasBindDevice rather than
    * isHasBindDevice, and null is a third state beside true and false.
    */
   @ApiModelProperty("是否绑定设备")
   private Boolean hasBindDevice;
   @ApiModelProperty("调度责任人")
   private String dispatcherStaffIds;
   @ApiModelProperty("是否支持远控")
   private Boolean supportedControl;
   @ApiModelProperty("远程方式")
   private String controlModes;
   @ApiModelProperty("关联区域类型key")
   private String regionTypeKey;
   @ApiModelProperty("关联区域类型value")
   private String regionTypeValue;
   @ApiModelProperty("关联区域id")
   private String regionObjectId;
   @ApiModelProperty("关联区域name")
   private String regionObjectName;
   @ApiModelProperty("地面高程(m)")
   private Double groundElevation;
   @ApiModelProperty("联系方式")
   private String phone;

   @ApiModelProperty("定义与总部相同的字段 管理单位ID")
   private String manageUnitId ;

   @ApiModelProperty("是否异常")
   private Boolean hasAbnormal;
   @ApiModelProperty("是否离线")
   private Boolean hasOffline;
   @ApiModelProperty("关联管点的基础设施的 id")
   private String pointId;
}
