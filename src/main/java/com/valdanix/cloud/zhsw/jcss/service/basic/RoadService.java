package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Road;

/**
 * Road ids are Integer, while the other services here use String ids.
 */
public interface RoadService extends IService<Road> {

    /**
     * The name lookup is scoped by tenantId. The id lookup below is not.
     */
    Integer getIdByRoadName(String name, String tenantId);

    String getNameByRoadId(Integer id);

}
