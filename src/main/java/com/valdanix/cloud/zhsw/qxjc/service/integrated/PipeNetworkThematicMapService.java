/*
 * Declares four read-only pipe-network thematic map queries, each returning its own DTO type; the
 * interface holds no state and sets no order in which the methods must be called.
 */
package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.ThematicMapQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.AlarmRankingDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeBasicInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkDiagnosticAnalysisDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.thematicmap.PipeNetworkMonitoringDTO;

import java.util.List;

/**
 * pipeBasicInfo is scoped by a tenant id alone. The monitoring, diagnostic and ranking queries
 * take the full ThematicMapQueryDTO.
 */
public interface PipeNetworkThematicMapService {
    PipeBasicInfoDTO pipeBasicInfo(String tenantId);

    PipeNetworkMonitoringDTO pipeNetworkMonitoring(ThematicMapQueryDTO dto);

    PipeNetworkDiagnosticAnalysisDTO pipeNetworkDiagnosticAnalysis(ThematicMapQueryDTO dto);

    /**
     * Only this query returns a List, of AlarmRankingDTO entries, while the other three each
     * return a single aggregate DTO.
     */
    List<AlarmRankingDTO> alarmRanking(ThematicMapQueryDTO dto);
}
