package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemFacilityValue;

import java.util.List;

public interface ShowSystemFacilityValueService extends IService<ShowSystemFacilityValue> {

    /**
     * Results are filtered by tenant id together with an Integer type code.
     */
    List<ShowSystemFacilityValue> getList(String tenantId, Integer type);
}
