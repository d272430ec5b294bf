/*
 * Merges runs of cells in column index 1 whose rows share the same "time" value. dataList element
 * k holds the data for sheet row startRowIndex + k. For each cell in that column, merge scans
 * forward from the cell's row while "time" stays equal and merges the run unless it touches an
 * existing merged region. Later cells in the same run are therefore skipped.
 */
package com.valdanix.cloud.zhsw.jcss.handler;

import com.alibaba.excel.metadata.Head;
import com.alibaba.excel.write.merge.AbstractMergeStrategy;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;

public class SecondColumnMergeStrategy extends AbstractMergeStrategy {

    /**
     * Rows in sheet order, read only through their "time" entry. The list must cover every sheet
     * row from startRowIndex on that reaches merge.
     */
    private List<Map<String, Object>> dataList;
    private int startRowIndex; // 起始行索引

    public SecondColumnMergeStrategy(List<Map<String, Object>> dataList, int startRowIndex) {
        this.dataList = dataList;
        this.startRowIndex = startRowIndex;
    }

    @Override
    protected void merge(Sheet sheet, Cell cell, Head head, Integer relativeRowIndex) {
        int rowIndex = cell.getRowIndex();
        // Only column index 1 at or below startRowIndex is handled. Header rows and other columns
        // return at once.
        int colIndex = cell.getColumnIndex(); // 获取列索引

        // 检查列索引和行索引是否符合条件
        if (colIndex != 1 || rowIndex < startRowIndex) {
            return;
        }

        // Example: with startRowIndex 1 and times A, A, B, the cell at row 1 merges rows 1 to 2.
        // The cell at row 2 stops at B and gets startRow equal to endRow, so no merge is made.
        int startRow = rowIndex;
        int endRow = rowIndex;
        Object currentValue = dataList.get(rowIndex - startRowIndex).get("time");

        // 向后寻找相同的值
        for (int i = rowIndex + 1; i < dataList.size() + startRowIndex; i++) {
            // A null element ends the run just as a different time does.
            if (dataList.get(i - startRowIndex) == null) {
                break;
            }
            Object nextValue = dataList.get(i - startRowIndex).get("time");
            // A null current time never matches, so rows without a time are never merged.
            if (currentValue == null || !currentValue.equals(nextValue)) {
                break;
            }
            endRow = i;
        }

        if (startRow < endRow) {
            // 创建新的合并区域
            CellRangeAddress newMergedRegion = new CellRangeAddress(startRow, endRow, colIndex, colIndex);

            // 检查是否有重叠的合并区域
            if (!isOverlapping(sheet, newMergedRegion)) {
                // A run of three equal times is merged as rows 1 to 3 from its first cell. The
                // second cell would try rows 2 to 3, and that region overlaps, so it is skipped.
                sheet.addMergedRegion(newMergedRegion);
            }
        }
    }

    /**
     * Scans every merged region on the sheet, so the cost grows with the number of merges already
     * made.
     */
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
