package com.valdanix.cloud.zhsw.jcyj.service.api.patrol;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolTaskConfigObject;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.JobObjectInfoDTO;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 污水厂巡查巡检-任务配置对象信息表 服务类
 * </p>
 *
 */
public interface PatrolTaskConfigObjectService extends IService<PatrolTaskConfigObject> {
    /**
     * 根据configId分组
     * 
     * @return
     */
    Map<String, List<PatrolTaskConfigObject>> getMap();

    /**
     * 保存
     * 
     * @param jobObjects
     * @param relationId
     */
    void save(List<JobObjectInfoDTO> jobObjects, String relationId);
}
