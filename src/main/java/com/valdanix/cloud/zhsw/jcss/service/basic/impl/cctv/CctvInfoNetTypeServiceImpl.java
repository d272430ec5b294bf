/*
 * Serves the pipe-network type rows of a detection result. Listing and deleting by info id go to
 * the mapper's own queries, and other CRUD comes from ServiceImpl.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl.cctv;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.zhsw.jcss.domain.cctv.CctvInfoNetType;
import com.valdanix.cloud.zhsw.jcss.mapper.cctv.CctvInfoNetTypeMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.cctv.CctvInfoNetTypeService;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 检测结果分项管网信息表 服务实现类
 * </p>
 *
 */
@Service
public class CctvInfoNetTypeServiceImpl extends ServiceImpl<CctvInfoNetTypeMapper, CctvInfoNetType> implements CctvInfoNetTypeService {


    @Override
    public List<CctvInfoNetType> listByInfoId(String id) {
        return baseMapper.getListByInfoId(id);
    }

    /**
     * Removes every row tied to the info id in one mapper call, and returns nothing to show how
     * many rows went.
     */
    @Override
    public void deleteByInfoId(String infoId) {
        baseMapper.removeByInfoId(infoId);
    }

}
