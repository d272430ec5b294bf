/*
 * Gathers the platform's service base URLs, bound from properties under the vortex prefix, behind
 * one flat set of getters. Each getter reads a single entry from one of two nested holders: env's
 * url for the device and data-feed endpoints, and rest's url for the service endpoints. The
 * getters keep no state or cache of their own, and every call reads the bound objects again.
 * Values reloaded by a refresh of this refresh-scoped bean therefore show up on the next call.
 */
package com.valdanix.cloud.sdk.api.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;
import org.springframework.cloud.context.config.annotation.RefreshScope;

/**
 * vortex平台URL配置类
 **/
@RefreshScope
@Data
@ConfigurationProperties(prefix = "vortex")
public class VortexUrlConfig {

    /**
     * Bound from vortex.env.*; the annotation marks it as a nested property group, and the default
     * instance keeps env non-null when no such keys are set.
     */
    @NestedConfigurationProperty
    private VortexEnvUrlConfig env = new VortexEnvUrlConfig();

    /**
     * Same pattern for vortex.rest.*, which backs every getter from getClwbUrl to the end.
     */
    @NestedConfigurationProperty
    private VortexRestUrlConfig rest = new VortexRestUrlConfig();


    /**
     * Chains env, then url, then the field with no null checks, so a null url object throws
     * NullPointerException instead of returning null.
     */
    public String getAnsUrl(){
        return env.getUrl().getAns();
    }

    public String getDmsUrl(){
        return env.getUrl().getDms();
    }

    public String getObdUrl(){
        return env.getUrl().getObd();
    }

    public String getSdsUrl(){
        return env.getUrl().getSds();
    }

    public String getCmdSendUrl(){
        return env.getUrl().getCmdSend();
    }

    public String getDeviceConfigUrl(){
        return env.getUrl().getDeviceConfig();
    }

    public String getDeviceUpgradeUrl(){
        return env.getUrl().getDeviceUpgrade();
    }

    /**
     * The name differs from the entry it reads: this returns the bb808Data value.
     */
    public String getBb808Url(){
        return env.getUrl().getBb808Data();
    }

    public String getYtjDataUrl(){
        return env.getUrl().getYtjData();
    }

    public String getXmDataUrl(){
        return env.getUrl().getXmData();
    }

    public String getStaffDataReadUrl(){
        return env.getUrl().getStaffDataRead();
    }

    public String getKlDataUrl(){
        return env.getUrl().getKlData();
    }

    public String getPeiqiDataUrl(){
        return env.getUrl().getPeiqiData();
    }

    /**
     * The one-line getters below follow the same env-to-url delegation.
     */
    public String getVehicleDataUrl(){return env.getUrl().getVehicleData();}

    public String getVehicleOilUrl(){return env.getUrl().getVehicleOil();}

    public String getVehicleWaterUrl(){return env.getUrl().getVehicleWater();}

    public String getGpsDataUrl(){return env.getUrl().getGpsData();}

    public String getWeighDataUrl(){return env.getUrl().getWeighData();}

    public String getDeviceDataMqttUrl(){return env.getUrl().getDeviceDataMqtt();}

    public String getVehicleCanUrl(){return env.getUrl().getVehicleCan();}

    /**
     * From here on, getters read rest's url rather than env's; a null url object throws
     * NullPointerException the same way.
     */
    public String getClwbUrl(){
        return rest.getUrl().getClwb();
    }

    public String getUmsUrl(){
        return rest.getUrl().getUms();
    }

    public String getLbsUrl(){
        return rest.getUrl().getLbs();
    }

    public String getMcsUrl(){
        return rest.getUrl().getMcs();
    }

    public String getFileUrl(){
        return rest.getUrl().getFile();
    }

    public String getFileOutUrl(){
        return rest.getUrl().getFileOut();
    }

    public String getAppUrl(){
        return rest.getUrl().getApp();
    }

    public String getVisUrl(){
        return rest.getUrl().getVis();
    }

    public String getClwxUrl(){
        return rest.getUrl().getClwx();
    }

    public String getJcssUrl(){
        return rest.getUrl().getJcss();
    }

    public String getLjfljcUrl(){
        return rest.getUrl().getLjfljc();
    }

    public String getLjflggUrl(){
        return rest.getUrl().getLjflgg();
    }

    public String getLjflbsUrl(){ return rest.getUrl().getLjflbs();}

    public String getLjjfUrl(){ return rest.getUrl().getLjjf();}

    public String getDeviceUrl() {
        return rest.getUrl().getDevice();
    }
    public String getEcgsUrl(){ return rest.getUrl().getEcgs();}

    public String getGdsUrl(){ return rest.getUrl().getGds();}

    public String getGpsUrl(){ return rest.getUrl().getGps();}

    public String getPbglUrl(){ return rest.getUrl().getPbgl();}

    public String getZykhUrl() { return rest.getUrl().getZykh(); }

    public String getZyqsUrl() { return rest.getUrl().getZyqs(); }

    public String getZyryUrl() { return rest.getUrl().getZyry(); }

    /**
     * Unlike most of its neighbours this has no Url suffix; it returns the rygl entry of rest's
     * url as it stands.
     */
    public String getRygl() { return rest.getUrl().getRygl(); }

    public String getRykq() { return rest.getUrl().getRykq(); }

    public String getLjflUrl(){ return rest.getUrl().getLjfl();}

    public String getLjsyUrl(){ return rest.getUrl().getLjsy();}

    public String getZdjgUrl(){return rest.getUrl().getZdjg();}

    public String getZhgcUrl(){return rest.getUrl().getZhgc();}

    public String getSplcUrl(){return rest.getUrl().getSplc();}

    /**
     * Callers compiling against this deprecated getter get a warning, but it still returns the
     * gateway entry unchanged.
     */
    @Deprecated
    public String getGatewayUrl() { return rest.getUrl().getGateway(); }

    public String getAiUrl() { return rest.getUrl().getAi(); }

    public String getFixdataUrl() { return rest.getUrl().getFixdata(); }

    public String getZhxtUrl() { return rest.getUrl().getZhxt(); }

    public String getEventUrl() { return rest.getUrl().getEvent(); }

    public String getZhzfUrl() { return rest.getUrl().getZhzf(); }

    public String getImUrl() { return rest.getUrl().getIm(); }

    public String getYyhsUrl() { return rest.getUrl().getYyhs(); }

    /**
     * This getter and the next few drop the Url suffix; they still return the raw rest entries.
     */
    public String getLevy(){ return rest.getUrl().getLevy();}

    public String getZhswXcgl(){ return rest.getUrl().getZhswXcgl();}

    public String getGas(){ return rest.getUrl().getGas();}

    public String getZhswRygl(){ return rest.getUrl().getZhswRygl();}

    public String getZhswCqaqsc() {
        return rest.getUrl().getZhswCqaqsc();
    }
    public String getSdyd(){
        return rest.getUrl().getSdyd();
    }

    public String getZhswJcssV2(){
        return rest.getUrl().getZhswJcssV2();
    }

    public String getKcglV2() {
        return rest.getUrl().getKcglV2();
    }

    public String getZhswPsfw() {
        return rest.getUrl().getZhswPsfw();
    }

    public String getWarehouseUrl() {
        return rest.getUrl().getWarehouse();
    }

    public String getDpsUrl() {
        return rest.getUrl().getDps();
    }

    public String getJzljUrl() {
        return rest.getUrl().getJzlj();
    }

    /**
     * Reads the zhswJcyj entry, not a field named jcyj.
     */
    public String getJcyjUrl() {
        return rest.getUrl().getZhswJcyj();
    }

    public String getZhddUrl() {
        return rest.getUrl().getZhdd();
    }

    public String getUgvUrl() {
        return rest.getUrl().getUgv();
    }

    public String getShzxUrl() {
        return rest.getUrl().getShzx();
    }

    public String getAixjcUrl() {
        return rest.getUrl().getAixjc();
    }

    public String getRecycleUrl() {
        return rest.getUrl().getRecycle();
    }

    /**
     * This is the last rest-backed getter; each endpoint needs both a field on the url holder and
     * a delegating getter here.
     */
    public String getVtdsUrl() {
        return rest.getUrl().getVtds();
    }
}
