/*
 * Saves import files into a local temp directory chosen by operating system. In the file-ID form,
 * each entry's id and a newly built target path under uploadDir/ are handed to ConnectHttpUtil
 * with GET, and that path is collected; the legacy form returns an empty list.
 */
package com.valdanix.cloud.ccx.service.file;

import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.util.ConnectHttpUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 上传导入的文件
 */

@Service("uploadImportFileService")
public class UploadImportFileServiceImpl implements IUploadImportFileService {

    /**
     * Appended after the temp root and a file separator.
     */
    private static final String UPLOADDIR = "uploadDir/";

    //文件读取路径
    private static final String DOWNLOAD_FILE_PATH="cloudFile/common/downloadFile";
    
    /**
     * Chosen when os.name contains linux; the Windows value below serves every other system.
     */
    @Value("${filePath.temp.lunix:/tmp/vortex/file}")
    private String fileTempLunix;

    @Value("${filePath.temp.windows:C:/tmp/vortex/file}")
    private String fileTempWindows;

    @Override
    public List<String> saveUploadImportFile(HttpServletRequest request, List<Map<String, String>> fileList) {
        List<String> filePathList = Lists.newArrayList();

        return filePathList;
    }

    @Override
    public List<String> saveUploadImportFileNew(HttpServletRequest request, List<Map<String, String>> fileList) {
        List<String> filePathList = Lists.newArrayList();

        // A null or empty list skips directory creation and yields an empty list.
        if (CollectionUtils.isNotEmpty(fileList)) {

            //本地临时上传文件目录
            String uploadDir = getFileTemp() + File.separator + UPLOADDIR;

            //判断文件是否存在
            File file = new File(uploadDir);
            // Also creates missing parent directories; the result of mkdirs is not checked.
            if (!file.exists()) {
                //创建目录
                file.mkdirs();
            }

            for (Map<String,String> map : fileList) {

                String fileId = map.get("id");
                String fileName = map.get("name");
                // Entries missing either id or name are skipped, so the result can be shorter than
                // the input.
                if (StringUtils.isNotEmpty(fileId) && StringUtils.isNotEmpty(fileName)) {
                    //本地保存路径
                    String filePath = uploadDir + rename(fileName);
                    ConnectHttpUtil.callHttpByParameters(fileId,"GET",null,filePath);
                    filePathList.add(filePath);
                }
            }
        }

        return filePathList;
    }

    /**
     * 重命名
     * @param name
     * @return
     */
    private String rename(String name){
        // The current time formatted as yyyyMMddHHmmss is parsed to a 14-digit long; random is a
        // whole number from 0 up to below it, and the two digit strings are joined.
        Long now = Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        Long random = (long)(Math.random() * now);
        String fileName = now + "" + random;
        // Keeps the text from the last dot: report.v2.xlsx gives .xlsx, and a name with no dot
        // gets no extension.
        if(name.indexOf(".") != -1){
            fileName = fileName + name.substring(name.lastIndexOf("."));
        }
        return fileName;
    }



    /**
     * 获取文件存放路劲
     * */
    private String getFileTemp(){
        String fileTemp = "";
        if(isLinux()){
            fileTemp = fileTempLunix;
        }else{
            fileTemp = fileTempWindows;
        }
        return fileTemp;
    }

    /**
     * 判断是否为linux系统
     * @return
     */
    private boolean isLinux(){
        return System.getProperty("os.name").toLowerCase().indexOf("linux")>=0;
    }



}
