/*
 * Reads the first sheet of an Excel upload or file into a list of DTOs with the myexcel SAX
 * reader, collecting per-row messages alongside. Both public readExcel overloads open a stream and
 * pass it to getDataList. getDataList drops rows below startRowNum, runs the optional validator on
 * each record and keeps only the records that pass. Cells that fail to convert and records that
 * fail validation both become ExcelMessageDTO entries carrying a row number. IOException and
 * IntrospectionException are logged and rethrown wrapped in RuntimeException.
 */
package com.valdanix.cloud.ums.util;

import com.github.liaochong.myexcel.core.SaxExcelReader;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;

import java.beans.IntrospectionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

public class ExcelUtils {

    private final static Logger log = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * Unlike the File overload, this does not check startRowNum, so a negative value lets every
     * row through.
     */
    public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(MultipartFile file, Class<DTO> clazz,
                                                                                 Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform) {
        try {
            // The null check sits inside the try, but its IllegalArgumentException is not among
            // the caught types, so it reaches the caller unwrapped.
            Assert.notNull(file, "文件不能为空");
            List<ExcelMessageDTO> messages = Lists.newArrayList();
            List<DTO> dataList = Lists.newArrayList();
            // try-with-resources closes the stream even if reading throws. getDataList closes it
            // too, and by the Closeable contract a second close has no effect.
            try (InputStream inputStream = file.getInputStream()) {
                return getDataList(clazz, startRowNum, validateAndTransform, messages, dataList, inputStream);
            }
        } catch (IOException e) {
            log.error("EXCEL读取异常", e);
            throw new RuntimeException(e);
        } catch (IntrospectionException e) {
            log.error("EXCEL读取异常", e);
            throw new RuntimeException(e);
        }
    }


    public static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readExcel(File file, Class<DTO> clazz,
                                                                                 Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform) {
        // This check runs before the file null check and outside the try. A null startRowNum
        // throws NullPointerException on unboxing, and a negative one fails the assertion.
        Assert.isTrue(startRowNum >= 0, "开始读取数据的行数不能小于0");
        try {
            Assert.notNull(file, "文件不能为空");
            List<ExcelMessageDTO> messages = Lists.newArrayList();
            List<DTO> dataList = Lists.newArrayList();
            try (InputStream inputStream = new FileInputStream(file)) {
                return getDataList(clazz, startRowNum, validateAndTransform, messages, dataList, inputStream);
            }
        } catch (IOException e) {
            log.error("EXCEL读取异常", e);
            throw new RuntimeException(e);
        } catch (IntrospectionException e) {
            log.error("EXCEL读取异常", e);
            throw new RuntimeException(e);
        }
    }

    private static <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> getDataList(Class<DTO> clazz, Integer startRowNum,
                                                                                    ExcelImportValidate<DTO> validateAndTransform, List<ExcelMessageDTO> messages, List<DTO> dataList, InputStream inputStream) throws IOException, IntrospectionException {
        // When a cell cannot be converted into its field, this handler records the field name, not
        // the failure text, together with the row number.
        SaxExcelReader.of(clazz).exceptionally((e, context) -> {
            ExcelMessageDTO messageDTO = new ExcelMessageDTO();
            messageDTO.setMessages(Collections.singletonList(context.getField().getName()));
            messageDTO.setLineNum(context.getRowNum());
            messages.add(messageDTO);
            return true;
        }).sheet(0)
                .rowFilter(row -> row.getRowNum() >= startRowNum)
                .readThen(inputStream, (record, rowContext) -> {
                    // Without a validator every record is kept, and messages holds only conversion
                    // errors.
                    if (Objects.nonNull(validateAndTransform)) {
                        List<String> msg = validateAndTransform.validate(record);
                        // A null or empty message list counts as passing, so the record is kept.
                        // Otherwise the row's messages are recorded and the record is left out.
                        if (CollectionUtils.isNotEmpty(msg)) {
                            ExcelMessageDTO messageDTO = new ExcelMessageDTO();
                            messageDTO.setMessages(msg);
                            messageDTO.setLineNum(rowContext.getRowNum());
                            messages.add(messageDTO);
                        } else {
                            dataList.add(record);
                        }
                    } else {
                        dataList.add(record);
                    }
                });
        if (inputStream != null) {
            inputStream.close();
        }
        // dataList and messages are the lists the caller created, filled in place during the read.
        return new ExcelReadDTO<>(dataList, messages);
    }


}
