package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.DistrictDivisionRelation;

/**
 * @program: zhsw
 * @description: 行政区划与区域关联表
 **/
public interface DistrictDivisionRelationService extends IService<DistrictDivisionRelation> {
}
