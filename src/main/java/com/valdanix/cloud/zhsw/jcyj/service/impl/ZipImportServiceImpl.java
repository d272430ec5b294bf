/*
 * Imports a zip that holds one spreadsheet plus attachment files. The archive is unpacked to a
 * folder, and the first xls or xlsx file found there is read into DTO rows. For each field of the
 * DTO class marked with ImportAttachField, the cell value is taken as a file or folder name in
 * that folder. Each matching file is uploaded through the file SDK, and the field is overwritten
 * with a JSON array of id and name entries. The unpacked folder is deleted recursively in a
 * finally block, whether reading succeeds or throws.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.jcyj.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.jcyj.service.ZipImportService;
import com.valdanix.cloud.zhsw.jcyj.util.ExcelImportValidate;
import com.valdanix.cloud.zhsw.jcyj.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcyj.util.ZipUtils;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class ZipImportServiceImpl implements ZipImportService {

    private static final Logger log = LoggerFactory.getLogger(ZipImportServiceImpl.class);

    private final IFileSdkService fileSdkService;

    private final String temple = "/vortex/tmp";

    private static final String GET_PREFIX = "get";

    public ZipImportServiceImpl(IFileSdkService fileSdkService) {
        this.fileSdkService = fileSdkService;
    }

    @Override
    public <DTO extends AbstractBaseDTO<DTO>> ExcelReadDTO<DTO> readZip(MultipartFile file, Class<DTO> clazz, Integer startRowNum, ExcelImportValidate<DTO> validateAndTransform, CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) throws IntrospectionException {
        Assert.notNull(file, "文件不能为空");
        String folderPath = ZipUtils.unZip(file, null);
        File folder = new File(folderPath);
        // Spring's Assert throws IllegalArgumentException with the given message, so a failed
        // unpack stops here before the try block, and nothing is cleaned up.
        Assert.isTrue(folder.isDirectory(), "文件解压失败");
        try {
            // Names are matched case-sensitively by suffix. If several spreadsheets exist, the
            // first in File.list order is used, and that order is not guaranteed to be sorted.
            String[] excelFile = folder.list((dir, name)-> name.endsWith("xls") || name.endsWith("xlsx"));
            Assert.notNull(excelFile, "压缩包无excel文件");
            Assert.isTrue(excelFile.length > 0, "压缩包无excel文件");
            String excelFileName = excelFile[0];
            File excel = new File(folderPath + File.separator + excelFileName);
            ExcelReadDTO<DTO> dtoExcelReadResult = ExcelUtils.readExcel(excel, clazz, startRowNum, validateAndTransform, coordtypeEnum, shapeTypeEnum);
            // A null result or any validation message returns at once, so attachments are uploaded
            // only when the whole sheet passed.
            if (Objects.isNull(dtoExcelReadResult) ||
                    CollectionUtils.isNotEmpty(dtoExcelReadResult.getMessages())) {
                return dtoExcelReadResult;
            }

            List<DTO> dataList = dtoExcelReadResult.getDatas();
            List<String> attachFieldList = Lists.newArrayList();
            Map<String,Method> getMethodMap = Maps.newHashMap();
            Map<String,Method> setMethodMap = Maps.newHashMap();
            // getDeclaredFields sees only fields declared on clazz itself, not inherited ones.
            // PropertyDescriptor throws IntrospectionException when a marked field lacks a
            // matching getter or setter, and that exception leaves readZip after the folder is
            // deleted.
            for (Field field : clazz.getDeclaredFields()) {
                if (field.isAnnotationPresent(ImportAttachField.class)) {
                    attachFieldList.add(field.getName());
                    PropertyDescriptor pd = new PropertyDescriptor(field.getName(), clazz);
                    getMethodMap.put(field.getName(), pd.getReadMethod());
                    setMethodMap.put(field.getName(), pd.getWriteMethod());
                }
            }
            if (CollectionUtils.isEmpty(attachFieldList)) {
                return dtoExcelReadResult;
            }
            // For every row and every marked field, the cell text must equal a name at the top
            // level of the unpacked folder. An empty name or no match leaves the field as read
            // from the sheet. A reflection failure is logged for that field, and the loop goes on.
            dataList.forEach(entity -> attachFieldList.forEach(fieldName -> {
               try {
                   JSONArray fieldValue = new JSONArray();
                   String attachName = String.valueOf(getMethodMap.get(fieldName).invoke(entity));
                   if (StringUtils.isEmpty(attachName)) {
                       return;
                   }
                   String[] attachList = folder.list((dir, name) -> name.equals(attachName));
                   if (Objects.isNull(attachList) || attachList.length <= 0) {
                       return;
                   }
                   String attachFileName = attachList[0];
                   File attach = new File(folderPath + File.separator + attachFileName);
                   // A matched directory is uploaded file by file through its subfolders, so one
                   // field can hold several entries. For example, a folder with a.jpg and b.jpg
                   // gives two objects named a.jpg and b.jpg.
                   uploadFile(fieldValue, attach);
                   setMethodMap.get(fieldName).invoke(entity, fieldValue.toJSONString());
               } catch (IllegalAccessException|InvocationTargetException e){
                   log.error("压缩文件导入失败",e);
               }
            }));
            dtoExcelReadResult.setDatas(dataList);
            return dtoExcelReadResult;
        } finally {
            // Runs after the result is built, so the files are gone when the caller sees it. The
            // uploads have already read their bytes.
            deleteFile(folder);
        }
    }

    /**
     * Children are deleted before their parent, because File.delete fails on a non-empty
     * directory. The returned flag covers only the top-level delete, and readZip ignores it.
     */
    private boolean deleteFile(File file) {
        if(file.isDirectory()){
            File[] childFiles = file.listFiles();
            if (Objects.nonNull(childFiles)) {
                for (File listFile : childFiles) {
                    deleteFile(listFile);
                }

            }
        }
        return file.delete();
    }

    /**
     * Appends to fieldValue in place. An empty or unlistable directory adds nothing.
     */
    private void uploadFile(JSONArray fieldValue,File attach) {
        if (attach.isDirectory()) {
            File[] childFiles = attach.listFiles();
            if (Objects.isNull(childFiles) || childFiles.length == 0) {
                return;
            }
            for (File listFile : childFiles) {
                uploadFile(fieldValue, listFile);
            }
        } else {
            String fileId = fileSdkService.uploadFile(attach.getName(), file2byte(attach));
            JSONObject fileJson = new JSONObject();
            fileJson.put("id", fileId);
            fileJson.put("name", attach.getName());
            fieldValue.add(fileJson);
        }
    }

    /**
     * 文件转byte数组
     * @param tradeFile
     * @return
     */
    public static byte[] file2byte(File tradeFile){
        // Reads the whole file into memory in 1024-byte chunks. On IOException it logs the error
        // and returns null.
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(tradeFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1)
            {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (IOException e) {
            log.error("文件转byte数组异常", e);
        }

        return buffer;
    }
}
