/*
 * Merges runs of cells in column index 6 whose rows share the same "time" value. Rows are grouped
 * by that entry, not by what is written in column 6. dataList element k maps to sheet row
 * startRowIndex + k. For each cell in that column, merge searches both up and down from its row to
 * find the run's bounds. It then adds the region unless an existing merged region intersects it.
 */
package com.valdanix.cloud.zhsw.jcss.handler;

import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.write.merge.AbstractMergeStrategy;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

public class SixthColumnMergeStrategy extends AbstractMergeStrategy {

    private List<Map<String, Object>> dataList;
    private int startRowIndex; // 起始行索引

    public SixthColumnMergeStrategy(List<Map<String, Object>> dataList, int startRowIndex) {
        this.dataList = dataList;
        this.startRowIndex = startRowIndex;
    }

    @Override
    protected void merge(Sheet sheet, Cell cell, Head head, Integer relativeRowIndex) {
        int rowIndex = cell.getRowIndex();
        int colIndex = cell.getColumnIndex(); // 获取列索引

        // 检查列索引和行索引是否符合条件
        if (colIndex != 6 || rowIndex < startRowIndex) {
            return;
        }

        // startRow and endRow are overwritten by the two loops below. The upward loop sets
        // startRow to the first row of the run, and the downward loop sets endRow to its last row.
        int startRow = rowIndex - 1;
        int endRow = rowIndex;
        dataList.get(rowIndex - startRowIndex).get("displacementAvgSum");

        // 向上寻找相同的值
        for (int i = rowIndex; i >= startRowIndex; i--) {
            // The upward loop starts at the cell's own row, which always matches itself unless its
            // time is null. If the time is null, startRow becomes rowIndex + 1 and the downward
            // loop sets endRow to rowIndex - 1, so no merge follows.
            if (dataList.get(i - startRowIndex) == null) {
                break;
            }
            Object previousValue = dataList.get(i - startRowIndex).get("time");
            // Stepping upward, the first differing row sets startRow to the row just below it.
            // Reaching startRowIndex leaves startRow at startRowIndex.
            if (previousValue == null || !previousValue.equals(dataList.get(rowIndex - startRowIndex).get("time"))) {
                startRow = i + 1;
                break;
            }
            startRow = i;
        }

        // 向下寻找相同的值
        for (int i = rowIndex; i < dataList.size() + startRowIndex; i++) {
            // Stepping downward, the end of dataList leaves endRow at the last data row.
            if (dataList.get(i - startRowIndex) == null) {
                break;
            }
            Object nextValue = dataList.get(i - startRowIndex).get("time");
            if (nextValue == null || !nextValue.equals(dataList.get(rowIndex - startRowIndex).get("time"))) {
                // The row before the first differing one closes the run. For example, with
                // startRowIndex 1 and times A, A, B, the cell at row 2 finds startRow 1 and endRow
                // 2.
                endRow = i - 1;
                break;
            }
            endRow = i;
        }

        // The first cell of a run already spans the whole run. Each later cell computes the same
        // region, which intersects the existing one, so it is not added again.
        if (startRow < endRow) {
            // 创建新的合并区域
            CellRangeAddress newMergedRegion = new CellRangeAddress(startRow, endRow, colIndex, colIndex);

            // 检查是否有重叠的合并区域
            if (!isOverlapping(sheet, newMergedRegion)) {
                sheet.addMergedRegion(newMergedRegion);
            }
        }
    }

    private boolean isOverlapping(Sheet sheet, CellRangeAddress newMergedRegion) {
        for (int i = 0; i < sheet.getNumMergedRegions(); i++) {
            CellRangeAddress existingRegion = sheet.getMergedRegion(i);
            if (newMergedRegion.intersects(existingRegion)) {
                return true;
            }
        }
        return false;
    }
}
