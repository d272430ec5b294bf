package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import lombok.Data;

/**
 * <p> 流量在线完好率分析导出实体</p>
 *
 */
@Data
public class FlowOnlineAnalyseExportDTO {

    /**
     * Export row in which every figure, including totals and the rate, is held as preformatted
     * text.
     */
    private String manageUnitName;//供水企业名称
    private String facilityName;//设施名称
    private String monitorItemNameAndUnit;//监测项目
    private String outFlowTotal;//流出流量
    private String totalUnmeasureDuration;//总计时间
    private String onlineRate;//完好率
    private String inFlowTotal;//流入流量

}
