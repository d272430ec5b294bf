package com.valdanix.cloud.zhsw.qxjc.service.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.integrated.NetWorkCockpitSearchDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkBaseInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkRunMonitorDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningRank;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.NetWorkWarningStatisticsDTO;

import java.util.List;

/**
 * Network cockpit queries, scoped by tenantId and userId except warningStatistics.
 */
public interface INetWorkCockpitService {
    NetWorkBaseInfoDTO statistics(String tenantId, String userId);

    NetWorkRunMonitorDTO runMonitor(String tenantId, String userId);

    /**
     * The Integer type parameter is passed through as given.
     */
    List<NetWorkWarningRank> warningRank(String tenantId, String userId, Integer type);

    NetWorkWarningStatisticsDTO warningStatistics(NetWorkCockpitSearchDTO netWorkCockpitSearchDTO);
}
