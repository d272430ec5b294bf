/*
 * Describes one spreadsheet cell or column for export and import. It records the position by row
 * and column number or column letter, the header text and field name, and the string value. It
 * also holds display settings, namely the date format, Apache POI horizontal alignment and width,
 * plus optional grouping data. It holds data only; any rule such as colNoStr taking priority over
 * colNo belongs to the code that reads these objects.
 */
package com.valdanix.cloud.ccx.model.dto;

import io.swagger.annotations.ApiModelProperty;

import org.apache.poi.ss.usermodel.HorizontalAlignment;

public class ExcelCellDTO {
    /**
     * Zero-based, so column A is 0 and C is 2. As a primitive int, an unset column reads as 0, not
     * null.
     */
    @ApiModelProperty(value = "列号，从0开始；动态导入时，以colNoStr优先，colNoStr为空再用colNo")
    private int colNo;

    @ApiModelProperty(value = "行号，从0开始")
    private int rowNo;

    @ApiModelProperty(value = "是否分组")
    private boolean grouping;

    @ApiModelProperty(value = "单元格所在列，如A、B、C等；动态导入时，以colNoStr优先，colNoStr为空再用colNo")
    private String colNoStr;

    @ApiModelProperty(value = "单元格所在列名，一般中文")
    private String columnName;

    @ApiModelProperty(value = "单元格所在列对应字段名，一般英文")
    private String fieldName;

    @ApiModelProperty(value = "单元格的值")
    private String cellStringValue;

    /**
     * Starts as an empty string rather than null. Only the four-argument constructor or the setter
     * can replace it, including with null.
     */
    @ApiModelProperty(value = "时间格式")
    private String dateFormat = "";

    /**
     * Defaults to POI's CENTER; the left, center and right of the description map to
     * HorizontalAlignment.LEFT, CENTER and RIGHT.
     */
    @ApiModelProperty(value = "内容位置，左，中，右left,center，right")
    private HorizontalAlignment align = HorizontalAlignment.CENTER;

    /**
     * Defaults to 30 for each instance unless it is set.
     */
    @ApiModelProperty(value = "列宽")
    private int width = 30;

    @ApiModelProperty(value = "分组字段")
    private String groupingField;

    @ApiModelProperty(value = "分组字段值")
    private String groupingFieldValue;

    public ExcelCellDTO() {

    }
    /**
     * Sets the header and field for one column. rowNo stays 0, grouping false, dateFormat empty
     * and align CENTER, all from the field initializers.
     */
    public ExcelCellDTO(int colNo, String columnName, String fieldName) {
        this.colNo = colNo;
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    /**
     * Same as the three-argument form, but replaces the empty dateFormat with the given pattern,
     * which may be null.
     */
    public ExcelCellDTO(int colNo, String columnName, String fieldName, String dateFormat) {
        this.colNo = colNo;
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.dateFormat = dateFormat;
    }


    public String getGroupingField() {
        return groupingField;
    }

    public void setGroupingField(String groupingField) {
        this.groupingField = groupingField;
    }

    public String getGroupingFieldValue() {
        return groupingFieldValue;
    }

    public void setGroupingFieldValue(String groupingFieldValue) {
        this.groupingFieldValue = groupingFieldValue;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public HorizontalAlignment getAlign() {
        return align;
    }

    public void setAlign(HorizontalAlignment align) {
        this.align = align;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getColNoStr() {
        return colNoStr;
    }

    public void setColNoStr(String colNoStr) {
        this.colNoStr = colNoStr;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public int getColNo() {
        return colNo;
    }

    public void setColNo(int colNo) {
        this.colNo = colNo;
    }

    public int getRowNo() {
        return rowNo;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public boolean getGrouping() {
        return grouping;
    }

    public void setGrouping(boolean grouping) {
        this.grouping = grouping;
    }

    public  String getCellStringValue() {
        return cellStringValue;
    }

    public void setCellStringValue(String cellStringValue) {
        this.cellStringValue = cellStringValue;
    }
}
