/*
 * Holds one device-purpose record: ids and names for a device type and a purpose, plus a list of
 * alarm rules stored as nested AlarmRulesVO objects. Both classes are plain mutable beans whose
 * values move only through getters and setters, and each field's ApiModelProperty text describes
 * it for API documentation. Equality, hashing and text form are based on values and read every
 * field through its getter. As a result, comparing two records compares their rule lists element
 * by element through AlarmRulesVO.equals.
 */
package com.valdanix.cloud.sdk.api.dto.device.config;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

public class DevicePurposeSdkVO {
    @ApiModelProperty("记录ID")
    private String id;
    @ApiModelProperty("设备类型ID")
    private String deviceTypeId;
    @ApiModelProperty("设备类型Name")
    private String deviceTypeName;
    @ApiModelProperty("设备用途名称")
    private String name;
    /**
     * Rules are compared in list order, so the same rules in a different order make two records
     * unequal. A null list and an empty list also count as different values.
     */
    @ApiModelProperty("报警规则集合")
    private List<AlarmRulesVO> rules;

    public String getId(){
        return this.id;
    }
    public String getDeviceTypeId(){
        return this.deviceTypeId;
    }
    public String getDeviceTypeName(){
        return this.deviceTypeName;
    }
    public String getName(){
        return this.name;
    }
    /**
     * Returns the stored list itself, not a copy. A caller that adds or removes rules therefore
     * changes this record, its equals result and its hashCode.
     */
    public List<AlarmRulesVO> getRules(){
        return this.rules;
    }
    public void setId(String id){
        this.id = id;
    }
    public void setDeviceTypeId(String deviceTypeId){
        this.deviceTypeId = deviceTypeId;
    }
    public void setDeviceTypeName(String deviceTypeName){
        this.deviceTypeName = deviceTypeName;
    }
    public void setName(String name){
        this.name = name;
    }
    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show through this record. If the record sits in a HashSet or is a HashMap key, such a change
     * alters its hash and it can no longer be found.
     */
    public void setRules(List<AlarmRulesVO> rules){
        this.rules = rules;
    }
    /**
     * Compares the five fields in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, while a null against a non-null value does not.
     */
    public boolean equals(Object o){
        if(o == this) return true;
        if(!(o instanceof DevicePurposeSdkVO)) return false;
        DevicePurposeSdkVO other = (DevicePurposeSdkVO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain DevicePurposeSdkVO. This keeps a.equals(b) and b.equals(a) in agreement.
        if(!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if(this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$deviceTypeId = this.getDeviceTypeId();
        Object other$deviceTypeId = other.getDeviceTypeId();
        if(this$deviceTypeId == null ? other$deviceTypeId != null : !this$deviceTypeId.equals(other$deviceTypeId))
            return false;
        Object this$deviceTypeName = this.getDeviceTypeName();
        Object other$deviceTypeName = other.getDeviceTypeName();
        if(this$deviceTypeName == null ? other$deviceTypeName != null : !this$deviceTypeName.equals(other$deviceTypeName))
            return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if(this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$rules = this.getRules();
        Object other$rules = other.getRules();
        if(this$rules == null ? other$rules != null : !this$rules.equals(other$rules)) return false;
        return true;
    }

    /**
     * A subclass that brings extra fields into equals needs to override this to accept only its
     * own type. Otherwise a parent and a child with the same shared fields would compare equal.
     */
    protected boolean canEqual(Object other){
        return other instanceof DevicePurposeSdkVO;
    }

    /**
     * Folds the same five fields as equals, in the same order, so equal objects always get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null. With every field null the value goes 102, 6061, 357642, 21100921, and ends at
     * 1244954382.
     */
    public int hashCode(){
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $deviceTypeId = this.getDeviceTypeId();
        result = result * PRIME + ($deviceTypeId == null ? 43 : $deviceTypeId.hashCode());
        Object $deviceTypeName = this.getDeviceTypeName();
        result = result * PRIME + ($deviceTypeName == null ? 43 : $deviceTypeName.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $rules = this.getRules();
        result = result * PRIME + ($rules == null ? 43 : $rules.hashCode());
        return result;
    }

    /**
     * Null fields print as "null". The rule list prints through List.toString, which calls
     * AlarmRulesVO.toString on each element, so one line shows the whole nested structure.
     */
    public String toString(){
        return "DevicePurposeSdkVO(id=" + this.getId() + ", deviceTypeId=" + this.getDeviceTypeId() + ", deviceTypeName=" + this.getDeviceTypeName() + ", name=" + this.getName() + ", rules=" + this.getRules() + ")";
    }


    /**
     * Static nested class, so an instance needs no enclosing DevicePurposeSdkVO and is created as
     * new DevicePurposeSdkVO.AlarmRulesVO().
     */
    public static class AlarmRulesVO {
        @ApiModelProperty("设备用途ID")
        private String purposeId;
        @ApiModelProperty("报警来源")
        private String alarmSource;
        @ApiModelProperty("报警code")
        private String alarmCode;
        @ApiModelProperty("报警类型")
        private String alarmType;
        @ApiModelProperty("报警现象")
        private String alarmAppearance;
        @ApiModelProperty("响应策略")
        private String responseStrategy;
        /**
         * A Boolean rather than a boolean, so it has three states. Null is kept apart from false
         * in equals, and in hashCode it contributes 43, against 1231 for TRUE and 1237 for FALSE.
         */
        @ApiModelProperty("是否启用")
        private Boolean enable;

        public String getPurposeId() {
            return this.purposeId;
        }

        public String getAlarmSource() {
            return this.alarmSource;
        }

        public String getAlarmCode() {
            return this.alarmCode;
        }

        public String getAlarmType() {
            return this.alarmType;
        }

        public String getAlarmAppearance() {
            return this.alarmAppearance;
        }

        public String getResponseStrategy() {
            return this.responseStrategy;
        }

        public Boolean getEnable() {
            return this.enable;
        }

        /**
         * Like every setter here, this stores the value with no checks, so null or empty strings
         * are accepted.
         */
        public void setPurposeId(String purposeId) {
            this.purposeId = purposeId;
        }

        public void setAlarmSource(String alarmSource) {
            this.alarmSource = alarmSource;
        }

        public void setAlarmCode(String alarmCode) {
            this.alarmCode = alarmCode;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setAlarmAppearance(String alarmAppearance) {
            this.alarmAppearance = alarmAppearance;
        }

        public void setResponseStrategy(String responseStrategy) {
            this.responseStrategy = responseStrategy;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        /**
         * Checks seven fields in declaration order using the same null rule as the outer class.
         * Because purposeId is included, two rules that differ only in purposeId are unequal.
         */
        public boolean equals(Object o){
            if(o == this) return true;
            // This check accepts any AlarmRulesVO, so rules held by different parents can be
            // equal.
            if(!(o instanceof AlarmRulesVO)) return false;
            AlarmRulesVO other = (AlarmRulesVO) o;
            if(!other.canEqual(this)) return false;
            Object this$purposeId = this.getPurposeId();
            Object other$purposeId = other.getPurposeId();
            if(this$purposeId == null ? other$purposeId != null : !this$purposeId.equals(other$purposeId))
                return false;
            Object this$alarmSource = this.getAlarmSource();
            Object other$alarmSource = other.getAlarmSource();
            if(this$alarmSource == null ? other$alarmSource != null : !this$alarmSource.equals(other$alarmSource))
                return false;
            Object this$alarmCode = this.getAlarmCode();
            Object other$alarmCode = other.getAlarmCode();
            if(this$alarmCode == null ? other$alarmCode != null : !this$alarmCode.equals(other$alarmCode))
                return false;
            Object this$alarmType = this.getAlarmType();
            Object other$alarmType = other.getAlarmType();
            if(this$alarmType == null ? other$alarmType != null : !this$alarmType.equals(other$alarmType)) return false;
            Object this$alarmAppearance = this.getAlarmAppearance();
            Object other$alarmAppearance = other.getAlarmAppearance();
            if(this$alarmAppearance == null ? other$alarmAppearance != null : !this$alarmAppearance.equals(other$alarmAppearance))
                return false;
            Object this$responseStrategy = this.getResponseStrategy();
            Object other$responseStrategy = other.getResponseStrategy();
            if(this$responseStrategy == null ? other$responseStrategy != null : !this$responseStrategy.equals(other$responseStrategy))
                return false;
            Object this$enable = this.getEnable();
            Object other$enable = other.getEnable();
            if(this$enable == null ? other$enable != null : !this$enable.equals(other$enable)) return false;
            return true;
        }

        protected boolean canEqual(Object other){
            return other instanceof AlarmRulesVO;
        }

        /**
         * Uses the same 59-and-43 scheme over seven fields, so the int arithmetic overflows and
         * wraps silently. With every field null, the value is 1244954382 after five steps, then
         * wraps to 437864549 and ends at 64204658.
         */
        public int hashCode(){
            int PRIME = 59;
            int result = 1;
            Object $purposeId = this.getPurposeId();
            result = result * PRIME + ($purposeId == null ? 43 : $purposeId.hashCode());
            Object $alarmSource = this.getAlarmSource();
            result = result * PRIME + ($alarmSource == null ? 43 : $alarmSource.hashCode());
            Object $alarmCode = this.getAlarmCode();
            result = result * PRIME + ($alarmCode == null ? 43 : $alarmCode.hashCode());
            Object $alarmType = this.getAlarmType();
            result = result * PRIME + ($alarmType == null ? 43 : $alarmType.hashCode());
            Object $alarmAppearance = this.getAlarmAppearance();
            result = result * PRIME + ($alarmAppearance == null ? 43 : $alarmAppearance.hashCode());
            Object $responseStrategy = this.getResponseStrategy();
            result = result * PRIME + ($responseStrategy == null ? 43 : $responseStrategy.hashCode());
            Object $enable = this.getEnable();
            result = result * PRIME + ($enable == null ? 43 : $enable.hashCode());
            return result;
        }

        /**
         * Prints the enable flag as true, false or null, so an unset flag can be told apart from a
         * disabled one in logs.
         */
        public String toString(){
            return "DevicePurposeSdkVO.AlarmRulesVO(purposeId=" + this.getPurposeId() + ", alarmSource=" + this.getAlarmSource() + ", alarmCode=" + this.getAlarmCode() + ", alarmType=" + this.getAlarmType() + ", alarmAppearance=" + this.getAlarmAppearance() + ", responseStrategy=" + this.getResponseStrategy() + ", enable=" + this.getEnable() + ")";
        }
    }

}
