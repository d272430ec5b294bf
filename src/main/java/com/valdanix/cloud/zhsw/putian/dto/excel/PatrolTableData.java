/*
 * Holds one table row of string fields plus poi-tl picture data for template rendering.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel;

import com.deepoove.poi.data.PictureRenderData;

import java.util.List;

import lombok.Data;

/**
 * @description: 表格参数
 */
@Data
public class PatrolTableData {
    private String ser;
    private String configName;
    private String standardName;
    private String value;
    /**
     * Images rendered in this row.
     */
    private List<PictureRenderData> img;
}
