package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemPumpGateAppendage;
import com.valdanix.cloud.zhsw.qxjc.dto.query.showsystem.ShowSystemMonitorValueHistoryQueryDTO;

import java.util.List;

public interface ShowSystemPumpGateAppendageService extends IService<ShowSystemPumpGateAppendage> {

    /**
     * Unlike the tenant-id lists, this reads its filter from the shared monitor-history query
     * DTO.
     */
    List<ShowSystemPumpGateAppendage> getList(ShowSystemMonitorValueHistoryQueryDTO query);
}
