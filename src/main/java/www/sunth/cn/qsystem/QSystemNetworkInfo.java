/*
 * Records carrier details, the default, cellular and WiFi addresses, the WiFi network name and
 * router, and two connection flags, each in its own field behind a getter and setter. Addresses
 * are plain strings that no method parses or validates, so any text, including null, is stored as
 * given. The three boolean fields have package access, so code in this package can set them
 * directly without the setters; both connection flags start false.
 */
package www.sunth.cn.qsystem;

public class QSystemNetworkInfo {
    // ~ 配置信息
    /**
     * 获取运营商名称
     */
    private String carrierName;

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    /**
     * 获取运营商地区
     */
    private String carrierCountry;

    public String getCarrierCountry() {
        return carrierCountry;
    }

    public void setCarrierCountry(String carrierCountry) {
        this.carrierCountry = carrierCountry;
    }

    /**
     * 获取运营商所在国家代码
     */
    private String carrierMobileCountryCode;

    /**
     * @return String 获取运营商所在国家代码
     */
    public String getCarrierMobileCountryCode() {
        return carrierMobileCountryCode;
    }

    /**
     * 设置运营商所在国家代码
     *
     * @param carrierMobileCountryCode 运营商所在国家代码
     */
    public void setCarrierMobileCountryCode(String carrierMobileCountryCode) {
        this.carrierMobileCountryCode = carrierMobileCountryCode;
    }

    private String carrierISOCountryCode;

    public String getCarrierISOCountryCode() {
        return carrierISOCountryCode;
    }

    /**
     * The mobile country code, ISO country code and network code are separate strings, and none is
     * derived from another, so callers must set each one they need.
     */
    public void setCarrierISOCountryCode(String carrierISOCountryCode) {
        this.carrierISOCountryCode = carrierISOCountryCode;
    }

    /**
     * 获取运营商网络代码
     */
    private String carrierNetworkCode;

    public String getCarrierNetworkCode() {
        return carrierNetworkCode;
    }

    public void setCarrierNetworkCode(String carrierNetworkCode) {
        this.carrierNetworkCode = carrierNetworkCode;
    }

    /**
     * 获取是否允许VOIP
     */
    boolean carrierAllowsVOIP;

    public boolean getCarrierAllowsVOIP() {
        return carrierAllowsVOIP;
    }

    /**
     * An unset value reads as false, the same as a carrier that does not allow VOIP, so readers
     * cannot tell the two apart.
     */
    public void setCarrierAllowsVOIP(boolean carrierAllowsVOIP) {
        this.carrierAllowsVOIP = carrierAllowsVOIP;
    }

    // ~ 默认IP

    /**
     * 获取IP地址
     */
    private String currentIPAddress;

    public String getCurrentIPAddress() {
        return currentIPAddress;
    }

    /**
     * The default address pair is stored apart from the cell and WiFi pairs; nothing copies the
     * active interface's values into it, so it holds only what the caller set.
     */
    public void setCurrentIPAddress(String currentIPAddress) {
        this.currentIPAddress = currentIPAddress;
    }

    /**
     * 获取MAC地址
     */
    private String currentMACAddress;

    public String getCurrentMACAddress() {
        return currentMACAddress;
    }

    public void setCurrentMACAddress(String currentMACAddress) {
        this.currentMACAddress = currentMACAddress;
    }

    // ~ 蜂窝网络
    private String cellIPAddress;

    public String getCellIPAddress() {
        return cellIPAddress;
    }

    public void setCellIPAddress(String cellIPAddress) {
        this.cellIPAddress = cellIPAddress;
    }

    private String cellMACAddress;

    public String getCellMACAddress() {
        return cellMACAddress;
    }

    public void setCellMACAddress(String cellMACAddress) {
        this.cellMACAddress = cellMACAddress;
    }

    private String cellNetmaskAddress;

    public String getCellNetmaskAddress() {
        return cellNetmaskAddress;
    }

    /**
     * Netmask and broadcast are kept as given; the broadcast value is not computed here from the
     * IP and netmask.
     */
    public void setCellNetmaskAddress(String cellNetmaskAddress) {
        this.cellNetmaskAddress = cellNetmaskAddress;
    }

    private String cellBroadcastAddress;

    public String getCellBroadcastAddress() {
        return cellBroadcastAddress;
    }

    public void setCellBroadcastAddress(String cellBroadcastAddress) {
        this.cellBroadcastAddress = cellBroadcastAddress;
    }

    // ~ WiFi
    private String wiFiIPAddress;

    public String getWiFiIPAddress() {
        return wiFiIPAddress;
    }

    public void setWiFiIPAddress(String wiFiIPAddress) {
        this.wiFiIPAddress = wiFiIPAddress;
    }

    private String wiFiMACAddress;

    public String getWiFiMACAddress() {
        return wiFiMACAddress;
    }

    public void setWiFiMACAddress(String wiFiMACAddress) {
        this.wiFiMACAddress = wiFiMACAddress;
    }

    private String wiFiNetmaskAddress;

    public String getWiFiNetmaskAddress() {
        return wiFiNetmaskAddress;
    }

    public void setWiFiNetmaskAddress(String wiFiNetmaskAddress) {
        this.wiFiNetmaskAddress = wiFiNetmaskAddress;
    }

    private String wiFiBroadcastAddress;

    public String getWiFiBroadcastAddress() {
        return wiFiBroadcastAddress;
    }

    public void setWiFiBroadcastAddress(String wiFiBroadcastAddress) {
        this.wiFiBroadcastAddress = wiFiBroadcastAddress;
    }



    private String wiFiRouterAddress;

    public String getWiFiRouterAddress() {
        return wiFiRouterAddress;
    }

    /**
     * Setting the router address or SSID leaves connectedToWiFi unchanged; the flag changes only
     * through its own setter or direct field access.
     */
    public void setWiFiRouterAddress(String wiFiRouterAddress) {
        this.wiFiRouterAddress = wiFiRouterAddress;
    }

    private String wiFiSSID;

    public String getWiFiSSID() {
        return wiFiSSID;
    }

    public void setWiFiSSID(String wiFiSSID) {
        this.wiFiSSID = wiFiSSID;
    }

    // ~ 连接
    boolean connectedToWiFi = false;

    public boolean getConnectedToWiFi() {
        return connectedToWiFi;
    }

    /**
     * The WiFi and cell flags are independent, so both can be true at once, and neither setter
     * clears the other flag or any stored address.
     */
    public void setConnectedToWiFi(boolean connectedToWiFi) {
        this.connectedToWiFi = connectedToWiFi;
    }

    boolean connectedToCellNetwork = false;

    public boolean getConnectedToCellNetwork() {
        return connectedToCellNetwork;
    }

    public void setConnectedToCellNetwork(boolean connectedToCellNetwork) {
        this.connectedToCellNetwork = connectedToCellNetwork;
    }
}
