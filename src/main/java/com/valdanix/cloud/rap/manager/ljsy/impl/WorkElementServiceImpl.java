/*
 * Forwards work-element and work-element-type operations to a remote management service over HTTP
 * POST, then turns the JSON replies into DTOs, maps or lists. Each call builds a request from its
 * arguments and sends it through ConnectHttpUtil. The request is a parameter map, except for
 * deletes, which sends a JSON array body. The reply is parsed into a RestResultDto, and most
 * methods then write its data part back to JSON and read it again as the target type. The logger
 * and JsonMapper fields are the only state; all methods share them, and no call depends on another
 * having run first. Several query methods check required arguments first and return null without
 * sending a request when one is missing.
 */
package com.valdanix.cloud.rap.manager.ljsy.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;
import com.valdanix.cloud.rap.core.constant.Constant;
import com.valdanix.cloud.rap.core.constant.UrlConstant;
import com.valdanix.cloud.rap.core.dto.ljsy.workelement.WorkElementDTO;
import com.valdanix.cloud.rap.core.util.ConnectHttpUtil;
import com.valdanix.cloud.rap.manager.ljsy.IWorkElementService;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Client for the work-element endpoints of the management service. Each method sends one HTTP POST
 * to UrlConstant.MANAGEMENT_URL and parses the reply as a RestResultDto. No method lets an
 * exception out: any failure is logged and the method returns null. deletesWorkElement returns
 * whatever result it had parsed by then.
 */
@Service("workElementService")
@Transactional
public class WorkElementServiceImpl implements IWorkElementService {
  /**
   * Each method logs an entry message at info level only when info is enabled. Each exception it
   * catches is logged at error level with its stack trace, so failures show up only here and never
   * to the caller.
   */
  private Logger logger = LoggerFactory.getLogger(WorkElementServiceImpl.class);

  /**
   * The one mapper parses every reply into a RestResultDto. It also converts the untyped data part
   * to the typed result, by serializing it and deserializing it again.
   */
  private JsonMapper mapper = new JsonMapper();

  @SuppressWarnings("unchecked")
  @Override
  public RestResultDto<Object> deletesWorkElement(String ids) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的deletes方法");
    }
    RestResultDto<Object> resultDto = null;
    boolean b = false;
    try {
      // The comma list is sent as a JSON array in the request body. For example, "a,b" becomes
      // ["a","b"]. Trailing empty pieces are dropped by split, so "a,b," also becomes ["a","b"],
      // while "" becomes [""]. A null ids throws here, is caught below, and the method returns
      // null.
      JSONArray json = JSONArray.fromObject(ids.split(","));
      // Unlike the other methods, this one uses callHttp with a raw JSON string as the body rather
      // than callHttpByParameters. Its path also ends in .edit and has no /rest/np segment.
      String res =
          ConnectHttpUtil.callHttp(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/workElement/deletes.edit",
              "POST", json.toString());
      // resultDto is assigned here, before the result check. Any later exception therefore still
      // leaves a non-null DTO to return.
      resultDto = mapper.fromJson(res, RestResultDto.class);
      // If the reply has no result field, getResult() is null and this line throws. The catch
      // below handles it.
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
        // This exception is caught by the method's own catch, so it only gets logged. The caller
        // still receives the parsed failure DTO, not an exception.
        throw new ServiceException(resultDto.getException());
      }
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }
    // The value is null when ids is null, when the HTTP call throws, or when parsing fails before
    // assignment. Otherwise, including on a failure reply, it is the parsed DTO.
    return resultDto;
  }

  @SuppressWarnings("static-access")
  @Override
  public WorkElementDTO save(WorkElementDTO dto) {
    // These getter calls run before the try block. A null dto therefore raises
    // NullPointerException to the caller instead of being logged and turned into null.
    String code = dto.getCode();
    String color = dto.getColor();
    String departmentId = dto.getDepartmentId();
    String description = dto.getDescription();
    String divisionId = dto.getDivisionId();
    Double length = dto.getLength();
    Double area = dto.getArea();
    String name = dto.getName();
    Double radius = dto.getRadius();
    String params = dto.getParams();
    String paramsDone = dto.getParamsDone();
    String shape = dto.getShape();
    String tenantId = dto.getTenantId();
    String userId = dto.getUserId();
    String workElementTypeId = dto.getWorkElementTypeId();
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的save方法");
    }

    // Keys are the form parameter names the save endpoint receives. Fields that are null in the
    // DTO go into the HashMap as null values. How they are encoded is left to
    // callHttpByParameters. No id key is sent, which is what separates this request from
    // updateSave.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("code", code);
    parMaps.put("area", area);
    parMaps.put("color", color);
    parMaps.put("departmentId", departmentId);
    parMaps.put("description", description);
    parMaps.put("divisionId", divisionId);
    parMaps.put("length", length);
    parMaps.put("name", name);
    parMaps.put("params", params);
    parMaps.put("paramsDone", paramsDone);
    parMaps.put("shape", shape);
    parMaps.put("tenantId", tenantId);
    parMaps.put("userId", userId);
    parMaps.put("radius", radius);
    parMaps.put("workElementTypeId", workElementTypeId);
    // Stays null if anything in the try block throws, including a reply with no result field or
    // data that cannot map to WorkElementDTO.
    WorkElementDTO resdto = null;

    try {
      // The reply is expected to be a RestResultDto envelope whose data part holds the saved work
      // element.
      String json =
          ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/rest/np/workElement/save.smvc",
              "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      // A failure result is only logged. The data part is still converted below, so the caller
      // cannot tell a failure from a success whose data maps to the same DTO.
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error(resultDto.getException());
      }
      // Data comes back untyped. Writing it to JSON and reading it again is what turns it into a
      // WorkElementDTO.
      resdto =
          mapper.fromJson(mapper.toJson(resultDto.getData()),
              WorkElementDTO.class);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    // The caller gets null on any exception. Otherwise it gets the converted data part, whatever
    // the result field said.
    return resdto;
  }

  @Override
  public WorkElementDTO updateSave(WorkElementDTO dto) {
    // As in save, these reads happen outside the try block, so a null dto is not caught here.
    String code = dto.getCode();
    String color = dto.getColor();
    String departmentId = dto.getDepartmentId();
    String description = dto.getDescription();
    String divisionId = dto.getDivisionId();
    String id = dto.getId();
    Double length = dto.getLength();
    Double area = dto.getArea();
    String name = dto.getName();
    Double radius = dto.getRadius();
    String params = dto.getParams();
    String paramsDone = dto.getParamsDone();
    String shape = dto.getShape();
    String tenantId = dto.getTenantId();
    String userId = dto.getUserId();
    String workElementTypeId = dto.getWorkElementTypeId();
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的updateSave方法");
    }

    // The 16 keys are save's 15 plus id, which is what lets the endpoint identify the record to
    // update.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("code", code);
    parMaps.put("color", color);
    parMaps.put("departmentId", departmentId);
    parMaps.put("description", description);
    parMaps.put("divisionId", divisionId);
    // id is taken from the DTO unchecked. A null or empty id is posted as is.
    parMaps.put("id", id);
    parMaps.put("length", length);
    parMaps.put("area", area);
    parMaps.put("name", name);
    parMaps.put("params", params);
    parMaps.put("paramsDone", paramsDone);
    parMaps.put("shape", shape);
    parMaps.put("tenantId", tenantId);
    parMaps.put("userId", userId);
    parMaps.put("workElementTypeId", workElementTypeId);
    parMaps.put("radius", radius);
    WorkElementDTO resdto = null;

    try {
      String json =
          ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/rest/np/workElement/updateSave.smvc",
              "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      // After a logged failure the conversion below still runs. The returned DTO then reflects
      // whatever the failure reply put in its data field, or null if it threw.
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error(resultDto.getException());
      }
      // For example, a data part such as {"id":"x","name":"n"} is written out and read back,
      // giving a WorkElementDTO with those two fields set.
      resdto =
          mapper.fromJson(mapper.toJson(resultDto.getData()),
              WorkElementDTO.class);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return resdto;
  }

  /**
   * Posts to the same endpoint as save, but returns the whole RestResultDto so the caller can
   * check result and exception itself. The return is null only if the call or parsing throws.
   */
  @Override
  public RestResultDto saveReturnRest(WorkElementDTO dto) {
    // The request body is built the same way as in save, key for key, so the two methods post
    // identical parameters.
    String code = dto.getCode();
    String color = dto.getColor();
    String departmentId = dto.getDepartmentId();
    String description = dto.getDescription();
    String divisionId = dto.getDivisionId();
    Double length = dto.getLength();
    Double area = dto.getArea();
    String name = dto.getName();
    Double radius = dto.getRadius();
    String params = dto.getParams();
    String paramsDone = dto.getParamsDone();
    String shape = dto.getShape();
    String tenantId = dto.getTenantId();
    String userId = dto.getUserId();
    String workElementTypeId = dto.getWorkElementTypeId();
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的save方法");
    }

    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("code", code);
    parMaps.put("area", area);
    parMaps.put("color", color);
    parMaps.put("departmentId", departmentId);
    parMaps.put("description", description);
    parMaps.put("divisionId", divisionId);
    parMaps.put("length", length);
    parMaps.put("name", name);
    parMaps.put("params", params);
    parMaps.put("paramsDone", paramsDone);
    parMaps.put("shape", shape);
    parMaps.put("tenantId", tenantId);
    parMaps.put("userId", userId);
    parMaps.put("radius", radius);
    parMaps.put("workElementTypeId", workElementTypeId);
    // Stays null only when the call or parsing throws. A parsed failure reply is returned
    // unchanged.
    RestResultDto res = null;
    try {
      String json =
          ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/rest/np/workElement/save.smvc",
              "POST", parMaps);
      // The result field is not checked here. A failure reply is returned as is.
      res = mapper.fromJson(json, RestResultDto.class);

    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return res;
  }

  @Override
  public RestResultDto updateSaveReturnRest(WorkElementDTO dto) {
    // As with the other methods that take a DTO, these reads are outside the try block.
    String code = dto.getCode();
    String color = dto.getColor();
    String departmentId = dto.getDepartmentId();
    String description = dto.getDescription();
    String divisionId = dto.getDivisionId();
    String id = dto.getId();
    Double area = dto.getArea();
    Double length = dto.getLength();
    String name = dto.getName();
    Double radius = dto.getRadius();
    String params = dto.getParams();
    String paramsDone = dto.getParamsDone();
    String shape = dto.getShape();
    String tenantId = dto.getTenantId();
    String userId = dto.getUserId();
    String workElementTypeId = dto.getWorkElementTypeId();
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的updateSave方法");
    }

    // Same 16 keys as updateSave, including id.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("code", code);
    parMaps.put("color", color);
    parMaps.put("departmentId", departmentId);
    parMaps.put("description", description);
    parMaps.put("divisionId", divisionId);
    parMaps.put("id", id);
    parMaps.put("length", length);
    parMaps.put("area", area);
    parMaps.put("name", name);
    parMaps.put("params", params);
    parMaps.put("paramsDone", paramsDone);
    parMaps.put("shape", shape);
    parMaps.put("tenantId", tenantId);
    parMaps.put("userId", userId);
    parMaps.put("workElementTypeId", workElementTypeId);
    parMaps.put("radius", radius);

    RestResultDto res = null;

    try {
      String json =
          ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/rest/np/workElement/updateSave.smvc",
              "POST", parMaps);
      // Neither result nor data is inspected. The caller receives the full envelope and must check
      // result against Constant.REST_RESULT_FAIL itself.
      res = mapper.fromJson(json, RestResultDto.class);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return res;
  }

  @Override
  public Map<String, Object> isInWorkElements(String latitudeDone,
      String longitudeDone, String tenantId, String workElementIds) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的isInWorkElements方法");
    }
    Map<String, Object> maps = null;
    // All four arguments must be non-empty, or no request is made. For example, tenantId "" or a
    // null workElementIds returns null at once, with one error log.
    if (StringUtil.isNullOrEmpty(latitudeDone)
        || StringUtil.isNullOrEmpty(longitudeDone)
        || StringUtil.isNullOrEmpty(tenantId)
        || StringUtil.isNullOrEmpty(workElementIds)) {
      logger.error("isInWorkElements()方法中latitudeDone、longitudeDone、tenantId、workElementIds有一个参数为空！");
      return maps;
    }
    // Coordinates and ids are sent as the caller's strings, without parsing or validation.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("latitudeDone", latitudeDone);
    parMaps.put("longitudeDone", longitudeDone);
    parMaps.put("tenantId", tenantId);
    parMaps.put("workElementIds", workElementIds);

    try {
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElement/isInWorkElements.smvc",
                  "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
        // Caught by the catch below. The net effect is that maps stays null on a failure reply.
        throw new ServiceException(resultDto.getException());
      }
      // Data becomes a plain Map with no declared value types. Nested objects in it come back as
      // whatever the mapper uses for untyped JSON.
      maps =
          mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    // The result is null for a missing argument, a failure reply or any exception. A non-null map
    // means the reply's result was not the fail constant.
    return maps;
  }

  @Override
  public List<WorkElementDTO> findWorkElementsByIds(String tenantId,
      String workElementIds) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的findWorkElementsByIds方法");
    }
    List<WorkElementDTO> dto = null;
    // Unlike the other queries, no argument is checked here. Null or empty tenantId and
    // workElementIds are put into the map and posted.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("tenantId", tenantId);
    parMaps.put("workElementIds", workElementIds);
    try {
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElement/findByIds.smvc",
                  "POST", parMaps);

      // A failure reply is logged but not thrown. The list conversion below still runs on its
      // data.
      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      // A JavaType is needed because List.class alone loses the element type. Without it, the
      // elements would come back as maps instead of WorkElementDTO.
      JavaType jv =
          mapper.contructCollectionType(List.class, WorkElementDTO.class);

      dto = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    // The result is null on an exception. On a logged failure reply it holds whatever list the
    // data part yields.
    return dto;

  }

  @SuppressWarnings("unchecked")
  @Override
  public Map<String, Object> loadWorkElementTypeTree(String shape,
      String tenantId, String typeCode, String userId) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的loadWorkElementTypeTree方法");
    }
    Map<String, Object> dto = null;
    Map<String, Object> parMaps = Maps.newHashMap();
    // Only tenantId is required. shape, typeCode and userId may be null and are put into the map
    // as is.
    if (StringUtil.isNullOrEmpty(tenantId)) {
      logger.error("loadWorkElementTypeTree()方法中tenantId参数为空！");
      return dto;
    }
    parMaps.put("tenantId", tenantId);
    parMaps.put("shape", shape);
    parMaps.put("typeCode", typeCode);
    parMaps.put("userId", userId);
    try {
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElement/loadWorkElementTypeTree.smvc",
                  "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      // A failure is only logged. The data is still converted, and the catch below covers the case
      // where that fails.
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      // The tree comes back as a raw Map. Callers must know the structure of the data part to read
      // it.
      dto =
          mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return dto;
  }

  @Override
  public Map<String, Object> loadWorkElementTree(String tenantId) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的loadWorkElementTree方法");
    }
    Map<String, Object> dto = null;
    Map<String, Object> parMaps = Maps.newHashMap();
    // Without a non-empty tenantId no request is sent, and the method returns null.
    if (StringUtil.isNullOrEmpty(tenantId)) {
      logger.error("loadWorkElementTree()方法中tenantId参数为空！");
      return dto;
    }
    // tenantId is the only parameter this endpoint is sent.
    parMaps.put("tenantId", tenantId);

    try {
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElement/loadWorkElementTree.smvc",
                  "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      // As in loadWorkElementTypeTree, a failure reply still reaches this conversion. A null data
      // part goes through toJson and fromJson, and the result depends on the mapper.
      dto =
          mapper.fromJson(mapper.toJson(resultDto.getData()), Map.class);

    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return dto;

  }

  @Override
  public List<WorkElementDTO> queryList(String shape, String tenantId,
      String typeCode, String typeCodes, String typeIds, String userId) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的queryList方法");
    }
    List<WorkElementDTO> dto = null;
    // tenantId is the only required argument. An empty value returns null before any map is built.
    if (StringUtil.isNullOrEmpty(tenantId)) {
      logger.error("queryList()方法中tenantId参数为空！");
      return dto;
    }
    // typeCode, typeCodes, typeIds and userId are passed through unchecked, so any of them may be
    // null in the request.
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("tenantId", tenantId);
    parMaps.put("typeCode", typeCode);
    parMaps.put("typeCodes", typeCodes);
    parMaps.put("typeIds", typeIds);
    parMaps.put("userId", userId);

    try {
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElement/queryList.smvc",
                  "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      // This builds the same list type as findWorkElementsByIds. Reply elements map onto
      // WorkElementDTO, and fields it lacks depend on the mapper's settings.
      JavaType jv =
          mapper.contructCollectionType(List.class, WorkElementDTO.class);

      dto = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return dto;

  }

  @Override
  public List<WorkElementDTO> queryTypeList(String code, String tenantId) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的queryTypeList方法");
    }
    List<WorkElementDTO> dto = null;
    // An empty or null tenantId stops the call here with a null result.
    if (StringUtil.isNullOrEmpty(tenantId)) {
      logger.error("queryTypeList()方法中tenantId参数为空！");
      return dto;
    }
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("tenantId", tenantId);
    parMaps.put("code", code);
    try {
      // This posts to the workElementType path rather than workElement. The reply is still read as
      // a list of WorkElementDTO.
      String json =
          ConnectHttpUtil.callHttpByParameters(UrlConstant.MANAGEMENT_URL
              + "/cloud/management/rest/np/workElementType/queryList.smvc",
              "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      // The element type given here controls how each entry of the data part is built. List.class
      // alone would give maps.
      JavaType jv =
          mapper.contructCollectionType(List.class, WorkElementDTO.class);

      dto = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    return dto;
  }

  @Override
  public List<WorkElementDTO> findTypeByIds(String ids, String tenantId) {
    if (logger.isInfoEnabled()) {
      logger.info("开始调用WorkElementServiceImpl的findTypeByIds方法");
    }
    List<WorkElementDTO> dto = null;
    // Both arguments must be non-empty. For example, ids "" with a valid tenantId logs one error
    // and returns null without a request.
    if (StringUtil.isNullOrEmpty(tenantId) || StringUtil.isNullOrEmpty(ids)) {
      logger.error("findTypeByIds()方法中tenantId、ids参数为空！");
      return dto;
    }
    Map<String, Object> parMaps = Maps.newHashMap();
    parMaps.put("tenantId", tenantId);
    parMaps.put("ids", ids);
    try {
      // ids is sent as one string parameter and is not split. Contrast deletesWorkElement, which
      // splits its ids into a JSON array.
      String json =
          ConnectHttpUtil
              .callHttpByParameters(
                  UrlConstant.MANAGEMENT_URL
                      + "/cloud/management/rest/np/workElementType/findByIds.smvc",
                  "POST", parMaps);

      RestResultDto resultDto = mapper.fromJson(json, RestResultDto.class);
      if (resultDto.getResult().equals(Constant.REST_RESULT_FAIL)) {
        logger.error("调用rest查询策略失败:" + resultDto.getException());
      }
      JavaType jv =
          mapper.contructCollectionType(List.class, WorkElementDTO.class);

      dto = mapper.fromJson(mapper.toJson(resultDto.getData()), jv);
    } catch (Exception e) {
      logger.error(e.getMessage(), e);
    }

    // The value is null for a missing argument or any exception. Otherwise it holds the list read
    // from the data part, even when the reply was logged as a failure.
    return dto;
  }
}
