package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvInfoNetType;

import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface CctvInfoNetTypeService extends IService<CctvInfoNetType> {

    /**
     * 根据基础信息id查询对应的管道网络类型数据集合
     *
     * @param infoId
     * @return
     */
    List<CctvInfoNetType> listByInfoId(String infoId);

    /**
     * Removes the net-type rows of one info id, the counterpart of listByInfoId. The parameter is
     * named infoId.
     */
    void deleteByInfoId(String infoId);
}
