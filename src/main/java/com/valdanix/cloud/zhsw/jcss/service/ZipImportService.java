/*
 * Declares a single generic read of an uploaded zip file into an ExcelReadDTO of rows typed by the
 * caller's DTO class, starting at a given row and checked by an ExcelImportValidate, with a
 * coordinate type and shape type passed alongside.
 */
package com.valdanix.cloud.zhsw.jcss.service;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelImportValidate;

import java.beans.IntrospectionException;

import org.springframework.web.multipart.MultipartFile;

/**
 * DTO is bound to AbstractBaseDTO<DTO>, so each row type names itself as its type argument;
 * IntrospectionException is checked, so callers must catch or rethrow it.
 */
public interface ZipImportService {

    /**
     * 读取zip文档
     *
     * @param file
     * @param dtoClazz
     * @param startRowNum
     * @param validate
     * @param coordtypeEnum
     * @param shapeTypeEnum
     * @param <DTO>
     * @return
     * @throws IntrospectionException
     */
    <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readZip(
            MultipartFile file,
            Class<DTO> dtoClazz,
            Integer startRowNum,
            ExcelImportValidate<DTO> validate,
            CoordtypeEnum coordtypeEnum,
            ShapeTypeEnum shapeTypeEnum
    ) throws IntrospectionException;

}
