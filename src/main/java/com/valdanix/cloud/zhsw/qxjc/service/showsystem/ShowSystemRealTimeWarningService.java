package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRealTimeWarning;

import java.util.List;

public interface ShowSystemRealTimeWarningService extends IService<ShowSystemRealTimeWarning> {

    /**
     * This is filtered by tenant id alone and returns entities unchanged.
     */
    List<ShowSystemRealTimeWarning> getList(String tenantId);
}
