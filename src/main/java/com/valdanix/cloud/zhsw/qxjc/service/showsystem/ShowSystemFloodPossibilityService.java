package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFloodPossibility;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;
import java.util.Map;

public interface ShowSystemFloodPossibilityService extends IService<ShowSystemFloodPossibility> {

    /**
     * This groups results under string keys. Filtering comes from the shared history query DTO,
     * not a bare tenant id.
     */
    Map<String,List<ShowSystemFloodPossibility>> getMap(ShowSystemMonitorValueHistoryQueryDTO query);
}
