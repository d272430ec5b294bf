package com.valdanix.cloud.zhsw.qxjc.service.showsystem;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.qxjc.domain.showsystem.ShowSystemDamagedEquipment;

import java.util.List;
import java.util.Map;

public interface ShowSystemDamagedEquipmentService extends IService<ShowSystemDamagedEquipment> {

    /**
     * This has the same tenant scope as getList, but rows are grouped into a map keyed by string.
     */
    Map<String,List<ShowSystemDamagedEquipment>> getMap(String tenantId);

    List<ShowSystemDamagedEquipment> getList(String tenantId);
}
