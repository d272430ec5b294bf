/*
 * Describes one infrastructure facility in rainfall monitoring output. It carries the facility's
 * name, type name and type code, a monitoring timestamp, a free-form map of extra data with an
 * accompanying key string, and a list of real-time device values from the SDK. Jackson writes the
 * timestamp in the pattern set on the field and reads it back through the same pattern on the
 * setter. Equality and hashing combine the BaseDTO part with all seven own fields, including the
 * map and the list, so two instances match only when their collections hold equal contents.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainmonitor;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

@Schema(description = "基础设施dto")
public class BasicFacilityDTO extends BaseDTO {

    /**
     * 基础设施名称
     */
    @Schema(description = "基础设施名称")
    private String name;

    /**
     * 扩展数据
     */
    @Schema(description = "扩展数据")
    private Map<String, Object> dataJson;

    /**
     * 监测时间
     */
    @Schema(description = "监测时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime realTime;

    @Schema(description = "扩展数据的key")
    private String dataJsonKeyValue;

    @Schema(description = "设施类型名称")
    private String typeName;
    @Schema(description = "设施类型code")
    private String typeCode;

    @Schema(description = "实时监测数据")
    private List<DeviceValueSdkDTO> list;


    public BasicFacilityDTO() {
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BasicFacilityDTO)) return false;
        final BasicFacilityDTO other = (BasicFacilityDTO) o;
        // Asking the other object lets a subclass that narrows canEqual refuse equality, keeping
        // the check symmetric.
        if (!other.canEqual(this)) return false;
        // The inherited BaseDTO state is checked before any own field.
        if (!super.equals(o)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$dataJson = this.getDataJson();
        final Object other$dataJson = other.getDataJson();
        if (this$dataJson == null ? other$dataJson != null : !this$dataJson.equals(other$dataJson)) return false;
        final Object this$realTime = this.getRealTime();
        final Object other$realTime = other.getRealTime();
        if (this$realTime == null ? other$realTime != null : !this$realTime.equals(other$realTime)) return false;
        final Object this$dataJsonKeyValue = this.getDataJsonKeyValue();
        final Object other$dataJsonKeyValue = other.getDataJsonKeyValue();
        if (this$dataJsonKeyValue == null ? other$dataJsonKeyValue != null : !this$dataJsonKeyValue.equals(other$dataJsonKeyValue))
            return false;
        final Object this$typeName = this.getTypeName();
        final Object other$typeName = other.getTypeName();
        if (this$typeName == null ? other$typeName != null : !this$typeName.equals(other$typeName)) return false;
        final Object this$typeCode = this.getTypeCode();
        final Object other$typeCode = other.getTypeCode();
        if (this$typeCode == null ? other$typeCode != null : !this$typeCode.equals(other$typeCode)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof BasicFacilityDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The map and list are hashed by content. Changing them after an instance goes into a
        // hash-based set or map changes its hash code, and the instance can no longer be found
        // there.
        int result = super.hashCode();
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $dataJson = this.getDataJson();
        result = result * PRIME + ($dataJson == null ? 43 : $dataJson.hashCode());
        final Object $realTime = this.getRealTime();
        result = result * PRIME + ($realTime == null ? 43 : $realTime.hashCode());
        final Object $dataJsonKeyValue = this.getDataJsonKeyValue();
        result = result * PRIME + ($dataJsonKeyValue == null ? 43 : $dataJsonKeyValue.hashCode());
        final Object $typeName = this.getTypeName();
        result = result * PRIME + ($typeName == null ? 43 : $typeName.hashCode());
        final Object $typeCode = this.getTypeCode();
        result = result * PRIME + ($typeCode == null ? 43 : $typeCode.hashCode());
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        return result;
    }

    public String getName() {
        return this.name;
    }

    public Map<String, Object> getDataJson() {
        return this.dataJson;
    }

    public LocalDateTime getRealTime() {
        return this.realTime;
    }

    public String getDataJsonKeyValue() {
        return this.dataJsonKeyValue;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public List<DeviceValueSdkDTO> getList() {
        return this.list;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDataJson(final Map<String, Object> dataJson) {
        this.dataJson = dataJson;
    }

    /**
     * Repeats the field's pattern so that reading JSON accepts the same text that writing
     * produces.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    public void setRealTime(final LocalDateTime realTime) {
        this.realTime = realTime;
    }

    public void setDataJsonKeyValue(final String dataJsonKeyValue) {
        this.dataJsonKeyValue = dataJsonKeyValue;
    }

    public void setTypeName(final String typeName) {
        this.typeName = typeName;
    }

    public void setTypeCode(final String typeCode) {
        this.typeCode = typeCode;
    }

    public void setList(final List<DeviceValueSdkDTO> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the whole map and list through their own toString, so the output grows with the
        // number of device values; BaseDTO fields are left out.
        return "BasicFacilityDTO(name=" + this.getName() + ", dataJson=" + this.getDataJson() + ", realTime=" + this.getRealTime() + ", dataJsonKeyValue=" + this.getDataJsonKeyValue() + ", typeName=" + this.getTypeName() + ", typeCode=" + this.getTypeCode() + ", list=" + this.getList() + ")";
    }
}
