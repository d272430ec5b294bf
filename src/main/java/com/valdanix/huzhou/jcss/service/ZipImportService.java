/*
 * Declares one generic reader that takes an uploaded multipart file and returns an ExcelReadDTO of
 * the given DTO class. The caller also supplies the sheet index, a validation callback, a
 * coordinate type and a shape type.
 */
package com.valdanix.huzhou.jcss.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.huzhou.jcss.util.ExcelImportValidate;

import java.beans.IntrospectionException;

import org.springframework.web.multipart.MultipartFile;

/**
 * readZip declares the checked java.beans.IntrospectionException, so every caller must catch or
 * rethrow it.
 */
public interface ZipImportService {

    <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readZip(MultipartFile file,
                                                                 Class<DTO> leftDTOClass,
                                                                 Integer sheetIndex,
                                                                 ExcelImportValidate<DTO> validate,
                                                                 CoordtypeEnum coordtypeEnum,
                                                                 ShapeTypeEnum shapeTypeEnum) throws IntrospectionException;
}
