/*
 * Client for a remote alarm service whose base address comes from VortexUrlConfig. Each public
 * method either builds a parameter map or turns a DTO into one, then sends it with
 * RestTemplateComponent as a GET, a JSON POST or a form POST to a path under "/ans". The string
 * body is parsed with fastjson into EnvResultDTO with the expected payload type and passed to
 * EnvResultDTO.handleResult with a short label. The method then returns the payload, true, or the
 * raw body. findAlarmMessage and the string-based count overloads only reshape their arguments and
 * delegate to the DTO-based methods, so all request building sits in findAlarmMessagePage,
 * countByAlarmCode(AnsAlarmQueryDTO) and countByAlarmSource(AnsAlarmQueryDTO).
 */
package com.valdanix.cloud.sdk.ans.remote;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.dto.env.EnvPageDTO;
import com.valdanix.cloud.sdk.api.dto.env.EnvResultDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmDisposeDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmMessageSearchDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmRespDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmSaveDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmSourceSumDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AlarmTypeDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.AnsAlarmQueryDTO;
import com.valdanix.cloud.sdk.api.dto.env.ans.SumAlarmDTO;
import com.valdanix.cloud.sdk.api.service.IAnsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Keeps no state between calls beyond the two injected beans and the constants, so one instance
 * can serve concurrent callers.
 */
@Component
public class AnsServiceImpl implements IAnsService {

    private static final Logger logger = LoggerFactory.getLogger(AnsServiceImpl.class);
    /**
     * Threshold on the requested page size. Above it, findAlarmMessagePage stops asking for one
     * page and loops over batches instead; the value itself is never sent to the remote service.
     */
    private static final int MAX_PAGE_SIZE = 10000;
    /**
     * Serves two purposes: the default page size when findAlarmMessage gets no Pageable, and the
     * fixed batch size of each request in the large-page loop of findAlarmMessagePage.
     */
    private static final int QUERY_PAGE_SIZE = 1000;

    /**
     * Every endpoint is built by appending a fixed path to getAnsUrl(), so the base URL must not
     * end with a path that clashes with "/ans/...".
     */
    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    /**
     * Every call here asks for String.class, so the response arrives as raw text and is parsed in
     * this class, and each call passes null as the last argument.
     */
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * Returns true whenever handleResult returns; the payload of the response is parsed as Object
     * and never read.
     */
    @Override
    public Boolean addAlarmType(final AlarmTypeDTO alarmTypeDTO) {
        Assert.notNull(alarmTypeDTO, "AlarmTypeDTO不能为空");
        // JSON.toJSON turns a bean into a JSONObject, which implements Map<String, Object>, so the
        // cast holds for an ordinary DTO; map keys follow fastjson's property names.
        Map<String, Object> parameters = (Map<String, Object>) JSON.toJSON(alarmTypeDTO);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getAnsUrl() + "/ans/addAlarmType", parameters, String.class, null);
        EnvResultDTO<Object> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Object>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "添加报警码");
        return true;
    }
    
    @Override
    public List<AlarmTypeDTO> findAlarmTypeByCodes(String tenantId, List<String> alarmCodes) {

        // An empty or blank tenantId is rejected before any request is built.
        Assert.hasText(tenantId, "tenantId不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", tenantId);

        // Drops null and empty codes, e.g. ["A01", "", null, "B02"] is sent as "A01,B02".
        final List<String> codeList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(alarmCodes)) {
        	for (String code : alarmCodes) {
        		if (StringUtil.isNullOrEmpty(code))
        			continue;
                codeList.add(code);
            }
        }

        // When no usable code remains, the "codes" key is left out and the request carries only
        // tenantId; the log line below then prints codes=null.
        if(CollectionUtils.isNotEmpty(codeList)){
            parameters.put("codes", StringUtils.join(codeList, ","));
        }

        // The timing covers only the HTTP GET, not the JSON parsing that follows.
        long t = System.currentTimeMillis();

        String result = restTemplateComponent.get(vortexUrlConfig.getAnsUrl() + "/ans/findAlarmTypeByCodes", parameters, String.class, null);

        t = System.currentTimeMillis() - t;
        logger.info("调用ANS接口查询报警码[耗时:{}ms,tenantId={},codes={}]", t, tenantId,parameters.get("codes"));

        EnvResultDTO<List<AlarmTypeDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<AlarmTypeDTO>>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "查询报警码");
        return restResultDto.getRet();

    }

    /**
     * Adapts the flat argument list to AlarmMessageSearchDTO and wraps the DataStore result in a
     * Spring page. Filters that the DTO carries but this signature lacks, such as dispose user or
     * unit lists, stay unset.
     */
    @Override
    public PageImpl<AlarmRespDTO> findAlarmMessage(String tenantId, Date startTime, Date endTime, String sort, List<String> alarmCodes,
                                                   Boolean isDisposed, List<String> alarmSources, Pageable pageable,
                                                   Integer beginDuration, Integer endDuration, Boolean punishStatus, String disposeTypeCodes) {
        // A null pageable becomes the first page with 1000 rows; that default is also the Pageable
        // handed to PageImpl below.
        if (pageable == null)
            pageable = PageRequest.of(0, QUERY_PAGE_SIZE);
        AlarmMessageSearchDTO searchDTO = new AlarmMessageSearchDTO();
        searchDTO.setTenantId(tenantId);
        searchDTO.setStartTime(startTime);
        searchDTO.setEndTime(endTime);
        searchDTO.setSort(sort);
        searchDTO.setAlarmCodes(alarmCodes);
        searchDTO.setDisposed(isDisposed);
        searchDTO.setAlarmSources(alarmSources);
        // The page number stays zero-based here; findAlarmMessagePage adds one before sending it.
        searchDTO.setPageNumber(pageable.getPageNumber());
        searchDTO.setPageSize(pageable.getPageSize());
        searchDTO.setBeginDuration(beginDuration);
        searchDTO.setEndDuration(endDuration);
        searchDTO.setPunishStatus(punishStatus);
        searchDTO.setDisposeTypeCodes(disposeTypeCodes);
        DataStore<AlarmRespDTO> alarmMessagePage = findAlarmMessagePage(searchDTO);
        // Total comes from the remote rowCount. When the requested size exceeded MAX_PAGE_SIZE,
        // rows hold every batch fetched, not one page of pageSize.
        return new PageImpl<>(alarmMessagePage.getRows(), pageable, alarmMessagePage.getTotal());
    }

    /**
     * Builds form parameters from the search DTO and posts them either once or repeatedly,
     * depending on the requested page size. The result pairs the remote total row count with the
     * collected rows.
     */
    @Override
    public DataStore<AlarmRespDTO> findAlarmMessagePage(AlarmMessageSearchDTO searchDTO) {
        int pageNumber = searchDTO.getPageNumber();
        int pageSize = searchDTO.getPageSize();
        Map<String, Object> params = Maps.newHashMap();
        params.put("tenantId", searchDTO.getTenantId());
        // Dates are sent as epoch milliseconds under beginTime and endTime.
        if (searchDTO.getStartTime() != null) {
            params.put("beginTime", searchDTO.getStartTime().getTime());
        }
        if (searchDTO.getEndTime() != null) {
            params.put("endTime", searchDTO.getEndTime().getTime());
        }
        // List filters are flattened to comma-joined strings and left out when null or empty; note
        // the singular key "alarmSource" for the sources list.
        if (CollectionUtils.isNotEmpty(searchDTO.getAlarmSources())) {
            params.put("alarmSource", StringUtils.join(searchDTO.getAlarmSources(), ","));
        }
        if (CollectionUtils.isNotEmpty(searchDTO.getAlarmCodes())) {
            params.put("alarmCodes", StringUtils.join(searchDTO.getAlarmCodes(), ","));
        }

        //处理人ID
        params.put("isDisposed", searchDTO.getDisposed());
        // These four keys are put even when their values are null; how a null becomes form data is
        // decided by RestTemplateComponent.
        params.put("disposeUserId", searchDTO.getDisposeUserId());
        // disposeTypeCodes is already a string in this DTO and is forwarded unchanged, unlike the
        // count methods, which join a collection.
        params.put("disposeTypeCode", searchDTO.getDisposeTypeCodes());
        params.put("punishStatus", searchDTO.getPunishStatus());
        // Converts minutes to milliseconds, e.g. 5 gives 5 * 60L * 1000 = 300000. The long literal
        // makes the product long, so large minute counts do not overflow int.
        if (searchDTO.getBeginDuration() != null) {
            //处理分钟
            long duration = searchDTO.getBeginDuration() * 60L * 1000;
            params.put("beginDuration", duration);
        }
        if (searchDTO.getEndDuration() != null) {
            //处理分钟
            long duration = searchDTO.getEndDuration() * 60L * 1000;
            params.put("endDuration", duration);
        }
        if (CollUtil.isNotEmpty(searchDTO.getAlarmSourceTypeList())) {
            //设备类型列表
            params.put("alarmSourceTypeList", CollUtil.join(searchDTO.getAlarmSourceTypeList(), ","));
        }
        if (CollUtil.isNotEmpty(searchDTO.getManageUnitIdList())) {
            //管理单位列表
            params.put("manageUnitIdList", CollUtil.join(searchDTO.getManageUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(searchDTO.getAccUnitIdList())) {
            //报警响应单位列表
            params.put("accUnitIdList", CollUtil.join(searchDTO.getAccUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(searchDTO.getDivisionIdList())) {
            //所属管辖片区列表
            params.put("divisionIdList", CollUtil.join(searchDTO.getDivisionIdList(), ","));
        }

        // The remote paging is one-based, so zero-based page 0 is sent as pageIndex 1.
        params.put("pageIndex", pageNumber + 1);
        params.put("pageSize", pageSize);
        // Sort field and direction are forwarded as given, possibly null.
        params.put("sortField", searchDTO.getSortField());
        params.put("sort", searchDTO.getSort());

        String url = vortexUrlConfig.getAnsUrl() + "/ans/findAlarmMessage";
        long rowCount = 0;
        // Collects rows from one or several responses; its final size is what the returned
        // DataStore holds.
        List<AlarmRespDTO> resultList = Lists.newArrayList();
        List<AlarmRespDTO> itemList = null;
        long t = System.currentTimeMillis();
        // Number of requests made, used only in the log; it stays 1 on the single-request path.
        int num = 1;
        String result;
        EnvResultDTO<EnvPageDTO<AlarmRespDTO>> restResultDto;
        // For sizes above 10000, the requested page number is ignored and rows are read from page
        // 1 in batches of 1000. The loop stops when a batch is short or enough rows are collected.
        // E.g. rowCount 2500: pages 1, 2, 3 return 1000, 1000, 500, and the short third batch ends
        // the loop with num 3. With rowCount 2000, the size check stops after page 2.
        if (pageSize > MAX_PAGE_SIZE) {
            int page = 0;
            do {
                page++;
                // Overwrites the pageIndex and pageSize set above, which is why they are restored
                // before logging.
                params.put("pageIndex", page);
                params.put("pageSize", QUERY_PAGE_SIZE);
                result = restTemplateComponent.postForm(url, params, String.class, null);
                restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<AlarmRespDTO>>>() {
                });
                EnvResultDTO.handleResult(restResultDto, "报警信息-查询");
                // The return code is checked again after handleResult and a nonzero rc is logged
                // with the URL and full parameters.
                if (!Objects.equals(restResultDto.getRc(), 0)) {
                    logger.error("ans分页查询失败,url:{},params:{}", url, JSON.toJSONString(params));
                }
                itemList = restResultDto.getRet().getItems();
                resultList.addAll(itemList);
                // rowCount is refreshed from every batch, so the loop bound and the returned total
                // follow the last response.
                rowCount = restResultDto.getRet().getRowCount();
                num = page;
            } while (itemList.size() == QUERY_PAGE_SIZE && resultList.size() < rowCount);
        } else {
            // Single request using the caller's one-based page index and page size.
            result = restTemplateComponent.postForm(url, params, String.class, null);
            restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<EnvPageDTO<AlarmRespDTO>>>() {
            });
            EnvResultDTO.handleResult(restResultDto, "报警信息-查询");
            if (!Objects.equals(restResultDto.getRc(), 0)) {
                logger.error("ans分页查询失败,url:{},params:{}", url, JSON.toJSONString(params));
            }
            resultList.addAll(restResultDto.getRet().getItems());
            rowCount = restResultDto.getRet().getRowCount();
        }
        t = System.currentTimeMillis() - t;
        if (logger.isInfoEnabled()) {
            // Restores the caller's paging values so the log shows the requested page rather than
            // the last batch; params is local and not reused afterwards.
            params.put("pageIndex", pageNumber + 1);
            params.put("pageSize", pageSize);
            logger.info("调用ANS接口查询报警记录[耗时:{}ms,调用次数:{},params={}]", t, num, JSONObject.toJSONString(params));
        }
        return new DataStore<>(rowCount, resultList);
    }

    @Override
    public AlarmRespDTO findAlarmById(String id) {

        // Only null is rejected here; an empty string is still sent.
        Assert.notNull(id, "id不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);

        String result = restTemplateComponent.get(vortexUrlConfig.getAnsUrl() + "/ans/findAlarmById", parameters, String.class, null);

        EnvResultDTO<AlarmRespDTO> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<AlarmRespDTO>>() {
        });
        // The id is included in the label passed to handleResult.
        EnvResultDTO.handleResult(restResultDto, "根据ID查询报警信息[id=" + id + "]");
        return restResultDto.getRet();

    }
    /**
     * A null or empty set returns a new empty list without contacting the remote service.
     */
    @Override
    public List<AlarmRespDTO> getAlarmById(Set<String> ids) {
        if(CollUtil.isEmpty(ids)) {
            return Lists.newArrayList();
        }
        final Map<String, Object> parameters = Maps.newHashMap();
        // All ids go in one "id" parameter joined by commas, e.g. {"a","b"} gives "a,b", in the
        // set's iteration order.
        String id = CollUtil.join(ids,",");
        parameters.put("id", id);
        String result = restTemplateComponent.get(vortexUrlConfig.getAnsUrl() + "/ans/getAlarmById", parameters, String.class, null);
        EnvResultDTO<List<AlarmRespDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<AlarmRespDTO>>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "根据ID集合查询报警信息[ids=" + id + "]");
        return restResultDto.getRet();
    }

    /**
     * Posts the alarm as JSON and returns the string payload of the response.
     */
    @Override
    public String sendAlarm(final AlarmSaveDTO entity) {
        Assert.notNull(entity, "AlarmSaveDTO不能为空");
        Map<String, Object> parameters = (Map<String, Object>) JSON.toJSON(entity);
        // The "id" key is removed so that any id already set on the entity is not sent with a new
        // alarm.
        parameters.remove("id");
        String result = restTemplateComponent.postJson(vortexUrlConfig.getAnsUrl() + "/ans/postAlarm", parameters, String.class, null);
        EnvResultDTO<String> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<String>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "新增报警信息");
        return restResultDto.getRet();
    }
    /**
     * Unlike sendAlarm, the whole entity, including its id, is posted.
     */
    @Override
    public String updateAlarm(final AlarmRespDTO entity) {
        Assert.notNull(entity, "AlarmRespDTO不能为空");
        Map<String, Object> parameters = (Map<String, Object>) JSON.toJSON(entity);
        String result = restTemplateComponent.postJson(vortexUrlConfig.getAnsUrl() + "/ans/updateAlarm", parameters, String.class, null);
        EnvResultDTO<String> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<String>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "更新报警信息");
        return restResultDto.getRet();
    }

    /**
     * Returns the raw response body, not the payload; the body is parsed only so handleResult can
     * inspect it.
     */
    @Override
    public String deleteAlarmById(String tenantId, String id) {

        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.hasText(id, "id不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        parameters.put("tenantId",tenantId);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/deleteAlarmById", parameters, String.class, null);

        EnvResultDTO<String> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<String>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "删除报警信息");
        return result;
    }

    /**
     * alarmSource is put even when null, and the two primitive times are always sent; like
     * deleteAlarmById it returns the raw body.
     */
    @Override
    public String deleteAlarmByTime(String tenantId, long startTime, long endTime, String alarmCode, String alarmSource) {

        Assert.hasText(tenantId, "tenantId不能为空");
        Assert.hasText(alarmCode, "alarmCode不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("alarmCode", alarmCode);
        parameters.put("alarmSource", alarmSource);
        parameters.put("beginTime", startTime);
        parameters.put("endTime", endTime);
        parameters.put("tenantId", tenantId);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/deleteAlarmByTime", parameters, String.class, null);

        EnvResultDTO<String> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<String>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "删除报警信息");
        return result;
    }

    /**
     * The two-argument form is disposeAlarm with overwrite set to false.
     */
    @Override
    public Boolean disposeAlarm(String id, String disposeDesc) {
        return disposeAlarm(id, disposeDesc, false);
    }
    /**
     * Delegates with overwrite set to false.
     */
    @Override
    public Boolean disposeAlarms(String ids, String disposeDesc, String disposeTypeCode, String disposeTypeName) {
        return disposeAlarms(ids, disposeDesc, disposeTypeCode, disposeTypeName, false);
    }

    /**
     * Sent as a JSON POST, unlike the batch variants, which use form posts. The payload is parsed
     * as String[] but discarded, and true is returned.
     */
    @Override
    public Boolean disposeAlarm(String id, String disposeDesc, Boolean overwrite) {

        Assert.notNull(id, "id不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("id", id);
        parameters.put("disposeDesc", disposeDesc);
        parameters.put("overwrite", overwrite);

        String result = restTemplateComponent.postJson(vortexUrlConfig.getAnsUrl() + "/ans/disposeAlarm", parameters, String.class, null);

        EnvResultDTO<String[]> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<String[]>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "报警信息-处理");
        return true;
    }

    /**
     * ids is a single string passed unchanged, so the caller supplies any delimiting; only null is
     * rejected, not empty.
     */
    @Override
    public Boolean disposeAlarms(String ids, String disposeDesc, String disposeTypeCode, String disposeTypeName, Boolean overwrite) {

        Assert.notNull(ids, "id不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("ids", ids);
        parameters.put("disposeDesc", disposeDesc);
        parameters.put("disposeTypeCode", disposeTypeCode);
        parameters.put("disposeTypeName", disposeTypeName);
        parameters.put("overwrite",overwrite);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/disposeAlarms", parameters, String.class, null);

        EnvResultDTO<Object> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Object>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "报警信息-处理");
        return true;
    }

    /**
     * The DTO itself is handed to postForm instead of a map, so its encoding as form fields is
     * left to RestTemplateComponent; ids must contain text.
     */
    @Override
    public Boolean disposeAlarms(AlarmDisposeDTO disposeDTO) {
        Assert.hasText(disposeDTO.getIds(),"ids不能为空");
        String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/disposeAlarms", disposeDTO, String.class, null);
        EnvResultDTO<Object> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Object>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "报警信息-处理");
        return true;
    }

    /**
     * The id is sent under "alarmIds" and the description under "punishDesc", as the punish
     * endpoint names them.
     */
    @Override
    public Boolean punishAlarm(String id, String disposeDesc) {
        Assert.notNull(id, "id不能为空");
        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("alarmIds", id);
        parameters.put("punishDesc", disposeDesc);

        String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/punish", parameters, String.class, null);

        EnvResultDTO<Object> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<Object>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "报警信息-处罚");
        return true;
    }

    /**
     * Splits comma-separated strings into sets and delegates. StringUtils.split drops empty tokens
     * and the set removes duplicates, so "A,,B,A" becomes {"A","B"}; a blank string becomes null,
     * so that filter is omitted. Only tenant, times, codes and sources are set on the query.
     */
    @Override
    public List<SumAlarmDTO> countByAlarmCode(String tenantId, Long beginTime, Long endTime, String alarmCodes, String alarmSources) {
        return countByAlarmCode(AnsAlarmQueryDTO.builder().
                tenantId(tenantId).
                beginTime(beginTime).
                endTime(endTime).
                alarmCodes(StringUtils.isNotBlank(alarmCodes) ? Arrays.stream(StringUtils.split(alarmCodes, ",")).collect(Collectors.toSet()) : null).
                alarmSources(StringUtils.isNotBlank(alarmSources) ? Arrays.stream(StringUtils.split(alarmSources, ",")).collect(Collectors.toSet()) : null).
                build());
    }

    /**
     * Same argument reshaping as the string form of countByAlarmCode, delegating to the
     * source-grouped count.
     */
    @Override
    public List<AlarmSourceSumDTO> countByAlarmSource(String tenantId, Long beginTime, Long endTime, String alarmCodes, String alarmSources) {
        return countByAlarmSource(AnsAlarmQueryDTO.builder().
                tenantId(tenantId).
                beginTime(beginTime).
                endTime(endTime).
                alarmCodes(StringUtils.isNotBlank(alarmCodes) ? Arrays.stream(StringUtils.split(alarmCodes, ",")).collect(Collectors.toSet()) : null).
                alarmSources(StringUtils.isNotBlank(alarmSources) ? Arrays.stream(StringUtils.split(alarmSources, ",")).collect(Collectors.toSet()) : null).
                build());
    }

    /**
     * Requires tenant and both times, then builds form parameters with the same filter rules as
     * findAlarmMessagePage but no paging or sort. Times are forwarded as the caller's Long values,
     * not converted.
     */
    @Override
    public List<SumAlarmDTO> countByAlarmCode(AnsAlarmQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "tenantId不能为空");
        Assert.notNull(queryDTO.getBeginTime(), "beginTime不能为空");
        Assert.notNull(queryDTO.getEndTime(), "endTime不能为空");

        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", queryDTO.getTenantId());
        parameters.put("beginTime", queryDTO.getBeginTime());
        parameters.put("endTime", queryDTO.getEndTime());
        if(CollectionUtils.isNotEmpty(queryDTO.getAlarmCodes())){
            parameters.put("alarmCodes", StringUtils.join(queryDTO.getAlarmCodes(), ","));
        }
        if (CollectionUtils.isNotEmpty(queryDTO.getAlarmSources())) {
            parameters.put("alarmSource", StringUtils.join(queryDTO.getAlarmSources(), ","));
        }
        parameters.put("isDisposed", queryDTO.getIsDisposed());
        parameters.put("disposeUserId", queryDTO.getDisposeUserId());
        // Here dispose type codes are a collection and are joined with commas before sending.
        if (CollectionUtils.isNotEmpty(queryDTO.getDisposeTypeCodes())) {
            parameters.put("disposeTypeCode", StringUtils.join(queryDTO.getDisposeTypeCodes(), ","));
        }
        // Minutes to milliseconds as in findAlarmMessagePage, e.g. 2 becomes 120000.
        if (queryDTO.getBeginDuration() != null) {
            //处理分钟
            long duration = queryDTO.getBeginDuration() * 60L * 1000;
            parameters.put("beginDuration", duration);
        }
        if (queryDTO.getEndDuration() != null) {
            //处理分钟
            long duration = queryDTO.getEndDuration() * 60L * 1000;
            parameters.put("endDuration", duration);
        }
        if (CollUtil.isNotEmpty(queryDTO.getAlarmSourceTypeList())) {
            //设备类型列表
            parameters.put("alarmSourceTypeList", CollUtil.join(queryDTO.getAlarmSourceTypeList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getManageUnitIdList())) {
            //管理单位列表
            parameters.put("manageUnitIdList", CollUtil.join(queryDTO.getManageUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getAccUnitIdList())) {
            //报警响应单位列表
            parameters.put("accUnitIdList", CollUtil.join(queryDTO.getAccUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getDivisionIdList())) {
            //所属管辖片区列表
            parameters.put("divisionIdList", CollUtil.join(queryDTO.getDivisionIdList(), ","));
        }

        // Sent as a form POST; the payload is one SumAlarmDTO per group as returned by the remote
        // service.
        final String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/countByAlarmCode", parameters, String.class, null);
        final EnvResultDTO<List<SumAlarmDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<SumAlarmDTO>>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "根据报警码分组统计");
        return restResultDto.getRet();
    }

    /**
     * Builds exactly the same parameters as countByAlarmCode(AnsAlarmQueryDTO) and differs only in
     * endpoint and result type, so a filter added to one should be mirrored in the other.
     */
    @Override
    public List<AlarmSourceSumDTO> countByAlarmSource(AnsAlarmQueryDTO queryDTO) {
        Assert.hasText(queryDTO.getTenantId(), "tenantId不能为空");
        Assert.notNull(queryDTO.getBeginTime(), "beginTime不能为空");
        Assert.notNull(queryDTO.getEndTime(), "endTime不能为空");
        final Map<String, Object> parameters = Maps.newHashMap();
        parameters.put("tenantId", queryDTO.getTenantId());
        parameters.put("beginTime", queryDTO.getBeginTime());
        parameters.put("endTime", queryDTO.getEndTime());
        if(CollectionUtils.isNotEmpty(queryDTO.getAlarmCodes())){
            parameters.put("alarmCodes", StringUtils.join(queryDTO.getAlarmCodes(), ","));
        }
        if (CollectionUtils.isNotEmpty(queryDTO.getAlarmSources())) {
            parameters.put("alarmSource", StringUtils.join(queryDTO.getAlarmSources(), ","));
        }
        parameters.put("isDisposed", queryDTO.getIsDisposed());
        parameters.put("disposeUserId", queryDTO.getDisposeUserId());
        if (CollectionUtils.isNotEmpty(queryDTO.getDisposeTypeCodes())) {
            parameters.put("disposeTypeCode", StringUtils.join(queryDTO.getDisposeTypeCodes(), ","));
        }
        if (queryDTO.getBeginDuration() != null) {
            //处理分钟
            long duration = queryDTO.getBeginDuration() * 60L * 1000;
            parameters.put("beginDuration", duration);
        }
        if (queryDTO.getEndDuration() != null) {
            //处理分钟
            long duration = queryDTO.getEndDuration() * 60L * 1000;
            parameters.put("endDuration", duration);
        }
        if (CollUtil.isNotEmpty(queryDTO.getAlarmSourceTypeList())) {
            //设备类型列表
            parameters.put("alarmSourceTypeList", CollUtil.join(queryDTO.getAlarmSourceTypeList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getManageUnitIdList())) {
            //管理单位列表
            parameters.put("manageUnitIdList", CollUtil.join(queryDTO.getManageUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getAccUnitIdList())) {
            //报警响应单位列表
            parameters.put("accUnitIdList", CollUtil.join(queryDTO.getAccUnitIdList(), ","));
        }
        if (CollUtil.isNotEmpty(queryDTO.getDivisionIdList())) {
            //所属管辖片区列表
            parameters.put("divisionIdList", CollUtil.join(queryDTO.getDivisionIdList(), ","));
        }
        // The result is returned as parsed, one AlarmSourceSumDTO per source group.
        final String result = restTemplateComponent.postForm(vortexUrlConfig.getAnsUrl() + "/ans/countByAlarmSource", parameters, String.class, null);
        final EnvResultDTO<List<AlarmSourceSumDTO>> restResultDto = JSONObject.parseObject(result, new TypeReference<EnvResultDTO<List<AlarmSourceSumDTO>>>() {
        });
        EnvResultDTO.handleResult(restResultDto, "根据报警源分组统计");
        return restResultDto.getRet();
    }


}
