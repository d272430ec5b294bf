// Stand-in for the zhsw-gsfw service (water-supply service), as zhsw.gsfw.ui's IManualDataServiceImpl calls it (qxjc
// ManagementCockpitServiceImpl). Manually entered data is kept in stub_gsfw_manual_data_entry (stubs-zhsw-gsfw.sql).
package com.valdanix.stubs.zhsw.gsfw;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ZhswGsfwStubController {

    private final JdbcTemplate jdbc;

    public ZhswGsfwStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** the tenant's entries of the facility type, monitored within [startTime, endTime] (either bound may be left out) */
    @PostMapping("/cloud/zhsw-gsfw/api/manualDataEntry/sdk/list")
    public RestResultDto<List<ManualDataEntryWaterDTO>> list(@RequestHeader("tenantId") String tenantId,
                                                             @RequestBody(required = false) Map<String, Object> query) {
        List<Object> args = new ArrayList<>();
        args.add(tenantId);
        StringBuilder sql = new StringBuilder("SELECT facility_id, monitor_time, water_level FROM stub_gsfw_manual_data_entry"
                + " WHERE tenant_id = ?");
        if (query != null && query.get("facilityType") != null) {
            sql.append(" AND facility_type = ?");
            args.add(query.get("facilityType"));
        }
        if (query != null && query.get("startTime") != null) {
            sql.append(" AND monitor_time >= ?");
            args.add(String.valueOf(query.get("startTime")).replace('T', ' '));
        }
        if (query != null && query.get("endTime") != null) {
            sql.append(" AND monitor_time <= ?");
            args.add(String.valueOf(query.get("endTime")).replace('T', ' '));
        }
        return RestResultDto.newSuccess(jdbc.query(sql + " ORDER BY monitor_time, id", (rs, i) -> {
            ManualDataEntryWaterDTO dto = new ManualDataEntryWaterDTO();
            dto.setFacilityId(rs.getString(1));
            dto.setMonitorTime(rs.getTimestamp(2) == null ? null : rs.getTimestamp(2).toLocalDateTime());
            dto.setWaterLevel(rs.getObject(3, Double.class));
            return dto;
        }, args.toArray()));
    }
}
