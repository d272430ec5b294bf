/*
 * Reads an Excel file into an ExcelReadDTO by delegating to the tiexin ExcelUtils of the same
 * name. The only adaptation is turning this package's ExcelImportValidate into the validator form
 * that call takes.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;

import java.io.File;

/**
 * Excel导入: 读取本地文件第一个sheet (由 tiexin 的 ExcelUtils 完成读取)
 */
public class ExcelUtils {

    private ExcelUtils() {
    }

    /**
     * 从 startRowNum 行(0起)读取, 校验失败的行记入 messages; 几何字段按给定坐标系/图形类型设置
     */
    public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(File file, Class<DTO> clazz, Integer startRowNum,
            ExcelImportValidate<DTO> validateAndTransform, CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) {
        // A null validator is passed on as null rather than wrapped. Otherwise the method
        // reference binds validate on the given instance.
        return com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils.readExcel(file, clazz, startRowNum,
                validateAndTransform == null ? null : validateAndTransform::validate, coordtypeEnum, shapeTypeEnum);
    }
}
