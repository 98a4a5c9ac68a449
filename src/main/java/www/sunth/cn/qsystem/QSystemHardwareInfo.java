/*
 * Carries a snapshot of device facts (uptime, model, names, OS version, device type, screen size
 * and brightness, and processor counts and speeds) as independent fields, each written by one
 * setter and read by one getter. Text fields stay null and numeric ones stay 0 until set. No
 * method reads or checks any other field, so callers decide how the values are gathered and kept
 * consistent.
 */
package www.sunth.cn.qsystem;

public class QSystemHardwareInfo {

    /**
     * 获取系统运行时间
     */
    private String systemsUptime;

    /**
     * Uptime is kept as text, so whatever formatting the caller applied is returned unchanged; no
     * duration arithmetic happens here.
     */
    public String getSystemsUptime() {
        return systemsUptime;
    }

    public void setSystemsUptime(String systemsUptime) {
        this.systemsUptime = systemsUptime;
    }

    /**
     * 获取设备型号
     */
    private String deviceModel;

    /**
     * 获取设备型号
     *
     * @return String
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * @param deviceModel 设置此设备型号
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    private String deviceName;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    private String systemName;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    private String systemsVersion;

    public String getSystemsVersion() {
        return systemsVersion;
    }

    public void setSystemsVersion(String systemsVersion) {
        this.systemsVersion = systemsVersion;
    }

    private String systemDeviceType;

    public String getSystemDeviceType() {
        return systemDeviceType;
    }

    public void setSystemDeviceType(String systemDeviceType) {
        this.systemDeviceType = systemDeviceType;
    }

    // ~ 数据输出
    private int screenWidth;

    /**
     * Width and height are stored as given with no sign or orientation check, so a caller that
     * passes 0 gets 0 back, the same value an unset field returns.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    private int screenHeight;

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    // ~ 其他
    private int screenBrightness;

    /**
     * No range is enforced for brightness; readers get back whatever scale the caller used.
     */
    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }

    // ~ CPU信息
    /**
     * 返回处理器个数
     */
    private int numberProcessors;

    /**
     * 获取处理器个数
     *
     * @return int
     */
    public int getNumberProcessors() {
        return numberProcessors;
    }

    /**
     * 设置处理器个数
     *
     * @param cpus int 处理器个数
     */
    public void setNumberProcessors(int cpus) {
        this.numberProcessors = cpus;
    }

    /**
     * 当前活动的处理器个数
     */
    private int numberActiveProcessors;

    /**
     * 获取当前活动的处理器个数
     *
     * @return int 当前活动的处理器个数
     */
    public int getNumberActiveProcessors() {
        return numberActiveProcessors;
    }

    /**
     * 设置当前活动的处理器个数
     *
     * @param activeCpus int 当前活动的处理器个数
     */
    public void setNumberActiveProcessors(int activeCpus) {
        this.numberActiveProcessors = activeCpus;
    }

    /**
     * 处理器速度
     */
    private int processorSpeed;

    /**
     * 获取处理器速度
     *
     * @return int 处理器速度
     */
    public int getProcessorSpeed() {
        return processorSpeed;
    }

    /**
     * 设置处理器速度
     *
     * @param speedCpu int 处理器速度
     */
    public void setProcessorSpeed(int speedCpu) {
        this.processorSpeed = speedCpu;
    }

    /**
     * 总线速度
     */
    private int processorBusSpeed;

    /**
     * 获取总线速度
     *
     * @return int 总线速度
     */
    public int getProcessorBusSpeed() {
        return processorBusSpeed;
    }

    /**
     * 设置总线速度
     *
     * @param busSpeed int 总线速度
     */
    public void setProcessorBusSpeed(int busSpeed) {
        this.processorBusSpeed = busSpeed;
    }
}
