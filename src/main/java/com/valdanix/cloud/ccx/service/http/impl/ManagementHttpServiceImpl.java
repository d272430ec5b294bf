/*
 * Wraps a Feign client for the management service. Each public method packs its arguments into a
 * JSON string, a multi-value map or plain parameters, calls the client, and unwraps the
 * RestResultDto, throwing CcxException with the response message when the result reports failure.
 * Tenants fetched through the FromCache methods are kept in two static maps, one keyed by tenant
 * code and one by id. putToCache fills both maps, and the scheduled clearCacheJob evicts entries
 * older than thirty minutes from both. The tree endpoints return raw strings, which are parsed by
 * the inherited extractTreeList.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.criteria.TenantDivisionQueryCriteria;
import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.DivisionHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.DivisionSimpleTreeDTO;
import com.valdanix.cloud.ccx.model.dto.http.DivisionTreeDTO;
import com.valdanix.cloud.ccx.model.dto.http.GroupTenantHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.ParamHttpDto;
import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.TenantDivisionSimpleDto;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;
import com.valdanix.cloud.ccx.service.http.IManagementHttpService;
import com.valdanix.cloud.ccx.service.http.feign.IManagementHttpFeignService;
import com.valdanix.cloud.ccx.util.DateUtil;
import com.valdanix.cloud.ccx.util.JsonMapperUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@Service("managementHttpService")
@EnableScheduling
public class ManagementHttpServiceImpl extends BaseHttpServiceImpl implements IManagementHttpService {
	private final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Because it is static, this map is shared by all instances. It holds the same DTO objects as
	 * TENANT_MAP_BY_ID, and the cleanup job iterates this map to decide what to evict from both.
	 */
	private static Map<String, TenantHttpDTO> TENANT_MAP_BY_CODE = Collections.synchronizedMap(new HashMap<String, TenantHttpDTO>());
	/**
	 * Indexed by tenant id. Entries are added and removed only together with TENANT_MAP_BY_CODE,
	 * through putToCache and clearCacheJob.
	 */
	private static Map<String, TenantHttpDTO> TENANT_MAP_BY_ID = Collections.synchronizedMap(new HashMap<String, TenantHttpDTO>());

	@Resource
	private IManagementHttpFeignService managementHttpFeignService;

	@Override
	public DataStore<TenantDivisionSimpleDto> divisionPage(String accessToken, TenantDivisionQueryCriteria param) {
		// Round-trips the criteria through JSON to get its properties as a map. Each property is
		// then copied as a single value into a MultiValueMap, which is the shape the client takes.
		Map<String, Object> parameters = JsonMapperUtil.fromJson(JsonMapperUtil.toJson(param),
				new TypeReference<Map<String, Object>>() {
				});
		MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
		for (Map.Entry<String, Object> entry : parameters.entrySet()) {
			map.add(entry.getKey(), entry.getValue());
		}
		RestResultDto<DataStore<TenantDivisionSimpleDto>> restResultDto = this.managementHttpFeignService.divisionPage(accessToken,map);
		// Any result other than RESULT_SUCC counts as an error here; the full response is logged
		// before its message is thrown as CcxException.
		if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			log.error("ManagementHttpServiceImpl.divisionPage: " + JsonMapperUtil.toJson(restResultDto));
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<TenantDivisionSimpleDto> divisionList(String accessToken, TenantDivisionQueryCriteria param) {
		// Uses the same criteria-to-map conversion as divisionPage, but the endpoint returns an
		// unpaged list.
		Map<String, Object> parameters = JsonMapperUtil.fromJson(JsonMapperUtil.toJson(param),
				new TypeReference<Map<String, Object>>() {
				});
		MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
		for (Map.Entry<String, Object> entry : parameters.entrySet()) {
			map.add(entry.getKey(), entry.getValue());
		}
		RestResultDto<List<TenantDivisionSimpleDto>> restResultDto = this.managementHttpFeignService.divisionList(accessToken,map);
		if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			log.error("ManagementHttpServiceImpl.divisionList: " + JsonMapperUtil.toJson(restResultDto));
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public TenantHttpDTO getTenantById(String id) {
		// Delegates to the two-argument overload with a null token.
		return this.getTenantById(null, id);
	}

	public TenantHttpDTO getTenantById(String token, String id) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		String parameters = jsonObject.toJSONString();
		RestResultDto<TenantHttpDTO> restResultDto = this.managementHttpFeignService.getTenantById(token, parameters);
		// A null response fails Spring's Assert with an IllegalArgumentException. Otherwise only a
		// result that is the RESULT_FAIL constant throws, and any other result returns its data,
		// which may be null.
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public TenantHttpDTO getTenantByCode(String tenantCode) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantCode", tenantCode);
		String parameters = jsonObject.toJSONString();
		RestResultDto<TenantHttpDTO> restResultDto = this.managementHttpFeignService.getTenantByCode(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<GroupTenantHttpDTO> getGroupTenantList(String tenantId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", tenantId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<GroupTenantHttpDTO>> restResultDto = this.managementHttpFeignService
				.getGroupTenantList(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public TenantHttpDTO getTenantByCodeFromCache(String tenantCode) {
		// Cache-aside lookup: on a miss the tenant is fetched by code and stored under both keys,
		// so a later getTenantByIdFromCache for the same tenant hits without a call. A null fetch
		// result is not cached, so each call for an unknown code goes to the service again.
		TenantHttpDTO dto = TENANT_MAP_BY_CODE.get(tenantCode);
		if (dto == null) {
			dto = getTenantByCode(tenantCode);
			putToCache(dto);
		}
		return dto;
	}

	@Override
	public TenantHttpDTO getTenantByIdFromCache(String tenantId) {
		// Follows the same miss-then-fill path as the code lookup, keyed by id and using the
		// token-less fetch.
		TenantHttpDTO dto = TENANT_MAP_BY_ID.get(tenantId);
		if (dto == null) {
			dto = getTenantById(tenantId);
			putToCache(dto);
		}
		return dto;
	}

	@Override
	public TenantHttpDTO getTenantByIdFromCache(String token, String tenantId) {
		// The token is used only for the fetch on a miss; a cached hit is returned whatever token
		// is given.
		TenantHttpDTO dto = TENANT_MAP_BY_ID.get(tenantId);
		if (dto == null) {
			dto = getTenantById(token, tenantId);
			putToCache(dto);
		}
		return dto;
	}

	private void putToCache(TenantHttpDTO dto) {
		if (dto != null) {
			// clearCacheJob compares against this timestamp. It is set on the shared DTO, so both
			// map entries carry the same time.
			dto.setCacheTime(DateUtil.getDate());
			// Each put takes that map's own monitor, one map at a time, so a reader may briefly
			// see the tenant in the code map but not yet in the id map.
			synchronized (TENANT_MAP_BY_CODE) {
				TENANT_MAP_BY_CODE.put(dto.getTenantCode(), dto);
			}
			synchronized (TENANT_MAP_BY_ID) {
				TENANT_MAP_BY_ID.put(dto.getId(), dto);
			}
		}
	}

	// 每三十分钟，清空半个小时以上的缓存
	@Scheduled(cron = "0 */30 * * * *")
	public void clearCacheJob() {
		// Runs at second 0 of minutes 0 and 30 of every hour. An entry cached at 10:05 is 25
		// minutes old at 10:30 and is kept, then 55 minutes old at 11:00 and is removed, so
		// entries live between thirty and sixty minutes.
		log.debug("==>starting clear management cache. cache size: " + TENANT_MAP_BY_CODE.size());
		long second = 30 * 60;
		// Iterating a synchronizedMap view requires holding the map's monitor, which also blocks
		// putToCache on this map for the whole sweep. The inner synchronized on the same map
		// re-enters the lock already held.
		synchronized (TENANT_MAP_BY_CODE) {
		Iterator<Map.Entry<String, TenantHttpDTO>> it = TENANT_MAP_BY_CODE.entrySet().iterator();
		while (it.hasNext()) {
			// Errors are caught per entry, so a failure on one entry is logged and the sweep
			// continues with the next.
			try {
				Map.Entry<String, TenantHttpDTO> entry = it.next();
				TenantHttpDTO dto = entry.getValue();
				// Age is measured in whole seconds and must exceed 1800, so an entry exactly 1800
				// seconds old survives until the next run.
				if ((DateUtil.getDate().getTime() - dto.getCacheTime().getTime()) / 1000 > second) {
					String tenantId = dto.getId();
					String tenantCode = dto.getTenantCode();
					synchronized (TENANT_MAP_BY_CODE) {
						// Removing through the iterator deletes from the backing map without
						// breaking the iteration. The id-map entry is then dropped using the id
						// saved from the DTO.
						it.remove();
					}
					synchronized (TENANT_MAP_BY_ID) {
						TENANT_MAP_BY_ID.remove(tenantId);
					}
					log.info("==>remove tenant: " + tenantCode);
				}
			} catch (Throwable e) {
				log.error(e.getMessage(), e);
			}
		}
		}
		log.debug("==>clear management cache finished. cache size: " + TENANT_MAP_BY_CODE.size());
	}

	@Override
	public List<DivisionHttpDTO> getDivisionList(String tenantId, String parentId, Integer level) {
		// tenantId is always put. parentId is sent under the key divisionId, and both parentId and
		// level are left out when null.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		if (parentId != null) {
			jsonObject.put("divisionId", parentId);
		}
		if (level != null) {
			jsonObject.put("level", level);
		}
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DivisionHttpDTO>> restResultDto = this.managementHttpFeignService
				.getDivisionList(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<DivisionHttpDTO> getDivisionList(String tenantId, String parentId, Integer level,
			String containsRoot) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		if (parentId != null) {
			jsonObject.put("divisionId", parentId);
		}
		if (level != null) {
			jsonObject.put("level", level);
		}
		// containsRoot is added only when it has non-blank text; otherwise the request matches the
		// one built by the three-argument overload.
		if(StringUtil.isNotBlank(containsRoot)) {
			jsonObject.put("containsRoot", containsRoot);
		}
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DivisionHttpDTO>> restResultDto = this.managementHttpFeignService
				.getDivisionList(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<DivisionTreeDTO> loadDivisionTree(String tenantId, String level) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		// level is sent only when non-empty. The response is a raw string, so there is no
		// result-code check here; the string goes straight to the inherited extractTreeList with
		// DivisionTreeDTO as the element type.
		if(StringUtil.isNotEmpty(level)){
			jsonObject.put("level", level);
		}
		String parameters = jsonObject.toJSONString();
		String restResultDto = this.managementHttpFeignService.loadDivisionTree(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		return extractTreeList(restResultDto,DivisionTreeDTO.class);
	}

	@Override
	public List<DivisionSimpleTreeDTO> getDivisionTree(String tenantId, String divisionId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		// Follows the same pattern as loadDivisionTree, filtering by divisionId instead of level
		// and parsing into DivisionSimpleTreeDTO.
		if(StringUtil.isNotEmpty(divisionId)){
			jsonObject.put("divisionId", divisionId);
		}
		String parameters = jsonObject.toJSONString();
		String restResultDto = this.managementHttpFeignService.getDivisionTree(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		return extractTreeList(restResultDto,DivisionSimpleTreeDTO.class);
	}

	@Override
	public List<DivisionHttpDTO> getDivisionListWithRoot(String tenantId, String parentId, Integer level) {
		// Builds the same parameters as the three-argument getDivisionList but calls the separate
		// with-root endpoint.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("tenantId", tenantId);
		if (parentId != null) {
			jsonObject.put("divisionId", parentId);
		}
		if (level != null) {
			jsonObject.put("level", level);
		}
		String parameters = jsonObject.toJSONString();
		RestResultDto<List<DivisionHttpDTO>> restResultDto = this.managementHttpFeignService
				.getDivisionListWithRoot(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public DivisionHttpDTO getDivisionById(String id) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id", id);
		String parameters = jsonObject.toJSONString();
		RestResultDto<DivisionHttpDTO> restResultDto = this.managementHttpFeignService
				.getDivisionById(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public String getMenuJsonByUrl(String url, String userId) {
		// url and userId go to the client as separate arguments rather than a JSON body.
		RestResultDto<String> restResultDto = this.managementHttpFeignService.getMenuJsonByUrl(url, userId);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public String getSystemList(String userId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<String> restResultDto = this.managementHttpFeignService.getSystemList(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public String getAccount(String userId, String targetSystemId) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("userId", userId);
		jsonObject.put("targetSystemId", targetSystemId);
		String parameters = jsonObject.toJSONString();
		RestResultDto<String> restResultDto = this.managementHttpFeignService.getAccount(parameters);
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<TenantHttpDTO> getAllTenant(){
		RestResultDto<List<TenantHttpDTO>> restResultDto = this.managementHttpFeignService.getAllTenant();
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<ParamHttpDto> getParamList(String tenantId, String paramTypeCode){
		JSONObject json = new JSONObject();
		json.put("paramTypeCode", paramTypeCode);
		json.put("tenantId", tenantId);
		// Both keys are always put, even though the request carries no other filters.
		RestResultDto<List<ParamHttpDto>> restResultDto = this.managementHttpFeignService.getParamList(json.toJSONString());
		Assert.notNull(restResultDto, "获取数据失败");
		if (restResultDto.getResult() == RestResultDto.RESULT_FAIL) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public List<StaffHttpDTO> listByCodes(List<String> codes){
		// The code list is passed to the client as is. As in loadStaffDtl, anything other than
		// RESULT_SUCC throws, unlike the fail-only checks used above.
		RestResultDto<List<StaffHttpDTO>> restResultDto = this.managementHttpFeignService.listByCodes(codes);
		Assert.notNull(restResultDto, "获取数据失败");
		if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}

	@Override
	public StaffHttpDTO loadStaffDtl(String staffId) {
		RestResultDto<StaffHttpDTO> restResultDto = this.managementHttpFeignService.loadStaffDtl(staffId);
		Assert.notNull(restResultDto, "获取数据失败");
		if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		return restResultDto.getData();
	}
}
