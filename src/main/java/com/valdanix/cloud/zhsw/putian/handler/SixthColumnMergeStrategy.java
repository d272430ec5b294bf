/*
 * Works as an EasyExcel merge handler that merges cells at column index 6 vertically across
 * adjacent data rows sharing the same "time" entry. For each qualifying cell it scans upward, then
 * downward, from its own row to find the run's bounds. Every row of a run computes the same range,
 * and only the first one not intersecting an existing merged region is added.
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
 * 自定义合并策略：按时间值相同的相邻行合并第六列单元格
 */
public class SixthColumnMergeStrategy extends AbstractMergeStrategy {

    private List<Map<String, Object>> dataList; // 数据列表
    private int startRowIndex; // 数据起始行索引

    public SixthColumnMergeStrategy(List<Map<String, Object>> dataList, int startRowIndex) {
        this.dataList = dataList;
        this.startRowIndex = startRowIndex;
    }

    @Override
    protected void merge(Sheet sheet, Cell cell, Head head, Integer relativeRowIndex) {
        // 获取当前单元格的行列索引
        int rowIndex = cell.getRowIndex();
        int colIndex = cell.getColumnIndex();

        // 只处理第六列的合并
        if (colIndex == 6 && rowIndex >= startRowIndex) {
            // The upward loop overwrites this initial value whenever the current row's entry is
            // non-null.
            int startRow = rowIndex - 1;
            int endRow = rowIndex;

            dataList.get(rowIndex - startRowIndex).get("displacementAvgSum");

            // 向上查找相同的值（跨行合并）
            for (int i = rowIndex; i >= startRowIndex && dataList.get(i - startRowIndex) != null; i--) {
                Object previousValue = dataList.get(i - startRowIndex).get("time");
                if (previousValue != null && previousValue.equals(dataList.get(rowIndex - startRowIndex).get("time"))) {
                    startRow = i; // 更新起始行
                } else {
                    startRow = i + 1;
                    break; // 值不同，停止查找
                }
            }

            // 向下查找相同的值（跨行合并）
            for (int i = rowIndex; i < dataList.size() + startRowIndex && dataList.get(i - startRowIndex) != null; i++) {
                Object nextValue = dataList.get(i - startRowIndex).get("time");
                // With a null time, startRow becomes rowIndex + 1 and endRow becomes rowIndex - 1,
                // so nothing merges.
                if (nextValue != null && nextValue.equals(dataList.get(rowIndex - startRowIndex).get("time"))) {
                    endRow = i; // 更新结束行
                } else {
                    endRow = i - 1;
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
        // Any intersection counts, including partial overlap with a region from another strategy.
        for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
            if (region.intersects(sheet.getMergedRegion(i))) {
                return true;
            }
        }
        return false;
    }
}
