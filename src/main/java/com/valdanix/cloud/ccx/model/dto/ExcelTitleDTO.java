/*
 * Settings for a merged title block in a spreadsheet: the text, the inclusive row and column range
 * to merge, row height, and font name, size and colour. It also holds the alignment and the border
 * and fill colours. Colours are stored as short indexes into POI's predefined HSSF palette. With
 * the defaults, the merge covers row 0 only, from column 0 to endColNo, which stays null until
 * set.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class ExcelTitleDTO {
    @ApiModelProperty(value = "合并表头标题内容", required = true)
    private String title;

    @ApiModelProperty(value = "合并表头标题，行高")
    private short rowHeight = (short) 625;

    @ApiModelProperty(value = "合并表头标题，字体高度")
    private short fontHeightInPoints = (short) 20;

    /**
     * Start and end are both inclusive, so startRowNo 0 and endRowNo 2 merge three rows; the
     * default pair of 0 and 0 gives a single row.
     */
    @ApiModelProperty(value = "合并开始行号，从0开始，默认0，包含")
    private int startRowNo = 0;

    @ApiModelProperty(value = "合并结束行号，从0开始，默认0，包含")
    private int endRowNo = 0;

    @ApiModelProperty(value = "合并开始列号，从0开始，默认0，包含")
    private int startColNo = 0;

    /**
     * Integer rather than int, so null can mean not set. The setter takes an int, so once a value
     * is set it cannot be cleared back to null through the setter.
     */
    @ApiModelProperty(value = "合并结束列号，从0开始，默认ExcelAttribute中最大的列，包含")
    private Integer endColNo;

    @ApiModelProperty(value = "合并表头标题字体，默认黑体")
    private String fontName = "黑体";

    /**
     * getIndex yields a palette index as a short, which is what the colour fields hold, not an RGB
     * value.
     */
    @ApiModelProperty(value = "合并表头标题颜色，默认黑色")
    private short fontColor = HSSFColor.HSSFColorPredefined.BLACK.getIndex();

    @ApiModelProperty(value = "合并表头标题，默认居中")
    private HorizontalAlignment alignment = HorizontalAlignment.CENTER;

    @ApiModelProperty(value = "合并表头标题，边框颜色")
    private short borderColor = HSSFColor.HSSFColorPredefined.GREY_40_PERCENT.getIndex();

    /**
     * Fill defaults to the WHITE index and the border to GREY_40_PERCENT.
     */
    @ApiModelProperty(value = "合并表头标题，背景颜色")
    private short fillForegroundColor = HSSFColor.HSSFColorPredefined.WHITE.getIndex();


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public short getRowHeight() {
        return rowHeight;
    }

    public void setRowHeight(short rowHeight) {
        this.rowHeight = rowHeight;
    }

    public short getFontHeightInPoints() {
        return fontHeightInPoints;
    }

    public void setFontHeightInPoints(short fontHeightInPoints) {
        this.fontHeightInPoints = fontHeightInPoints;
    }

    public int getStartRowNo() {
        return startRowNo;
    }

    public void setStartRowNo(int startRowNo) {
        this.startRowNo = startRowNo;
    }

    public int getEndRowNo() {
        return endRowNo;
    }

    public void setEndRowNo(int endRowNo) {
        this.endRowNo = endRowNo;
    }

    public int getStartColNo() {
        return startColNo;
    }

    public void setStartColNo(int startColNo) {
        this.startColNo = startColNo;
    }

    public Integer getEndColNo() {
        return endColNo;
    }

    public void setEndColNo(int endColNo) {
        this.endColNo = endColNo;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public short getFontColor() {
        return fontColor;
    }

    public void setFontColor(short fontColor) {
        this.fontColor = fontColor;
    }

    public HorizontalAlignment getAlignment() {
        return alignment;
    }

    public void setAlignment(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    public short getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(short borderColor) {
        this.borderColor = borderColor;
    }

    public short getFillForegroundColor() {
        return fillForegroundColor;
    }

    public void setFillForegroundColor(short fillForegroundColor) {
        this.fillForegroundColor = fillForegroundColor;
    }
}
