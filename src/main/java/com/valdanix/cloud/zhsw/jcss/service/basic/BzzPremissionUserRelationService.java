package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.bzzpremission.BzzPremissionUserRelation;

/**
 * <p>
 * 泵站、闸站权限配置与用户关系 服务类
 * </p>
 *
 */
public interface BzzPremissionUserRelationService extends IService<BzzPremissionUserRelation> {

    /**
     * 根据设施id删除
     *
     * @param facilityId
     */
    void removeByFacilityId(String facilityId);
}
