// Stand-in for the zhsw-xcgl service (patrol and inspection), as com.valdanix.zhsw's Feign client IXcglService calls it
// (jcss FxplServiceImpl and PumpStationServiceImpl, qxjc ComprehensiveSewageControlServiceImpl, DeviceCockpitServiceImpl and
// ManagementCockpitServiceImpl). Business types, job objects, task records with their objects and patrol records are kept
// in the stub_xcgl_* tables of stubs-zhsw-xcgl.sql; each call filters them by the tenant header and the request's fields.
package com.valdanix.stubs.zhsw.xcgl;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.JobObjectListSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskPatrolRecordDetailDTO;
import com.valdanix.zhsw.xcgl.dto.request.patrol.PatrolTaskTodayCockpitStatisticsQueryDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.PatrolTaskTodayCockpitStatisticsDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskObjectDetailDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.TaskPageDTO;
import com.valdanix.zhsw.xcgl.dto.response.patrol.task.ScanCodeDTO;
import com.valdanix.zhsw.xcgl.enums.patrol.TaskRecordStateEnum;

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
@RequestMapping("/cloud/zhsw-xcgl/api")
public class ZhswXcglStubController {

    private final JdbcTemplate jdbc;

    public ZhswXcglStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /**
     * Task records of the tenant, with their objects. Query fields (either search form the clients send): businessTypeId,
     * jobObjectId, staffId, facilityTypeCode, jobClass, startTaskStartTime/startTime, endTaskStartTime/endTime.
     */
    @PostMapping("/taskRecord/sdk/list")
    public RestResultDto<List<TaskPageDTO>> taskRecordList(@RequestHeader("tenantId") String tenantId,
                                                           @RequestParam Map<String, String> search) {
        return RestResultDto.newSuccess(tasks(tenantId, search, true));
    }

    /** the same search as list, without the objects of each task */
    @PostMapping("/taskRecord/sdk/basicList")
    public RestResultDto<List<TaskPageDTO>> taskRecordBasicList(@RequestHeader("tenantId") String tenantId,
                                                                @RequestParam Map<String, String> search) {
        return RestResultDto.newSuccess(tasks(tenantId, search, false));
    }

    /** one entry per patrol record made on a job object that stands for the facility */
    @PostMapping("/taskRecord/sdk/getScanCodeList")
    public RestResultDto<List<ScanCodeDTO>> scanCodeList(@RequestHeader(value = "tenantId", required = false) String tenantId,
                                                         @RequestParam("facilityId") String facilityId) {
        List<Object> args = new ArrayList<>();
        args.add(facilityId);
        String sql = "SELECT r.id FROM stub_xcgl_patrol_record r JOIN stub_xcgl_job_object o ON o.id = r.job_object_id"
                + " WHERE o.relation_id = ?";
        if (StringUtils.isNotBlank(tenantId)) {
            sql += " AND r.tenant_id = ?";
            args.add(tenantId);
        }
        return RestResultDto.newSuccess(jdbc.query(sql + " ORDER BY r.start_time", (rs, i) -> new ScanCodeDTO(), args.toArray()));
    }

    /** the tenant's tasks that start within [startTime, endTime]: who, on which object type, state and task type */
    @PostMapping("/taskRecord/sdk/patrolTaskTodayCockpitStatistics")
    public RestResultDto<List<PatrolTaskTodayCockpitStatisticsDTO>> todayCockpitStatistics(
            @RequestHeader("tenantId") String tenantId, @RequestBody(required = false) PatrolTaskTodayCockpitStatisticsQueryDTO query) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT user_id, job_object_type_id, job_object_type_name, state, config_type"
                + " FROM stub_xcgl_task_record WHERE tenant_id = ?");
        if (query != null && query.getStartTime() != null) {
            sql.append(" AND task_start_time >= ?");
            args.add(query.getStartTime());
        }
        if (query != null && query.getEndTime() != null) {
            sql.append(" AND task_start_time <= ?");
            args.add(query.getEndTime());
        }
        return RestResultDto.newSuccess(jdbc.query(sql + " ORDER BY task_start_time, id", (rs, i) -> {
            PatrolTaskTodayCockpitStatisticsDTO dto = new PatrolTaskTodayCockpitStatisticsDTO();
            dto.setUserId(rs.getString(1));
            dto.setJobObjectTypeId(rs.getString(2));
            dto.setJobObjectTypeName(rs.getString(3));
            dto.setState((Integer) rs.getObject(4));
            dto.setType((Integer) rs.getObject(5));
            return dto;
        }, args.toArray()));
    }

    @GetMapping("/businessType/sdk/getByCode")
    public RestResultDto<BusinessTypeInfoDTO> businessTypeByCode(@RequestParam("code") String code,
                                                                 @RequestHeader("tenantId") String tenantId) {
        List<BusinessTypeInfoDTO> list = jdbc.query("SELECT id, name, code, patrol_code FROM stub_xcgl_business_type"
                + " WHERE tenant_id = ? AND code = ? ORDER BY id", (rs, i) -> {
            BusinessTypeInfoDTO dto = new BusinessTypeInfoDTO();
            dto.setId(rs.getString(1));
            dto.setName(rs.getString(2));
            dto.setCode(rs.getString(3));
            dto.setPatrolCode(rs.getString(4));
            return dto;
        }, tenantId, code);
        return RestResultDto.newSuccess(list.isEmpty() ? null : list.get(0));
    }

    /** the tenant's job objects that stand for a facility, keyed by that facility id, filtered by the search */
    @PostMapping("/jobObject/sdk/map")
    public RestResultDto<Map<String, JobObjectInfoDTO>> jobObjectMap(@RequestHeader("tenantId") String tenantId,
                                                                     @RequestBody(required = false) JobObjectListSearchDTO search) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT id, code, name, big_type_id, big_type_name, small_type_id, small_type_name,"
                + " relation_id, from_type, state FROM stub_xcgl_job_object WHERE tenant_id = ? AND relation_id IS NOT NULL");
        if (search != null) {
            if (search.getFromType() != null) {
                sql.append(" AND from_type = ?");
                args.add(search.getFromType());
            }
            if (StringUtils.isNotBlank(search.getBigTypeId())) {
                sql.append(" AND big_type_id = ?");
                args.add(search.getBigTypeId());
            }
            if (StringUtils.isNotBlank(search.getSmallTypeId())) {
                sql.append(" AND small_type_id = ?");
                args.add(search.getSmallTypeId());
            }
            if (search.getIds() != null && !search.getIds().isEmpty()) {
                sql.append(" AND id IN (").append(String.join(",", java.util.Collections.nCopies(search.getIds().size(), "?"))).append(")");
                args.addAll(search.getIds());
            }
        }
        Map<String, JobObjectInfoDTO> map = new LinkedHashMap<>();
        jdbc.query(sql + " ORDER BY id", rs -> {
            JobObjectInfoDTO dto = new JobObjectInfoDTO();
            dto.setId(rs.getString(1));
            dto.setCode(rs.getString(2));
            dto.setName(rs.getString(3));
            dto.setBigTypeId(rs.getString(4));
            dto.setBigTypeName(rs.getString(5));
            dto.setSmallTypeId(rs.getString(6));
            dto.setSmallTypeName(rs.getString(7));
            dto.setRelationId(rs.getString(8));
            dto.setFormSrc((Integer) rs.getObject(9));
            dto.setState((Integer) rs.getObject(10));
            map.put(dto.getRelationId(), dto);
        }, args.toArray());
        return RestResultDto.newSuccess(map);
    }

    /** the tenant's patrol records, grouped by task record id */
    @GetMapping("/patrolRecord/sdk/map")
    public RestResultDto<Map<String, List<TaskPatrolRecordDetailDTO>>> patrolRecordMap(@RequestHeader("tenantId") String tenantId) {
        Map<String, List<TaskPatrolRecordDetailDTO>> map = new LinkedHashMap<>();
        jdbc.query("SELECT id, tenant_id, task_record_id, job_object_id, start_time, end_time, duration, distance, state"
                + " FROM stub_xcgl_patrol_record WHERE tenant_id = ? AND task_record_id IS NOT NULL ORDER BY start_time, id", rs -> {
            TaskPatrolRecordDetailDTO dto = new TaskPatrolRecordDetailDTO();
            dto.setId(rs.getString(1));
            dto.setTenantId(rs.getString(2));
            dto.setTaskRecordId(rs.getString(3));
            dto.setJobObjectId(rs.getString(4));
            dto.setStartTime(rs.getTimestamp(5) == null ? null : rs.getTimestamp(5).toLocalDateTime());
            dto.setEndTime(rs.getTimestamp(6) == null ? null : rs.getTimestamp(6).toLocalDateTime());
            dto.setDuration(rs.getObject(7, Long.class));
            dto.setDistance(rs.getObject(8, Double.class));
            dto.setState((Integer) rs.getObject(9));
            map.computeIfAbsent(dto.getTaskRecordId(), k -> new ArrayList<>()).add(dto);
        }, tenantId);
        return RestResultDto.newSuccess(map);
    }

    private List<TaskPageDTO> tasks(String tenantId, Map<String, String> search, boolean withObjects) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT t.id, t.name, t.job_class, t.business_type_id, b.name, t.state, t.over_state,"
                + " t.is_transmit FROM stub_xcgl_task_record t LEFT JOIN stub_xcgl_business_type b ON b.id = t.business_type_id"
                + " WHERE t.tenant_id = ?");
        eq(sql, args, "t.business_type_id", search.get("businessTypeId"));
        eq(sql, args, "t.staff_id", search.get("staffId"));
        eq(sql, args, "t.facility_type_code", search.get("facilityTypeCode"));
        eq(sql, args, "t.job_class", search.get("jobClass"));
        if (StringUtils.isNotBlank(search.get("jobObjectId"))) {
            sql.append(" AND EXISTS (SELECT 1 FROM stub_xcgl_task_object o WHERE o.task_record_id = t.id AND o.job_object_id = ?)");
            args.add(search.get("jobObjectId"));
        }
        String start = StringUtils.firstNonBlank(search.get("startTaskStartTime"), search.get("startTime"));
        String end = StringUtils.firstNonBlank(search.get("endTaskStartTime"), search.get("endTime"));
        if (start != null) {
            sql.append(" AND t.task_start_time >= ?");
            args.add(start);
        }
        if (end != null) {
            sql.append(" AND t.task_start_time <= ?");
            args.add(end);
        }
        List<TaskPageDTO> list = jdbc.query(sql + " ORDER BY t.task_start_time, t.id", (rs, i) -> task(rs), args.toArray());
        if (withObjects) {
            for (TaskPageDTO task : list) {
                task.setObjectInfos(jdbc.query("SELECT job_object_id, job_object_name, is_over FROM stub_xcgl_task_object"
                        + " WHERE task_record_id = ? ORDER BY id", (rs, i) -> {
                    TaskObjectDetailDTO o = new TaskObjectDetailDTO();
                    o.setJobObjectId(rs.getString(1));
                    o.setJobObjectName(rs.getString(2));
                    o.setIsOver((Integer) rs.getObject(3));
                    return o;
                }, task.getId()));
            }
        }
        return list;
    }

    private static TaskPageDTO task(ResultSet rs) throws SQLException {
        TaskPageDTO dto = new TaskPageDTO();
        dto.setId(rs.getString(1));
        dto.setName(rs.getString(2));
        dto.setJobClass(rs.getString(3));
        dto.setBusinessTypeId(rs.getString(4));
        dto.setBusinessTypeName(rs.getString(5));
        Integer state = (Integer) rs.getObject(6);
        dto.setStateInt(state);
        for (TaskRecordStateEnum e : TaskRecordStateEnum.values()) {
            if (e.getCode().equals(state)) {
                dto.setState(e.getValue());
            }
        }
        dto.setOverState(rs.getObject(7) == null ? null : rs.getBoolean(7));
        dto.setIsTransmit(rs.getObject(8) == null ? null : rs.getBoolean(8));
        return dto;
    }

    private static void eq(StringBuilder sql, List<Object> args, String column, String value) {
        if (StringUtils.isNotBlank(value)) {
            sql.append(" AND ").append(column).append(" = ?");
            args.add(value);
        }
    }
}
