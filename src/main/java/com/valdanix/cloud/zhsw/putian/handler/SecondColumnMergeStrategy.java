/*
 * Works as an EasyExcel merge handler and merges cells at column index 1 vertically across
 * consecutive data rows whose "time" entries are equal. For each qualifying cell it scans down
 * from that row through dataList, where sheet row r maps to entry r minus startRowIndex. It adds
 * the resulting range only when that range intersects no merged region already on the sheet.
 */
package com.valdanix.cloud.zhsw.putian.handler;

import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.write.merge.AbstractMergeStrategy;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 自定义合并策略：根据第二列的内容进行合并相邻相同单元格
 *
 */
public class SecondColumnMergeStrategy extends AbstractMergeStrategy {

    /**
     * Must hold the written rows in the same order, one entry per sheet row from startRowIndex.
     */
    private List<Map<String, Object>> dataList; // 数据列表
    private int startRowIndex; // 数据起始行索引

    public SecondColumnMergeStrategy(List<Map<String, Object>> dataList, int startRowIndex) {
        this.dataList = dataList;
        this.startRowIndex = startRowIndex;
    }

    @Override
    protected void merge(Sheet sheet, Cell cell, Head head, Integer relativeRowIndex) {
        // 获取当前单元格的行列索引
        int rowIndex = cell.getRowIndex();
        int colIndex = cell.getColumnIndex();

        // 只处理第二列（时间列）的合并
        if (colIndex == 1 && rowIndex >= startRowIndex) {
            // Example: startRowIndex 1 and times [A, A, B]; row 1 matches row 2, stops at row 3,
            // and merges rows 1 to 2.
            int startRow = rowIndex;
            int endRow = rowIndex;

            // 获取当前行的值
            Object currentValue = dataList.get(rowIndex - startRowIndex).get("time");

            // 向下查找相同的值（跨行合并）
            for (int i = rowIndex + 1; i < dataList.size() + startRowIndex && dataList.get(i - startRowIndex) != null; i++) {
                Object nextValue = dataList.get(i - startRowIndex).get("time");
                // A null time on the current row never merges.
                if (currentValue != null && currentValue.equals(nextValue)) {
                    endRow = i; // 更新结束行
                } else {
                    break; // 值不同，停止查找
                }
            }

            // 如果找到相邻的相同值，则合并
            if (startRow < endRow) {
                CellRangeAddress region = new CellRangeAddress(startRow, endRow, colIndex, colIndex);
                // 检查是否已经存在合并区域，避免重叠合并
                if (!isOverlapping(sheet, region)) {
                    sheet.addMergedRegion(region);
                }
            }
        }
    }

    /**
     * 检查合并区域是否与现有合并区域重叠
     */
    private boolean isOverlapping(Sheet sheet, CellRangeAddress region) {
        // Scans every existing region on each call, so the cost grows with the number of merges.
        for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
            if (region.intersects(sheet.getMergedRegion(i))) {
                return true;
            }
        }
        return false;
    }
}
