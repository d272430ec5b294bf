package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemRainfallEffect;

import java.util.List;

public interface ShowSystemRainfallEffectService extends IService<ShowSystemRainfallEffect> {

    /**
     * This is scoped by tenant id only and returns stored entities.
     */
    List<ShowSystemRainfallEffect> getList(String tenantId);
}
