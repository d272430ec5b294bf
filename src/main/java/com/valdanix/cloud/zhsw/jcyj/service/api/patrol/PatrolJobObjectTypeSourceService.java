package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolJobObjectTypeSource;

import java.util.List;
import java.util.Map;

/**
 * 对象类型配置对应的来源
 * 
 *
 */
public interface PatrolJobObjectTypeSourceService extends IService<PatrolJobObjectTypeSource> {
    /**
     * 根据 巡检对象配置id 分组
     * 
     * @return
     */
    Map<String, List<PatrolJobObjectTypeSource>> getMapByJobObjectId();
}
