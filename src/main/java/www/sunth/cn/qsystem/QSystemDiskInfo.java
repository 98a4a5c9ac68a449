/*
 * Holds four byte counts (total and free disk space, total and free SD card space) as a plain
 * value object that a collector fills through setters and readers query through getters. The disk
 * setters are package-private, so only code in this package can record disk sizes, while the SD
 * card setters are public.
 */
package www.sunth.cn.qsystem;

/**
 * 存储信息获取类，保存各种存储大小信息
 */
public class QSystemDiskInfo {

    /**
     * 磁盘空间大小（单位为bytes）
     */
    private long diskSpaceLong = 0;

    /**
     * 剩余磁盘空间大小（单位为bytes）
     */
    private long diskSpaceFreeLong = 0;

    /**
     * SD卡空间大小（单位为bytes）
     */
    private long sdcardLong = 0;

    /**
     * 剩余SD卡空间大小（单位为bytes）
     */
    private long sdcardFreeLong = 0;

    /**
     * Every field starts at 0, so a getter returns 0 until its setter has run, which looks the
     * same as a measured size of zero.
     */
    public long getSdcardLong() {
        return sdcardLong;
    }

    /**
     * No range check is made, so a negative size or a free value larger than the total is stored
     * and returned as given.
     */
    public void setSdcardLong(long sdcardLong) {
        this.sdcardLong = sdcardLong;
    }

    public long getSdcardFreeLong() {
        return sdcardFreeLong;
    }

    public void setSdcardFreeLong(long sdcardFreeLong) {
        this.sdcardFreeLong = sdcardFreeLong;
    }

    /**
     * 获取磁盘空间大小（单位为bytes）
     *
     * @return 磁盘空间大小
     */
    public long getDiskSpaceLong() {
        return diskSpaceLong;
    }

    /**
     * 设置磁盘空间大小（单位为bytes）
     *
     * @param diskSpaceLong long 磁盘空间大小
     */
    void setDiskSpaceLong(long diskSpaceLong) {
        this.diskSpaceLong = diskSpaceLong;
    }

    /**
     * 获取可用磁盘空间大小（单位为bytes）
     *
     * @return 可用磁盘空间大小
     */
    public long getDiskSpaceFreeLong() {
        return diskSpaceFreeLong;
    }

    /**
     * 设置可用磁盘空间大小（单位为bytes）
     *
     * @param diskSpaceFreeLong long 可用磁盘空间大小
     */
    void setDiskSpaceFreeLong(long diskSpaceFreeLong) {
        this.diskSpaceFreeLong = diskSpaceFreeLong;
    }

}
