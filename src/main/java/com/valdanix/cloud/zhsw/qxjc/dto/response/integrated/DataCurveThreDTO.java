/*
 * Carries a list of curve data points together with one alarm definition, as a response body
 * described for API docs by Swagger annotations. Values enter through the setters and leave
 * through the getters. equals, hashCode and toString all read the two fields through those
 * getters, so two instances match only when both the list and the alarm config match.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmDefinitionSdkVO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

@Schema(description = "数据包含阈值")
public class DataCurveThreDTO {
    /**
     * 数据
     */
    @Schema(description = "数据")
    List<DataCurveDTO> data;

    /**
     * 预警配置(新)
     */
    @Schema(description = "预警配置(新)")
    private AlarmDefinitionSdkVO alarmConfig;

    public List<DataCurveDTO> getData() {
        return data;
    }

    public AlarmDefinitionSdkVO getAlarmConfig() {
        return alarmConfig;
    }

    public void setData(List<DataCurveDTO> data) {
        this.data = data;
    }

    public void setAlarmConfig(AlarmDefinitionSdkVO alarmConfig) {
        this.alarmConfig = alarmConfig;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DataCurveThreDTO)) return false;
        final DataCurveThreDTO other = (DataCurveThreDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // A null list equals only another null list. Otherwise List.equals compares the elements
        // in order, so the same points in a different order are not equal.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$alarmConfig = this.getAlarmConfig();
        final Object other$alarmConfig = other.getAlarmConfig();
        if (this$alarmConfig == null ? other$alarmConfig != null : !this$alarmConfig.equals(other$alarmConfig))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DataCurveThreDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $data = this.getData();
        // Each null field adds 43 instead of a hash, so with both fields null the result is
        // 1*59+43=102, then 102*59+43=6061.
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $alarmConfig = this.getAlarmConfig();
        result = result * PRIME + ($alarmConfig == null ? 43 : $alarmConfig.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DataCurveThreDTO(data=" + this.getData() + ", alarmConfig=" + this.getAlarmConfig() + ")";
    }
}
