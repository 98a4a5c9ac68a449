/*
 * Bundles locale and app facts (country, language, time zone text, app version and build, a device
 * identifier and a CPU usage figure) in separate fields, each reached through a getter and setter
 * pair, with no logic linking them. Strings start null and the numbers start at 0 until a setter
 * runs.
 */
package www.sunth.cn.qsystem;

public class QSystemLocalInfo {

    /**
     * 国家、地区
     */
    private String country;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 获取时区 如：格林尼治
     */
    private String timeZoneSS;

    public String getTimeZoneSS() {
        return timeZoneSS;
    }

    /**
     * @param timeZoneSS 设置时区
     */
    public void setTimeZoneSS(String timeZoneSS) {
        this.timeZoneSS = timeZoneSS;
    }


    /**
     * 获取应用版本
     */
    private String appVersion;

    /**
     * @return 获取应用版本
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * @param appVersion 设置应用版本
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    /**
     * 设备唯一标识符
     */
    private String uniqueID;

    /**
     * @return 获取设备唯一标识符
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * @param uniqueID 设置设备唯一标识符
     */
    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }


    /**
     * CPU使用率
     */
    private int usageOfCPU;

    /**
     * @return 获取CPU使用率
     */
    public int getUsageOfCPU() {
        return usageOfCPU;
    }

    /**
     * @param usageOfCPU 设置CPU使用率
     */
    public void setUsageOfCPU(int usageOfCPU) {
        this.usageOfCPU = usageOfCPU;
    }

    /**
     * 获取APP版本号
     */
    private float appBuild;

    public float getAppBuild() {
        return appBuild;
    }

    /**
     * The build is a float, so a build written as 1.10 comes back as 1.1 and trailing zeros are
     * lost; large or many-digit builds can also lose precision.
     */
    public void setAppBuild(float appBuild) {
        this.appBuild = appBuild;
    }
}
