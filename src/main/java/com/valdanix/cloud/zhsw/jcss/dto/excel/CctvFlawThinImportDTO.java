/*
 * Holds one spreadsheet row of a CCTV pipe inspection import, pairing the pipe segment's details
 * (start and end wells, depths, material, direction, lengths, indices, inspection staff, place and
 * date) with the fields of one defect (distance, code, score, level, description and picture
 * name). Each field is bound to a sheet column through its ExcelColumn title and order, and every
 * value except the inspection date is kept as raw text. getCctvLineCode derives a segment key from
 * the two well codes. equals and hashCode cover all twenty-five columns plus the base class, while
 * toString lists only the twenty-five columns; all three read each field through its getter.
 */
package com.valdanix.cloud.zhsw.jcss.dto.excel;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import org.springframework.util.StringUtils;

/**
 * @Description 缺陷
 * @ClassName CctvFlawThinImportDTO
 */
@Schema(description = "缺陷")
public class CctvFlawThinImportDTO extends AbstractBaseDTO {
    /**
     * The row number is held as text, like most columns here, so no numeric parsing happens when
     * it is read.
     */
    @ExcelColumn(title = "序号", order = 0)
    private String id;

    @ExcelColumn(title = "录像文件", order = 0)
    private String videoPath;

    /**
     * From here the order values rise by one per field, from 1 for the start well up to 23 for the
     * picture name.
     */
    @ExcelColumn(title = "起始井号", order = 1)
    private String startWellCode;

    @ExcelColumn(title = "结束井号", order = 2)
    private String endWellCode;


    /**
     * The laying year stays a String, so a cell such as a range or a note is stored as written
     * instead of failing a number or date conversion.
     */
    @ExcelColumn(title = "敷设年代", order = 3)
    private String layTime;

    /**
     * Depths and the lengths below are metres kept as text, and nothing in this class checks that
     * they parse as numbers.
     */
    @ExcelColumn(title = "起点埋深(m)", order = 4)
    private String startDeep;

    @ExcelColumn(title = "终点埋深(m)", order = 5)
    private String endDeep;

    @ExcelColumn(title = "管段类型", order = 6)
    private String netType;

    @ExcelColumn(title = "管段材质", order = 7)
    private String texture;

    /**
     * Diameter in millimetres, also kept as text.
     */
    @ExcelColumn(title = "管段直径(mm)", order = 8)
    private String ds;

    /**
     * The mapping string lists each pair in both directions, 顺流 with 1 and 逆流 with 2 and back
     * again, so both the label and the numeric form appear as keys for this column.
     */
    @ExcelColumn(title = "检测方向", order = 9, mapping = "顺流:1,逆流:2,1:顺流,2:逆流")
    private String direction;

    @ExcelColumn(title = "管段长度(m)", order = 10)
    private String lineLength;

    @ExcelColumn(title = "检测长度(m)", order = 11)
    private String lineMonitorLength;

    /**
     * The repair and maintenance indices are carried as text exactly as they appear in the sheet.
     */
    @ExcelColumn(title = "修复指数", order = 12)
    private String repairIndex;

    @ExcelColumn(title = "养护指数", order = 13)
    private String curingIndex;

    @ExcelColumn(title = "检测人员", order = 14)
    private String monitorStaff;

    @ExcelColumn(title = "检测地点", order = 15)
    private String monitorLocation;

    /**
     * This is the only field that is not a String, so the reader has to turn the cell into a
     * LocalDate rather than keep its text; equals and hashCode then compare calendar dates, not
     * their written form.
     */
    @ExcelColumn(title = "检测日期", order = 16)
    private LocalDate monitorTime;

    @ExcelColumn(title = "备注信息", order = 17)
    private String remark;

    /**
     * The defect columns that follow describe one finding within the segment; its position is
     * given as a distance in metres, kept as text.
     */
    @ExcelColumn(title = "距离(m)", order = 18)
    private String thinDistance;

    @ExcelColumn(title = "缺陷名称代码", order = 19)
    private String thinCode;

    @ExcelColumn(title = "分值", order = 20)
    private String thinScore;

    @ExcelColumn(title = "等级", order = 21)
    private String thinLevel;

    @ExcelColumn(title = "管道内部状况描述", order = 22)
    private String description;

    @ExcelColumn(title = "图片名称", order = 23)
    private String picPath;

    /**
     * Builds the segment key from the two well codes joined by an underscore, for example "W01"
     * and "W02" give "W01_W02". StringUtils.hasText rejects null, empty and whitespace-only
     * values, so if either code is missing the result is the empty string, never null. The codes
     * are not trimmed, so " W01" keeps its leading space in the key. Rows with equal well codes
     * yield equal keys.
     */
    public String getCctvLineCode() {
        if (StringUtils.hasText(startWellCode) && StringUtils.hasText(endWellCode)) {
            return startWellCode + "_" + endWellCode;
        }
        // An empty string rather than null lets callers concatenate or compare the key without a
        // null check, but it also means every row missing a well code shares the same key "".
        return "";
    }

    /**
     * Compares field by field in declaration order and stops at the first difference. Two nulls
     * count as equal, and null against a value counts as unequal. For example, rows that differ
     * only in remark are unequal, while rows that both lack a picture name still match on that
     * field.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof CctvFlawThinImportDTO)) return false;
        final CctvFlawThinImportDTO other = (CctvFlawThinImportDTO) o;
        // Asking the other object's canEqual keeps the relation symmetric: a subclass that
        // overrides canEqual to accept only its own type makes both a.equals(b) and b.equals(a)
        // false, rather than just one of them.
        if (!other.canEqual(this)) return false;
        // The base class's own equality must hold as well, so two rows with identical columns but
        // differing AbstractBaseDTO state are unequal.
        if (!super.equals(o)) return false;
        // Fields are read through their getters, so a subclass overriding a getter changes what is
        // compared here and in hashCode and toString.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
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
        // LocalDate equality compares the date value, so two separately parsed dates for the same
        // day match.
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
        // The last check covers the picture name; once every field has matched, the objects are
        // equal.
        final Object this$picPath = this.getPicPath();
        final Object other$picPath = other.getPicPath();
        if (this$picPath == null ? other$picPath != null : !this$picPath.equals(other$picPath)) return false;
        return true;
    }

    /**
     * Hook for the symmetric equality check above; a subclass that adds fields should override it
     * to accept only its own type, or a base instance could equal a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CctvFlawThinImportDTO;
    }

    /**
     * Must stay consistent with equals: it mixes in exactly the same fields in the same order, so
     * equal rows always hash alike. Adding a field to one method without the other breaks
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, with 43 standing
        // in for null. Starting from a base hash r, a null id gives r*59+43, and the next field's
        // hash is added to that times 59. Overflow simply wraps around in int arithmetic, which is
        // harmless for hashing.
        final int PRIME = 59;
        // Seeding with the base class hash mirrors the super.equals check, so base state affects
        // the hash as it affects equality.
        int result = super.hashCode();
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $videoPath = this.getVideoPath();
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
        return result;
    }

    /**
     * Plain accessors; they return the stored value as is, with no defaulting, so callers must
     * expect null for any empty cell.
     */
    public String getId() {
        return this.id;
    }

    public String getVideoPath() {
        return this.videoPath;
    }

    public String getStartWellCode() {
        return this.startWellCode;
    }

    public String getEndWellCode() {
        return this.endWellCode;
    }

    public String getLayTime() {
        return this.layTime;
    }

    public String getStartDeep() {
        return this.startDeep;
    }

    public String getEndDeep() {
        return this.endDeep;
    }

    public String getNetType() {
        return this.netType;
    }

    public String getTexture() {
        return this.texture;
    }

    public String getDs() {
        return this.ds;
    }

    public String getDirection() {
        return this.direction;
    }

    public String getLineLength() {
        return this.lineLength;
    }

    public String getLineMonitorLength() {
        return this.lineMonitorLength;
    }

    public String getRepairIndex() {
        return this.repairIndex;
    }

    public String getCuringIndex() {
        return this.curingIndex;
    }

    public String getMonitorStaff() {
        return this.monitorStaff;
    }

    public String getMonitorLocation() {
        return this.monitorLocation;
    }

    /**
     * Returns the parsed inspection date, or null if the cell was empty.
     */
    public LocalDate getMonitorTime() {
        return this.monitorTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getThinDistance() {
        return this.thinDistance;
    }

    public String getThinCode() {
        return this.thinCode;
    }

    public String getThinScore() {
        return this.thinScore;
    }

    public String getThinLevel() {
        return this.thinLevel;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPicPath() {
        return this.picPath;
    }

    /**
     * Setters store the value as given with no trimming, conversion or check, so lengths, depths
     * and scores stay strings until other code parses them.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setVideoPath(final String videoPath) {
        this.videoPath = videoPath;
    }

    public void setStartWellCode(final String startWellCode) {
        this.startWellCode = startWellCode;
    }

    public void setEndWellCode(final String endWellCode) {
        this.endWellCode = endWellCode;
    }

    public void setLayTime(final String layTime) {
        this.layTime = layTime;
    }

    public void setStartDeep(final String startDeep) {
        this.startDeep = startDeep;
    }

    public void setEndDeep(final String endDeep) {
        this.endDeep = endDeep;
    }

    public void setNetType(final String netType) {
        this.netType = netType;
    }

    public void setTexture(final String texture) {
        this.texture = texture;
    }

    public void setDs(final String ds) {
        this.ds = ds;
    }

    /**
     * Whatever string arrives for the direction is stored unchanged; this class does not limit it
     * to the mapped values.
     */
    public void setDirection(final String direction) {
        this.direction = direction;
    }

    public void setLineLength(final String lineLength) {
        this.lineLength = lineLength;
    }

    public void setLineMonitorLength(final String lineMonitorLength) {
        this.lineMonitorLength = lineMonitorLength;
    }

    public void setRepairIndex(final String repairIndex) {
        this.repairIndex = repairIndex;
    }

    public void setCuringIndex(final String curingIndex) {
        this.curingIndex = curingIndex;
    }

    public void setMonitorStaff(final String monitorStaff) {
        this.monitorStaff = monitorStaff;
    }

    public void setMonitorLocation(final String monitorLocation) {
        this.monitorLocation = monitorLocation;
    }

    /**
     * Takes a LocalDate directly, so any text-to-date conversion has to happen before this call.
     */
    public void setMonitorTime(final LocalDate monitorTime) {
        this.monitorTime = monitorTime;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setThinDistance(final String thinDistance) {
        this.thinDistance = thinDistance;
    }

    public void setThinCode(final String thinCode) {
        this.thinCode = thinCode;
    }

    public void setThinScore(final String thinScore) {
        this.thinScore = thinScore;
    }

    public void setThinLevel(final String thinLevel) {
        this.thinLevel = thinLevel;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setPicPath(final String picPath) {
        this.picPath = picPath;
    }

    /**
     * Lists all twenty-five columns in declaration order through their getters, printing null for
     * empty ones. Unlike equals and hashCode it leaves out the base class state, and it does not
     * include the derived segment key.
     */
    @Override
    public String toString() {
        return "CctvFlawThinImportDTO(id=" + this.getId() + ", videoPath=" + this.getVideoPath() + ", startWellCode=" + this.getStartWellCode() + ", endWellCode=" + this.getEndWellCode() + ", layTime=" + this.getLayTime() + ", startDeep=" + this.getStartDeep() + ", endDeep=" + this.getEndDeep() + ", netType=" + this.getNetType() + ", texture=" + this.getTexture() + ", ds=" + this.getDs() + ", direction=" + this.getDirection() + ", lineLength=" + this.getLineLength() + ", lineMonitorLength=" + this.getLineMonitorLength() + ", repairIndex=" + this.getRepairIndex() + ", curingIndex=" + this.getCuringIndex() + ", monitorStaff=" + this.getMonitorStaff() + ", monitorLocation=" + this.getMonitorLocation() + ", monitorTime=" + this.getMonitorTime() + ", remark=" + this.getRemark() + ", thinDistance=" + this.getThinDistance() + ", thinCode=" + this.getThinCode() + ", thinScore=" + this.getThinScore() + ", thinLevel=" + this.getThinLevel() + ", description=" + this.getDescription() + ", picPath=" + this.getPicPath() + ")";
    }
}
