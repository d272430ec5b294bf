package com.valdanix.cloud.zhsw.jcyj.service.api.manual;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcyj.domain.manual.ManualDataEntryReport;
import com.valdanix.cloud.zhsw.jcyj.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.manual.ManualDataEntryReportDTO;

import java.util.Collection;
import java.util.List;

/**
 * 人工录入上报Service接口
 *
 */
public interface ManualDataEntryReportService extends IService<ManualDataEntryReport> {

    /**
     * 保存人工录入上报
     *
     * @param manualDataEntryReportDTO 人工录入上报信息数据传输对象
     * @return 是否保存成功
     */
    Boolean save(ManualDataEntryReportDTO manualDataEntryReportDTO);

    /**
     * 修改人工录入上报
     *
     * @param manualDataEntryReportDTO 人工录入上报信息数据传输对象
     * @return 是否修改成功
     */
    Boolean update(ManualDataEntryReportDTO manualDataEntryReportDTO);

    /**
     * 根据id批量删除人工录入上报
     *
     * @param idList id列表
     */
    void deleteById(Collection<String> idList);

    /**
     * 根据id获取人工录入上报
     *
     * @param id 人工录入上报id
     * @return 人工录入上报
     */
    ManualDataEntryReportDTO getById(String id);

    /**
     * 分页查询人工录入上报列表
     *
     * @param userId 用户id
     * @param manualDataEntryReportQueryDTO 人工录入上报查询对象
     * @return 分页后的人工录入上报列表
     */
    IPage<ManualDataEntryReportDTO> page(String userId, ManualDataEntryQueryDTO manualDataEntryReportQueryDTO);

    /**
     * 获取人工录入上报列表
     *
     * @param manualDataEntryReportQueryDTO 人工录入上报查询对象
     * @return 人工录入上报列表
     */
    List<ManualDataEntryReportDTO> monitorList(ManualDataEntryQueryDTO manualDataEntryReportQueryDTO);

}
