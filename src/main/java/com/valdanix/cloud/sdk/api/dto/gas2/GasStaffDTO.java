/*
 * Holds one staff record as a mutable bean of forty-six private fields, each with a plain getter
 * and setter, on top of AbstractBaseTenantDTO. Jackson and Spring fill an instance through the
 * no-argument constructor and the setters, and the date annotations fix the text form of the date
 * fields in both directions. Several values come as a stored code plus a separate display string,
 * and nothing in this class keeps the two in step. The all-argument constructor, equals, hashCode
 * and toString each walk the fields in declaration order, so a new field has to be added to all
 * four to stay consistent.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDate;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * equals, hashCode and canEqual override members of AbstractBaseTenantDTO, so inherited state
 * takes part in equality and hashing through the super calls, while toString prints only the
 * fields declared here.
 */
public class GasStaffDTO extends AbstractBaseTenantDTO {

    /**
     * A Boolean wrapper, so null, TRUE and FALSE are three distinct values in equals and hashCode.
     * Nothing here defaults it to false.
     */
    @ApiModelProperty("是否同步到ums")
    private Boolean syncUms;

    /**
     * companyId and companyName are stored separately and nothing here looks one up from the
     * other. A caller that changes the id has to refresh the name as well, or the record carries a
     * mismatched pair.
     */
    @ApiModelProperty("所属企业id")
    private String companyId;

    @ApiModelProperty("所属企业名称")
    private String companyName;

    /**
     * regionId and regionStr carry the same API description but are independent fields. Both are
     * compared in equals, so two records with the same region id and different display text are
     * unequal.
     */
    @ApiModelProperty("所属区划")
    private String regionId;

    @ApiModelProperty("所属区划")
    private String regionStr;

    /**
     * No range check happens here: any Integer, including null, is stored and compared as given.
     * statusStr is not derived from this value, so both have to be set.
     */
    @ApiModelProperty("人员状态 1正常 2注销'")
    private Integer status;

    @ApiModelProperty("人员状态")
    private String statusStr;

    /**
     * job and jobStr follow the same pattern of a stored code and a separately supplied display
     * string, with no link kept between them.
     */
    @ApiModelProperty("岗位code")
    private String job;

    @ApiModelProperty("岗位")
    private String jobStr;

    @ApiModelProperty("代码")
    private String workCode;

    @ApiModelProperty("姓名")
    private String name;

    /**
     * Any Integer is accepted without validation. sexStr shares the same API description but is
     * filled on its own.
     */
    @ApiModelProperty("性别 1男 2 女")
    private Integer sex;

    @ApiModelProperty("性别 1男 2 女")
    private String sexStr;

    @ApiModelProperty("出生日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate birthday;

    /**
     * Stored as the raw string with no format or checksum check in this class.
     */
    @ApiModelProperty("身份证号")
    private String idCard;

    @ApiModelProperty("联系方式")
    private String phone;

    @ApiModelProperty("通讯地址")
    private String commAddress;

    /**
     * Jackson takes the property name from the accessors, getOnboardinTrainingDay and
     * setOnboardinTrainingDay. Renaming the field together with its accessors changes the JSON key
     * that clients send and receive.
     */
    @ApiModelProperty("入职培训时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate onboardinTrainingDay;

    /**
     * degree holds the stored value and degreeStr its display text. Both are set independently and
     * compared separately.
     */
    @ApiModelProperty("文化程度")
    private String degree;

    @ApiModelProperty("文化程度展示")
    private String degreeStr;

    @ApiModelProperty("职称")
    private String jobTitle;

    /**
     * Jackson derives the property name from getIsSafer and setIsSafer, so the JSON key is
     * isSafer. A missing value stays null, which equals treats as different from FALSE.
     */
    @ApiModelProperty("是否为驻村安全员")
    private Boolean isSafer;

    /**
     * gasCommunityIds and gasCommunityNames are single strings. This class does no splitting or
     * matching between them; they are stored, compared and hashed as whole strings.
     */
    @ApiModelProperty("负责燃气小区")
    private String gasCommunityIds;

    @ApiModelProperty("负责燃气小区展示")
    private String gasCommunityNames;

    @ApiModelProperty("受表彰或奖励情况")
    private String reward;

    /**
     * The training certificate number, validity date, file and issuing data are independent
     * fields. Nothing here checks that they describe the same certificate or that the dates fall
     * in any order.
     */
    @ApiModelProperty("培训证书编号")
    private String trainingCertificateNumber;

    /**
     * Holds a single LocalDate, bound and serialized as yyyy-MM-dd like the other LocalDate
     * fields.
     */
    @ApiModelProperty("培训证书有效期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate trainingCertificateValidityPeriod;

    /**
     * Stored as text only; no file handling takes place in this class.
     */
    @ApiModelProperty("培训证书文件")
    private String trainingCertificateFile;

    @ApiModelProperty("发证机关名称")
    private String sendCertOrganName;

    /**
     * sendCertDay and trainingDay use the same yyyy-MM-dd binding. No ordering between them and
     * the other dates is enforced.
     */
    @ApiModelProperty("发证时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate sendCertDay;

    @ApiModelProperty("培训时间")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate trainingDay;

    @ApiModelProperty("合同编号")
    private String contractNumber;

    /**
     * contractValidityPeriod is a single LocalDate. contractNumber and contractFile beside it are
     * plain strings with no cross-check.
     */
    @ApiModelProperty("合同有效期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @JsonFormat(pattern = "yyyy-MM-dd")
    private LocalDate contractValidityPeriod;

    @ApiModelProperty("合同文件")
    private String contractFile;

    @ApiModelProperty("从业人员照片")
    private String photo;

    /**
     * Unlike status, this is a String, so comparisons are by exact text. certificateStatusStr is a
     * separate field and is not computed from it.
     */
    @ApiModelProperty("证书状态")
    private String certificateStatus;

    @ApiModelProperty("证书发码状态")
    private String certificateStatusStr;

    @ApiModelProperty("配送区域")
    private String deliveryArea;

    @ApiModelProperty("密码")
    private String password;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Unlike the LocalDate fields, java.util.Date carries a time down to the millisecond. With
     * yyyy-MM-dd, Jackson writes only the day and reads a day-only string as midnight in the
     * formatter's time zone, which is the ObjectMapper default because the annotation names none.
     * Since equals compares the full Date, two records that show the same day in JSON can still be
     * unequal.
     */
    @ApiModelProperty("建档时间")
    @JsonFormat(pattern = "yyyy-MM-dd")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date createTime;

    /**
     * bottleCount and deliveryCount are Integer wrappers: null means unset and differs from 0 in
     * equals. Negative values are not rejected here.
     */
    @ApiModelProperty("存瓶数量")
    private Integer bottleCount;

    @ApiModelProperty("配送数量")
    private Integer deliveryCount;

    /**
     * Stored as given. Nothing in this class computes it from birthday, so the two agree only if
     * the caller fills both consistently.
     */
    @ApiModelProperty("年龄")
    private Integer age;

    private Boolean fromThirdParty;

    /**
     * userId is a plain string, compared and hashed like the other fields. No link to any other
     * field is kept here.
     */
    @ApiModelProperty("userId")
    private String userId;

    /**
     * The getters return the field values as stored, without copies or defaults, so a null field
     * comes back as null.
     */
    public Boolean getSyncUms() {
        return this.syncUms;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public String getRegionStr() {
        return this.regionStr;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getStatusStr() {
        return this.statusStr;
    }

    public String getJob() {
        return this.job;
    }

    public String getJobStr() {
        return this.jobStr;
    }

    public String getWorkCode() {
        return this.workCode;
    }

    public String getName() {
        return this.name;
    }

    public Integer getSex() {
        return this.sex;
    }

    public String getSexStr() {
        return this.sexStr;
    }

    public LocalDate getBirthday() {
        return this.birthday;
    }

    public String getIdCard() {
        return this.idCard;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getCommAddress() {
        return this.commAddress;
    }

    /**
     * The accessor spelling defines the bean property name, which is why the field, getter and
     * setter names have to change together.
     */
    public LocalDate getOnboardinTrainingDay() {
        return this.onboardinTrainingDay;
    }

    public String getDegree() {
        return this.degree;
    }

    public String getDegreeStr() {
        return this.degreeStr;
    }

    public String getJobTitle() {
        return this.jobTitle;
    }

    /**
     * Because this is a get-prefixed getter on a Boolean wrapper, bean introspection and Jackson
     * read it as the property isSafer.
     */
    public Boolean getIsSafer() {
        return this.isSafer;
    }

    public String getGasCommunityIds() {
        return this.gasCommunityIds;
    }

    public String getGasCommunityNames() {
        return this.gasCommunityNames;
    }

    public String getReward() {
        return this.reward;
    }

    public String getTrainingCertificateNumber() {
        return this.trainingCertificateNumber;
    }

    public LocalDate getTrainingCertificateValidityPeriod() {
        return this.trainingCertificateValidityPeriod;
    }

    public String getTrainingCertificateFile() {
        return this.trainingCertificateFile;
    }

    public String getSendCertOrganName() {
        return this.sendCertOrganName;
    }

    public LocalDate getSendCertDay() {
        return this.sendCertDay;
    }

    public LocalDate getTrainingDay() {
        return this.trainingDay;
    }

    public String getContractNumber() {
        return this.contractNumber;
    }

    public LocalDate getContractValidityPeriod() {
        return this.contractValidityPeriod;
    }

    public String getContractFile() {
        return this.contractFile;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getCertificateStatus() {
        return this.certificateStatus;
    }

    public String getCertificateStatusStr() {
        return this.certificateStatusStr;
    }

    public String getDeliveryArea() {
        return this.deliveryArea;
    }

    public String getPassword() {
        return this.password;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * This returns the stored Date itself. Mutating the returned object changes this DTO's
     * createTime, and with it the result of equals and hashCode.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Integer getBottleCount() {
        return this.bottleCount;
    }

    public Integer getDeliveryCount() {
        return this.deliveryCount;
    }

    public Integer getAge() {
        return this.age;
    }

    /**
     * The getter exists without an API description, so the property is still serialized under the
     * name fromThirdParty.
     */
    public Boolean getFromThirdParty() {
        return this.fromThirdParty;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * The setters assign directly with no validation or null check. Passing null clears a field,
     * and no display string is updated when its code changes.
     */
    public void setSyncUms(Boolean syncUms) {
        this.syncUms = syncUms;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionStr(String regionStr) {
        this.regionStr = regionStr;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setJobStr(String jobStr) {
        this.jobStr = jobStr;
    }

    public void setWorkCode(String workCode) {
        this.workCode = workCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCommAddress(String commAddress) {
        this.commAddress = commAddress;
    }

    public void setOnboardinTrainingDay(LocalDate onboardinTrainingDay) {
        this.onboardinTrainingDay = onboardinTrainingDay;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDegreeStr(String degreeStr) {
        this.degreeStr = degreeStr;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Paired with getIsSafer, so reads and writes use the same property name, isSafer.
     */
    public void setIsSafer(Boolean isSafer) {
        this.isSafer = isSafer;
    }

    public void setGasCommunityIds(String gasCommunityIds) {
        this.gasCommunityIds = gasCommunityIds;
    }

    public void setGasCommunityNames(String gasCommunityNames) {
        this.gasCommunityNames = gasCommunityNames;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setTrainingCertificateNumber(String trainingCertificateNumber) {
        this.trainingCertificateNumber = trainingCertificateNumber;
    }

    public void setTrainingCertificateValidityPeriod(LocalDate trainingCertificateValidityPeriod) {
        this.trainingCertificateValidityPeriod = trainingCertificateValidityPeriod;
    }

    public void setTrainingCertificateFile(String trainingCertificateFile) {
        this.trainingCertificateFile = trainingCertificateFile;
    }

    public void setSendCertOrganName(String sendCertOrganName) {
        this.sendCertOrganName = sendCertOrganName;
    }

    public void setSendCertDay(LocalDate sendCertDay) {
        this.sendCertDay = sendCertDay;
    }

    public void setTrainingDay(LocalDate trainingDay) {
        this.trainingDay = trainingDay;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setContractValidityPeriod(LocalDate contractValidityPeriod) {
        this.contractValidityPeriod = contractValidityPeriod;
    }

    public void setContractFile(String contractFile) {
        this.contractFile = contractFile;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setCertificateStatus(String certificateStatus) {
        this.certificateStatus = certificateStatus;
    }

    public void setCertificateStatusStr(String certificateStatusStr) {
        this.certificateStatusStr = certificateStatusStr;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Stores the caller's Date reference. Later changes the caller makes to that Date show up in
     * this DTO.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setBottleCount(Integer bottleCount) {
        this.bottleCount = bottleCount;
    }

    public void setDeliveryCount(Integer deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * Accepts any Integer. Nothing ties the value to birthday or checks that it is non-negative.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFromThirdParty(Boolean fromThirdParty) {
        this.fromThirdParty = fromThirdParty;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Built from the getters, so a subclass overriding a getter changes the output. It does not
     * call super.toString(), so fields inherited from AbstractBaseTenantDTO do not appear.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null". LocalDate prints in ISO form such as
        // 1990-03-07, while createTime prints through Date's own toString rather than the
        // yyyy-MM-dd JSON pattern.
        return "GasStaffDTO(syncUms=" + this.getSyncUms() + ", companyId=" + this.getCompanyId() + ", companyName=" +
                this.getCompanyName() + ", regionId=" + this.getRegionId() + ", regionStr=" + this.getRegionStr() +
                ", status=" + this.getStatus() + ", statusStr=" + this.getStatusStr() + ", job=" + this.getJob() +
                ", jobStr=" + this.getJobStr() + ", workCode=" + this.getWorkCode() + ", name=" + this.getName() +
                ", sex=" + this.getSex() + ", sexStr=" + this.getSexStr() + ", birthday=" + this.getBirthday() +
                ", idCard=" + this.getIdCard() + ", phone=" + this.getPhone() + ", commAddress=" +
                this.getCommAddress() + ", onboardinTrainingDay=" + this.getOnboardinTrainingDay() + ", degree=" +
                this.getDegree() + ", degreeStr=" + this.getDegreeStr() + ", jobTitle=" + this.getJobTitle() +
                ", isSafer=" + this.getIsSafer() + ", gasCommunityIds=" + this.getGasCommunityIds() +
                ", gasCommunityNames=" + this.getGasCommunityNames() + ", reward=" + this.getReward() +
                ", trainingCertificateNumber=" + this.getTrainingCertificateNumber() + ", trainingCertificateValidityPeriod=" +
                this.getTrainingCertificateValidityPeriod() + ", trainingCertificateFile=" +
                this.getTrainingCertificateFile() + ", sendCertOrganName=" + this.getSendCertOrganName() +
                ", sendCertDay=" + this.getSendCertDay() + ", trainingDay=" + this.getTrainingDay() +
                ", contractNumber=" + this.getContractNumber() + ", contractValidityPeriod=" +
                this.getContractValidityPeriod() + ", contractFile=" + this.getContractFile() + ", photo=" +
                this.getPhoto() + ", certificateStatus=" + this.getCertificateStatus() + ", certificateStatusStr=" +
                this.getCertificateStatusStr() + ", deliveryArea=" + this.getDeliveryArea() + ", password=" +
                this.getPassword() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() +
                ", bottleCount=" + this.getBottleCount() + ", deliveryCount=" + this.getDeliveryCount() + ", age=" +
                this.getAge() + ", fromThirdParty=" + this.getFromThirdParty() + ", userId=" + this.getUserId() + ")";
    }

    /**
     * Leaves every field declared here null. Jackson and Spring data binding create the instance
     * this way and then call the setters.
     */
    public GasStaffDTO() {
    }

    /**
     * Parameters are positional and follow the field declaration order. Many adjacent parameters
     * are Strings, so swapping two of them still compiles and silently stores values in the wrong
     * fields. The implicit super() runs first, so inherited fields keep the base defaults.
     */
    public GasStaffDTO(Boolean syncUms, String companyId, String companyName, String regionId, String regionStr,
                       Integer status, String statusStr, String job, String jobStr, String workCode, String name,
                       Integer sex, String sexStr, LocalDate birthday, String idCard, String phone, String commAddress,
                       LocalDate onboardinTrainingDay, String degree, String degreeStr, String jobTitle,
                       Boolean isSafer, String gasCommunityIds, String gasCommunityNames, String reward,
                       String trainingCertificateNumber, LocalDate trainingCertificateValidityPeriod,
                       String trainingCertificateFile, String sendCertOrganName, LocalDate sendCertDay,
                       LocalDate trainingDay, String contractNumber, LocalDate contractValidityPeriod,
                       String contractFile, String photo, String certificateStatus, String certificateStatusStr,
                       String deliveryArea, String password, String remark, Date createTime, Integer bottleCount,
                       Integer deliveryCount, Integer age, Boolean fromThirdParty, String userId) {
        // Each assignment copies the reference as given, with no defaulting or validation, so a
        // null argument leaves the field null.
        this.syncUms = syncUms;
        this.companyId = companyId;
        this.companyName = companyName;
        this.regionId = regionId;
        this.regionStr = regionStr;
        this.status = status;
        this.statusStr = statusStr;
        this.job = job;
        this.jobStr = jobStr;
        this.workCode = workCode;
        this.name = name;
        this.sex = sex;
        this.sexStr = sexStr;
        this.birthday = birthday;
        this.idCard = idCard;
        this.phone = phone;
        this.commAddress = commAddress;
        this.onboardinTrainingDay = onboardinTrainingDay;
        this.degree = degree;
        this.degreeStr = degreeStr;
        this.jobTitle = jobTitle;
        this.isSafer = isSafer;
        this.gasCommunityIds = gasCommunityIds;
        this.gasCommunityNames = gasCommunityNames;
        this.reward = reward;
        this.trainingCertificateNumber = trainingCertificateNumber;
        this.trainingCertificateValidityPeriod = trainingCertificateValidityPeriod;
        this.trainingCertificateFile = trainingCertificateFile;
        this.sendCertOrganName = sendCertOrganName;
        this.sendCertDay = sendCertDay;
        this.trainingDay = trainingDay;
        this.contractNumber = contractNumber;
        this.contractValidityPeriod = contractValidityPeriod;
        this.contractFile = contractFile;
        this.photo = photo;
        this.certificateStatus = certificateStatus;
        this.certificateStatusStr = certificateStatusStr;
        this.deliveryArea = deliveryArea;
        this.password = password;
        this.remark = remark;
        // The Date object is shared with the caller rather than copied, so the caller's later
        // changes to it show up here.
        this.createTime = createTime;
        this.bottleCount = bottleCount;
        this.deliveryCount = deliveryCount;
        this.age = age;
        this.fromThirdParty = fromThirdParty;
        this.userId = userId;
    }

    /**
     * Checks identity, then type, then the other object's canEqual, then inherited state, and then
     * each field in declaration order. It stops at the first mismatch, so fields later in the list
     * are not read once one differs.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal to itself without any field comparison.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof GasStaffDTO)) return false;
        final GasStaffDTO other = (GasStaffDTO) o;
        // The other object gets to veto the comparison. If a subclass overrides canEqual to accept
        // only its own type, base.equals(sub) fails here, and sub.equals(base) fails in the
        // subclass, which keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        // Inherited state is compared before the fields declared here, matching hashCode, which
        // starts from super.hashCode().
        if (!super.equals(o)) return false;
        final Object this$syncUms = this.getSyncUms();
        final Object other$syncUms = other.getSyncUms();
        // Null matches only null; otherwise the field's own equals decides. The same pattern
        // repeats for each field below.
        if (this$syncUms == null ? other$syncUms != null : !this$syncUms.equals(other$syncUms)) return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) return false;
        final Object this$regionStr = this.getRegionStr();
        final Object other$regionStr = other.getRegionStr();
        if (this$regionStr == null ? other$regionStr != null : !this$regionStr.equals(other$regionStr)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares values, so two separately created Integer objects holding 2
        // count as equal.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusStr = this.getStatusStr();
        final Object other$statusStr = other.getStatusStr();
        if (this$statusStr == null ? other$statusStr != null : !this$statusStr.equals(other$statusStr)) return false;
        final Object this$job = this.getJob();
        final Object other$job = other.getJob();
        if (this$job == null ? other$job != null : !this$job.equals(other$job)) return false;
        final Object this$jobStr = this.getJobStr();
        final Object other$jobStr = other.getJobStr();
        if (this$jobStr == null ? other$jobStr != null : !this$jobStr.equals(other$jobStr)) return false;
        final Object this$workCode = this.getWorkCode();
        final Object other$workCode = other.getWorkCode();
        if (this$workCode == null ? other$workCode != null : !this$workCode.equals(other$workCode)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$sex = this.getSex();
        final Object other$sex = other.getSex();
        if (this$sex == null ? other$sex != null : !this$sex.equals(other$sex)) return false;
        final Object this$sexStr = this.getSexStr();
        final Object other$sexStr = other.getSexStr();
        if (this$sexStr == null ? other$sexStr != null : !this$sexStr.equals(other$sexStr)) return false;
        final Object this$birthday = this.getBirthday();
        final Object other$birthday = other.getBirthday();
        // LocalDate.equals compares the calendar date, so two instances for 1990-03-07 are equal.
        if (this$birthday == null ? other$birthday != null : !this$birthday.equals(other$birthday)) return false;
        final Object this$idCard = this.getIdCard();
        final Object other$idCard = other.getIdCard();
        if (this$idCard == null ? other$idCard != null : !this$idCard.equals(other$idCard)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$commAddress = this.getCommAddress();
        final Object other$commAddress = other.getCommAddress();
        if (this$commAddress == null ? other$commAddress != null : !this$commAddress.equals(other$commAddress))
            return false;
        final Object this$onboardinTrainingDay = this.getOnboardinTrainingDay();
        final Object other$onboardinTrainingDay = other.getOnboardinTrainingDay();
        if (this$onboardinTrainingDay == null ? other$onboardinTrainingDay != null : !this$onboardinTrainingDay
                .equals(other$onboardinTrainingDay)) return false;
        final Object this$degree = this.getDegree();
        final Object other$degree = other.getDegree();
        if (this$degree == null ? other$degree != null : !this$degree.equals(other$degree)) return false;
        final Object this$degreeStr = this.getDegreeStr();
        final Object other$degreeStr = other.getDegreeStr();
        if (this$degreeStr == null ? other$degreeStr != null : !this$degreeStr.equals(other$degreeStr)) return false;
        final Object this$jobTitle = this.getJobTitle();
        final Object other$jobTitle = other.getJobTitle();
        if (this$jobTitle == null ? other$jobTitle != null : !this$jobTitle.equals(other$jobTitle)) return false;
        final Object this$isSafer = this.getIsSafer();
        final Object other$isSafer = other.getIsSafer();
        // A null isSafer and a FALSE isSafer are unequal here, so a record left unset does not
        // match one explicitly set to false.
        if (this$isSafer == null ? other$isSafer != null : !this$isSafer.equals(other$isSafer)) return false;
        final Object this$gasCommunityIds = this.getGasCommunityIds();
        final Object other$gasCommunityIds = other.getGasCommunityIds();
        if (this$gasCommunityIds == null ? other$gasCommunityIds != null : !this$gasCommunityIds.equals(other$gasCommunityIds))
            return false;
        final Object this$gasCommunityNames = this.getGasCommunityNames();
        final Object other$gasCommunityNames = other.getGasCommunityNames();
        if (this$gasCommunityNames == null ? other$gasCommunityNames != null : !this$gasCommunityNames.equals(other$gasCommunityNames))
            return false;
        final Object this$reward = this.getReward();
        final Object other$reward = other.getReward();
        if (this$reward == null ? other$reward != null : !this$reward.equals(other$reward)) return false;
        final Object this$trainingCertificateNumber = this.getTrainingCertificateNumber();
        final Object other$trainingCertificateNumber = other.getTrainingCertificateNumber();
        if (this$trainingCertificateNumber == null ? other$trainingCertificateNumber != null : !this$trainingCertificateNumber
                .equals(other$trainingCertificateNumber)) return false;
        final Object this$trainingCertificateValidityPeriod = this.getTrainingCertificateValidityPeriod();
        final Object other$trainingCertificateValidityPeriod = other.getTrainingCertificateValidityPeriod();
        if (this$trainingCertificateValidityPeriod == null ? other$trainingCertificateValidityPeriod != null : !this$trainingCertificateValidityPeriod
                .equals(other$trainingCertificateValidityPeriod)) return false;
        final Object this$trainingCertificateFile = this.getTrainingCertificateFile();
        final Object other$trainingCertificateFile = other.getTrainingCertificateFile();
        if (this$trainingCertificateFile == null ? other$trainingCertificateFile != null : !this$trainingCertificateFile
                .equals(other$trainingCertificateFile)) return false;
        final Object this$sendCertOrganName = this.getSendCertOrganName();
        final Object other$sendCertOrganName = other.getSendCertOrganName();
        if (this$sendCertOrganName == null ? other$sendCertOrganName != null : !this$sendCertOrganName
                .equals(other$sendCertOrganName)) return false;
        final Object this$sendCertDay = this.getSendCertDay();
        final Object other$sendCertDay = other.getSendCertDay();
        if (this$sendCertDay == null ? other$sendCertDay != null : !this$sendCertDay.equals(other$sendCertDay))
            return false;
        final Object this$trainingDay = this.getTrainingDay();
        final Object other$trainingDay = other.getTrainingDay();
        if (this$trainingDay == null ? other$trainingDay != null : !this$trainingDay.equals(other$trainingDay))
            return false;
        final Object this$contractNumber = this.getContractNumber();
        final Object other$contractNumber = other.getContractNumber();
        if (this$contractNumber == null ? other$contractNumber != null : !this$contractNumber.equals(other$contractNumber))
            return false;
        final Object this$contractValidityPeriod = this.getContractValidityPeriod();
        final Object other$contractValidityPeriod = other.getContractValidityPeriod();
        if (this$contractValidityPeriod == null ? other$contractValidityPeriod != null : !this$contractValidityPeriod
                .equals(other$contractValidityPeriod)) return false;
        final Object this$contractFile = this.getContractFile();
        final Object other$contractFile = other.getContractFile();
        if (this$contractFile == null ? other$contractFile != null : !this$contractFile.equals(other$contractFile))
            return false;
        final Object this$photo = this.getPhoto();
        final Object other$photo = other.getPhoto();
        if (this$photo == null ? other$photo != null : !this$photo.equals(other$photo)) return false;
        final Object this$certificateStatus = this.getCertificateStatus();
        final Object other$certificateStatus = other.getCertificateStatus();
        if (this$certificateStatus == null ? other$certificateStatus != null : !this$certificateStatus
                .equals(other$certificateStatus)) return false;
        final Object this$certificateStatusStr = this.getCertificateStatusStr();
        final Object other$certificateStatusStr = other.getCertificateStatusStr();
        if (this$certificateStatusStr == null ? other$certificateStatusStr != null : !this$certificateStatusStr
                .equals(other$certificateStatusStr)) return false;
        final Object this$deliveryArea = this.getDeliveryArea();
        final Object other$deliveryArea = other.getDeliveryArea();
        if (this$deliveryArea == null ? other$deliveryArea != null : !this$deliveryArea.equals(other$deliveryArea))
            return false;
        final Object this$password = this.getPassword();
        final Object other$password = other.getPassword();
        if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        // Date.equals compares millisecond timestamps, so two records on the same day but at
        // different times differ.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$bottleCount = this.getBottleCount();
        final Object other$bottleCount = other.getBottleCount();
        if (this$bottleCount == null ? other$bottleCount != null : !this$bottleCount.equals(other$bottleCount))
            return false;
        final Object this$deliveryCount = this.getDeliveryCount();
        final Object other$deliveryCount = other.getDeliveryCount();
        if (this$deliveryCount == null ? other$deliveryCount != null : !this$deliveryCount.equals(other$deliveryCount))
            return false;
        final Object this$age = this.getAge();
        final Object other$age = other.getAge();
        if (this$age == null ? other$age != null : !this$age.equals(other$age)) return false;
        final Object this$fromThirdParty = this.getFromThirdParty();
        final Object other$fromThirdParty = other.getFromThirdParty();
        if (this$fromThirdParty == null ? other$fromThirdParty != null : !this$fromThirdParty
                .equals(other$fromThirdParty)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        // Reached only after the type checks, the inherited state and every field declared here
        // have matched.
        return true;
    }

    /**
     * Protected and overridden from the base class. A subclass that adds fields of its own would
     * override it to accept only its own type, so that equals stays symmetric.
     */
    @Override
    protected boolean canEqual(final Object other) {return other instanceof GasStaffDTO;}

    /**
     * Uses the same fields as equals plus super.hashCode(), so objects that equals accepts produce
     * the same hash.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier applied before each field is added, and 43 is the value a null
        // field contributes.
        final int PRIME = 59;
        // Starting from the inherited hash folds the base-class state in, which mirrors the
        // super.equals call in equals.
        int result = super.hashCode();
        final Object $syncUms = this.getSyncUms();
        // Worked example: if super.hashCode() returned 0 and syncUms were TRUE, whose hash is
        // 1231, the result becomes 0*59+1231 = 1231. A null companyId then gives 1231*59+43 =
        // 72672. Int overflow on later fields wraps around silently.
        result = result * PRIME + ($syncUms == null ? 43 : $syncUms.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        final Object $regionStr = this.getRegionStr();
        result = result * PRIME + ($regionStr == null ? 43 : $regionStr.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusStr = this.getStatusStr();
        result = result * PRIME + ($statusStr == null ? 43 : $statusStr.hashCode());
        final Object $job = this.getJob();
        result = result * PRIME + ($job == null ? 43 : $job.hashCode());
        final Object $jobStr = this.getJobStr();
        result = result * PRIME + ($jobStr == null ? 43 : $jobStr.hashCode());
        final Object $workCode = this.getWorkCode();
        result = result * PRIME + ($workCode == null ? 43 : $workCode.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $sex = this.getSex();
        result = result * PRIME + ($sex == null ? 43 : $sex.hashCode());
        final Object $sexStr = this.getSexStr();
        result = result * PRIME + ($sexStr == null ? 43 : $sexStr.hashCode());
        final Object $birthday = this.getBirthday();
        // LocalDate hashes by its date, so equal birthdays contribute the same value.
        result = result * PRIME + ($birthday == null ? 43 : $birthday.hashCode());
        final Object $idCard = this.getIdCard();
        result = result * PRIME + ($idCard == null ? 43 : $idCard.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $commAddress = this.getCommAddress();
        result = result * PRIME + ($commAddress == null ? 43 : $commAddress.hashCode());
        final Object $onboardinTrainingDay = this.getOnboardinTrainingDay();
        result = result * PRIME + ($onboardinTrainingDay == null ? 43 : $onboardinTrainingDay.hashCode());
        final Object $degree = this.getDegree();
        result = result * PRIME + ($degree == null ? 43 : $degree.hashCode());
        final Object $degreeStr = this.getDegreeStr();
        result = result * PRIME + ($degreeStr == null ? 43 : $degreeStr.hashCode());
        final Object $jobTitle = this.getJobTitle();
        result = result * PRIME + ($jobTitle == null ? 43 : $jobTitle.hashCode());
        final Object $isSafer = this.getIsSafer();
        // Boolean hashes to 1231 for TRUE and 1237 for FALSE, while null contributes 43, so the
        // three states hash differently.
        result = result * PRIME + ($isSafer == null ? 43 : $isSafer.hashCode());
        final Object $gasCommunityIds = this.getGasCommunityIds();
        result = result * PRIME + ($gasCommunityIds == null ? 43 : $gasCommunityIds.hashCode());
        final Object $gasCommunityNames = this.getGasCommunityNames();
        result = result * PRIME + ($gasCommunityNames == null ? 43 : $gasCommunityNames.hashCode());
        final Object $reward = this.getReward();
        result = result * PRIME + ($reward == null ? 43 : $reward.hashCode());
        final Object $trainingCertificateNumber = this.getTrainingCertificateNumber();
        result = result * PRIME + ($trainingCertificateNumber == null ? 43 : $trainingCertificateNumber.hashCode());
        final Object $trainingCertificateValidityPeriod = this.getTrainingCertificateValidityPeriod();
        result = result * PRIME + ($trainingCertificateValidityPeriod == null ? 43 : $trainingCertificateValidityPeriod
                .hashCode());
        final Object $trainingCertificateFile = this.getTrainingCertificateFile();
        result = result * PRIME + ($trainingCertificateFile == null ? 43 : $trainingCertificateFile.hashCode());
        final Object $sendCertOrganName = this.getSendCertOrganName();
        result = result * PRIME + ($sendCertOrganName == null ? 43 : $sendCertOrganName.hashCode());
        final Object $sendCertDay = this.getSendCertDay();
        result = result * PRIME + ($sendCertDay == null ? 43 : $sendCertDay.hashCode());
        final Object $trainingDay = this.getTrainingDay();
        result = result * PRIME + ($trainingDay == null ? 43 : $trainingDay.hashCode());
        final Object $contractNumber = this.getContractNumber();
        result = result * PRIME + ($contractNumber == null ? 43 : $contractNumber.hashCode());
        final Object $contractValidityPeriod = this.getContractValidityPeriod();
        result = result * PRIME + ($contractValidityPeriod == null ? 43 : $contractValidityPeriod.hashCode());
        final Object $contractFile = this.getContractFile();
        result = result * PRIME + ($contractFile == null ? 43 : $contractFile.hashCode());
        final Object $photo = this.getPhoto();
        result = result * PRIME + ($photo == null ? 43 : $photo.hashCode());
        final Object $certificateStatus = this.getCertificateStatus();
        result = result * PRIME + ($certificateStatus == null ? 43 : $certificateStatus.hashCode());
        final Object $certificateStatusStr = this.getCertificateStatusStr();
        result = result * PRIME + ($certificateStatusStr == null ? 43 : $certificateStatusStr.hashCode());
        final Object $deliveryArea = this.getDeliveryArea();
        result = result * PRIME + ($deliveryArea == null ? 43 : $deliveryArea.hashCode());
        final Object $password = this.getPassword();
        result = result * PRIME + ($password == null ? 43 : $password.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        // The Date hash depends on the full timestamp, so the time of day affects the result even
        // though JSON shows only the day.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $bottleCount = this.getBottleCount();
        result = result * PRIME + ($bottleCount == null ? 43 : $bottleCount.hashCode());
        final Object $deliveryCount = this.getDeliveryCount();
        result = result * PRIME + ($deliveryCount == null ? 43 : $deliveryCount.hashCode());
        final Object $age = this.getAge();
        result = result * PRIME + ($age == null ? 43 : $age.hashCode());
        final Object $fromThirdParty = this.getFromThirdParty();
        result = result * PRIME + ($fromThirdParty == null ? 43 : $fromThirdParty.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        // Every field is mutable through its setter, so changing any of them after the object is
        // used as a HashMap key or HashSet element changes this value and the entry can no longer
        // be found.
        return result;
    }
}
