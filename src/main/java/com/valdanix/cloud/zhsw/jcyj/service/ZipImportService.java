/*
 * Declares one generic reader that turns an uploaded MultipartFile into an ExcelReadDTO of DTO
 * rows, starting at startRow, with an ExcelImportValidate for that DTO type and coordinate and
 * shape enums; callers must handle the checked IntrospectionException.
 */
package com.valdanix.cloud.zhsw.jcyj.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.jcyj.util.ExcelImportValidate;

import java.beans.IntrospectionException;

import org.springframework.web.multipart.MultipartFile;

public interface ZipImportService {

    <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readZip(MultipartFile multipartFile, Class<DTO> clazz, Integer startRow,
                                                                  ExcelImportValidate<DTO> validateAndTransform,
                                                                  CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) throws IntrospectionException;

}
