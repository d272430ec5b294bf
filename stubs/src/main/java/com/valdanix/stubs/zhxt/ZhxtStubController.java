// Stand-in for the zhxt case (work-order) system, as sdk.zhxt's ZhxtServiceImpl (IZhxtService) calls it: case report
// (jcyj AlarmCenterServiceImpl, qxjc TapWaterCockpitServiceImpl, jcss EnterpriseCode*ServiceImpl), get, the case lists of
// the cockpits (qxjc ManagementCockpitServiceImpl, WaterSupplyCockpitServiceImpl) and jcss one-page history
// (FxplServiceImpl), and the event/component class list. Cases are kept in stub_zhxt_case, classes in
// stub_zhxt_event_component (stubs-zhxt.sql). A reported case starts in status 3 (to be distributed).
package com.valdanix.stubs.zhxt;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.alibaba.fastjson.JSON;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;
import com.valdanix.cloud.sdk.api.dto.zhxt.EventAndComponentManageVO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cloud/zhxt")
public class ZhxtStubController {

    private static final String[] STATUS_NAMES = {null, null, null, "待派发", "待处置", null, null, "待审核", "待办结", "已办结", "结束（撤销）"};

    private final JdbcTemplate jdbc;

    public ZhxtStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** a new case from the reported fields; it answers the case as created */
    @PostMapping("/case/info/sdk/report")
    public RestResultDto<CaseInfoVO> report(@RequestHeader("tenantId") String tenantId,
                                            @RequestHeader(value = "userId", required = false) String userId,
                                            @RequestBody Map<String, Object> dto) {
        String id = UUID.randomUUID().toString().replace("-", "");
        String objId = StringUtils.firstNonBlank(str(dto.get("jcssId")), str(dto.get("componentId")));
        Object reportTime = dto.get("reportTime");
        jdbc.update("INSERT INTO stub_zhxt_case (id, tenant_id, process_definition_key, process_instance_id, task_no, case_source, status,"
                        + " time_color_tag, urgency_level_id, urgency_level, event_and_component_manage_id, obj_id, business_id, case_desc,"
                        + " address, report_user_id, report_time, data) VALUES (?,?,?,?,?,?,3,0,?,?,?,?,?,?,?,?,?,?)",
                id, tenantId, str(dto.get("processDefinitionKey")), UUID.randomUUID().toString().replace("-", ""),
                str(dto.get("taskNo")), str(dto.get("caseSource")), str(dto.get("urgencyLevelId")), str(dto.get("urgencyLevel")),
                str(dto.get("eventAndComponentManageId")), objId, str(dto.get("businessId")), str(dto.get("caseDesc")),
                str(dto.get("address")), userId, reportTime == null ? LocalDateTime.now() : str(reportTime).replace('T', ' '),
                JSON.toJSONString(dto));
        return RestResultDto.newSuccess(get(tenantId, id));
    }

    @GetMapping("/case/info/sdk/get")
    public RestResultDto<CaseInfoVO> getCase(@RequestHeader("tenantId") String tenantId, @RequestParam("id") String id) {
        CaseInfoVO vo = get(tenantId, id);
        return vo == null ? RestResultDto.newFalid("案件不存在") : RestResultDto.newSuccess(vo);
    }

    /** all cases of the tenant that the query selects (query fields as form fields; collections comma-joined) */
    @PostMapping("/case/supervises/urge/record/sdk/allCaseList")
    public RestResultDto<List<CaseInfoVO>> allCaseList(@RequestHeader("tenantId") String tenantId, @RequestParam Map<String, String> query) {
        return RestResultDto.newSuccess(cases(tenantId, query));
    }

    /** the same selection, asked by query parameters */
    @GetMapping("/case/info/history/sdk/list")
    public RestResultDto<List<CaseInfoVO>> historyList(@RequestHeader("tenantId") String tenantId, @RequestParam Map<String, String> query) {
        return RestResultDto.newSuccess(cases(tenantId, query));
    }

    /** event/component classes of the tenant, filtered by the query's fields */
    @GetMapping("/event/and/component/manage/sdk/generalList")
    public RestResultDto<List<EventAndComponentManageVO>> generalList(@RequestHeader("tenantId") String tenantId,
                                                                      @RequestParam Map<String, String> query) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT id, tenant_id, process_definition_key, source_type, type, large_class,"
                + " large_class_name, sub_class, sub_class_name, parent_id FROM stub_zhxt_event_component WHERE tenant_id = ?");
        eq(sql, args, "process_definition_key", query.get("processDefinitionKey"));
        eq(sql, args, "source_type", query.get("sourceType"));
        eq(sql, args, "type", query.get("type"));
        eq(sql, args, "large_class", query.get("largeClass"));
        eq(sql, args, "large_class_name", query.get("largeClassNameEq"));
        eq(sql, args, "sub_class", query.get("subClass"));
        eq(sql, args, "parent_id", query.get("parentId"));
        if (StringUtils.isNotBlank(query.get("subClassName"))) {
            sql.append(" AND sub_class_name LIKE ?");
            args.add("%" + query.get("subClassName") + "%");
        }
        in(sql, args, "id", query.get("ids"));
        return RestResultDto.newSuccess(jdbc.query(sql + " ORDER BY id", (rs, i) -> {
            EventAndComponentManageVO vo = new EventAndComponentManageVO();
            vo.setId(rs.getString(1));
            vo.setTenantId(rs.getString(2));
            vo.setProcessDefinitionKey(rs.getString(3));
            vo.setSourceType(rs.getString(4));
            vo.setType(rs.getString(5));
            vo.setLargeClass(rs.getString(6));
            vo.setLargeClassName(rs.getString(7));
            vo.setSubClass(rs.getString(8));
            vo.setSubClassName(rs.getString(9));
            vo.setParentId(rs.getString(10));
            return vo;
        }, args.toArray()));
    }

    private List<CaseInfoVO> cases(String tenantId, Map<String, String> q) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT id, process_instance_id, status, time_color_tag, urgency_level_id, urgency_level"
                + " FROM stub_zhxt_case WHERE tenant_id = ?");
        eq(sql, args, "process_definition_key", q.get("processDefinitionKey"));
        eq(sql, args, "case_source", q.get("caseSource"));
        eq(sql, args, "obj_id", q.get("objId"));
        eq(sql, args, "business_id", q.get("businessId"));
        eq(sql, args, "dispose_dept_id", q.get("disposeDeptId"));
        eq(sql, args, "event_and_component_manage_id", q.get("eventAndComponentManageId"));
        eq(sql, args, "status", q.get("status"));
        in(sql, args, "id", q.get("ids"));
        in(sql, args, "status", q.get("statusList"));
        if (StringUtils.isNotBlank(q.get("neStatusList"))) {
            List<String> ne = Arrays.asList(q.get("neStatusList").split(","));
            sql.append(" AND (status IS NULL OR status NOT IN (").append(String.join(",", Collections.nCopies(ne.size(), "?"))).append("))");
            args.addAll(ne);
        }
        if (StringUtils.isNotBlank(q.get("reportDateStart"))) {
            sql.append(" AND report_time >= ?");
            args.add(q.get("reportDateStart"));
        }
        if (StringUtils.isNotBlank(q.get("reportDateEnd"))) {
            sql.append(" AND report_time < DATE_ADD(?, INTERVAL 1 DAY)");
            args.add(q.get("reportDateEnd"));
        }
        return jdbc.query(sql + " ORDER BY report_time, id", (rs, i) -> {
            CaseInfoVO vo = new CaseInfoVO();
            vo.setId(rs.getString(1));
            vo.setProcessInstanceId(rs.getString(2));
            vo.setStatus((Integer) rs.getObject(3));
            vo.setStatusStr(vo.getStatus() != null && vo.getStatus() >= 0 && vo.getStatus() < STATUS_NAMES.length
                    ? STATUS_NAMES[vo.getStatus()] : null);
            vo.setTimeColorTag((Integer) rs.getObject(4));
            vo.setUrgencyLevelId(rs.getString(5));
            vo.setUrgencyLevel(rs.getString(6));
            return vo;
        }, args.toArray());
    }

    private CaseInfoVO get(String tenantId, String id) {
        List<CaseInfoVO> list = cases(tenantId, Map.of("ids", id));
        return list.isEmpty() ? null : list.get(0);
    }

    private static void eq(StringBuilder sql, List<Object> args, String column, String value) {
        if (StringUtils.isNotBlank(value)) {
            sql.append(" AND ").append(column).append(" = ?");
            args.add(value);
        }
    }

    private static void in(StringBuilder sql, List<Object> args, String column, String commaJoined) {
        if (StringUtils.isNotBlank(commaJoined)) {
            List<String> values = Arrays.asList(commaJoined.split(","));
            sql.append(" AND ").append(column).append(" IN (").append(String.join(",", Collections.nCopies(values.size(), "?"))).append(")");
            args.addAll(values);
        }
    }

    private static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }
}
