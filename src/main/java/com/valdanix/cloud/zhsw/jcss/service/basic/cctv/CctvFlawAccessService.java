package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvFlawAccess;

import java.util.List;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface CctvFlawAccessService extends IService<CctvFlawAccess> {

    /**
     * 分页
     *
     * @param page
     * @param lineCode
     * @return
     */
    IPage<CctvFlawAccess> getAllPage(Page page,
                                     String infoId,
                                     String lineCode,
                                     String cctvLineCode);

    /**
     * 更新属性信息
     *
     * @param cctvFlawAccess
     * @return
     */
    Boolean updateAccess(CctvFlawAccess cctvFlawAccess);

    /**
     *  批量删除
     *
     * @param ids
     * @return
     */
    Boolean deleteByIds(List<String> ids);

    /**
     * 详情
     *
     * @param id
     * @return
     */
    CctvFlawAccess detail(String id);

    /**
     * 根据管道基础信息id查询对应的数据
     */
    List<CctvFlawAccess> listByInfoId(String infoId);
}
