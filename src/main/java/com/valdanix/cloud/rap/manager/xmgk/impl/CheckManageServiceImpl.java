/*
 * Reads check groups, subjects, area records and department bindings for a tenant from a remote
 * service over HTTP. Every method follows the same path. It may first log empty arguments. It then
 * puts the arguments into a parameter map and sends a GET to a path under UrlConstant.XMGK_URL
 * through ConnectHttpUtil. Next it parses the reply into a RestResultDto with the shared mapper.
 * Finally it turns that result's data into typed DTOs by writing it back to JSON and reading it
 * again with a target type. The mapper is the only state shared between calls, so the methods can
 * be called in any order. Each method catches and logs exceptions. After that, most return null,
 * while loadAllSubjectList and loadAllGroupList return a list.
 */
package com.valdanix.cloud.rap.manager.xmgk.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckGroupDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectCloudDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.CheckSubjectDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectDeptBandDTO;
import com.valdanix.cloud.rap.core.dto.xmgk.SubjectListDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.xmgk.ICheckManageService;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rapCheckManageService")
@Transactional
public class CheckManageServiceImpl implements ICheckManageService{

    private JsonMapper mapper = new JsonMapper(); 
    
    private static final Logger logger = LoggerFactory.getLogger(CheckManageServiceImpl.class);
    
    /**
     * Fetches one page of check groups. The remote data is read as a map with a total entry and a
     * rows entry. The rows become CheckGroupDTO objects, and the total is copied unchanged into a
     * new DataStore.
     */
    public DataStore<CheckGroupDTO> loadCheckGroupPage(String tenantId, String userId, String name, Integer page, Integer pageSize) {
        String msg = "";
        // Each check only logs an error and does not stop the method, so the request is still sent
        // with the empty or null value and the remote side decides how to treat it.
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(userId)){
            msg = "userId为空！";
            logger.error(msg);
        }
        if(page == null){
            msg = "page为空！";
            logger.error(msg);
        }
        if(pageSize == null){
            msg = "pageSize为空！";
            logger.error(msg);
        }
        // Every argument goes into the map even when null, including the optional name filter, and
        // the map is handed to ConnectHttpUtil.callHttp with the URL and the method GET.
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("name", name);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadCheckGroupPage.smvc";

        try {
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            // The envelope is parsed against the raw RestResultDto class, so its data is not bound
            // to any DTO type. The generic parameter on the left is only a compile-time label
            // under Java type erasure.
            RestResultDto<DataStore<CheckGroupDTO>> resultDto= mapper.fromJson(json, RestResultDto.class);
            // A fail result is only logged, and execution goes on to read data. If data is then
            // absent, the following lines throw, and the catch turns that into a null return.
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            DataStore<CheckGroupDTO> ds = new DataStore<CheckGroupDTO>();
            Map<String,Object> data = (Map<String, Object>) resultDto.getData();
            // The cast requires the parsed total to be an Integer. Any other runtime type throws
            // ClassCastException, which ends in the catch with a null return.
            Integer total = (Integer)data.get("total");
            JavaType jv = mapper.contructCollectionType(List.class, CheckGroupDTO.class);
            // The rows are written back to JSON and read with a List<CheckGroupDTO> type so that
            // each element becomes a CheckGroupDTO. For example, a reply with two row objects and
            // total 57 gives a DataStore of two DTOs with total 57.
            List<CheckGroupDTO> rows = (List<CheckGroupDTO>) mapper.fromJson(mapper.toJson(data.get("rows")), jv);
            ds.setRows(rows);
            ds.setTotal(total);
            return ds;
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Fetches the subjects of one group for a user. The data array is converted directly into
     * SubjectListDTO objects, with no paging wrapper.
     */
    @Override
    public List<SubjectListDTO> loadSubjectList(String tenantId, String userId, String groupId) {
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(userId)){
            msg = "userId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(groupId)){
            msg = "groupId为空！";
            logger.error(msg);
        }
        
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        paramMap.put("groupId", groupId);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadSubjectList.smvc";

        try {
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<List<SubjectListDTO>> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            // Uses the same write-back-and-reread conversion as loadCheckGroupPage, here with the
            // element type SubjectListDTO.
            JavaType jv = mapper.contructCollectionType(List.class, SubjectListDTO.class);
            return (List<SubjectListDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Reads one check group, sending the id as the only request parameter and no tenant or user.
     */
    @Override
    public CheckGroupDTO loadCheckGroupById(String id) {
        String msg = "";
        if(StringUtils.isEmpty(id)){
            msg = "id为空！";
            logger.error(msg);
        }
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadCheckGroupById.smvc";
        
        try{
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<CheckGroupDTO> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            // Reading with CheckGroupDTO.class gives a single object rather than a collection.
            return mapper.fromJson(mapper.toJson(resultDto.getData()), CheckGroupDTO.class);
        }catch(Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Lists the check groups for a tenant and user in one call, without paging, as CheckGroupDTO
     * objects.
     */
    @Override
    public List<CheckGroupDTO> loadCheckGroupList(String tenantId, String userId) {
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(userId)){
            msg = "userId为空！";
            logger.error(msg);
        }
        
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadCheckGroupList.smvc";

        try {
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<List<CheckGroupDTO>> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            JavaType jv = mapper.contructCollectionType(List.class, CheckGroupDTO.class);
            return (List<CheckGroupDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return null;
    }
    
    /**
     * Follows the same flow as loadCheckGroupPage, with groupId as an extra request parameter and
     * the rows converted into CheckSubjectDTO objects.
     */
    public DataStore<CheckSubjectDTO> loadSubjectPage(String tenantId, String userId, String name, String groupId, Integer page, Integer pageSize){
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(userId)){
            msg = "userId为空！";
            logger.error(msg);
        }
        if(page == null){
            msg = "page为空！";
            logger.error(msg);
        }
        if(pageSize == null){
            msg = "pageSize为空！";
            logger.error(msg);
        }
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("userId", userId);
        paramMap.put("page", page);
        paramMap.put("pageSize", pageSize);
        paramMap.put("name", name);
        paramMap.put("groupId", groupId);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadSubjectPage.smvc";
        
        try{
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<DataStore<CheckGroupDTO>> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            DataStore<CheckSubjectDTO> ds = new DataStore<CheckSubjectDTO>();
            Map<String,Object> data = (Map<String, Object>) resultDto.getData();
            // As in loadCheckGroupPage, total must parse as an Integer, or the method ends in the
            // catch and returns null.
            Integer total = (Integer)data.get("total");
            JavaType jv = mapper.contructCollectionType(List.class, CheckSubjectDTO.class);
            List<CheckSubjectDTO> rows = (List<CheckSubjectDTO>) mapper.fromJson(mapper.toJson(data.get("rows")), jv);
            ds.setRows(rows);
            ds.setTotal(total);
            return ds;
        }catch(Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }
    
    /**
     * Unlike most methods above, this one starts from an empty list and does not validate
     * tenantId. If an exception occurs, that initial list is returned, and a null conversion
     * result is replaced by a new empty list, so callers never receive null.
     */
    @Override
    public List<CheckSubjectCloudDTO> loadAllSubjectList(String tenantId) {
        List<CheckSubjectCloudDTO> list = Lists.newArrayList();
        logger.info("开始调用XmgkServiceImpl的loadAllSubjectList方法");
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        try {
            String json = ConnectHttpUtil.callHttp(UrlConstant.XMGK_URL
                    + "/cloud/zhj/subjectManage/loadAllSubjectList.smvc", "GET", parameters);
            RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
            }
            JavaType jv = mapper.contructCollectionType(List.class, CheckSubjectCloudDTO.class);
            list = (List<CheckSubjectCloudDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            if (list == null) {
                list = Lists.newArrayList();
            }
        } catch (Exception e) {
            // Passing the exception object makes the logger record the stack trace, whereas the
            // methods that log getMessage() record only the text.
            logger.error(e.getMessage(), e);
        }
        return list;
    }

    /**
     * Loads the subject-to-department bindings for the whole tenant as SubjectDeptBandDTO objects,
     * or returns null if any step throws.
     */
    @Override
    public List<SubjectDeptBandDTO> loadBandedDeptIds(String tenantId) {
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
                
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadBandedDeptIds.smvc";
        
        try{
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<List<SubjectDeptBandDTO>> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }

            List<SubjectDeptBandDTO> list = Lists.newArrayList();
            JavaType jv = mapper.contructCollectionType(List.class, SubjectDeptBandDTO.class);
            list = (List<SubjectDeptBandDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            
            return list;
        }catch(Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Sends tenantId, groupId and subjectId without checking them. It returns the area records as
     * SubjectDTO objects, or null after logging the full stack trace.
     */
    @Override
    public List<SubjectDTO> loadAllAreas(String tenantId, String groupId, String subjectId) {
        RestResultDto<List<SubjectDTO>> resultDto = null;
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("groupId", groupId);
        paramMap.put("subjectId", subjectId);
        try {

            String json = ConnectHttpUtil.callHttp(
                    UrlConstant.XMGK_URL
                            + "/cloud/zhj/subjectManage/loadAllAreas.smvc", "GET", paramMap);
            resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error(resultDto.getMsg() + "," + resultDto.getException());
            }

            List<SubjectDTO> list = Lists.newArrayList();
            JavaType jv = mapper.contructCollectionType(List.class, SubjectDTO.class);
            // The List<SubjectDTO> target type turns each generic element of data into a
            // SubjectDTO.
            list = (List<SubjectDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
            
            return list;
        } catch (Exception e) {
            logger.error(e.getMessage(),e);
        }
        return null;
    }

    /**
     * Fetches one subject by tenant and subject id and converts data into a single
     * CheckSubjectDTO.
     */
    @Override
    public CheckSubjectDTO loadSubjectInfo(String tenantId, String subjectId) {
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(subjectId)){
            msg = "subjectId为空！";
            logger.error(msg);
        }
        
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("subjectId", subjectId);
                
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/loadSubjectInfo.smvc";
        
        try{
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<CheckSubjectDTO> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            CheckSubjectDTO data = mapper.fromJson(mapper.toJson(resultDto.getData()), CheckSubjectDTO.class);

            return data;
        }catch(Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Returns the department ids configured for a subject within a group. Only tenantId and
     * checkGroupId are checked, so checkSubjectId is sent even when empty. The remote endpoint
     * receives the keys checkGroupId and checkSubjectId.
     */
    @Override
    public List<String> getDeptId(String tenantId, String checkSubjectId, String checkGroupId) {
        String msg = "";
        if(StringUtils.isEmpty(tenantId)){
            msg = "tenantId为空！";
            logger.error(msg);
        }
        if(StringUtils.isEmpty(checkGroupId)){
            msg = "checkGroupId为空！";
            logger.error(msg);
        }

        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("tenantId", tenantId);
        paramMap.put("checkGroupId", checkGroupId);
        paramMap.put("checkSubjectId", checkSubjectId);
        
        String URL = UrlConstant.XMGK_URL+"/cloud/zhj/subjectManage/getDeptId.smvc";
        
        try{
            String json = ConnectHttpUtil.callHttp(URL, "GET", paramMap);
            RestResultDto<List<String>> resultDto= mapper.fromJson(json, RestResultDto.class);
            if(resultDto.getResult().equals(Constant.REST_RESULT_FAIL)){
                logger.error(resultDto.getMsg()+","+resultDto.getException());
            }
            // A List<String> target type makes each element a String; for example, data
            // ["d1","d2"] gives a two-element list.
            JavaType jv = mapper.contructCollectionType(List.class, String.class);
            List<String> data = (List<String>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);

            return data;
        }catch(Exception e){
            logger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Collects the check groups of the tenant from the loadAllCheckGroupList endpoint. The list
     * starts empty, so an exception returns that empty list instead of null.
     */
    @Override
    public List<CheckGroupCloudDTO> loadAllGroupList(String tenantId) {
        List<CheckGroupCloudDTO> list = Lists.newArrayList();
        logger.info("开始调用XmgkServiceImpl的loadAllGroupList方法");
        Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);
        try {
            String json = ConnectHttpUtil.callHttp(UrlConstant.XMGK_URL
                    + "/cloud/zhj/subjectManage/loadAllCheckGroupList.smvc", "GET", parameters);
            RestResultDto<Object> resultDto = mapper.fromJson(json, RestResultDto.class);
            if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
                logger.error("调用rest查询策略失败:" + resultDto.getException());
            }
            JavaType jv = mapper.contructCollectionType(List.class, CheckGroupCloudDTO.class);
            list = (List<CheckGroupCloudDTO>) mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
        } catch (Exception e) {
            // Logs the exception with its stack trace before the method falls through and returns
            // the current list.
            logger.error(e.getMessage(), e);
        }
        return list; 
    }

}
