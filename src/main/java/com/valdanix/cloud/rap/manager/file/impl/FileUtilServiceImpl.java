/*
 * Wraps the remote file server: it builds inline download URLs from file ids and uploads Base64
 * content through HTTP POSTs. uploadFile reports every outcome, including bad input and
 * exceptions, inside a RestResultDto rather than throwing. uploadImg returns a small id and name
 * map, or null when the server reports failure. The two upload methods reach the server through
 * different base addresses: a URL constant in one and the file.server property in the other.
 */
package com.valdanix.cloud.rap.manager.file.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.file.FileInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.constant.ConstantDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.core.util.PropertyUtils;
import com.valdanix.cloud.rap.manager.file.IFileUtilService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("fileUtilService")
@Transactional
public class FileUtilServiceImpl implements IFileUtilService {
	
	/**
	 * Shared by every call on this singleton service.
	 */
	private JsonMapper mapper = new JsonMapper();
	
	@Override
	public String getFileUrl(String fileIds) {
		String imgPath = "";
		if (StringUtils.isEmpty(fileIds)) {
			return null ;
		} else {
			// Without a bracket, the input is treated as one raw id. For example, "abc" gives
			// FILE_URL + "/cloudFile/common/downloadFile?id=abc&openmode=inline".
			if (!fileIds.contains("[")) {
				imgPath = UrlConstant.FILE_URL
						+ "/cloudFile/common/downloadFile?id="
						+ fileIds + "&openmode=inline";
			} else {
				JsonMapper jm = new JsonMapper();
		        JavaType type = jm.contructCollectionType(List.class, Map.class);
		        // With a bracket, the input is parsed as a JSON array of objects that each carry
		        // an id field.
		        List<Map<String, Object>> maps = (List<Map<String, Object>>)jm.fromJson(fileIds, type);
		        if(maps.size() == 0){
		        	return null;
		        }
		        // Each pass overwrites imgPath, so only the last entry's URL is returned. For
		        // example, [{"id":"a"},{"id":"b"}] yields the URL with id=b.
		        for (Map<String, Object> map : maps) {
		        	String id = (String) map.get("id");
		        	imgPath = UrlConstant.FILE_URL
							+ "/cloudFile/common/downloadFile?id="
							+ id + "&openmode=inline";
				}
			}
		}
		return imgPath;
	}
	
	@Override
	public RestResultDto<FileInfoDTO> uploadFile(String fileData, String fileName, String tenantId) {
		RestResultDto<FileInfoDTO> restResultDto = new RestResultDto<FileInfoDTO>();
		String msg = "";
		// Validation failures come back as a FAIL result carrying a message, not as an exception.
		if(StringUtils.isEmpty(fileData)){
			msg = "fileData为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}else if(StringUtils.isEmpty(fileName)){
			msg = "fileName为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}else if(StringUtils.isEmpty(tenantId)){
			msg = "tenantId为空！";
			restResultDto.setMsg(msg);
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
		
		// Spaces are turned back into '+' characters, since the Base64 text can arrive with '+'
		// decoded to a space by form encoding.
		fileData = fileData.replace(" ", "+");
		// Everything up to the first comma is dropped. "data:image/png;base64,iVBOR" becomes
		// "iVBOR". With no comma, indexOf gives -1, so substring(0) keeps the whole string.
		fileData = fileData.substring(fileData.indexOf(",") + 1) ;
		Map<String, Object> paramMap = Maps.newHashMap();
		paramMap.put("base64Str", fileData);
		// An empty fileId is sent so the server assigns the id.
		paramMap.put("fileId", "");
		paramMap.put("fileName", fileName);
		String URL = UrlConstant.FILE_URL+"/vortex/rest/cloud/np/file/uploadFileWithBase64";
		try {
			String json = ConnectHttpUtil.callHttpByParameters(URL, "POST", paramMap);
			RestResultDto<ConstantDTO> resultDto = mapper.fromJson(json,
					RestResultDto.class);
			// The data is converted before the result is checked, because the generic parse leaves
			// it as a map that must be re-read as FileInfoDTO.
			FileInfoDTO dto = mapper.fromJson(mapper.toJson(resultDto.getData()), FileInfoDTO.class);
			if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
				restResultDto.setMsg("上传文件失败");
				restResultDto.setException(resultDto.getException());
				restResultDto.setResult(Constant.REST_RESULT_FAIL);
				return restResultDto;
			}else{
				restResultDto.setData(dto);
				restResultDto.setMsg("上传文件成功");
				restResultDto.setResult(Constant.REST_RESULT_SUCC);
				return restResultDto;
			}
		} catch (Exception e) {
			restResultDto.setMsg("上传文件失败");
			restResultDto.setException(e.getMessage());
			restResultDto.setResult(Constant.REST_RESULT_FAIL);
			return restResultDto;
		}
	}

	@Override
	public Map<String, Object> uploadImg(String fileId, String fileName, String data) {
		Map<String, Object> paramMap = Maps.newHashMap();
		// fileId is sent only when given. Otherwise the parameter is left out entirely.
		if(StringUtils.isNotEmpty(fileId)){
			paramMap.put("fileId", fileId);
		}
		if(StringUtils.isEmpty(fileName)){
			// With no name given, the name is fileId plus ".jpg". A null fileId gives "null.jpg"
			// through string concatenation.
			fileName = fileId+".jpg";
		}
		paramMap.put("fileName", fileName);
		paramMap.put("base64Str", data);
		String url = PropertyUtils.getPropertyValue("file.server") + "/vortex/rest/cloud/np/file/uploadFileWithBase64AndGenerateThumbs";
		String result = ConnectHttpUtil.callHttpByParameters(url,
				"POST", paramMap);
		JsonMapper jm = new JsonMapper();
		RestResultDto<Object> dto = jm.fromJson(result, RestResultDto.class);
		// A reply that parses to null, or one marked as failed, gives a null return and no
		// details.
		if (dto == null || Objects.equals(dto.getResult(), RestResultDto.RESULT_FAIL)) {
			return null;
		}
		// The data is expected to be a map. Its fileName value is returned under the key name,
		// next to id.
		Map<String, Object> map = (Map<String, Object>) dto.getData();
		Map<String, Object> res = Maps.newHashMap();
		res.put("id", map.get("id"));
		res.put("name", map.get("fileName"));
		return res;
	}
	
}
