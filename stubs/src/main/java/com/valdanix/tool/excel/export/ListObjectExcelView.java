// Stand-in for the maker's excel library class com.valdanix.tool.excel.export.ListObjectExcelView
// (served by no registry): a Spring MVC view writing a list of row objects to one sheet (Apache POI).
package com.valdanix.tool.excel.export;

import java.util.Collection;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.view.AbstractView;

/**
 * Model: data (rows: lists, maps or beans), appended to the first sheet of excelUrl (a blank
 * workbook when absent), fileName and inheritStyle as for ObjectExcelView.
 */
@Component
public class ListObjectExcelView extends AbstractView {

    public ListObjectExcelView() {
        setContentType(ObjectExcelView.CONTENT_TYPE);
    }

    @Override
    protected boolean generatesDownloadContent() {
        return true;
    }

    @Override
    protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
                                           HttpServletResponse response) throws Exception {
        try (Workbook workbook = ObjectExcelView.openTemplate((String) model.get("excelUrl"))) {
            Sheet sheet = workbook.getNumberOfSheets() == 0 ? workbook.createSheet() : workbook.getSheetAt(0);
            ObjectExcelView.appendRows(sheet, (Collection<?>) model.get("data"), Boolean.TRUE.equals(model.get("inheritStyle")));
            ObjectExcelView.write(workbook, (String) model.get("fileName"), response);
        }
    }
}
