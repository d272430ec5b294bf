package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObjectTypeForm;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.TaskConfigObjectDetailDTO;

import java.util.List;

/**
 * <p>
 * 污水厂巡查巡检-任务配置-巡检对象类型表单 服务类
 * </p>
 *
 */
public interface PatrolTaskConfigObjectTypeFormService extends IService<PatrolTaskConfigObjectTypeForm> {
    /**
     * 根据configId获取
     * @param id configid
     * @return
     */
    List<PatrolTaskConfigObjectTypeForm> getByConfigId(String id);

    /**
     * 保存
     * @param e e
     */
    void save(TaskConfigObjectDetailDTO e);
}
