package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskObjectForm;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 污水-巡查巡检-任务巡检对象表单 服务类
 * </p>
 *
 */
public interface PatrolTaskObjectFormService extends IService<PatrolTaskObjectForm> {
    /**
     * 根据 巡检对象id分组
     * 
     * @param tenantId
     * @return
     */
    Map<String, List<PatrolTaskObjectForm>> getMapByTaskObjectId(String tenantId);
}
