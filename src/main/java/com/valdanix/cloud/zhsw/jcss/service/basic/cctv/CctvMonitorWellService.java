package com.valdanix.cloud.zhsw.jcss.service.basic.cctv;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvMonitorWell;

import java.util.List;

/**
 * <p>
 * 管道井  服务类
 * </p>
 *
 */
public interface CctvMonitorWellService extends IService<CctvMonitorWell> {

    /**
     * 分页
     *
     * @param page
     * @param infoId
     * @param wellCode
     * @return
     */
    IPage<CctvMonitorWell> getAllPage(Page<?> page, String infoId, String wellCode);

    /**
     * 更新
     *
     * @param cctvMonitorWell
     * @return
     */
    Boolean updateOne(CctvMonitorWell cctvMonitorWell);

    /**
     * 批量删除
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
    CctvMonitorWell detail(String id);

    /**
     * 根据管道视频基础信息id查询对应的井
     *
     * @param infoId
     * @return
     */
    List<CctvMonitorWell> listByInfoId(String infoId);
}
