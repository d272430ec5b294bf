/*
 * Holds one row of a pipe-segment spreadsheet import. Fields tagged with @ExcelColumn are bound by
 * the myexcel library to the sheet column whose header matches the title. The untagged fields
 * (districtId, geometryInfo, and the Integer or Boolean twin of several ...Str columns) carry no
 * column title and can only be filled through their setters. Every column-bound field is a String,
 * so lengths, elevations, depths and dates arrive as raw cell text, and any parsing or code lookup
 * happens in the caller. equals and hashCode build on every field declared here plus the
 * AbstractBaseDTO parent's result; toString covers the declared fields only.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * The class is mutable and unvalidated: every field starts null and stays null until a reader or a
 * setter fills it, so consumers must expect null in any field.
 */
@Schema(description = "管线详情dto")
public class LineImportExcelDTO extends AbstractBaseDTO {

    @Schema(description = "片区id")
    private String districtId;

    /**
     * code, startPoint and endPoint together identify a segment and the nodes at its two ends; all
     * three are kept as plain text, with no check that they are non-blank or unique.
     */
    @Schema(description = "管道编码")
    @ExcelColumn(title = "管道编码")
    private String code;
    /**
     * Nothing in this class checks that startPoint differs from endPoint, or that a node with this
     * code exists anywhere.
     */
    @Schema(description = "起点窨井编码")
    @ExcelColumn(title = "起点编码")
    private String startPoint;
    /**
     * Like startPoint, this is stored exactly as the cell text arrives, with no trimming or case
     * folding, so later matching against node codes sees the raw value.
     */
    @Schema(description = "终点窨井编码")
    @ExcelColumn(title = "终点编码")
    private String endPoint;
    /**
     * 管道类别
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 管道类别
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    @ExcelColumn(title = "管道类别")
    private String networkTypeStr;

    /**
     * 管网长度
     */
    @Schema(description = "管网长度(m)")
    @ExcelColumn(title = "管道长度(m)")
    private String lineLength;
    /**
     * Start-end bottom elevation kept as text; a cell reading 12.35 stays the String "12.35" and
     * must be parsed by the consumer before any arithmetic.
     */
    @Schema(description = "起点管底标高")
    @ExcelColumn(title = "起点管底标高")
    private String startZ;
    /**
     * End-side counterpart of startZ; because both elevations and lineLength are separate strings,
     * any slope figure has to be computed outside this class after parsing all three.
     */
    @Schema(description = "终点管底标高")
    @ExcelColumn(title = "终点管底标高")
    private String endZ;
    /**
     * 管道断面形式（1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状）
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    private Integer sectionForm;
    /**
     * 管道断面形式（1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状）
     */
    @Schema(description = "管道断面形式 1圆形 2矩形 3三角形 4椭圆形 5梯形 6不规则形状")
    @ExcelColumn(title = "管道断面形式")
    private String sectionFormStr;
    /**
     * Diameter kept as a String in the unit named by its header; no numeric range or format is
     * enforced here.
     */
    @Schema(description = "管径(mm)")
    @ExcelColumn(title = "管径(mm)")
    private String ds;
    /**
     * Start-end burial depth as text; it is independent of startZ, so a row may carry both, either
     * one, or neither.
     */
    @Schema(description = "起点埋深(m)")
    @ExcelColumn(title = "起点埋深(m)")
    private String startDeep;
    /**
     * End-end burial depth as text, paired with startDeep in the same way; neither is derived from
     * the other.
     */
    @Schema(description = "终点埋深(m)")
    @ExcelColumn(title = "终点埋深(m)")
    private String endDeep;
    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    @ExcelColumn(title = "管网流向")
    private String flowDirectionStr;

    /**
     * 1-混凝土管 2-钢筋混凝土管 3-陶土管 4-PE（聚乙烯）管 5-HDPE（高密度聚乙烯）管 6-UPVC管 7-铸铁管 8-玻璃钢夹砂管 9-钢管 10-石棉水泥管 11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * 1-混凝土管 2-钢筋混凝土管 3-陶土管 4-PE（聚乙烯）管 5-HDPE（高密度聚乙烯）管 6-UPVC管 7-铸铁管 8-玻璃钢夹砂管 9-钢管 10-石棉水泥管 11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    @ExcelColumn(title = "管道材质")
    private String lineTextureStr;
    /**
     * 压力类型 1-压力 2-重力 3-尾水管
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    private Integer pressureType;

    /**
     * 压力类型 1-压力 2-重力 3-尾水管
     */
    @Schema(description = "压力类型 1-压力 2-重力 3-尾水管")
    @ExcelColumn(title = "压力类型")
    private String pressureTypeStr;

    /** 管道糙率 */
    @Schema(description = "管道糙率")
    @ExcelColumn(title = "管道糙率")
    private String roughness;
    /** 所在道路 */
    @Schema(description = "所在道路")
    @ExcelColumn(title = "所在道路")
    private String roadName;

    /**
     * 是否倒虹管 0-否 1-是
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    private Boolean isInvertedSiphon;

    /**
     * 是否倒虹管 0-否 1-是
     */
    @Schema(description = "是否倒虹管 0-否 1-是")
    @ExcelColumn(title = "是否倒虹管")
    private String isInvertedSiphonStr;

    /**
     * 是否主干管 0-否 1-是
     */
    @Schema(description = "是否主干管 0-否 1-是")
    private Boolean isBackbone;

    /**
     * 是否主干管 0-否 1-是
     */
    @Schema(description = "是否主干管 0-否 1-是")
    @ExcelColumn(title = "是否主干管")
    private String isBackboneStr;
    /**
     * 埋设方式 0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    private Integer layWay;

    /**
     * 埋设方式 0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管
     */
    @Schema(description = "埋设方式0-直埋；1-矩形管沟；2-圆形管沟；3-拱形管沟；4-人防；5-管块；6-套管（管埋）；7-其他（架空）。牵引、顶管")
    @ExcelColumn(title = "埋设方式")
    private String layWayStr;
    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    @ExcelColumn(title = "权属单位")
    private String ownershipUnit;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    /**
     * Construction time is held as the raw cell text rather than a date type, so no date format is
     * imposed or checked here.
     */
    @Schema(description = "建设时间")
    @ExcelColumn(title = "建设时间")
    private String buildTime;

    /**
     * Free-text note taken as is from its column; it takes part in equals and hashCode like every
     * other field, so two rows differing only in remark are unequal.
     */
    @Schema(description = "备注")
    @ExcelColumn(title = "备注")
    private String remark;

    /**
     * 所属区县字符串
     */
    @Schema(description = "所属区县")
    @ExcelColumn(title = "所属区县")
    private String divisionStr;


    /**
     * 管理单位
     */
    @ExcelColumn(title = "管理单位")
    @Schema(description = "管理单位")
    private String manageUnitName;

    /**
     * The public no-argument constructor gives a row with every field null, which is the form
     * bean-style readers need before they fill fields one by one.
     */
    public LineImportExcelDTO() {
    }

    /**
     * equals, hashCode and toString all read fields through these getters rather than directly, so
     * a subclass that overrides a getter changes all three at once.
     */
    public String getDistrictId() {
        return districtId;
    }

    public String getCode() {
        return code;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    /**
     * There is no sheet column for the coded network type; this stays null unless setNetworkType
     * was called, typically after mapping networkTypeStr.
     */
    public Integer getNetworkType() {
        return networkType;
    }

    /**
     * The pipe-category cell text actually read from the sheet; the Integer networkType is stored
     * separately, and nothing in this class keeps the two in step.
     */
    public String getNetworkTypeStr() {
        return networkTypeStr;
    }

    /**
     * Length cell text; it must be parsed before use, since adding two such Strings would
     * concatenate them rather than sum them.
     */
    public String getLineLength() {
        return lineLength;
    }

    public String getStartZ() {
        return startZ;
    }

    public String getEndZ() {
        return endZ;
    }

    /**
     * Coded section shape, not read from the sheet; the sheet supplies only sectionFormStr, so
     * this is null unless setSectionForm was called.
     */
    public Integer getSectionForm() {
        return sectionForm;
    }

    public String getSectionFormStr() {
        return sectionFormStr;
    }

    public String getDs() {
        return ds;
    }

    public String getStartDeep() {
        return startDeep;
    }

    public String getEndDeep() {
        return endDeep;
    }

    /**
     * Coded flow direction; null here means unset, which is distinct from the listed code 0.
     */
    public Integer getFlowDirection() {
        return flowDirection;
    }

    public String getFlowDirectionStr() {
        return flowDirectionStr;
    }

    /**
     * Coded pipe material with no column of its own; the sheet value is in lineTextureStr.
     */
    public Integer getLineTexture() {
        return lineTexture;
    }

    public String getLineTextureStr() {
        return lineTextureStr;
    }

    /**
     * Coded pressure type; null until set through setPressureType, regardless of what
     * pressureTypeStr holds.
     */
    public Integer getPressureType() {
        return pressureType;
    }

    public String getPressureTypeStr() {
        return pressureTypeStr;
    }

    /**
     * Roughness is kept as text, so a value such as "0.013" needs parsing before it can be used as
     * a number.
     */
    public String getRoughness() {
        return roughness;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * Boxed Boolean, so null (never set) is distinct from false; the value read from the sheet
     * lives in isInvertedSiphonStr.
     */
    public Boolean getIsInvertedSiphon() {
        return isInvertedSiphon;
    }

    public String getIsInvertedSiphonStr() {
        return isInvertedSiphonStr;
    }

    /**
     * Boxed Boolean with the same three states as isInvertedSiphon: true, false, or null when
     * never set.
     */
    public Boolean getIsBackbone() {
        return isBackbone;
    }

    public String getIsBackboneStr() {
        return isBackboneStr;
    }

    /**
     * Coded laying method; its listed codes start at 0, so a zero here is a real value, and only
     * null means unset.
     */
    public Integer getLayWay() {
        return layWay;
    }

    public String getLayWayStr() {
        return layWayStr;
    }

    /**
     * Ownership unit as text; it is a separate field from manageUnitName, and the two may hold
     * different names.
     */
    public String getOwnershipUnit() {
        return ownershipUnit;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object alter this
     * row's equality and hash.
     */
    public GeometryInfoDTO getGeometryInfo() {
        return geometryInfo;
    }

    public String getBuildTime() {
        return buildTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * County/district name as raw sheet text; unlike the ...Str pairs, it has no coded counterpart
     * in this class.
     */
    public String getDivisionStr() {
        return divisionStr;
    }

    /**
     * Management unit name as text, read from its own column independently of ownershipUnit.
     */
    public String getManageUnitName() {
        return manageUnitName;
    }

    /**
     * Setters store the argument as is, with no null check, trimming or range check. Each change
     * also changes equals and hashCode, so a row should not be mutated while it is a key in a
     * hash-based map or set.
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
     * Accepts any Integer, including values outside the codes listed in the schema description,
     * and leaves networkTypeStr untouched.
     */
    public void setNetworkType(Integer networkType) {
        this.networkType = networkType;
    }

    public void setNetworkTypeStr(String networkTypeStr) {
        this.networkTypeStr = networkTypeStr;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setStartZ(String startZ) {
        this.startZ = startZ;
    }

    public void setEndZ(String endZ) {
        this.endZ = endZ;
    }

    /**
     * Stores the coded shape only; sectionFormStr keeps whatever text it already held.
     */
    public void setSectionForm(Integer sectionForm) {
        this.sectionForm = sectionForm;
    }

    public void setSectionFormStr(String sectionFormStr) {
        this.sectionFormStr = sectionFormStr;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setStartDeep(String startDeep) {
        this.startDeep = startDeep;
    }

    public void setEndDeep(String endDeep) {
        this.endDeep = endDeep;
    }

    /**
     * A null argument records "unset", which equals and hashCode treat differently from the code
     * 0.
     */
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

    public void setRoughness(String roughness) {
        this.roughness = roughness;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * Does not touch isInvertedSiphonStr, so the Boolean and its text may disagree until code maps
     * one onto the other.
     */
    public void setIsInvertedSiphon(Boolean isInvertedSiphon) {
        this.isInvertedSiphon = isInvertedSiphon;
    }

    public void setIsInvertedSiphonStr(String isInvertedSiphonStr) {
        this.isInvertedSiphonStr = isInvertedSiphonStr;
    }

    public void setIsBackbone(Boolean isBackbone) {
        this.isBackbone = isBackbone;
    }

    public void setIsBackboneStr(String isBackboneStr) {
        this.isBackboneStr = isBackboneStr;
    }

    /**
     * Zero is a valid code here, so callers that mean "unknown" must pass null rather than 0.
     */
    public void setLayWay(Integer layWay) {
        this.layWay = layWay;
    }

    public void setLayWayStr(String layWayStr) {
        this.layWayStr = layWayStr;
    }

    public void setOwnershipUnit(String ownershipUnit) {
        this.ownershipUnit = ownershipUnit;
    }

    /**
     * Keeps the reference passed in rather than a copy, so later changes to that object show
     * through this row.
     */
    public void setGeometryInfo(GeometryInfoDTO geometryInfo) {
        this.geometryInfo = geometryInfo;
    }

    public void setBuildTime(String buildTime) {
        this.buildTime = buildTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDivisionStr(String divisionStr) {
        this.divisionStr = divisionStr;
    }

    public void setManageUnitName(String manageUnitName) {
        this.manageUnitName = manageUnitName;
    }

    /**
     * Field-by-field equality that also demands equal parent state via super.equals, and lets a
     * subclass refuse the comparison through canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: the same object is equal without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof LineImportExcelDTO)) return false;
        final LineImportExcelDTO other = (LineImportExcelDTO) o;
        // Asking the other object's canEqual keeps the relation symmetric: a subclass that
        // overrides canEqual to demand its own type refuses a plain LineImportExcelDTO, so
        // a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        // The parent check runs before any field here, so rows that differ only in inherited state
        // are unequal; it is passed o, which is the same object as other.
        if (!super.equals(o)) return false;
        // Each block compares one field null-safely: two nulls count as equal, a null against a
        // value does not, and otherwise the field's own equals decides. For example, networkType 2
        // against 2 passes, and null against 2 returns false.
        final Object this$networkType = this.getNetworkType();
        final Object other$networkType = other.getNetworkType();
        if (this$networkType == null ? other$networkType != null : !this$networkType.equals(other$networkType))
            return false;
        final Object this$sectionForm = this.getSectionForm();
        final Object other$sectionForm = other.getSectionForm();
        if (this$sectionForm == null ? other$sectionForm != null : !this$sectionForm.equals(other$sectionForm))
            return false;
        final Object this$flowDirection = this.getFlowDirection();
        final Object other$flowDirection = other.getFlowDirection();
        if (this$flowDirection == null ? other$flowDirection != null : !this$flowDirection.equals(other$flowDirection))
            return false;
        final Object this$lineTexture = this.getLineTexture();
        final Object other$lineTexture = other.getLineTexture();
        if (this$lineTexture == null ? other$lineTexture != null : !this$lineTexture.equals(other$lineTexture))
            return false;
        final Object this$pressureType = this.getPressureType();
        final Object other$pressureType = other.getPressureType();
        if (this$pressureType == null ? other$pressureType != null : !this$pressureType.equals(other$pressureType))
            return false;
        // Boolean fields use the same check, so null and false differ: a row with isInvertedSiphon
        // null is not equal to one with false.
        final Object this$isInvertedSiphon = this.getIsInvertedSiphon();
        final Object other$isInvertedSiphon = other.getIsInvertedSiphon();
        if (this$isInvertedSiphon == null ? other$isInvertedSiphon != null : !this$isInvertedSiphon.equals(other$isInvertedSiphon))
            return false;
        final Object this$isBackbone = this.getIsBackbone();
        final Object other$isBackbone = other.getIsBackbone();
        if (this$isBackbone == null ? other$isBackbone != null : !this$isBackbone.equals(other$isBackbone))
            return false;
        final Object this$layWay = this.getLayWay();
        final Object other$layWay = other.getLayWay();
        // Integer.equals compares values, so two layWay values of 0 match even when they are
        // different boxed objects.
        if (this$layWay == null ? other$layWay != null : !this$layWay.equals(other$layWay)) return false;
        // From here on the String fields are compared. String.equals is case- and
        // whitespace-sensitive, so codes "A1" and "A1 " make two rows unequal.
        final Object this$districtId = this.getDistrictId();
        final Object other$districtId = other.getDistrictId();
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
        // Both the raw cell text and its coded twin are compared, so two rows with the same
        // networkType but different spellings in networkTypeStr are not equal.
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
        final Object this$sectionFormStr = this.getSectionFormStr();
        final Object other$sectionFormStr = other.getSectionFormStr();
        if (this$sectionFormStr == null ? other$sectionFormStr != null : !this$sectionFormStr.equals(other$sectionFormStr))
            return false;
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$startDeep = this.getStartDeep();
        final Object other$startDeep = other.getStartDeep();
        if (this$startDeep == null ? other$startDeep != null : !this$startDeep.equals(other$startDeep))
            return false;
        final Object this$endDeep = this.getEndDeep();
        final Object other$endDeep = other.getEndDeep();
        if (this$endDeep == null ? other$endDeep != null : !this$endDeep.equals(other$endDeep)) return false;
        final Object this$flowDirectionStr = this.getFlowDirectionStr();
        final Object other$flowDirectionStr = other.getFlowDirectionStr();
        if (this$flowDirectionStr == null ? other$flowDirectionStr != null : !this$flowDirectionStr.equals(other$flowDirectionStr))
            return false;
        final Object this$lineTextureStr = this.getLineTextureStr();
        final Object other$lineTextureStr = other.getLineTextureStr();
        if (this$lineTextureStr == null ? other$lineTextureStr != null : !this$lineTextureStr.equals(other$lineTextureStr))
            return false;
        final Object this$pressureTypeStr = this.getPressureTypeStr();
        final Object other$pressureTypeStr = other.getPressureTypeStr();
        if (this$pressureTypeStr == null ? other$pressureTypeStr != null : !this$pressureTypeStr.equals(other$pressureTypeStr))
            return false;
        final Object this$roughness = this.getRoughness();
        final Object other$roughness = other.getRoughness();
        if (this$roughness == null ? other$roughness != null : !this$roughness.equals(other$roughness))
            return false;
        final Object this$roadName = this.getRoadName();
        final Object other$roadName = other.getRoadName();
        if (this$roadName == null ? other$roadName != null : !this$roadName.equals(other$roadName)) return false;
        final Object this$isInvertedSiphonStr = this.getIsInvertedSiphonStr();
        final Object other$isInvertedSiphonStr = other.getIsInvertedSiphonStr();
        if (this$isInvertedSiphonStr == null ? other$isInvertedSiphonStr != null : !this$isInvertedSiphonStr.equals(other$isInvertedSiphonStr))
            return false;
        final Object this$isBackboneStr = this.getIsBackboneStr();
        final Object other$isBackboneStr = other.getIsBackboneStr();
        if (this$isBackboneStr == null ? other$isBackboneStr != null : !this$isBackboneStr.equals(other$isBackboneStr))
            return false;
        final Object this$layWayStr = this.getLayWayStr();
        final Object other$layWayStr = other.getLayWayStr();
        if (this$layWayStr == null ? other$layWayStr != null : !this$layWayStr.equals(other$layWayStr))
            return false;
        final Object this$ownershipUnit = this.getOwnershipUnit();
        final Object other$ownershipUnit = other.getOwnershipUnit();
        if (this$ownershipUnit == null ? other$ownershipUnit != null : !this$ownershipUnit.equals(other$ownershipUnit))
            return false;
        final Object this$geometryInfo = this.getGeometryInfo();
        final Object other$geometryInfo = other.getGeometryInfo();
        // Whether two geometries match is decided entirely by GeometryInfoDTO.equals on the two
        // references.
        if (this$geometryInfo == null ? other$geometryInfo != null : !this$geometryInfo.equals(other$geometryInfo))
            return false;
        final Object this$buildTime = this.getBuildTime();
        final Object other$buildTime = other.getBuildTime();
        if (this$buildTime == null ? other$buildTime != null : !this$buildTime.equals(other$buildTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$divisionStr = this.getDivisionStr();
        final Object other$divisionStr = other.getDivisionStr();
        if (this$divisionStr == null ? other$divisionStr != null : !this$divisionStr.equals(other$divisionStr))
            return false;
        final Object this$manageUnitName = this.getManageUnitName();
        final Object other$manageUnitName = other.getManageUnitName();
        if (this$manageUnitName == null ? other$manageUnitName != null : !this$manageUnitName.equals(other$manageUnitName))
            return false;
        // Reached only when the parent state and every field declared here match.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it so
     * that equals stays symmetric against instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LineImportExcelDTO;
    }

    /**
     * Built from the same fields as equals and in the same order, so rows that compare equal
     * always give equal hashes.
     */
    @Override
    public int hashCode() {
        // Each field multiplies the running result by 59 and then adds the field's hash, or adds
        // 43 when the field is null.
        final int PRIME = 59;
        // Starting from the parent's hash ties inherited state in, matching the super.equals check
        // in equals.
        int result = super.hashCode();
        final Object $networkType = this.getNetworkType();
        // Worked step: if the parent hash is 1 and networkType is 2, result becomes 1*59+2 = 61;
        // if networkType were null it would be 1*59+43 = 102, since Integer's hash is its value.
        result = result * PRIME + ($networkType == null ? 43 : $networkType.hashCode());
        final Object $sectionForm = this.getSectionForm();
        result = result * PRIME + ($sectionForm == null ? 43 : $sectionForm.hashCode());
        final Object $flowDirection = this.getFlowDirection();
        result = result * PRIME + ($flowDirection == null ? 43 : $flowDirection.hashCode());
        final Object $lineTexture = this.getLineTexture();
        result = result * PRIME + ($lineTexture == null ? 43 : $lineTexture.hashCode());
        final Object $pressureType = this.getPressureType();
        result = result * PRIME + ($pressureType == null ? 43 : $pressureType.hashCode());
        final Object $isInvertedSiphon = this.getIsInvertedSiphon();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with running result r this
        // step yields r*59+1231, r*59+1237, or r*59+43 for null.
        result = result * PRIME + ($isInvertedSiphon == null ? 43 : $isInvertedSiphon.hashCode());
        final Object $isBackbone = this.getIsBackbone();
        result = result * PRIME + ($isBackbone == null ? 43 : $isBackbone.hashCode());
        final Object $layWay = this.getLayWay();
        result = result * PRIME + ($layWay == null ? 43 : $layWay.hashCode());
        final Object $districtId = this.getDistrictId();
        result = result * PRIME + ($districtId == null ? 43 : $districtId.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $startPoint = this.getStartPoint();
        result = result * PRIME + ($startPoint == null ? 43 : $startPoint.hashCode());
        final Object $endPoint = this.getEndPoint();
        result = result * PRIME + ($endPoint == null ? 43 : $endPoint.hashCode());
        final Object $networkTypeStr = this.getNetworkTypeStr();
        result = result * PRIME + ($networkTypeStr == null ? 43 : $networkTypeStr.hashCode());
        final Object $lineLength = this.getLineLength();
        result = result * PRIME + ($lineLength == null ? 43 : $lineLength.hashCode());
        final Object $startZ = this.getStartZ();
        result = result * PRIME + ($startZ == null ? 43 : $startZ.hashCode());
        final Object $endZ = this.getEndZ();
        result = result * PRIME + ($endZ == null ? 43 : $endZ.hashCode());
        final Object $sectionFormStr = this.getSectionFormStr();
        result = result * PRIME + ($sectionFormStr == null ? 43 : $sectionFormStr.hashCode());
        final Object $ds = this.getDs();
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $startDeep = this.getStartDeep();
        result = result * PRIME + ($startDeep == null ? 43 : $startDeep.hashCode());
        final Object $endDeep = this.getEndDeep();
        result = result * PRIME + ($endDeep == null ? 43 : $endDeep.hashCode());
        final Object $flowDirectionStr = this.getFlowDirectionStr();
        result = result * PRIME + ($flowDirectionStr == null ? 43 : $flowDirectionStr.hashCode());
        final Object $lineTextureStr = this.getLineTextureStr();
        result = result * PRIME + ($lineTextureStr == null ? 43 : $lineTextureStr.hashCode());
        final Object $pressureTypeStr = this.getPressureTypeStr();
        result = result * PRIME + ($pressureTypeStr == null ? 43 : $pressureTypeStr.hashCode());
        final Object $roughness = this.getRoughness();
        result = result * PRIME + ($roughness == null ? 43 : $roughness.hashCode());
        final Object $roadName = this.getRoadName();
        result = result * PRIME + ($roadName == null ? 43 : $roadName.hashCode());
        final Object $isInvertedSiphonStr = this.getIsInvertedSiphonStr();
        result = result * PRIME + ($isInvertedSiphonStr == null ? 43 : $isInvertedSiphonStr.hashCode());
        final Object $isBackboneStr = this.getIsBackboneStr();
        result = result * PRIME + ($isBackboneStr == null ? 43 : $isBackboneStr.hashCode());
        final Object $layWayStr = this.getLayWayStr();
        result = result * PRIME + ($layWayStr == null ? 43 : $layWayStr.hashCode());
        final Object $ownershipUnit = this.getOwnershipUnit();
        result = result * PRIME + ($ownershipUnit == null ? 43 : $ownershipUnit.hashCode());
        final Object $geometryInfo = this.getGeometryInfo();
        result = result * PRIME + ($geometryInfo == null ? 43 : $geometryInfo.hashCode());
        final Object $buildTime = this.getBuildTime();
        result = result * PRIME + ($buildTime == null ? 43 : $buildTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $divisionStr = this.getDivisionStr();
        result = result * PRIME + ($divisionStr == null ? 43 : $divisionStr.hashCode());
        final Object $manageUnitName = this.getManageUnitName();
        result = result * PRIME + ($manageUnitName == null ? 43 : $manageUnitName.hashCode());
        // The repeated multiplication overflows int and wraps silently, so the result may be
        // negative; only consistency with equals matters.
        return result;
    }

    /**
     * Lists every field declared here by name in declaration order, reading each through its
     * getter; it does not include super.toString(), so inherited fields do not appear.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset field prints as,
        // for example, code=null rather than throwing; geometryInfo is rendered by its own
        // toString.
        return "LineImportExcelDTO(districtId=" + this.getDistrictId() + ", code=" + this.getCode() + ", startPoint=" + this.getStartPoint() + ", endPoint=" + this.getEndPoint() + ", networkType=" + this.getNetworkType() + ", networkTypeStr=" + this.getNetworkTypeStr() + ", lineLength=" + this.getLineLength() + ", startZ=" + this.getStartZ() + ", endZ=" + this.getEndZ() + ", sectionForm=" + this.getSectionForm() + ", sectionFormStr=" + this.getSectionFormStr() + ", ds=" + this.getDs() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", flowDirection=" + this.getFlowDirection() + ", flowDirectionStr=" + this.getFlowDirectionStr() + ", lineTexture=" + this.getLineTexture() + ", lineTextureStr=" + this.getLineTextureStr() + ", pressureType=" + this.getPressureType() + ", pressureTypeStr=" + this.getPressureTypeStr() + ", roughness=" + this.getRoughness() + ", roadName=" + this.getRoadName() + ", isInvertedSiphon=" + this.getIsInvertedSiphon() + ", isInvertedSiphonStr=" + this.getIsInvertedSiphonStr() + ", isBackbone=" + this.getIsBackbone() + ", isBackboneStr=" + this.getIsBackboneStr() + ", layWay=" + this.getLayWay() + ", layWayStr=" + this.getLayWayStr() + ", ownershipUnit=" + this.getOwnershipUnit() + ", geometryInfo=" + this.getGeometryInfo() + ", buildTime=" + this.getBuildTime() + ", remark=" + this.getRemark() + ", divisionStr=" + this.getDivisionStr() + ", manageUnitName=" + this.getManageUnitName() + ")";
    }
}
