/*
 * Holds one water-supply point record as a mutable bean layered on BaseManageUnitResDTO: an
 * identity, feature and attachment codes with their display names, elevation and manhole cover
 * measurements, location text, area, device-binding and status flags. Values go in through the
 * setters or through Jackson, whose JsonFormat annotation controls how infoTime is read and
 * written, and come out through the getters. equals, hashCode and toString read the getters rather
 * than the fields. equals and hashCode first defer to the superclass and then fold in every field
 * declared here in one fixed order. Nothing keeps a numeric code and its paired name in step, and
 * no setter checks its input.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * 给水点数据表dto
 **/

public class WaterSupplyPointDTO extends BaseManageUnitResDTO {
   /**
    * Free-form text. Neither the setter nor equals trims or normalises it, so "A1" and "A1 " count
    * as different records.
    */
   @ApiModelProperty("编号")
   private String code;

   @ApiModelProperty("名称")
   private String name;

   /**
    * The numbered list in the annotation only documents the codes. Nothing here limits the value
    * to that range, and null is allowed; equals treats null as a value of its own.
    */
   @ApiModelProperty("特征点 1.泵站 2.变材 3.变径 4.出水口 5.多通 6.三通 7.四通 8.弯头 9.出地 10.阀门 11.阀门井 12.检查井 13.排气阀 14.排气井 15.排沙井 16.排水阀 17.水表井 18.消防井 19.消防栓 20.压力表 21.预留口 22.非普查区去向")
   private Integer feature;

   /**
    * Stored apart from feature. setFeature leaves this label unchanged, so a caller that changes
    * the code must also set the name to keep the pair consistent. Both take part in equals, so two
    * records with the same code but different labels are unequal.
    */
   @ApiModelProperty("特征点名称")
   private String featureName;

   /**
    * Uses a separate code list from feature, so one number means different things in each. For
    * example, 5 is a multi-way fitting as a feature but a valve as an attachment. Do not compare
    * or copy codes across the two fields.
    */
   @ApiModelProperty("附属物 1.泵站 2.节点 3.变径管 4.出水口 5.阀门 6.检查井 7.排气阀 8.排水阀 9.水表 10.消防栓 11.压力点 12.堵头封板")
   private Integer append;

   @ApiModelProperty("具体位置")
   private String address;

   @ApiModelProperty("附属物名称")
   private String appendName;

   /**
    * A boxed Double, where null means no reading. equals compares it with Double.equals, which
    * goes by bit pattern: 0.0 and -0.0 are unequal, and NaN equals NaN.
    */
   @ApiModelProperty("地面高程(m)")
   private Double groundElevation;

   /**
    * Kept apart from groundElevation. No depth or cover is worked out from the two here, so any
    * such value has to be computed by the caller.
    */
   @ApiModelProperty("管顶高程")
   private Double pointTopElevation;

   @ApiModelProperty("井底深(m)")
   private Double wellDeep;

   /**
    * A code from 1 to 4 as listed in the annotation. wellShapeName is not derived from it and must
    * be set on its own.
    */
   @ApiModelProperty("井盖形状 1-圆形；2-三角形；3-矩形；4-其他")
   private Integer wellShape;

   @ApiModelProperty("井盖形状名称")
   private String wellShapeName;

   /**
    * The annotation says this value is read according to wellShape, in metres: a diameter for
    * shape 1, any side for shape 2, the long side for shape 3. No check here ties the two
    * together, so a size can be stored with no shape or with shape 4.
    */
   @ApiModelProperty("井盖规格 井盖为圆形时填写直径；井盖为三角形时填写任意边长；井盖为矩形时填写长边，单位：米")
   private Double wellSize;

   @ApiModelProperty("井盖材质 1-铸铁；2-钢；3-砼；4-塑料；5-玻璃钢；6-大理石")
   private Integer wellTexture;

   @ApiModelProperty("井盖材质名称")
   private String wellTextureName;

   /**
    * Held by reference. Equality, hashing and text output for this part all come from
    * GeometryInfoDTO's own methods.
    */
   @ApiModelProperty("地图信息")
   private GeometryInfoDTO geometryInfo;

   @ApiModelProperty("所在道路")
   private String roadName;

   /**
    * The pattern has only year, month and day joined by dashes, which fits a LocalDate since it
    * has no time part. A JSON value with a time part would not match this pattern.
    */
   @ApiModelProperty("数据获取时间")
   @JsonFormat(pattern = "yyyy-MM-dd" , timezone = "GMT+8")
   private LocalDate infoTime;

   @ApiModelProperty("备注")
   private String remark;

   /**
    * This id, relationFacilityId and the nested facilityDTO are three independent fields. No
    * setter fills one from another, so a caller must keep them consistent.
    */
   @ApiModelProperty("基础设施id")
   private String facilityId;

   /**
    * This list starts at 0, unlike the other coded fields here, which start at 1. So 0 is a real
    * burial method, not "unset"; only null means absent.
    */
   @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
   private Integer layWay;

   @ApiModelProperty("埋设方式名称")
   private String layWayName;

   /**
    * Kept as one plain string. Nothing in this class parses or checks it, and equals compares it
    * as text, so the same position written with other spacing or precision counts as a different
    * value.
    */
   @ApiModelProperty("经纬度")
   private String lngLats;

   @ApiModelProperty("行政区划名称")
   private String divisionName;

   @ApiModelProperty("关联设施ID")
   private String relationFacilityId;

   /**
    * A nested object held by reference. Its equals, hashCode and toString decide how this record
    * compares, hashes and prints.
    */
   private FacilityDTO facilityDTO;

   @ApiModelProperty("总部类型")
   private String facilityClassName;

   @ApiModelProperty("分区id")
   private String areaId;

   @ApiModelProperty("分区name")
   private String areaName;

   /**
    * A tri-state Boolean: null, TRUE or FALSE. equals treats null and FALSE as different, so
    * "unknown" and "not bound" never match.
    */
   @ApiModelProperty("是否绑定设备")
   private Boolean hasBindDevice;

   /**
    * A text label paired with hasBindDevice. It is set apart from that flag and is not kept in
    * step with it.
    */
   @ApiModelProperty("是否绑定设备")
   private String hasBindDeviceName;

   @ApiModelProperty("井盖类型")
   private String manholeCoverType;

   @ApiModelProperty("附属伸缩节类型")
   private String expansionJointTypeId;

   @ApiModelProperty("附属伸缩节类型名称")
   private String expansionJointTypeName;

   /**
    * Kept as a single String. Nothing here splits it or checks it.
    */
   @ApiModelProperty("伸缩节图片")
   private String expansionJointPhotoIds;

   @ApiModelProperty("测绘编号")
   private String surveyDrawCode;

   /**
    * A String rather than a Boolean, so comparisons are textual: "1" and "true" are different
    * values to equals and hashCode.
    */
   @ApiModelProperty("是否设施同步")
   private String facilitySyncFlag;

   /**
    * A tri-state Boolean like hasBindDevice. A null here is distinct from FALSE in equals and
    * hashCode.
    */
   @ApiModelProperty("是否异常")
   private Boolean hasAbnormal;

   @ApiModelProperty("是否离线")
   private Boolean hasOffline;

   /**
    * A boxed Integer that may be null. This class does not implement Comparable, so any ordering
    * by this value has to be done by callers, who must also handle null.
    */
   @ApiModelProperty("排序号")
   private  Integer orderIndex;

   /**
    * Checks from cheapest to most costly: identity, type, canEqual, the superclass state, then
    * each local field in declaration order. It returns false at the first mismatch.
    */
   @Override
   public boolean equals(final Object o) {
      // Identity shortcut. An instance always equals itself, even if a field holds NaN or an
      // object whose own equals is unusual.
      if (o == this) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false here without a separate null
      // check.
      if (!(o instanceof WaterSupplyPointDTO)) {
         return false;
      }
      final WaterSupplyPointDTO other = (WaterSupplyPointDTO) o;
      // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
      // accept only its own type, then base.equals(sub) and sub.equals(base) both return false,
      // which keeps the relation symmetric.
      if (!other.canEqual(this)) {
         return false;
      }
      // Compares the inherited fields before any local field. Two points that differ only in
      // BaseManageUnitResDTO state are therefore unequal.
      if (!super.equals(o)) {
         return false;
      }
      final Object this$code = this.getCode();
      final Object other$code = other.getCode();
      // The null-safe pattern repeated for every field: both null match, exactly one null does
      // not, and otherwise the value's own equals decides. For example, null against "" is a
      // mismatch.
      if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
         return false;
      }
      final Object this$name = this.getName();
      final Object other$name = other.getName();
      if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
         return false;
      }
      final Object this$feature = this.getFeature();
      final Object other$feature = other.getFeature();
      if (this$feature == null ? other$feature != null : !this$feature.equals(other$feature)) {
         return false;
      }
      final Object this$featureName = this.getFeatureName();
      final Object other$featureName = other.getFeatureName();
      if (this$featureName == null ? other$featureName != null : !this$featureName.equals(other$featureName)) {
         return false;
      }
      final Object this$append = this.getAppend();
      final Object other$append = other.getAppend();
      if (this$append == null ? other$append != null : !this$append.equals(other$append)) {
         return false;
      }
      final Object this$address = this.getAddress();
      final Object other$address = other.getAddress();
      if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
         return false;
      }
      final Object this$appendName = this.getAppendName();
      final Object other$appendName = other.getAppendName();
      if (this$appendName == null ? other$appendName != null : !this$appendName.equals(other$appendName)) {
         return false;
      }
      final Object this$groundElevation = this.getGroundElevation();
      final Object other$groundElevation = other.getGroundElevation();
      // Double.equals compares bit patterns. So 0.0 against -0.0 returns false here even though
      // the two are equal numerically.
      if (this$groundElevation == null ? other$groundElevation != null : !this$groundElevation.equals(other$groundElevation)) {
         return false;
      }
      final Object this$pointTopElevation = this.getPointTopElevation();
      final Object other$pointTopElevation = other.getPointTopElevation();
      if (this$pointTopElevation == null ? other$pointTopElevation != null : !this$pointTopElevation.equals(other$pointTopElevation)) {
         return false;
      }
      final Object this$wellDeep = this.getWellDeep();
      final Object other$wellDeep = other.getWellDeep();
      if (this$wellDeep == null ? other$wellDeep != null : !this$wellDeep.equals(other$wellDeep)) {
         return false;
      }
      final Object this$wellShape = this.getWellShape();
      final Object other$wellShape = other.getWellShape();
      if (this$wellShape == null ? other$wellShape != null : !this$wellShape.equals(other$wellShape)) {
         return false;
      }
      final Object this$wellShapeName = this.getWellShapeName();
      final Object other$wellShapeName = other.getWellShapeName();
      if (this$wellShapeName == null ? other$wellShapeName != null : !this$wellShapeName.equals(other$wellShapeName)) {
         return false;
      }
      final Object this$wellSize = this.getWellSize();
      final Object other$wellSize = other.getWellSize();
      if (this$wellSize == null ? other$wellSize != null : !this$wellSize.equals(other$wellSize)) {
         return false;
      }
      final Object this$wellTexture = this.getWellTexture();
      final Object other$wellTexture = other.getWellTexture();
      if (this$wellTexture == null ? other$wellTexture != null : !this$wellTexture.equals(other$wellTexture)) {
         return false;
      }
      final Object this$wellTextureName = this.getWellTextureName();
      final Object other$wellTextureName = other.getWellTextureName();
      if (this$wellTextureName == null ? other$wellTextureName != null : !this$wellTextureName.equals(other$wellTextureName)) {
         return false;
      }
      final Object this$geometryInfo = this.getGeometryInfo();
      final Object other$geometryInfo = other.getGeometryInfo();
      // Delegates to GeometryInfoDTO.equals. If that class keeps Object's identity equality, two
      // copies with identical contents will make this method return false.
      if (this$geometryInfo == null ? other$geometryInfo != null : !this$geometryInfo.equals(other$geometryInfo)) {
         return false;
      }
      final Object this$roadName = this.getRoadName();
      final Object other$roadName = other.getRoadName();
      if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) {
         return false;
      }
      final Object this$infoTime = this.getInfoTime();
      final Object other$infoTime = other.getInfoTime();
      // LocalDate.equals compares calendar dates. The JsonFormat timezone plays no part in this
      // comparison.
      if (this$infoTime == null ? other$infoTime != null : !this$infoTime.equals(other$infoTime)) {
         return false;
      }
      final Object this$remark = this.getRemark();
      final Object other$remark = other.getRemark();
      if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
         return false;
      }
      final Object this$facilityId = this.getFacilityId();
      final Object other$facilityId = other.getFacilityId();
      if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId)) {
         return false;
      }
      final Object this$layWay = this.getLayWay();
      final Object other$layWay = other.getLayWay();
      if (this$layWay == null ? other$layWay != null : !this$layWay.equals(other$layWay)) {
         return false;
      }
      final Object this$layWayName = this.getLayWayName();
      final Object other$layWayName = other.getLayWayName();
      if (this$layWayName == null ? other$layWayName != null : !this$layWayName.equals(other$layWayName)) {
         return false;
      }
      final Object this$lngLats = this.getLngLats();
      final Object other$lngLats = other.getLngLats();
      if (this$lngLats == null ? other$lngLats != null : !this$lngLats.equals(other$lngLats)) {
         return false;
      }
      final Object this$divisionName = this.getDivisionName();
      final Object other$divisionName = other.getDivisionName();
      if (this$divisionName == null ? other$divisionName != null : !this$divisionName.equals(other$divisionName)) {
         return false;
      }
      final Object this$relationFacilityId = this.getRelationFacilityId();
      final Object other$relationFacilityId = other.getRelationFacilityId();
      if (this$relationFacilityId == null ? other$relationFacilityId != null : !this$relationFacilityId.equals(other$relationFacilityId)) {
         return false;
      }
      final Object this$facilityDTO = this.getFacilityDTO();
      final Object other$facilityDTO = other.getFacilityDTO();
      if (this$facilityDTO == null ? other$facilityDTO != null : !this$facilityDTO.equals(other$facilityDTO)) {
         return false;
      }
      final Object this$facilityClassName = this.getFacilityClassName();
      final Object other$facilityClassName = other.getFacilityClassName();
      if (this$facilityClassName == null ? other$facilityClassName != null : !this$facilityClassName.equals(other$facilityClassName)) {
         return false;
      }
      final Object this$areaId = this.getAreaId();
      final Object other$areaId = other.getAreaId();
      if (this$areaId == null ? other$areaId != null : !this$areaId.equals(other$areaId)) {
         return false;
      }
      final Object this$areaName = this.getAreaName();
      final Object other$areaName = other.getAreaName();
      if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) {
         return false;
      }
      final Object this$hasBindDevice = this.getHasBindDevice();
      final Object other$hasBindDevice = other.getHasBindDevice();
      // A Boolean comparison in which null, TRUE and FALSE are three distinct states.
      if (this$hasBindDevice == null ? other$hasBindDevice != null : !this$hasBindDevice.equals(other$hasBindDevice)) {
         return false;
      }
      final Object this$hasBindDeviceName = this.getHasBindDeviceName();
      final Object other$hasBindDeviceName = other.getHasBindDeviceName();
      if (this$hasBindDeviceName == null ? other$hasBindDeviceName != null : !this$hasBindDeviceName.equals(other$hasBindDeviceName)) {
         return false;
      }
      final Object this$manholeCoverType = this.getManholeCoverType();
      final Object other$manholeCoverType = other.getManholeCoverType();
      if (this$manholeCoverType == null ? other$manholeCoverType != null : !this$manholeCoverType.equals(other$manholeCoverType)) {
         return false;
      }
      final Object this$expansionJointTypeId = this.getExpansionJointTypeId();
      final Object other$expansionJointTypeId = other.getExpansionJointTypeId();
      if (this$expansionJointTypeId == null ? other$expansionJointTypeId != null : !this$expansionJointTypeId.equals(other$expansionJointTypeId)) {
         return false;
      }
      final Object this$expansionJointTypeName = this.getExpansionJointTypeName();
      final Object other$expansionJointTypeName = other.getExpansionJointTypeName();
      if (this$expansionJointTypeName == null ? other$expansionJointTypeName != null : !this$expansionJointTypeName.equals(other$expansionJointTypeName)) {
         return false;
      }
      final Object this$expansionJointPhotoIds = this.getExpansionJointPhotoIds();
      final Object other$expansionJointPhotoIds = other.getExpansionJointPhotoIds();
      if (this$expansionJointPhotoIds == null ? other$expansionJointPhotoIds != null : !this$expansionJointPhotoIds.equals(other$expansionJointPhotoIds)) {
         return false;
      }
      final Object this$surveyDrawCode = this.getSurveyDrawCode();
      final Object other$surveyDrawCode = other.getSurveyDrawCode();
      if (this$surveyDrawCode == null ? other$surveyDrawCode != null : !this$surveyDrawCode.equals(other$surveyDrawCode)) {
         return false;
      }
      final Object this$facilitySyncFlag = this.getFacilitySyncFlag();
      final Object other$facilitySyncFlag = other.getFacilitySyncFlag();
      if (this$facilitySyncFlag == null ? other$facilitySyncFlag != null : !this$facilitySyncFlag.equals(other$facilitySyncFlag)) {
         return false;
      }
      final Object this$hasAbnormal = this.getHasAbnormal();
      final Object other$hasAbnormal = other.getHasAbnormal();
      if (this$hasAbnormal == null ? other$hasAbnormal != null : !this$hasAbnormal.equals(other$hasAbnormal)) {
         return false;
      }
      final Object this$hasOffline = this.getHasOffline();
      final Object other$hasOffline = other.getHasOffline();
      if (this$hasOffline == null ? other$hasOffline != null : !this$hasOffline.equals(other$hasOffline)) {
         return false;
      }
      final Object this$orderIndex = this.getOrderIndex();
      final Object other$orderIndex = other.getOrderIndex();
      if (this$orderIndex == null ? other$orderIndex != null : !this$orderIndex.equals(other$orderIndex)) {
         return false;
      }
      // Reached only when the superclass and every local field matched.
      return true;
   }

   /**
    * The hook used by the check in equals. A subclass that adds fields of its own should override
    * it so that equality stays symmetric.
    */
   @Override
   protected boolean canEqual(final Object other) {
      return other instanceof WaterSupplyPointDTO;
   }

   /**
    * Hashes the same state that equals compares, with the superclass first and then each local
    * field in the same order, so equal objects get equal hashes.
    */
   @Override
   public int hashCode() {
      // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null, so
      // a null field still changes the result.
      final int PRIME = 59;
      // Starting from the superclass hash means inherited state affects the result. Changing an
      // inherited field alters the hash just as a local field does.
      int result = super.hashCode();
      final Object $code = this.getCode();
      // Worked example: if super.hashCode() is h and code is "A", whose String hash is 65, the
      // result becomes h*59+65. If code is null, it becomes h*59+43. int overflow wraps around
      // without error.
      result = result * PRIME + ($code == null ? 43 : $code.hashCode());
      final Object $name = this.getName();
      result = result * PRIME + ($name == null ? 43 : $name.hashCode());
      final Object $feature = this.getFeature();
      result = result * PRIME + ($feature == null ? 43 : $feature.hashCode());
      final Object $featureName = this.getFeatureName();
      result = result * PRIME + ($featureName == null ? 43 : $featureName.hashCode());
      final Object $append = this.getAppend();
      result = result * PRIME + ($append == null ? 43 : $append.hashCode());
      final Object $address = this.getAddress();
      result = result * PRIME + ($address == null ? 43 : $address.hashCode());
      final Object $appendName = this.getAppendName();
      result = result * PRIME + ($appendName == null ? 43 : $appendName.hashCode());
      final Object $groundElevation = this.getGroundElevation();
      result = result * PRIME + ($groundElevation == null ? 43 : $groundElevation.hashCode());
      final Object $pointTopElevation = this.getPointTopElevation();
      result = result * PRIME + ($pointTopElevation == null ? 43 : $pointTopElevation.hashCode());
      final Object $wellDeep = this.getWellDeep();
      result = result * PRIME + ($wellDeep == null ? 43 : $wellDeep.hashCode());
      final Object $wellShape = this.getWellShape();
      result = result * PRIME + ($wellShape == null ? 43 : $wellShape.hashCode());
      final Object $wellShapeName = this.getWellShapeName();
      result = result * PRIME + ($wellShapeName == null ? 43 : $wellShapeName.hashCode());
      final Object $wellSize = this.getWellSize();
      result = result * PRIME + ($wellSize == null ? 43 : $wellSize.hashCode());
      final Object $wellTexture = this.getWellTexture();
      result = result * PRIME + ($wellTexture == null ? 43 : $wellTexture.hashCode());
      final Object $wellTextureName = this.getWellTextureName();
      result = result * PRIME + ($wellTextureName == null ? 43 : $wellTextureName.hashCode());
      final Object $geometryInfo = this.getGeometryInfo();
      // Taken from GeometryInfoDTO.hashCode. If that nested object changes after this record is
      // placed in a HashSet or used as a HashMap key, the stored hash no longer matches and
      // lookups can miss it.
      result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
      final Object $roadName = this.getRoadName();
      result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
      final Object $infoTime = this.getInfoTime();
      result = result * PRIME + ($infoTime == null ? 43 : $infoTime.hashCode());
      final Object $remark = this.getRemark();
      result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
      final Object $facilityId = this.getFacilityId();
      result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
      final Object $layWay = this.getLayWay();
      result = result * PRIME + ($layWay == null ? 43 : $layWay.hashCode());
      final Object $layWayName = this.getLayWayName();
      result = result * PRIME + ($layWayName == null ? 43 : $layWayName.hashCode());
      final Object $lngLats = this.getLngLats();
      result = result * PRIME + ($lngLats == null ? 43 : $lngLats.hashCode());
      final Object $divisionName = this.getDivisionName();
      result = result * PRIME + ($divisionName == null ? 43 : $divisionName.hashCode());
      final Object $relationFacilityId = this.getRelationFacilityId();
      result = result * PRIME + ($relationFacilityId == null ? 43 : $relationFacilityId.hashCode());
      final Object $facilityDTO = this.getFacilityDTO();
      // Like geometryInfo, this delegates to the nested FacilityDTO, so changing that object while
      // this record sits in a hashed collection has the same effect.
      result = result * PRIME + ($facilityDTO == null ? 43 : $facilityDTO.hashCode());
      final Object $facilityClassName = this.getFacilityClassName();
      result = result * PRIME + ($facilityClassName == null ? 43 : $facilityClassName.hashCode());
      final Object $areaId = this.getAreaId();
      result = result * PRIME + ($areaId == null ? 43 : $areaId.hashCode());
      final Object $areaName = this.getAreaName();
      result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
      final Object $hasBindDevice = this.getHasBindDevice();
      result = result * PRIME + ($hasBindDevice == null ? 43 : $hasBindDevice.hashCode());
      final Object $hasBindDeviceName = this.getHasBindDeviceName();
      result = result * PRIME + ($hasBindDeviceName == null ? 43 : $hasBindDeviceName.hashCode());
      final Object $manholeCoverType = this.getManholeCoverType();
      result = result * PRIME + ($manholeCoverType == null ? 43 : $manholeCoverType.hashCode());
      final Object $expansionJointTypeId = this.getExpansionJointTypeId();
      result = result * PRIME + ($expansionJointTypeId == null ? 43 : $expansionJointTypeId.hashCode());
      final Object $expansionJointTypeName = this.getExpansionJointTypeName();
      result = result * PRIME + ($expansionJointTypeName == null ? 43 : $expansionJointTypeName.hashCode());
      final Object $expansionJointPhotoIds = this.getExpansionJointPhotoIds();
      result = result * PRIME + ($expansionJointPhotoIds == null ? 43 : $expansionJointPhotoIds.hashCode());
      final Object $surveyDrawCode = this.getSurveyDrawCode();
      result = result * PRIME + ($surveyDrawCode == null ? 43 : $surveyDrawCode.hashCode());
      final Object $facilitySyncFlag = this.getFacilitySyncFlag();
      result = result * PRIME + ($facilitySyncFlag == null ? 43 : $facilitySyncFlag.hashCode());
      final Object $hasAbnormal = this.getHasAbnormal();
      result = result * PRIME + ($hasAbnormal == null ? 43 : $hasAbnormal.hashCode());
      final Object $hasOffline = this.getHasOffline();
      result = result * PRIME + ($hasOffline == null ? 43 : $hasOffline.hashCode());
      final Object $orderIndex = this.getOrderIndex();
      result = result * PRIME + ($orderIndex == null ? 43 : $orderIndex.hashCode());
      // The value depends on field order. Reordering these lines changes every hash but keeps
      // equal objects hashing alike.
      return result;
   }

   /**
    * equals, hashCode and toString call these getters rather than reading the fields. A subclass
    * that overrides a getter therefore changes how this class compares, hashes and prints.
    */
   public String getCode() {
      return this.code;
   }

   public String getName() {
      return this.name;
   }

   public Integer getFeature() {
      return this.feature;
   }

   public String getFeatureName() {
      return this.featureName;
   }

   public Integer getAppend() {
      return this.append;
   }

   public String getAddress() {
      return this.address;
   }

   public String getAppendName() {
      return this.appendName;
   }

   public Double getGroundElevation() {
      return this.groundElevation;
   }

   public Double getPointTopElevation() {
      return this.pointTopElevation;
   }

   public Double getWellDeep() {
      return this.wellDeep;
   }

   public Integer getWellShape() {
      return this.wellShape;
   }

   public String getWellShapeName() {
      return this.wellShapeName;
   }

   public Double getWellSize() {
      return this.wellSize;
   }

   public Integer getWellTexture() {
      return this.wellTexture;
   }

   public String getWellTextureName() {
      return this.wellTextureName;
   }

   /**
    * Returns the stored reference itself. Changes made through it alter this record's equality,
    * hash and text output.
    */
   public GeometryInfoDTO getGeometryInfo() {
      return this.geometryInfo;
   }

   public String getRoadName() {
      return this.roadName;
   }

   public LocalDate getInfoTime() {
      return this.infoTime;
   }

   public String getRemark() {
      return this.remark;
   }

   public String getFacilityId() {
      return this.facilityId;
   }

   public Integer getLayWay() {
      return this.layWay;
   }

   public String getLayWayName() {
      return this.layWayName;
   }

   public String getLngLats() {
      return this.lngLats;
   }

   public String getDivisionName() {
      return this.divisionName;
   }

   public String getRelationFacilityId() {
      return this.relationFacilityId;
   }

   /**
    * Returns the stored reference itself, as getGeometryInfo does, so callers share the nested
    * object.
    */
   public FacilityDTO getFacilityDTO() {
      return this.facilityDTO;
   }

   public String getFacilityClassName() {
      return this.facilityClassName;
   }

   public String getAreaId() {
      return this.areaId;
   }

   public String getAreaName() {
      return this.areaName;
   }

   public Boolean getHasBindDevice() {
      return this.hasBindDevice;
   }

   public String getHasBindDeviceName() {
      return this.hasBindDeviceName;
   }

   public String getManholeCoverType() {
      return this.manholeCoverType;
   }

   public String getExpansionJointTypeId() {
      return this.expansionJointTypeId;
   }

   public String getExpansionJointTypeName() {
      return this.expansionJointTypeName;
   }

   public String getExpansionJointPhotoIds() {
      return this.expansionJointPhotoIds;
   }

   public String getSurveyDrawCode() {
      return this.surveyDrawCode;
   }

   public String getFacilitySyncFlag() {
      return this.facilitySyncFlag;
   }

   public Boolean getHasAbnormal() {
      return this.hasAbnormal;
   }

   public Boolean getHasOffline() {
      return this.hasOffline;
   }

   public Integer getOrderIndex() {
      return this.orderIndex;
   }

   /**
    * The setters store whatever they are given, null included, with no range or format check.
    */
   public void setCode(final String code) {
      this.code = code;
   }

   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Leaves featureName unchanged. Set both to keep the code and its label in step.
    */
   public void setFeature(final Integer feature) {
      this.feature = feature;
   }

   public void setFeatureName(final String featureName) {
      this.featureName = featureName;
   }

   public void setAppend(final Integer append) {
      this.append = append;
   }

   public void setAddress(final String address) {
      this.address = address;
   }

   public void setAppendName(final String appendName) {
      this.appendName = appendName;
   }

   public void setGroundElevation(final Double groundElevation) {
      this.groundElevation = groundElevation;
   }

   public void setPointTopElevation(final Double pointTopElevation) {
      this.pointTopElevation = pointTopElevation;
   }

   public void setWellDeep(final Double wellDeep) {
      this.wellDeep = wellDeep;
   }

   /**
    * Leaves wellShapeName unchanged, and does not recheck how wellSize should be read for the new
    * shape.
    */
   public void setWellShape(final Integer wellShape) {
      this.wellShape = wellShape;
   }

   public void setWellShapeName(final String wellShapeName) {
      this.wellShapeName = wellShapeName;
   }

   public void setWellSize(final Double wellSize) {
      this.wellSize = wellSize;
   }

   public void setWellTexture(final Integer wellTexture) {
      this.wellTexture = wellTexture;
   }

   public void setWellTextureName(final String wellTextureName) {
      this.wellTextureName = wellTextureName;
   }

   /**
    * Stores the caller's reference, so later changes the caller makes to that object show up in
    * this record.
    */
   public void setGeometryInfo(final GeometryInfoDTO geometryInfo) {
      this.geometryInfo = geometryInfo;
   }

   public void setRoadName(final String roadName) {
      this.roadName = roadName;
   }

   /**
    * LocalDate is immutable, so the stored date cannot change through the caller's reference.
    */
   public void setInfoTime(final LocalDate infoTime) {
      this.infoTime = infoTime;
   }

   public void setRemark(final String remark) {
      this.remark = remark;
   }

   public void setFacilityId(final String facilityId) {
      this.facilityId = facilityId;
   }

   public void setLayWay(final Integer layWay) {
      this.layWay = layWay;
   }

   public void setLayWayName(final String layWayName) {
      this.layWayName = layWayName;
   }

   public void setLngLats(final String lngLats) {
      this.lngLats = lngLats;
   }

   public void setDivisionName(final String divisionName) {
      this.divisionName = divisionName;
   }

   public void setRelationFacilityId(final String relationFacilityId) {
      this.relationFacilityId = relationFacilityId;
   }

   /**
    * Stores the caller's reference. The nested object stays shared with whoever passed it in.
    */
   public void setFacilityDTO(final FacilityDTO facilityDTO) {
      this.facilityDTO = facilityDTO;
   }

   public void setFacilityClassName(final String facilityClassName) {
      this.facilityClassName = facilityClassName;
   }

   public void setAreaId(final String areaId) {
      this.areaId = areaId;
   }

   public void setAreaName(final String areaName) {
      this.areaName = areaName;
   }

   public void setHasBindDevice(final Boolean hasBindDevice) {
      this.hasBindDevice = hasBindDevice;
   }

   public void setHasBindDeviceName(final String hasBindDeviceName) {
      this.hasBindDeviceName = hasBindDeviceName;
   }

   public void setManholeCoverType(final String manholeCoverType) {
      this.manholeCoverType = manholeCoverType;
   }

   public void setExpansionJointTypeId(final String expansionJointTypeId) {
      this.expansionJointTypeId = expansionJointTypeId;
   }

   public void setExpansionJointTypeName(final String expansionJointTypeName) {
      this.expansionJointTypeName = expansionJointTypeName;
   }

   public void setExpansionJointPhotoIds(final String expansionJointPhotoIds) {
      this.expansionJointPhotoIds = expansionJointPhotoIds;
   }

   public void setSurveyDrawCode(final String surveyDrawCode) {
      this.surveyDrawCode = surveyDrawCode;
   }

   public void setFacilitySyncFlag(final String facilitySyncFlag) {
      this.facilitySyncFlag = facilitySyncFlag;
   }

   public void setHasAbnormal(final Boolean hasAbnormal) {
      this.hasAbnormal = hasAbnormal;
   }

   public void setHasOffline(final Boolean hasOffline) {
      this.hasOffline = hasOffline;
   }

   /**
    * Accepts null. Any code that sorts by this value must decide where null-ordered records go.
    */
   public void setOrderIndex(final Integer orderIndex) {
      this.orderIndex = orderIndex;
   }

	/**
	 * Prints every field declared here in declaration order but not the inherited ones, so two
	 * records that differ only in superclass state print identically. Nested DTOs appear through
	 * their own toString, and null fields print as "null".
	 */
	@Override
	public String toString() {
		return "WaterSupplyPointDTO(code=" + this.getCode() + ", name=" + this.getName() + ", feature=" + this.getFeature() + ", featureName=" + this.getFeatureName() + ", append=" + this.getAppend() + ", address=" + this.getAddress() + ", appendName=" + this.getAppendName() + ", groundElevation=" + this.getGroundElevation() + ", pointTopElevation=" + this.getPointTopElevation() + ", wellDeep=" + this.getWellDeep() + ", wellShape=" + this.getWellShape() + ", wellShapeName=" + this.getWellShapeName() + ", wellSize=" + this.getWellSize() + ", wellTexture=" + this.getWellTexture() + ", wellTextureName=" + this.getWellTextureName() + ", geometryInfo=" + this.getGeometryInfo() + ", roadName=" + this.getRoadName() + ", infoTime=" + this.getInfoTime() + ", remark=" + this.getRemark() + ", facilityId=" + this.getFacilityId() + ", layWay=" + this.getLayWay() + ", layWayName=" + this.getLayWayName() + ", lngLats=" + this.getLngLats() + ", divisionName=" + this.getDivisionName() + ", relationFacilityId=" + this.getRelationFacilityId() + ", facilityDTO=" + this.getFacilityDTO() + ", facilityClassName=" + this.getFacilityClassName() + ", areaId=" + this.getAreaId() + ", areaName=" + this.getAreaName() + ", hasBindDevice=" + this.getHasBindDevice() + ", hasBindDeviceName=" + this.getHasBindDeviceName() + ", manholeCoverType=" + this.getManholeCoverType() + ", expansionJointTypeId=" + this.getExpansionJointTypeId() + ", expansionJointTypeName=" + this.getExpansionJointTypeName() + ", expansionJointPhotoIds=" + this.getExpansionJointPhotoIds() + ", surveyDrawCode=" + this.getSurveyDrawCode() + ", facilitySyncFlag=" + this.getFacilitySyncFlag() + ", hasAbnormal=" + this.getHasAbnormal() + ", hasOffline=" + this.getHasOffline() + ", orderIndex=" + this.getOrderIndex() + ")";
	}
}
