/*
 * Uploads images from a multipart request or a Base64 string through Uploader, deletes objects in
 * batches through the same helper, and picks a temp directory by operating system. Multipart
 * upload collects Uploader's result map for each file across every form field, in field iteration
 * order.
 */
package com.valdanix.cloud.ccx.service.img;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.qcloud.cos.model.DeleteObjectsRequest;
import com.qcloud.cos.model.DeleteObjectsResult;
import com.valdanix.cloud.ccx.model.dto.FileBase64DTO;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.Uploader;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.MultiValueMap;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

@Service("imgFileService")
public class ImgFileServiceImpl implements IImgFileService {

    @Value("${filePath.temp.lunix:/tmp/vortex/file}")
    private String fileTempLunix;

    @Value("${filePath.temp.windows:C:/tmp/vortex/file}")
    private String fileTempWindows;

    @Override
    public List<Map<String, Object>> uploadFile(HttpServletRequest request, Boolean isUseFileName) {
        // The request must be multipart; any other request type makes this cast throw
        // ClassCastException.
        MultipartHttpServletRequest multipartRequest= (MultipartHttpServletRequest)request;
        MultiValueMap<String,MultipartFile> map = multipartRequest.getMultiFileMap();
        List<Map<String, Object>> list=Lists.newArrayList();
        if(map!=null){
            Iterator iter = map.keySet().iterator();
            // Reassigned for each file, so each list entry is the map Uploader returned for that
            // file.
            Map<String, Object> returnMap = Maps.newHashMap();
            while(iter.hasNext()) {
                String str = (String)iter.next();
                List<MultipartFile> fileList=map.get(str);
                for (MultipartFile multipartFile : fileList) {
                    returnMap = Uploader.uploadToOss(multipartFile,isUseFileName);
                    Boolean isSuccess=(Boolean)returnMap.get("isSuccess");
                    // A failed upload empties everything collected so far and stops only the
                    // current field's files; later fields still run and can add entries.
                    if(!isSuccess){
                        list.clear();
                        break;
                    }
                    list.add(returnMap);
                }
            }
        }
        return list;
    }

    @Override
    public List<DeleteObjectsResult.DeletedObject> deleteFile(ArrayList<DeleteObjectsRequest.KeyVersion> keyList) {
        // Passes the keys straight through and returns Uploader's list unchanged.
        List<DeleteObjectsResult.DeletedObject> deleteObjects =   Uploader.deleteObjects(keyList);
        return deleteObjects ;
    }

    @Override
    public String getFileTemp(){
        String fileTemp = "";
        // Same rule as isLinux below: the Linux root when os.name contains linux, otherwise the
        // Windows root.
        if(isLinux()){
            fileTemp = fileTempLunix;
        }else{
            fileTemp = fileTempWindows;
        }
        return fileTemp;
    }

    @Override
    public Map<String, Object> uploadFileWithBase64(FileBase64DTO dto) {
        Map<String, Object> returnMap = Maps.newHashMap();
        // A blank Base64 string skips the upload and returns an empty map.
        if(StringUtil.isNotBlank(dto.getBase64Str())){
            // Decodes the whole string into memory; its byte length is passed on as the content
            // length.
            byte[] fileByte= new Base64().decode(dto.getBase64Str());
           returnMap = Uploader.uploadToOss(dto.getFileName(),new ByteArrayInputStream(fileByte), fileByte.length,dto.getUseFileName());
        }
        return returnMap;
    }

    /**
     * 判断是否为linux系统
     * @return
     */
    private boolean isLinux(){
        return System.getProperty("os.name").toLowerCase().indexOf("linux")>=0;
    }

}
