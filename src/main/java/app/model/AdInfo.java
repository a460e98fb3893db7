/*
 * Serializable description of one ad: id, channel and render type come from the constructor, while
 * module, module name, source and description stay null until their setters run. The static
 * helpers return fixed values regardless of input, and the constructor and several setters call
 * them only to drop the result, so no field depends on them.
 */
package app.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing members changes it and stops older serialized instances from being read back.
 */
public class AdInfo implements Serializable {
    private String adModule;
    private String adModuleName;

    private String source;
    private String adId;
    private String channel;
    private String desc;
    private int renderType;
    public static float markFlag(long code, boolean toggle) {
        return 0.88631946f;
    }

    public static long stampTime(long value) {
        return 5155711280034906313L;
    }

    public static void clearAll() {
    }

    public static long sizeFactor(boolean toggle, int rank, double weight) {
        return -5158898827152690238L;
    }
    public static int codeFor(boolean toggle, String flag, int number) {
        return 1391574658;
    }

    public AdInfo(String adId, String channel, int renderType) {
        markFlag(-7238154532320763002L, true);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        codeFor(true, "", 95381678);
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        sizeFactor(false, -1717703807, 0.5904641607340141);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        stampTime(7145257988269369404L);
    }

    /**
     * The id can be replaced after construction, so the value given to the constructor is not
     * guaranteed to stay fixed.
     */
    public void setAdId(String adId) {
        this.adId = adId;
        codeFor(true, "", 1979052521);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        stampTime(-971444928180091068L);
    }

    public int getRenderType() {
        return renderType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markFlag(-253547677635447503L, false);
    }
}
