/*
 * Uploads files to one of two object stores, the COS bucket or the OSS bucket, and deletes objects
 * from them, with one lazily created client shared per store. The public upload overloads each
 * turn their source (a File or a MultipartFile) into a name, a stream and a size, then hand these
 * to the matching core uploadToCos or uploadToOss method. Each core method checks the extension
 * against allowFiles and builds an object key from a fixed folder plus either the caller's base
 * file name or a random UUID. It then puts the stream, closes it and returns a map holding
 * isSuccess and, on success, the public URL under id. The delete methods take keys, or for OSS the
 * full URLs, and return what the store reports as deleted.
 */
package com.valdanix.cloud.ccx.util;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.google.common.collect.Lists;
import com.qcloud.cos.COSClient;
import com.qcloud.cos.ClientConfig;
import com.qcloud.cos.auth.BasicCOSCredentials;
import com.qcloud.cos.auth.COSCredentials;
import com.qcloud.cos.exception.CosClientException;
import com.qcloud.cos.exception.CosServiceException;
import com.qcloud.cos.exception.MultiObjectDeleteException;
import com.qcloud.cos.model.DeleteObjectsRequest;
import com.qcloud.cos.model.DeleteObjectsResult;
import com.qcloud.cos.model.ObjectMetadata;
import com.qcloud.cos.model.PutObjectRequest;
import com.qcloud.cos.region.Region;
import com.valdanix.cloud.ccx.config.CcxApplicationConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

public class Uploader {

	private static final Logger log = LoggerFactory.getLogger(Uploader.class);
	
	 /**
	  * Allowed extensions, each including its dot. checkFileType lower-cases only the file name,
	  * so entries must stay lower case or they can never match.
	  */
	 private static String[] allowFiles = {".rar", ".doc",".docx", ".zip", ".pdf",".txt", ".swf", ".wmv", ".gif", ".png", ".jpg", ".jpeg", ".bmp", ".xlsx", ".xls", ".mp4",".ico",".psd",".apk"};
    /**
     * Shared clients created on first use by the synchronized getters below; every upload and
     * delete reuses them.
     */
    private static COSClient cosClient;
    private static OSS ossClient;

    /**
     * Builds the COS client from the configured credentials and region on the first call only, so
     * later changes to those config values do not reach the cached client. The method is
     * synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized COSClient getCOSClient(){
        if(null == cosClient) {
            COSCredentials cred = new BasicCOSCredentials(CcxApplicationConfig.COS_SECRETID, CcxApplicationConfig.COS_SECRETKEY);
            Region region = new Region(CcxApplicationConfig.COS_REGION);
            ClientConfig clientConfig = new ClientConfig(region);
            cosClient = new COSClient(cred, clientConfig);
        }
        return cosClient;
    }
    
    /**
     * Same lazy, synchronized pattern for the OSS client, built from the configured endpoint and
     * key pair.
     */
    public static synchronized OSS getOSSClient(){
        if(null == ossClient) {
        		ossClient = new OSSClientBuilder().build(CcxApplicationConfig.OSS_END_POINT, CcxApplicationConfig.OSS_ACCESS_KEY_ID, CcxApplicationConfig.OSS_ACCESS_KEY_SECRET);
        }
        return ossClient;
    }

    public static Map<String,Object> uploadToCos(File file, Boolean isUseFileName) {
        String fileName = file.getName();
        Map<String,Object> result = new HashMap<>();
        try {
			// The stream opened here is closed by the delegate's finally block, not by this
			// method. A missing file lands in the catch and yields only isSuccess false.
			FileInputStream fileInputStream = new FileInputStream(file);
			result = uploadToCos(fileName,fileInputStream,file.length(), isUseFileName);
		} catch (IOException e) {
			e.printStackTrace();
			result.put("isSuccess",false);
		}
        
        return result;
    }
    
    public static Map<String,Object> uploadToCos(String fileName, InputStream  inputStream, long size,Boolean isUseFileName){
    	Map<String,Object> result = new HashMap<>();
    	try{
        	// This check sits inside the try, so a rejected extension, like any other failure,
        	// comes back as isSuccess false rather than being thrown.
        	Assert.isTrue(checkFileType(fileName),"文件格式不正确");
        	// Takes the extension after the last dot and keeps its case: "Scan.JPG" gives "JPG",
        	// so the UUID key ends in ".JPG".
        	String fileType = fileName.substring(fileName.lastIndexOf(".")+1,fileName.length());
        	
            Calendar cal = Calendar.getInstance();
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentLength(size);
            StringBuilder sb = new StringBuilder();
            // Calendar.MONTH is zero-based, hence the +1: month index 2 with day 5 yields
            // "/image/<year>/3/5/", with no zero padding. The key starts with a slash, which is
            // why the URL below appends it without a separator.
            sb.append("/image/").append(cal.get(Calendar.YEAR)).append("/").append(cal.get(Calendar.MONTH)+1).append("/").append(cal.get(Calendar.DAY_OF_MONTH)).append( "/");
            // Unboxes the Boolean flag, so a null flag throws here and ends as isSuccess false.
            // With the flag set, files of the same base name uploaded on the same day share one
            // key.
            if(isUseFileName) {
            	 sb.append(baseName(fileName));
            }else {
            	sb.append(UUID.randomUUID().toString()).append(".").append(fileType);
            }
            String fileKey = sb.toString();
            PutObjectRequest putObjectRequest = new PutObjectRequest(CcxApplicationConfig.COS_BUCKETNAME, fileKey, inputStream, objectMetadata);
            getCOSClient().putObject(putObjectRequest);
            // Reuses the builder for the public URL, made of bucket, region and the key, which
            // already starts with a slash.
            sb.delete(0, sb.length());
            sb.append("https://").append(CcxApplicationConfig.COS_BUCKETNAME).append(".cos.").append(CcxApplicationConfig.COS_REGION).append(".myqcloud.com").append(fileKey);
            result.put("id", sb.toString());
            result.put("isSuccess", true);

        } catch (Exception e) {
            e.printStackTrace();
            result.put("isSuccess",false);
        } finally {
            // Closes the caller's stream on every path, success or failure, so callers cannot read
            // from it afterwards.
            if(null != inputStream) {
                try {
                	inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    	return result;
    }
    
    

    /**
     * Deletes one key from the COS bucket. Any failure is only printed, so the caller cannot tell
     * whether it worked.
     */
    public static void deleteObject(String key) {
        try{
            getCOSClient().deleteObject(CcxApplicationConfig.COS_BUCKETNAME, key);
        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Batch delete in the COS bucket. On a partial failure the exception still carries the keys
     * that were removed, and those are returned; other COS exceptions return the empty list
     * created first.
     */
    public static List<DeleteObjectsResult.DeletedObject> deleteObjects(ArrayList<DeleteObjectsRequest.KeyVersion> keyList) {
        List<DeleteObjectsResult.DeletedObject> deleteObjects = Lists.newArrayList();
        DeleteObjectsRequest deleteObjectsRequest = new DeleteObjectsRequest(CcxApplicationConfig.COS_BUCKETNAME);
        deleteObjectsRequest.setKeys(keyList);
        try {
            DeleteObjectsResult deleteObjectsResult = getCOSClient().deleteObjects(deleteObjectsRequest);
            deleteObjects = deleteObjectsResult.getDeletedObjects();
        } catch (MultiObjectDeleteException mde) {
            deleteObjects = mde.getDeletedObjects();
            mde.getErrors();
        } catch (CosServiceException e) {
            e.printStackTrace();
        } catch (CosClientException e) {
            e.printStackTrace();
        }
        return deleteObjects;
    }

    /**
     * A failing getInputStream is caught here and gives isSuccess false with no id. Otherwise the
     * core method's map is returned unchanged.
     */
    public static Map<String,Object>  uploadToCos(MultipartFile multipartFile,Boolean isUseFileName) {
        String fileName = multipartFile.getOriginalFilename();
        Map<String,Object> result = new HashMap<>();
        try {
			result = uploadToCos(fileName,multipartFile.getInputStream(),multipartFile.getSize(), isUseFileName);
		} catch (IOException e) {
			e.printStackTrace();
			result.put("isSuccess",false);
		}
        return result;
    }


    /**
     * Same adapter for OSS, logging instead of printing. It delegates to the four-argument core,
     * which uses the dated image folder and adds a download disposition.
     */
    public static Map<String,Object>  uploadToOss(MultipartFile multipartFile,Boolean isUseFileName) {
        String fileName = multipartFile.getOriginalFilename();
        Map<String,Object> result = new HashMap<>();
        try {
			result = uploadToOss(fileName,multipartFile.getInputStream(),multipartFile.getSize(), isUseFileName);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			result.put("isSuccess",false);
		}
        return result;
    }
    
    /**
     * 上传资料信息
     * 
     * @param multipartFile
     * @return
     */
    public static Map<String,Object> uploadBaseToOss(MultipartFile multipartFile, String tenantId, Boolean isUseFileName) {
        String fileName = multipartFile.getOriginalFilename();
        Map<String,Object> result = new HashMap<>();
        try {
			// Routes to the tenant variant with isBaseInfo true, so the key becomes tenantId/base/
			// followed by the name, with no date folder.
			result = uploadToOss(fileName, multipartFile.getInputStream(), multipartFile.getSize(), isUseFileName, tenantId, true);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			result.put("isSuccess",false);
		}
        return result;
    }
    
    /**
     * 上传报备信息
     * 
     * @param multipartFile
     * @return
     */
    public static Map<String,Object> uploadRecordToOss(MultipartFile multipartFile, String tenantId, Boolean isUseFileName) {
        String fileName = multipartFile.getOriginalFilename();
        Map<String,Object> result = new HashMap<>();
        try {
			// With isBaseInfo false the object goes under tenantId/record/ plus a folder formatted
			// from the current date with the pattern yyyyMM.
			result = uploadToOss(fileName, multipartFile.getInputStream(), multipartFile.getSize(), isUseFileName, tenantId, false);
		} catch (IOException e) {
			log.error(e.getMessage(), e);
			result.put("isSuccess",false);
		}
        return result;
    }

    /**
     * @Title: uploadToOss
     * @Description: 上传服务器 
     * @param fileName
     * @param inputStream
     * @param size
     * @param isUseFileName
     * @param tenantId
     * @param isBaseInfo 是否是资料信息文件
     * @return Map<String,Object>
     */
    public static Map<String,Object> uploadToOss(String fileName, InputStream inputStream, long size, Boolean isUseFileName, String tenantId, boolean isBaseInfo){
    	Map<String,Object> result = new HashMap<>();
    	// This check runs before the try, unlike the COS path, so a disallowed extension throws
    	// IllegalArgumentException to the caller instead of returning isSuccess false.
    	Assert.isTrue(checkFileType(fileName),"文件格式不正确");
    	try{
        	String fileType = fileName.substring(fileName.lastIndexOf(".")+1);
            Calendar cal = Calendar.getInstance();
            StringBuilder sb = new StringBuilder();
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentLength(size);
            if(isBaseInfo) {
            	// tenantId is appended as given, so a null tenant becomes a literal "null" folder.
            	sb.append(tenantId).append("/base/");
            }else {
            	 sb.append(tenantId).append("/record/").append(DateUtil.formatDate(new Date(), "yyyyMM")).append( "/");
            }
           
            if(isUseFileName) {
            	 sb.append(baseName(fileName));
            }else {
            	sb.append(UUID.randomUUID().toString()).append(".").append(fileType);
            }
            String objectName = sb.toString();

            OSS ossClient = getOSSClient();
            //文件流上传  
            ossClient.putObject(CcxApplicationConfig.OSS_BUCKET, objectName, inputStream);
            sb = new StringBuilder();
            sb.append("https://").append(CcxApplicationConfig.OSS_BUCKET)
            	.append(".")
            	.append(StringUtil.removeStart(CcxApplicationConfig.OSS_END_POINT, "https://"))
            	.append( "/").append(objectName);
            result.put("id", sb.toString());
            result.put("isSuccess", true);
        } catch (Exception e) {
        	 log.error(e.getMessage(), e);
            result.put("isSuccess",false);
        } finally {
            if(null != inputStream) {
                try {
                	inputStream.close();
                } catch (IOException e) {
                	log.error(e.getMessage(), e);
                }
            }
        }
    	return result;
    }

    public static Map<String,Object> uploadToOss(String fileName, InputStream inputStream, long size, Boolean isUseFileName){
        Map<String,Object> result = new HashMap<>();
        // This check also runs before the try, so a rejected name throws instead of returning
        // isSuccess false.
        Assert.isTrue(checkFileType(fileName),"文件格式不正确");
        try{
            String fileType = fileName.substring(fileName.lastIndexOf(".")+1);
            Calendar cal = Calendar.getInstance();
            StringBuilder sb = new StringBuilder();
            // Same zero-based month adjustment as the COS key, but without a leading slash, which
            // the URL below supplies.
            sb.append("image/").append(cal.get(Calendar.YEAR)).append("/").append(cal.get(Calendar.MONTH)+1).append("/").append(cal.get(Calendar.DAY_OF_MONTH)).append( "/");
            if(isUseFileName) {
                sb.append(baseName(fileName));
            }else {
                sb.append(UUID.randomUUID().toString()).append(".").append(fileType);
            }
            String objectName = sb.toString();
            com.aliyun.oss.model.PutObjectRequest putObjectResult = new com.aliyun.oss.model.PutObjectRequest(CcxApplicationConfig.OSS_BUCKET, objectName, inputStream);
            com.aliyun.oss.model.ObjectMetadata metadata = new com.aliyun.oss.model.ObjectMetadata();
            // Marks the object as a download named after the original file. URLEncoder encodes the
            // name as form data, so "my file.pdf" is stored as "my+file.pdf" and non-ASCII
            // characters become percent escapes.
            metadata.setContentDisposition("attachment;filename=\"" + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + "\"");
            putObjectResult.setMetadata(metadata);
            OSS ossClient = getOSSClient();
            ossClient.putObject(putObjectResult);
            sb = new StringBuilder();
            sb.append("https://").append(CcxApplicationConfig.OSS_BUCKET)
                    .append(".")
                    .append(StringUtil.removeStart(CcxApplicationConfig.OSS_END_POINT, "https://"))
                    .append( "/").append(objectName);
            result.put("id", sb.toString());
            result.put("isSuccess", true);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            result.put("isSuccess",false);
        } finally {
            if(null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    log.error(e.getMessage(), e);
                }
            }
        }
        return result;
    }

    
    
    /**
     * Takes the public URLs returned under id by the OSS uploads and deletes them in one batch
     * request. Unlike the COS batch, failures here are not caught and reach the caller.
     */
    public static List<String> deleteOssFiles(List<String> keys) {
    		//清理host地址(不要地址)
    		String removePrefix = "https://"+CcxApplicationConfig.OSS_BUCKET + "." + StringUtil.removeStart(CcxApplicationConfig.OSS_END_POINT, "https://") +"/";
    		List<String> deleteKeys = Lists.newArrayList();
    		for (String key : keys) {
    			// Strips the host prefix, which is built the same way as the upload URLs, turning
    			// each URL back into the object name it was stored under.
    			deleteKeys.add(StringUtil.removeStart(key, removePrefix));
		}
    		com.aliyun.oss.model.DeleteObjectsResult deleteObjectsResult = getOSSClient().deleteObjects(new com.aliyun.oss.model.DeleteObjectsRequest(CcxApplicationConfig.OSS_BUCKET).withKeys(deleteKeys));
		// Returns the names the service reports as deleted.
		return deleteObjectsResult.getDeletedObjects();
	}
    	
    /**
     * Drops any directory part, whichever separator was sent: "C:\docs\a.png" and "docs/a.png"
     * both give "a.png", and a name without separators is returned as is.
     */
    private static String baseName(String fileName) {
        int idx = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return idx >= 0 ? fileName.substring(idx + 1) : fileName;
    }

    /**
     * Case-insensitive suffix test on the whole name: "REPORT.PDF" passes because the name is
     * lower-cased first, while "archive.tar.gz" fails. A null name throws NullPointerException.
     */
    private static boolean checkFileType(String fileName){
        Iterator<String> type = Arrays.asList(allowFiles).iterator();
        while(type.hasNext()){
            String ext = type.next();
            if(fileName.toLowerCase().endsWith(ext)){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Manual entry point that deletes one sample OSS object through deleteOssFiles, using the
     * configured client settings.
     */
    public static void main(String[] args) throws Exception {
    	deleteOssFiles(Lists.newArrayList("https://sample-bucket.oss.example/image/2021/4/14/d7809195-7b8e-4a56-8de5-441f26489f71.txt"));
	}
}
