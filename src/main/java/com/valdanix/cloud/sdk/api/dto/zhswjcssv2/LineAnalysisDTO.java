/*
 * Describes one pipe segment between a start and an end manhole code: its type codes, elevations,
 * depths, material, laying method, road and survey date, ready for JSON output. Each coded
 * attribute is stored twice, as an Integer or Boolean code and as a display String. Only setLayWay
 * fills its label, from LineLayWayEnum; every other label has its own independent setter. equals
 * and hashCode first defer to BaseManageUnitResDTO, then compare every field declared here, codes
 * and labels alike.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.enums.zhswjcssv2.LineLayWayEnum;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;

/**
 * 管网
 */
public class LineAnalysisDTO extends BaseManageUnitResDTO {

    /**
     * Plain string key for the district this segment belongs to; it is not checked against
     * anything here.
     */
    @ApiModelProperty("片区id")
    private String districtId;

    /**
     * Identifier of this pipe segment; equals treats it like any other field, so two objects with
     * the same code but different attributes are not equal.
     */
    @ApiModelProperty("管道编码")
    private String code;

    /**
     * startPoint and endPoint hold manhole codes as strings; no check ties them to flowDirection
     * or to each other, so they may even be the same.
     */
    @ApiModelProperty("起点窨井编码")
    private String startPoint;

    @ApiModelProperty("终点窨井编码")
    private String endPoint;

    //1-雨水管网   2-污水管网    3-雨污合流
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * Filled only through setNetworkTypeStr; setNetworkType does not update it, so code and label
     * can disagree unless the caller keeps them in step.
     */
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private String networkTypeStr;

    /**
     * Length in metres as a nullable Double; null means unknown and is printed as "null" by
     * toString.
     */
    @ApiModelProperty("管网长度(m)")
    private Double lineLength;

    /**
     * startZ and endZ are pipe-bottom elevations at each end, and startTopZ and endTopZ the
     * matching top elevations; nothing here derives one from another or checks their order.
     */
    @ApiModelProperty("起点管底标高")
    private Double startZ;

    @ApiModelProperty("终点管底标高")
    private Double endZ;

    @ApiModelProperty("起点管顶标高")
    private Double startTopZ;

    /**
     * Paired with startTopZ and read and written only through getEndTopZ and setEndTopZ; its value
     * is whatever the caller supplies.
     */
    @ApiModelProperty("终点管底标高")
    private Double endTopZ;

    /**
     * Annotated as the pipe diameter in millimetres, while lengths and depths elsewhere are in
     * metres, so mixing them in arithmetic needs a factor of 1000.
     */
    @ApiModelProperty("管径(mm)")
    private Double ds;

    /**
     * Burial depths in metres at each end, stored independently of the elevation fields with no
     * consistency check between them.
     */
    @ApiModelProperty("起点埋深(m)")
    private Double startDeep;

    @ApiModelProperty("终点埋深(m)")
    private Double endDeep;

    /**
     * Stored as given; values outside 0 and 1 are accepted because no validation runs on set.
     */
    @ApiModelProperty("管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * Label for flowDirection, set only by setFlowDirectionStr and never derived from the code.
     */
    @ApiModelProperty("管网流向 0-正向 1-反向")
    private String flowDirectionStr;

    /**
     * Material code from the listed range of 1 to 11; the class neither enforces the range nor
     * fills lineTextureStr from it.
     */
    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private String lineTextureStr;

    /**
     * Pressure code; like the other codes, pressureTypeStr must be set separately if a label is
     * wanted.
     */
    @ApiModelProperty("压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    @ApiModelProperty("压力类型 1-压力 2-重力 3-尾水管")
    private String pressureTypeStr;

    /**
     * A Boolean although the description lists 0 and 1; with the getter named getIsInvertedSiphon,
     * bean-based mappers see the property as isInvertedSiphon.
     */
    @ApiModelProperty("是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    /**
     * Text form of the siphon flag, independent of the Boolean and set only by its own setter.
     */
    @ApiModelProperty("是否倒虹管 0-否 1-是")
    private String isInvertedSiphonStr;

    /**
     * Laying-method code; the only code in this class whose setter also writes its label field.
     */
    @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * Written both by setLayWay (derived) and setLayWayStr (direct); whichever runs last decides
     * the stored label.
     */
    @ApiModelProperty("埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private String layWayStr;

    /**
     * roadId and roadName are kept separately and not cross-checked, so a name can be supplied
     * without an id.
     */
    @ApiModelProperty("道路id")
    private String roadId;

    @ApiModelProperty("所在道路")
    private String roadName;

    /**
     * Jackson writes and reads this date with the yyyy-MM-dd pattern; a LocalDate has no time or
     * zone, so the timezone attribute cannot move it to another day.
     */
    @ApiModelProperty("数据获取时间")
    @JsonFormat(pattern = "yyyy-MM-dd",timezone = "GMT+8")
    private LocalDate infoTime;

    /**
     * Identifier of a related facility record, stored as a plain string.
     */
    @ApiModelProperty("基础设施id")
    private String facilityId;

    /**
     * Stores the code, then, only for a non-null code, replaces layWayStr with the name
     * LineLayWayEnum returns for it. Passing null sets layWay to null but leaves any earlier
     * layWayStr in place, so a later getLayWayStr may still return the old label. When JSON
     * carries both layWay and layWayStr, the one applied last determines layWayStr.
     */
    public void setLayWay(Integer layWay) {
        this.layWay = layWay;
        if (null != layWay) {
            // Stores whatever getNameByType returns for this code, without checks, overwriting any
            // label set earlier through setLayWayStr.
            this.layWayStr = LineLayWayEnum.getNameByType(layWay);
        }
    }

    /**
     * Getters return fields directly; toString, equals and hashCode go through them, so a subclass
     * that overrides a getter changes those results too.
     */
    public String getDistrictId() {
        return this.districtId;
    }

    public String getCode() {
        return this.code;
    }

    public String getStartPoint() {
        return this.startPoint;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    public Integer getNetworkType() {
        return this.networkType;
    }

    public String getNetworkTypeStr() {
        return this.networkTypeStr;
    }

    public Double getLineLength() {
        return this.lineLength;
    }

    public Double getStartZ() {
        return this.startZ;
    }

    public Double getEndZ() {
        return this.endZ;
    }

    public Double getStartTopZ() {
        return this.startTopZ;
    }

    public Double getEndTopZ() {
        return this.endTopZ;
    }

    public Double getDs() {
        return this.ds;
    }

    public Double getStartDeep() {
        return this.startDeep;
    }

    public Double getEndDeep() {
        return this.endDeep;
    }

    public Integer getFlowDirection() {
        return this.flowDirection;
    }

    public String getFlowDirectionStr() {
        return this.flowDirectionStr;
    }

    public Integer getLineTexture() {
        return this.lineTexture;
    }

    public String getLineTextureStr() {
        return this.lineTextureStr;
    }

    public Integer getPressureType() {
        return this.pressureType;
    }

    public String getPressureTypeStr() {
        return this.pressureTypeStr;
    }

    /**
     * The getIs prefix with a Boolean return makes the bean property name isInvertedSiphon rather
     * than invertedSiphon.
     */
    public Boolean getIsInvertedSiphon() {
        return this.isInvertedSiphon;
    }

    public String getIsInvertedSiphonStr() {
        return this.isInvertedSiphonStr;
    }

    public Integer getLayWay() {
        return this.layWay;
    }

    public String getLayWayStr() {
        return this.layWayStr;
    }

    public String getRoadId() {
        return this.roadId;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public LocalDate getInfoTime() {
        return this.infoTime;
    }

    public String getFacilityId() {
        return this.facilityId;
    }

    /**
     * Setters from here on only assign; none validates ranges or formats, and none touches another
     * field.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Changing the network type code here leaves networkTypeStr as it was.
     */
    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    public void setNetworkTypeStr(String networkTypeStr) {
        this.networkTypeStr = networkTypeStr;
    }

    public void setLineLength(Double lineLength) {
        this.lineLength = lineLength;
    }

    public void setStartZ(Double startZ) {
        this.startZ = startZ;
    }

    public void setEndZ(Double endZ) {
        this.endZ = endZ;
    }

    public void setStartTopZ(Double startTopZ) {
        this.startTopZ = startTopZ;
    }

    public void setEndTopZ(Double endTopZ) {
        this.endTopZ = endTopZ;
    }

    public void setDs(Double ds) {
        this.ds = ds;
    }

    public void setStartDeep(Double startDeep) {
        this.startDeep = startDeep;
    }

    public void setEndDeep(Double endDeep) {
        this.endDeep = endDeep;
    }

    public void setFlowDirection(Integer flowDirection) {
        this.flowDirection = flowDirection;
    }

    public void setFlowDirectionStr(String flowDirectionStr) {
        this.flowDirectionStr = flowDirectionStr;
    }

    public void setLineTexture(Integer lineTexture) {
        this.lineTexture = lineTexture;
    }

    public void setLineTextureStr(String lineTextureStr) {
        this.lineTextureStr = lineTextureStr;
    }

    public void setPressureType(Integer pressureType) {
        this.pressureType = pressureType;
    }

    public void setPressureTypeStr(String pressureTypeStr) {
        this.pressureTypeStr = pressureTypeStr;
    }

    /**
     * Accepts null, which equals and hashCode treat as a distinct third state next to true and
     * false.
     */
    public void setIsInvertedSiphon(Boolean isInvertedSiphon) {
        this.isInvertedSiphon = isInvertedSiphon;
    }

    public void setIsInvertedSiphonStr(String isInvertedSiphonStr) {
        this.isInvertedSiphonStr = isInvertedSiphonStr;
    }

    /**
     * Overrides any label setLayWay derived, until setLayWay is called again with a non-null code.
     */
    public void setLayWayStr(String layWayStr) {
        this.layWayStr = layWayStr;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setInfoTime(LocalDate infoTime) {
        this.infoTime = infoTime;
    }

    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    /**
     * Lists every field declared in this class, read through its getter, with nulls shown as
     * "null"; superclass state is not included in the text.
     */
    public String toString() {
        return "LineAnalysisDTO(districtId=" + this.getDistrictId() + ", code=" + this.getCode() + ", startPoint=" + this.getStartPoint() + ", endPoint=" + this.getEndPoint() + ", networkType=" + this.getNetworkType() + ", networkTypeStr=" + this.getNetworkTypeStr() + ", lineLength=" + this.getLineLength() + ", startZ=" + this.getStartZ() + ", endZ=" + this.getEndZ() + ", startTopZ=" + this.getStartTopZ() + ", endTopZ=" + this.getEndTopZ() + ", ds=" + this.getDs() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", flowDirection=" + this.getFlowDirection() + ", flowDirectionStr=" + this.getFlowDirectionStr() + ", lineTexture=" + this.getLineTexture() + ", lineTextureStr=" + this.getLineTextureStr() + ", pressureType=" + this.getPressureType() + ", pressureTypeStr=" + this.getPressureTypeStr() + ", isInvertedSiphon=" + this.getIsInvertedSiphon() + ", isInvertedSiphonStr=" + this.getIsInvertedSiphonStr() + ", layWay=" + this.getLayWay() + ", layWayStr=" + this.getLayWayStr() + ", roadId=" + this.getRoadId() + ", roadName=" + this.getRoadName() + ", infoTime=" + this.getInfoTime() + ", facilityId=" + this.getFacilityId() + ")";
    }

    /**
     * Value equality over superclass state plus all fields declared here, with labels compared as
     * strictly as codes. For example, two objects with networkType 1 where one has networkTypeStr
     * null and the other a label are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without any field access.
        if (!(o instanceof LineAnalysisDTO)) return false;
        final LineAnalysisDTO other = (LineAnalysisDTO) o;
        // Asks the other object whether it accepts this one; a subclass that narrows canEqual then
        // refuses a plain LineAnalysisDTO in either direction, keeping the relation symmetric.
        if (!other.canEqual(this)) return false;
        // Superclass comparison runs before any local field, so differences in
        // BaseManageUnitResDTO state end the check early.
        if (!super.equals(o)) return false;
        final Object this$districtId = this.getDistrictId();
        final Object other$districtId = other.getDistrictId();
        // Each field uses the same null-safe pattern: both null counts as equal, exactly one null
        // as unequal, otherwise the value's own equals decides.
        if (this$districtId == null ? other$districtId != null : !this$districtId.equals(other$districtId))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$startPoint = this.getStartPoint();
        final Object other$startPoint = other.getStartPoint();
        if (this$startPoint == null ? other$startPoint != null : !this$startPoint.equals(other$startPoint))
            return false;
        final Object this$endPoint = this.getEndPoint();
        final Object other$endPoint = other.getEndPoint();
        if (this$endPoint == null ? other$endPoint != null : !this$endPoint.equals(other$endPoint)) return false;
        final Object this$networkType = this.getNetworkType();
        final Object other$networkType = other.getNetworkType();
        if (this$networkType == null ? other$networkType != null : !this$networkType.equals(other$networkType))
            return false;
        final Object this$networkTypeStr = this.getNetworkTypeStr();
        final Object other$networkTypeStr = other.getNetworkTypeStr();
        if (this$networkTypeStr == null ? other$networkTypeStr != null : !this$networkTypeStr.equals(other$networkTypeStr))
            return false;
        final Object this$lineLength = this.getLineLength();
        final Object other$lineLength = other.getLineLength();
        if (this$lineLength == null ? other$lineLength != null : !this$lineLength.equals(other$lineLength))
            return false;
        final Object this$startZ = this.getStartZ();
        final Object other$startZ = other.getStartZ();
        if (this$startZ == null ? other$startZ != null : !this$startZ.equals(other$startZ)) return false;
        final Object this$endZ = this.getEndZ();
        final Object other$endZ = other.getEndZ();
        if (this$endZ == null ? other$endZ != null : !this$endZ.equals(other$endZ)) return false;
        final Object this$startTopZ = this.getStartTopZ();
        final Object other$startTopZ = other.getStartTopZ();
        if (this$startTopZ == null ? other$startTopZ != null : !this$startTopZ.equals(other$startTopZ)) return false;
        final Object this$endTopZ = this.getEndTopZ();
        final Object other$endTopZ = other.getEndTopZ();
        if (this$endTopZ == null ? other$endTopZ != null : !this$endTopZ.equals(other$endTopZ)) return false;
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        // Double.equals compares bit patterns, so 0.0 and -0.0 differ, NaN equals NaN, and values
        // such as 0.1 + 0.2 and 0.3 do not match.
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$startDeep = this.getStartDeep();
        final Object other$startDeep = other.getStartDeep();
        if (this$startDeep == null ? other$startDeep != null : !this$startDeep.equals(other$startDeep)) return false;
        final Object this$endDeep = this.getEndDeep();
        final Object other$endDeep = other.getEndDeep();
        if (this$endDeep == null ? other$endDeep != null : !this$endDeep.equals(other$endDeep)) return false;
        final Object this$flowDirection = this.getFlowDirection();
        final Object other$flowDirection = other.getFlowDirection();
        if (this$flowDirection == null ? other$flowDirection != null : !this$flowDirection.equals(other$flowDirection))
            return false;
        final Object this$flowDirectionStr = this.getFlowDirectionStr();
        final Object other$flowDirectionStr = other.getFlowDirectionStr();
        if (this$flowDirectionStr == null ? other$flowDirectionStr != null : !this$flowDirectionStr.equals(other$flowDirectionStr))
            return false;
        final Object this$lineTexture = this.getLineTexture();
        final Object other$lineTexture = other.getLineTexture();
        if (this$lineTexture == null ? other$lineTexture != null : !this$lineTexture.equals(other$lineTexture))
            return false;
        final Object this$lineTextureStr = this.getLineTextureStr();
        final Object other$lineTextureStr = other.getLineTextureStr();
        if (this$lineTextureStr == null ? other$lineTextureStr != null : !this$lineTextureStr.equals(other$lineTextureStr))
            return false;
        final Object this$pressureType = this.getPressureType();
        final Object other$pressureType = other.getPressureType();
        if (this$pressureType == null ? other$pressureType != null : !this$pressureType.equals(other$pressureType))
            return false;
        final Object this$pressureTypeStr = this.getPressureTypeStr();
        final Object other$pressureTypeStr = other.getPressureTypeStr();
        if (this$pressureTypeStr == null ? other$pressureTypeStr != null : !this$pressureTypeStr.equals(other$pressureTypeStr))
            return false;
        final Object this$isInvertedSiphon = this.getIsInvertedSiphon();
        final Object other$isInvertedSiphon = other.getIsInvertedSiphon();
        if (this$isInvertedSiphon == null ? other$isInvertedSiphon != null : !this$isInvertedSiphon.equals(other$isInvertedSiphon))
            return false;
        final Object this$isInvertedSiphonStr = this.getIsInvertedSiphonStr();
        final Object other$isInvertedSiphonStr = other.getIsInvertedSiphonStr();
        if (this$isInvertedSiphonStr == null ? other$isInvertedSiphonStr != null : !this$isInvertedSiphonStr.equals(other$isInvertedSiphonStr))
            return false;
        final Object this$layWay = this.getLayWay();
        final Object other$layWay = other.getLayWay();
        if (this$layWay == null ? other$layWay != null : !this$layWay.equals(other$layWay)) return false;
        final Object this$layWayStr = this.getLayWayStr();
        final Object other$layWayStr = other.getLayWayStr();
        if (this$layWayStr == null ? other$layWayStr != null : !this$layWayStr.equals(other$layWayStr)) return false;
        final Object this$roadId = this.getRoadId();
        final Object other$roadId = other.getRoadId();
        if (this$roadId == null ? other$roadId != null : !this$roadId.equals(other$roadId)) return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        // LocalDate.equals compares year, month and day only.
        final Object this$infoTime = this.getInfoTime();
        final Object other$infoTime = other.getInfoTime();
        if (this$infoTime == null ? other$infoTime != null : !this$infoTime.equals(other$infoTime)) return false;
        final Object this$facilityId = this.getFacilityId();
        final Object other$facilityId = other.getFacilityId();
        if (this$facilityId == null ? other$facilityId != null : !this$facilityId.equals(other$facilityId))
            return false;
        // Reached only when every field, the superclass state and the canEqual check all agree.
        return true;
    }

    /**
     * Accepts any LineAnalysisDTO, subclasses included; subclasses that add fields to equals
     * should override this too.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LineAnalysisDTO;
    }

    /**
     * Uses the same fields as equals, so equal objects always get the same hash, whatever the
     * superclass contributes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the superclass hash folds its state in first, mirroring the super.equals
        // call in equals.
        int result = super.hashCode();
        final Object $districtId = this.getDistrictId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null; with a superclass
        // hash of 1 and a null districtId this gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $startPoint = this.getStartPoint();
        result = result * PRIME + ($startPoint == null ? 43 : $startPoint.hashCode());
        final Object $endPoint = this.getEndPoint();
        result = result * PRIME + ($endPoint == null ? 43 : $endPoint.hashCode());
        final Object $networkType = this.getNetworkType();
        result = result * PRIME + ($networkType == null ? 43 : $networkType.hashCode());
        final Object $networkTypeStr = this.getNetworkTypeStr();
        result = result * PRIME + ($networkTypeStr == null ? 43 : $networkTypeStr.hashCode());
        final Object $lineLength = this.getLineLength();
        result = result * PRIME + ($lineLength == null ? 43 : $lineLength.hashCode());
        final Object $startZ = this.getStartZ();
        result = result * PRIME + ($startZ == null ? 43 : $startZ.hashCode());
        final Object $endZ = this.getEndZ();
        result = result * PRIME + ($endZ == null ? 43 : $endZ.hashCode());
        final Object $startTopZ = this.getStartTopZ();
        result = result * PRIME + ($startTopZ == null ? 43 : $startTopZ.hashCode());
        final Object $endTopZ = this.getEndTopZ();
        result = result * PRIME + ($endTopZ == null ? 43 : $endTopZ.hashCode());
        final Object $ds = this.getDs();
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $startDeep = this.getStartDeep();
        result = result * PRIME + ($startDeep == null ? 43 : $startDeep.hashCode());
        final Object $endDeep = this.getEndDeep();
        result = result * PRIME + ($endDeep == null ? 43 : $endDeep.hashCode());
        final Object $flowDirection = this.getFlowDirection();
        result = result * PRIME + ($flowDirection == null ? 43 : $flowDirection.hashCode());
        final Object $flowDirectionStr = this.getFlowDirectionStr();
        result = result * PRIME + ($flowDirectionStr == null ? 43 : $flowDirectionStr.hashCode());
        final Object $lineTexture = this.getLineTexture();
        result = result * PRIME + ($lineTexture == null ? 43 : $lineTexture.hashCode());
        final Object $lineTextureStr = this.getLineTextureStr();
        result = result * PRIME + ($lineTextureStr == null ? 43 : $lineTextureStr.hashCode());
        final Object $pressureType = this.getPressureType();
        result = result * PRIME + ($pressureType == null ? 43 : $pressureType.hashCode());
        final Object $pressureTypeStr = this.getPressureTypeStr();
        result = result * PRIME + ($pressureTypeStr == null ? 43 : $pressureTypeStr.hashCode());
        final Object $isInvertedSiphon = this.getIsInvertedSiphon();
        result = result * PRIME + ($isInvertedSiphon == null ? 43 : $isInvertedSiphon.hashCode());
        final Object $isInvertedSiphonStr = this.getIsInvertedSiphonStr();
        result = result * PRIME + ($isInvertedSiphonStr == null ? 43 : $isInvertedSiphonStr.hashCode());
        final Object $layWay = this.getLayWay();
        result = result * PRIME + ($layWay == null ? 43 : $layWay.hashCode());
        final Object $layWayStr = this.getLayWayStr();
        result = result * PRIME + ($layWayStr == null ? 43 : $layWayStr.hashCode());
        final Object $roadId = this.getRoadId();
        result = result * PRIME + ($roadId == null ? 43 : $roadId.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        final Object $infoTime = this.getInfoTime();
        result = result * PRIME + ($infoTime == null ? 43 : $infoTime.hashCode());
        final Object $facilityId = this.getFacilityId();
        result = result * PRIME + ($facilityId == null ? 43 : $facilityId.hashCode());
        // int arithmetic wraps silently on overflow across these steps, which is acceptable for a
        // hash value that may come out negative.
        return result;
    }
}
