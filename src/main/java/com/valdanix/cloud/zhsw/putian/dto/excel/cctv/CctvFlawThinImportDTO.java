/*
 * Represents one row of a CCTV pipe-defect spreadsheet import. Each field is bound to a titled
 * column through a myexcel @ExcelColumn annotation, and every column is read as text except the
 * inspection date, which is read as a LocalDate. Lombok generates the accessors, and
 * getCctvLineCode derives a pipe-segment key from the start and end well codes.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel.cctv;

import com.github.liaochong.myexcel.core.annotation.ExcelColumn;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springframework.util.StringUtils;

/**
 * Because callSuper is true, the generated equals and hashCode also compare the fields inherited
 * from AbstractBaseDTO, so two rows with identical spreadsheet values can still differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "缺陷")
public class CctvFlawThinImportDTO extends AbstractBaseDTO {
    /*
        序号
     */
    @ExcelColumn(title = "序号", order = 0)
    private String id;

    /*
        录像文件
     */
    @ExcelColumn(title = "录像文件", order = 0)
    private String videoPath;

    /*
        起始井号
     */
    @ExcelColumn(title = "起始井号", order = 1)
    private String startWellCode;

    /*
        结束井号
     */
    @ExcelColumn(title = "结束井号", order = 2)
    private String endWellCode;

    /*
        敷设年代
     */
    @ExcelColumn(title = "敷设年代", order = 3)
    private String layTime;

    /*
        起点埋深(m)
     */
    @ExcelColumn(title = "起点埋深(m)", order = 4)
    private String startDeep;

    /*
        终点埋深(m)
     */
    @ExcelColumn(title = "终点埋深(m)", order = 5)
    private String endDeep;

    /*
        管段类型
     */
    @ExcelColumn(title = "管段类型", order = 6)
    private String netType;

    /*
        管段材质
     */
    @ExcelColumn(title = "管段材质", order = 7)
    private String texture;

    /*
        管段直径(mm)
     */
    @ExcelColumn(title = "管段直径(mm)", order = 8)
    private String ds;

    /*
        检测方向
     */
    @ExcelColumn(title = "检测方向", order = 9, mapping = "顺流:1,逆流:2,1:顺流,2:逆流")
    private String direction;

    /*
        管段长度(m)
     */
    @ExcelColumn(title = "管段长度(m)", order = 10)
    private String lineLength;

    /*
        检测长度(m)
     */
    @ExcelColumn(title = "检测长度(m)", order = 11)
    private String lineMonitorLength;

    /*
        修复指数
     */
    @ExcelColumn(title = "修复指数", order = 12)
    private String repairIndex;

    /*
        养护指数
     */
    @ExcelColumn(title = "养护指数", order = 13)
    private String curingIndex;

    /*
        检测人员
     */
    @ExcelColumn(title = "检测人员", order = 14)
    private String monitorStaff;

    /*
        检测地点
     */
    @ExcelColumn(title = "检测地点", order = 15)
    private String monitorLocation;

    /*
        检测日期
     */
    @ExcelColumn(title = "检测日期", order = 16)
    private LocalDate monitorTime;

    /*
        备注信息
     */
    @ExcelColumn(title = "备注信息", order = 17)
    private String remark;

    /*
        距离(m)
     */
    @ExcelColumn(title = "距离(m)", order = 18)
    private String thinDistance;

    /*
        缺陷名称代码
     */
    @ExcelColumn(title = "缺陷名称代码", order = 19,style ="title->color:red" )
    private String thinCode;

    /*
        分值
     */
    @ExcelColumn(title = "分值", order = 20)
    private String thinScore;

    /*
        等级
     */
    @ExcelColumn(title = "等级", order = 21)
    private String thinLevel;

    /*
        管道内部状况描述
     */
    @ExcelColumn(title = "管道内部状况描述", order = 22)
    private String description;

    /*
        图片名称
     */
    @ExcelColumn(title = "图片名称", order = 23)
    private String picPath;

    /**
     * Builds the segment key from the two well-code fields each time it is called. Nothing is
     * stored, so the key always reflects the current codes.
     */
    public String getCctvLineCode() {
        // StringUtils.hasText treats null, empty and whitespace-only strings as missing, and both
        // codes must be present to build a key.
        if (StringUtils.hasText(startWellCode) && StringUtils.hasText(endWellCode)) {
            // For example, start "W01" and end "W02" give "W01_W02". The codes are joined as they
            // stand, without trimming.
            return startWellCode + "_" + endWellCode;
        }
        // If either code is missing, for example start "W01" with a blank end, the result is an
        // empty string rather than null.
        return "";
    }

}
