/*
 * Runs the client side of the job system. start() builds one RPC proxy for each configured cloud
 * API address and then starts the callback and registry threads. destroy() stops the registry
 * thread, every registered job thread and the callback thread. When Spring sets the context, each
 * SimpleJobTask bean is registered by its bean name in a static handler map. A second static map
 * ties each job id to one JobExecutorThread. Because the maps, the proxy list and the context are
 * static, every instance of this class shares them.
 */
package com.valdanix.cloud.tts.cloud.client.executor;

import com.google.common.collect.Lists;
import com.valdanix.cloud.rpc.netcom.NetComClientProxy;
import com.valdanix.cloud.rpc.netcom.common.NetComEnum;
import com.valdanix.cloud.rpc.serialize.Serializer;
import com.valdanix.cloud.tts.api.TtsTask;
import com.valdanix.cloud.tts.api.simple.SimpleJobTask;
import com.valdanix.cloud.tts.cloud.client.thread.JobExecutorThread;
import com.valdanix.cloud.tts.cloud.client.thread.RegistryExecutorThread;
import com.valdanix.cloud.tts.cloud.client.thread.TriggerCallbackThread;
import com.valdanix.cloud.tts.executor.ITtsCloudApiService;
import com.valdanix.cloud.vfs.common.lang.StringUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;

public class TtsClientJobExecutor implements ApplicationContextAware, ApplicationListener {
    private static final Logger logger = LoggerFactory.getLogger(TtsClientJobExecutor.class);

    private String cloupApiAddresses;
    private int port;
    private String ip;
    private String appName;

    public void setPort(int port) {
        this.port = port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCloupApiAddresses(String cloupApiAddresses) {
        this.cloupApiAddresses = cloupApiAddresses;
    }

    /**
     * Each call builds a new proxy that uses Jetty transport and Hessian serialization for the
     * given URL.
     */
    private static ITtsCloudApiService getCloudApiService(String addressUrl) throws Exception {
        return (ITtsCloudApiService) new NetComClientProxy(
                addressUrl, NetComEnum.JETTY,
                Serializer.SerializeEnum.HESSIAN.serializer,
                ITtsCloudApiService.class, 5000L).getObject();
    }

    /**
     * The whole string is trimmed and split on commas, but each entry is not trimmed before the
     * suffix is appended. Blank entries are skipped, and null or empty input leaves the list
     * untouched. Calling this again appends to any existing list rather than replacing it.
     */
    private static void initCloudApiServiceList(String cloupApiAddresses) throws Exception{
        if(!StringUtil.isNullOrEmpty(cloupApiAddresses)){
            for (String address: cloupApiAddresses.trim().split(",")) {
                if(address!=null && address.trim().length()>0){

                    String addressUrl = address.concat("/tts/api/cloud/");
                    ITtsCloudApiService adminBiz = getCloudApiService(addressUrl);

                    if(cloudApiServiceList==null){
                        cloudApiServiceList = Lists.newArrayList();
                    }
                    cloudApiServiceList.add(adminBiz);
                }
            }
        }
    }
    /**
     * Returns the shared list itself. It is null until at least one non-blank address has been
     * processed.
     */
    public static List<ITtsCloudApiService> getCloudApiServiceList(){
        return cloudApiServiceList;
    }

    /**
     * Proxies are built before the threads start. The registry thread gets the port, ip and
     * appName set earlier, so the setters must run before this method.
     */
    public void start() throws Exception {
        initCloudApiServiceList(cloupApiAddresses);

        TriggerCallbackThread.getInstance().start();

        RegistryExecutorThread.getInstance().start(port, ip, appName);
    }

    /**
     * Registration stops first. Each job thread is then flagged with a reason and interrupted, the
     * map is cleared, and the callback thread stops last.
     */
    public void destroy() {
        RegistryExecutorThread.getInstance().toStop();

        if (JobThreadRepository.size() > 0) {
            for (Map.Entry<String, JobExecutorThread> item: JobThreadRepository.entrySet()) {
                JobExecutorThread jobExecutorThread = item.getValue();
                jobExecutorThread.toStop("Web容器销毁终止");
                jobExecutorThread.interrupt();
            }
            JobThreadRepository.clear();
        }
        TriggerCallbackThread.getInstance().toStop();
    }

    /**
     * The context is kept in a static field. Only beans that are SimpleJobTask instances are
     * registered, each under its Spring bean name; other TtsTask beans are skipped.
     */
    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;


        Map<String, TtsTask> serviceBeanMap = applicationContext.getBeansOfType(TtsTask.class);
        if (serviceBeanMap!=null && serviceBeanMap.size()>0){
            for (Map.Entry<String, TtsTask> entry : serviceBeanMap.entrySet()) {
                if (entry.getValue() instanceof SimpleJobTask) {
                    SimpleJobTask handler = (SimpleJobTask)entry.getValue();
                    registJobHandler(entry.getKey(), handler);
                }
            }
        }
    }

    /**
     * Does nothing for any event, including ContextClosedEvent, so shutdown depends on destroy()
     * being called.
     */
    @Override
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        if (applicationEvent instanceof ContextClosedEvent) {
            return;
        }
    }

    private static List<ITtsCloudApiService> cloudApiServiceList;
    public static ApplicationContext applicationContext;


    /**
     * Maps a handler name to its task. Registering an existing name replaces the entry and returns
     * the previous task.
     */
    private static ConcurrentHashMap<String, TtsTask> jobHandlerRepository = new ConcurrentHashMap<String, TtsTask>();
    public static TtsTask registJobHandler(String name, TtsTask jobHandler){
        logger.debug("tts-job register jobhandler success, name:{}, jobHandler:{}", name, jobHandler);
        return jobHandlerRepository.put(name, jobHandler);
    }
    public static TtsTask loadJobHandler(String name){
        return jobHandlerRepository.get(name);
    }

    private static ConcurrentHashMap<String, JobExecutorThread> JobThreadRepository = new ConcurrentHashMap<String, JobExecutorThread>();
    /**
     * The new thread is started and put into the map before the old one is stopped, so a later
     * lookup finds the new thread while the old one is still winding down. The reason may be null
     * when no thread existed for the id.
     */
    public static JobExecutorThread registJobThread(String jobId, TtsTask handler, String removeOldReason){
        JobExecutorThread newJobThread = new JobExecutorThread(jobId, handler);
        newJobThread.start();
        logger.debug(">>>>>>>>>>> tts-job regist JobThread success, jobId:{}, handler:{}", new Object[]{jobId, handler});

        JobExecutorThread oldJobThread = JobThreadRepository.put(jobId, newJobThread);	// put returns the replaced thread, if any
        if (oldJobThread != null) {
            oldJobThread.toStop(removeOldReason);
            oldJobThread.interrupt();
        }

        return newJobThread;
    }
    /**
     * Does nothing when no thread is registered for the id. Otherwise the thread leaves the map
     * before it is stopped and interrupted.
     */
    public static void removeJobThread(String jobId, String removeOldReason){
        JobExecutorThread oldJobThread = JobThreadRepository.remove(jobId);
        if (oldJobThread != null) {
            oldJobThread.toStop(removeOldReason);
            oldJobThread.interrupt();
        }
    }
    public static JobExecutorThread loadJobThread(String jobId){
        return JobThreadRepository.get(jobId);
    }
}
