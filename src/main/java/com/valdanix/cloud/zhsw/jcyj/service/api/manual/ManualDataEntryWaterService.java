package com.valdanix.cloud.zhsw.jcyj.service.api.manual;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryWater;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.manual.ManualDataEntryWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.NameValueDTO;

import java.util.Collection;
import java.util.List;

/**
 * 人工录入水表抄数Service接口
 *
 */
public interface ManualDataEntryWaterService extends IService<ManualDataEntryWater> {

    /**
     * 批量保存人工录入水表抄数
     *
     * @param dto 人工录入水表抄数信息数据传输对象列表
     * @return 是否保存成功
     */
    Boolean save(List<ManualDataEntryWaterDTO> dto);

    /**
     * 修改人工录入水表抄数
     *
     * @param manualDataEntryWaterDTO 人工录入水表抄数信息数据传输对象
     * @return 是否修改成功
     */
    Boolean update(ManualDataEntryWaterDTO manualDataEntryWaterDTO);

    /**
     * 根据id批量删除人工录入水表抄数
     *
     * @param idList id列表
     */
    void deleteById(Collection<String> idList);

    /**
     * 根据id获取人工录入水表抄数
     *
     * @param id 人工录入水表抄数id
     * @return 人工录入水表抄数
     */
    ManualDataEntryWaterDTO getById(String id);

    /**
     * 分页查询人工录入水表抄数列表
     * @param userId 用户id
     * @param manualDataEntryWaterQueryDTO 人工录入水表抄数查询对象
     * @return 分页后的人工录入水表抄数列表
     */
    IPage<ManualDataEntryWaterDTO> page(String userId, ManualDataEntryQueryDTO manualDataEntryWaterQueryDTO);

    /**
     * 获取人工录入水表抄数列表
     *
     * @param manualDataEntryWaterQueryDTO 人工录入水表抄数查询对象
     * @return 人工录入水表抄数列表
     */
    List<ManualDataEntryWaterDTO> monitorList(ManualDataEntryQueryDTO manualDataEntryWaterQueryDTO);

    /**
     * 水质检测数据分析
     *
     * @param manualDataEntryWaterQueryDTO 查询对象
     * @return 水质检测数据分析列表
     */
    List<NameValueDTO> waterQualityAnalysis(ManualDataEntryQueryDTO manualDataEntryWaterQueryDTO);
}
