/*
 * Client for a remote scheduling data service covering tasks, task execution history, groups and
 * registry entries. Methods with scalar arguments pack them into a key/value map sent through
 * postForm; methods taking a DTO send the whole object through postJson. Each posts to
 * getServerIp() + PREFIX + an endpoint name equal to the method's own name, then parses the
 * returned JSON text into a RestResultDto of the declared generic type. The address is resolved
 * again on every call, so a configured fixed URL wins, and otherwise the load balancer may pick a
 * different instance for each request.
 */
package com.valdanix.cloud.tts.dataservice.ui;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.tts.dto.biz.ScheduleGroupDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleRegistryDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskDTO;
import com.valdanix.cloud.tts.dto.biz.ScheduleTaskExecuteHistoryDTO;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.stereotype.Component;

/**
 * WebService客户端的实现
 */
@Component(TTSDataServiceRestService.BEAN_NAME)
public class TTSDataServiceRestService implements ITTSDataServiceAPIService {

	/**
	 * Used as the Spring component name, so other beans can look this client up by this exact
	 * string.
	 */
	public static final String BEAN_NAME = "TTSDataServiceRestService";

	/**
	 * Defaults to an empty string when the property is absent, which makes getServerIp() fall back
	 * to service discovery. The value is concatenated unchanged before PREFIX, so it must already
	 * carry scheme, host and port.
	 */
	@Value("${vortex.rest.url.tts.dataservice:}")
	private String SERVER_URL;

	/**
	 * Service id handed to the load balancer; it is only consulted when SERVER_URL is blank.
	 */
	@Value("${tts.dataservice.name:vortex-tts-dataservice}")
	private String SERVICE_NAME;

	private static final String PREFIX = "/vortexapi/rest/tts/dataservice/";

	@Autowired
	private RestTemplateComponent restTemplateComponent;

	@Autowired
	private LoadBalancerClient loadBalancerClient;

	/**
	 * Returns the base address (scheme, host, port) for one request and is called inside each
	 * endpoint method rather than cached, so configuration or discovery changes take effect per
	 * call.
	 */
	private String getServerIp() {
		String ip = null;
		// isNotBlank also treats a whitespace-only property as unset, sending such a value down
		// the discovery branch.
		if (StringUtils.isNotBlank(this.SERVER_URL)) {
			ip = this.SERVER_URL;
		} else {
			// The load balancer picks one registered instance of SERVICE_NAME; which one is up to
			// its own selection rule.
			ServiceInstance serviceInstance = this.loadBalancerClient
					.choose(SERVICE_NAME);
			// No registered instance means no request can be built, so the call fails here before
			// any HTTP traffic.
			if (serviceInstance == null) {
				throw new RuntimeException(
						"Load balancer does not have available server for client: "
								+ SERVICE_NAME);
			}
			// An instance without a host would yield an unusable URI, so it is rejected with its
			// service id in the message.
			if (serviceInstance.getHost() == null) {
				throw new RuntimeException("Invalid Server for: "
						+ serviceInstance.getServiceId() + " null Host");
			}
			URI uri = serviceInstance.getUri();

			ip = uri.toString();
		}
		return ip;
	}

	@Override
	public RestResultDto<List<ScheduleTaskDTO>> findScheduleTaskByTaskGroupCode(
			String taskGroupCode) {

		Map<String, Object> params = Maps.newHashMap();
		params.put("taskGroupCode", taskGroupCode);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleTaskByTaskGroupCode", params, String.class,
				null);
		// The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
		// can build a list of ScheduleTaskDTO inside the result instead of generic JSON objects.
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<ScheduleTaskDTO>>>() {
				});

	}

	@Override
	public RestResultDto<ScheduleTaskDTO> findScheduleTaskById(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// The single id is sent as a form field named "id", the same key the other lookup and
		// delete methods use.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleTaskById", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<ScheduleTaskDTO>>() {
				});

	}

	@Override
	public RestResultDto<String> saveScheduleTask(
			ScheduleTaskDTO scheduleTaskDTO) {

		// The whole DTO is sent through postJson rather than split into form fields, so every
		// field of the object reaches the service.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "saveScheduleTask", scheduleTaskDTO, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleTask(
			ScheduleTaskDTO scheduleTaskDTO) {

		// Uses the same JSON transport as saveScheduleTask; only the endpoint name differs.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "updateScheduleTask", scheduleTaskDTO, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> saveOrUpdateScheduleTask(
			ScheduleTaskDTO scheduleTaskDTO) {

		// Sends the DTO to a single endpoint. The method does not itself look for an existing
		// record before sending.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "saveOrUpdateScheduleTask", scheduleTaskDTO, String.class,
				null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleTaskCron(String id,
			String cronExpression) {

		Map<String, Object> params = Maps.newHashMap();
		// Only the id and the new expression are sent, so the rest of the task stays as the
		// service holds it.
		params.put("id", id);
		params.put("cronExpression", cronExpression);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "updateScheduleTaskCron", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> deleteScheduleTask(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// The result is parsed as RestResultDto<String>, the same shape every write method in this
		// class returns.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "deleteScheduleTask", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> saveScheduleTaskHistory(
			ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {

		// Execution history records are written as JSON bodies, like tasks and groups.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "saveScheduleTaskHistory", scheduleTaskExecuteHistoryDTO,
				String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<ScheduleTaskExecuteHistoryDTO> findScheduleTaskHistoryById(
			String id) {

		Map<String, Object> params = Maps.newHashMap();
		params.put("id", id);

		// Read by id over a form post with the same "id" key as the task lookups.
		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleTaskHistoryById", params, String.class, null);
		return JSONObject
				.parseObject(result,
						new TypeReference<RestResultDto<ScheduleTaskExecuteHistoryDTO>>() {
						});

	}

	@Override
	public RestResultDto<Map<String, Object>> findTaskPageByFilter(
			int pageIndex, int pageSize, String searchFilterStr, String sortStr) {

		Map<String, Object> params = Maps.newHashMap();
		// The int page values are boxed into Integer entries. The filter and sort strings are
		// passed through unchanged, and their syntax is defined by the remote service.
		params.put("pageIndex", pageIndex);
		params.put("pageSize", pageSize);
		params.put("searchFilterStr", searchFilterStr);
		params.put("sortStr", sortStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findTaskPageByFilter", params, String.class, null);
		// A page comes back as a plain map, not a typed DTO, so callers read its entries by key.
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<Map<String, Object>>>() {
				});

	}

	@Override
	public RestResultDto<List<ScheduleTaskDTO>> findTaskByFilter(
			String searchFilterStr) {

		Map<String, Object> params = Maps.newHashMap();
		// Same filter string as the paged variant, but without page or sort values, and the result
		// is a typed list.
		params.put("searchFilterStr", searchFilterStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findTaskByFilter", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<ScheduleTaskDTO>>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleTaskHistory(
			ScheduleTaskExecuteHistoryDTO scheduleTaskExecuteHistoryDTO) {

		// Pairs with saveScheduleTaskHistory and uses the same JSON transport.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "updateScheduleTaskHistory", scheduleTaskExecuteHistoryDTO,
				String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleTaskHistoryTrigger(String id,
			String executorAddress, int triggerCode, String triggerMsg) {

		Map<String, Object> params = Maps.newHashMap();
		// Records the trigger outcome of one history entry; triggerCode is boxed from int.
		params.put("id", id);
		params.put("executorAddress", executorAddress);
		params.put("triggerCode", triggerCode);
		params.put("triggerMsg", triggerMsg);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "updateScheduleTaskHistoryTrigger", params, String.class,
				null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleTaskHistoryHandle(String id,
			int taskStatus, String handlerClientReceiveTime,
			String handlerStartTime, String handlerEndTime, int handleCode,
			String handleMsg) {

		Map<String, Object> params = Maps.newHashMap();
		// All seven handling values travel as separate form fields. The three times are passed as
		// strings, so their format is whatever the caller supplies.
		params.put("id", id);
		params.put("taskStatus", taskStatus);
		params.put("handlerClientReceiveTime", handlerClientReceiveTime);
		params.put("handlerStartTime", handlerStartTime);
		params.put("handlerEndTime", handlerEndTime);
		params.put("handleCode", handleCode);
		params.put("handleMsg", handleMsg);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "updateScheduleTaskHistoryHandle", params, String.class,
				null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> saveOrUpdateScheduleTaskFixReg(String dataType,
			String reason, String businessId, String businessCode,
			String fixTime) {

		Map<String, Object> params = Maps.newHashMap();
		// Five string fields describe one fix registration. No field is checked here; the map is
		// posted as given.
		params.put("dataType", dataType);
		params.put("reason", reason);
		params.put("businessId", businessId);
		params.put("businessCode", businessCode);
		params.put("fixTime", fixTime);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "saveOrUpdateScheduleTaskFixReg", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> saveOrUpdateScheduleTaskFixRegSignature(
			String dataType, String dateFlag, String taskId, String taskCode) {

		Map<String, Object> params = Maps.newHashMap();
		// Keyed by dataType, dateFlag, taskId and taskCode, a different set of fields from
		// saveOrUpdateScheduleTaskFixReg.
		params.put("dataType", dataType);
		params.put("dateFlag", dateFlag);
		params.put("taskId", taskId);
		params.put("taskCode", taskCode);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "saveOrUpdateScheduleTaskFixRegSignature", params,
				String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<List<String>> findNeedFixDate(String dataType,
			String taskId) {

		// findNeedFixDate and findNeedFixData send identical parameters and differ only in
		// endpoint and result type.
		Map<String, Object> params = Maps.newHashMap();
		params.put("dataType", dataType);
		params.put("taskId", taskId);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findNeedFixDate", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<String>>>() {
				});

	}

	@Override
	public RestResultDto<List<Map<String, Object>>> findNeedFixData(
			String dataType, String taskId) {

		Map<String, Object> params = Maps.newHashMap();
		params.put("dataType", dataType);
		params.put("taskId", taskId);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findNeedFixData", params, String.class, null);
		// Each element of the result list is an untyped map, so callers read its entries by key.
		return JSONObject.parseObject(
				result,
				new TypeReference<RestResultDto<List<Map<String, Object>>>>() {
				});

	}

	@Override
	public RestResultDto<ScheduleGroupDTO> findScheduleGroupById(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// Group lookup by id, sent under the same "id" key as the task lookups.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleGroupById", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<ScheduleGroupDTO>>() {
				});

	}

	@Override
	public RestResultDto<ScheduleGroupDTO> findScheduleGroupByAppName(
			String appName) {

		Map<String, Object> params = Maps.newHashMap();
		// An alternative group lookup keyed by the application name instead of the id.
		params.put("appName", appName);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleGroupByAppName", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<ScheduleGroupDTO>>() {
				});

	}

	@Override
	public RestResultDto<String> saveScheduleGroup(ScheduleGroupDTO scheduleGroup) {

		// Groups are written as whole JSON bodies, like tasks.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "saveScheduleGroup", scheduleGroup, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> updateScheduleGroup(
			ScheduleGroupDTO scheduleGroup) {

		// Same transport as saveScheduleGroup; only the endpoint name differs.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "updateScheduleGroup", scheduleGroup, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> saveOrUpdateScheduleGroup(
			ScheduleGroupDTO scheduleGroupDTO) {

		// Combined group write sent to its own endpoint, mirroring saveOrUpdateScheduleTask.
		String result = restTemplateComponent.postJson(getServerIp() + PREFIX
				+ "saveOrUpdateScheduleGroup", scheduleGroupDTO, String.class,
				null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<List<ScheduleGroupDTO>> findScheduleGroupByAddressType(
			int addressType) {

		Map<String, Object> params = Maps.newHashMap();
		// The int is boxed into the form map; its meaning is defined by the service.
		params.put("addressType", addressType);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleGroupByAddressType", params, String.class, null);
		return JSONObject.parseObject(
				result,
				new TypeReference<RestResultDto<List<ScheduleGroupDTO>>>() {
				});

	}

	@Override
	public RestResultDto<String> deleteScheduleGroupById(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// Deletes by id through a form post; the service's answer is returned as parsed, not
		// checked here.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "deleteScheduleGroupById", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<Map<String, Object>> findGroupPageByFilter(
			int pageIndex, int pageSize, String searchFilterStr, String sortStr) {

		Map<String, Object> params = Maps.newHashMap();
		// Same four paging fields as findTaskPageByFilter, sent to the group endpoint.
		params.put("pageIndex", pageIndex);
		params.put("pageSize", pageSize);
		params.put("searchFilterStr", searchFilterStr);
		params.put("sortStr", sortStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findGroupPageByFilter", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<Map<String, Object>>>() {
				});

	}

	@Override
	public RestResultDto<List<ScheduleGroupDTO>> findGroupByFilter(
			String searchFilterStr) {

		Map<String, Object> params = Maps.newHashMap();
		// Unpaged group filter returning a typed list of ScheduleGroupDTO.
		params.put("searchFilterStr", searchFilterStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findGroupByFilter", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<List<ScheduleGroupDTO>>>() {
				});

	}

	@Override
	public RestResultDto<ScheduleRegistryDTO> findScheduleRegistryById(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// Registry entry lookup by id.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleRegistryById", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<ScheduleRegistryDTO>>() {
				});

	}

	@Override
	public RestResultDto<String> deleteDeadScheduleRegistry(int timeout) {

		Map<String, Object> params = Maps.newHashMap();
		// Only the timeout value is sent; how it selects entries is decided by the service.
		params.put("timeout", timeout);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "deleteDeadScheduleRegistry", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<List<ScheduleRegistryDTO>> findScheduleRegistryListByTimeout(
			int timeout) {

		Map<String, Object> params = Maps.newHashMap();
		// Takes the same timeout field as deleteDeadScheduleRegistry, but returns the matching
		// entries instead of a status string.
		params.put("timeout", timeout);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleRegistryListByTimeout", params, String.class,
				null);
		return JSONObject.parseObject(
				result,
				new TypeReference<RestResultDto<List<ScheduleRegistryDTO>>>() {
				});

	}

	@Override
	public RestResultDto<String> saveOrUpdateScheduleRegistry(
			String registryGroup, String registryKey, String registryValue) {

		Map<String, Object> params = Maps.newHashMap();
		// A registry entry is addressed by group, key and value, all sent as form fields.
		params.put("registryGroup", registryGroup);
		params.put("registryKey", registryKey);
		params.put("registryValue", registryValue);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "saveOrUpdateScheduleRegistry", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<String> deleteScheduleRegistry(String registryGroup,
			String registryKey, String registryValue) {

		Map<String, Object> params = Maps.newHashMap();
		// Takes the same three fields as saveOrUpdateScheduleRegistry, so a caller can remove
		// exactly what it registered.
		params.put("registryGroup", registryGroup);
		params.put("registryKey", registryKey);
		params.put("registryValue", registryValue);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "deleteScheduleRegistry", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

	@Override
	public RestResultDto<Map<String, Object>> findScheduleRegistryPageByFilter(
			int pageIndex, int pageSize, String searchFilterStr, String sortStr) {

		Map<String, Object> params = Maps.newHashMap();
		// Paged registry query using the same four fields as the other page methods.
		params.put("pageIndex", pageIndex);
		params.put("pageSize", pageSize);
		params.put("searchFilterStr", searchFilterStr);
		params.put("sortStr", sortStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleRegistryPageByFilter", params, String.class,
				null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<Map<String, Object>>>() {
				});

	}

	@Override
	public RestResultDto<Map<String, Object>> findScheduleHisPageByFilter(
			int pageIndex, int pageSize, String searchFilterStr, String sortStr) {

		Map<String, Object> params = Maps.newHashMap();
		// Paged query over execution history, returned as an untyped map like the other pages.
		params.put("pageIndex", pageIndex);
		params.put("pageSize", pageSize);
		params.put("searchFilterStr", searchFilterStr);
		params.put("sortStr", sortStr);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findScheduleHisPageByFilter", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<Map<String, Object>>>() {
				});

	}

	@Override
	public RestResultDto<List<ScheduleTaskExecuteHistoryDTO>> findNotSend(
			int size) {

		Map<String, Object> params = Maps.newHashMap();
		// The size value is the only parameter, boxed from int.
		params.put("size", size);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "findNotSend", params, String.class, null);
		return JSONObject
				.parseObject(
						result,
						new TypeReference<RestResultDto<List<ScheduleTaskExecuteHistoryDTO>>>() {
						});

	}

	@Override
	public RestResultDto<String> increaseHandleRetryNum(String id) {

		Map<String, Object> params = Maps.newHashMap();
		// Sends only the id; the counter itself is changed by the service, not on this side.
		params.put("id", id);

		String result = restTemplateComponent.postForm(getServerIp() + PREFIX
				+ "increaseHandleRetryNum", params, String.class, null);
		return JSONObject.parseObject(result,
				new TypeReference<RestResultDto<String>>() {
				});

	}

}
