package com.valdanix.cloud.zhsw.putian.enums.linehealth;

import java.util.List;

/**
 * 管网健康评价数据源
 *
 * 
 */
public interface ILineHealthDatasource {

    /**
     * 数据源提供的评分数据
     * @return
     */
    List<LineHealthCategoryItemTypeEnum> getSupportItemTypes();

}
