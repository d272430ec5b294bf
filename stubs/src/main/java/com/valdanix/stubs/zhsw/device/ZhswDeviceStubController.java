// Stand-in for the zhsw-device service (equipment and spare parts), as com.valdanix.zhsw's Feign clients IDeviceService,
// ISparePartService, ISpareAccessRecordService, ISpareBackRecordService and IWarehouseInventoryService call it
// (jcyj AlarmCenterServiceImpl, qxjc DeviceCockpitServiceImpl). Rows are kept in the stub_zhsw_* tables of
// stubs-zhsw-device.sql, one tenant each; lists are filtered by the tenant header and the request's time range.
package com.valdanix.stubs.zhsw.device;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.zhsw.device.dto.query.spare.SpareAccessQueryDTO;
import com.valdanix.zhsw.device.dto.query.spare.SpareBackQueryDTO;
import com.valdanix.zhsw.device.dto.query.spare.SparePartQueryDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SpareAccessRecordDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SpareBackRecordDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SparePartDTO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cloud/zhsw-device/api")
public class ZhswDeviceStubController {

    private final JdbcTemplate jdbc;

    public ZhswDeviceStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** device id -> the component id it is bound to, for the tenant's devices that have one */
    @GetMapping("/device/sdk/getDeviceIdComponentIdMap")
    public RestResultDto<Map<String, String>> getDeviceIdComponentIdMap(@RequestHeader("tenantId") String tenantId) {
        Map<String, String> map = new LinkedHashMap<>();
        jdbc.query("SELECT device_id, component_id FROM stub_zhsw_device_component WHERE tenant_id = ? AND component_id IS NOT NULL"
                + " ORDER BY device_id", rs -> {
            map.put(rs.getString(1), rs.getString(2));
        }, tenantId);
        return RestResultDto.newSuccess(map);
    }

    @PostMapping("/sparePart/sdk/list")
    public RestResultDto<List<SparePartDTO>> sparePartList(@RequestHeader("tenantId") String tenantId,
                                                           @RequestBody(required = false) SparePartQueryDTO query) {
        return RestResultDto.newSuccess(jdbc.query("SELECT device_type_id, device_type_name FROM stub_zhsw_spare_part"
                + " WHERE tenant_id = ? ORDER BY id", (rs, i) -> {
            SparePartDTO dto = new SparePartDTO();
            dto.setDeviceTypeId(rs.getString(1));
            dto.setDeviceTypeName(rs.getString(2));
            return dto;
        }, tenantId));
    }

    @PostMapping("/spareAccessRecord/sdk/list")
    public RestResultDto<List<SpareAccessRecordDTO>> spareAccessList(@RequestHeader("tenantId") String tenantId,
                                                                     @RequestBody(required = false) SpareAccessQueryDTO query) {
        List<Object> args = new ArrayList<>();
        String where = timeRange(tenantId, query == null ? null : query.getStartTime(), query == null ? null : query.getEndTime(), args);
        return RestResultDto.newSuccess(jdbc.query("SELECT process_type, status FROM stub_zhsw_spare_access_record" + where
                + " ORDER BY create_time, id", (rs, i) -> {
            SpareAccessRecordDTO dto = new SpareAccessRecordDTO();
            dto.setProcessType((Integer) rs.getObject(1));
            dto.setStatus((Integer) rs.getObject(2));
            return dto;
        }, args.toArray()));
    }

    @PostMapping("/spareBackRecord/sdk/list")
    public RestResultDto<List<SpareBackRecordDTO>> spareBackList(@RequestHeader("tenantId") String tenantId,
                                                                 @RequestBody(required = false) SpareBackQueryDTO query) {
        List<Object> args = new ArrayList<>();
        String where = timeRange(tenantId, query == null ? null : query.getStartTime(), query == null ? null : query.getEndTime(), args);
        return RestResultDto.newSuccess(jdbc.query("SELECT id FROM stub_zhsw_spare_back_record" + where + " ORDER BY create_time, id",
                (rs, i) -> {
                    SpareBackRecordDTO dto = new SpareBackRecordDTO();
                    dto.setId(rs.getString(1));
                    return dto;
                }, args.toArray()));
    }

    /** spare parts in stock over all warehouses of the tenant (sum of the inventory quantities) */
    @GetMapping("/warehouseInventory/sdk/inventoryCount")
    public RestResultDto<Long> inventoryCount(@RequestHeader("tenantId") String tenantId) {
        Long count = jdbc.queryForObject("SELECT COALESCE(SUM(quantity), 0) FROM stub_zhsw_warehouse_inventory WHERE tenant_id = ?",
                Long.class, tenantId);
        return RestResultDto.newSuccess(count);
    }

    private static String timeRange(String tenantId, String startTime, String endTime, List<Object> args) {
        StringBuilder where = new StringBuilder(" WHERE tenant_id = ?");
        args.add(tenantId);
        if (StringUtils.isNotBlank(startTime)) {
            where.append(" AND create_time >= ?");
            args.add(startTime);
        }
        if (StringUtils.isNotBlank(endTime)) {
            where.append(" AND create_time <= ?");
            args.add(endTime);
        }
        return where.toString();
    }
}
