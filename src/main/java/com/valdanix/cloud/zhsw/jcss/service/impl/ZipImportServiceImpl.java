/*
 * Imports a zip holding one spreadsheet plus attachment files. The archive is unpacked to a
 * folder, the first xls/xlsx file listed there is read into DTOs, and each DTO field marked as an
 * attachment is treated as the name of a file or folder in that folder. Matching files are
 * uploaded through the file SDK, and the field is replaced with a JSON array of id/name pairs.
 * Bean property descriptors supply the getters and setters used by reflection, and the unpacked
 * folder is deleted once reading ends, whether it returns or throws.
 */
package com.valdanix.cloud.zhsw.jcss.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.sdk.api.service.IFileSdkService;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.jcss.annotation.ImportAttachField;
import com.valdanix.cloud.zhsw.jcss.service.ZipImportService;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelImportValidate;
import com.valdanix.cloud.zhsw.tiexin.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.ZipUtils;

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
        // This check sits before the try, so when it fails the finally cleanup does not run.
        Assert.isTrue(folder.isDirectory(), "文件解压失败");
        try {
            // Only the folder's top level is listed, and a name matches if it ends in xls or xlsx.
            // If several files match, list order picks the one used, and File.list guarantees no
            // order.
            String[] excelFile = folder.list((dir, name) -> name.endsWith("xls") || name.endsWith("xlsx"));
            // File.list returns null when the path cannot be listed as a directory. Both null and
            // an empty array are reported as a zip with no spreadsheet.
            Assert.notNull(excelFile, "压缩包无excel文件");
            Assert.isTrue(excelFile.length > 0, "压缩包无excel文件");
            String excelFileName = excelFile[0];
            File excel = new File(folderPath + File.separator + excelFileName);
            ExcelReadDTO<DTO> dtoExcelReadResult = ExcelUtils.readExcel(excel, clazz, startRowNum, validateAndTransform, coordtypeEnum, shapeTypeEnum);
            // A null result or any validation message ends the import before attachments are
            // handled, so a rejected spreadsheet uploads nothing.
            if (Objects.isNull(dtoExcelReadResult) || CollectionUtils.isNotEmpty(dtoExcelReadResult.getMessages())) {
                return dtoExcelReadResult;
            }
            List<DTO> dataList = dtoExcelReadResult.getDatas();

            List<String> attachFieldList = Lists.newArrayList();
            Map<String, Method> getMethodMap = Maps.newHashMap();
            Map<String, Method> setMethodMap = Maps.newHashMap();
            // 收集带附件注解的字段及其get/set方法
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(ImportAttachField.class)) {
                    attachFieldList.add(field.getName());
                    //生成属性描述器，可以使用getReadMethod方法或者getWriteMethod来反射调用该属性的set,get方法了。
                    PropertyDescriptor pd = new PropertyDescriptor(field.getName(), clazz);
                    getMethodMap.put(field.getName(), pd.getReadMethod());
                    setMethodMap.put(field.getName(), pd.getWriteMethod());
                }
            }
            // With no annotated fields, the spreadsheet result is returned unchanged.
            if (CollectionUtils.isEmpty(attachFieldList)) {
                return dtoExcelReadResult;
            }
            dataList.forEach((entity) -> attachFieldList.forEach((fieldName) -> {
                try {
                    JSONArray fieldValue = new JSONArray();
                    // String.valueOf turns a null getter result into the text "null", which is not
                    // empty, so that value still goes on to the folder lookup below.
                    String attachName = String.valueOf(getMethodMap.get(fieldName).invoke(entity));
                    if (StringUtils.isEmpty(attachName)) {
                        return;
                    }
                    // The value must exactly equal a top-level entry name. It may name a folder,
                    // in which case every file under it is uploaded.
                    String[] attachList = folder.list((dir, name) -> name.equals(attachName));
                    if (Objects.isNull(attachList) || attachList.length <= 0) {
                        return;
                    }
                    String attachFileName = attachList[0];
                    // 上传文件
                    File attach = new File(folderPath + File.separator + attachFileName);
                    // Uploads collect into fieldValue, and the field is then overwritten with its
                    // JSON text, e.g. [{"id":"…","name":"a.jpg"}]. An empty folder leaves the
                    // field as [].
                    uploadFile(fieldValue, attach);
                    setMethodMap.get(fieldName).invoke(entity, fieldValue.toJSONString());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A reflection failure is logged and that field keeps its spreadsheet value;
                    // the other fields and rows are still processed.
                    log.error("压缩文件导入失败", e);
                }

            }));
            // The DTOs were changed in place, so the same list is set back.
            dtoExcelReadResult.setDatas(dataList);
            return dtoExcelReadResult;
        } finally {
            // This runs on every exit after the directory check, including early returns and
            // exceptions, and removes the unpacked folder with its contents.
            deleteFile(folder);
        }
    }

    /**
     * 递归删除目录下的所有文件及子目录下所有文件
     *
     * @param file 将要删除的文件目录
     * @return 是否删除成功
     */
    private boolean deleteFile(File file) {
        // Children are removed first because File.delete fails on a non-empty directory. Their
        // results are ignored, so a failed child shows only as a false return for the parent.
        if (file.isDirectory()) {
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
     * Walks a file or folder depth-first, uploads each regular file and appends one id/name object
     * per upload to fieldValue. Empty or unlistable directories add nothing.
     */
    private void uploadFile(JSONArray fieldValue, File attach) {
        if (attach.isDirectory()) {
            File[] childFiles = attach.listFiles();
            if (Objects.isNull(childFiles) || childFiles.length == 0) {
                return;
            }
            for (File listFile : childFiles) {
                uploadFile(fieldValue, listFile);
            }
        } else {
            // The whole file is loaded into memory before the upload, and the SDK receives only
            // the bare file name, not its folder path.
            String fileId = fileSdkService.uploadFile(attach.getName(), file2byte(attach));
            JSONObject fileJson = new JSONObject();
            fileJson.put("id", fileId);
            fileJson.put("name", attach.getName());
            fieldValue.add(fileJson);
        }
    }

    /**
     * Reads a file fully into a byte array in 1 KB chunks. On an IOException it logs the error and
     * returns null, which uploadFile passes on to the SDK as it is.
     */
    public static byte[] file2byte(File tradeFile) {
        byte[] buffer = null;
        try {
            FileInputStream fis = new FileInputStream(tradeFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            // The bytes are taken after close; closing a ByteArrayOutputStream leaves its contents
            // intact.
            buffer = bos.toByteArray();
        } catch (IOException e) {
            log.error("文件转byte数组异常", e);
        }
        return buffer;
    }

}
