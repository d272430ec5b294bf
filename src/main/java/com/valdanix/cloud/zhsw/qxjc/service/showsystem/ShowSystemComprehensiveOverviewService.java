package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemComprehensiveOverview;

import java.util.List;

public interface ShowSystemComprehensiveOverviewService extends IService<ShowSystemComprehensiveOverview> {

    /**
     * This is filtered only by tenant id and returns stored entities, not DTOs.
     */
    List<ShowSystemComprehensiveOverview> getList(String tenantId);
}
