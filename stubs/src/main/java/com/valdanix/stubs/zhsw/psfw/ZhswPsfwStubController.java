// Stand-in for the zhsw-psfw service (drainage service), as com.valdanix.zhsw's Feign client ISewageUserDetectionService calls it
// (qxjc ComprehensiveSewageControlServiceImpl). Detections are kept in stub_psfw_sewage_user_detection (stubs-zhsw-psfw.sql).
package com.valdanix.stubs.zhsw.psfw;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ZhswPsfwStubController {

    private final JdbcTemplate jdbc;

    public ZhswPsfwStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    /** qualified detections of important sewage users, in percent of all their detections (2 decimals; 0 with none) */
    @GetMapping("/cloud/zhsw-psfw/api/sewageUserDetection/sdk/ifImportantDetectionQualifiedRate")
    public RestResultDto<BigDecimal> importantDetectionQualifiedRate(@RequestHeader("tenantId") String tenantId) {
        Map<String, Object> row = jdbc.queryForMap("SELECT COUNT(*) total, COALESCE(SUM(qualified), 0) ok"
                + " FROM stub_psfw_sewage_user_detection WHERE tenant_id = ? AND important = 1", tenantId);
        long total = ((Number) row.get("total")).longValue();
        long ok = ((Number) row.get("ok")).longValue();
        return RestResultDto.newSuccess(total == 0 ? BigDecimal.ZERO
                : BigDecimal.valueOf(ok * 100).divide(BigDecimal.valueOf(total), 2, RoundingMode.HALF_UP));
    }
}
