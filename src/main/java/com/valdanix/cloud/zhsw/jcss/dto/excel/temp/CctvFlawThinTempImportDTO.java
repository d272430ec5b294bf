/*
 * Holds one spreadsheet row of CCTV pipe-inspection flaw data for import. MyExcel binds each of
 * the 24 @ExcelColumn fields to the column given by its order, from 0 to 23, and reads the header
 * from the title. Each field is a String except monitorTime, so dates and numbers reach callers as
 * the raw cell text, with no parsing or range checks here. Rows are filled through the setters and
 * read back through the getters. equals, hashCode and toString all walk the same 24 fields in
 * declaration order, so a field added later must be added to all three.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel.temp;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

@Schema(description = "缺陷")
public class CctvFlawThinTempImportDTO {

    /**
     * Each title takes the form "header->type hint, max length". The hint after the arrow
     * documents the expected input for the person filling the sheet, but the field itself accepts
     * any text of any length.
     */
    @ExcelColumn(title = "录像文件->文本，50", order = 0)
    private String videoPath;

    @ExcelColumn(title = "起始井号->文本，40", order = 1)
    private String startWellCode;

    @ExcelColumn(title = "结束井号->文本，40", order = 2)
    private String endWellCode;

    /**
     * The title calls this column a date, yet the field is a String, so whatever text or formatted
     * value the cell yields is stored unparsed. Compare monitorTime, which is typed.
     */
    @ExcelColumn(title = "敷设年代->日期", order = 3)
    private String layTime;

    /**
     * Numeric columns such as this one are kept as String despite the "2 decimals" hint. As a
     * result "1.5" and "1.50" are different values for equals and hashCode, and a non-numeric cell
     * is stored as is.
     */
    @ExcelColumn(title = "起点埋深(m)->数值，2位小数", order = 4)
    private String startDeep;

    @ExcelColumn(title = "终点埋深(m)->数值，2位小数", order = 5)
    private String endDeep;

    /**
     * The title lists the three accepted pipe types, but no check here restricts the value to
     * them.
     */
    @ExcelColumn(title = "管段类型->枚举，雨水管道、污水管道、雨污合流", order = 6)
    private String netType;

    @ExcelColumn(title = "管段材质->文本，20", order = 7)
    private String texture;

    @ExcelColumn(title = "管段直径(mm)->数值，2位小数", order = 8)
    private String ds;

    /**
     * The title lists the two accepted direction values, but nothing in this class enforces them.
     */
    @ExcelColumn(title = "检测方向->枚举，顺流、逆流", order = 9)
    private String direction;

    @ExcelColumn(title = "管段长度(m)->数值，2位小数", order = 10)
    private String lineLength;

    @ExcelColumn(title = "检测长度(m)->数值，2位小数", order = 11)
    private String lineMonitorLength;

    @ExcelColumn(title = "修复指数->数值，2位小数", order = 12)
    private String repairIndex;

    @ExcelColumn(title = "养护指数->数值，2位小数", order = 13)
    private String curingIndex;

    @ExcelColumn(title = "检测人员->文本，10", order = 14)
    private String monitorStaff;

    @ExcelColumn(title = "检测地点->文本，40", order = 15)
    private String monitorLocation;

    /**
     * The only non-String field, so the import library must turn this cell into a LocalDateTime. A
     * cell it cannot convert does not arrive as text the way the other columns do.
     */
    @ExcelColumn(title = "检测日期->日期", order = 16)
    private LocalDateTime monitorTime;

    @ExcelColumn(title = "备注信息->文本，100", order = 17)
    private String remark;

    @ExcelColumn(title = "距离(m)->数值，2位小数", order = 18)
    private String thinDistance;

    /**
     * The title lists 16 flaw codes, each a two-letter code in parentheses before its name. The
     * field stores whatever the cell holds, whether that is the code, the name or both, and no
     * lookup or validation happens in this class.
     */
    @ExcelColumn(title = "缺陷名称代码->枚举：(PL)破裂、(BX)变形、(FS)腐蚀、(CK)错口、(QF)起伏、(TL)接口材料脱落、(TJ)脱节、(AJ)支管暗接、(CR)异物穿入、(SL)渗漏、(CJ)沉积、(JG)结垢、(ZW)障碍物、(CQ)残墙、坝根、(SG)树根、(FZ)浮渣", order = 19)
    private String thinCode;

    @ExcelColumn(title = "分值->数值，2位小数", order = 20)
    private String thinScore;

    /**
     * The title holds the rules for the level column. Some flaw kinds allow only levels 1 to 3,
     * and TL allows only 1 to 2. The codes CJ, JG, ZW, CQ, SG and FZ are grouped apart from the
     * rest, and the type is to be derived from the flaw name. None of these rules is applied in
     * this class. The title contains line breaks, so the expected header cell is multi-line text.
     */
    @ExcelColumn(title = "等级->1.缺陷类型为”支管暗接、异物穿入、腐蚀、浮渣“只有1.2.3级；接口材料脱落只有1.2：1）先选缺陷名称代码时：选了这几个后等级处只可选对应的几个等级。2）先选了等级后：只可根据所选的等级显示有这个等级的缺陷名称\n\n2.(CJ)沉积、(JG)结垢、(ZW)障碍物、(CQ)残墙、坝根、(SG)树根、(FZ)浮渣     这6项为功能性缺陷，其他为结垢性缺陷，后端需根据缺点名称来计算缺陷的类型", order = 21)
    private String thinLevel;

    @ExcelColumn(title = "管道内部状况描述->文本，100", order = 22)
    private String description;

    /**
     * The last column, order 23. A new column would take order 24 and must also be added to
     * equals, hashCode and toString.
     */
    @ExcelColumn(title = "图片名称->文本，50", order = 23)
    private String picPath;

    public String getVideoPath() {
        return videoPath;
    }

    public String getStartWellCode() {
        return startWellCode;
    }

    public String getEndWellCode() {
        return endWellCode;
    }

    /**
     * Returns the unparsed cell text, not a date, even though the column title describes a date.
     */
    public String getLayTime() {
        return layTime;
    }

    public String getStartDeep() {
        return startDeep;
    }

    public String getEndDeep() {
        return endDeep;
    }

    public String getNetType() {
        return netType;
    }

    public String getTexture() {
        return texture;
    }

    public String getDs() {
        return ds;
    }

    public String getDirection() {
        return direction;
    }

    public String getLineLength() {
        return lineLength;
    }

    public String getLineMonitorLength() {
        return lineMonitorLength;
    }

    public String getRepairIndex() {
        return repairIndex;
    }

    public String getCuringIndex() {
        return curingIndex;
    }

    public String getMonitorStaff() {
        return monitorStaff;
    }

    public String getMonitorLocation() {
        return monitorLocation;
    }

    /**
     * The only getter that returns a typed value. It can be null when the cell was empty.
     */
    public LocalDateTime getMonitorTime() {
        return monitorTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getThinDistance() {
        return thinDistance;
    }

    public String getThinCode() {
        return thinCode;
    }

    public String getThinScore() {
        return thinScore;
    }

    public String getThinLevel() {
        return thinLevel;
    }

    public String getDescription() {
        return description;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setStartWellCode(String startWellCode) {
        this.startWellCode = startWellCode;
    }

    public void setEndWellCode(String endWellCode) {
        this.endWellCode = endWellCode;
    }

    public void setLayTime(String layTime) {
        this.layTime = layTime;
    }

    public void setStartDeep(String startDeep) {
        this.startDeep = startDeep;
    }

    public void setEndDeep(String endDeep) {
        this.endDeep = endDeep;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setTexture(String texture) {
        this.texture = texture;
    }

    public void setDs(String ds) {
        this.ds = ds;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLineLength(String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineMonitorLength(String lineMonitorLength) {
        this.lineMonitorLength = lineMonitorLength;
    }

    public void setRepairIndex(String repairIndex) {
        this.repairIndex = repairIndex;
    }

    public void setCuringIndex(String curingIndex) {
        this.curingIndex = curingIndex;
    }

    public void setMonitorStaff(String monitorStaff) {
        this.monitorStaff = monitorStaff;
    }

    public void setMonitorLocation(String monitorLocation) {
        this.monitorLocation = monitorLocation;
    }

    /**
     * The only setter that takes a non-String value. Code that builds rows by hand must supply a
     * LocalDateTime here, not text.
     */
    public void setMonitorTime(LocalDateTime monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThinDistance(String thinDistance) {
        this.thinDistance = thinDistance;
    }

    public void setThinCode(String thinCode) {
        this.thinCode = thinCode;
    }

    public void setThinScore(String thinScore) {
        this.thinScore = thinScore;
    }

    public void setThinLevel(String thinLevel) {
        this.thinLevel = thinLevel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * As with every setter here, the value is stored without trimming or checks, so blank or
     * oversized text survives into the DTO.
     */
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * Two rows are equal only when all 24 fields match. Each field is compared null-safely, so two
     * nulls count as equal and a null never equals a non-null. The loop returns false on the first
     * mismatch, in declaration order.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CctvFlawThinTempImportDTO)) return false;
        final CctvFlawThinTempImportDTO other = (CctvFlawThinTempImportDTO) o;
        // Asking the other object's canEqual, and not only using instanceof, keeps equals
        // symmetric when a subclass overrides canEqual. If it did not, a base row could claim
        // equality with a subclass row that would deny it.
        if (!other.canEqual(this)) return false;
        final Object this$videoPath = this.getVideoPath();
        final Object other$videoPath = other.getVideoPath();
        if (this$videoPath == null ? other$videoPath != null : !this$videoPath.equals(other$videoPath)) return false;
        final Object this$startWellCode = this.getStartWellCode();
        final Object other$startWellCode = other.getStartWellCode();
        if (this$startWellCode == null ? other$startWellCode != null : !this$startWellCode.equals(other$startWellCode))
            return false;
        final Object this$endWellCode = this.getEndWellCode();
        final Object other$endWellCode = other.getEndWellCode();
        if (this$endWellCode == null ? other$endWellCode != null : !this$endWellCode.equals(other$endWellCode))
            return false;
        final Object this$layTime = this.getLayTime();
        final Object other$layTime = other.getLayTime();
        if (this$layTime == null ? other$layTime != null : !this$layTime.equals(other$layTime)) return false;
        final Object this$startDeep = this.getStartDeep();
        final Object other$startDeep = other.getStartDeep();
        if (this$startDeep == null ? other$startDeep != null : !this$startDeep.equals(other$startDeep)) return false;
        final Object this$endDeep = this.getEndDeep();
        final Object other$endDeep = other.getEndDeep();
        if (this$endDeep == null ? other$endDeep != null : !this$endDeep.equals(other$endDeep)) return false;
        final Object this$netType = this.getNetType();
        final Object other$netType = other.getNetType();
        if (this$netType == null ? other$netType != null : !this$netType.equals(other$netType)) return false;
        final Object this$texture = this.getTexture();
        final Object other$texture = other.getTexture();
        if (this$texture == null ? other$texture != null : !this$texture.equals(other$texture)) return false;
        final Object this$ds = this.getDs();
        final Object other$ds = other.getDs();
        if (this$ds == null ? other$ds != null : !this$ds.equals(other$ds)) return false;
        final Object this$direction = this.getDirection();
        final Object other$direction = other.getDirection();
        if (this$direction == null ? other$direction != null : !this$direction.equals(other$direction)) return false;
        final Object this$lineLength = this.getLineLength();
        final Object other$lineLength = other.getLineLength();
        if (this$lineLength == null ? other$lineLength != null : !this$lineLength.equals(other$lineLength))
            return false;
        final Object this$lineMonitorLength = this.getLineMonitorLength();
        final Object other$lineMonitorLength = other.getLineMonitorLength();
        if (this$lineMonitorLength == null ? other$lineMonitorLength != null : !this$lineMonitorLength.equals(other$lineMonitorLength))
            return false;
        final Object this$repairIndex = this.getRepairIndex();
        final Object other$repairIndex = other.getRepairIndex();
        if (this$repairIndex == null ? other$repairIndex != null : !this$repairIndex.equals(other$repairIndex))
            return false;
        final Object this$curingIndex = this.getCuringIndex();
        final Object other$curingIndex = other.getCuringIndex();
        if (this$curingIndex == null ? other$curingIndex != null : !this$curingIndex.equals(other$curingIndex))
            return false;
        final Object this$monitorStaff = this.getMonitorStaff();
        final Object other$monitorStaff = other.getMonitorStaff();
        if (this$monitorStaff == null ? other$monitorStaff != null : !this$monitorStaff.equals(other$monitorStaff))
            return false;
        final Object this$monitorLocation = this.getMonitorLocation();
        final Object other$monitorLocation = other.getMonitorLocation();
        if (this$monitorLocation == null ? other$monitorLocation != null : !this$monitorLocation.equals(other$monitorLocation))
            return false;
        // monitorTime is compared with LocalDateTime.equals, so two times that differ only in
        // seconds or nanoseconds are not equal.
        final Object this$monitorTime = this.getMonitorTime();
        final Object other$monitorTime = other.getMonitorTime();
        if (this$monitorTime == null ? other$monitorTime != null : !this$monitorTime.equals(other$monitorTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$thinDistance = this.getThinDistance();
        final Object other$thinDistance = other.getThinDistance();
        if (this$thinDistance == null ? other$thinDistance != null : !this$thinDistance.equals(other$thinDistance))
            return false;
        final Object this$thinCode = this.getThinCode();
        final Object other$thinCode = other.getThinCode();
        if (this$thinCode == null ? other$thinCode != null : !this$thinCode.equals(other$thinCode)) return false;
        final Object this$thinScore = this.getThinScore();
        final Object other$thinScore = other.getThinScore();
        if (this$thinScore == null ? other$thinScore != null : !this$thinScore.equals(other$thinScore)) return false;
        final Object this$thinLevel = this.getThinLevel();
        final Object other$thinLevel = other.getThinLevel();
        if (this$thinLevel == null ? other$thinLevel != null : !this$thinLevel.equals(other$thinLevel)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$picPath = this.getPicPath();
        final Object other$picPath = other.getPicPath();
        if (this$picPath == null ? other$picPath != null : !this$picPath.equals(other$picPath)) return false;
        // Reached only after every field pair has matched.
        return true;
    }

    /**
     * A subclass that adds state can override this to return false for plain instances of this
     * class. equals then rejects mixed comparisons in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CctvFlawThinTempImportDTO;
    }

    /**
     * Folds the same 24 fields that equals compares, so equal rows always produce equal hashes,
     * which HashSet and HashMap depend on. Each step computes result = result * 59 + fieldHash,
     * and int overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $videoPath = this.getVideoPath();
        // A null field adds 43 instead of a hash. With videoPath null, result becomes 1 * 59 + 43
        // = 102. If startWellCode is also null, it becomes 102 * 59 + 43 = 6061.
        result = result * PRIME + ($videoPath == null ? 43 : $videoPath.hashCode());
        final Object $startWellCode = this.getStartWellCode();
        result = result * PRIME + ($startWellCode == null ? 43 : $startWellCode.hashCode());
        final Object $endWellCode = this.getEndWellCode();
        result = result * PRIME + ($endWellCode == null ? 43 : $endWellCode.hashCode());
        final Object $layTime = this.getLayTime();
        result = result * PRIME + ($layTime == null ? 43 : $layTime.hashCode());
        final Object $startDeep = this.getStartDeep();
        result = result * PRIME + ($startDeep == null ? 43 : $startDeep.hashCode());
        final Object $endDeep = this.getEndDeep();
        result = result * PRIME + ($endDeep == null ? 43 : $endDeep.hashCode());
        final Object $netType = this.getNetType();
        result = result * PRIME + ($netType == null ? 43 : $netType.hashCode());
        final Object $texture = this.getTexture();
        result = result * PRIME + ($texture == null ? 43 : $texture.hashCode());
        final Object $ds = this.getDs();
        result = result * PRIME + ($ds == null ? 43 : $ds.hashCode());
        final Object $direction = this.getDirection();
        result = result * PRIME + ($direction == null ? 43 : $direction.hashCode());
        final Object $lineLength = this.getLineLength();
        result = result * PRIME + ($lineLength == null ? 43 : $lineLength.hashCode());
        final Object $lineMonitorLength = this.getLineMonitorLength();
        result = result * PRIME + ($lineMonitorLength == null ? 43 : $lineMonitorLength.hashCode());
        final Object $repairIndex = this.getRepairIndex();
        result = result * PRIME + ($repairIndex == null ? 43 : $repairIndex.hashCode());
        final Object $curingIndex = this.getCuringIndex();
        result = result * PRIME + ($curingIndex == null ? 43 : $curingIndex.hashCode());
        final Object $monitorStaff = this.getMonitorStaff();
        result = result * PRIME + ($monitorStaff == null ? 43 : $monitorStaff.hashCode());
        final Object $monitorLocation = this.getMonitorLocation();
        result = result * PRIME + ($monitorLocation == null ? 43 : $monitorLocation.hashCode());
        final Object $monitorTime = this.getMonitorTime();
        // LocalDateTime supplies its own hashCode, consistent with its equals, so rows with equal
        // times hash alike.
        result = result * PRIME + ($monitorTime == null ? 43 : $monitorTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $thinDistance = this.getThinDistance();
        result = result * PRIME + ($thinDistance == null ? 43 : $thinDistance.hashCode());
        final Object $thinCode = this.getThinCode();
        result = result * PRIME + ($thinCode == null ? 43 : $thinCode.hashCode());
        final Object $thinScore = this.getThinScore();
        result = result * PRIME + ($thinScore == null ? 43 : $thinScore.hashCode());
        final Object $thinLevel = this.getThinLevel();
        result = result * PRIME + ($thinLevel == null ? 43 : $thinLevel.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $picPath = this.getPicPath();
        result = result * PRIME + ($picPath == null ? 43 : $picPath.hashCode());
        // Field order matters to the result, so reordering the steps changes every hash value but
        // keeps equal rows matching.
        return result;
    }

    /**
     * Prints every field in declaration order, with null fields shown as the text "null". The
     * output includes free-text columns such as remark, description and monitorStaff in full, so
     * it can be long for rows with large cells.
     */
    public String toString() {
        return "CctvFlawThinTempImportDTO(videoPath=" + this.getVideoPath() + ", startWellCode=" + this.getStartWellCode() + ", endWellCode=" + this.getEndWellCode() + ", layTime=" + this.getLayTime() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", netType=" + this.getNetType() + ", texture=" + this.getTexture() + ", ds=" + this.getDs() + ", direction=" + this.getDirection() + ", lineLength=" + this.getLineLength() + ", lineMonitorLength=" + this.getLineMonitorLength() + ", repairIndex=" + this.getRepairIndex() + ", curingIndex=" + this.getCuringIndex() + ", monitorStaff=" + this.getMonitorStaff() + ", monitorLocation=" + this.getMonitorLocation() + ", monitorTime=" + this.getMonitorTime() + ", remark=" + this.getRemark() + ", thinDistance=" + this.getThinDistance() + ", thinCode=" + this.getThinCode() + ", thinScore=" + this.getThinScore() + ", thinLevel=" + this.getThinLevel() + ", description=" + this.getDescription() + ", picPath=" + this.getPicPath() + ")";
    }
}
